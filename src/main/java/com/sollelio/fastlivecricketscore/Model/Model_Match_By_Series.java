/*
 * Holds the parsed form of a JSON reply whose top level carries msg, status and a data array of
 * match entries, each element becoming a Datum with team names, short names, image strings, ids,
 * venue, date and time strings and two rate strings. The Gson @SerializedName annotations tie each
 * private field to a JSON key, and every getter and setter only reads or replaces one field. No
 * method checks or converts a value, so each field keeps exactly what the JSON gave it, or null
 * when its key is missing.
 */
package com.sollelio.fastlivecricketscore.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Model_Match_By_Series {
    @SerializedName("msg")
    private String msg;
    @SerializedName("status")
    private Boolean status;
    @SerializedName("data")
    private ArrayList<Datum> data = null;

    /**
     * Hands back the stored list itself, so adding or removing entries through it changes this
     * object.
     */
    public ArrayList<Datum> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(ArrayList<Datum> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    /**
     * Non-static inner class, so code that builds an entry by hand needs an enclosing instance, as
     * in outer.new Datum().
     */
    public class Datum {

        @SerializedName("team_a_img")
        @Expose
        private String teamAImg;
        @SerializedName("team_b_img")
        @Expose
        private String teamBImg;
        @SerializedName("team_a_short")
        @Expose
        private String teamAShort;
        @SerializedName("team_b_short")
        @Expose
        private String teamBShort;
        @SerializedName("team_a")
        @Expose
        private String teamA;
        @SerializedName("team_b")
        @Expose
        private String teamB;
        @SerializedName("venue")
        @Expose
        private String venue;
        @SerializedName("match_time")
        @Expose
        private String matchTime;
        @SerializedName("date_wise")
        @Expose
        private String dateWise;
        /**
         * Both rate values are kept as text rather than numbers; a caller doing arithmetic must
         * parse them and handle a null or non-numeric string itself.
         */
        @SerializedName("max_rate")
        @Expose
        private String maxRate;
        @SerializedName("min_rate")
        @Expose
        private String minRate;
        @SerializedName("match_date")
        @Expose
        private String matchDate;
        @SerializedName("match_type")
        @Expose
        private String matchType;
        @SerializedName("fav_team")
        @Expose
        private String favTeam;
        /**
         * The three id fields are boxed Integer, so a missing or null JSON value leaves them null
         * and auto-unboxing to int would throw NullPointerException.
         */
        @SerializedName("match_id")
        @Expose
        private Integer matchId;
        @SerializedName("team_a_id")
        @Expose
        private Integer teamAId;
        @SerializedName("team_b_id")
        @Expose
        private Integer teamBId;
        /**
         * Read from the JSON key "matchs", spelled as the reply spells it; changing the key string
         * would stop the field from being filled.
         */
        @SerializedName("matchs")
        @Expose
        private String matchs;

        public String getDateWise() {
            return dateWise;
        }

        public String getFavTeam() {
            return favTeam;
        }

        public String getMatchDate() {
            return matchDate;
        }

        public Integer getMatchId() {
            return matchId;
        }

        public String getMatchTime() {
            return matchTime;
        }

        public String getMatchType() {
            return matchType;
        }

        public String getMatchs() {
            return matchs;
        }

        public String getMaxRate() {
            return maxRate;
        }

        public String getMinRate() {
            return minRate;
        }

        public String getTeamA() {
            return teamA;
        }

        public Integer getTeamAId() {
            return teamAId;
        }

        public String getTeamAImg() {
            return teamAImg;
        }

        public String getTeamAShort() {
            return teamAShort;
        }

        public String getTeamB() {
            return teamB;
        }

        public Integer getTeamBId() {
            return teamBId;
        }

        public String getTeamBImg() {
            return teamBImg;
        }

        public String getTeamBShort() {
            return teamBShort;
        }

        public String getVenue() {
            return venue;
        }

        public void setDateWise(String dateWise) {
            this.dateWise = dateWise;
        }

        public void setFavTeam(String favTeam) {
            this.favTeam = favTeam;
        }

        public void setMatchDate(String matchDate) {
            this.matchDate = matchDate;
        }

        public void setMatchId(Integer matchId) {
            this.matchId = matchId;
        }

        public void setMatchTime(String matchTime) {
            this.matchTime = matchTime;
        }

        public void setMatchType(String matchType) {
            this.matchType = matchType;
        }

        public void setMatchs(String matchs) {
            this.matchs = matchs;
        }

        public void setMaxRate(String maxRate) {
            this.maxRate = maxRate;
        }

        public void setMinRate(String minRate) {
            this.minRate = minRate;
        }

        public void setTeamA(String teamA) {
            this.teamA = teamA;
        }

        public void setTeamAId(Integer teamAId) {
            this.teamAId = teamAId;
        }

        public void setTeamAImg(String teamAImg) {
            this.teamAImg = teamAImg;
        }

        public void setTeamAShort(String teamAShort) {
            this.teamAShort = teamAShort;
        }

        public void setTeamB(String teamB) {
            this.teamB = teamB;
        }

        public void setTeamBId(Integer teamBId) {
            this.teamBId = teamBId;
        }

        public void setTeamBImg(String teamBImg) {
            this.teamBImg = teamBImg;
        }

        public void setTeamBShort(String teamBShort) {
            this.teamBShort = teamBShort;
        }

        public void setVenue(String venue) {
            this.venue = venue;
        }
    }
}
