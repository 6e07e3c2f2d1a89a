/*
 * Shows cricket player rankings in a list under two tab rows, one for player role and one for
 * match format. On create it reads "player_type" from the launching intent, builds the tabs for
 * that type, attaches one shared adapter and starts one asynchronous ranking request per type
 * number: nine for men and six for women. Each response goes to its own callback object, which is
 * given this activity. Tab selection and back navigation go to listener objects that also get the
 * activity. The adapter's rows are replaced in place through setData.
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

import app.listeners.RankingPlayerBackListener;

import com.sollelio.fastlivecricketscore.Custom.APIClient;
import com.sollelio.fastlivecricketscore.Custom.APIInterface;
import com.sollelio.fastlivecricketscore.Model.Model_Ranking_Player;
import com.sollelio.fastlivecricketscore.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.pesonal.adsdk.AdManager;

import java.util.ArrayList;

import retrofit2.Call;
import app.utils.AppUtils;

public class RankingPlayerActivity extends AppCompatActivity {

    /**
     * Holds this activity as a plain Activity. The adapter inflates rows through it, and the API
     * client and the token lookup take it as their context.
     */
    public Activity activity;
    public MaterialToolbar toolbar;
    public TabLayout tabLayout, tabLayoutMatchType;
    public RecyclerView recyclerView;
    public PlayerAdapter adapter;
    public ImageView imgNoData;
    /**
     * One result list per ranking type number, fifteen in all. The fields are final, so each list
     * object stays the same for the activity's life and only its contents can change.
     */
    public final ArrayList<Model_Ranking_Player.Datum> rankList1 = new ArrayList<>(), rankList2 = new ArrayList<>(), rankList3 = new ArrayList<>(), rankList4 = new ArrayList<>(), rankList5 = new ArrayList<>(), rankList6 = new ArrayList<>(), rankList7 = new ArrayList<>(), rankList8 = new ArrayList<>(), rankList9 = new ArrayList<>(), rankList10 = new ArrayList<>(), rankList11 = new ArrayList<>(), rankList12 = new ArrayList<>(), rankList13 = new ArrayList<>(), rankList14 = new ArrayList<>(), rankList15 = new ArrayList<>();

    /**
     * Index 0 picks the first banner id from each ad network's id array when the banner is shown.
     */
    public static final int defaultIndex = 0;
    /**
     * Starts as "men" but is overwritten in onCreate by the "player_type" intent extra.
     */
    public String playerType = "men";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking_player);

        activity = RankingPlayerActivity.this;
        // Only "men" or "women", compared ignoring case, lead to the tabs and requests below. Any
        // other string leaves both tab rows empty and sends no request.
        playerType = getIntent().getStringExtra("player_type");

        AdManager.getInstance(activity).showBanner(findViewById(R.id.banner_ad), AdManager.admobBannerIds[defaultIndex], AdManager.facebookBannerIds[defaultIndex], AdManager.toponBannerIds[defaultIndex]);

        toolbar = findViewById(R.id.mToolbar);
        setSupportActionBar(toolbar);
        tabLayout = findViewById(R.id.mTabLayout);
        tabLayoutMatchType = findViewById(R.id.mTabLayout_matchType);
        recyclerView = findViewById(R.id.mRecyclerView);
        imgNoData = findViewById(R.id.img_no_data);
        // Men get three role tabs and three format tabs, and the first tab of each row is added as
        // selected. The tab listeners are attached at the end of onCreate, so these initial
        // selections are not reported to them.
        if (playerType.equalsIgnoreCase("men")) {
            tabLayout.addTab(tabLayout.newTab().setText("BATSMEN"), true);
            tabLayout.addTab(tabLayout.newTab().setText("BOWLER"), false);
            tabLayout.addTab(tabLayout.newTab().setText("ALL ROUNDERS"), false);
            tabLayoutMatchType.addTab(tabLayoutMatchType.newTab().setText("ODI"), true);
            tabLayoutMatchType.addTab(tabLayoutMatchType.newTab().setText("TEST"), false);
            tabLayoutMatchType.addTab(tabLayoutMatchType.newTab().setText("T20"), false);
        } else if (playerType.equalsIgnoreCase("women")) {
            tabLayout.addTab(tabLayout.newTab().setText("BATSWOMEN"), true);
            tabLayout.addTab(tabLayout.newTab().setText("BOWLER"), false);
            tabLayout.addTab(tabLayout.newTab().setText("ALL ROUNDERS"), false);
            tabLayoutMatchType.addTab(tabLayoutMatchType.newTab().setText("ODI"), true);
            tabLayoutMatchType.addTab(tabLayoutMatchType.newTab().setText("T20"), false);
        }

        // One adapter serves every tab combination. It starts empty and gets rows only through
        // setData.
        adapter = new PlayerAdapter();
        recyclerView.setAdapter(adapter);

        // Retrofit builds the interface implementation. The token is read again for each call
        // below.
        APIInterface apiInterface = APIClient.getClient(activity).create(APIInterface.class);
        if (playerType.equalsIgnoreCase("men")) {
            // Men's rankings are requested with types 1 to 9
            Call<Model_Ranking_Player> call1 = apiInterface.getPlayerRanking(AppUtils.getToken(activity), 1);
            Call<Model_Ranking_Player> call2 = apiInterface.getPlayerRanking(AppUtils.getToken(activity), 2);
            Call<Model_Ranking_Player> call3 = apiInterface.getPlayerRanking(AppUtils.getToken(activity), 3);
            Call<Model_Ranking_Player> call4 = apiInterface.getPlayerRanking(AppUtils.getToken(activity), 4);
            Call<Model_Ranking_Player> call5 = apiInterface.getPlayerRanking(AppUtils.getToken(activity), 5);
            Call<Model_Ranking_Player> call6 = apiInterface.getPlayerRanking(AppUtils.getToken(activity), 6);
            Call<Model_Ranking_Player> call7 = apiInterface.getPlayerRanking(AppUtils.getToken(activity), 7);
            Call<Model_Ranking_Player> call8 = apiInterface.getPlayerRanking(AppUtils.getToken(activity), 8);
            Call<Model_Ranking_Player> call9 = apiInterface.getPlayerRanking(AppUtils.getToken(activity), 9);
            // enqueue returns at once, and each response arrives later at its own callback object,
            // which receives this activity. The nine requests run independently, so their
            // responses can come back in any order.
            call1.enqueue(new RankingPlayerListCallbackTab01(this));
            call2.enqueue(new RankingPlayerListCallbackTab11(this));
            call3.enqueue(new RankingPlayerListCallbackTab21(this));
            call4.enqueue(new RankingPlayerListCallbackTab00(this));
            call5.enqueue(new RankingPlayerListCallbackTab10(this));
            call6.enqueue(new RankingPlayerListCallbackTab20(this));
            call7.enqueue(new RankingPlayerListCallbackTab02(this));
            call8.enqueue(new RankingTab1x2Callback(this));
            call9.enqueue(new RankingTab2x2Callback(this));
        } else if (playerType.equalsIgnoreCase("women")) {
            // Women's rankings are requested with types 10 to 15
            Call<Model_Ranking_Player> call10 = apiInterface.getPlayerRanking(AppUtils.getToken(activity), 10);
            Call<Model_Ranking_Player> call11 = apiInterface.getPlayerRanking(AppUtils.getToken(activity), 11);
            Call<Model_Ranking_Player> call12 = apiInterface.getPlayerRanking(AppUtils.getToken(activity), 12);
            Call<Model_Ranking_Player> call13 = apiInterface.getPlayerRanking(AppUtils.getToken(activity), 13);
            Call<Model_Ranking_Player> call14 = apiInterface.getPlayerRanking(AppUtils.getToken(activity), 14);
            Call<Model_Ranking_Player> call15 = apiInterface.getPlayerRanking(AppUtils.getToken(activity), 15);
            call10.enqueue(new RankingTab0x0Callback(this));
            call11.enqueue(new RankingTab1x0Callback(this));
            call12.enqueue(new RankingTab2x0Callback(this));
            call13.enqueue(new RankingTab0x1Callback(this));
            call14.enqueue(new RankingTab1x1Callback(this));
            call15.enqueue(new RankingTab2x1Callback(this));
        }


        toolbar.setNavigationOnClickListener(new RankingPlayerBackListener(this));

        // Role tab changes go to one listener and format tab changes to another. Both are handed
        // this activity, so they can reach its public fields and adapter.
        tabLayout.addOnTabSelectedListener(new RankingPlayerTabSelectListener(this));

        tabLayoutMatchType.addOnTabSelectedListener(new RankingPlayerAltTabSelectListener(this));

    }

    /**
     * Keeps its own row list, separate from any list passed to setData, and binds each entry into
     * a ranking row.
     */
    public class PlayerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public ArrayList<Model_Ranking_Player.Datum> items = new ArrayList<>();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Reuses the team ranking row layout, so player fields are shown in views whose ids
            // are named for team data.
            View view = LayoutInflater.from(activity).inflate(R.layout.graphics_ranking_team, parent, false);
            return new PlayerViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            PlayerViewHolder mHolder = (PlayerViewHolder) holder;
            Model_Ranking_Player.Datum player = items.get(position);

            // Name goes into txt_team, country into txt_rating and rating into txt_point. Rank and
            // rating are turned into text with String.valueOf.
            mHolder.txtRank.setText(String.valueOf(player.getRank()));
            mHolder.txtTeam.setText(player.getName());
            mHolder.txtRating.setText(player.getCountry());
            mHolder.txtPoint.setText(String.valueOf(player.getRating()));

            // Only the last row hides its divider and gets the bottom-cornered background tinted
            // dark gray. For example, with 10 rows, position 9 gets it and positions 0 to 8 get a
            // plain dark gray fill. Both branches set visibility and background because a recycled
            // holder keeps whatever its previous row set.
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
        public void setData(ArrayList<Model_Ranking_Player.Datum> list) {
            if (this.items == null) {
                this.items = new ArrayList<>();
            }
            this.items.clear();
            this.items.addAll(list);
            // Rebinds every row, which also moves the last-row styling to the new final position
            // when the count changes.
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class PlayerViewHolder extends RecyclerView.ViewHolder {
            public final LinearLayout layoutMain;
            public final View viewLast;
            public final TextView txtRank, txtTeam, txtRating, txtPoint;

            public PlayerViewHolder(@NonNull View itemView) {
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
