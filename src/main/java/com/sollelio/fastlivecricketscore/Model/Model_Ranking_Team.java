/*
 * Holds the parsed form of a JSON reply with msg, status, a type string and a data array of
 * ranking rows, each a Datum with point, rank, rating and team. The @SerializedName annotations
 * tie fields to JSON keys, and the accessors only read or replace them.
 */
package com.sollelio.fastlivecricketscore.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Model_Ranking_Team {


    @SerializedName("data")
    @Expose
    private List<Datum> data = null;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("type")
    @Expose
    private String type;

    public List<Datum> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public Boolean getStatus() {
        return status;
    }

    public String getType() {
        return type;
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

    public void setType(String type) {
        this.type = type;
    }

    public class Datum {

        /**
         * point, rank and rating are boxed Integer: a missing key leaves null, unboxing it without
         * a check throws NullPointerException, and a decimal JSON value such as 12.5 fails to
         * parse into Integer.
         */
        @SerializedName("point")
        @Expose
        private Integer point;
        @SerializedName("rank")
        @Expose
        private Integer rank;
        @SerializedName("rating")
        @Expose
        private Integer rating;
        @SerializedName("team")
        @Expose
        private String team;

        public Integer getPoint() {
            return point;
        }

        public Integer getRank() {
            return rank;
        }

        public Integer getRating() {
            return rating;
        }

        public String getTeam() {
            return team;
        }

        public void setPoint(Integer point) {
            this.point = point;
        }

        public void setRank(Integer rank) {
            this.rank = rank;
        }

        public void setRating(Integer rating) {
            this.rating = rating;
        }

        public void setTeam(String team) {
            this.team = team;
        }
    }
}
