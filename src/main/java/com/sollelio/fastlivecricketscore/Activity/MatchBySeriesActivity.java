/*
 * Shows one series' fixtures and its points table in two recycler views, switched by a two-tab
 * layout. onCreate reads the series id and name from the intent, shows a banner, builds the tabs,
 * and enqueues two Retrofit calls whose responses go to MatchSeriesCallback and
 * PointsTableCallback. Both adapters read the static matchList and pointsTableList, so a row shows
 * whatever those lists hold when it is bound. matchList mixes match entries with date strings, and
 * MatchesAdapter draws a match card or a date header from each entry's class.
 */
package com.sollelio.fastlivecricketscore.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.MatchItemClickListener;
import app.listeners.MatchSeriesTabListener;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.sollelio.fastlivecricketscore.Custom.APIClient;
import com.sollelio.fastlivecricketscore.Custom.APIInterface;
import de.hdodenhof.circleimageview.CircleImageView;
import com.sollelio.fastlivecricketscore.Custom.InternetActivity;
import com.sollelio.fastlivecricketscore.Model.Model_Match_By_Series;
import com.sollelio.fastlivecricketscore.Model.Model_Points_Table;
import com.sollelio.fastlivecricketscore.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.pesonal.adsdk.AdManager;

import app.utils.AppUtils;

import java.util.ArrayList;

import retrofit2.Call;

public class MatchBySeriesActivity extends InternetActivity {
    /**
     * Taken from the "selected_series_id" extra, or 0 when the extra is absent; both API calls
     * send it.
     */
    public int seriesId;
    public Activity activity;

    public ProgressBar progressBar;
    public TabLayout tabLayout;
    public RecyclerView matchesRecycler, pointsRecycler;
    public LinearLayout pointsTableLayout;
    public ImageView noDataImage;

    /**
     * Static, so these lists are shared by every instance of this activity and keep their contents
     * after it finishes. Entries are either Model_Match_By_Series.Datum objects or String date
     * headers.
     */
    public static final ArrayList<Object> matchList = new ArrayList<>();
    public static final ArrayList<Model_Points_Table.Datum> pointsTableList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_by_series);

        activity = this;

        seriesId = getIntent().getIntExtra("selected_series_id", 0);

        AdManager.getInstance(this).showBanner(findViewById(R.id.banner_ad), AdManager.admobBannerIds[0], AdManager.facebookBannerIds[0], AdManager.toponBannerIds[0]);

        MaterialToolbar toolbar = findViewById(R.id.mToolbar);
        // The title comes straight from the "selected_series_name" extra and is null if that extra
        // is absent.
        toolbar.setTitle(getIntent().getStringExtra("selected_series_name"));
        setSupportActionBar(toolbar);

        // The toolbar's navigation button closes the activity.
        toolbar.setNavigationOnClickListener(view -> finish());

        progressBar = findViewById(R.id.mProgressBar);
        tabLayout = findViewById(R.id.mTabLayout);
        matchesRecycler = findViewById(R.id.mRecyclerView);
        pointsRecycler = findViewById(R.id.mRecyclerView_Points_table);
        pointsTableLayout = findViewById(R.id.linear_points_table);
        noDataImage = findViewById(R.id.img_no_data);

        // Fixture is index 0 and Points Table is index 1. addTab selects the first tab added
        // before the listener is registered, so that initial selection reaches no listener.
        TabLayout.Tab fixtureTab = tabLayout.newTab();
        fixtureTab.setText("Fixture");
        tabLayout.addTab(fixtureTab);
        TabLayout.Tab pointsTableTab = tabLayout.newTab();
        pointsTableTab.setText("Points Table");
        tabLayout.addTab(pointsTableTab);

        // get matches of the series

        APIInterface apiInterface1 = APIClient.getClient(activity).create(APIInterface.class);
        Call<Model_Match_By_Series> listCall1;

        // A token is read separately for each of the two requests.
        String token = AppUtils.getToken(activity);

        listCall1 = apiInterface1.getMatchesBySeries(token, seriesId);

        // enqueue runs asynchronously, so the two requests may finish in either order and neither
        // waits for the other.
        listCall1.enqueue(new MatchSeriesCallback(this));

        // get Points Table List

        APIInterface apiInterface2 = APIClient.getClient(activity).create(APIInterface.class);
        Call<Model_Points_Table> listCall2;

        String token2 = AppUtils.getToken(activity);

        listCall2 = apiInterface2.getPointTables(token2, seriesId);

        listCall2.enqueue(new PointsTableCallback(this));

        // Tab Layout Click Listener

        MatchSeriesTabListener tabListener = new MatchSeriesTabListener(this);
        // addOnTabSelectedListener skips a listener already added. A new instance is never equal
        // to an existing one unless its equals() says so.
        tabLayout.addOnTabSelectedListener(tabListener);
    }

    /**
     * Renders matchList through one holder layout that serves either as a date header or as a
     * match card.
     */
    public class MatchesAdapter extends RecyclerView.Adapter<MatchesAdapter.MatchViewHolder> {
        public final MatchBySeriesActivity host = MatchBySeriesActivity.this;

        @Override
        public int getItemCount() {
            return matchList.size();
        }

        @Override
        public MatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.graphics_matches_list, parent, false);
            return new MatchViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(MatchViewHolder holder, int position) {
            // Each branch sets both visibilities because a recycled holder may last have shown the
            // other row type. Any entry that is not a Datum must be a String, or the cast in the
            // else branch throws ClassCastException.
            if (matchList.get(position) instanceof Model_Match_By_Series.Datum) {
                holder.dateText.setVisibility(View.GONE);
                holder.rippleLayout.setVisibility(View.VISIBLE);
                Model_Match_By_Series.Datum data = (Model_Match_By_Series.Datum) matchList.get(position);
                // Glide shows the launcher icon until the team image loads, and the request is
                // tied to the activity.
                Glide.with(activity).load(data.getTeamAImg()).placeholder(R.mipmap.ic_launcher).into(holder.team1Image);
                Glide.with(activity).load(data.getTeamBImg()).placeholder(R.mipmap.ic_launcher).into(holder.team2Image);
                holder.titleText.setText(getResources().getString(R.string.Match_Title, data.getMatchTime(), data.getMatchs()));
                holder.team1NameText.setText(data.getTeamA());
                holder.team2NameText.setText(data.getTeamB());
                holder.resultText.setText(data.getMatchTime() + ", " + data.getMatchs());
                // A new listener on each bind replaces the one from the holder's previous row, so
                // a click carries the data now shown.
                holder.mainLayout.setOnClickListener(new MatchItemClickListener(holder, data));
            } else {
                holder.dateText.setText((String) matchList.get(position));
                holder.dateText.setVisibility(View.VISIBLE);
                holder.rippleLayout.setVisibility(View.GONE);
            }
        }

        public class MatchViewHolder extends RecyclerView.ViewHolder {
            public final MatchesAdapter adapter = MatchesAdapter.this;
            public final CircleImageView team1Image, team2Image;
            public final TextView titleText, team1NameText, team2NameText, dateText, resultText;
            public final MaterialRippleLayout rippleLayout;
            public final LinearLayout mainLayout;

            public MatchViewHolder(View itemView) {
                super(itemView);
                this.team1Image = itemView.findViewById(R.id.img_team_1);
                this.team2Image = itemView.findViewById(R.id.img_team_2);
                this.titleText = itemView.findViewById(R.id.txt_title);
                this.team1NameText = itemView.findViewById(R.id.txt_team_1_name);
                this.team2NameText = itemView.findViewById(R.id.txt_team_2_name);
                this.dateText = itemView.findViewById(R.id.txt_date);
                this.rippleLayout = itemView.findViewById(R.id.ripple_main);
                this.mainLayout = itemView.findViewById(R.id.linear_main);

                this.resultText = itemView.findViewById(R.id.txt_result);

                // Set once when the holder is created, because this label is the same on every
                // row.
                TextView summaryTextView = itemView.findViewById(R.id.txt_Scoreboard);
                summaryTextView.setText("Match Info");
            }
        }
    }

    /**
     * Renders pointsTableList one team per row, with the last row styled as the bottom of the
     * card.
     */
    public class PointsTableAdapter extends RecyclerView.Adapter<PointsTableAdapter.PointsViewHolder> {
        @Override
        public int getItemCount() {
            return pointsTableList.size();
        }

        @Override
        public PointsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.graphics_points_table, parent, false);
            return new PointsViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(PointsViewHolder holder, int position) {
            Model_Points_Table.Datum data = pointsTableList.get(position);

            // With 8 teams, only position 7 takes this branch. It hides the divider and uses the
            // bottom-rounded background tinted dark gray. Every other row gets a plain dark gray
            // background and a visible divider. Both branches set the divider and background
            // because holders are reused across positions.
            if (position == (pointsTableList.size() - 1)) {
                holder.viewLast.setVisibility(View.GONE);
                holder.mainLayout.setBackgroundResource(R.drawable.bg_gray_card_bottom_corner);
                holder.mainLayout.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorDarkGray)));
            } else {
                holder.viewLast.setVisibility(View.VISIBLE);
                holder.mainLayout.setBackgroundColor(getResources().getColor(R.color.colorDarkGray));
            }

            // Concatenating with "" hands setText a String for every field, so a numeric value is
            // never read as a resource id, and a null value appears as "null".
            holder.teamNameText.setText(data.getTeams() + "");
            holder.playedText.setText(data.getP() + "");
            holder.winsText.setText(data.getW() + "");
            holder.lossesText.setText(data.getL() + "");
            holder.noResultText.setText(data.getNr() + "");
            holder.pointsText.setText(data.getPts() + "");
            holder.netRunRateText.setText(data.getNrr() + "");
        }

        public class PointsViewHolder extends RecyclerView.ViewHolder {
            public final TextView teamNameText, playedText, winsText, lossesText, noResultText, pointsText, netRunRateText;
            public final View viewLast;
            public final LinearLayout mainLayout;

            public PointsViewHolder(View itemView) {
                super(itemView);

                this.mainLayout = itemView.findViewById(R.id.linear_main);
                this.teamNameText = itemView.findViewById(R.id.txt_team_name);
                this.playedText = itemView.findViewById(R.id.txt_P);
                this.winsText = itemView.findViewById(R.id.txt_W);
                this.lossesText = itemView.findViewById(R.id.txt_L);
                this.noResultText = itemView.findViewById(R.id.txt_NR);
                this.pointsText = itemView.findViewById(R.id.txt_Pts);
                this.netRunRateText = itemView.findViewById(R.id.txt_NRR);
                this.viewLast = itemView.findViewById(R.id.view_last);
            }
        }
    }
}
