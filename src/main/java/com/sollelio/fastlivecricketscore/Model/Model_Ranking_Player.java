package com.sollelio.fastlivecricketscore.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for a player ranking response of one ranking type: a message, a status flag and one
 * row per ranked player.
 */
public class Model_Ranking_Player {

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

    /**
     * One ranked player; rank and rating are boxed Integers, null when missing.
     */
    public static class Datum {

        @SerializedName("rank")
        @Expose
        private Integer rank;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("country")
        @Expose
        private String country;
        @SerializedName("rating")
        @Expose
        private Integer rating;

        public Integer getRank() {
            return rank;
        }

        public String getName() {
            return name;
        }

        public String getCountry() {
            return country;
        }

        public Integer getRating() {
            return rating;
        }
    }
}
