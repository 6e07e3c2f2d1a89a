/*
 * Shows the "More" screen: it inflates the layout, puts a native ad into its container and gives
 * each of six text rows its own click listener. Every listener is built with this fragment, so the
 * click work runs in the listener classes, and the fragment itself holds no state besides its
 * view.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.listeners.DelegatingClickListener;
import app.listeners.ShareClickListener;

import androidx.fragment.app.Fragment;

import com.sollelio.fastlivecricketscore.R;
import com.pesonal.adsdk.AdManager;

public class MoreFragment extends Fragment {

    /**
     * The same index selects the ad unit, the layout and the style from the three AdManager
     * arrays, so all three stay matched.
     */
    public static final int DEFAULT_INDEX = 0;

    public MoreFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_more, container, false);

        // --- 1. Native Ad ---
        ViewGroup nativeAdContainer = view.findViewById(R.id.native_container);

        // requireActivity() is safe here because onCreateView only runs while the fragment is
        // attached; the ad loads into nativeAdContainer with the entries chosen by DEFAULT_INDEX.
        AdManager.getInstance(requireActivity()).showNativeAd(
                nativeAdContainer,
                AdManager.NATIVE_AD_UNIT_IDS[DEFAULT_INDEX],
                AdManager.NATIVE_LAYOUT_IDS[DEFAULT_INDEX],
                AdManager.NATIVE_STYLE_IDS[DEFAULT_INDEX]
        );

        // --- 2. View Bindings ---
        TextView txtPlayerRanking = view.findViewById(R.id.txt_ranking_men);
        // Each lookup expects its id in fragment_more; if an id is missing, the setOnClickListener
        // call below it throws a NullPointerException.
        TextView txtWomenRanking = view.findViewById(R.id.txt_ranking_women);
        TextView txtTeamRanking = view.findViewById(R.id.txt_ranking_team);
        TextView txtRate = view.findViewById(R.id.txt_Rate);
        TextView txtShare = view.findViewById(R.id.txt_Share);
        TextView txtPrivacy = view.findViewById(R.id.txt_Privacy);

        // --- 3. Click Listeners ---

        // Player Ranking (Men)
        txtPlayerRanking.setOnClickListener(new PlayerRankingClickListener(this));

        // Women Ranking
        txtWomenRanking.setOnClickListener(new DelegatingClickListener(this, 1));

        // Team Ranking
        txtTeamRanking.setOnClickListener(new TeamRankingClickListener(this));

        // Rate App
        txtRate.setOnClickListener(new RateAppClickListener(this));

        // Share App
        txtShare.setOnClickListener(new ShareClickListener(this, 1));

        // Privacy Policy
        txtPrivacy.setOnClickListener(new PrivacyPolicyClickListener(this));

        return view;
    }

}
