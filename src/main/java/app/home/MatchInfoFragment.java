/*
 * Fetches and shows one match's details on the match screen's info tab. onCreateView binds the
 * progress bar and five text views, wires the stats button and then calls loadMatchInfo.
 * loadMatchInfo sends the stored token and matchId through Retrofit asynchronously. Its callback
 * hides the progress bar and either fills the texts or shows a toast. The callback writes to the
 * bound views, so loadMatchInfo must run only after onCreateView has set them.
 */
package app.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sollelio.fastlivecricketscore.Activity.MatchStatsActivity;
import com.sollelio.fastlivecricketscore.Custom.APIClient;
import com.sollelio.fastlivecricketscore.Custom.APIInterface;
import com.sollelio.fastlivecricketscore.Model.Model_MatchInfo;
import com.sollelio.fastlivecricketscore.R;

import app.utils.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Info tab of MatchDetailsActivity: loads the match info by match id and shows it, and opens the
 * match's stats screen.
 */
public class MatchInfoFragment extends Fragment {

    /**
     * Set by MatchDetailsActivity after construction, before the view is created.
     */
    public int matchId;

    public ProgressBar progressBar;
    public TextView matchNameText, seriesNameText, dateTimeText, venueText, tossText;

    /**
     * A fragment rebuilt through this constructor has matchId 0 until the activity sets it again.
     */
    public MatchInfoFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_match_info, container, false);

        progressBar = view.findViewById(R.id.mProgressBar);
        matchNameText = view.findViewById(R.id.txt_match_name);
        seriesNameText = view.findViewById(R.id.txt_series_name);
        dateTimeText = view.findViewById(R.id.txt_date_time);
        venueText = view.findViewById(R.id.txt_venue);
        tossText = view.findViewById(R.id.txt_toss);
        Button statsButton = view.findViewById(R.id.btn_stats);

        // The stats screen takes the match id and, as its title, the match name this screen was
        // opened with.
        statsButton.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), MatchStatsActivity.class);
            // The title comes from the host activity's intent and is null if that extra is absent.
            intent.putExtra("title", requireActivity().getIntent().getStringExtra("selected_match_name"));
            intent.putExtra("match_id", matchId);
            startActivity(intent);
        });

        // This call comes last so that every view the callback touches is already bound.
        loadMatchInfo();
        return view;
    }

    public final void loadMatchInfo() {
        APIInterface apiInterface = APIClient.getClient(requireActivity()).create(APIInterface.class);
        // The token is an empty string if none has been stored.
        Call<Model_MatchInfo> call = apiInterface.getMatchInfo(AppUtils.getToken(requireActivity()), matchId);
        call.enqueue(new Callback<Model_MatchInfo>() {
            @Override
            public void onResponse(Call<Model_MatchInfo> call, Response<Model_MatchInfo> response) {
                // A reply that arrives after the fragment has left its activity is dropped.
                if (!isAdded()) return;
                // The bar is hidden before the body check, so it also goes away on a null body.
                progressBar.setVisibility(View.GONE);
                if (response.body() == null) {
                    AppUtils.showToast(requireActivity(), getString(R.string.Something_went_wrong));
                    return;
                }
                Model_MatchInfo matchInfo = response.body();
                Log.e("LLL_Match_Info_Status : ", "" + matchInfo.getStatus());

                // A false status leaves the texts empty.
                if (matchInfo.getStatus()) {
                    Model_MatchInfo.Data data = matchInfo.getData();
                    // For example, teams "IND" and "AUS" with matchs "2nd T20" give "IND vs AUS,
                    // 2nd T20".
                    matchNameText.setText(data.getTeamA() + " vs " + data.getTeamB() + ", " + data.getMatchs());
                    seriesNameText.setText(data.getSeries());
                    dateTimeText.setText(data.getMatchDate() + ", " + data.getMatchTime());
                    venueText.setText(data.getVenue());
                    tossText.setText(data.getToss());
                }
            }

            @Override
            public void onFailure(Call<Model_MatchInfo> call, Throwable t) {
                // A failure after detachment is dropped too, since requireActivity would throw.
                if (!isAdded()) return;
                AppUtils.showToast(requireActivity(), getString(R.string.Error));
                Log.e("LLL_Match_Info_Error : ", "" + t.getLocalizedMessage());
                // On failure the texts keep whatever they held before.
                progressBar.setVisibility(View.GONE);
            }
        });
    }
}
