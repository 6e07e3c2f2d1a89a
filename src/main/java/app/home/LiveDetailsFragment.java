/*
 * Fetches live details for one match through a Retrofit API call and fills a scoreboard screen
 * with team logos and names, scores, a status line, the last six balls, run rates, prediction
 * rows, batsmen, bowler and last wicket. onCreateView binds the views, stores a refresh task on
 * MatchDetailsActivity and calls loadLiveDetails. That method enqueues one request, and its
 * callback rewrites view visibility and text from the reply. The first reply after a view is
 * created calls onResume, which runs that shared task while matchStatus is "Live". Across replies,
 * previousOver and lastBallText decide when the latest ball text is new enough to pass to
 * initTextToSpeech, which shows it and may speak it through an engine kept in a static field of
 * MatchDetailsActivity.
 */
package app.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.sollelio.fastlivecricketscore.Activity.MatchDetailsActivity;
import com.sollelio.fastlivecricketscore.Custom.APIClient;
import com.sollelio.fastlivecricketscore.Custom.APIInterface;
import de.hdodenhof.circleimageview.CircleImageView;
import com.sollelio.fastlivecricketscore.Custom.ConnectivityReceiver;
import com.sollelio.fastlivecricketscore.Model.Model_Live_Details;
import com.sollelio.fastlivecricketscore.R;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.utils.AppUtils;

public class LiveDetailsFragment extends Fragment {

    /**
     * Compared case-insensitively with "Live" in the reply handler and in onResume, and
     * dereferenced there without a null check, so it must be assigned before the view is created.
     */
    public String matchStatus;
    /**
     * Stays true until the first successful-body reply after view creation has been handled, and
     * is then cleared so that only that reply triggers onResume.
     */
    public boolean firstLoad = true;
    /**
     * Sent with the token in each live details request; it keeps its default of 0 if the caller
     * never assigns it.
     */
    public int matchId;
    public ImageView noDataImage, volumeImage;
    public TextView titleText, firstCircleText, teamOneScore, teamTwoScore, statusText, ball1Text, ball2Text, ball3Text, ball4Text, ball5Text, ball6Text, favTeamText, minRateText, maxRateText, lambiOverText, lambiMinText, lambiMaxText;
    public LinearLayout scoreboardLayout, predictionLayout, last6BallsLayout, currentRateLayout, requiredRateLayout, bowlerLayout, lastWicketLayout, favTeamLayout, sessionLayout, lambiLayout, batsmanLayout;
    public TextView currentRateText, requiredRateText, sessionOverText, sessionMinText, sessionMaxText;
    public CircleImageView teamOneImage, teamTwoImage;
    public TextView teamOneName, teamTwoName, bowlerNameText, bowlerOverText, bowlerMaidenText, bowlerRunText, bowlerWicketText, bowlerEcoText, lastWicketText;
    public View favTeamDivider, sessionDivider, bowlerDivider;
    public LinearLayout partnershipLayout, nextBatsmanLayout, batsman1Layout, batsman2Layout;
    public TextView batsman1NameText, batsman1RunText, batsman1BallText, batsman1FoursText, batsman1SixesText, batsman1StrikeRateText;
    public TextView batsman2NameText, batsman2RunText, batsman2BallText, batsman2FoursText, batsman2SixesText, batsman2StrikeRateText, partnershipText, nextBatsmanText;
    public View nextBatsmanDivider, batsmanDivider, partnershipDivider;
    /**
     * Both persist across replies. lastBallText holds the long form of the ball text last shown,
     * and previousOver holds the batting side's over string at that moment. A new first-circle
     * value, or the same value in a new over, causes another announcement.
     */
    public String previousOver = "", lastBallText = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_live_details, container, false);

        // This is reset on every view creation, so a recreated view triggers onResume() again after
        // its first response.
        firstLoad = true;

        // Every reference below points into the view just inflated and is replaced when the view
        // is recreated. The reply handler writes to these fields, so it always updates the latest
        // view.
        noDataImage = view.findViewById(R.id.img_no_data);
        titleText = view.findViewById(R.id.txt_title);
        firstCircleText = view.findViewById(R.id.txt_first_circle);
        volumeImage = view.findViewById(R.id.img_volume);
        teamOneImage = view.findViewById(R.id.img_team_1);
        teamTwoImage = view.findViewById(R.id.img_team_2);
        teamOneName = view.findViewById(R.id.txt_team_1_name);
        teamTwoName = view.findViewById(R.id.txt_team_2_name);
        teamOneScore = view.findViewById(R.id.txt_team_1_score);
        teamTwoScore = view.findViewById(R.id.txt_team_2_score);
        statusText = view.findViewById(R.id.txt_status);

        ball1Text = view.findViewById(R.id.txt_ball_1);
        ball2Text = view.findViewById(R.id.txt_ball_2);
        ball3Text = view.findViewById(R.id.txt_ball_3);
        ball4Text = view.findViewById(R.id.txt_ball_4);
        ball5Text = view.findViewById(R.id.txt_ball_5);
        ball6Text = view.findViewById(R.id.txt_ball_6);

        scoreboardLayout = view.findViewById(R.id.linear_scoreboard);
        last6BallsLayout = view.findViewById(R.id.linear_last_6_balls);
        currentRateLayout = view.findViewById(R.id.linear_C_R);
        requiredRateLayout = view.findViewById(R.id.linear_R_R);
        currentRateText = view.findViewById(R.id.txt_C_R);
        requiredRateText = view.findViewById(R.id.txt_R_R);

        predictionLayout = view.findViewById(R.id.linear_prediction);
        favTeamLayout = view.findViewById(R.id.linear_fav_team);
        sessionLayout = view.findViewById(R.id.linear_session);
        lambiLayout = view.findViewById(R.id.linear_lambi);
        favTeamText = view.findViewById(R.id.txt_fav_team);
        minRateText = view.findViewById(R.id.txt_min_rate);
        maxRateText = view.findViewById(R.id.txt_max_rate);
        sessionOverText = view.findViewById(R.id.txt_s_over);
        sessionMinText = view.findViewById(R.id.txt_s_min);
        sessionMaxText = view.findViewById(R.id.txt_s_max);
        lambiOverText = view.findViewById(R.id.txt_lambi_ovr);
        lambiMinText = view.findViewById(R.id.txt_lambi_min);
        lambiMaxText = view.findViewById(R.id.txt_lambi_max);

        favTeamDivider = view.findViewById(R.id.view_fav_team);
        sessionDivider = view.findViewById(R.id.view_session);

        batsmanLayout = view.findViewById(R.id.linear_batsman);
        batsman1Layout = view.findViewById(R.id.linear_batsman_1);
        batsman2Layout = view.findViewById(R.id.linear_batsman_2);
        nextBatsmanLayout = view.findViewById(R.id.linear_next_batsman);
        partnershipLayout = view.findViewById(R.id.linear_partnership);
        batsman1NameText = view.findViewById(R.id.txt_name_1);
        batsman1RunText = view.findViewById(R.id.txt_run_1);
        batsman1BallText = view.findViewById(R.id.txt_batsman_ball_1);
        batsman1FoursText = view.findViewById(R.id.txt_4s_1);
        batsman1SixesText = view.findViewById(R.id.txt_6s_1);
        batsman1StrikeRateText = view.findViewById(R.id.txt_sr_1);

        batsman2NameText = view.findViewById(R.id.txt_name_2);
        batsman2RunText = view.findViewById(R.id.txt_run_2);
        batsman2BallText = view.findViewById(R.id.txt_batsman_ball_2);
        batsman2FoursText = view.findViewById(R.id.txt_4s_2);
        batsman2SixesText = view.findViewById(R.id.txt_6s_2);
        batsman2StrikeRateText = view.findViewById(R.id.txt_sr_2);
        nextBatsmanText = view.findViewById(R.id.txt_next_batsman);
        partnershipText = view.findViewById(R.id.txt_partnership);

        batsmanDivider = view.findViewById(R.id.view_batsman);
        nextBatsmanDivider = view.findViewById(R.id.view_next_batsman);
        partnershipDivider = view.findViewById(R.id.view_partnership);

        bowlerLayout = view.findViewById(R.id.linear_bowler);
        lastWicketLayout = view.findViewById(R.id.linear_last_wicket);
        bowlerNameText = view.findViewById(R.id.txt_bowler_name);
        bowlerOverText = view.findViewById(R.id.txt_bowler_over);
        bowlerMaidenText = view.findViewById(R.id.txt_bowler_maiden);
        bowlerRunText = view.findViewById(R.id.txt_bowler_run);
        bowlerWicketText = view.findViewById(R.id.txt_bowler_wicket);
        bowlerEcoText = view.findViewById(R.id.txt_bowler_eco);
        lastWicketText = view.findViewById(R.id.txt_last_wicket);
        bowlerDivider = view.findViewById(R.id.view_bowler);

        // The icon starts out matching the current speech setting reported by AppUtils.
        if (AppUtils.isSpeechEnabled(requireActivity())) {
            volumeImage.setImageResource(R.drawable.vec_volume);
        } else {
            volumeImage.setImageResource(R.drawable.vec_volume_off);
        }
        // Turning speech on also calls initTextToSpeech, so the last known ball text is shown and
        // spoken at once. Turning it off only changes the setting and the icon; the engine is not
        // touched here.
        volumeImage.setOnClickListener(v -> {
            if (AppUtils.isSpeechEnabled(requireActivity())) {
                AppUtils.outputVolume(requireActivity(), "Off");
                volumeImage.setImageResource(R.drawable.vec_volume_off);
            } else {
                AppUtils.outputVolume(requireActivity(), "On");
                volumeImage.setImageResource(R.drawable.vec_volume);
                initTextToSpeech();
            }
        });

        // Replaces the static refresh task with one built for this instance. loadLiveDetails
        // removes pending posts of this task from refreshHandler, and onResume runs it directly.
        MatchDetailsActivity.refreshTask = new RefreshRunnable(this);

        // The first request is sent as soon as the view exists, before the fragment is resumed.
        loadLiveDetails();
        return view;
    }

    /**
     * Does nothing when ConnectivityReceiver reports no connection: no request is made and no view
     * changes. Because no reply then arrives, firstLoad stays true.
     */
    public final void loadLiveDetails() {

        if (ConnectivityReceiver.isConnected()) {

            // Pending posts of refreshTask are removed before each request, so a queued run does
            // not fire while this request is outstanding. The handler may still be null, and then
            // this step is skipped.
            if (MatchDetailsActivity.refreshHandler != null) {

                MatchDetailsActivity.refreshHandler.removeCallbacks(MatchDetailsActivity.refreshTask);
            }

            // A client and service proxy are built on each call. enqueue runs the request in the
            // background, and Retrofit on Android delivers onResponse or onFailure on the main
            // thread, which is why the callback can touch views directly.
            APIInterface apiInterface = APIClient.getClient(requireActivity()).create(APIInterface.class);
            Call<Model_Live_Details> modelCall = apiInterface.getLiveDetails(AppUtils.getToken(requireActivity()), matchId);
            modelCall.enqueue(new Callback<Model_Live_Details>() {
                @SuppressLint({"LongLogTag", "SetTextI18n"})
                @Override
                public void onResponse(Call<Model_Live_Details> call, Response<Model_Live_Details> response) {

                    // A reply that arrives after the fragment has left its activity is dropped.
                    if (!isAdded()) return;
                    // Retrofit leaves the body null for non-2xx replies or an empty payload. Every
                    // section is then hidden and the no-data image is shown. This branch does not
                    // reach the firstLoad check below, so no polling starts from it.
                    if (response.body() == null) {

                        AppUtils.showToast(requireActivity(), getResources().getString(R.string.Something_went_wrong));

                        scoreboardLayout.setVisibility(View.GONE);
                        predictionLayout.setVisibility(View.GONE);
                        batsmanLayout.setVisibility(View.GONE);
                        bowlerLayout.setVisibility(View.GONE);

                        noDataImage.setVisibility(View.VISIBLE);
                    } else {
                        Model_Live_Details liveDetails = response.body();
                        Log.e("LLLLL_Live_Details_Status : ", "" + liveDetails.getStatus());
                        // A false status hides all four sections and shows the no-data image, as a
                        // null body does. A true status with null data only shows the scoreboard
                        // container and leaves the other sections as the last reply set them.
                        if (liveDetails.getStatus()) {
                            if (liveDetails.getData() != null) {
                                Model_Live_Details.Data detailsData = liveDetails.getData();
                                // The splash logo is shown while each team image loads.
                                Glide.with(requireActivity()).load(detailsData.getTeamAImg()).placeholder(R.drawable.img_splash_logo).into(teamOneImage);
                                Glide.with(requireActivity()).load(detailsData.getTeamBImg()).placeholder(R.drawable.img_splash_logo).into(teamTwoImage);
                                teamOneName.setText(detailsData.getTeamAShort());
                                teamTwoName.setText(detailsData.getTeamBShort());
                                // Only a live match gets the batting title, the volume button and
                                // ball announcements. crrOver is the batting side's over string.
                                // It stays null when the batting team id matches neither team, and
                                // then no ball text is compared or spoken.
                                if (matchStatus.equalsIgnoreCase("Live")) {
                                    String crrOver = null;
                                    if (detailsData.getBattingTeam().equals(detailsData.getTeamAId())) {
                                        titleText.setText(detailsData.getTeamAShort() + " on Batting");
                                        crrOver = detailsData.getTeamAOver();
                                    } else if (detailsData.getBattingTeam().equals(detailsData.getTeamBId())) {
                                        titleText.setText(detailsData.getTeamBShort() + " on Batting");
                                        crrOver = detailsData.getTeamBOver();
                                    } else {
                                        titleText.setText(detailsData.getMatchType());
                                    }
                                    volumeImage.setVisibility(View.VISIBLE);

                                    if (crrOver != null && detailsData.getFirstCircle() != null) {
                                        // An empty first-circle value means no ball text. The
                                        // status is shown, the volume button is hidden and
                                        // nothing is spoken.
                                        if (detailsData.getFirstCircle().equals("")) {
                                            firstCircleText.setText(matchStatus);
                                            volumeImage.setVisibility(View.GONE);
                                        }
                                        // Compare in the short form sent by the server, speak the long form
                                        String shortBallText = lastBallText.replace("Wide Ball", "WB");
                                        shortBallText = shortBallText.replace("No Ball", "NB");
                                        // Example: lastBallText "Wide Ball" shortens to "WB". If
                                        // the server again sends "WB" with crrOver "12.4" while
                                        // previousOver is "12.3", the text is stored and spoken
                                        // again. With crrOver still "12.3", nothing happens.
                                        if (shortBallText.equals("" + detailsData.getFirstCircle())) {

                                            if (!previousOver.equals(crrOver) && !detailsData.getFirstCircle().equals("")) {

                                                lastBallText = "" + detailsData.getFirstCircle();
                                                // "WB" is replaced before "NB", so a value
                                                // containing both, such as "WB NB", becomes "Wide
                                                // Ball No Ball".
                                                lastBallText = lastBallText.replace("WB", "Wide Ball");
                                                lastBallText = lastBallText.replace("NB", "No Ball");
                                                previousOver = crrOver;
                                                initTextToSpeech();
                                            }
                                        } else if (!detailsData.getFirstCircle().equals("")) {

                                            // New ball text is expanded to long form before it is
                                            // stored and spoken. The comparison above shortens a
                                            // copy of it on the next poll.
                                            lastBallText = "" + detailsData.getFirstCircle();
                                            lastBallText = lastBallText.replace("WB", "Wide Ball");
                                            lastBallText = lastBallText.replace("NB", "No Ball");
                                            // Recording the over here lets the equality branch
                                            // above tell a repeated value in the same over from
                                            // the same value in a later over.
                                            previousOver = crrOver;
                                            initTextToSpeech();
                                        }
                                    }
                                } else {
                                    // Any other status is shown in the ball circle in place of
                                    // ball text, and the volume button is hidden.
                                    firstCircleText.setText(matchStatus);
                                    volumeImage.setVisibility(View.GONE);
                                }
                                // In innings "1" or "2" the score and over are shown on two lines.
                                // Otherwise a score with "&" is split so that each innings sits on
                                // its own line, and only the over after the last "&" is kept.
                                // Example: score "250 & 120/3" and over "90.2 & 40.1" give "250",
                                // "& 120/3" and "(40.1)". The +2 skips the "&" and the space after
                                // it.
                                if(detailsData.getCurrentInning().equalsIgnoreCase("1")|| detailsData.getCurrentInning().equalsIgnoreCase("2")) {
                                    teamOneScore.setText(detailsData.getTeamAScores() + "\n" + detailsData.getTeamAOver());
                                }else{
                                    if (detailsData.getTeamAScores().contains("&")) {
                                        teamOneScore.setText(detailsData.getTeamAScores().replace(" & ", "\n& ")
                                                + "\n" + "(" + detailsData.getTeamAOver().substring(detailsData.getTeamAOver().lastIndexOf("&") + 2) + ")");
                                    } else {
                                        teamOneScore.setText(detailsData.getTeamAScores() + "\n" + detailsData.getTeamAOver());
                                    }
                                }
                                teamOneScore.setVisibility(View.VISIBLE);

                                if(detailsData.getCurrentInning().equalsIgnoreCase("1")|| detailsData.getCurrentInning().equalsIgnoreCase("2")) {
                                    // Team B's over is always shown in parentheses, with the same
                                    // "&" handling as team A for later innings.
                                    teamTwoScore.setText(detailsData.getTeamBScores() + "\n(" + detailsData.getTeamBOver() + ")");
                                }else{
                                    if (detailsData.getTeamBScores().contains("&")) {
                                        teamTwoScore.setText(detailsData.getTeamBScores().replace(" & ", "\n& ")
                                                + "\n(" + detailsData.getTeamBOver().substring(detailsData.getTeamBOver().lastIndexOf("&") + 2) + ")");
                                    } else {
                                        teamTwoScore.setText(detailsData.getTeamBScores() + "\n(" + detailsData.getTeamBOver() + ")");
                                    }
                                }teamTwoScore.setVisibility(View.VISIBLE);

                                // For a live Test match the status is the trail or lead text after
                                // the first innings and the toss before it. Other live formats
                                // after innings "1" fill the Run_Needed string with the batting
                                // side's short name, runs needed and balls remaining. That name is
                                // empty when the batting team matches neither id. A match that is
                                // not live shows its result.
                                if (matchStatus.equalsIgnoreCase("Live")) {
                                    if (detailsData.getMatchType().equalsIgnoreCase("Test")) {
                                        if (!detailsData.getCurrentInning().equalsIgnoreCase("1")) {
                                            statusText.setText(detailsData.getTrailLead());
                                        } else {
                                            statusText.setText(detailsData.getToss());
                                        }
                                    } else if (!detailsData.getCurrentInning().equalsIgnoreCase("1")) {
                                        String team = "";
                                        if (detailsData.getBattingTeam().equals(detailsData.getTeamAId())) {
                                            team = "" + detailsData.getTeamAShort();
                                        } else if (detailsData.getBattingTeam().equals(detailsData.getTeamBId())) {
                                            team = "" + detailsData.getTeamBShort();
                                        }
                                        statusText.setText(getResources().getString(R.string.Run_Needed, team, "" + detailsData.getRunNeed(), "" + detailsData.getBallRem()));
                                    } else {
                                        statusText.setText(detailsData.getToss());
                                    }
                                } else {
                                    statusText.setText(detailsData.getResult());
                                }

                                // The list is read from its end, so ball1Text shows the newest
                                // entry and ball6Text the sixth newest. With fewer than six
                                // entries, get throws for the missing indexes, and each slot's
                                // catch blanks only that slot. Everything from the last "." onward
                                // is stripped, so an entry printed as "4.0" shows as "4".
                                if (detailsData.getLast36ball() != null && detailsData.getLast36ball().size() > 0) {

                                    // Newest ball last; the fractional part of each entry is dropped
                                    int totalBall = detailsData.getLast36ball().size();
                                    try {
                                        String ball = String.valueOf(detailsData.getLast36ball().get(totalBall - 1));
                                        if (ball.contains(".")) {
                                            ball = ball.replace(ball.substring(ball.lastIndexOf(".")), "");
                                        }
                                        ball1Text.setText(ball);
                                    } catch (Exception e) {
                                        ball1Text.setText("");
                                    }
                                    try {
                                        String ball = String.valueOf(detailsData.getLast36ball().get(totalBall - 2));
                                        if (ball.contains(".")) {
                                            ball = ball.replace(ball.substring(ball.lastIndexOf(".")), "");
                                        }
                                        ball2Text.setText(ball);
                                    } catch (Exception e) {
                                        ball2Text.setText("");
                                    }
                                    try {
                                        String ball = String.valueOf(detailsData.getLast36ball().get(totalBall - 3));
                                        if (ball.contains(".")) {
                                            ball = ball.replace(ball.substring(ball.lastIndexOf(".")), "");
                                        }
                                        ball3Text.setText(ball);
                                    } catch (Exception e) {
                                        ball3Text.setText("");
                                    }
                                    try {
                                        String ball = String.valueOf(detailsData.getLast36ball().get(totalBall - 4));
                                        if (ball.contains(".")) {
                                            ball = ball.replace(ball.substring(ball.lastIndexOf(".")), "");
                                        }
                                        ball4Text.setText(ball);
                                    } catch (Exception e) {
                                        ball4Text.setText("");
                                    }
                                    try {
                                        String ball = String.valueOf(detailsData.getLast36ball().get(totalBall - 5));
                                        if (ball.contains(".")) {
                                            ball = ball.replace(ball.substring(ball.lastIndexOf(".")), "");
                                        }
                                        ball5Text.setText(ball);
                                    } catch (Exception e) {
                                        ball5Text.setText("");
                                    }
                                    try {
                                        String ball = String.valueOf(detailsData.getLast36ball().get(totalBall - 6));
                                        if (ball.contains(".")) {
                                            ball = ball.replace(ball.substring(ball.lastIndexOf(".")), "");
                                        }
                                        ball6Text.setText(ball);
                                    } catch (Exception e) {
                                        ball6Text.setText("");
                                    }

                                    last6BallsLayout.setVisibility(View.VISIBLE);
                                } else {

                                    last6BallsLayout.setVisibility(View.GONE);
                                }

                                // Each rate row appears only when its value is non-null and
                                // non-empty, so a first innings usually shows only the current
                                // rate.
                                if (detailsData.getCurrRate() != null && !detailsData.getCurrRate().isEmpty()) {

                                    currentRateText.setText(detailsData.getCurrRate());
                                    currentRateLayout.setVisibility(View.VISIBLE);
                                } else {
                                    currentRateLayout.setVisibility(View.GONE);
                                }
                                if (detailsData.getRrRate() != null && !detailsData.getRrRate().isEmpty()) {

                                    requiredRateText.setText(detailsData.getRrRate());
                                    requiredRateLayout.setVisibility(View.VISIBLE);
                                } else {
                                    requiredRateLayout.setVisibility(View.GONE);
                                }

                                // The prediction block is shown when either the favourite team or
                                // the session over is present. The lambi row is only updated
                                // inside this block; when both are absent, the whole block is
                                // hidden and lambi data is ignored.
                                if ((detailsData.getFavTeam() != null && !detailsData.getFavTeam().isEmpty()) || (detailsData.getsOvr() != null && !detailsData.getsOvr().isEmpty())) {

                                    predictionLayout.setVisibility(View.VISIBLE);

                                    if (detailsData.getFavTeam() != null && !detailsData.getFavTeam().isEmpty()) {

                                        favTeamText.setText("" + detailsData.getFavTeam());
                                        minRateText.setText("" + detailsData.getMinRate());
                                        maxRateText.setText("" + detailsData.getMaxRate());
                                        favTeamLayout.setVisibility(View.VISIBLE);
                                    } else {
                                        favTeamLayout.setVisibility(View.GONE);
                                    }
                                    // The favourite-team divider first follows its row, and is
                                    // forced hidden below when the session row is absent.
                                    favTeamDivider.setVisibility(favTeamLayout.getVisibility());

                                    if (detailsData.getsOvr() != null && !detailsData.getsOvr().isEmpty()) {

                                        sessionOverText.setText("" + detailsData.getsOvr());
                                        sessionMinText.setText("" + detailsData.getsMin());
                                        sessionMaxText.setText("" + detailsData.getsMax());
                                        sessionLayout.setVisibility(View.VISIBLE);
                                    } else {
                                        sessionLayout.setVisibility(View.GONE);
                                        favTeamDivider.setVisibility(View.GONE);
                                    }
                                    // sessionDivider is set twice. The later assignment from
                                    // lambiLayout decides its final state, so it shows only when
                                    // the lambi row is visible.
                                    sessionDivider.setVisibility(sessionLayout.getVisibility());

                                    if (detailsData.getLambiOvr() != null && !detailsData.getLambiOvr().isEmpty()) {

                                        lambiOverText.setText("" + detailsData.getLambiOvr());
                                        lambiMinText.setText("" + detailsData.getLambiMin());
                                        lambiMaxText.setText("" + detailsData.getLambiMax());
                                        lambiLayout.setVisibility(View.VISIBLE);
                                    } else {
                                        lambiLayout.setVisibility(View.GONE);
                                    }
                                    sessionDivider.setVisibility(lambiLayout.getVisibility());

                                } else {

                                    predictionLayout.setVisibility(View.GONE);
                                }

                                // Each batsman is filled in its own try block. A list with one
                                // entry makes get(1) throw, which hides the second row and
                                // batsmanDivider while the first row stays. The partnership and
                                // next-batsman rows each share their visibility with their
                                // divider.
                                if (detailsData.getBatsman() != null && detailsData.getBatsman().size() > 0) {
                                    try {
                                        batsman1NameText.setText("" + detailsData.getBatsman().get(0).getName());
                                        batsman1RunText.setText("" + detailsData.getBatsman().get(0).getRun());
                                        batsman1BallText.setText("" + detailsData.getBatsman().get(0).getBall());
                                        batsman1FoursText.setText("" + detailsData.getBatsman().get(0).getFours());
                                        batsman1SixesText.setText("" + detailsData.getBatsman().get(0).getSixes());
                                        batsman1StrikeRateText.setText("" + detailsData.getBatsman().get(0).getStrikeRate());
                                        batsman1Layout.setVisibility(View.VISIBLE);
                                        batsmanDivider.setVisibility(View.VISIBLE);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        batsman1Layout.setVisibility(View.GONE);
                                        batsmanDivider.setVisibility(View.GONE);
                                    }

                                    try {
                                        batsman2NameText.setText("" + detailsData.getBatsman().get(1).getName());
                                        batsman2RunText.setText("" + detailsData.getBatsman().get(1).getRun());
                                        batsman2BallText.setText("" + detailsData.getBatsman().get(1).getBall());
                                        batsman2FoursText.setText("" + detailsData.getBatsman().get(1).getFours());
                                        batsman2SixesText.setText("" + detailsData.getBatsman().get(1).getSixes());
                                        batsman2StrikeRateText.setText("" + detailsData.getBatsman().get(1).getStrikeRate());
                                        batsman2Layout.setVisibility(View.VISIBLE);
                                        nextBatsmanDivider.setVisibility(View.VISIBLE);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        batsman2Layout.setVisibility(View.GONE);
                                        batsmanDivider.setVisibility(View.GONE);
                                    }

                                    if (detailsData.getPartnership() != null) {

                                        // Shown as runs followed by balls in parentheses, for
                                        // example "45 (38)".
                                        partnershipText.setText(detailsData.getPartnership().getRun() + " (" + detailsData.getPartnership().getBall() + ")");
                                        partnershipDivider.setVisibility(View.VISIBLE);
                                    } else {
                                        partnershipDivider.setVisibility(View.GONE);
                                    }
                                    partnershipLayout.setVisibility(partnershipDivider.getVisibility());

                                    // An empty value or "N/A" in any letter case hides the
                                    // next-batsman row.
                                    if (detailsData.getNextBatsman() != null && !detailsData.getNextBatsman().equals("") && !detailsData.getNextBatsman().equalsIgnoreCase("N/A")) {

                                        nextBatsmanText.setText(detailsData.getNextBatsman());
                                        nextBatsmanDivider.setVisibility(View.VISIBLE);
                                    } else {
                                        nextBatsmanDivider.setVisibility(View.GONE);
                                    }
                                    nextBatsmanLayout.setVisibility(nextBatsmanDivider.getVisibility());

                                    batsmanLayout.setVisibility(View.VISIBLE);
                                } else {

                                    batsmanLayout.setVisibility(View.GONE);
                                }

                                // Any exception from the bowler getters hides the whole bowler
                                // block, last wicket included. The last wicket row needs a
                                // non-empty player and non-null run and ball, and its divider
                                // follows that row.
                                if (detailsData.getBolwer() != null) {
                                    try {
                                        bowlerNameText.setText("" + detailsData.getBolwer().getName());
                                        bowlerOverText.setText("" + detailsData.getBolwer().getOver());
                                        bowlerMaidenText.setText("" + detailsData.getBolwer().getMaiden());
                                        bowlerRunText.setText("" + detailsData.getBolwer().getRun());
                                        bowlerWicketText.setText("" + detailsData.getBolwer().getWicket());
                                        bowlerEcoText.setText("" + detailsData.getBolwer().getEconomy());

                                        if (detailsData.getLastwicket() != null && detailsData.getLastwicket().getPlayer() != null && !detailsData.getLastwicket().getPlayer().equals("") && detailsData.getLastwicket().getRun() != null && detailsData.getLastwicket().getBall() != null) {

                                            lastWicketText.setText(detailsData.getLastwicket().getPlayer() + " " + detailsData.getLastwicket().getRun() + " (" + detailsData.getLastwicket().getBall() + ")");
                                            bowlerDivider.setVisibility(View.VISIBLE);
                                            lastWicketLayout.setVisibility(View.VISIBLE);
                                        } else {
                                            bowlerDivider.setVisibility(View.GONE);
                                            lastWicketLayout.setVisibility(View.GONE);
                                        }

                                        bowlerLayout.setVisibility(View.VISIBLE);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        bowlerLayout.setVisibility(View.GONE);
                                    }
                                } else {
                                    bowlerLayout.setVisibility(View.GONE);
                                }


                                // These two lines run on every reply that had data, even when
                                // every inner section ended up hidden.
                                scoreboardLayout.setVisibility(View.VISIBLE);
                                noDataImage.setVisibility(View.GONE);
                            } else {
                                scoreboardLayout.setVisibility(View.VISIBLE);
                                noDataImage.setVisibility(View.GONE);
                            }
                        } else {
                            scoreboardLayout.setVisibility(View.GONE);
                            predictionLayout.setVisibility(View.GONE);
                            batsmanLayout.setVisibility(View.GONE);
                            bowlerLayout.setVisibility(View.GONE);
                            noDataImage.setVisibility(View.VISIBLE);
                        }
                        // Only the first response after view creation calls onResume(), so polling
                        // is started once and not again on every reply. A paused fragment starts
                        // it when it resumes.
                        if (firstLoad) {
                            firstLoad = false;
                            if (isResumed()) onResume();
                        }
                    }
                }

                @SuppressLint("LongLogTag")
                @Override
                public void onFailure(Call<Model_Live_Details> call, Throwable t) {
                    // Network or parsing failures hide all sections and show the no-data image.
                    // firstLoad is left as it is, so this path never calls onResume.
                    Log.e("LLL_Live_Details_Error : ", "" + t.getLocalizedMessage());
                    scoreboardLayout.setVisibility(View.GONE);
                    predictionLayout.setVisibility(View.GONE);
                    batsmanLayout.setVisibility(View.GONE);
                    bowlerLayout.setVisibility(View.GONE);
                    noDataImage.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Called by the framework on each resume and once by the reply handler. It runs the static
     * refresh task synchronously on the calling thread, and only while matchStatus is "Live".
     * Since that task is static, it is whichever one the most recently created view stored.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(matchStatus.equalsIgnoreCase("Live")) {
            if (MatchDetailsActivity.refreshTask != null) {
                MatchDetailsActivity.refreshTask.run();
            }
        }
    }

    /**
     * Always copies lastBallText into the ball circle, even with speech off, so the display
     * follows the stored long form. Speech happens only when AppUtils reports it enabled.
     */
    public void initTextToSpeech() {

        firstCircleText.setText(lastBallText);
        if (AppUtils.isSpeechEnabled(requireActivity())) {
            try {
                final TextToSpeech.OnInitListener textToSpeechInitListener = new TextToSpeech.OnInitListener() {
                    /**
                     * This method is called when the text-to-speech engine has been initialized or
                     * failed to initialize.
                     * @param status  {@link TextToSpeech#SUCCESS} or {@link TextToSpeech#ERROR}.
                     */
                    @SuppressWarnings("ResultOfMethodCallIgnored")
                    @Override
                    public void onInit(int status) {
                        // onInit runs after the engine binds. The static field is checked as well
                        // as the status because the field is what speak is called on. The toast
                        // uses requireActivity, so it needs the fragment still attached when the
                        // callback runs.
                        if (MatchDetailsActivity.textToSpeech == null || status == TextToSpeech.ERROR) {
                            AppUtils.showToast(requireActivity(), "Please install text to speech");
                            return;
                        }
                        try {
                            final int userChoiceResultCode =
                                    MatchDetailsActivity.textToSpeech.isLanguageAvailable(Locale.getDefault());
                            final @androidx.annotation.NonNull Locale localeToUse;
                            // The device locale is used when its language is reported as
                            // available, with or without its country and variant. Otherwise
                            // English is used.
                            if (userChoiceResultCode >= TextToSpeech.LANG_AVAILABLE) {
                                localeToUse = Locale.getDefault();
                            } else {
                                localeToUse = Locale.ENGLISH;
                            }
                            // Pitch and rate 1.0 are the engine's normal values. QUEUE_FLUSH drops
                            // anything still queued or playing, so only the newest ball text is
                            // heard. The bundle and utterance id come from static fields of
                            // MatchDetailsActivity.
                            MatchDetailsActivity.textToSpeech.setLanguage(localeToUse);
                            MatchDetailsActivity.textToSpeech.setPitch(1.0f);
                            MatchDetailsActivity.textToSpeech.setSpeechRate(1.0f);
                            int speechEngineStatus = MatchDetailsActivity.textToSpeech.speak("" + lastBallText,
                                    TextToSpeech.QUEUE_FLUSH,
                                    MatchDetailsActivity.bundle,
                                    MatchDetailsActivity.SPEECH_UTTERANCE_ID);
                            // If speak reports ERROR, the engine is shut down and a new one is
                            // created, and the same text is spoken from that engine's init callback.
                            if (speechEngineStatus == TextToSpeech.ERROR) {

                                // The retry engine's onInit speaks without checking its status,
                                // and it reads lastBallText when that callback runs, not when the
                                // retry starts.
                                MatchDetailsActivity.textToSpeech.shutdown();
                                MatchDetailsActivity.textToSpeech = new TextToSpeech(requireActivity(), new TextToSpeech.OnInitListener() {
                                    @Override
                                    public void onInit(int status) {

                                        MatchDetailsActivity.textToSpeech.speak(lastBallText,
                                                TextToSpeech.QUEUE_FLUSH,
                                                MatchDetailsActivity.bundle,
                                                MatchDetailsActivity.SPEECH_UTTERANCE_ID);
                                    }
                                });
                            }
                        } catch (final Exception e) {
                            // Any exception during language setup or speaking is only printed, so
                            // the display update already made still stands.
                            e.printStackTrace();
                        }
                    }

                };
                // A new engine is created on every call and replaces the one in the static field,
                // which is shut down first. The speech itself happens in onInit.
                if (MatchDetailsActivity.textToSpeech != null) {
                    MatchDetailsActivity.textToSpeech.shutdown();
                }
                // The TextToSpeech constructor returns before the engine is ready.
                // textToSpeechInitListener.onInit runs later, and reads the static field, which by
                // then refers to this new engine unless another call has replaced it.
                MatchDetailsActivity.textToSpeech = new TextToSpeech(requireActivity(), textToSpeechInitListener);
            } catch (Exception exception) {
                // Exceptions while creating the engine, including requireActivity on a detached
                // fragment, are printed and the text already shown stays.
                exception.printStackTrace();
            }
        }
    }

}
