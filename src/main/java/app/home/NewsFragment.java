/*
 * Fetches a news list over Retrofit and shows it in a RecyclerView, with a swipe-to-refresh
 * spinner and an image for the empty state. onCreateView stores the inflater and views, attaches
 * an empty adapter and calls loadNews once. The asynchronous callback appends the results to the
 * adapter's shared list and then switches between the list and the empty image.
 * NewsRefreshListener reaches in through the public fields to clear that list before it calls
 * loadNews again. Every outcome of the request turns the spinner off.
 */
package app.home;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.utils.AppUtils;

import com.bumptech.glide.Glide;
import com.sollelio.fastlivecricketscore.Custom.APIClient;
import com.sollelio.fastlivecricketscore.Custom.APIInterface;
import com.sollelio.fastlivecricketscore.Model.Model_News;
import com.sollelio.fastlivecricketscore.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsFragment extends Fragment {

    /**
     * The adapter inflates its rows with this field, so it must be set before the RecyclerView
     * asks for holders.
     */
    public LayoutInflater mInflater;
    /**
     * This field is public so that NewsRefreshListener can clear adapter.items before a reload.
     */
    public NewsAdapter adapter;

    // Views
    public SwipeRefreshLayout mSwipeRefresh;
    public RecyclerView mRecyclerView;
    public ImageView imgNoData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_news, container, false);

        // This is assigned before the adapter is attached, because onCreateViewHolder dereferences
        // mInflater.
        mInflater = inflater;

        // 1. Initialize Views
        mSwipeRefresh = view.findViewById(R.id.mSwipeRefresh);
        mRecyclerView = view.findViewById(R.id.mRecyclerView);
        imgNoData = view.findViewById(R.id.img_no_data);

        // Setup Swipe Refresh Colors
        mSwipeRefresh.setColorSchemeColors(Color.BLUE, Color.YELLOW, Color.RED);

        // 2. Setup RecyclerView
        adapter = new NewsAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(adapter);

        // 3. Load Data
        loadNews();

        // 4. Listeners
        mSwipeRefresh.setOnRefreshListener(new NewsRefreshListener(this));

        return view;
    }

    public final void loadNews() {
        // A new service proxy is built on every call, including each refresh.
        APIInterface service = APIClient.getClient(requireActivity()).create(APIInterface.class);

        // enqueue returns at once; the Callback methods run later on the main thread, after the
        // request finishes or fails.
        service.getNews(AppUtils.getCountryCode(requireActivity())).enqueue(new Callback<Model_News>() {
            @Override
            public void onResponse(Call<Model_News> call, Response<Model_News> response) {
                // A reply that arrives after the fragment has left its activity is dropped.
                if (!isAdded()) return;
                // Handle null body
                if (response.body() == null) {
                    // Retrofit gives a null body for unsuccessful HTTP responses, so that case
                    // shows an error toast and the empty state instead of reaching model.
                    AppUtils.showToast(requireActivity(), getResources().getString(R.string.Something_went_wrong));
                    mRecyclerView.setVisibility(View.GONE);
                    imgNoData.setVisibility(View.VISIBLE);
                    mSwipeRefresh.setRefreshing(false);
                    return;
                }

                Model_News model = response.body();
                Log.e("LLL_News_Status : ", model.getStatus() + "");

                // Every path stops the refresh spinner.
                if (model.getStatus()) {
                    // 1. Drop the trailing item if present
                    if (adapter.items.size() > 0) {
                        // For example, with 10 items and a non-null last item, index 9 is removed
                        // and notified before the new data is appended; a null last item is left
                        // in place.
                        int last = adapter.items.size() - 1;
                        if (adapter.items.get(last) != null) {
                            adapter.items.remove(last);
                            adapter.notifyItemRemoved(last);
                        }
                    }

                    // 2. Add New Data
                    adapter.items.addAll(model.getData());
                    // A full change notification rebinds every row after the bulk addAll.
                    adapter.notifyDataSetChanged();

                    // 3. UI Updates
                    if (adapter.getItemCount() == 0) {
                        mRecyclerView.setVisibility(View.GONE);
                        imgNoData.setVisibility(View.VISIBLE);
                    } else {
                        mRecyclerView.setVisibility(View.VISIBLE);
                        imgNoData.setVisibility(View.GONE);
                    }
                    mSwipeRefresh.setRefreshing(false);
                } else {
                    // When the status is false, the list is hidden but the adapter's items are
                    // kept.
                    mRecyclerView.setVisibility(View.GONE);
                    imgNoData.setVisibility(View.VISIBLE);
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Call<Model_News> call, Throwable t) {
                // A failure that arrives after the fragment has detached is ignored, so
                // requireActivity() cannot throw here.
                if (!isAdded()) return;
                AppUtils.showToast(requireActivity(), getResources().getString(R.string.Error));
                Log.e("LLL_News_Error : ", t.getLocalizedMessage() + "");

                mRecyclerView.setVisibility(View.GONE);
                imgNoData.setVisibility(View.VISIBLE);
                mSwipeRefresh.setRefreshing(false);
            }
        });
    }

    // ==========================================
    // ADAPTER & VIEW HOLDERS
    // ==========================================

        public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

            /**
             * This list is final and shared: loadNews appends to it and NewsRefreshListener clears
             * it, always through this same reference.
             */
            public final ArrayList<Model_News.Datum> items;
            /**
             * These are the view-type codes that onCreateViewHolder compares; LOADING selects the
             * loading layout.
             */
            private final int ITEM = 1;
            private final int LOADING = 2;

            public NewsAdapter(ArrayList<Model_News.Datum> items) {
                this.items = items;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                // The news row is inflated before the type is checked and is used only when the
                // type is not LOADING.
                View view = mInflater.inflate(R.layout.graphics_news, parent, false);

                // Inflate layout based on type
                if (type == LOADING) {
                    return new LoadingViewHolder(mInflater.inflate(R.layout.layout_loading, parent, false));
                } else {
                    return new NewsViewHolder(view);
                }
            }

            /**
             * The cast holds because both holder classes extend BaseViewHolder.
             */
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((BaseViewHolder) holder).bind(position);
            }

            @Override
            public int getItemCount() {
                // A null list counts as zero rows.
                return items == null ? 0 : items.size();
            }

            @Override
            public int getItemViewType(int position) {
                return ITEM;
            }

            // --- Loading ViewHolder ---
            public class LoadingViewHolder extends BaseViewHolder {
                public LoadingViewHolder(View itemView) {
                    super(itemView);
                }

                @Override
                public void onBindExtra() {
                    // No data to bind
                }
            }

            // --- News Item ViewHolder ---
            public class NewsViewHolder extends BaseViewHolder {

                public TextView txtTitle, txtDate;
                public RoundedImageView imgThumb;

                public NewsViewHolder(View itemView) {
                    super(itemView);

                    txtTitle = itemView.findViewById(R.id.txt_title);
                    txtDate = itemView.findViewById(R.id.txt_date);
                    imgThumb = itemView.findViewById(R.id.img_thumb);
                }

                @Override
                public void bind(int position) {
                    // The position indexes items directly, so the list must not shrink between the
                    // notify call and the bind.
                    Model_News.Datum data = items.get(position);

                    // Glide is started only when getActivity() is non-null; otherwise the holder
                    // keeps whatever thumbnail it showed before.
                    if (getActivity() != null) {
                        Glide.with(getActivity())
                                .load(data.getImage())
                                .placeholder(R.mipmap.ic_launcher)
                                .into(imgThumb);
                    }

                    txtTitle.setText(data.getTitle());
                    txtDate.setText(data.getPubDate());

                    // Click Listener
                    itemView.setOnClickListener(new NewsClickListener(this, data));
                }

                @Override
                public void onBindExtra() {
                    // No extra binding
                }

                // Fragment that owns this holder's adapter
                public NewsFragment getFragment() {
                    // This lets code that holds only the holder reach the enclosing fragment.
                    return NewsFragment.this;
                }
            }
        }

    // --- Base ViewHolder ---
    public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {

        /**
         * The base type lets onBindViewHolder call bind without knowing which holder it has.
         */
        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void onBindExtra();

        /**
         * By default, bind only calls onBindExtra; NewsViewHolder overrides bind and does not call
         * onBindExtra.
         */
        public void bind(int position) {
            onBindExtra();
        }
    }

}
