/*
 * Shows recent and upcoming matches, split into pages by format. onCreateView adds Recent and
 * Upcoming tabs, links the page tabs to the ViewPager, and enqueues the recent and upcoming
 * requests with separate callbacks. MatchesLoadTask refills one side's static format lists and
 * then attaches or refreshes the pager adapter. Each page is a MatchListFragment that reads the
 * Recent/Upcoming choice through the static matchTypeTabs and binds the matching list through
 * MatchListAdapter. In that list, String entries become date headers and Datum entries become
 * match rows.
 */
package app.home;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.sollelio.fastlivecricketscore.Custom.APIClient;
import com.sollelio.fastlivecricketscore.Custom.APIInterface;
import de.hdodenhof.circleimageview.CircleImageView;
import com.sollelio.fastlivecricketscore.Model.Model_Matches;
import com.sollelio.fastlivecricketscore.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.utils.AppUtils;
import retrofit2.Call;

public class MatchesFragment extends Fragment {

    public ImageView noDataImage;
    /**
     * These lists are static and final, so every instance and every page shares the same list
     * objects; adapters bind these exact objects, so refilling one changes what an existing
     * adapter holds.
     */
    public final static ArrayList<Object> recentAll = new ArrayList<>();
    public final static ArrayList<Object> recentT10 = new ArrayList<>();
    public final static ArrayList<Object> recentT20 = new ArrayList<>();
    public final static ArrayList<Object> recentOdi = new ArrayList<>();
    public final static ArrayList<Object> recentTest = new ArrayList<>();
    public final static ArrayList<Object> upcomingAll = new ArrayList<>();
    public final static ArrayList<Object> upcomingT10 = new ArrayList<>();
    public final static ArrayList<Object> upcomingT20 = new ArrayList<>();
    public final static ArrayList<Object> upcomingOdi = new ArrayList<>();
    public final static ArrayList<Object> upcomingTest = new ArrayList<>();

    public MatchPagerAdapter pagerAdapter;
    public ViewPager viewPager;
    public static TabLayout pageTabs;
    /**
     * Both tab fields are static so the static MatchListFragment can read them; each onCreateView
     * replaces them with the newest view's tabs.
     */
    public static TabLayout matchTypeTabs;

    public MatchesFragment() { }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View mView = inflater.inflate(R.layout.fragment_matches, container, false);

        matchTypeTabs = mView.findViewById(R.id.mTabLayout_matchType);
        TabLayout.Tab mTab;
        mTab = matchTypeTabs.newTab();
        mTab.setText("Recent");
        // addTab's second argument selects the tab; it is true only while the count is 0, so
        // Recent becomes selected and Upcoming, added at count 1, does not.
        matchTypeTabs.addTab(mTab, matchTypeTabs.getTabCount() == 0);

        mTab = matchTypeTabs.newTab();
        mTab.setText("Upcoming");
        matchTypeTabs.addTab(mTab, matchTypeTabs.getTabCount() == 0);

        noDataImage = mView.findViewById(R.id.img_no_data);
        viewPager = mView.findViewById(R.id.mViewPager);
        pageTabs = mView.findViewById(R.id.mTabLayout);

        // The adapter is attached later, after a load task finishes, so the page tabs stay empty
        // until data arrives. It is made again for each new view, so a rebuilt view gets one.
        pageTabs.setupWithViewPager(viewPager);
        pagerAdapter = null;

        APIInterface apiInterface = APIClient.getClient(requireActivity()).create(APIInterface.class);

        Call<Model_Matches> recentCall = apiInterface
                .getRecentMatches(AppUtils.getToken(requireActivity()));
        // The recent and upcoming requests run independently, so their callbacks may arrive in
        // either order.
        recentCall.enqueue(new RecentMatchesCallback(this));

        Call<Model_Matches> upcomingCall = apiInterface
                .getUpcomingMatches(AppUtils.getToken(requireActivity()));
        upcomingCall.enqueue(new UpcomingMatchesCallback(this));

        // A new listener is built on every view creation, so the add's contains check only skips
        // an instance that is already registered.
        TabSelectionListener tabListener = new TabSelectionListener(this);
        matchTypeTabs.addOnTabSelectedListener(tabListener);
        return mView;
    }

    public static class MatchPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * These titles fix the page count and order: 0 All, 1 T10, 2 T20, 3 ODI, 4 Test, the same
         * indexes MatchListFragment maps to lists.
         */
        public String[] titles = {"All","T10","T20","ODI","Test"};

        public MatchPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            if (titles == null) return 0;
            return titles.length;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes notifyDataSetChanged discard and rebuild every page, so each
            // page re-reads the static lists and the current tab selection.
            return POSITION_NONE;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // position ranges over 0 to getCount() - 1, so it always indexes within titles.
            return titles[position];
        }

        /**
         * Builds the page for a position: a MatchListFragment with that tabIndex. Caching, saved
         * state and the add transaction are FragmentStatePagerAdapter's own.
         */
        @NonNull
        @Override
        public Fragment getItem(int position) {
            MatchListFragment listFragment = new MatchListFragment();
            listFragment.tabIndex = position;
            return listFragment;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // A page matches a view only when that view is the page fragment's own root view.
            return ((Fragment) object).getView() == view;
        }
    }

    /**
     * Inner (not static) because onPostExecute uses this fragment's pager fields. Its callers run
     * it on the main thread's executor, so the lists are never refilled while a page reads them.
     */
    @SuppressLint("StaticFieldLeak")
    public class MatchesLoadTask extends AsyncTask<Void, Void, Void> {

        /**
         * 0 fills the recent lists; any other value fills the upcoming lists.
         */
        public final int matchType;
        public final ArrayList<Model_Matches.Datum> matches;

        public MatchesLoadTask(int matchType, ArrayList<Model_Matches.Datum> matches) {
            this.matchType = matchType;
            this.matches = matches;
        }

        @Override
        public Void doInBackground(Void... voids) {
            // Each match whose type is T10, T20, ODI or Test, with case ignored, goes to that
            // format's list, and its date string is added first, only the first time that date
            // appears there. Three T20 matches dated A, A, B give [A, m1, m2, B, m3]. A match of
            // any other type is skipped, and neither All list is touched.
            if (matchType == 0) {
                // Clearing first makes each run replace that side's lists instead of appending, so
                // a repeated load does not duplicate rows.
                recentT10.clear();
                recentT20.clear();
                recentOdi.clear();
                recentTest.clear();
                for (Model_Matches.Datum match : matches) {
                    if (match.getMatchType().equalsIgnoreCase("T10")) {
                        if (!recentT10.contains(match.getDateWise())) {
                            recentT10.add(match.getDateWise());
                        }
                        recentT10.add(match);
                    } else if (match.getMatchType().equalsIgnoreCase("T20")) {
                        if (!recentT20.contains(match.getDateWise())) {
                            recentT20.add(match.getDateWise());
                        }
                        recentT20.add(match);
                    } else if (match.getMatchType().equalsIgnoreCase("ODI")) {
                        if (!recentOdi.contains(match.getDateWise())) {
                            recentOdi.add(match.getDateWise());
                        }
                        recentOdi.add(match);
                    } else if (match.getMatchType().equalsIgnoreCase("Test")) {
                        if (!recentTest.contains(match.getDateWise())) {
                            recentTest.add(match.getDateWise());
                        }
                        recentTest.add(match);
                    }
                }
            } else {
                // Same grouping as the recent branch, into the upcoming lists.
                upcomingT10.clear();
                upcomingT20.clear();
                upcomingOdi.clear();
                upcomingTest.clear();
                for (Model_Matches.Datum match : matches) {
                    if (match.getMatchType().equalsIgnoreCase("T10")) {
                        if (!upcomingT10.contains(match.getDateWise())) {
                            upcomingT10.add(match.getDateWise());
                        }
                        upcomingT10.add(match);
                    } else if (match.getMatchType().equalsIgnoreCase("T20")) {
                        if (!upcomingT20.contains(match.getDateWise())) {
                            upcomingT20.add(match.getDateWise());
                        }
                        upcomingT20.add(match);
                    } else if (match.getMatchType().equalsIgnoreCase("ODI")) {
                        if (!upcomingOdi.contains(match.getDateWise())) {
                            upcomingOdi.add(match.getDateWise());
                        }
                        upcomingOdi.add(match);
                    } else if (match.getMatchType().equalsIgnoreCase("Test")) {
                        if (!upcomingTest.contains(match.getDateWise())) {
                            upcomingTest.add(match.getDateWise());
                        }
                        upcomingTest.add(match);
                    }
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The first task to finish for this view creates the adapter on the child
            // FragmentManager, so the pages belong to this fragment. A later task, such as the
            // other of the two loads, only notifies, which with POSITION_NONE rebuilds every page
            // from the refilled lists.
            if (pagerAdapter == null) {
                pagerAdapter = new MatchPagerAdapter(getChildFragmentManager());
                viewPager.setAdapter(pagerAdapter);
            } else {
                pagerAdapter.notifyDataSetChanged();
            }
        }
    }

    public static final class MatchListFragment extends Fragment {

        /**
         * Set by getItem to the page position, 0 to 4, which picks the All, T10, T20, ODI or Test
         * list.
         */
        public int tabIndex;
        /**
         * The Recent/Upcoming position captured at view creation; the adapter and
         * MatchClickListener read this copy, so rows keep the labels of the tab selected when the
         * page was built.
         */
        public int selectedTab;

        /**
         * Kept so onCreateViewHolder inflates rows with the same inflater as the page.
         */
        public LayoutInflater layoutInflater;

        public MatchListFragment() {}

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            View mView = inflater.inflate(R.layout.fragment_matchlist, container, false);
            layoutInflater = inflater;
            ArrayList<Object> dataList = null;
            RecyclerView recyclerView;
            recyclerView = mView.findViewById(R.id.mRecyclerView);
            ImageView noDataView = mView.findViewById(R.id.img_no_data);
            // Reads the static tabs of the newest MatchesFragment view; 0 picks the recent lists
            // and any other value the upcoming ones.
            selectedTab = matchTypeTabs.getSelectedTabPosition();
            if (selectedTab == 0) {
                if (tabIndex == 0) {
                    dataList = recentAll;
                } else if (tabIndex == 1) {
                    dataList = recentT10;
                } else if (tabIndex == 2) {
                    dataList = recentT20;
                } else if (tabIndex == 3) {
                    dataList = recentOdi;
                } else if (tabIndex == 4) {
                    dataList = recentTest;
                }
            } else {
                if (tabIndex == 0) {
                    dataList = upcomingAll;
                } else if (tabIndex == 1) {
                    dataList = upcomingT10;
                } else if (tabIndex == 2) {
                    dataList = upcomingT20;
                } else if (tabIndex == 3) {
                    dataList = upcomingOdi;
                } else if (tabIndex == 4) {
                    dataList = upcomingTest;
                }
            }
            // dataList stays null only for a tabIndex outside 0 to 4; then the list and the
            // no-data image keep the visibility set in the layout.
            if (dataList != null) {
                populateList(recyclerView,noDataView,dataList);
            }
            return mView;
        }

        /**
         * A non-empty list gets a new adapter over the same list object, and the list is shown
         * with the image hidden. An empty list hides the list, shows the image and sets no
         * adapter. A date header counts toward size, so [date, match] is size 2 and is shown.
         */
        public final void populateList(RecyclerView recyclerView, ImageView noDataView, ArrayList<Object> dataList) {
            if (dataList.size() > 0) {
                MatchListAdapter adapter = new MatchListAdapter(dataList);
                recyclerView.setAdapter(adapter);
                recyclerView.setVisibility(View.VISIBLE);
                noDataView.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                noDataView.setVisibility(View.VISIBLE);
            }
        }

        public class MatchListAdapter extends RecyclerView.Adapter {

            public final ArrayList<Object> items;

            public MatchListAdapter(ArrayList<Object> items) {
                this.items = items;
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                MatchViewHolder viewHolder = (MatchViewHolder) holder;
                // There is one view type: every holder has both a date view and a match block.
                // Binding shows one and hides the other, setting both because a holder can be
                // recycled between a header and a match.
                if (items.get(position) instanceof Model_Matches.Datum) {
                    viewHolder.dateText.setVisibility(View.GONE);
                    viewHolder.rippleLayout.setVisibility(View.VISIBLE);
                    Model_Matches.Datum match = (Model_Matches.Datum) items.get(position);
                    // Glide shows the launcher icon while each team image loads into its circle
                    // view.
                    Glide.with(requireActivity()).load(match.getTeamAImg()).placeholder(R.mipmap.ic_launcher).into(viewHolder.teamAImage);
                    Glide.with(requireActivity()).load(match.getTeamBImg()).placeholder(R.mipmap.ic_launcher).into(viewHolder.teamBImage);
                    viewHolder.seriesText.setText(match.getSeries());
                    viewHolder.teamANameText.setText(match.getTeamA());
                    viewHolder.teamBNameText.setText(match.getTeamB());
                    // Recent rows show the result under "Scoreboard"; upcoming rows show the match
                    // time and getMatchs() joined by ", " under "Match Info".
                    if (selectedTab == 0) {
                        viewHolder.actionLabel.setText("Scoreboard");
                        viewHolder.resultText.setText(match.getResult());
                    } else {
                        viewHolder.actionLabel.setText("Match Info");
                        viewHolder.resultText.setText(match.getMatchTime() + ", " + match.getMatchs());
                    }
                    // A new listener is set on every bind, so a recycled row opens the match it
                    // now shows.
                    viewHolder.itemContainer.setOnClickListener(new MatchClickListener(viewHolder, match));
                } else {
                    // Any entry that is not a Datum is cast to String, so these lists must hold
                    // only Datum objects and Strings.
                    viewHolder.dateText.setText((String) items.get(position));
                    viewHolder.dateText.setVisibility(View.VISIBLE);
                    viewHolder.rippleLayout.setVisibility(View.GONE);
                }
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Uses the inflater stored by onCreateView, so rows can only be created after the
                // page's view exists.
                View view = layoutInflater.inflate(R.layout.graphics_matches_list,parent,false);
                return new MatchViewHolder(view);
            }

            /**
             * Nested inside the inner adapter, so each holder carries a reference to its list
             * fragment; MatchClickListener and MatchAdCallback reach the fragment through it.
             */
            public class MatchViewHolder extends RecyclerView.ViewHolder {

                public final CircleImageView teamAImage,teamBImage;
                public final TextView seriesText, teamANameText,teamBNameText, resultText, actionLabel,dateText;
                public final MaterialRippleLayout rippleLayout;
                public final LinearLayout itemContainer;

                public MatchViewHolder(View holderView) {
                    super(holderView);
                    teamAImage = holderView.findViewById(R.id.img_team_1);
                    teamBImage = holderView.findViewById(R.id.img_team_2);
                    seriesText = holderView.findViewById(R.id.txt_title);
                    teamANameText = holderView.findViewById(R.id.txt_team_1_name);
                    teamBNameText = holderView.findViewById(R.id.txt_team_2_name);
                    resultText = holderView.findViewById(R.id.txt_result);
                    actionLabel = holderView.findViewById(R.id.txt_Scoreboard);
                    dateText = holderView.findViewById(R.id.txt_date);
                    rippleLayout = holderView.findViewById(R.id.ripple_main);
                    itemContainer = holderView.findViewById(R.id.linear_main);
                }

                // The list fragment that shows this row, used by the row's click handlers
                public MatchListFragment getFragment() {
                    return MatchListFragment.this;
                }
            }
        }
    }
}
