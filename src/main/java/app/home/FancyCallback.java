package app.home;

import android.util.Log;
import android.view.View;

import com.sollelio.fastlivecricketscore.Model.Model_Fancy;
import com.sollelio.fastlivecricketscore.R;

import app.utils.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Retrofit callback for fancy data — fills the recycler view or shows the empty state
public class FancyCallback implements Callback<Model_Fancy> {
    public final FancyFragment fragment;

    public FancyCallback(FancyFragment fragment) {
        this.fragment = fragment;
    }

    public void onResponse(Call<Model_Fancy> call, Response<Model_Fancy> response) {
        // A reply that arrives after the fragment has left its activity is dropped.
        if (!fragment.isAdded()) return;
        // A null body shows a generic error and hides the container and the list. This is the same
        // empty state used for failure and for empty data.
        if (response.body() == null) {

            AppUtils.showToast(fragment.requireActivity(), fragment.getResources().getString(R.string.Something_went_wrong));

            fragment.container.setVisibility(View.GONE);
            fragment.recyclerView.setVisibility(View.GONE);
            fragment.noDataImage.setVisibility(View.VISIBLE);

            return;
        }

        Model_Fancy model = response.body();
        Log.e("LLL_Fancy_Status : ", "" + model.getStatus());

        // A true status alone is not enough: the data list must also be non-null and non-empty
        // before an adapter is set.
        if (model.getStatus() && model.getData() != null && model.getData().size() > 0) {

            // A new adapter is created on every successful response, replacing the previous one.
            fragment.recyclerView.setAdapter(fragment.new FancyAdapter(model.getData()));

            // Show the recycler container only when data exists
            fragment.container.setVisibility(View.VISIBLE);
            fragment.recyclerView.setVisibility(View.VISIBLE);
            fragment.noDataImage.setVisibility(View.GONE);
        } else {
            // No fancy data — show empty state
            fragment.container.setVisibility(View.GONE);
            fragment.recyclerView.setVisibility(View.GONE);
            fragment.noDataImage.setVisibility(View.VISIBLE);
        }
    }

    // Network level failure — display generic error and hide list
    public void onFailure(Call<Model_Fancy> call, Throwable t) {
        if (!fragment.isAdded()) return;

        AppUtils.showToast(fragment.requireActivity(), fragment.getResources().getString(R.string.Error));
        Log.e("LLL_Fancy_Error : ", "" + t.getLocalizedMessage());

        fragment.container.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(View.GONE);
        fragment.noDataImage.setVisibility(View.VISIBLE);
    }
}
