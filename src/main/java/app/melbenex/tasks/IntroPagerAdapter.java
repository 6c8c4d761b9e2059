/*
 * Feeds the intro ViewPager one inflated item_intro view per entry in activity.pages. It returns
 * that same view as the page key, so isViewFromObject can compare by identity and destroyItem can
 * remove it.
 */
package app.melbenex.tasks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.torvoto.melbenex.R;
import com.torvoto.melbenex.activities.IntroActivity;

public final class IntroPagerAdapter extends PagerAdapter {
    public final IntroActivity activity;

    public IntroPagerAdapter(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getCount() {
        // The count is read from pages on each call; if pages changes, the pager only sees it
        // after notifyDataSetChanged.
        return activity.pages.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Inflates one page and fills its title, text and picture from activity.pages.
     */
    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // Each entry holds resource ids: index 0 title, 1 text and 2 image, so it needs at least
        // three elements.
        int[] page = activity.pages.get(position);
        View view = LayoutInflater.from(activity).inflate(R.layout.item_intro, container, false);
        ((TextView) view.findViewById(R.id.tvTitle)).setText(page[0]);
        ((TextView) view.findViewById(R.id.tvDesc)).setText(page[1]);
        ((ImageView) view.findViewById(R.id.ivIntro)).setImageResource(page[2]);
        container.addView(view);
        return view;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
