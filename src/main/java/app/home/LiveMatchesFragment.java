/*
 * Fetches the live match list over Retrofit and shows it in a RecyclerView, or shows a no-data
 * image instead. It keeps the list fresh through swipe-to-refresh and a Handler-driven runnable.
 * onCreateView resets both flags, wires the views, sends the first request and then creates
 * handler and refreshRunnable. onResume runs that runnable once data has loaded, while onPause and
 * onDestroyView remove its pending posts. Each good reply installs a new LiveMatchAdapter, which
 * builds per-team score text and opens match details through LiveMatchClickListener.
 */
package app.home;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.sollelio.fastlivecricketscore.Custom.APIClient;
import com.sollelio.fastlivecricketscore.Custom.APIInterface;
import de.hdodenhof.circleimageview.CircleImageView;
import com.sollelio.fastlivecricketscore.Custom.ConnectivityReceiver;
import com.sollelio.fastlivecricketscore.Model.Model_Home;
import com.sollelio.fastlivecricketscore.R;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.utils.AppUtils;

public class LiveMatchesFragment extends Fragment {

    /**
     * Kept from onCreateView for the adapter's onCreateViewHolder; adapters are created only in
     * the response callback, after this has been set.
     */
    public LayoutInflater inflater;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public ImageView noDataImage;
    /**
     * Created with the no-argument constructor during onCreateView, so it posts to the looper of
     * the thread running that method. It stays null until the first onCreateView reaches that
     * point, which stopAutoRefresh and onResume check for.
     */
    public Handler handler;
    /**
     * stopAutoRefresh removes callbacks by this exact instance, so it must be the object that gets
     * posted; each onCreateView makes a new one.
     */
    public Runnable refreshRunnable;
    /**
     * Set only after a response with status true and a non-empty list; onResume() starts polling
     * only when this is true.
     */
    public boolean dataLoaded = false;
    /**
     * Lets only the first successful load start polling from the response callback; later loads
     * leave scheduling to onResume().
     */
    public boolean firstLoad = true;

    public LiveMatchesFragment() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_news, container, false);
        this.inflater = inflater;
        // These fields outlive the view. A fragment whose view is rebuilt, for example from the
        // back stack, must clear both flags, or onResume would run refreshRunnable before the new
        // list had loaded.
        dataLoaded = false;
        firstLoad = true;
        swipeRefresh = rootView.findViewById(R.id.mSwipeRefresh);
        swipeRefresh.setColorSchemeColors(Color.BLUE, Color.YELLOW, Color.RED);
        recyclerView = rootView.findViewById(R.id.mRecyclerView);
        noDataImage = rootView.findViewById(R.id.img_no_data);
        ((MaterialToolbar) rootView.findViewById(R.id.mToolbar)).setTitle("Live Match");
        swipeRefresh.setOnRefreshListener(new ReloadOnRefresh(this));
        // The request is sent before the handler and runnable exist, so onResume() must guard on
        // handler being non-null.
        loadLiveMatches();

        handler = new Handler();
        refreshRunnable = new PollRunnable(this);
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops a pending post so no refresh fires while the fragment is paused; a request already
        // enqueued still completes.
        stopAutoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no data loaded nothing is scheduled here; the first good response calls this method
        // itself.
        if (dataLoaded && handler != null) {
            // Runs the runnable directly, not through the handler, so one refresh step happens at
            // once on every resume.
            refreshRunnable.run();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending posts are removed here too, so none outlives the layout. The handler itself is
        // kept and is replaced by the next onCreateView.
        stopAutoRefresh();
    }

    /**
     * Only removes queued posts of refreshRunnable; it does nothing while handler is null. A
     * request already enqueued still delivers, which is why both callbacks return early once the
     * fragment is no longer added.
     */
    public final void stopAutoRefresh() {
        if (handler != null) {
            handler.removeCallbacks(refreshRunnable);
        }
    }

    /**
     * Sends one request for the live list and updates the views from the reply. When
     * ConnectivityReceiver reports no connection, it returns at once and leaves the views, the
     * spinner and any scheduled post as they are.
     */
    public final void loadLiveMatches() {

        if (ConnectivityReceiver.isConnected()) {

            try {
                // Cancels a pending refresh before the request. This method posts nothing back;
                // its only restart is the first-load call to onResume() below.
                stopAutoRefresh();

                // requireActivity() throws IllegalStateException when the fragment is detached;
                // the catch below only prints that and changes no views.
                APIInterface apiInterface = APIClient.getClient(requireActivity()).create(APIInterface.class);
                apiInterface.getLiveData(AppUtils.getToken(requireActivity()))
                        .enqueue(new Callback<Model_Home>() {
                            @Override
                            public void onFailure(Call<Model_Home> call, Throwable t) {

                                // A reply that arrives after the fragment has left its activity
                                // is dropped.
                                if (!isAdded()) return;
                                // The empty-string prefix keeps the message non-null when the
                                // throwable has none; Log.e throws a NullPointerException for a
                                // null message.
                                Log.e("LLL_Live_Error : ", "" + t.getLocalizedMessage());
                                AppUtils.showToast(requireActivity(), getResources().getString(R.string.Error));
                                swipeRefresh.setRefreshing(false);
                                recyclerView.setVisibility(View.GONE);
                                noDataImage.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onResponse(Call<Model_Home> call, Response<Model_Home> response) {

                                if (!isAdded()) return;
                                // Retrofit gives a null body for non-2xx replies, so server errors
                                // take this path rather than onFailure.
                                if (response.body() == null) {
                                    AppUtils.showToast(requireActivity(), getResources().getString(R.string.Something_went_wrong));
                                    swipeRefresh.setRefreshing(false);
                                    recyclerView.setVisibility(View.GONE);
                                    noDataImage.setVisibility(View.VISIBLE);
                                } else {

                                    Model_Home modelHome = response.body();
                                    Log.e("LLL_Live_Status : ", "" + modelHome.getStatus());

                                    // Short-circuit order matters: a false status or a null list
                                    // skips the size() call. A list of size zero takes the else
                                    // branch.
                                    if (modelHome.getStatus() && modelHome.getData() != null && modelHome.getData().size() > 0) {

                                        // Each good reply replaces the adapter with a new one over
                                        // the fresh list instead of updating the old one.
                                        recyclerView.setAdapter(new LiveMatchAdapter(modelHome.getData()));
                                        recyclerView.setVisibility(View.VISIBLE);
                                        noDataImage.setVisibility(View.GONE);
                                        // Only onCreateView sets this back to false, so after one
                                        // good reply, a later empty reply still lets onResume
                                        // start polling.
                                        dataLoaded = true;

                                        // Only the first good response starts polling here; after
                                        // that onResume() runs only from the lifecycle callback.
                                        if (firstLoad) {
                                            firstLoad = false;
                                            // start polling once the first data has arrived, unless
                                            // paused: then onResume starts it on return
                                            if (isResumed()) onResume();
                                        }
                                    } else {
                                        // A false or empty reply hides the list but leaves the old
                                        // adapter attached and dataLoaded unchanged.
                                        recyclerView.setVisibility(View.GONE);
                                        noDataImage.setVisibility(View.VISIBLE);
                                    }
                                    // Stops the swipe spinner for both good and empty replies; the
                                    // null-body branch above does the same.
                                    swipeRefresh.setRefreshing(false);
                                }
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Binds Model_Home.Datum rows to graphics_live_list cards. It is an inner class, not a static
     * one, so it reuses the fragment's inflater and can hand the fragment to click listeners
     * through its holders.
     */
    public class LiveMatchAdapter extends RecyclerView.Adapter<LiveMatchAdapter.MatchViewHolder> {

        public final ArrayList<Model_Home.Datum> items;
        public LiveMatchAdapter(ArrayList<Model_Home.Datum> items) {
            this.items = items;
        }

        @Override
        public MatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the item view itself.
            View view = inflater.inflate(R.layout.graphics_live_list, parent, false);
            return new MatchViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MatchViewHolder holder, int position) {

            final Model_Home.Datum matchItem = items.get(position);
            // Glide is tied to the activity, so loads follow its lifecycle; the launcher icon
            // shows while each team image loads.
            Glide.with(getFragment().requireActivity()).load(matchItem.getTeamAImg()).placeholder(R.mipmap.ic_launcher).into(holder.teamOneImage);
            Glide.with(getFragment().requireActivity()).load(matchItem.getTeamBImg()).placeholder(R.mipmap.ic_launcher).into(holder.teamTwoImage);

            holder.dateText.setText(getFragment().getResources().getString(R.string.Match_Title,
                    AppUtils.formatDate(matchItem.getMatchDate(), "dd-MMM", "MMM dd"), matchItem.getSeries()));

            // Full names are set on every bind, so a recycled row never keeps short names from an
            // earlier item. The score branches below swap in short names when they show a score.
            holder.teamOneNameText.setText(matchItem.getTeamA());
            holder.teamTwoNameText.setText(matchItem.getTeamB());

            // The score object has four innings slots, get1() to get4(), and any of them may be
            // null.
            if (matchItem.getTeamAScore() != null){

                // Test matches join several innings into one text; other types show a single
                // innings. The match type is compared without regard to case.
                if (matchItem.getMatchType().equalsIgnoreCase("Test")){

                    // Stays empty when all four slots are null, yet the short name is still shown
                    // and the score view is made visible.
                    String score = "";

                    if (matchItem.getTeamAScore().get1() != null){
                        score = matchItem.getTeamAScore().get1().getScore() + "-" +
                                matchItem.getTeamAScore().get1().getWicket() + "\n(" +
                                matchItem.getTeamAScore().get1().getOver() + ")";
                    }

                    // This assigns rather than appends, so when both get1() and get2() are present
                    // only get2() remains.
                    if (matchItem.getTeamAScore().get2() != null){
                        score = matchItem.getTeamAScore().get2().getScore() + "-" +
                                matchItem.getTeamAScore().get2().getWicket() + "\n(" +
                                matchItem.getTeamAScore().get2().getOver() + ")";
                    }

                    // Before a later innings is added, the overs of get1() and get2() are removed
                    // so the newest innings keeps its overs line. Example: get1() with 250, 10 and
                    // 80.2 plus get3() with 180, 5 and 60.1 gives "250-10\n(80.2)", then "250-10",
                    // then "250-10\n& 180-5\n(60.1)".
                    if (matchItem.getTeamAScore().get3() != null){
                        if (matchItem.getTeamAScore().get1() != null){
                            score = score.replace("\n(" +
                                    matchItem.getTeamAScore().get1().getOver() + ")", "");
                        }
                        if (matchItem.getTeamAScore().get2() != null){
                            score = score.replace("\n(" +
                                    matchItem.getTeamAScore().get2().getOver() + ")", "");
                        }
                        score = score + "\n& "+ matchItem.getTeamAScore().get3().getScore() + "-" +
                                matchItem.getTeamAScore().get3().getWicket() + "\n(" +
                                matchItem.getTeamAScore().get3().getOver() + ")";
                    }

                    // This again strips only the get1() and get2() overs, not those of get3().
                    // When get3() and get4() are both present, each keeps its own overs line.
                    if (matchItem.getTeamAScore().get4() != null){
                        if (matchItem.getTeamAScore().get1() != null){
                            score = score.replace("\n(" +
                                    matchItem.getTeamAScore().get1().getOver() + ")", "");
                        }
                        if (matchItem.getTeamAScore().get2() != null){
                            score = score.replace("\n(" +
                                    matchItem.getTeamAScore().get2().getOver() + ")", "");
                        }
                        score = score + "\n& "+ matchItem.getTeamAScore().get4().getScore() + "-" +
                                matchItem.getTeamAScore().get4().getWicket() + "\n(" +
                                matchItem.getTeamAScore().get4().getOver() + ")";
                    }

                    holder.teamOneNameText.setText(matchItem.getTeamAShort());
                    holder.teamOneScoreText.setText(score);
                    holder.teamOneScoreText.setVisibility(View.VISIBLE);
                } else {
                    // Non-Test matches show get1() if present, else get2(); get3() and get4() are
                    // ignored.
                    if (matchItem.getTeamAScore().get1() != null){
                        holder.teamOneNameText.setText(matchItem.getTeamAShort());
                        holder.teamOneScoreText.setText(matchItem.getTeamAScore().get1().getScore() + "-" +
                                matchItem.getTeamAScore().get1().getWicket() + "\n(" +
                                matchItem.getTeamAScore().get1().getOver() + ")");
                        holder.teamOneScoreText.setVisibility(View.VISIBLE);
                    } else if (matchItem.getTeamAScore().get2() != null){
                        holder.teamOneNameText.setText(matchItem.getTeamAShort());
                        holder.teamOneScoreText.setText(matchItem.getTeamAScore().get2().getScore() + "-" +
                                matchItem.getTeamAScore().get2().getWicket() + "\n(" +
                                matchItem.getTeamAScore().get2().getOver() + ")");
                        holder.teamOneScoreText.setVisibility(View.VISIBLE);
                    }else {
                        // Visibility is set in every branch because holders are recycled;
                        // otherwise a VISIBLE score from an earlier item would remain.
                        holder.teamOneScoreText.setVisibility(View.GONE);
                    }
                }
            } else {
                holder.teamOneScoreText.setVisibility(View.GONE);
            }

            // Team B follows the same rules as team A above, applied to its own score object and
            // views.
            if (matchItem.getTeamBScore() != null){

                if (matchItem.getMatchType().equalsIgnoreCase("Test")){

                    String score = "";

                    if (matchItem.getTeamBScore().get1() != null){
                        score = matchItem.getTeamBScore().get1().getScore() + "-" +
                                matchItem.getTeamBScore().get1().getWicket() + "\n(" +
                                matchItem.getTeamBScore().get1().getOver() + ")";
                    }

                    if (matchItem.getTeamBScore().get2() != null){
                        score = matchItem.getTeamBScore().get2().getScore() + "-" +
                                matchItem.getTeamBScore().get2().getWicket() + "\n(" +
                                matchItem.getTeamBScore().get2().getOver() + ")";
                    }

                    if (matchItem.getTeamBScore().get3() != null){
                        if (matchItem.getTeamBScore().get1() != null){
                            score = score.replace("\n(" +
                                    matchItem.getTeamBScore().get1().getOver() + ")", "");
                        }
                        if (matchItem.getTeamBScore().get2() != null){
                            score = score.replace("\n(" +
                                    matchItem.getTeamBScore().get2().getOver() + ")", "");
                        }
                        score = score + "\n& "+ matchItem.getTeamBScore().get3().getScore() + "-" +
                                matchItem.getTeamBScore().get3().getWicket() + "\n(" +
                                matchItem.getTeamBScore().get3().getOver() + ")";
                    }

                    if (matchItem.getTeamBScore().get4() != null){
                        if (matchItem.getTeamBScore().get1() != null){
                            score = score.replace("\n(" +
                                    matchItem.getTeamBScore().get1().getOver() + ")", "");
                        }
                        if (matchItem.getTeamBScore().get2() != null){
                            score = score.replace("\n(" +
                                    matchItem.getTeamBScore().get2().getOver() + ")", "");
                        }
                        score = score + "\n& "+ matchItem.getTeamBScore().get4().getScore() + "-" +
                                matchItem.getTeamBScore().get4().getWicket() + "\n(" +
                                matchItem.getTeamBScore().get4().getOver() + ")";
                    }


                    holder.teamTwoNameText.setText(matchItem.getTeamBShort());
                    holder.teamTwoScoreText.setText(score);
                    holder.teamTwoScoreText.setVisibility(View.VISIBLE);
                } else {
                    if (matchItem.getTeamBScore().get1() != null){
                        holder.teamTwoNameText.setText(matchItem.getTeamBShort());
                        holder.teamTwoScoreText.setText(matchItem.getTeamBScore().get1().getScore() + "-" +
                                matchItem.getTeamBScore().get1().getWicket() + "\n(" +
                                matchItem.getTeamBScore().get1().getOver() + ")");
                        holder.teamTwoScoreText.setVisibility(View.VISIBLE);
                    } else if (matchItem.getTeamBScore().get2() != null){
                        holder.teamTwoNameText.setText(matchItem.getTeamBShort());
                        holder.teamTwoScoreText.setText(matchItem.getTeamBScore().get2().getScore() + "-" +
                                matchItem.getTeamBScore().get2().getWicket() + "\n(" +
                                matchItem.getTeamBScore().get2().getOver() + ")");
                        holder.teamTwoScoreText.setVisibility(View.VISIBLE);
                    }else {
                        holder.teamTwoScoreText.setVisibility(View.GONE);
                    }
                }
            } else {
                holder.teamTwoScoreText.setVisibility(View.GONE);
            }

            holder.statusText.setText(matchItem.getMatchStatus());

            // Only an "Upcoming" status, in any case, gets the "Match Info" label; every other
            // status shows "Scoreboard". Both labels are literal strings, not resources.
            if (matchItem.getMatchStatus().equalsIgnoreCase("Upcoming")) {
                holder.scoreboardText.setText("Match Info");
            } else {
                holder.scoreboardText.setText("Scoreboard");
            }

            // A new listener is set on each bind, so a recycled row opens the match it now shows,
            // not the one it was first bound to.
            holder.mainLayout.setOnClickListener(new LiveMatchClickListener(holder, matchItem));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Its public getFragment lets LiveMatchClickListener and IntentAfterAdCallback reach the
         * fragment from outside this class, to start activities and read resources.
         */
        public class MatchViewHolder extends RecyclerView.ViewHolder {

            public final TextView scoreboardText, statusText, dateText, teamOneNameText, teamTwoNameText;
            public final TextView teamOneScoreText, teamTwoScoreText;
            public final CircleImageView teamOneImage, teamTwoImage;
            public final LinearLayout mainLayout;

            public MatchViewHolder(View itemView) {
                super(itemView);

                teamOneImage = itemView.findViewById(R.id.img_team_1);
                teamTwoImage = itemView.findViewById(R.id.img_team_2);

                dateText = itemView.findViewById(R.id.txt_date);
                statusText = itemView.findViewById(R.id.txt_status);
                scoreboardText = itemView.findViewById(R.id.txt_Scoreboard);

                teamOneNameText = itemView.findViewById(R.id.txt_team_1_name);
                teamOneScoreText = itemView.findViewById(R.id.txt_team_1_score);

                teamTwoNameText = itemView.findViewById(R.id.txt_team_2_name);
                teamTwoScoreText = itemView.findViewById(R.id.txt_team_2_score);

                mainLayout = itemView.findViewById(R.id.linear_main);
            }

            public LiveMatchesFragment getFragment() {
                return LiveMatchesFragment.this;
            }
        }

        /**
         * Used by onBindViewHolder; returns the same outer fragment as the holder's getFragment.
         */
        private LiveMatchesFragment getFragment() {
            return LiveMatchesFragment.this;
        }
    }
}
