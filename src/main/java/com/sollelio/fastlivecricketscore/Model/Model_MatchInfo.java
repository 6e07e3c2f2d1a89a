/*
 * Holds the match-info response as Gson reads it. The outer object carries a status flag and
 * message, and a Data object carries the match type, venue, date, time, series, toss and both
 * teams' ids, names, short names and images. Fields are bound to JSON keys through
 * @SerializedName, hold no logic, and stay null when their key is missing.
 */
package com.sollelio.fastlivecricketscore.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Its Data is a different class from Model_Live_Details.Data despite the shared simple name, so
 * code using both must qualify it by the outer class.
 */
public class Model_MatchInfo {

/**
 * A Boolean wrapper, so a missing status key yields null, and unboxing it in a condition throws
 * NullPointerException.
 */
@SerializedName("status")
@Expose
private Boolean status;
@SerializedName("msg")
@Expose
private String msg;
@SerializedName("data")
@Expose
private Data data;

public Boolean getStatus() {
return status;
}

public void setStatus(Boolean status) {
this.status = status;
}

public String getMsg() {
return msg;
}

public void setMsg(String msg) {
this.msg = msg;
}

public Data getData() {
return data;
}

public void setData(Data data) {
this.data = data;
}
/**
 * Match date and time arrive as two separate unparsed strings, so sorting or comparing matches
 * needs the caller to combine and parse them.
 */
public class Data {

@SerializedName("match_type")
@Expose
private String matchType;
@SerializedName("venue")
@Expose
private String venue;
@SerializedName("match_date")
@Expose
private String matchDate;
@SerializedName("match_time")
@Expose
private String matchTime;
@SerializedName("series")
@Expose
private String series;
/**
 * Team ids are Integers, like those in the live-details Data, so matching the two responses by
 * team must use equals rather than ==.
 */
@SerializedName("team_a_id")
@Expose
private Integer teamAId;
@SerializedName("team_b_id")
@Expose
private Integer teamBId;
@SerializedName("team_a_short")
@Expose
private String teamAShort;
@SerializedName("team_b_short")
@Expose
private String teamBShort;
@SerializedName("team_a")
@Expose
private String teamA;
@SerializedName("team_b")
@Expose
private String teamB;
@SerializedName("team_a_img")
@Expose
private String teamAImg;
@SerializedName("team_b_img")
@Expose
private String teamBImg;
@SerializedName("matchs")
@Expose
private String matchs;
@SerializedName("toss")
@Expose
private String toss;

public String getMatchType() {
return matchType;
}

public void setMatchType(String matchType) {
this.matchType = matchType;
}

public String getVenue() {
return venue;
}

public void setVenue(String venue) {
this.venue = venue;
}

public String getMatchDate() {
return matchDate;
}

public void setMatchDate(String matchDate) {
this.matchDate = matchDate;
}

public String getMatchTime() {
return matchTime;
}

public void setMatchTime(String matchTime) {
this.matchTime = matchTime;
}

public String getSeries() {
return series;
}

public void setSeries(String series) {
this.series = series;
}

public Integer getTeamAId() {
return teamAId;
}

public void setTeamAId(Integer teamAId) {
this.teamAId = teamAId;
}

public Integer getTeamBId() {
return teamBId;
}

public void setTeamBId(Integer teamBId) {
this.teamBId = teamBId;
}

public String getTeamAShort() {
return teamAShort;
}

public void setTeamAShort(String teamAShort) {
this.teamAShort = teamAShort;
}

public String getTeamBShort() {
return teamBShort;
}

public void setTeamBShort(String teamBShort) {
this.teamBShort = teamBShort;
}

public String getTeamA() {
return teamA;
}

public void setTeamA(String teamA) {
this.teamA = teamA;
}

public String getTeamB() {
return teamB;
}

public void setTeamB(String teamB) {
this.teamB = teamB;
}

public String getTeamAImg() {
return teamAImg;
}

public void setTeamAImg(String teamAImg) {
this.teamAImg = teamAImg;
}

public String getTeamBImg() {
return teamBImg;
}

public void setTeamBImg(String teamBImg) {
this.teamBImg = teamBImg;
}

public String getMatchs() {
return matchs;
}

public void setMatchs(String matchs) {
this.matchs = matchs;
}

public String getToss() {
return toss;
}

public void setToss(String toss) {
this.toss = toss;
}

}
}
