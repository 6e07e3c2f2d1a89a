package com.sollelio.fastlivecricketscore.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a match's stats pages: a message, a status flag and three HTML pages.
 */
public class Model_Stats {

    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("status")
    @Expose
    private Boolean status;
    /**
     * Null when the reply has no "data", so check it before reading any of the three pages.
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

    /**
     * Boxed, so it is null when the reply has no "status"; unboxing it then would throw.
     */
    public Boolean getStatus() {
        return status;
    }

    /**
     * One HTML page per stats tab: match info, pitch and venue, stats.
     */
    public static class Data {

        @SerializedName("match_info")
        @Expose
        private String matchInfo;
        @SerializedName("pitch_venue")
        @Expose
        private String pitchVenue;
        @SerializedName("stats")
        @Expose
        private String stats;

        public String getMatchInfo() {
            return matchInfo;
        }

        public String getPitchVenue() {
            return pitchVenue;
        }

        public String getStats() {
            return stats;
        }
    }
}
