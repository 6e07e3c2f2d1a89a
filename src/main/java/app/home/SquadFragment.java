/*
 * Shows the two teams of a match and their players in an expandable list. onCreateView picks an
 * endpoint from matchStatus, queues the request and hands the reply to SquadCallback, which fills
 * teamNames and teamPlayers and sets a SquadAdapter; the adapter then reads those two collections.
 * matchId and matchStatus must be set before the view is created, since both are read there.
 */
package app.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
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

import com.bumptech.glide.Glide;
import com.sollelio.fastlivecricketscore.Custom.APIClient;
import com.sollelio.fastlivecricketscore.Custom.APIInterface;
import de.hdodenhof.circleimageview.CircleImageView;
import com.sollelio.fastlivecricketscore.Model.Model_Squad;
import com.sollelio.fastlivecricketscore.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;
import app.utils.AppUtils;

public class SquadFragment extends Fragment {


    public int matchId;
    public String matchStatus;
    public LayoutInflater inflater;
    public ProgressBar progressBar;
    public ExpandableListView listView;
    public ImageView noDataImage;

    /**
     * Team A's name, then team B's, as appended by SquadCallback; group positions index this list.
     */
    public final ArrayList<String> teamNames = new ArrayList<>();
    /**
     * Player lists keyed by team name; the adapter looks each group's players up by the name at
     * that position.
     */
    public final HashMap<String, ArrayList<Model_Squad.Player>> teamPlayers = new HashMap<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_squad, container, false);
        this.inflater = inflater;
        progressBar = view.findViewById(R.id.mProgressBar);
        noDataImage = view.findViewById(R.id.img_no_data);

        listView = view.findViewById(R.id.mListView);
        listView.setGroupIndicator(null);
        listView.setChildIndicator(null);
        listView.setDivider(getResources().getDrawable(R.color.colorBackground));

        APIInterface apiInterface = APIClient.getClient(requireActivity()).create(APIInterface.class);

        // Asks for the playing XI by default; only a status equal to "Upcoming", ignoring case,
        // switches to the full squad request. In that case the first Call is built and then
        // discarded, and only the chosen one is enqueued.
        Call<Model_Squad> call = apiInterface.getPlayingXI(AppUtils.getToken(requireActivity()), matchId);
        if (matchStatus.equalsIgnoreCase("Upcoming")) {
            call = apiInterface.getSquad(AppUtils.getToken(requireActivity()), matchId);
        }
        // The request runs asynchronously; the list stays without an adapter until the callback
        // sets one.
        call.enqueue(new SquadCallback(this));

        return view;
    }


    public class SquadAdapter extends BaseExpandableListAdapter {


        @SuppressLint("InflateParams")
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.graphics_team_header, null);
            }

            TextView header = convertView.findViewById(R.id.txt_team_name);
            header.setText(teamNames.get(groupPosition));
            // An expanded team gets the top-rounded accent card joining its rows; a collapsed team
            // is a full gray card.
            header.setBackgroundResource(isExpanded ? R.drawable.bg_accent_card_top_corner : R.drawable.bg_gray_card);

            return convertView;
        }

        @SuppressLint({"InflateParams", "UseCompatLoadingForDrawables"})
        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.graphics_player, null);
            }

            CircleImageView image = convertView.findViewById(R.id.img_player);
            TextView name = convertView.findViewById(R.id.txt_player_name);
            TextView role = convertView.findViewById(R.id.txt_player_role);
            View viewLast = convertView.findViewById(R.id.view_last);
            LinearLayout mainLayout = convertView.findViewById(R.id.linear_main);


            Model_Squad.Player childItem = (Model_Squad.Player) getChild(groupPosition, childPosition);
            // Glide binds the load to the activity and shows the app icon in the circle while the
            // player image loads.
            Glide.with(requireActivity()).load(childItem.getImage()).placeholder(R.mipmap.ic_launcher).into(image);
            name.setText(childItem.getName());
            role.setText(childItem.getPlayRole());

            // The last player drops the separator and takes the bottom-rounded card; other rows
            // get a flat gray fill. Both branches set these because a recycled view may carry the
            // other style.
            if (childPosition == getChildrenCount(groupPosition) - 1) {
                viewLast.setVisibility(View.GONE);
                mainLayout.setBackgroundResource(R.drawable.bg_gray_card_bottom_corner);
            } else {
                viewLast.setVisibility(View.VISIBLE);
                mainLayout.setBackgroundColor(getResources().getColor(R.color.colorGray));
            }

            return convertView;
        }

        @Override
        public int getGroupCount() {
            // Counts map entries, not names, so two teams with one shared name give a single
            // group.
            return teamPlayers.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // A name with no player list fails here at once with a NullPointerException.
            ArrayList<Model_Squad.Player> playerList = teamPlayers.get(teamNames.get(groupPosition));
            Objects.requireNonNull(playerList);
            return playerList.size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return teamNames.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            ArrayList<Model_Squad.Player> playerList = teamPlayers.get(teamNames.get(groupPosition));
            Objects.requireNonNull(playerList);
            return playerList.get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        @Override
        public boolean hasStableIds() {
            // Ids are positions only, so they are not kept across a new adapter.
            return false;
        }
    }
}
