package app.home;

import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sollelio.fastlivecricketscore.Model.Model_Matches;
import com.sollelio.fastlivecricketscore.R;

import app.utils.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Retrofit callback for the recent matches endpoint — builds the recentAll list
// (with date header rows interleaved), then hands the match data to MatchesLoadTask
public class RecentMatchesCallback implements Callback<Model_Matches> {

    public final MatchesFragment fragment;

    public RecentMatchesCallback(MatchesFragment fragment) {
        this.fragment = fragment;
    }

    public void onResponse(Call<Model_Matches> call, Response<Model_Matches> response) {
        // A reply that arrives after the fragment has left its activity is dropped.
        if (!fragment.isAdded()) return;
        // A null body hides both tab rows and the pager before returning, so no stale match UI
        // stays on screen.
        if (response.body() == null) {

            // Only reached when the isAdded() check above has passed, so requireActivity() has an
            // activity to return.
            AppUtils.showToast(fragment.requireActivity(), fragment.getResources().getString(R.string.Something_went_wrong));

            // matchTypeTabs and pageTabs are static on MatchesFragment, so every instance shares
            // them.
            MatchesFragment.matchTypeTabs.setVisibility(View.GONE);
            MatchesFragment.pageTabs.setVisibility(View.GONE);
            fragment.viewPager.setVisibility(View.GONE);
            fragment.noDataImage.setVisibility(View.VISIBLE);

            return;
        }

        Model_Matches model = response.body();
        Log.e("LLL_Matches_Status : ", "" + model.getStatus());

        // A false status shows the same empty state as a null body.
        if (model.getStatus()) {
            // recentAll stores a flat interleaved list: each date string is added once, before its first match
            MatchesFragment.recentAll.clear();

            // The list holds both date strings and Datum objects, so its readers must check each
            // entry's type.
            for (Model_Matches.Datum matches : model.getData()) {
                // contains() scans the whole list, so each date header goes in only once, before
                // its first match. For example, matches dated A, A, B give A, m1, m2, B, m3.
                if (!MatchesFragment.recentAll.contains(matches.getDateWise()))
                    MatchesFragment.recentAll.add(matches.getDateWise());

                MatchesFragment.recentAll.add(matches);
            }

            // Hand the match list to MatchesLoadTask, on the main thread where the pages read
            // the lists it refills
            fragment.new MatchesLoadTask(0, model.getData()).executeOnExecutor(ContextCompat.getMainExecutor(fragment.requireContext()));

            // The tabs and pager are shown only after recentAll is rebuilt and the load task is
            // started.
            MatchesFragment.matchTypeTabs.setVisibility(View.VISIBLE);
            MatchesFragment.pageTabs.setVisibility(View.VISIBLE);
            fragment.viewPager.setVisibility(View.VISIBLE);
            fragment.noDataImage.setVisibility(View.GONE);
        } else {

            // Same empty state as a null body, but without the toast.
            MatchesFragment.matchTypeTabs.setVisibility(View.GONE);
            MatchesFragment.pageTabs.setVisibility(View.GONE);
            fragment.viewPager.setVisibility(View.GONE);
            fragment.noDataImage.setVisibility(View.VISIBLE);
        }
    }

    // Network failure — hides all match UI and shows the empty-state image
    public void onFailure(Call<Model_Matches> call, Throwable t) {
        // Keeps requireActivity() and getResources() from running on a detached fragment, which
        // would throw.
        if (!fragment.isAdded()) return;

        AppUtils.showToast(fragment.requireActivity(), fragment.getResources().getString(R.string.Error));
        Log.e("LLL_Matches_Status : ", "" + t.getLocalizedMessage());

        MatchesFragment.matchTypeTabs.setVisibility(View.GONE);
        MatchesFragment.pageTabs.setVisibility(View.GONE);
        fragment.viewPager.setVisibility(View.GONE);
        fragment.noDataImage.setVisibility(View.VISIBLE);
    }
}
