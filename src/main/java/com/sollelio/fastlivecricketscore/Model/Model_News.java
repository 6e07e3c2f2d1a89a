package com.sollelio.fastlivecricketscore.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Gson model for the news list: a message, a status flag and one entry per article.
 */
public class Model_News {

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

    /**
     * Boxed, so null when "status" is missing.
     */
    public Boolean getStatus() {
        return status;
    }

    /**
     * One article as listed. Serializable because the news screen receives it as the
     * "intent_news" extra; the full text is fetched there by news id.
     */
    public static class Datum implements Serializable {

        /**
         * Every field is a String, which keeps the class serializable for the intent extra. A
         * field of a non-Serializable type would make passing it fail.
         */
        @SerializedName("news_id")
        @Expose
        private String newsId;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("image")
        @Expose
        private String image;
        @SerializedName("pub_date")
        @Expose
        private String pubDate;

        public String getNewsId() {
            return newsId;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getImage() {
            return image;
        }

        public String getPubDate() {
            return pubDate;
        }
    }
}
