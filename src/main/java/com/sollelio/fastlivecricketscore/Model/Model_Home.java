/*
 * Describes a match-list response for Gson: a message, a Boolean status and a list of Datum
 * records, one per match. Each Datum carries names, short names, ids and image strings for two
 * teams, plus schedule, venue, rate and result text, a session value of open type, and a
 * TeamAScore and a TeamBScore object. Both score objects have slots read from the JSON keys "1" to
 * "4", and every slot has the same _1 shape of over, score and wicket. Callers go from getData()
 * to a Datum, then to a team score object, then to a numbered slot and its fields.
 */
package com.sollelio.fastlivecricketscore.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Model_Home {

    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * A boxed Boolean, which is null when the status key is missing; check it before unboxing.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    /**
     * Remains null when the response has no data key, while an empty JSON array yields an empty
     * list; callers must tell these two cases apart before looping.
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
     * One match record. Ids are boxed Integers and stay null when their key is missing, so
     * unboxing one into an int throws. Rate, date, time and s_ fields are Strings and must be
     * parsed before any arithmetic.
     */
    public class Datum {

        @SerializedName("fav_team")
        @Expose
        private String favTeam;
        @SerializedName("match_date")
        @Expose
        private String matchDate;
        /**
         * A JSON number such as 1234 fills this field, and a missing or null match_id leaves it
         * null.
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
        /**
         * The field name matches the JSON key matchs exactly as it is spelled.
         */
        @SerializedName("matchs")
        @Expose
        private String matchs;
        @SerializedName("max_rate")
        @Expose
        private String maxRate;
        @SerializedName("min_rate")
        @Expose
        private String minRate;
        /**
         * This field exists in this Datum but not in Model_Live's Datum, so a result string
         * arrives only through this model.
         */
        @SerializedName("result")
        @Expose
        private String result;
        @SerializedName("series")
        @Expose
        private String series;
        /**
         * Declared as Object, so Gson picks the runtime type from the JSON value: a string becomes
         * a String, a number a Double, an array a List and an object a Map. Callers must check the
         * type with instanceof before casting.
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
         * A nested object rather than a flat number; it is null when team_a_score is absent or
         * JSON null, so check it before calling get1() through get4().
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
         * Built the same way as teamAScore but typed as TeamBScore, so the getter for each team
         * returns its own class.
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
         * The keys s_max, s_min and s_ovr map to sMax, sMin and sOvr. Their accessors are spelled
         * getsMax, setsMax and so on, with a lower-case s after get or set.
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

        public String getResult() {
            return result;
        }

        public String getSeries() {
            return series;
        }

        /**
         * Returns the raw Object unchanged; any cast to a concrete type happens at the caller.
         */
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

        public void setResult(String result) {
            this.result = result;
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
     * Four fixed slots read from the JSON keys "1" to "4". A key the response leaves out keeps its
     * slot null, and a key such as "5" is dropped because no field maps to it. Example:
     * {"1":{...},"2":{...}} fills get1() and get2(), while get3() and get4() return null.
     */
    public class TeamAScore {

        /**
         * _1 is both the name of this field and its type. Java keeps type names and field names
         * apart, so the declaration compiles.
         */
        @SerializedName("1")
        @Expose
        private _1 _1;
        /**
         * Slots _2, _3 and _4 all reuse type _1, so every slot has the same three fields.
         */
        @SerializedName("2")
        @Expose
        private _1 _2;
        @SerializedName("3")
        @Expose
        private _1 _3;
        @SerializedName("4")
        @Expose
        private _1 _4;

        public _1 get1() {
            return _1;
        }

        public _1 get2() {
            return _2;
        }

        public _1 get3() {
            return _3;
        }

        public _1 get4() {
            return _4;
        }

        /**
         * The parameter has the same name as the field, so this._1 is needed to reach the field;
         * without it the assignment would only overwrite the parameter.
         */
        public void set1(_1 _1) {
            this._1 = _1;
        }

        public void set2(_1 _2) {
            this._2 = _2;
        }

        public void set3(_1 _3) {
            this._3 = _3;
        }

        public void set4(_1 _4) {
            this._4 = _4;
        }

    }


    /**
     * Same four-slot layout as TeamAScore, but declared as its own class, so an instance of one
     * cannot be assigned where the other is expected.
     */
    public class TeamBScore {

        @SerializedName("1")
        @Expose
        private _1 _1;
        @SerializedName("2")
        @Expose
        private _1 _2;
        @SerializedName("3")
        @Expose
        private _1 _3;
        @SerializedName("4")
        @Expose
        private _1 _4;

        public _1 get1() {
            return _1;
        }

        public _1 get2() {
            return _2;
        }

        public _1 get3() {
            return _3;
        }

        public _1 get4() {
            return _4;
        }

        /**
         * The parameter shadows the field here too, which is why the assignment goes through this.
         */
        public void set1(_1 _1) {
            this._1 = _1;
        }

        public void set2(_1 _2) {
            this._2 = _2;
        }

        public void set3(_1 _3) {
            this._3 = _3;
        }

        public void set4(_1 _4) {
            this._4 = _4;
        }

    }

    /**
     * One score slot. Over is a String, while score and wicket are boxed Integers. For
     * {"over":"20.0","score":150,"wicket":3} the getters return "20.0", 150 and 3, and any missing
     * key leaves null.
     */
    public class _1 {

        @SerializedName("over")
        @Expose
        private String over;
        @SerializedName("score")
        @Expose
        private Integer score;
        /**
         * A null wicket unboxed into an int throws NullPointerException, so check it first.
         */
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
