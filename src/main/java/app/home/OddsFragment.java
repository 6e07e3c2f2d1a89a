/*
 * Lists a match's odds grouped by innings in an expandable list. loadOdds fetches the odds with
 * Retrofit, sorts each entry into one of four innings buckets and sets a new adapter; OddsAdapter
 * then reads the shared inningNames and inningOdds fields to draw group headers and rows. The
 * fragment also becomes the target of MatchDetailsActivity's periodic tick, and onResume runs that
 * tick again for live matches. matchId is read in onCreateView and matchStatus in onResume, so
 * both must be set before the fragment's view is created.
 */
package app.home;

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
import com.sollelio.fastlivecricketscore.Model.Model_Odds;
import com.sollelio.fastlivecricketscore.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.utils.AppUtils;

public class OddsFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;
    public int matchId;
    public LayoutInflater inflater;
    public ProgressBar progressBar;
    public ExpandableListView listView;
    public ImageView noDataImage;
    public String matchStatus;

    /**
     * Group labels in the order each inning first appears in the response; the adapter maps a
     * group position to a label through this list.
     */
    public final ArrayList<String> inningNames = new ArrayList<>();
    /**
     * Rows for each label, keyed by the same strings as inningNames; only innings with at least
     * one entry get a key, so both collections hold the same labels.
     */
    public final HashMap<String, ArrayList<Object>> inningOdds = new HashMap<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_squad, container, false);
        this.inflater = inflater;

        progressBar = view.findViewById(R.id.mProgressBar);
        listView = view.findViewById(R.id.mListView);
        noDataImage = view.findViewById(R.id.img_no_data);

        // With both indicators removed, the expand state is shown only by the header background
        // chosen in getGroupView.
        listView.setGroupIndicator(null);
        listView.setChildIndicator(null);
        listView.setDivider(getResources().getDrawable(R.color.colorBackground));

        // The activity's tick task is replaced with one bound to this fragment, so later ticks
        // reload odds rather than another tab's data.
        MatchDetailsActivity.tickTask = new AutoRefreshRunnable(this);

        // First load; later loads come from the tick task installed just above.
        loadOdds();

        return view;
    }

    // Restarts the periodic refresh while the match is live
    @Override
    public void onResume() {
        super.onResume();
        if (matchStatus.equalsIgnoreCase("Live"))
            MatchDetailsActivity.tickTask.run();
    }

    /**
     * Fetches odds only when ConnectivityReceiver reports a connection; offline, nothing on screen
     * changes and no progress bar appears. Any pending tick is removed first, so a tick posted
     * earlier does not fire while this request is in flight.
     */
    public final void loadOdds() {
        if (ConnectivityReceiver.isConnected()) {
            if (MatchDetailsActivity.tickHandler != null)
                MatchDetailsActivity.tickHandler.removeCallbacks(MatchDetailsActivity.tickTask);
            progressBar.setVisibility(View.VISIBLE);


            // A new API proxy is created on each load; the token and matchId go into the request.
            APIInterface apiInterface = APIClient.getClient(requireActivity()).create(APIInterface.class);
            Call<Model_Odds> call = apiInterface.getMatchOdd(AppUtils.getToken(requireActivity()), matchId);
            call.enqueue(new Callback<Model_Odds>() {
                @Override
                public void onResponse(Call<Model_Odds> call, Response<Model_Odds> response) {
                    // A reply that arrives after the fragment has left its activity is dropped.
                    if (!isAdded()) return;
                    // A missing body, as Retrofit gives for a non-2xx reply, shows a toast, hides
                    // the list and shows the empty-state image.
                    if (response.body() == null) {
                        AppUtils.showToast(requireActivity(), getResources().getString(R.string.Something_went_wrong));
                        progressBar.setVisibility(View.GONE);
                        listView.setVisibility(View.GONE);
                        noDataImage.setVisibility(View.VISIBLE);
                        return;
                    }
                    Model_Odds model = response.body();
                    Log.e("LLL_Odds_Status : ", "" + model.getStatus());
                    if (model.getStatus()) {
                        // If data is null or empty, the earlier collections are left as they were,
                        // but the list view is hidden, so the old groups are not shown.
                        if (model.getData() != null && model.getData().size() > 0) {
                            // Both collections are cleared before refilling (the labels here, the
                            // map further down), so a reload replaces the previous rows instead of
                            // appending to them.
                            inningNames.clear();
                            ArrayList<Object> inningOne = new ArrayList<>();
                            ArrayList<Object> inningTwo = new ArrayList<>();
                            ArrayList<Object> inningThree = new ArrayList<>();
                            ArrayList<Object> inningFour = new ArrayList<>();

                            List<Model_Odds.Datum> list = model.getData();
                            // Each entry goes to the bucket of its inning number, and its label is
                            // added once, on first sight. For innings 2, 1, 2 the labels become
                            // "2nd Inning", "1st Inning", and the 2nd-inning bucket holds two
                            // rows. Entries whose inning is not 1 to 4 are dropped.
                            for (int i = 0; i < list.size(); i++) {
                                Model_Odds.Datum datum = list.get(i);

                                if (datum.getInning() == 1) {
                                    if (!inningNames.contains("1st Inning"))
                                        inningNames.add("1st Inning");
                                    inningOne.add(datum);

                                } else if (datum.getInning() == 2) {
                                    if (!inningNames.contains("2nd Inning"))
                                        inningNames.add("2nd Inning");
                                    inningTwo.add(datum);

                                } else if (datum.getInning() == 3) {
                                    if (!inningNames.contains("3rd Inning"))
                                        inningNames.add("3rd Inning");
                                    inningThree.add(datum);

                                } else if (datum.getInning() == 4) {
                                    if (!inningNames.contains("4th Inning"))
                                        inningNames.add("4th Inning");
                                    inningFour.add(datum);
                                }
                            }

                            inningOdds.clear();
                            // Only non-empty buckets become map entries; since a label is added
                            // exactly when its bucket gets a row, the map and the label list end
                            // up the same size.
                            if (inningOne.size() > 0)
                                inningOdds.put("1st Inning", inningOne);

                            if (inningTwo.size() > 0)
                                inningOdds.put("2nd Inning", inningTwo);

                            if (inningThree.size() > 0)
                                inningOdds.put("3rd Inning", inningThree);

                            if (inningFour.size() > 0)
                                inningOdds.put("4th Inning", inningFour);

                            Log.e("LLL_InningList : ", inningNames.size() + "       " + inningOne.size() + "       " + inningTwo.size() + "       " + inningThree.size() + "       " + inningFour.size());
                            // Both are empty when every entry had an inning outside 1 to 4; the
                            // empty-state image is shown then.
                            if (inningNames.size() > 0 && inningOdds.size() > 0) {
                                // A fresh adapter is set on each successful load, so it reads the
                                // collections just rebuilt.
                                listView.setAdapter(new OddsAdapter());

                                listView.setVisibility(View.VISIBLE);
                                noDataImage.setVisibility(View.GONE);
                            } else {
                                listView.setVisibility(View.GONE);
                                noDataImage.setVisibility(View.VISIBLE);
                            }
                        } else {
                            listView.setVisibility(View.GONE);
                            noDataImage.setVisibility(View.VISIBLE);
                        }
                    } else {
                        listView.setVisibility(View.GONE);
                        noDataImage.setVisibility(View.VISIBLE);
                    }
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<Model_Odds> call, Throwable t) {
                    Log.e("LLL_Odds_Error : ", "" + t.getLocalizedMessage());

                    progressBar.setVisibility(View.GONE);
                    listView.setVisibility(View.GONE);
                    noDataImage.setVisibility(View.VISIBLE);
                }
            });
        }
    }


    /**
     * Reads the fragment's collections directly on each call: group position i maps to
     * inningNames.get(i), and that group's rows are inningOdds under the same label.
     */
    public class OddsAdapter extends BaseExpandableListAdapter {

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // A view handed back by the list is reused; a header is inflated only when none is
            // given.
            if (convertView == null)
                convertView = inflater.inflate(R.layout.graphics_scoreboard_team_header, null);

            LinearLayout mainLayout = convertView.findViewById(R.id.linear_main);
            TextView header = convertView.findViewById(R.id.txt_team_name);
            TextView score = convertView.findViewById(R.id.txt_team_score);
            // The score field of the shared header layout has no use for odds, so it is hidden.
            score.setVisibility(View.GONE);

            header.setText(inningNames.get(groupPosition));
            // An expanded group gets a top-rounded accent card that joins its rows below; a
            // collapsed one is a full gray card.
            mainLayout.setBackgroundResource(isExpanded ? R.drawable.bg_accent_card_top_corner : R.drawable.bg_gray_card);

            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            if (convertView == null)
                convertView = inflater.inflate(R.layout.graphics_odds, null);

            LinearLayout mainLayout = convertView.findViewById(R.id.linear_main);
            TextView txtOver = convertView.findViewById(R.id.txt_overs);
            TextView txtTime = convertView.findViewById(R.id.txt_time);
            TextView txtRateMin = convertView.findViewById(R.id.txt_s_min);
            TextView txtRateMax = convertView.findViewById(R.id.txt_s_max);
            TextView txtTeam = convertView.findViewById(R.id.txt_team);
            TextView txtMinRate = convertView.findViewById(R.id.txt_min_rate);
            TextView txtMaxRate = convertView.findViewById(R.id.txt_max_rate);
            View viewLast = convertView.findViewById(R.id.view_last);

            Model_Odds.Datum childItem = (Model_Odds.Datum) getChild(groupPosition, childPosition);
            txtOver.setText(childItem.getOvers());
            txtTime.setText(childItem.getTime());
            txtRateMin.setText(childItem.getsMin());
            txtRateMax.setText(childItem.getsMax());
            txtTeam.setText(childItem.getTeam());
            txtMinRate.setText(childItem.getMinRate());
            txtMaxRate.setText(childItem.getMaxRate());

            // The last row drops its separator and takes the bottom-rounded background, closing
            // the card begun by the header; other rows get a flat dark-gray fill. Both branches
            // set the background and separator because a recycled view may carry the other style.
            if (childPosition == getChildrenCount(groupPosition) - 1) {
                viewLast.setVisibility(View.GONE);
                mainLayout.setBackgroundResource(R.drawable.bg_gray_card_bottom_corner);
                mainLayout.setBackgroundTintList(getResources().getColorStateList(R.color.colorDarkGray));

            } else {
                viewLast.setVisibility(View.VISIBLE);
                mainLayout.setBackgroundColor(getResources().getColor(R.color.colorDarkGray));
            }

            return convertView;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return inningNames.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            // Equals the number of labels, since each map key has a matching label.
            return inningOdds.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            // A label with no map entry fails here at once with a NullPointerException rather than
            // later.
            ArrayList<Object> inningList = inningOdds.get(inningNames.get(groupPosition));
            Objects.requireNonNull(inningList);
            return inningList.get(childPosition);
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            ArrayList<Object> inningList = inningOdds.get(inningNames.get(groupPosition));
            Objects.requireNonNull(inningList);
            return inningList.size();
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            // Ids are plain positions, so they shift when the groups change after a reload.
            return false;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }
}
