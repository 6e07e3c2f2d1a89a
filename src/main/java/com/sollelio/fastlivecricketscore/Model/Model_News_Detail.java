package com.sollelio.fastlivecricketscore.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one news article: a message, a status flag and the article's content.
 */
public class Model_News_Detail {

    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("status")
    @Expose
    private Boolean status;
    /**
     * Null when the reply has no "data" object.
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

    public Boolean getStatus() {
        return status;
    }

    /**
     * The article body as HTML parts, in reading order; the screen joins them.
     */
    public static class Data {

        @SerializedName("content")
        @Expose
        private List<String> content = null;

        public List<String> getContent() {
            return content;
        }
    }
}
