/*
 * Page-change listener for the main ViewPager that keeps the five bottom navigation items in step
 * with the current page. On each selection it first calls setInactiveTabTint on MainActivity, then
 * paints the matching item's icon and label with the Accent color. Scroll callbacks are ignored.
 */
package app.listeners;

import android.content.res.ColorStateList;

import androidx.viewpager.widget.ViewPager;

import com.sollelio.fastlivecricketscore.Activity.MainActivity;
import com.sollelio.fastlivecricketscore.R;

// Keeps the bottom navigation icon and label tints in step with the selected ViewPager page.
public class ViewPagerTabTintListener implements ViewPager.OnPageChangeListener {
    private final MainActivity activity;

    public ViewPagerTabTintListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // The inactive tint is applied before any accent, so the selected item ends with the
        // accent whatever setInactiveTabTint changes.
        activity.setInactiveTabTint();
        // Pages map in order: 0 home, 1 live, 2 match, 3 news, 4 more; selecting page 3, for
        // example, tints newsIcon and newsLabel. A position above 4 adds no accent.
        if (position == 0) {
            // Icons are tinted through a single-color ColorStateList, while labels take the raw
            // color int. Both use getColor without a theme argument.
            activity.homeIcon.setImageTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.Accent)));
            activity.homeLabel.setTextColor(activity.getResources().getColor(R.color.Accent));
        } else if (position == 1) {
            activity.liveIcon.setImageTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.Accent)));
            activity.liveLabel.setTextColor(activity.getResources().getColor(R.color.Accent));
        } else if (position == 2) {
            activity.matchIcon.setImageTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.Accent)));
            activity.matchLabel.setTextColor(activity.getResources().getColor(R.color.Accent));
        } else if (position == 3) {
            activity.newsIcon.setImageTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.Accent)));
            activity.newsLabel.setTextColor(activity.getResources().getColor(R.color.Accent));
        } else if (position == 4) {
            activity.moreIcon.setImageTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.Accent)));
            activity.moreLabel.setTextColor(activity.getResources().getColor(R.color.Accent));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
