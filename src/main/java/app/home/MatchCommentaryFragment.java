/*
 * Shows ball-by-ball commentary for one match as a two-level expandable list, with team headers
 * over their balls. onCreateView binds the views, registers a CommentaryRefreshTask as the
 * activity's shared pollTask and makes the first request. loadCommentary cancels any pending poll,
 * calls the commentary endpoint, parses the JSON into teamNames and commentaryByTeam, then sets a
 * fresh CommentaryAdapter or shows the no-data image. Polling happens only through the task's run,
 * which reloads and posts itself again; onResume starts that cycle when the match status is Live.
 * The adapter reads the two collections directly, so they must always be rebuilt together.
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
import com.sollelio.fastlivecricketscore.Model.Model_Commentary;
import com.sollelio.fastlivecricketscore.Model.Model_Commentary_Data;
import com.sollelio.fastlivecricketscore.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import app.utils.AppUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MatchCommentaryFragment extends Fragment
{
    /**
     * Kept from onCreateView so the adapter can inflate group and child rows; it is null until the
     * view has been created.
     */
    public LayoutInflater inflater;

    public ProgressBar progressBar;
    public ExpandableListView listView;
    public ImageView noDataView;

    /**
     * matchId and matchStatus are never assigned in this class, so they must be set before the
     * view is created; matchStatus must be non-null by onResume, where equalsIgnoreCase is called
     * on it, and matchId defaults to 0.
     */
    public int matchId;
    public String matchStatus;

    /**
     * Team names in the order the JSON lists them; group position i maps to teamNames.get(i),
     * which is also the key into commentaryByTeam.
     */
    public final ArrayList<String> teamNames = new ArrayList<String>();
    /**
     * Holds the Model_Commentary_Data entries of each team, flattened across all its over keys in
     * reading order; typed as Object because getChild returns them unchanged.
     */
    public final HashMap<String, ArrayList <Object>> commentaryByTeam = new HashMap<String, ArrayList <Object>>();

    @SuppressLint({"UseCompatLoadingForDrawables", "InflateParams"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_squad, container, false);

        this.inflater = inflater;

        progressBar = view.findViewById(R.id.mProgressBar);
        listView = view.findViewById(R.id.mListView);
        noDataView = view.findViewById(R.id.img_no_data);

        // With both indicators removed, the header background set in getGroupView is the only cue
        // for expanded or collapsed.
        listView.setGroupIndicator(null);
        listView.setChildIndicator(null);
        listView.setDivider(getResources().getDrawable(R.color.colorBackground));

        // Register the runnable used by pollTask for auto-refresh
        MatchDetailsActivity.pollTask = new CommentaryRefreshTask(this);

        // This first load schedules nothing by itself, because only CommentaryRefreshTask.run
        // posts the next poll. pollTask is assigned first because loadCommentary removes it from
        // the handler.
        loadCommentary();

        return view;
    }

    @Override
    public void onResume() {
        // For a Live match, run() loads again and posts the next poll after AppUtils.comPeriod,
        // and the cycle repeats from there; any other status starts no polling.
        super.onResume();

        // Restart the poll task if the match is live
        if (matchStatus.equalsIgnoreCase("Live"))
            MatchDetailsActivity.pollTask.run();
    }

    // Fetches commentary from API — response is grouped by team name then by over key,
    // and ListView renders as an expandable list (team header -> ball-by-ball entries)
    public final void loadCommentary()
    {
        // Without a connection nothing happens: no request is made, no view changes, and an
        // already scheduled poll stays in place. A poll that runs offline still reposts itself,
        // since run schedules regardless.
        if (ConnectivityReceiver.isConnected())
        {
            // Removing the pending poll first leaves at most one queued task, so a resumed or
            // repeated load does not add a second post beside the old one.
            if (MatchDetailsActivity.pollHandler != null) MatchDetailsActivity.pollHandler.removeCallbacks(MatchDetailsActivity.pollTask);

            progressBar.setVisibility(View.VISIBLE);

            APIInterface apiInterface = APIClient.getClient(requireActivity()).create(APIInterface.class);
            Call<Model_Commentary> call = apiInterface.getcommentary(AppUtils.getToken(requireActivity()), matchId);
            call.enqueue(new Callback<Model_Commentary>()
            {
                @Override
                @SuppressLint("LongLogTag")
                public void onResponse(Call<Model_Commentary> call, Response<Model_Commentary> response)
                {
                    // A reply that arrives after the fragment has left its activity is dropped.
                    if (!isAdded()) return;
                    // An empty body shows a toast and the no-data image, then returns before the
                    // progress-bar line at the end, so it hides the bar itself.
                    if (response.body() == null)
                    {
                        AppUtils.showToast(requireActivity(), getResources().getString(R.string.Something_went_wrong));

                        progressBar.setVisibility(View.GONE);
                        listView.setVisibility(View.GONE);
                        noDataView.setVisibility(View.VISIBLE);

                        return;
                    }

                    Model_Commentary model = response.body();
                    Log.e("LLL_Commentary_Status : ", "" + model.getStatus());

                    if(model.getStatus() && model.getData() != null)
                    {
                        try
                        {
                            // Clearing both collections first makes a refresh replace the old
                            // commentary instead of appending to it.
                            teamNames.clear();
                            commentaryByTeam.clear();

                            // The data field is parsed into a JSONObject whose keys are team names
                            // and whose values map each over key to an array of balls.
                            JSONObject matchJSONObject = new JSONObject(response.body().getData());

                            // Parse top-level JSON: each key is a team name, value maps an over key to its balls array
                            // length() is 0 for an empty object, whose names() is null.
                            for(int i = 0; i < matchJSONObject.length(); i++)
                            {
                                // Team Name
                                String teamName = matchJSONObject.names().getString(i);
                                teamNames.add(teamName);

                                ArrayList <Object> commentaryList = new ArrayList <>();

                                JSONObject commentaryJSONObject = matchJSONObject.getJSONObject(teamName);
                                // Every over key of a team appends to the same list. For example,
                                // keys with 2 and 3 balls give that team five entries.
                                for (int j = 0; j < commentaryJSONObject.length(); j++)
                                {
                                    String key = commentaryJSONObject.names().getString(j);
                                    JSONArray inningArray = commentaryJSONObject.getJSONArray(key);
                                    // changeOver starts true for each over key and is cleared
                                    // after the first ball, so an array of three balls gets the
                                    // flags true, false, false, and getChildView shows the over
                                    // label only on the first.
                                    boolean changeOver = true;
                                    for(int k = 0; k < inningArray.length(); k++)
                                    {
                                        // Numeric fields read with optInt become 0 when they are
                                        // absent; the text fields come from the nested data object
                                        // through optString.
                                        JSONObject commentaryDetail = inningArray.getJSONObject(k);

                                        // changeOver flag marks the first entry under each over key
                                        Model_Commentary_Data data = new Model_Commentary_Data(commentaryDetail.optInt("commentary_id"),
                                                                                               commentaryDetail.optInt("inning"),
                                                                                               commentaryDetail.optInt("type"),
                                                                                               key,
                                                                                               commentaryDetail.optJSONObject("data").optString("overs"),
                                                                                               commentaryDetail.optJSONObject("data").optString("runs"),
                                                                                               commentaryDetail.optJSONObject("data").optString("title"),
                                                                                               commentaryDetail.optJSONObject("data").optString("description"),
                                                                                               changeOver);
                                        commentaryList.add(data);

                                        changeOver = false;
                                    }
                                }

                                commentaryByTeam.put(teamName, commentaryList);
                            }

                        } catch (JSONException e) {
                            // Parsing stops at the first malformed entry; whatever was added
                            // before it stays, and the check below decides what is shown.
                            e.printStackTrace();
                        }

                        // Only a non-empty parse gets a new adapter. An empty object has length 0,
                        // so it leaves both collections empty and shows the no-data image.
                        if (teamNames.size() > 0 && commentaryByTeam.size() > 0)
                        {
                            CommentaryAdapter commentaryAdapter = new CommentaryAdapter();
                            listView.setAdapter(commentaryAdapter);

                            listView.setVisibility(View.VISIBLE);
                            noDataView.setVisibility(View.GONE);
                        } else {
                            listView.setVisibility(View.GONE);
                            noDataView.setVisibility(View.VISIBLE);
                        }
                    }else {
                        listView.setVisibility(View.GONE);
                        noDataView.setVisibility(View.VISIBLE);
                    }

                    // Reached on both the parsed and the false-status paths, so the bar is hidden
                    // once for each reply with a body.
                    progressBar.setVisibility(View.GONE);

                }

                @Override
                public void onFailure(Call<Model_Commentary> call, Throwable t)
                {
                    // A failure shows no toast; it only logs and switches to the empty state.
                    Log.e("LLL_Odds_Error : ", "" + t.getLocalizedMessage());

                    progressBar.setVisibility(View.GONE);
                    listView.setVisibility(View.GONE);
                    noDataView.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    // Two-level expandable list: group = team name,
    // child = individual ball with overs, runs, title and description
    public class CommentaryAdapter extends BaseExpandableListAdapter
    {
        /**
         * Ids are plain positions and change whenever the lists are rebuilt, so they are reported
         * as unstable.
         */
        @Override
        public boolean hasStableIds() { return false; }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) { return true;}

        /**
         * Counts the map entries, which matches teamNames.size() because both are filled with the
         * same names in one loop.
         */
        @Override
        public int getGroupCount() { return commentaryByTeam.size(); }

        @Override
        public Object getGroup(int groupPosition) { return teamNames.get(groupPosition); }

        @Override
        public long getGroupId(int groupPosition) { return groupPosition; }

        @SuppressLint("ViewHolder")
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
        {
            // The list may pass back a recycled view, so every field is set on each call,
            // including hiding the score view.
            if (convertView == null)
                convertView = inflater.inflate(R.layout.graphics_scoreboard_team_header, null);

            LinearLayout linearLayout = convertView.findViewById(R.id.linear_main);
            TextView tv_team_name = convertView.findViewById(R.id.txt_team_name);
            TextView tv_score = convertView.findViewById(R.id.txt_team_score);

            tv_score.setVisibility(View.GONE);
            tv_team_name.setText(teamNames.get(groupPosition));

            // An expanded group gets the top-rounded accent card so it joins the rows beneath,
            // which end in a bottom-rounded card; a collapsed group gets the plain gray card.
            linearLayout.setBackgroundResource(isExpanded ? R.drawable.bg_accent_card_top_corner : R.drawable.bg_gray_card);

            return convertView;
        }

        @Override
        public int getChildrenCount(int groupPosition)
        {
            // Looks up the team's list by name; requireNonNull throws if a name in teamNames has
            // no list in the map.
            return Objects.requireNonNull(commentaryByTeam.get(teamNames.get(groupPosition))).size();
        }

        @Override
        public Object getChild(int groupPosition, int childPosition)
        {
            return Objects.requireNonNull(commentaryByTeam.get(teamNames.get(groupPosition))).get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) { return childPosition; }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
        {
            if (convertView == null)
                convertView = inflater.inflate(R.layout.graphics_commentary, null);

            LinearLayout linearLayout = convertView.findViewById(R.id.linear_main);
            TextView txt_over = convertView.findViewById(R.id.txt_over);
            TextView txt_over_ball = convertView.findViewById(R.id.txt_over_ball);
            TextView txt_run = convertView.findViewById(R.id.txt_run);
            TextView txt_title = convertView.findViewById(R.id.txt_title);
            TextView txt_description = convertView.findViewById(R.id.txt_description);
            View view_last = convertView.findViewById(R.id.view_last);

            // The cast holds because only Model_Commentary_Data objects are ever added to the
            // lists.
            Model_Commentary_Data commentary = (Model_Commentary_Data) getChild(groupPosition, childPosition);

            txt_over_ball.setText(commentary.getOvers());
            txt_run.setText(commentary.getRuns());
            txt_title.setText(commentary.getTitle());
            txt_description.setText(commentary.getDescription());

            // Both branches set both views, so a recycled row does not keep the previous row's
            // over label or separator.
            if(commentary.isChange_over())
            {
                txt_over.setText(commentary.getOvers_no());

                txt_over.setVisibility(View.VISIBLE);
                view_last.setVisibility(View.GONE);
            } else {
                txt_over.setVisibility(View.GONE);
                view_last.setVisibility(View.VISIBLE);
            }

            // Highlight 4 and 6 runs with accent colour tint on the run badge
            txt_run.setBackgroundTintList((commentary.getRuns().equalsIgnoreCase("4") || commentary.getRuns().equalsIgnoreCase("6")) ? ColorStateList.valueOf(getResources().getColor(R.color.Accent)) : null);

            // Last child in each group rounds the bottom corners of the background
            if (childPosition == getChildrenCount(groupPosition) - 1) {
                // With five children, the row at position 4 gets the rounded-bottom drawable
                // tinted dark gray, while positions 0 to 3 get a flat dark gray colour.
                linearLayout.setBackgroundResource(R.drawable.bg_gray_card_bottom_corner);
                linearLayout.setBackgroundTintList(getResources().getColorStateList(R.color.colorDarkGray));
            } else
                linearLayout.setBackgroundColor(getResources().getColor(R.color.colorDarkGray));

            return convertView;
        }
    }
}
