/*
 * Fetches and lists one match's rows, each with a label, a created value and lay and back price
 * and size pairs. onCreateView inflates the layout and looks up the container, list and no-data
 * image. It then builds an APIInterface from APIClient, enqueues getFancy with the stored token
 * and matchId, and hands the response to a FancyCallback that holds this fragment. FancyAdapter
 * binds a Datum list to rows inflated from graphics_fancy, and gives the last row a rounded-bottom
 * background so the rows read as one card.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sollelio.fastlivecricketscore.Custom.APIClient;
import com.sollelio.fastlivecricketscore.Custom.APIInterface;
import com.sollelio.fastlivecricketscore.Model.Model_Fancy;
import com.sollelio.fastlivecricketscore.R;

import java.util.ArrayList;

import app.utils.AppUtils;
import retrofit2.Call;

public class FancyFragment extends Fragment {

    public LinearLayout container;
    public RecyclerView recyclerView;
    public ImageView noDataImage;
    /**
     * Read only when onCreateView builds the request, so it has to be assigned before the view is
     * created; a later change does not affect a request already sent.
     */
    public int matchId;

    public FancyFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_fancy, container, false);
        // The parameter named container shadows this field, so the this prefix is needed; the
        // field gets the inner linear_fancy layout, not the parent ViewGroup.
        this.container = mView.findViewById(R.id.linear_fancy);
        recyclerView = mView.findViewById(R.id.mRecyclerView);
        noDataImage = mView.findViewById(R.id.img_no_data);
        APIInterface apiInterface = APIClient.getClient(requireActivity()).create(APIInterface.class);
        Call<Model_Fancy> call = apiInterface.getFancy(AppUtils.getToken(requireActivity()),matchId);
        // enqueue returns at once, so the view is returned before any response arrives, and all
        // response handling happens in the callback.
        call.enqueue(new FancyCallback(this));
        return mView;
    }

    /**
     * Inner, not static, so it can reach the fragment's getResources and getLayoutInflater; it
     * keeps the passed list by reference, so later changes to that list show only after a notify
     * call.
     */
    public class FancyAdapter extends RecyclerView.Adapter {

        public final ArrayList<Model_Fancy.Datum> items;

        public FancyAdapter(ArrayList<Model_Fancy.Datum> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever creates FancyViewHolder.
            FancyViewHolder viewHolder = (FancyViewHolder) holder;
            Model_Fancy.Datum item = items.get(position);
            viewHolder.fancyText.setText(item.getFancy());
            viewHolder.createdText.setText(item.getCreated());
            viewHolder.layPriceText.setText(item.getLayPrice());
            viewHolder.laySizeText.setText(item.getLaySize());
            viewHolder.backPriceText.setText(item.getBackPrice());
            viewHolder.backSizeText.setText(item.getBackSize());
            // With 3 items, position 2 hides its divider and gets the tinted rounded-bottom
            // drawable, while positions 0 and 1 show the divider on a flat dark gray; both
            // branches set divider and background because a recycled holder keeps what an earlier
            // bind set.
            if (position == items.size()-1) {
                viewHolder.lastDivider.setVisibility(View.GONE);
                viewHolder.rowContainer.setBackgroundResource(R.drawable.bg_gray_card_bottom_corner);
                viewHolder.rowContainer.setBackgroundTintList(getResources().getColorStateList(R.color.colorDarkGray));
            } else {
                viewHolder.lastDivider.setVisibility(View.VISIBLE);
                viewHolder.rowContainer.setBackgroundColor(getResources().getColor(R.color.colorDarkGray));
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view =  getLayoutInflater()
                    .inflate(R.layout.graphics_fancy, parent, false);
            return new FancyViewHolder(view);
        }

        public class FancyViewHolder extends RecyclerView.ViewHolder {

            public final TextView fancyText, createdText,layPriceText, laySizeText, backPriceText, backSizeText;
            public final LinearLayout rowContainer;
            public final View lastDivider;

            /**
             * Each row view is looked up once here, so binding does no findViewById calls.
             */
            public FancyViewHolder(View holderView) {
                super(holderView);
                fancyText = holderView.findViewById(R.id.txt_fancy);
                createdText = holderView.findViewById(R.id.txt_created);
                layPriceText = holderView.findViewById(R.id.txt_lay_price);
                laySizeText = holderView.findViewById(R.id.txt_lay_size);
                backPriceText = holderView.findViewById(R.id.txt_back_price);
                backSizeText = holderView.findViewById(R.id.txt_back_size);
                rowContainer = holderView.findViewById(R.id.linear_main);
                lastDivider = holderView.findViewById(R.id.view_last);
            }
        }
    }

}
