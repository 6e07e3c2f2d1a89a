/*
 * Keeps the fragment's currentPage equal to the selected page, whether the user or the code
 * selected it, so PageCycleRunnable resumes auto-cycling from there.
 */
package app.home;

import androidx.viewpager.widget.ViewPager;

public class SliderPageChangeListener implements ViewPager.OnPageChangeListener {
    public final HomeFragment fragment;

    public SliderPageChangeListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {
        fragment.currentPage = position;
    }
}
