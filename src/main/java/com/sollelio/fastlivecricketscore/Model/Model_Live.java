/*
 * Describes a live-match response for Gson with the same message, status and Datum-list envelope
 * as the match-list model, though each Datum here has no result field. Team scores are narrower:
 * TeamAScore reads only the JSON key "1" into a _1 object, and TeamBScore reads only key "2" into
 * a _2 object. _1 and _2 have the same over, score and wicket fields. A caller reads team A
 * through getTeamAScore().get1() and team B through getTeamBScore().get2(). Any other numbered key
 * inside a team's score is ignored.
 */
package com.sollelio.fastlivecricketscore.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Model_Live {

    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Boxed Boolean; a missing status key leaves it null.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    /**
     * Null when the response has no data key, and an empty list for an empty array, so check it
     * before iterating.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<Datum> data = null;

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
     * One live match record. It matches Model_Home's Datum field for field, except that it has no
     * result. Boxed ids stay null when their key is missing, and all rate and s_ values are
     * Strings.
     */
    public class Datum {

        @SerializedName("fav_team")
        @Expose
        private String favTeam;
        @SerializedName("match_date")
        @Expose
        private String matchDate;
        /**
         * Boxed Integer: a JSON number fills it, and a missing key leaves null, which throws if
         * unboxed to int.
         */
        @SerializedName("match_id")
        @Expose
        private Integer matchId;
        @SerializedName("match_status")
        @Expose
        private String matchStatus;
        @SerializedName("match_time")
        @Expose
        private String matchTime;
        @SerializedName("match_type")
        @Expose
        private String matchType;
        @SerializedName("matchs")
        @Expose
        private String matchs;
        @SerializedName("max_rate")
        @Expose
        private String maxRate;
        @SerializedName("min_rate")
        @Expose
        private String minRate;
        @SerializedName("series")
        @Expose
        private String series;
        /**
         * Declared as Object, so Gson sets a String, Double, List or Map according to the JSON
         * value; check the type before casting.
         */
        @SerializedName("session")
        @Expose
        private Object session;
        @SerializedName("team_a")
        @Expose
        private String teamA;
        @SerializedName("team_a_id")
        @Expose
        private Integer teamAId;
        @SerializedName("team_a_img")
        @Expose
        private String teamAImg;
        /**
         * Null when team_a_score is absent; otherwise only its "1" entry is read, through get1().
         */
        @SerializedName("team_a_score")
        @Expose
        private TeamAScore teamAScore;
        @SerializedName("team_a_short")
        @Expose
        private String teamAShort;
        @SerializedName("team_b")
        @Expose
        private String teamB;
        @SerializedName("team_b_id")
        @Expose
        private Integer teamBId;
        @SerializedName("team_b_img")
        @Expose
        private String teamBImg;
        /**
         * Null when team_b_score is absent; otherwise only its "2" entry is read, through get2().
         */
        @SerializedName("team_b_score")
        @Expose
        private TeamBScore teamBScore;
        @SerializedName("team_b_short")
        @Expose
        private String teamBShort;
        @SerializedName("venue")
        @Expose
        private String venue;
        /**
         * The keys s_max, s_min and s_ovr land in sMax, sMin and sOvr, and their accessors use the
         * getsMax and setsMax spelling.
         */
        @SerializedName("s_max")
        @Expose
        private String sMax;
        @SerializedName("s_min")
        @Expose
        private String sMin;
        @SerializedName("s_ovr")
        @Expose
        private String sOvr;

        public String getFavTeam() {
            return favTeam;
        }

        public String getMatchDate() {
            return matchDate;
        }

        public Integer getMatchId() {
            return matchId;
        }

        public String getMatchStatus() {
            return matchStatus;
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

        public String getSeries() {
            return series;
        }

        public Object getSession() {
            return session;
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

        public TeamAScore getTeamAScore() {
            return teamAScore;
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

        public TeamBScore getTeamBScore() {
            return teamBScore;
        }

        public String getTeamBShort() {
            return teamBShort;
        }

        public String getVenue() {
            return venue;
        }

        public String getsMax() {
            return sMax;
        }

        public String getsMin() {
            return sMin;
        }

        public String getsOvr() {
            return sOvr;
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

        public void setMatchStatus(String matchStatus) {
            this.matchStatus = matchStatus;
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

        public void setSeries(String series) {
            this.series = series;
        }

        public void setSession(Object session) {
            this.session = session;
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

        public void setTeamAScore(TeamAScore teamAScore) {
            this.teamAScore = teamAScore;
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

        public void setTeamBScore(TeamBScore teamBScore) {
            this.teamBScore = teamBScore;
        }

        public void setTeamBShort(String teamBShort) {
            this.teamBShort = teamBShort;
        }

        public void setVenue(String venue) {
            this.venue = venue;
        }

        public void setsMax(String sMax) {
            this.sMax = sMax;
        }

        public void setsMin(String sMin) {
            this.sMin = sMin;
        }

        public void setsOvr(String sOvr) {
            this.sOvr = sOvr;
        }

    }

    /**
     * Only the key "1" maps to a field. For {"1":{"over":"10.2","score":80,"wicket":2},"2":{...}}
     * the "2" entry is dropped, and get1() returns the score 80 with 2 wickets. If "1" is absent,
     * get1() returns null.
     */
    public class TeamAScore {

        @SerializedName("1")
        @Expose
        private _1 _1;

        public _1 get1() {
            return _1;
        }

        /**
         * The parameter shadows the field, so this._1 is needed to store the value in the object.
         */
        public void set1(_1 _1) {
            this._1 = _1;
        }

    }

    /**
     * Only the key "2" maps to a field, so a team B score sent under "1" is ignored and get2()
     * returns null.
     */
    public class TeamBScore {

        @SerializedName("2")
        @Expose
        private _2 _2;

        public _2 get2() {
            return _2;
        }

        /**
         * The parameter shares its name with the field, so the assignment goes through this.
         */
        public void set2(_2 _2) {
            this._2 = _2;
        }

    }

    /**
     * The score slot for team A. Over is text such as "10.2", while score and wicket are boxed
     * Integers that stay null when their keys are missing.
     */
    public class _1 {

        @SerializedName("over")
        @Expose
        private String over;
        @SerializedName("score")
        @Expose
        private Integer score;
        @SerializedName("wicket")
        @Expose
        private Integer wicket;

        public String getOver() {
            return over;
        }

        public Integer getScore() {
            return score;
        }

        public Integer getWicket() {
            return wicket;
        }

        public void setOver(String over) {
            this.over = over;
        }

        public void setScore(Integer score) {
            this.score = score;
        }

        public void setWicket(Integer wicket) {
            this.wicket = wicket;
        }

    }

    /**
     * It has the same three fields as _1, but it is a distinct class, so a _2 cannot be passed
     * where a _1 is expected without copying the values across.
     */
    public class _2 {

        @SerializedName("over")
        @Expose
        private String over;
        /**
         * A boxed Integer that is null when the score key is missing, so check it before doing
         * arithmetic.
         */
        @SerializedName("score")
        @Expose
        private Integer score;
        @SerializedName("wicket")
        @Expose
        private Integer wicket;

        public String getOver() {
            return over;
        }

        public Integer getScore() {
            return score;
        }

        public Integer getWicket() {
            return wicket;
        }

        public void setOver(String over) {
            this.over = over;
        }

        public void setScore(Integer score) {
            this.score = score;
        }

        public void setWicket(Integer wicket) {
            this.wicket = wicket;
        }

    }
}
