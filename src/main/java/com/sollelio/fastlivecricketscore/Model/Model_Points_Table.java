/*
 * Holds the parsed form of a JSON reply whose data array gives one points-table row per team as a
 * Datum. The @SerializedName annotations map the upper-case JSON keys P, W, L, NR, NRR and Pts
 * onto lower-case fields, and the accessors only read or replace them.
 */
package com.sollelio.fastlivecricketscore.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Model_Points_Table {


    @SerializedName("data")
    @Expose
    private ArrayList<Datum> data = null;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("status")
    @Expose
    private Boolean status;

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

    public class Datum {

        /**
         * Every column is held as a String, so sorting or summing rows needs parsing first;
         * comparing the strings directly orders "10" before "9".
         */
        @SerializedName("P")
        @Expose
        private String p;
        @SerializedName("NR")
        @Expose
        private String nr;
        @SerializedName("NRR")
        @Expose
        private String nrr;
        @SerializedName("Pts")
        @Expose
        private String pts;
        /**
         * Read from the lower-case key "teams", unlike the upper-case keys of the other columns;
         * the key strings are case-sensitive, so each must match the reply exactly.
         */
        @SerializedName("teams")
        @Expose
        private String teams;
        @SerializedName("W")
        @Expose
        private String w;
        @SerializedName("L")
        @Expose
        private String l;

        public String getL() {
            return l;
        }

        public String getNr() {
            return nr;
        }

        public String getNrr() {
            return nrr;
        }

        public String getP() {
            return p;
        }

        public String getPts() {
            return pts;
        }

        public String getTeams() {
            return teams;
        }

        public String getW() {
            return w;
        }

        public void setL(String l) {
            this.l = l;
        }

        public void setNr(String nr) {
            this.nr = nr;
        }

        public void setNrr(String nrr) {
            this.nrr = nrr;
        }

        public void setP(String p) {
            this.p = p;
        }

        public void setPts(String pts) {
            this.pts = pts;
        }

        public void setTeams(String teams) {
            this.teams = teams;
        }

        public void setW(String w) {
            this.w = w;
        }
    }

}
