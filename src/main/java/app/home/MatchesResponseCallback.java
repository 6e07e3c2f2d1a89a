package app.home;

import android.widget.Toast;

import com.sollelio.fastlivecricketscore.Model.Model_Matches;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Retrofit callback for upcoming match data — fills upcomingAll and
// hands the match list to MatchesLoadTask on success
public class MatchesResponseCallback implements Callback<Model_Matches> {

    public final MatchesFragment fragment;

    public MatchesResponseCallback(MatchesFragment fragment) {
        this.fragment = fragment;
    }

    public void onResponse(Call<Model_Matches> call, Response<Model_Matches> response) {
        // A null body shows a short toast and leaves upcomingAll unchanged.
        if (response.body() == null) {
            Toast.makeText(fragment.requireActivity(), "Something went wrong !", Toast.LENGTH_SHORT).show();
            return;
        }
        Model_Matches model = response.body();

        // The list is rebuilt from scratch, with each date header added once before its first
        // match, in the same way as recentAll. A null data list would throw here because status is
        // not checked.
        MatchesFragment.upcomingAll.clear();
        for (Model_Matches.Datum matches : model.getData()) {
            if (!MatchesFragment.upcomingAll.contains(matches.getDateWise()))
                MatchesFragment.upcomingAll.add(matches.getDateWise());

            MatchesFragment.upcomingAll.add(matches);
        }

        // Hand the match list to MatchesLoadTask
        fragment.new MatchesLoadTask(1, response.body().getData()).execute();
    }

    /**
     * Failures are ignored, so the previous upcoming list stays in place.
     */
    public void onFailure(Call<Model_Matches> call, Throwable t) {
    }
}
