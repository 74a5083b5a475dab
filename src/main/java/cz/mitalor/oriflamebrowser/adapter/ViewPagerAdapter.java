/*
 * Inflates onboarding pages for a ViewPager only when the pager asks for them. instantiateItem
 * adds each page view to the container and returns that same view as the page's key.
 * isViewFromObject then matches pages by identity, and destroyItem removes exactly that view.
 * Positions 0 to 2 share one layout, and only LOGIN_PAGE gets the login layout.
 */
package cz.mitalor.oriflamebrowser.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import cz.mitalor.oriflamebrowser.R;

/**
 * The first start's onboarding pages: three pages, then the login page (index 3), tagged
 * "loginLayout" so that its login text can be found.
 */
public class ViewPagerAdapter extends PagerAdapter {

    private static final int LOGIN_PAGE = 3;

    @Override
    public int getCount() {
        // LOGIN_PAGE is the last index, so the count is 4.
        return LOGIN_PAGE + 1;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = LayoutInflater.from(container.getContext())
                .inflate(position == LOGIN_PAGE ? R.layout.g1_item_pager_login : R.layout.g1_item_pager, container, false);
        if (position == LOGIN_PAGE) {
            page.setTag("loginLayout");
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
