/*
 * Both the squad and playing XI endpoints parse into this shape: data holds team_a and team_b,
 * each a name plus a player array in reply order. A missing key leaves its field null, so a caller
 * reaching players must allow for data, a team or the list itself being null.
 */
package com.sollelio.fastlivecricketscore.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model for a match's squads (or playing XI): a message, a status flag and both teams with
 * their players.
 */
public class Model_Squad {

    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public Boolean getStatus() {
        return status;
    }

    /**
     * Only the keys team_a and team_b are read; any other team key in the reply is ignored by
     * Gson.
     */
    public static class Data {

        @SerializedName("team_a")
        @Expose
        private Team teamA;
        @SerializedName("team_b")
        @Expose
        private Team teamB;

        public Team getTeamA() {
            return teamA;
        }

        public Team getTeamB() {
            return teamB;
        }
    }

    /**
     * One team: its name and its players in listed order.
     */
    public static class Team {

        @SerializedName("name")
        @Expose
        private String name;
        /**
         * The singular key "player" holds the whole array.
         */
        @SerializedName("player")
        @Expose
        private ArrayList<Player> player = null;

        public String getName() {
            return name;
        }

        public ArrayList<Player> getPlayer() {
            return player;
        }
    }

    /**
     * image and play_role are plain strings passed through as sent.
     */
    public static class Player {

        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("image")
        @Expose
        private String image;
        @SerializedName("play_role")
        @Expose
        private String playRole;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getPlayRole() {
            return playRole;
        }
    }
}
