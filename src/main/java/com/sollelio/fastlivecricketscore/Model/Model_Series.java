package com.sollelio.fastlivecricketscore.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model for the home series list: a message, a status flag and one entry per series.
 */
public class Model_Series {

    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("status")
    @Expose
    private Boolean status;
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

    /**
     * One series row; the id opens that series' fixtures and points table.
     */
    public static class Datum {

        /**
         * Boxed, so null when missing. It must be non-null before it is passed as the int
         * series_id.
         */
        @SerializedName("series_id")
        @Expose
        private Integer seriesId;
        @SerializedName("series")
        @Expose
        private String series;
        /**
         * A display string as sent; nothing here parses it as a date.
         */
        @SerializedName("series_date")
        @Expose
        private String seriesDate;
        /**
         * Null when missing, not zero.
         */
        @SerializedName("total_matches")
        @Expose
        private Integer totalMatches;

        public Integer getSeriesId() {
            return seriesId;
        }

        public String getSeries() {
            return series;
        }

        public String getSeriesDate() {
            return seriesDate;
        }

        public Integer getTotalMatches() {
            return totalMatches;
        }
    }
}
