package app.home;

import androidx.viewpager.widget.ViewPager;

public class SliderPageChangeListener implements ViewPager.i_2 {
    public final HomeFragment fragment;

    public SliderPageChangeListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(int i, float v, int offsetPixels) {

    }

    @Override
    public void b(int i) {

    }

    /**
     * Syncs currentPage with manual swipes so auto cycling continues from the page the user chose.
     */
    @Override
    public void c(int i) {
        fragment.currentPage = i;
    }
}
