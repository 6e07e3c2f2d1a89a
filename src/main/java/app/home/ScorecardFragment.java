/*
 * Shows a match scorecard as an expandable list with one group per innings. loadScorecard fetches
 * a Model_Scorecard for matchId through Retrofit. On success it flattens each innings slot that is
 * present into a list that mixes header strings with Batsman, Bolwer, Fallwicket and Partnership
 * objects, stored in groupChildren under a "name,score/wicket (over)" title kept in groupTitles.
 * The inner ScorecardAdapter reads these two shared collections to draw team headers and rows,
 * choosing each row's layout by the child's type. onCreateView registers a refresh task on
 * MatchDetailsActivity and starts the first load; after the first successful reply, onResume runs
 * that task while matchStatus is "Live".
 */
package app.home;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sollelio.fastlivecricketscore.Activity.MatchDetailsActivity;
import com.sollelio.fastlivecricketscore.Custom.APIClient;
import com.sollelio.fastlivecricketscore.Custom.APIInterface;
import com.sollelio.fastlivecricketscore.Custom.ConnectivityReceiver;
import com.sollelio.fastlivecricketscore.Model.Model_Scorecard;
import com.sollelio.fastlivecricketscore.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import app.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the list's data and view state itself, and its inner adapter reads the fields directly, so
 * the two stay in step only while both are changed on the main thread.
 */
public class ScorecardFragment extends Fragment {

    /**
     * Spinner shown while a request is pending; each finished request hides it, whether it
     * succeeded, failed or came back with no body.
     */
    public ProgressBar progressBar;
    /**
     * Placeholder image shown instead of the list when the reply has no body, has a false status,
     * yields no innings with rows, or the request fails.
     */
    public ImageView noDataImage;
    public ExpandableListView scorecardList;

    /**
     * Match identifier sent with every scorecard request; it must be set before the view is
     * created, because onCreateView starts the first load.
     */
    public int matchId;
    /**
     * Compared case-insensitively with "Live" in onResume, so it must be non-null before the
     * fragment resumes; only a live match starts the refresh task.
     */
    public String matchStatus;

    /**
     * Created on the first successful reply for the current view and then reused; later replies
     * only call notifyDataSetChanged on it.
     */
    public ScorecardAdapter adapter;

    /**
     * Group titles in display order, innings 1 to 4. Each entry is a key of groupChildren whose
     * list is non-empty, and the adapter looks up children by group position through this list.
     */
    public final ArrayList<String> groupTitles = new ArrayList<>();
    /**
     * Row lists keyed by group title. Each list is a mix of section header strings ("Batsman",
     * "Extra : …", "Bowler", "Fall Of Wicket", "Partnership") followed by the model objects of
     * that section.
     */
    public final HashMap<String, ArrayList<Object>> groupChildren = new HashMap<>();

    /**
     * True until the first reply with a body arrives. While it is true, the live refresh cycle has
     * not been started by this fragment.
     */
    public boolean firstLoad = true;
    /**
     * Inflater kept from onCreateView so the adapter can inflate row and header layouts without
     * asking for a context.
     */
    public LayoutInflater inflater;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the fragment_squad layout; the code only needs its progress bar, no-data image
        // and list view ids.
        View v = inflater.inflate(R.layout.fragment_squad, container, false);

        this.inflater = inflater;

        // The response handler reads this flag and the adapter, so both are reset before
        // loadScorecard runs; the new list view then gets its own adapter.
        firstLoad = true;
        adapter = null;
        progressBar = v.findViewById(R.id.mProgressBar);
        noDataImage = v.findViewById(R.id.img_no_data);
        scorecardList = v.findViewById(R.id.mListView);

        // Removing both indicators leaves the custom header and row layouts to show expansion
        // state, through the rounded backgrounds set in getGroupView and getChildView.
        scorecardList.setGroupIndicator(null);
        scorecardList.setChildIndicator(null);
        scorecardList.setDivider(getResources().getDrawable(R.color.colorBackground));

        // A new ScorecardRefreshTask bound to this fragment replaces the static updateTask on
        // MatchDetailsActivity each time a view is created. loadScorecard cancels pending posts of
        // this task and onResume runs it.
        MatchDetailsActivity.updateTask = new ScorecardRefreshTask(this);
        // The first request starts while the view is still being built; its callback only touches
        // views found above, which are already assigned.
        loadScorecard();

        return v;
    }

    @Override
    public void onResume() {
        // marks the lifecycle callback as handled
        super.onResume();
        // On the first resume the reply may not have arrived yet. In that case the callback calls
        // onResume again once firstLoad is cleared, so the task still starts for a live match.
        if (matchStatus.equalsIgnoreCase("Live")) {
            // run() is called directly rather than posted, so the task executes at once on the
            // calling thread.
            MatchDetailsActivity.updateTask.run();
        }
    }

    /**
     * Fetches the scorecard and rebuilds the list. It must be called while the fragment is
     * attached, since requireActivity() throws otherwise. Without a connection nothing is
     * requested and no view changes.
     */
    public final void loadScorecard() {
        if (ConnectivityReceiver.isConnected()) {
            // Cancelling pending posts of updateTask on updateHandler before a new request keeps
            // an earlier queued run from firing while this request is in flight. The null check
            // covers a handler that has not been created yet.
            if (MatchDetailsActivity.updateHandler != null) {
                MatchDetailsActivity.updateHandler.removeCallbacks(MatchDetailsActivity.updateTask);
            }
            // The service interface is built from APIClient on every call, using the activity as
            // context, and then asked for the scorecard with the stored token and matchId.
            APIInterface apiInterface = APIClient.getClient(requireActivity()).create(APIInterface.class);
            Call<Model_Scorecard> call = apiInterface.getScoreCard(AppUtils.getToken(requireActivity()), matchId);
            // enqueue runs the request asynchronously. On Android, Retrofit delivers onResponse
            // and onFailure on the main thread, which is why the callbacks can touch views and the
            // shared lists directly.
            call.enqueue(new Callback<Model_Scorecard>() {
                @SuppressLint("LongLogTag")
                @Override
                public void onResponse(Call<Model_Scorecard> call, Response<Model_Scorecard> response) {
                    // A reply that arrives after the fragment has left its activity is dropped.
                    if (!isAdded()) return;
                    // Retrofit leaves body() null for unsuccessful HTTP responses as well as for
                    // empty ones. This branch does not clear firstLoad, so the refresh cycle is
                    // not started from here.
                    if (response.body() == null) {
                        AppUtils.showToast(requireActivity(), getString(R.string.Something_went_wrong));
                        progressBar.setVisibility(View.GONE);
                        scorecardList.setVisibility(View.GONE);
                        noDataImage.setVisibility(View.VISIBLE);
                    } else {
                        final Model_Scorecard scoreCard = response.body();
                        Log.e("LLLLL_Scorecard_Status : ", "" + scoreCard.getStatus());

                        // A false status means the server had no usable scorecard: the list is
                        // hidden and the placeholder shown, but firstLoad is still cleared below.
                        if (scoreCard.getStatus()) {
                            // Titles stay empty for any innings slot the reply leaves null, and
                            // the emptiness test below then skips that slot.
                            String team1Name = "";
                            String team2Name = "";
                            String team3Name = "";
                            String team4Name = "";

                            final ArrayList<Object> scorecardArrayList1 = new ArrayList<>();
                            final ArrayList<Object> scorecardArrayList2 = new ArrayList<>();
                            final ArrayList<Object> scorecardArrayList3 = new ArrayList<>();
                            final ArrayList<Object> scorecardArrayList4 = new ArrayList<>();

                            // Each present slot is flattened in a fixed order: batsmen, extras,
                            // bowlers, fall of wickets, partnerships. A header string goes before
                            // each section, so the adapter can tell label rows from data rows by
                            // type alone. getTeam() must be non-null for any present slot.
                            if (scoreCard.getData().getScorecard().get1() != null) {
                                if (scoreCard.getData().getScorecard().get1().getBatsman() != null) {
                                    scorecardArrayList1.add("Batsman");
                                    scorecardArrayList1.addAll(scoreCard.getData().getScorecard().get1().getBatsman());
                                }

                                // Extras become a single string row instead of a header plus
                                // items. The adapter's fallback branch draws it as a darker label
                                // with no column titles.
                                if (scoreCard.getData().getScorecard().get1().getTeam().getExtras() != null) {
                                    scorecardArrayList1.add("Extra : " + scoreCard.getData().getScorecard().get1().getTeam().getExtras());
                                }

                                if (scoreCard.getData().getScorecard().get1().getBolwer() != null) {
                                    scorecardArrayList1.add("Bowler");
                                    scorecardArrayList1.addAll(scoreCard.getData().getScorecard().get1().getBolwer());
                                }

                                if (scoreCard.getData().getScorecard().get1().getFallwicket() != null) {
                                    scorecardArrayList1.add("Fall Of Wicket");
                                    scorecardArrayList1.addAll(scoreCard.getData().getScorecard().get1().getFallwicket());
                                }

                                if (scoreCard.getData().getScorecard().get1().getPartnership() != null) {
                                    scorecardArrayList1.add("Partnership");
                                    scorecardArrayList1.addAll(scoreCard.getData().getScorecard().get1().getPartnership());
                                }

                                // Builds the group title, which getGroupView later splits at its
                                // last comma. For example, name India, score 250, wicket 6 and
                                // over 45.2 give "India,250/6 (45.2)".
                                team1Name = scoreCard.getData().getScorecard().get1().getTeam().getName() + "," + scoreCard.getData().getScorecard().get1().getTeam().getScore() + "/" + scoreCard.getData().getScorecard().get1().getTeam().getWicket() + " (" + scoreCard.getData().getScorecard().get1().getTeam().getOver() + ")";
                            }

                            // Same flattening as the first slot, applied to the second innings
                            // slot.
                            if (scoreCard.getData().getScorecard().get2() != null) {
                                if (scoreCard.getData().getScorecard().get2().getBatsman() != null) {
                                    scorecardArrayList2.add("Batsman");
                                    scorecardArrayList2.addAll(scoreCard.getData().getScorecard().get2().getBatsman());
                                }

                                if (scoreCard.getData().getScorecard().get2().getTeam().getExtras() != null) {
                                    scorecardArrayList2.add("Extra : " + scoreCard.getData().getScorecard().get2().getTeam().getExtras());
                                }

                                if (scoreCard.getData().getScorecard().get2().getBolwer() != null) {
                                    scorecardArrayList2.add("Bowler");
                                    scorecardArrayList2.addAll(scoreCard.getData().getScorecard().get2().getBolwer());
                                }

                                if (scoreCard.getData().getScorecard().get2().getFallwicket() != null) {
                                    scorecardArrayList2.add("Fall Of Wicket");
                                    scorecardArrayList2.addAll(scoreCard.getData().getScorecard().get2().getFallwicket());
                                }

                                if (scoreCard.getData().getScorecard().get2().getPartnership() != null) {
                                    scorecardArrayList2.add("Partnership");
                                    scorecardArrayList2.addAll(scoreCard.getData().getScorecard().get2().getPartnership());
                                }

                                team2Name = scoreCard.getData().getScorecard().get2().getTeam().getName() + "," + scoreCard.getData().getScorecard().get2().getTeam().getScore() + "/" + scoreCard.getData().getScorecard().get2().getTeam().getWicket() + " (" + scoreCard.getData().getScorecard().get2().getTeam().getOver() + ")";
                            }

                            // Same flattening applied to the third innings slot.
                            if (scoreCard.getData().getScorecard().get3() != null) {
                                if (scoreCard.getData().getScorecard().get3().getBatsman() != null) {
                                    scorecardArrayList3.add("Batsman");
                                    scorecardArrayList3.addAll(scoreCard.getData().getScorecard().get3().getBatsman());
                                }

                                if (scoreCard.getData().getScorecard().get3().getTeam().getExtras() != null) {
                                    scorecardArrayList3.add("Extra : " + scoreCard.getData().getScorecard().get3().getTeam().getExtras());
                                }

                                if (scoreCard.getData().getScorecard().get3().getBolwer() != null) {
                                    scorecardArrayList3.add("Bowler");
                                    scorecardArrayList3.addAll(scoreCard.getData().getScorecard().get3().getBolwer());
                                }

                                if (scoreCard.getData().getScorecard().get3().getFallwicket() != null) {
                                    scorecardArrayList3.add("Fall Of Wicket");
                                    scorecardArrayList3.addAll(scoreCard.getData().getScorecard().get3().getFallwicket());
                                }

                                if (scoreCard.getData().getScorecard().get3().getPartnership() != null) {
                                    scorecardArrayList3.add("Partnership");
                                    scorecardArrayList3.addAll(scoreCard.getData().getScorecard().get3().getPartnership());
                                }

                                team3Name = scoreCard.getData().getScorecard().get3().getTeam().getName() + "," + scoreCard.getData().getScorecard().get3().getTeam().getScore() + "/" + scoreCard.getData().getScorecard().get3().getTeam().getWicket() + " (" + scoreCard.getData().getScorecard().get3().getTeam().getOver() + ")";
                            }

                            // Same flattening applied to the fourth innings slot.
                            if (scoreCard.getData().getScorecard().get4() != null) {
                                if (scoreCard.getData().getScorecard().get4().getBatsman() != null) {
                                    scorecardArrayList4.add("Batsman");
                                    scorecardArrayList4.addAll(scoreCard.getData().getScorecard().get4().getBatsman());
                                }

                                if (scoreCard.getData().getScorecard().get4().getTeam().getExtras() != null) {
                                    scorecardArrayList4.add("Extra : " + scoreCard.getData().getScorecard().get4().getTeam().getExtras());
                                }

                                if (scoreCard.getData().getScorecard().get4().getBolwer() != null) {
                                    scorecardArrayList4.add("Bowler");
                                    scorecardArrayList4.addAll(scoreCard.getData().getScorecard().get4().getBolwer());
                                }

                                if (scoreCard.getData().getScorecard().get4().getFallwicket() != null) {
                                    scorecardArrayList4.add("Fall Of Wicket");
                                    scorecardArrayList4.addAll(scoreCard.getData().getScorecard().get4().getFallwicket());
                                }

                                if (scoreCard.getData().getScorecard().get4().getPartnership() != null) {
                                    scorecardArrayList4.add("Partnership");
                                    scorecardArrayList4.addAll(scoreCard.getData().getScorecard().get4().getPartnership());
                                }

                                team4Name = scoreCard.getData().getScorecard().get4().getTeam().getName() + "," + scoreCard.getData().getScorecard().get4().getTeam().getScore() + "/" + scoreCard.getData().getScorecard().get4().getTeam().getWicket() + " (" + scoreCard.getData().getScorecard().get4().getTeam().getOver() + ")";
                            }

                            // Both collections are cleared and refilled in place because the
                            // adapter reads these fields rather than its own copies. This keeps
                            // notifyDataSetChanged valid for an adapter that is already attached.
                            groupTitles.clear();
                            groupChildren.clear();
                            Log.e("LLL_Scorecard : ", team1Name + "                             " + team2Name);
                            // A title built above is never empty, since it always contains ",",
                            // "/", " (" and ")". In practice this test passes when the slot was
                            // present and produced at least one row.
                            if (!team1Name.isEmpty() && scorecardArrayList1.size() > 0) groupTitles.add(team1Name);
                            if (!team2Name.isEmpty() && scorecardArrayList2.size() > 0) groupTitles.add(team2Name);
                            if (!team3Name.isEmpty() && scorecardArrayList3.size() > 0) groupTitles.add(team3Name);
                            if (!team4Name.isEmpty() && scorecardArrayList4.size() > 0) groupTitles.add(team4Name);
                            // An innings with a title but no children gets neither a title nor a
                            // map entry, so group positions match the map's entries.
                            if (groupTitles.size() > 0) {
                                if (scorecardArrayList1.size() > 0) {
                                    groupChildren.put(team1Name, scorecardArrayList1);
                                }
                                if (scorecardArrayList2.size() > 0) {
                                    groupChildren.put(team2Name, scorecardArrayList2);
                                }
                                if (scorecardArrayList3.size() > 0) {
                                    groupChildren.put(team3Name, scorecardArrayList3);
                                }
                                if (scorecardArrayList4.size() > 0) {
                                    groupChildren.put(team4Name, scorecardArrayList4);
                                }
                            }

                            // With at least one innings to show, the list view gets an adapter
                            // only once per view (adapter is reset to null in onCreateView). Later
                            // refreshes reuse it and only signal the change.
                            if (groupTitles.size() > 0 && groupChildren.size() > 0) {
                                if (adapter == null) {
                                    adapter = new ScorecardAdapter();
                                    scorecardList.setAdapter(adapter);
                                } else {
                                    adapter.notifyDataSetChanged();
                                }

                                scorecardList.setVisibility(View.VISIBLE);
                                noDataImage.setVisibility(View.GONE);
                            } else {
                                scorecardList.setVisibility(View.GONE);
                                noDataImage.setVisibility(View.VISIBLE);
                            }
                        } else {
                            scorecardList.setVisibility(View.GONE);
                            noDataImage.setVisibility(View.VISIBLE);
                        }

                        // The spinner is hidden for every reply with a body, whichever branch
                        // above ran.
                        progressBar.setVisibility(View.GONE);

                        // The live update cycle starts only after the first successful response,
                        // not on later refreshes.
                        // A paused fragment starts it when it resumes.
                        if (firstLoad) {
                            firstLoad = false;
                            // Calling onResume directly also calls super.onResume() and repeats
                            // the "Live" check, so the task is started only for a live match.
                            if (isResumed()) onResume();
                        }
                    }
                }

                @Override
                public void onFailure(Call<Model_Scorecard> call, Throwable t) {
                    Log.e("LLL_Scorecard_Error : ", "" + t.getLocalizedMessage());
                    progressBar.setVisibility(View.GONE);
                    noDataImage.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Adapter over the fragment's groupTitles and groupChildren. Group positions index
     * groupTitles, and each title keys the row list in groupChildren.
     */
    public class ScorecardAdapter extends BaseExpandableListAdapter {
        @Override
        public Object getChild(int groupPosition, int childPosition) {
            // Finds the group's row list by its title. requireNonNull throws if a title has no map
            // entry, which the loading code avoids by adding titles and entries under the same
            // non-empty test.
            return Objects.requireNonNull(groupChildren.get(groupTitles.get(groupPosition))).get(childPosition);
        }

        @SuppressLint({"InflateParams", "UseCompatLoadingForDrawables", "SetTextI18n", "UseCompatLoadingForColorStateLists"})
        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
            View mainView = view;

            if (view == null) {
                // Inflating with a null parent means the layout root's own layout params are not
                // applied; the list view supplies its own.
                mainView = inflater.inflate(R.layout.graphics_scoreboard, null);
            }

            LinearLayout linearLabel = mainView.findViewById(R.id.linear_label);
            TextView textLabelName = mainView.findViewById(R.id.txt_label);
            TextView textLabel1 = mainView.findViewById(R.id.txt_label_1);
            TextView textLabel2 = mainView.findViewById(R.id.txt_label_2);
            TextView textLabel3 = mainView.findViewById(R.id.txt_label_3);
            TextView textLabel4 = mainView.findViewById(R.id.txt_label_4);
            TextView textLabel5 = mainView.findViewById(R.id.txt_label_5);

            LinearLayout linearMain = mainView.findViewById(R.id.linear_main);
            TextView textName = mainView.findViewById(R.id.txt_name);
            TextView text1 = mainView.findViewById(R.id.txt_1);
            TextView text2 = mainView.findViewById(R.id.txt_2);
            TextView text3 = mainView.findViewById(R.id.txt_3);
            TextView text4 = mainView.findViewById(R.id.txt_4);
            TextView text5 = mainView.findViewById(R.id.txt_5);
            TextView textDesc = mainView.findViewById(R.id.txt_desc);
            View separator = mainView.findViewById(R.id.view_last);

            // Default state is a data row; the string branch below switches it to a label row.
            linearLabel.setVisibility(View.GONE);
            linearMain.setVisibility(View.VISIBLE);

            // String children are section labels. The exact strings added in loadScorecard select
            // which column titles are shown.
            if (getChild(groupPosition, childPosition) instanceof String) {
                linearLabel.setVisibility(View.VISIBLE);
                linearMain.setVisibility(View.GONE);
                // Section headers use the gray background; only the fallback branch below changes
                // it to dark gray.
                linearLabel.setBackgroundColor(getResources().getColor(R.color.colorGray));

                if (getChild(groupPosition, childPosition).equals("Batsman")) {
                    textLabelName.setText((String) getChild(groupPosition, childPosition));
                    textLabel1.setText("R");
                    textLabel2.setText("B");
                    textLabel3.setText("4s");
                    textLabel4.setText("6s");
                    textLabel5.setText("S/R");

                    textLabel1.setVisibility(View.VISIBLE);
                    textLabel2.setVisibility(View.VISIBLE);
                    textLabel3.setVisibility(View.VISIBLE);
                    textLabel4.setVisibility(View.VISIBLE);
                    textLabel5.setVisibility(View.VISIBLE);
                } else if (getChild(groupPosition, childPosition).equals("Bowler")) {
                    textLabelName.setText((String) getChild(groupPosition, childPosition));
                    textLabel1.setText("O");
                    textLabel2.setText("M");
                    textLabel3.setText("R");
                    textLabel4.setText("W");
                    textLabel5.setText("ECO");

                    textLabel1.setVisibility(View.VISIBLE);
                    textLabel2.setVisibility(View.VISIBLE);
                    textLabel3.setVisibility(View.VISIBLE);
                    textLabel4.setVisibility(View.VISIBLE);
                    textLabel5.setVisibility(View.VISIBLE);
                } else if (getChild(groupPosition, childPosition).equals("Fall Of Wicket")) {
                    textLabelName.setText((String) getChild(groupPosition, childPosition));
                    textLabel1.setText("Score");
                    textLabel2.setText("Over");

                    textLabel1.setVisibility(View.VISIBLE);
                    textLabel2.setVisibility(View.VISIBLE);
                    textLabel3.setVisibility(View.GONE);
                    textLabel4.setVisibility(View.GONE);
                    textLabel5.setVisibility(View.GONE);
                } else if (getChild(groupPosition, childPosition).equals("Partnership")) {
                    textLabelName.setText((String) getChild(groupPosition, childPosition));
                    textLabel1.setText("Run");
                    textLabel2.setText("Ball");

                    textLabel1.setVisibility(View.VISIBLE);
                    textLabel2.setVisibility(View.VISIBLE);
                    textLabel3.setVisibility(View.GONE);
                    textLabel4.setVisibility(View.GONE);
                    textLabel5.setVisibility(View.GONE);
                } else {
                    textLabelName.setText((String) getChild(groupPosition, childPosition));
                    textLabel1.setVisibility(View.GONE);
                    textLabel2.setVisibility(View.GONE);
                    textLabel3.setVisibility(View.GONE);
                    textLabel4.setVisibility(View.GONE);
                    textLabel5.setVisibility(View.GONE);
                    linearLabel.setBackgroundColor(getResources().getColor(R.color.colorDarkGray));
                }
            } else if (getChild(groupPosition, childPosition) instanceof Model_Scorecard.Batsman) {
                // Batsman columns in order: runs, balls, fours, sixes, strike rate. The strike
                // rate is set as text as it comes from the model.
                Model_Scorecard.Batsman batsman = (Model_Scorecard.Batsman) getChild(groupPosition, childPosition);
                textName.setText(batsman.getName());
                text1.setText("" + batsman.getRun());
                text2.setText("" + batsman.getBall());
                text3.setText("" + batsman.getFours());
                text4.setText("" + batsman.getSixes());
                text5.setText(batsman.getStrikeRate());

                // The description's colour is used as the muted colour. Runs are then highlighted
                // in white.
                // A recycled partnership row leaves it white, so it is set back first.
                textDesc.setTextColor(getResources().getColor(R.color.colorWhiteTP80));
                // Takes the colour back from the view as a ColorStateList so the same muted value
                // can be applied to several columns.
                final ColorStateList textDescColor = textDesc.getTextColors();
                text1.setTextColor(getResources().getColor(R.color.colorWhite));
                text2.setTextColor(textDescColor);
                text3.setTextColor(textDescColor);
                text4.setTextColor(textDescColor);
                text5.setTextColor(textDescColor);

                // A null or empty dismissal text is shown as "not out", so the description line is
                // never left blank for a batsman.
                if (batsman.getOutBy() != null && !batsman.getOutBy().isEmpty()) {
                    textDesc.setText(batsman.getOutBy());
                } else {
                    textDesc.setText("not out");
                }

                text1.setVisibility(View.VISIBLE);
                text2.setVisibility(View.VISIBLE);
                text3.setVisibility(View.VISIBLE);
                text4.setVisibility(View.VISIBLE);
                text5.setVisibility(View.VISIBLE);
                textDesc.setVisibility(View.VISIBLE);
            } else if (getChild(groupPosition, childPosition) instanceof Model_Scorecard.Bolwer) {
                // Bowler columns in order: overs, maidens, runs, wickets, economy. Wickets (text4)
                // are the highlighted column here.
                Model_Scorecard.Bolwer bolwer = (Model_Scorecard.Bolwer) getChild(groupPosition, childPosition);
                textName.setText(bolwer.getName());
                text1.setText("" + bolwer.getOver());
                text2.setText("" + bolwer.getMaiden());
                text3.setText("" + bolwer.getRun());
                text4.setText("" + bolwer.getWicket());
                text5.setText(bolwer.getEconomy());

                textDesc.setTextColor(getResources().getColor(R.color.colorWhiteTP80));
                final ColorStateList textDescColor = textDesc.getTextColors();
                text1.setTextColor(textDescColor);
                text2.setTextColor(textDescColor);
                text3.setTextColor(textDescColor);
                text4.setTextColor(getResources().getColor(R.color.colorWhite));
                text5.setTextColor(textDescColor);

                text1.setVisibility(View.VISIBLE);
                text2.setVisibility(View.VISIBLE);
                text3.setVisibility(View.VISIBLE);
                text4.setVisibility(View.VISIBLE);
                text5.setVisibility(View.VISIBLE);
                // Bowler rows have no description line, so it is hidden, including when the
                // recycled view came from a batsman or partnership row.
                textDesc.setVisibility(View.GONE);
            } else if (getChild(groupPosition, childPosition) instanceof Model_Scorecard.Fallwicket) {
                Model_Scorecard.Fallwicket fallwicket = (Model_Scorecard.Fallwicket) getChild(groupPosition, childPosition);
                textName.setText(fallwicket.getPlayer());
                // Score and wicket number share one column. For example, score 120 at wicket 3
                // shows "120-3", with the over in the second column.
                text1.setText(fallwicket.getScore() + "-" + fallwicket.getWicket());
                text2.setText(fallwicket.getOver());
                text1.setTextColor(getResources().getColor(R.color.colorWhite));

                text1.setVisibility(View.VISIBLE);
                text2.setVisibility(View.VISIBLE);
                text3.setVisibility(View.GONE);
                text4.setVisibility(View.GONE);
                text5.setVisibility(View.GONE);
                textDesc.setVisibility(View.GONE);
            } else if (getChild(groupPosition, childPosition) instanceof Model_Scorecard.Partnership) {
                Model_Scorecard.Partnership partnership = (Model_Scorecard.Partnership) getChild(groupPosition, childPosition);
                // The two partners take the name line and the description line; runs and balls
                // fill the first two columns and the rest are hidden.
                textName.setText(partnership.getPlayerA());
                textDesc.setText(partnership.getPlayerB());
                text1.setText("" + partnership.getRun());
                text2.setText("" + partnership.getBall());
                textDesc.setTextColor(getResources().getColor(R.color.colorWhite));
                text1.setTextColor(getResources().getColor(R.color.colorWhite));

                text1.setVisibility(View.VISIBLE);
                text2.setVisibility(View.VISIBLE);
                text3.setVisibility(View.GONE);
                text4.setVisibility(View.GONE);
                text5.setVisibility(View.GONE);
                textDesc.setVisibility(View.VISIBLE);
            }

            // The last row of a group gets a bottom-rounded card tinted dark gray and no
            // separator, closing the card opened by the expanded header. Every other row gets a
            // flat dark gray background and a visible separator; both branches set both, for
            // recycled views.
            if (childPosition == getChildrenCount(groupPosition) - 1) {
                separator.setVisibility(View.GONE);
                linearMain.setBackgroundResource(R.drawable.bg_gray_card_bottom_corner);
                linearMain.setBackgroundTintList(getResources().getColorStateList(R.color.colorDarkGray));
            } else {
                separator.setVisibility(View.VISIBLE);
                linearMain.setBackgroundColor(getResources().getColor(R.color.colorDarkGray));
            }

            return mainView;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Row count for a group, looked up by title the same way as getChild; it throws if the
            // title has no map entry.
            return Objects.requireNonNull(groupChildren.get(groupTitles.get(groupPosition))).size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return groupTitles.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            // Counts map entries rather than titles. The two counts are equal because a title and
            // its map entry are only ever added together.
            return groupChildren.size();
        }

        @SuppressLint("InflateParams")
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
            View mainView = view;
            if (view == null) {
                mainView = inflater.inflate(R.layout.graphics_scoreboard_team_header, null);
            }

            LinearLayout linearMain = mainView.findViewById(R.id.linear_main);
            TextView textTeamName = mainView.findViewById(R.id.txt_team_name);
            TextView textTeamScore = mainView.findViewById(R.id.txt_team_score);

            // group titles are "name,score/wicket (over)"; split at the last comma
            String groupTitle = groupTitles.get(groupPosition);
            // For "India,250/6 (45.2)" the last comma is at index 5, so the substring ",250/6
            // (45.2)" is removed, leaving "India". Removing "India," below leaves "250/6 (45.2)"
            // for the score line.
            String teamName = groupTitle.replace(groupTitle.substring(groupTitle.lastIndexOf(",")), "");
            textTeamName.setText(teamName);
            textTeamScore.setText(groupTitle.replace(teamName + ",", ""));

            // An expanded group gets top-rounded corners that join the bottom-rounded last child;
            // a collapsed one is drawn as a whole rounded gray card.
            if (isExpanded) {
                linearMain.setBackgroundResource(R.drawable.bg_accent_card_top_corner);
            } else {
                linearMain.setBackgroundResource(R.drawable.bg_gray_card);
            }

            return mainView;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // Ids are plain positions, so they change whenever a reload shifts rows. This matches
            // hasStableIds returning false below.
            return childPosition;
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Every row, label rows included, reports itself as selectable to the list view.
            return true;
        }
    }
}
