package app.home;

import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.sollelio.fastlivecricketscore.Model.Model_Matches;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Retrofit callback for upcoming match data — fills upcomingAll and
// hands the match list to MatchesLoadTask on success
public class UpcomingMatchesCallback implements Callback<Model_Matches> {

    public final MatchesFragment fragment;

    public UpcomingMatchesCallback(MatchesFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Unlike the recent callback, no view visibility changes here. The tabs, pager and empty image
     * are left as they are.
     */
    public void onResponse(Call<Model_Matches> call, Response<Model_Matches> response) {
        // A reply that arrives after the fragment has left its activity is dropped.
        if (!fragment.isAdded()) return;
        // A null body shows a short toast and leaves upcomingAll unchanged.
        if (response.body() == null) {
            Toast.makeText(fragment.requireActivity(), "Something went wrong !", Toast.LENGTH_SHORT).show();
            // No MatchesLoadTask is started on this path.
            return;
        }
        Model_Matches model = response.body();
        // A false status is ignored like a failure, so the previous upcoming list stays.
        if (!model.getStatus()) return;

        // The list is rebuilt from scratch, with each date header added once before its first
        // match, in the same way as recentAll.
        MatchesFragment.upcomingAll.clear();
        // The dates go into the same list as the matches, so a date string and a Datum share one
        // index space.
        for (Model_Matches.Datum matches : model.getData()) {
            if (!MatchesFragment.upcomingAll.contains(matches.getDateWise()))
                MatchesFragment.upcomingAll.add(matches.getDateWise());

            MatchesFragment.upcomingAll.add(matches);
        }

        // Hand the match list to MatchesLoadTask, on the main thread where the pages read the
        // lists it refills
        fragment.new MatchesLoadTask(1, response.body().getData()).executeOnExecutor(ContextCompat.getMainExecutor(fragment.requireContext()));
    }

    /**
     * Failures are ignored, so the previous upcoming list stays in place.
     */
    public void onFailure(Call<Model_Matches> call, Throwable t) {
    }
}
