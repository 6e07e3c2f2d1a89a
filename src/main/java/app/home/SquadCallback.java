/*
 * Handles the squad or playing XI reply for a SquadFragment. It writes the team names and player
 * lists into the fragment's public collections and sets a new SquadAdapter, or shows the
 * empty-state image on a missing body, a false status or a failure. Both callbacks return early
 * once the fragment is no longer added, so its views are not touched after it leaves its activity.
 */
package app.home;

import android.util.Log;
import android.view.View;

import com.sollelio.fastlivecricketscore.Model.Model_Squad;
import com.sollelio.fastlivecricketscore.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.utils.AppUtils;

public class SquadCallback implements Callback<Model_Squad> {


    public final SquadFragment squadFragment;

    public SquadCallback(SquadFragment squadFragment) {
        this.squadFragment = squadFragment;
    }

    @Override
    public void onResponse(Call<Model_Squad> call, Response<Model_Squad> response) {
        // A reply that arrives after the fragment has left its activity is dropped.
        if (!squadFragment.isAdded()) return;
        if (response.body() == null) {
            AppUtils.showToast(squadFragment.requireActivity(), squadFragment.getString(R.string.Something_went_wrong));
            squadFragment.progressBar.setVisibility(View.GONE);
            squadFragment.listView.setVisibility(View.GONE);
            squadFragment.noDataImage.setVisibility(View.VISIBLE);
            return;
        }
        Model_Squad squad = response.body();
        Log.e("LLL_Squad_Status : ", "" + squad.getStatus());
        if (squad.getStatus()) {
            // Names are appended without clearing, and each team's players are stored under its
            // name. If both teams share a name, the map keeps only team B's players under one key
            // while the name list holds two entries, and the adapter's group count follows the
            // map.
            squadFragment.teamNames.add(squad.getData().getTeamA().getName());
            squadFragment.teamNames.add(squad.getData().getTeamB().getName());

            squadFragment.teamPlayers.put(squad.getData().getTeamA().getName(), squad.getData().getTeamA().getPlayer());
            squadFragment.teamPlayers.put(squad.getData().getTeamB().getName(), squad.getData().getTeamB().getPlayer());


            // SquadAdapter is an inner class, so it is created through the fragment instance and
            // reads that fragment's collections.
            squadFragment.listView.setAdapter(squadFragment.new SquadAdapter());

            squadFragment.listView.setVisibility(View.VISIBLE);
            squadFragment.noDataImage.setVisibility(View.GONE);
        } else {
            squadFragment.listView.setVisibility(View.GONE);
            squadFragment.noDataImage.setVisibility(View.VISIBLE);

        }
        // The progress bar is hidden on both status paths.
        squadFragment.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Call<Model_Squad> call, Throwable t) {
        if (!squadFragment.isAdded()) return;
        AppUtils.showToast(squadFragment.requireActivity(), squadFragment.getString(R.string.Error));
        Log.e("LLL_Squad_Error : ", "" + t.getLocalizedMessage());
        squadFragment.progressBar.setVisibility(View.GONE);
        squadFragment.listView.setVisibility(View.GONE);
        squadFragment.noDataImage.setVisibility(View.VISIBLE);
    }
}
