/*
 * Gson target for a response made of a message, a Boolean status and a list of Datum rows. Each
 * row holds back and lay prices and sizes, a created value and a fancy label. Callers read
 * getData() and walk the list. Every row value stays a String, so any arithmetic on prices or
 * sizes needs parsing first, for example Double.parseDouble on a back price of "1.85".
 */
package com.sollelio.fastlivecricketscore.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Model_Fancy {


    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Boxed Boolean: it is null when the key is absent, and unboxing a null in a condition throws
     * NullPointerException.
     */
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
     * A non-static inner class whose six fields map snake_case JSON keys such as back_price onto
     * camelCase names such as backPrice.
     */
    public class Datum {

        @SerializedName("back_price")
        @Expose
        private String backPrice;
        @SerializedName("back_size")
        @Expose
        private String backSize;
        @SerializedName("created")
        @Expose
        private String created;
        @SerializedName("fancy")
        @Expose
        private String fancy;
        @SerializedName("lay_price")
        @Expose
        private String layPrice;
        @SerializedName("lay_size")
        @Expose
        private String laySize;

        public String getBackPrice() {
            return backPrice;
        }

        public String getBackSize() {
            return backSize;
        }

        public String getCreated() {
            return created;
        }

        public String getFancy() {
            return fancy;
        }

        public String getLayPrice() {
            return layPrice;
        }

        public String getLaySize() {
            return laySize;
        }

        public void setBackPrice(String backPrice) {
            this.backPrice = backPrice;
        }

        public void setBackSize(String backSize) {
            this.backSize = backSize;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public void setFancy(String fancy) {
            this.fancy = fancy;
        }

        public void setLayPrice(String layPrice) {
            this.layPrice = layPrice;
        }

        public void setLaySize(String laySize) {
            this.laySize = laySize;
        }
    }
}
