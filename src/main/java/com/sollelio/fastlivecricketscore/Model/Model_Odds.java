/*
 * Holds the parsed form of a JSON reply whose data array lists entries, each a Datum with a
 * date-time string, two rate strings, inning, an id, overs, runs, score, team, time and the s_max
 * and s_min values. The Gson annotations tie each private field to a JSON key, and the accessors
 * only read or replace fields. The list is typed as List, so the setter accepts any List
 * implementation.
 */
package com.sollelio.fastlivecricketscore.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Model_Odds {
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("status")
    @Expose
    private Boolean status;

    public List<Datum> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public class Datum {

        @SerializedName("date_time")
        @Expose
        private String dateTime;
        @SerializedName("max_rate")
        @Expose
        private String maxRate;
        @SerializedName("min_rate")
        @Expose
        private String minRate;
        /**
         * inning and matchOddId are boxed Integer, so either is null when its key is missing and
         * throws NullPointerException if unboxed without a check.
         */
        @SerializedName("inning")
        @Expose
        private Integer inning;
        @SerializedName("match_odd_id")
        @Expose
        private Integer matchOddId;
        /**
         * overs, runs and score arrive as text; a caller needing numbers must parse them itself.
         */
        @SerializedName("overs")
        @Expose
        private String overs;
        @SerializedName("runs")
        @Expose
        private String runs;
        /**
         * The accessors for this field and sMin are named getsMax and setsMax (likewise getsMin
         * and setsMin), the form JavaBeans naming gives a property whose second letter is upper
         * case, so renaming them can break lookups that rely on that form.
         */
        @SerializedName("s_max")
        @Expose
        private String sMax;
        @SerializedName("s_min")
        @Expose
        private String sMin;
        @SerializedName("score")
        @Expose
        private String score;
        @SerializedName("team")
        @Expose
        private String team;
        @SerializedName("time")
        @Expose
        private String time;

        public String getDateTime() {
            return dateTime;
        }

        public Integer getInning() {
            return inning;
        }

        public Integer getMatchOddId() {
            return matchOddId;
        }

        public String getMaxRate() {
            return maxRate;
        }

        public String getMinRate() {
            return minRate;
        }

        public String getOvers() {
            return overs;
        }

        public String getRuns() {
            return runs;
        }

        public String getScore() {
            return score;
        }

        public String getTeam() {
            return team;
        }

        public String getTime() {
            return time;
        }

        public String getsMax() {
            return sMax;
        }

        public String getsMin() {
            return sMin;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public void setInning(Integer inning) {
            this.inning = inning;
        }

        public void setMatchOddId(Integer matchOddId) {
            this.matchOddId = matchOddId;
        }

        public void setMaxRate(String maxRate) {
            this.maxRate = maxRate;
        }

        public void setMinRate(String minRate) {
            this.minRate = minRate;
        }

        public void setOvers(String overs) {
            this.overs = overs;
        }

        public void setRuns(String runs) {
            this.runs = runs;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setTeam(String team) {
            this.team = team;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setsMax(String sMax) {
            this.sMax = sMax;
        }

        public void setsMin(String sMin) {
            this.sMin = sMin;
        }
    }
}
