/*
 * Builds the home screen: a swipe-to-refresh layout with a native ad, a paged slider of featured
 * matches with tab dots, and a list of series, each filled by its own Retrofit request.
 * onCreateView resets the load flags, binds the views, starts loadSeriesData and loadHomeData, and
 * attaches the refresh and page-change listeners, each of which is given this fragment.
 * loadHomeData inflates one page per returned match and hands the pages to MatchPagerAdapter. It
 * then uses shouldFetchHome to decide whether later calls fetch again. refreshRunnable is removed
 * from refreshHandler in onPause, in onDestroyView and before each home request, and it is run
 * from onResume.
 */
package app.home;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.sollelio.fastlivecricketscore.Custom.APIClient;
import com.sollelio.fastlivecricketscore.Custom.APIInterface;
import de.hdodenhof.circleimageview.CircleImageView;
import com.sollelio.fastlivecricketscore.Custom.ConnectivityReceiver;
import com.sollelio.fastlivecricketscore.Model.Model_Home;
import com.sollelio.fastlivecricketscore.Model.Model_Series;
import com.sollelio.fastlivecricketscore.R;
import com.google.android.material.tabs.TabLayout;
import com.pesonal.adsdk.AdManager;
import app.utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home screen that displays featured match slider and series list
 */
public class HomeFragment extends Fragment {

    // UI Components
    public LayoutInflater inflater;
    /**
     * Assigned in onCreateView only after the first loadHomeData call, so it is still null during
     * that call on a first view creation; every removeCallbacks on it is therefore guarded.
     */
    public Handler refreshHandler;
    public Runnable refreshRunnable;
    public SwipeRefreshLayout swipeRefresh;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public MatchPagerAdapter pagerAdapter;
    public RecyclerView seriesList;
    public TextView featuredLabel;
    public TextView seriesLabel;
    /**
     * Created on the first successful home response that reaches the slider code. Because it stays
     * non-null after that, later responses skip posting a new PageCycleRunnable, so at most one is
     * posted per fragment instance.
     */
    public Handler pagerHandler;

    // Slider Configuration
    public static final int INITIAL_PAGE = 0;
    public int currentPage = INITIAL_PAGE;
    /**
     * Caps both MatchPagerAdapter.getCount and the page count given to PageCycleRunnable: with 8
     * matches returned, only 5 pages are shown and cycled.
     */
    public int maxPages = 5;

    // Data state
    public boolean shouldFetchHome = true;
    /**
     * Stays true until the first home response with a true status; only that response makes the
     * direct onResume call.
     */
    public boolean firstLoad = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        // Kept in a field because the Retrofit callbacks and SeriesAdapter inflate pages and rows
        // after this method has returned.
        this.inflater = inflater;

        // Load native ad
        ViewGroup adContainer = root.findViewById(R.id.native_container);
        // The first entry of each AdManager array is passed for this screen's native ad, which is
        // placed in native_container.
        AdManager.getInstance(getActivity()).showNativeAd(adContainer,
                AdManager.NATIVE_AD_UNIT_IDS[0],
                AdManager.NATIVE_LAYOUT_IDS[0],
                AdManager.NATIVE_STYLE_IDS[0]);

        // These flags and the slider's adapter are reset on each view creation, so a recreated
        // view fetches again, starts its refresh loop again and gives its new pager an adapter.
        shouldFetchHome = true;
        firstLoad = true;
        pagerAdapter = null;

        swipeRefresh = root.findViewById(R.id.mSwipeRefresh);
        swipeRefresh.setColorSchemeColors(Color.BLUE, Color.YELLOW, Color.RED);

        viewPager = root.findViewById(R.id.mViewPager);
        tabLayout = root.findViewById(R.id.mTabLayout);
        // setupWithViewPager makes the tabs follow the pager's adapter, so no tabs appear until
        // loadHomeData sets an adapter, and they are rebuilt when that adapter reports a change.
        tabLayout.setupWithViewPager(viewPager);

        featuredLabel = root.findViewById(R.id.txt_label_featured_match);
        seriesLabel = root.findViewById(R.id.txt_label_series);
        seriesList = root.findViewById(R.id.mRecyclerView);

        // Both requests are enqueued back to back and can finish in either order; each callback
        // stops the swipe spinner itself.
        loadSeriesData();
        loadHomeData();

        // The no-argument Handler binds to the looper of the calling thread, which is the main
        // thread here, so posted runs can touch views.
        refreshHandler = new Handler();
        refreshRunnable = new HomeRefreshRunnable(this);

        swipeRefresh.setOnRefreshListener(new HomeRefreshListener(this));
        viewPager.addOnPageChangeListener(new SliderPageChangeListener(this));

        return root;
    }

    @Override
    public void onPause() {
        // The superclass is called before stopping the repeated refresh, the same way on every
        // path that starts or stops it.
        super.onPause();
        if (refreshHandler != null) {
            refreshHandler.removeCallbacks(refreshRunnable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming starts the refresh loop again. It was removed in onPause and onDestroyView so
        // that it does not run while the fragment is hidden.
        refreshRunnable.run();
    }

    @Override
    public void onDestroyView() {
        // Callbacks are removed here as well as in onPause, so no pending run of refreshRunnable
        // stays queued after the view is gone.
        super.onDestroyView();
        if (refreshHandler != null) {
            refreshHandler.removeCallbacks(refreshRunnable);
        }
    }

    // Load featured match slider data
    public final void loadHomeData() {
        // Returns without a request when offline or when the last successful load had no live
        // match. In the second case shouldFetchHome is false until onCreateView sets it back to
        // true.
        if (!ConnectivityReceiver.isConnected() || !shouldFetchHome) {
            return;
        }

        try {
            // Any pending post of refreshRunnable is dropped before the new request, so it cannot
            // fire while this request is in flight.
            if (refreshHandler != null) {
                refreshHandler.removeCallbacks(refreshRunnable);
            }

            APIInterface apiService = APIClient.getClient(requireActivity()).create(APIInterface.class);
            Call<Model_Home> call = apiService.getHomeData(AppUtils.getToken(requireActivity()));

            // Retrofit runs the request in the background and delivers these callbacks on the
            // Android main thread, so the views are changed directly inside them.
            call.enqueue(new Callback<Model_Home>() {
                @Override
                public void onFailure(Call<Model_Home> call, Throwable t) {
                    // A reply that arrives after the fragment has left its activity is dropped.
                    if (!isAdded()) return;
                    Log.e("LLL_Live_Home_Error : ", "" + t.getLocalizedMessage());
                    Toast.makeText(requireActivity(), "Error !", Toast.LENGTH_SHORT).show();
                    viewPager.setVisibility(View.GONE);
                    tabLayout.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                }

                @Override
                public void onResponse(Call<Model_Home> call, Response<Model_Home> response) {
                    if (!isAdded()) return;
                    // Retrofit leaves body() null for unsuccessful HTTP codes, so a server error
                    // ends up here, as does an empty body.
                    if (response.body() == null) {
                        Toast.makeText(requireActivity(), "Something went wrong !", Toast.LENGTH_SHORT).show();
                        featuredLabel.setVisibility(View.GONE);
                        viewPager.setVisibility(View.GONE);
                        tabLayout.setVisibility(View.GONE);
                        swipeRefresh.setRefreshing(false);
                        return;
                    }

                    Model_Home homeResponse = response.body();
                    Log.e("LLL_Live_Home_Status : ", "" + homeResponse.getStatus());

                    if (homeResponse.getStatus()) {
                        // Cleared first and set back to true by the loop below if any match is
                        // live, so the next loadHomeData call fetches only while at least one live
                        // match is shown.
                        shouldFetchHome = false;
                        ArrayList<View> pageViews = new ArrayList<>();

                        // Build slider item views
                        for (Model_Home.Datum item : homeResponse.getData()) {
                            // Each page is inflated with no parent because the pager adapter adds
                            // it to the container itself in instantiateItem.
                            View itemView = inflater.inflate(R.layout.graphics_home_list, null, false);

                            CircleImageView imgTeamA = itemView.findViewById(R.id.img_team_1);
                            CircleImageView imgTeamB = itemView.findViewById(R.id.img_team_2);
                            TextView txtDate = itemView.findViewById(R.id.txt_date);
                            TextView txtStatus = itemView.findViewById(R.id.txt_status);
                            TextView txtScoreboard = itemView.findViewById(R.id.txt_Scoreboard);
                            TextView txtTeamAName = itemView.findViewById(R.id.txt_team_1_name);
                            TextView txtTeamAScore = itemView.findViewById(R.id.txt_team_1_score);
                            TextView txtTeamBName = itemView.findViewById(R.id.txt_team_2_name);
                            TextView txtTeamBScore = itemView.findViewById(R.id.txt_team_2_score);
                            LinearLayout layoutMain = itemView.findViewById(R.id.linear_main);

                            // Glide shows the launcher icon until each team image loads; the
                            // request is tied to the activity's lifecycle.
                            Glide.with(requireActivity()).load(item.getTeamAImg()).placeholder(R.mipmap.ic_launcher).into(imgTeamA);
                            Glide.with(requireActivity()).load(item.getTeamBImg()).placeholder(R.mipmap.ic_launcher).into(imgTeamB);

                            // The match date goes to AppUtils.formatDate with the patterns
                            // "dd-MMM" and "MMM dd". Its result and the series name fill the two
                            // arguments of R.string.Match_Title.
                            txtDate.setText(getResources().getString(R.string.Match_Title,
                                    AppUtils.formatDate(item.getMatchDate(), "dd-MMM", "MMM dd"),
                                    item.getSeries()));
                            txtTeamAName.setText(item.getTeamA());
                            txtTeamBName.setText(item.getTeamB());

                            // Populate team A score
                            if (item.getTeamAScore() == null) {
                                txtTeamAScore.setVisibility(View.GONE);
                            } else {
                                String teamAScoreText = "";
                                // Test scores use up to four innings. When get2 is present it
                                // overwrites get1's text instead of joining it, while get3 and
                                // get4 are appended after a "\n& " separator.
                                if (item.getMatchType().equalsIgnoreCase("Test")) {
                                    if (item.getTeamAScore().get1() != null) {
                                        teamAScoreText = item.getTeamAScore().get1().getScore() + "-" +
                                                item.getTeamAScore().get1().getWicket() + "\n" +
                                                "(" + item.getTeamAScore().get1().getOver() + ")";
                                    }
                                    if (item.getTeamAScore().get2() != null) {
                                        teamAScoreText = item.getTeamAScore().get2().getScore() + "-" +
                                                item.getTeamAScore().get2().getWicket() + "\n" +
                                                "(" + item.getTeamAScore().get2().getOver() + ")";
                                    }
                                    // Before a later innings is appended, the overs of get1 and
                                    // get2 are stripped from the text. Example: get1 250-10 in
                                    // 90.2 overs gives "250-10\n(90.2)". get3 180-4 in 50 overs
                                    // then strips "\n(90.2)" and appends, giving "250-10\n&
                                    // 180-4\n(50)".
                                    if (item.getTeamAScore().get3() != null) {
                                        if (item.getTeamAScore().get1() != null) {
                                            teamAScoreText = teamAScoreText.replace("\n(" + item.getTeamAScore().get1().getOver() + ")", "");
                                        }
                                        if (item.getTeamAScore().get2() != null) {
                                            teamAScoreText = teamAScoreText.replace("\n(" + item.getTeamAScore().get2().getOver() + ")", "");
                                        }
                                        teamAScoreText += "\n& " + item.getTeamAScore().get3().getScore() + "-" +
                                                item.getTeamAScore().get3().getWicket() + "\n" +
                                                "(" + item.getTeamAScore().get3().getOver() + ")";
                                    }
                                    if (item.getTeamAScore().get4() != null) {
                                        if (item.getTeamAScore().get1() != null) {
                                            teamAScoreText = teamAScoreText.replace("\n(" + item.getTeamAScore().get1().getOver() + ")", "");
                                        }
                                        if (item.getTeamAScore().get2() != null) {
                                            teamAScoreText = teamAScoreText.replace("\n(" + item.getTeamAScore().get2().getOver() + ")", "");
                                        }
                                        teamAScoreText += "\n& " + item.getTeamAScore().get4().getScore() + "-" +
                                                item.getTeamAScore().get4().getWicket() + "\n" +
                                                "(" + item.getTeamAScore().get4().getOver() + ")";
                                    }
                                    // In Test matches the short name replaces the full name, and
                                    // the score view is shown, whenever a score object exists.
                                    txtTeamAName.setText(item.getTeamAShort());
                                    txtTeamAScore.setText(teamAScoreText);
                                    txtTeamAScore.setVisibility(View.VISIBLE);
                                } else {
                                    // Other formats show only the first non-null of get1 and get2;
                                    // get3 and get4 are ignored. The short name is used only when
                                    // a score is shown, so with no innings the full name stays.
                                    if (item.getTeamAScore().get1() != null) {
                                        txtTeamAName.setText(item.getTeamAShort());
                                        teamAScoreText = item.getTeamAScore().get1().getScore() + "-" +
                                                item.getTeamAScore().get1().getWicket() + "\n" +
                                                "(" + item.getTeamAScore().get1().getOver() + ")";
                                        txtTeamAScore.setText(teamAScoreText);
                                        txtTeamAScore.setVisibility(View.VISIBLE);
                                    } else if (item.getTeamAScore().get2() != null) {
                                        txtTeamAName.setText(item.getTeamAShort());
                                        teamAScoreText = item.getTeamAScore().get2().getScore() + "-" +
                                                item.getTeamAScore().get2().getWicket() + "\n" +
                                                "(" + item.getTeamAScore().get2().getOver() + ")";
                                        txtTeamAScore.setText(teamAScoreText);
                                        txtTeamAScore.setVisibility(View.VISIBLE);
                                    } else {
                                        txtTeamAScore.setVisibility(View.GONE);
                                    }
                                }
                            }

                            // Populate team B score
                            if (item.getTeamBScore() == null) {
                                txtTeamBScore.setVisibility(View.GONE);
                            } else {
                                String teamBScoreText = "";
                                if (item.getMatchType().equalsIgnoreCase("Test")) {
                                    if (item.getTeamBScore().get1() != null) {
                                        teamBScoreText = item.getTeamBScore().get1().getScore() + "-" +
                                                item.getTeamBScore().get1().getWicket() + "\n" +
                                                "(" + item.getTeamBScore().get1().getOver() + ")";
                                    }
                                    if (item.getTeamBScore().get2() != null) {
                                        teamBScoreText = item.getTeamBScore().get2().getScore() + "-" +
                                                item.getTeamBScore().get2().getWicket() + "\n" +
                                                "(" + item.getTeamBScore().get2().getOver() + ")";
                                    }
                                    if (item.getTeamBScore().get3() != null) {
                                        if (item.getTeamBScore().get1() != null) {
                                            teamBScoreText = teamBScoreText.replace("\n(" + item.getTeamBScore().get1().getOver() + ")", "");
                                        }
                                        if (item.getTeamBScore().get2() != null) {
                                            teamBScoreText = teamBScoreText.replace("\n(" + item.getTeamBScore().get2().getOver() + ")", "");
                                        }
                                        teamBScoreText += "\n& " + item.getTeamBScore().get3().getScore() + "-" +
                                                item.getTeamBScore().get3().getWicket() + "\n" +
                                                "(" + item.getTeamBScore().get3().getOver() + ")";
                                    }
                                    if (item.getTeamBScore().get4() != null) {
                                        if (item.getTeamBScore().get1() != null) {
                                            teamBScoreText = teamBScoreText.replace("\n(" + item.getTeamBScore().get1().getOver() + ")", "");
                                        }
                                        if (item.getTeamBScore().get2() != null) {
                                            teamBScoreText = teamBScoreText.replace("\n(" + item.getTeamBScore().get2().getOver() + ")", "");
                                        }
                                        teamBScoreText += "\n& " + item.getTeamBScore().get4().getScore() + "-" +
                                                item.getTeamBScore().get4().getWicket() + "\n" +
                                                "(" + item.getTeamBScore().get4().getOver() + ")";
                                    }
                                    txtTeamBName.setText(item.getTeamBShort());
                                    txtTeamBScore.setText(teamBScoreText);
                                    txtTeamBScore.setVisibility(View.VISIBLE);
                                } else {
                                    if (item.getTeamBScore().get1() != null) {
                                        txtTeamBName.setText(item.getTeamBShort());
                                        teamBScoreText = item.getTeamBScore().get1().getScore() + "-" +
                                                item.getTeamBScore().get1().getWicket() + "\n" +
                                                "(" + item.getTeamBScore().get1().getOver() + ")";
                                        txtTeamBScore.setText(teamBScoreText);
                                        txtTeamBScore.setVisibility(View.VISIBLE);
                                    } else if (item.getTeamBScore().get2() != null) {
                                        txtTeamBName.setText(item.getTeamBShort());
                                        teamBScoreText = item.getTeamBScore().get2().getScore() + "-" +
                                                item.getTeamBScore().get2().getWicket() + "\n" +
                                                "(" + item.getTeamBScore().get2().getOver() + ")";
                                        txtTeamBScore.setText(teamBScoreText);
                                        txtTeamBScore.setVisibility(View.VISIBLE);
                                    } else {
                                        txtTeamBScore.setVisibility(View.GONE);
                                    }
                                }
                            }

                            txtStatus.setText(item.getMatchStatus());
                            // Upcoming matches, matched case-insensitively, get the "Match Info"
                            // label; every other status gets "Scoreboard".
                            txtScoreboard.setText(item.getMatchStatus().equalsIgnoreCase("Upcoming") ? "Match Info" : "Scoreboard");

                            // The listener receives this fragment and the match for its page; each
                            // page gets its own listener.
                            layoutMain.setOnClickListener(new HomeMatchClickListener(HomeFragment.this, item));
                            pageViews.add(itemView);

                            // Enable auto-refresh if any match is live
                            if (item.getMatchStatus().equalsIgnoreCase("Live")) {
                                shouldFetchHome = true;
                            }
                        }

                        // An empty data list hides the whole featured section instead of showing
                        // an empty pager.
                        if (pageViews.size() > 0) {
                            // The adapter is created once per view, because onCreateView resets it
                            // to null. Later responses only swap its pages, so the pager and its
                            // tabs are not set up again.
                            if (pagerAdapter == null) {
                                pagerAdapter = new MatchPagerAdapter();
                                pagerAdapter.setPages(pageViews);
                                viewPager.setAdapter(pagerAdapter);
                            } else {
                                pagerAdapter.setPages(pageViews);
                            }

                            featuredLabel.setVisibility(View.VISIBLE);
                            viewPager.setVisibility(View.VISIBLE);
                            tabLayout.setVisibility(View.VISIBLE);
                        } else {
                            featuredLabel.setVisibility(View.GONE);
                            viewPager.setVisibility(View.GONE);
                            tabLayout.setVisibility(View.GONE);
                        }

                        // pageCount is taken from the data size, which equals the number of pages
                        // built, one per match. Example: 7 matches with maxPages 5 gives 5.
                        if (pagerHandler == null) {
                            pagerHandler = new Handler();
                            int pageCount = Math.min(homeResponse.getData().size(), maxPages);
                            pagerHandler.postDelayed(new PageCycleRunnable(HomeFragment.this, pageCount), 3000L);
                        }
                        // The auto refresh loop starts only after the first successful load, so a
                        // failed first request does not start it. A paused fragment starts it
                        // when it resumes.
                        if (firstLoad) {
                            firstLoad = false;
                            // isResumed keeps this direct call from running while the fragment is
                            // not resumed; in that case the framework's own onResume call runs
                            // refreshRunnable later.
                            if (isResumed()) onResume();
                        }
                    } else {
                        featuredLabel.setVisibility(View.GONE);
                        viewPager.setVisibility(View.GONE);
                        tabLayout.setVisibility(View.GONE);
                    }
                    // The spinner is stopped for both status outcomes of a non-null body.
                    swipeRefresh.setRefreshing(false);
                }
            });

        } catch (Exception e) {
            // Only exceptions thrown while building and enqueuing the call are caught here, such
            // as requireActivity on a detached fragment. Callback code runs later, outside this
            // try.
            e.printStackTrace();
        }
    }

    // Pager adapter for featured match pages
    public class MatchPagerAdapter extends PagerAdapter {

        /**
         * Holds the views built by loadHomeData. setPages refills this same list, and the pager
         * reads it through getCount and instantiateItem.
         */
        public ArrayList<View> pages = new ArrayList<>();

        @Override
        public int getCount() {
            // Pages beyond maxPages are never created: a list of 7 views reports 5, so positions 5
            // and 6 are never requested.
            return Math.min(pages.size(), maxPages);
        }

        @Override
        public int getItemPosition(Object object) {
            // indexOf matches views by identity, so each view built by a fresh response is a
            // different object from any old one.
            int pageIndex = pages.indexOf(object);
            // Returning POSITION_NONE for a view that is no longer in the list makes the pager drop
            // it after setPages, so stale pages are not kept.
            return pageIndex == -1 ? POSITION_NONE : pageIndex;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // position is always below getCount, so it is a valid index into pages.
            View pageView = pages.get(position);
            // The pager expects the returned object to be the view it added, which
            // isViewFromObject checks.
            container.addView(pageView);
            return pageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view is removed from the container so it has no parent if the pager instantiates
            // it again later.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        public void setPages(ArrayList<View> newPages) {
            if (pages == null) {
                pages = new ArrayList<>();
            }
            pages.clear();
            pages.addAll(newPages);
            // notifyDataSetChanged makes the pager call getItemPosition for each live page. Old
            // views are no longer in the list, so they are destroyed and the new ones are
            // instantiated, and the linked TabLayout rebuilds its tabs.
            notifyDataSetChanged();
        }
    }

    // Load cricket series list
    public final void loadSeriesData() {
        // Unlike loadHomeData, this has no connectivity check or flag, so every call sends a
        // request.
        try {
            APIInterface apiService = APIClient.getClient(requireActivity()).create(APIInterface.class);
            Call<Model_Series> call = apiService.getHomeSeriesData(AppUtils.getToken(requireActivity()));

            call.enqueue(new Callback<Model_Series>() {
                @Override
                public void onFailure(Call<Model_Series> call, Throwable t) {
                    if (!isAdded()) return;
                    Log.e("LLL_Series_Error : ", "" + t.getLocalizedMessage());
                    AppUtils.showToast(requireActivity(), getResources().getString(R.string.Error));
                    seriesLabel.setVisibility(View.GONE);
                    seriesList.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                }

                @Override
                public void onResponse(Call<Model_Series> call, Response<Model_Series> response) {
                    // A reply that arrives after the fragment has left its activity is dropped, as
                    // in loadHomeData.
                    if (!isAdded()) return;
                    // A null body hides the series section; the spinner is still stopped below, as
                    // on every path that gets past the isAdded check.
                    if (response.body() == null) {
                        AppUtils.showToast(requireActivity(), getResources().getString(R.string.Something_went_wrong));
                        seriesLabel.setVisibility(View.GONE);
                        seriesList.setVisibility(View.GONE);
                    } else {
                        Model_Series seriesResponse = response.body();
                        Log.e("LLL_Series_Status : ", "" + seriesResponse.getStatus());

                        if (seriesResponse.getStatus()) {
                            // Each successful response installs a new adapter that replaces the
                            // previous list as a whole.
                            seriesList.setAdapter(new SeriesAdapter(seriesResponse.getData()));
                            seriesLabel.setVisibility(View.VISIBLE);
                            seriesList.setVisibility(View.VISIBLE);
                        } else {
                            seriesLabel.setVisibility(View.GONE);
                            seriesList.setVisibility(View.GONE);
                        }
                    }
                    swipeRefresh.setRefreshing(false);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // RecyclerView adapter for series
    public class SeriesAdapter extends RecyclerView.Adapter {

        /**
         * Holds the response's list as given; getItemCount and onBindViewHolder read it on each
         * call.
         */
        public final ArrayList<Model_Series.Datum> series; // series items shown in the list

        public SeriesAdapter(ArrayList<Model_Series.Datum> series) {
            this.series = series;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The parent is passed only so the row's layout params resolve; RecyclerView attaches
            // the row itself.
            View itemView = inflater.inflate(R.layout.graphics_series_list, parent, false);
            return new SeriesViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // The cast holds because onCreateViewHolder only ever creates SeriesViewHolder.
            SeriesViewHolder holder = (SeriesViewHolder) viewHolder;
            Model_Series.Datum item = series.get(position);

            holder.nameText.setText(item.getSeries());
            // For a series with 12 matches, the text is "12 Matches, " followed by the series
            // date.
            holder.descText.setText(item.getTotalMatches() + " Matches, " + item.getSeriesDate());
            // A new listener is made on every bind, carrying the holder and the item for this
            // position.
            holder.container.setOnClickListener(new SeriesClickListener(holder, item));
        }

        @Override
        public int getItemCount() {
            return series.size();
        }

        public class SeriesViewHolder extends RecyclerView.ViewHolder {

            public final LinearLayout container;
            public final TextView nameText;
            public final TextView descText;

            public SeriesViewHolder(View itemView) {
                super(itemView);
                container = itemView.findViewById(R.id.linear_main);
                nameText = itemView.findViewById(R.id.txt_series_name);
                descText = itemView.findViewById(R.id.txt_series_desc);
            }

            // Fragment that owns this holder's adapter
            public HomeFragment getFragment() {
                // SeriesClickListener holds only the holder and reaches the activity through this.
                return HomeFragment.this;
            }
        }
    }
}
