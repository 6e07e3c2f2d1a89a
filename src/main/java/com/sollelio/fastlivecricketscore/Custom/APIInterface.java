/*
 * Retrofit implements this interface at run time, and each method returns an unsent Call that the
 * caller enqueues or executes. Paths have no leading slash, so they are appended to the BaseUrl's
 * path: with a BaseUrl ending in "webservices/", getLiveDetails(token, 101) requests
 * webservices/live_details?token=...&match_id=101. Every endpoint except news sends the token as a
 * query parameter, and a null String query value is left out of the URL.
 */
package com.sollelio.fastlivecricketscore.Custom;

import com.sollelio.fastlivecricketscore.Model.Model_Commentary;
import com.sollelio.fastlivecricketscore.Model.Model_Fancy;
import com.sollelio.fastlivecricketscore.Model.Model_Home;
import com.sollelio.fastlivecricketscore.Model.Model_Live_Details;
import com.sollelio.fastlivecricketscore.Model.Model_MatchInfo;
import com.sollelio.fastlivecricketscore.Model.Model_Match_By_Series;
import com.sollelio.fastlivecricketscore.Model.Model_Matches;
import com.sollelio.fastlivecricketscore.Model.Model_News;
import com.sollelio.fastlivecricketscore.Model.Model_News_Detail;
import com.sollelio.fastlivecricketscore.Model.Model_Odds;
import com.sollelio.fastlivecricketscore.Model.Model_Points_Table;
import com.sollelio.fastlivecricketscore.Model.Model_Ranking_Player;
import com.sollelio.fastlivecricketscore.Model.Model_Ranking_Team;
import com.sollelio.fastlivecricketscore.Model.Model_Scorecard;
import com.sollelio.fastlivecricketscore.Model.Model_Series;
import com.sollelio.fastlivecricketscore.Model.Model_Squad;
import com.sollelio.fastlivecricketscore.Model.Model_Stats;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

// Endpoints of the cricket data server, relative to the stored BaseUrl.
public interface APIInterface {

    @GET("home")
    Call<Model_Home> getHomeData(@Query("token") String token);

    @GET("home_series")
    Call<Model_Series> getHomeSeriesData(@Query("token") String token);

    /**
     * Shares Model_Home with the home endpoint, so both replies are parsed the same way.
     */
    @GET("live_matches")
    Call<Model_Home> getLiveData(@Query("token") String token);

    /**
     * match_id is a primitive int, so it is always sent, written as its decimal text.
     */
    @GET("live_details")
    Call<Model_Live_Details> getLiveDetails(@Query("token") String token, @Query("match_id") int matchId);

    @GET("recent_matches")
    Call<Model_Matches> getRecentMatches(@Query("token") String token);

    @GET("upcoming_matches")
    Call<Model_Matches> getUpcomingMatches(@Query("token") String token);

    @GET("match_info")
    Call<Model_MatchInfo> getMatchInfo(@Query("token") String token, @Query("match_id") int matchId);

    @GET("squad")
    Call<Model_Squad> getSquad(@Query("token") String token, @Query("match_id") int matchId);

    /**
     * The playing XI comes back in the same Model_Squad shape as the full squad.
     */
    @GET("playing_xi")
    Call<Model_Squad> getPlayingXI(@Query("token") String token, @Query("match_id") int matchId);

    @GET("scorecard")
    Call<Model_Scorecard> getScoreCard(@Query("token") String token, @Query("match_id") int matchId);

    @GET("commentary")
    Call<Model_Commentary> getcommentary(@Query("token") String token, @Query("match_id") int matchId);

    @GET("fancy")
    Call<Model_Fancy> getFancy(@Query("token") String token, @Query("match_id") int matchId);

    @GET("match_odds")
    Call<Model_Odds> getMatchOdd(@Query("token") String token, @Query("match_id") int matchId);

    @GET("stats")
    Call<Model_Stats> getstats(@Query("token") String token, @Query("match_id") int matchId);

    /**
     * The two series endpoints take series_id instead of match_id.
     */
    @GET("series_matches")
    Call<Model_Match_By_Series> getMatchesBySeries(@Query("token") String token, @Query("series_id") int seriesId);

    @GET("points_table")
    Call<Model_Points_Table> getPointTables(@Query("token") String token, @Query("series_id") int seriesId);

    /**
     * The only endpoint without a token; country is its sole parameter.
     */
    @GET("news")
    Call<Model_News> getNews(@Query("country") String country);

    /**
     * news_id is a String, matching Model_News.Datum.getNewsId(), so the id from the list is
     * passed on unchanged.
     */
    @GET("news_detail")
    Call<Model_News_Detail> getNewsDetail(@Query("token") String token, @Query("news_id") String newsId);

    /**
     * type is sent as the int given; team_ranking uses the same parameter name.
     */
    @GET("player_ranking")
    Call<Model_Ranking_Player> getPlayerRanking(@Query("token") String token, @Query("type") int type);

    @GET("team_ranking")
    Call<Model_Ranking_Team> getTeamRanking(@Query("token") String token, @Query("type") int type);
}
