/*
 * Supplies a ViewPager with one page per position, filling the page's image, title and description
 * from the three resource-id lists at that index. instantiateItem inflates the page, adds it to
 * the container and returns the page itself as the key. isViewFromObject then matches that key by
 * identity, and destroyItem removes it.
 */
package com.ak.ta.salaamswipe.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ak.ta.salaamswipe.R;

import java.util.List;

/**
 * BoostMe's pages: one per entry of the three parallel resource-id lists (image, title, description).
 */
public class BoostMeAdapter extends PagerAdapter {

    /**
     * Used only to get a LayoutInflater for new pages.
     */
    private final Context context;
    /**
     * Drawable resource ids; its size alone sets the page count.
     */
    private final List<Integer> images;
    /**
     * String resource ids, passed to TextView.setText(int) so the text is resolved from resources
     * at bind time.
     */
    private final List<Integer> titles;
    private final List<Integer> descriptions;

    public BoostMeAdapter(Context context, List<Integer> images, List<Integer> titles, List<Integer> descriptions) {
        this.context = context;
        this.images = images;
        this.titles = titles;
        this.descriptions = descriptions;
    }

    @Override
    public int getCount() {
        // Only images decides the count, so titles and descriptions need at least as many entries;
        // with three images and two titles, the third page throws IndexOutOfBoundsException at
        // titles.get(2).
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the page view itself, so identity is the whole
        // test.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false so the container's layout params are used, while the page is
        // attached exactly once by the addView below.
        View page = LayoutInflater.from(context).inflate(R.layout.boost_me_page, container, false);
        ((ImageView) page.findViewById(R.id.boost_page_image)).setImageResource(images.get(position));
        ((TextView) page.findViewById(R.id.boost_page_title)).setText(titles.get(position));
        ((TextView) page.findViewById(R.id.boost_page_desc)).setText(descriptions.get(position));
        // A PagerAdapter must attach the page to the container itself here; the pager does not do
        // it.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page view returned by instantiateItem, so the cast always holds.
        container.removeView((View) object);
    }
}
