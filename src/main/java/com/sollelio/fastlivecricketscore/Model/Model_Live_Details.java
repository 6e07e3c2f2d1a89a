/*
 * Holds the live-score response as Gson reads it. The outer object carries a status flag, a
 * message and one Data object. Data nests the per-team innings scores, the current batsmen, the
 * bowler, the partnership, the last wicket and a list of recent balls. Each @SerializedName string
 * is the JSON key a field is read from and written to, so a Java field can be renamed without
 * changing what is parsed, but editing the annotation string changes the key. The classes hold no
 * logic: getters return the stored reference, setters overwrite it, and any key missing from the
 * response leaves its field null.
 */
package com.sollelio.fastlivecricketscore.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level envelope. The classes nested below are non-static inner classes, so code outside it
 * that creates one with new needs an enclosing instance, written as outer.new Data().
 */
public class Model_Live_Details {

/**
 * A Boolean wrapper rather than boolean, so a response without a status key leaves it null, and
 * auto-unboxing it in a condition then throws NullPointerException.
 */
@SerializedName("status")
@Expose
private Boolean status;
@SerializedName("msg")
@Expose
private String msg;
/**
 * Everything match-specific sits under the data key. When that key is missing or JSON null,
 * getData returns null and every nested lookup needs a guard.
 */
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
 * The single bowler object under data.bolwer. Every figure, including overs and economy, is kept
 * as the string sent, so comparisons need parsing first: as text, "10.0" sorts before "9.1".
 */
public class Bolwer {

@SerializedName("name")
@Expose
private String name;
@SerializedName("over")
@Expose
private String over;
@SerializedName("maiden")
@Expose
private String maiden;
@SerializedName("run")
@Expose
private String run;
@SerializedName("wicket")
@Expose
private String wicket;
@SerializedName("economy")
@Expose
private String economy;

public String getName() {
return name;
}

public void setName(String name) {
this.name = name;
}

public String getOver() {
return over;
}

public void setOver(String over) {
this.over = over;
}

public String getMaiden() {
return maiden;
}

public void setMaiden(String maiden) {
this.maiden = maiden;
}

public String getRun() {
return run;
}

public void setRun(String run) {
this.run = run;
}

public String getWicket() {
return wicket;
}

public void setWicket(String wicket) {
this.wicket = wicket;
}

public String getEconomy() {
return economy;
}

public void setEconomy(String economy) {
this.economy = economy;
}

}

/**
 * Unlike the other run fields in this file, run here is an Integer. The JSON value must parse as
 * an integer, or Gson rejects the whole response with a JsonSyntaxException, and a missing key
 * gives null.
 */
public class Lastwicket {

@SerializedName("ball")
@Expose
private String ball;
@SerializedName("player")
@Expose
private String player;
@SerializedName("run")
@Expose
private Integer run;

public String getBall() {
return ball;
}

public void setBall(String ball) {
this.ball = ball;
}

public String getPlayer() {
return player;
}

public void setPlayer(String player) {
this.player = player;
}

public Integer getRun() {
return run;
}

public void setRun(Integer run) {
this.run = run;
}

}

/**
 * The current partnership under data.partnership. Both ball and run stay strings exactly as sent.
 */
public class Partnership {

@SerializedName("ball")
@Expose
private String ball;
@SerializedName("run")
@Expose
private String run;

public String getBall() {
return ball;
}

public void setBall(String ball) {
this.ball = ball;
}

public String getRun() {
return run;
}

public void setRun(String run) {
this.run = run;
}

}

/**
 * Each element of the batsman JSON array becomes one instance, kept in array order. strikeRate and
 * outBy are the two fields whose Java names differ from their keys (strike_rate and out_by).
 */
public class Batsman {

@SerializedName("name")
@Expose
private String name;
@SerializedName("run")
@Expose
private String run;
@SerializedName("ball")
@Expose
private String ball;
@SerializedName("strike_rate")
@Expose
private String strikeRate;
@SerializedName("fours")
@Expose
private String fours;
@SerializedName("sixes")
@Expose
private String sixes;
@SerializedName("out_by")
@Expose
private String outBy;

public String getName() {
return name;
}

public void setName(String name) {
this.name = name;
}

public String getRun() {
return run;
}

public void setRun(String run) {
this.run = run;
}

public String getBall() {
return ball;
}

public void setBall(String ball) {
this.ball = ball;
}

public String getStrikeRate() {
return strikeRate;
}

public void setStrikeRate(String strikeRate) {
this.strikeRate = strikeRate;
}

public String getFours() {
return fours;
}

public void setFours(String fours) {
this.fours = fours;
}

public String getSixes() {
return sixes;
}

public void setSixes(String sixes) {
this.sixes = sixes;
}

public String getOutBy() {
return outBy;
}

public void setOutBy(String outBy) {
this.outBy = outBy;
}

}

/**
 * The keys "1" and "3" are innings numbers, so this object binds only the first and third innings.
 * Gson ignores any other numbered key sent under team_a_score.
 */
public class TeamAScore {

@SerializedName("1")
@Expose
private InningOneScore inningOne;
@SerializedName("3")
@Expose
private InningThreeScore inningThree;
@SerializedName("team_id")
@Expose
private Integer teamId;

public InningOneScore getInningOne() {
return inningOne;
}

public void setInningOne(InningOneScore inningOne) {
this.inningOne = inningOne;
}

public InningThreeScore getInningThree() {
return inningThree;
}

public void setInningThree(InningThreeScore inningThree) {
this.inningThree = inningThree;
}

public Integer getTeamId() {
return teamId;
}

public void setTeamId(Integer teamId) {
this.teamId = teamId;
}

}

/**
 * Mirrors TeamAScore for the even innings: key "2" fills inningTwo and key "4" fills inningFour.
 * When the response has no "4" key, inningFour stays null, as inningThree does on the team A side
 * without "3".
 */
public class TeamBScore {

@SerializedName("2")
@Expose
private InningTwoScore inningTwo;
@SerializedName("4")
@Expose
private InningFourScore inningFour;
@SerializedName("team_id")
@Expose
private Integer teamId;

public InningTwoScore getInningTwo() {
return inningTwo;
}

public void setInningTwo(InningTwoScore inningTwo) {
this.inningTwo = inningTwo;
}

public InningFourScore getInningFour() {
return inningFour;
}

public void setInningFour(InningFourScore inningFour) {
this.inningFour = inningFour;
}

public Integer getTeamId() {
return teamId;
}

public void setTeamId(Integer teamId) {
this.teamId = teamId;
}

}
/**
 * The payload under the data key. It mixes match identity, both teams' names and images, the
 * running state of the innings, and the lists of batsmen and recent balls. Ids and counts are
 * Integers, while rates, overs and most other figures are strings exactly as sent.
 */
public class Data {

@SerializedName("match_id")
@Expose
private Integer matchId;
@SerializedName("team_a_id")
@Expose
private Integer teamAId;
@SerializedName("team_b_id")
@Expose
private Integer teamBId;
@SerializedName("current_inning")
@Expose
private String currentInning;
/**
 * team_a_scores is a plain string and team_a_score is the structured TeamAScore below; they are
 * separate JSON keys. Both can be present, and neither is derived from the other here; the same
 * holds for the team B pair.
 */
@SerializedName("team_a_scores")
@Expose
private String teamAScores;
@SerializedName("team_b_scores")
@Expose
private String teamBScores;
@SerializedName("team_a_score")
@Expose
private TeamAScore teamAScore;
@SerializedName("team_b_score")
@Expose
private TeamBScore teamBScore;
/**
 * Overs are strings, so reading "12.3" as a number needs explicit parsing by the caller.
 */
@SerializedName("team_a_over")
@Expose
private String teamAOver;
@SerializedName("team_b_over")
@Expose
private String teamBOver;
@SerializedName("match_type")
@Expose
private String matchType;
@SerializedName("curr_rate")
@Expose
private String currRate;
@SerializedName("rr_rate")
@Expose
private String rrRate;
/**
 * Declared as Object, so Gson picks the Java type from the JSON shape: an object becomes a
 * LinkedTreeMap, an array an ArrayList and a number a Double, otherwise a String, a Boolean or
 * null. Callers must check the runtime type before casting.
 */
@SerializedName("session")
@Expose
private Object session;
@SerializedName("toss")
@Expose
private String toss;
@SerializedName("match_over")
@Expose
private String matchOver;
@SerializedName("fav_team")
@Expose
private String favTeam;
@SerializedName("trail_lead")
@Expose
private String trailLead;
@SerializedName("team_a")
@Expose
private String teamA;
@SerializedName("team_b")
@Expose
private String teamB;
@SerializedName("team_a_short")
@Expose
private String teamAShort;
@SerializedName("team_b_short")
@Expose
private String teamBShort;
@SerializedName("team_a_img")
@Expose
private String teamAImg;
@SerializedName("team_b_img")
@Expose
private String teamBImg;
/**
 * The batting and balling team fields are Integers, so comparing them with teamAId or teamBId must
 * use equals, not ==. With ==, 200 against another boxed 200 compares references and can be false,
 * because only -128 to 127 are cached.
 */
@SerializedName("batting_team")
@Expose
private Integer battingTeam;
@SerializedName("balling_team")
@Expose
private Integer ballingTeam;
/**
 * target, run_need and ball_rem arrive already computed. Nothing in this class recalculates one
 * from another, so they hold exactly what the response sent.
 */
@SerializedName("target")
@Expose
private Integer target;
@SerializedName("run_need")
@Expose
private Integer runNeed;
@SerializedName("ball_rem")
@Expose
private Integer ballRem;
@SerializedName("result")
@Expose
private String result;
@SerializedName("series_id")
@Expose
private Integer seriesId;
/**
 * sBall and sRun are Integers while the neighbouring s_min, s_max and s_ovr stay strings, so
 * combining them in arithmetic needs those strings parsed first.
 */
@SerializedName("s_ball")
@Expose
private Integer sBall;
@SerializedName("s_run")
@Expose
private Integer sRun;
@SerializedName("s_min")
@Expose
private String sMin;
@SerializedName("s_max")
@Expose
private String sMax;
@SerializedName("s_ovr")
@Expose
private String sOvr;
@SerializedName("lambi_ovr")
@Expose
private String lambiOvr;
@SerializedName("lambi_max")
@Expose
private String lambiMax;
@SerializedName("lambi_min")
@Expose
private String lambiMin;
@SerializedName("first_circle")
@Expose
private String firstCircle;
@SerializedName("second_circle")
@Expose
private String secondCircle;
/**
 * The three max/min pairs (plain, _1 and _2) are independent keys. The code ties them to nothing
 * and imposes no ordering between them.
 */
@SerializedName("max_rate")
@Expose
private String maxRate;
@SerializedName("min_rate")
@Expose
private String minRate;
@SerializedName("max_rate_1")
@Expose
private String maxRate1;
@SerializedName("min_rate_1")
@Expose
private String minRate1;
@SerializedName("max_rate_2")
@Expose
private String maxRate2;
@SerializedName("min_rate_2")
@Expose
private String minRate2;
/**
 * Initialised to null rather than an empty list, so getBatsman returns null when the key is
 * absent. Iterate only after a null check.
 */
@SerializedName("batsman")
@Expose
private List<Batsman> batsman = null;
@SerializedName("partnership")
@Expose
private Partnership partnership;
@SerializedName("lastwicket")
@Expose
private Lastwicket lastwicket;
/**
 * A single object, not a list: only one bowler's figures are carried per response.
 */
@SerializedName("bolwer")
@Expose
private Bolwer bolwer;
@SerializedName("next_batsman")
@Expose
private String nextBatsman;
/**
 * One string per ball as sent. The list is null when the key is absent, and its length is whatever
 * the response carries, since nothing here caps it at 36.
 */
@SerializedName("last36ball")
@Expose
private List<String> last36ball = null;

public Integer getMatchId() {
return matchId;
}

public void setMatchId(Integer matchId) {
this.matchId = matchId;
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

public String getCurrentInning() {
return currentInning;
}

public void setCurrentInning(String currentInning) {
this.currentInning = currentInning;
}

public String getTeamAScores() {
return teamAScores;
}

public void setTeamAScores(String teamAScores) {
this.teamAScores = teamAScores;
}

public String getTeamBScores() {
return teamBScores;
}

public void setTeamBScores(String teamBScores) {
this.teamBScores = teamBScores;
}

public TeamAScore getTeamAScore() {
return teamAScore;
}

public void setTeamAScore(TeamAScore teamAScore) {
this.teamAScore = teamAScore;
}

public TeamBScore getTeamBScore() {
return teamBScore;
}

public void setTeamBScore(TeamBScore teamBScore) {
this.teamBScore = teamBScore;
}

public String getTeamAOver() {
return teamAOver;
}

public void setTeamAOver(String teamAOver) {
this.teamAOver = teamAOver;
}

public String getTeamBOver() {
return teamBOver;
}

public void setTeamBOver(String teamBOver) {
this.teamBOver = teamBOver;
}

public String getMatchType() {
return matchType;
}

public void setMatchType(String matchType) {
this.matchType = matchType;
}

public String getCurrRate() {
return currRate;
}

public void setCurrRate(String currRate) {
this.currRate = currRate;
}

public String getRrRate() {
return rrRate;
}

public void setRrRate(String rrRate) {
this.rrRate = rrRate;
}

public Object getSession() {
return session;
}

public void setSession(Object session) {
this.session = session;
}

public String getToss() {
return toss;
}

public void setToss(String toss) {
this.toss = toss;
}

public String getMatchOver() {
return matchOver;
}

public void setMatchOver(String matchOver) {
this.matchOver = matchOver;
}

public String getFavTeam() {
return favTeam;
}

public void setFavTeam(String favTeam) {
this.favTeam = favTeam;
}

public String getTrailLead() {
return trailLead;
}

public void setTrailLead(String trailLead) {
this.trailLead = trailLead;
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

public Integer getBattingTeam() {
return battingTeam;
}

public void setBattingTeam(Integer battingTeam) {
this.battingTeam = battingTeam;
}

public Integer getBallingTeam() {
return ballingTeam;
}

public void setBallingTeam(Integer ballingTeam) {
this.ballingTeam = ballingTeam;
}

public Integer getTarget() {
return target;
}

public void setTarget(Integer target) {
this.target = target;
}

public Integer getRunNeed() {
return runNeed;
}

public void setRunNeed(Integer runNeed) {
this.runNeed = runNeed;
}

public Integer getBallRem() {
return ballRem;
}

public void setBallRem(Integer ballRem) {
this.ballRem = ballRem;
}

public String getResult() {
return result;
}

public void setResult(String result) {
this.result = result;
}

public Integer getSeriesId() {
return seriesId;
}

public void setSeriesId(Integer seriesId) {
this.seriesId = seriesId;
}

public Integer getsBall() {
return sBall;
}

public void setsBall(Integer sBall) {
this.sBall = sBall;
}

public Integer getsRun() {
return sRun;
}

public void setsRun(Integer sRun) {
this.sRun = sRun;
}

public String getsMin() {
return sMin;
}

public void setsMin(String sMin) {
this.sMin = sMin;
}

public String getsMax() {
return sMax;
}

public void setsMax(String sMax) {
this.sMax = sMax;
}

public String getsOvr() {
return sOvr;
}

public void setsOvr(String sOvr) {
this.sOvr = sOvr;
}

public String getLambiOvr() {
return lambiOvr;
}

public void setLambiOvr(String lambiOvr) {
this.lambiOvr = lambiOvr;
}

public String getLambiMax() {
return lambiMax;
}

public void setLambiMax(String lambiMax) {
this.lambiMax = lambiMax;
}

public String getLambiMin() {
return lambiMin;
}

public void setLambiMin(String lambiMin) {
this.lambiMin = lambiMin;
}

public String getFirstCircle() {
return firstCircle;
}

public void setFirstCircle(String firstCircle) {
this.firstCircle = firstCircle;
}

public String getSecondCircle() {
return secondCircle;
}

public void setSecondCircle(String secondCircle) {
this.secondCircle = secondCircle;
}

public String getMaxRate() {
return maxRate;
}

public void setMaxRate(String maxRate) {
this.maxRate = maxRate;
}

public String getMinRate() {
return minRate;
}

public void setMinRate(String minRate) {
this.minRate = minRate;
}

public String getMaxRate1() {
return maxRate1;
}

public void setMaxRate1(String maxRate1) {
this.maxRate1 = maxRate1;
}

public String getMinRate1() {
return minRate1;
}

public void setMinRate1(String minRate1) {
this.minRate1 = minRate1;
}

public String getMaxRate2() {
return maxRate2;
}

public void setMaxRate2(String maxRate2) {
this.maxRate2 = maxRate2;
}

public String getMinRate2() {
return minRate2;
}

public void setMinRate2(String minRate2) {
this.minRate2 = minRate2;
}

public List<Batsman> getBatsman() {
return batsman;
}

public void setBatsman(List<Batsman> batsman) {
this.batsman = batsman;
}

public Partnership getPartnership() {
return partnership;
}

public void setPartnership(Partnership partnership) {
this.partnership = partnership;
}

public Lastwicket getLastwicket() {
return lastwicket;
}

public void setLastwicket(Lastwicket lastwicket) {
this.lastwicket = lastwicket;
}

public Bolwer getBolwer() {
return bolwer;
}

public void setBolwer(Bolwer bolwer) {
this.bolwer = bolwer;
}

public String getNextBatsman() {
return nextBatsman;
}

public void setNextBatsman(String nextBatsman) {
this.nextBatsman = nextBatsman;
}

public List<String> getLast36ball() {
return last36ball;
}

public void setLast36ball(List<String> last36ball) {
this.last36ball = last36ball;
}

}

/**
 * The four innings classes have identical fields, each bound under its own numeric key by
 * TeamAScore or TeamBScore. This one is filled from key "4" of team_b_score, and a change to the
 * shape must be repeated in the other three.
 */
public class InningFourScore {

/**
 * score, ball and wicket are strings, so totalling innings needs Integer.parseInt, which throws
 * NumberFormatException on an empty or non-numeric value.
 */
@SerializedName("score")
@Expose
private String score;
@SerializedName("ball")
@Expose
private String ball;
@SerializedName("wicket")
@Expose
private String wicket;

public String getScore() {
return score;
}

public void setScore(String score) {
this.score = score;
}

public String getBall() {
return ball;
}

public void setBall(String ball) {
this.ball = ball;
}

public String getWicket() {
return wicket;
}

public void setWicket(String wicket) {
this.wicket = wicket;
}

}

/**
 * Filled from key "1" of team_a_score.
 */
public class InningOneScore {

@SerializedName("score")
@Expose
private String score;
@SerializedName("ball")
@Expose
private String ball;
@SerializedName("wicket")
@Expose
private String wicket;

public String getScore() {
return score;
}

public void setScore(String score) {
this.score = score;
}

public String getBall() {
return ball;
}

public void setBall(String ball) {
this.ball = ball;
}

public String getWicket() {
return wicket;
}

public void setWicket(String wicket) {
this.wicket = wicket;
}

}

/**
 * Filled from key "3" of team_a_score.
 */
public class InningThreeScore {

@SerializedName("score")
@Expose
private String score;
@SerializedName("ball")
@Expose
private String ball;
@SerializedName("wicket")
@Expose
private String wicket;

public String getScore() {
return score;
}

public void setScore(String score) {
this.score = score;
}

public String getBall() {
return ball;
}

public void setBall(String ball) {
this.ball = ball;
}

public String getWicket() {
return wicket;
}

public void setWicket(String wicket) {
this.wicket = wicket;
}

}

/**
 * Filled from key "2" of team_b_score.
 */
public class InningTwoScore {

@SerializedName("score")
@Expose
private String score;
@SerializedName("ball")
@Expose
private String ball;
@SerializedName("wicket")
@Expose
private String wicket;

public String getScore() {
return score;
}

public void setScore(String score) {
this.score = score;
}

public String getBall() {
return ball;
}

public void setBall(String ball) {
this.ball = ball;
}

public String getWicket() {
return wicket;
}

public void setWicket(String wicket) {
this.wicket = wicket;
}

}

}
