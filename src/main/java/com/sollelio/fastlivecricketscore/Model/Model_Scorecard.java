/*
 * Gson fills these nested classes from the reply body: msg and status at the top, then
 * data.scorecard with up to four Inning objects, each holding a Team summary and lists of Batsman,
 * Bolwer, Fallwicket and Partnership rows. Every figure is a String kept as sent, so a caller that
 * computes with runs or overs must parse them itself. There are no setters or constructors, so
 * values come only from parsing.
 */
package com.sollelio.fastlivecricketscore.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model for a match's scorecard: a message, a status flag and the innings keyed "1" to "4".
 */
public class Model_Scorecard {

    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Boxed, so it is null when the key is missing, and unboxing it then throws
     * NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    /**
     * Null when the reply has no "data" key; getData().getScorecard().get1() is the path to the
     * first innings.
     */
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

    public static class Data {

        @SerializedName("scorecard")
        @Expose
        private Scorecard scorecard;

        public Scorecard getScorecard() {
            return scorecard;
        }
    }

    /**
     * Innings keyed by number as a JSON object with keys "1" to "4"; a missing key leaves its
     * getter returning null.
     */
    public static class Scorecard {

        /**
         * Java names cannot start with a digit, so _1 to _4 carry the keys "1" to "4" through
         * SerializedName; a reply {"1":{...},"3":{...}} fills only _1 and _3.
         */
        @SerializedName("1")
        @Expose
        private Inning _1;
        @SerializedName("2")
        @Expose
        private Inning _2;
        @SerializedName("3")
        @Expose
        private Inning _3;
        @SerializedName("4")
        @Expose
        private Inning _4;

        public Inning get1() {
            return _1;
        }

        public Inning get2() {
            return _2;
        }

        public Inning get3() {
            return _3;
        }

        public Inning get4() {
            return _4;
        }
    }

    /**
     * One innings: the batting team's totals and its sections, each null when absent. The key
     * "bolwer" keeps the server's spelling, as in Model_Live_Details.
     */
    public static class Inning {

        @SerializedName("team")
        @Expose
        private Team team;
        /**
         * The "= null" initializers run in the implicit no-arg constructor that Gson uses, so a
         * missing array stays null, while an empty array [] gives an empty ArrayList; rows keep
         * JSON order.
         */
        @SerializedName("batsman")
        @Expose
        private ArrayList<Batsman> batsman = null;
        /**
         * The field and class may be renamed, but the SerializedName must stay "bolwer" or no
         * bowler rows are read.
         */
        @SerializedName("bolwer")
        @Expose
        private ArrayList<Bolwer> bolwer = null;
        @SerializedName("fallwicket")
        @Expose
        private ArrayList<Fallwicket> fallwicket = null;
        @SerializedName("partnership")
        @Expose
        private ArrayList<Partnership> partnership = null;

        public Team getTeam() {
            return team;
        }

        public ArrayList<Batsman> getBatsman() {
            return batsman;
        }

        public ArrayList<Bolwer> getBolwer() {
            return bolwer;
        }

        public ArrayList<Fallwicket> getFallwicket() {
            return fallwicket;
        }

        public ArrayList<Partnership> getPartnership() {
            return partnership;
        }
    }

    /**
     * The batting team of an innings; figures stay strings as sent.
     */
    public static class Team {

        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("score")
        @Expose
        private String score;
        @SerializedName("wicket")
        @Expose
        private String wicket;
        /**
         * Kept as a String, so a value such as "80.2" reaches the screen exactly as sent.
         */
        @SerializedName("over")
        @Expose
        private String over;
        /**
         * extras is a single string; no breakdown by kind is modelled.
         */
        @SerializedName("extras")
        @Expose
        private String extras;

        public String getName() {
            return name;
        }

        public String getScore() {
            return score;
        }

        public String getWicket() {
            return wicket;
        }

        public String getOver() {
            return over;
        }

        public String getExtras() {
            return extras;
        }
    }

    /**
     * One batsman row; outBy is the dismissal text, empty or null while not out.
     */
    public static class Batsman {

        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("run")
        @Expose
        private String run;
        @SerializedName("ball")
        @Expose
        private String ball;
        @SerializedName("fours")
        @Expose
        private String fours;
        @SerializedName("sixes")
        @Expose
        private String sixes;
        /**
         * The key strike_rate maps to strikeRate; the value stays text, so a caller that sorts by
         * it must parse it first.
         */
        @SerializedName("strike_rate")
        @Expose
        private String strikeRate;
        @SerializedName("out_by")
        @Expose
        private String outBy;

        public String getName() {
            return name;
        }

        public String getRun() {
            return run;
        }

        public String getBall() {
            return ball;
        }

        public String getFours() {
            return fours;
        }

        public String getSixes() {
            return sixes;
        }

        public String getStrikeRate() {
            return strikeRate;
        }

        public String getOutBy() {
            return outBy;
        }
    }

    /**
     * One bowler's figures in an innings; the class name follows the server's "bolwer" key.
     */
    public static class Bolwer {

        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("over")
        @Expose
        private String over;
        @SerializedName("maiden")
        @Expose
        private String maiden;
        @SerializedName("run")
        @Expose
        private String run;
        @SerializedName("wicket")
        @Expose
        private String wicket;
        /**
         * economy is passed through as text; it is not computed from run and over here.
         */
        @SerializedName("economy")
        @Expose
        private String economy;

        public String getName() {
            return name;
        }

        public String getOver() {
            return over;
        }

        public String getMaiden() {
            return maiden;
        }

        public String getRun() {
            return run;
        }

        public String getWicket() {
            return wicket;
        }

        public String getEconomy() {
            return economy;
        }
    }

    /**
     * One fall of wicket: the player out, the team score and wicket number then, and the over.
     */
    public static class Fallwicket {

        @SerializedName("player")
        @Expose
        private String player;
        @SerializedName("score")
        @Expose
        private String score;
        @SerializedName("wicket")
        @Expose
        private String wicket;
        @SerializedName("over")
        @Expose
        private String over;

        public String getPlayer() {
            return player;
        }

        public String getScore() {
            return score;
        }

        public String getWicket() {
            return wicket;
        }

        public String getOver() {
            return over;
        }
    }

    /**
     * One partnership row: the two players named in it with its run and ball figures, all as
     * strings.
     */
    public static class Partnership {

        @SerializedName("player_a")
        @Expose
        private String playerA;
        @SerializedName("player_b")
        @Expose
        private String playerB;
        @SerializedName("run")
        @Expose
        private String run;
        @SerializedName("ball")
        @Expose
        private String ball;

        public String getPlayerA() {
            return playerA;
        }

        public String getPlayerB() {
            return playerB;
        }

        public String getRun() {
            return run;
        }

        public String getBall() {
            return ball;
        }
    }
}
