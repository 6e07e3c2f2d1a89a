package app.home;

import androidx.viewpager.widget.ViewPager;

public class SliderPageChangeListener implements ViewPager.OnPageChangeListener {
    public final HomeFragment fragment;

    public SliderPageChangeListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int i, float v, int offsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Syncs currentPage with manual swipes so auto cycling continues from the page the user chose.
     */
    @Override
    public void onPageSelected(int i) {
        fragment.currentPage = i;
    }
}
