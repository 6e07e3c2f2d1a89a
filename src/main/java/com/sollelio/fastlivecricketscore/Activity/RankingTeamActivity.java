/*
 * Shows team rankings for three match formats in one list under an ODI, TEST and T20 tab row. On
 * create it builds the tabs, attaches a TeamAdapter and fires three asynchronous requests with
 * types 1, 2 and 3. Each request goes to its own callback object that is given this activity. Tab
 * changes and back navigation are handed to listener objects that also hold the activity. Each row
 * shows a team's rank, name, rating and points.
 */
package com.sollelio.fastlivecricketscore.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.RankingTeamBackListener;

import com.sollelio.fastlivecricketscore.Custom.APIClient;
import com.sollelio.fastlivecricketscore.Custom.APIInterface;
import com.sollelio.fastlivecricketscore.Model.Model_Ranking_Team;
import com.sollelio.fastlivecricketscore.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.pesonal.adsdk.AdManager;

import java.util.ArrayList;

import retrofit2.Call;
import app.utils.AppUtils;

public class RankingTeamActivity extends AppCompatActivity {

    /**
     * This activity as a plain Activity, used as the context for row inflation, the API client and
     * the token lookup.
     */
    public Activity activity;
    public MaterialToolbar toolbar;
    public TabLayout tabLayout;
    public RecyclerView recyclerView;
    public TeamAdapter adapter;
    public ImageView imgNoData;
    /**
     * One result list per format request. The references are final, so only their contents can
     * change.
     */
    public final ArrayList<Model_Ranking_Team.Datum> rankList1 = new ArrayList<>(), rankList2 = new ArrayList<>(), rankList3 = new ArrayList<>();

    /**
     * Index 0 selects the first banner id from each ad network's id array.
     */
    public static final int defaultIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking_team);

        activity = RankingTeamActivity.this;

        AdManager.getInstance(activity).showBanner(findViewById(R.id.banner_ad), AdManager.admobBannerIds[defaultIndex], AdManager.facebookBannerIds[defaultIndex], AdManager.toponBannerIds[defaultIndex]);

        toolbar = findViewById(R.id.mToolbar);
        setSupportActionBar(toolbar);
        tabLayout = findViewById(R.id.mTabLayout);
        recyclerView = findViewById(R.id.mRecyclerView);
        imgNoData = findViewById(R.id.img_no_data);
        // ODI is added as selected. The tab listener is attached later in onCreate, so this
        // initial selection is not reported to it.
        tabLayout.addTab(tabLayout.newTab().setText("ODI"), true);

        tabLayout.addTab(tabLayout.newTab().setText("TEST"), false);

        tabLayout.addTab(tabLayout.newTab().setText("T20"), false);

        // A single adapter backs all three tabs. It shows nothing until setData is called.
        adapter = new TeamAdapter();
        recyclerView.setAdapter(adapter);

        // The token is read again for each of the three calls.
        APIInterface apiInterface = APIClient.getClient(activity).create(APIInterface.class);
        Call<Model_Ranking_Team> call1 = apiInterface.getTeamRanking(AppUtils.getToken(activity), 1);
        Call<Model_Ranking_Team> call2 = apiInterface.getTeamRanking(AppUtils.getToken(activity), 2);
        Call<Model_Ranking_Team> call3 = apiInterface.getTeamRanking(AppUtils.getToken(activity), 3);
        // Each request completes on its own, at its own callback holding this activity, so
        // responses may arrive in any order.
        call1.enqueue(new RankingTeamListCallback(this));
        call2.enqueue(new RankingTeamTab1Callback(this));
        call3.enqueue(new RankingTeamTab2Callback(this));


        toolbar.setNavigationOnClickListener(new RankingTeamBackListener(this));

        tabLayout.addOnTabSelectedListener(new RankingTeamTabSelectListener(this));

    }

    /**
     * Keeps a private copy of rows and binds them into the team ranking layout, one team per row.
     */
    public class TeamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public ArrayList<Model_Ranking_Team.Datum> items = new ArrayList<>();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(activity).inflate(R.layout.graphics_ranking_team, parent, false);
            return new TeamViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TeamViewHolder mHolder = (TeamViewHolder) holder;
            Model_Ranking_Team.Datum team = items.get(position);

            mHolder.txtRank.setText(String.valueOf(team.getRank()));
            mHolder.txtTeam.setText(team.getTeam());
            // Rating and points are numbers, so both go through String.valueOf. Only the team name
            // is set as text directly.
            mHolder.txtRating.setText(String.valueOf(team.getRating()));
            mHolder.txtPoint.setText(String.valueOf(team.getPoint()));

            // The last row hides its divider and takes the bottom-cornered dark gray background,
            // while every other row gets a plain dark gray fill. Both branches reset the views
            // because holders are recycled between positions.
            if (position == items.size() - 1) {
                mHolder.viewLast.setVisibility(View.GONE);
                mHolder.layoutMain.setBackgroundResource(R.drawable.bg_gray_card_bottom_corner);
                mHolder.layoutMain.setBackgroundTintList(getResources().getColorStateList(R.color.colorDarkGray));
            } else {
                mHolder.viewLast.setVisibility(View.VISIBLE);
                mHolder.layoutMain.setBackgroundColor(getResources().getColor(R.color.colorDarkGray));
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        public void setData(ArrayList<Model_Ranking_Team.Datum> list) {
            if (this.items == null) {
                this.items = new ArrayList<>();
            }
            this.items.clear();
            this.items.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class TeamViewHolder extends RecyclerView.ViewHolder {
            public final LinearLayout layoutMain;
            public final View viewLast;
            public final TextView txtRank, txtTeam, txtRating, txtPoint;

            public TeamViewHolder(@NonNull View itemView) {
                super(itemView);
                layoutMain = itemView.findViewById(R.id.linear_main);
                txtRank = itemView.findViewById(R.id.txt_rank);
                txtTeam = itemView.findViewById(R.id.txt_team);
                txtRating = itemView.findViewById(R.id.txt_rating);
                txtPoint = itemView.findViewById(R.id.txt_point);
                viewLast = itemView.findViewById(R.id.view_last);
            }
        }
    }
}
