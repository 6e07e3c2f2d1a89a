/*
 * Holds the parsed form of a JSON reply with a data array of matches plus msg and status, where
 * each element becomes a Datum carrying team, venue, timing, rate and id fields along with result
 * and series strings. The Gson annotations tie each private field to a JSON key, and every getter
 * and setter just reads or replaces one field with no checking or conversion. Here the top-level
 * fields also carry @Expose, so they are read whether or not the Gson instance is limited to
 * exposed fields.
 */
package com.sollelio.fastlivecricketscore.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Model_Matches {


    @SerializedName("data")
    @Expose
    private ArrayList<Datum> data = null;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("status")
    @Expose
    private Boolean status;

    /**
     * Returns the stored list, not a copy, so changes made through it show up in this object.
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
     * Declared as a non-static inner class, so code building an entry by hand must go through an
     * enclosing instance, as in matches.new Datum().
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
         * Rates are held as strings exactly as sent; any numeric use needs parsing and a fallback
         * for null or malformed text.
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
         * Boxed Integer ids stay null when the key is absent or null, so unboxing them into int
         * without a check throws NullPointerException.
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
        @SerializedName("matchs")
        @Expose
        private String matchs;
        @SerializedName("result")
        @Expose
        private String result;
        @SerializedName("series")
        @Expose
        private String series;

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

        public String getResult() {
            return result;
        }

        public String getSeries() {
            return series;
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

        public void setResult(String result) {
            this.result = result;
        }

        public void setSeries(String series) {
            this.series = series;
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
