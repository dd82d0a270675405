/*
 * Screen with a three-page carousel of images, headings and descriptions that turns on its own,
 * plus three purchase options whose colours, labels and prices follow the selected page. A
 * java.util.Timer ticks on its own thread and posts a Runnable to a Handler built in initUi, so
 * the page change runs on that handler's thread. Only that Runnable reads and writes currentPage.
 * Page selections, whether from the timer or from a swipe, reach onPageSelected, which restyles
 * every purchase view. The timer is cancelled in onDestroy.
 */
package com.ak.ta.salaamswipe.newDesignPackeges;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ak.ta.salaamswipe.R;
import com.ak.ta.salaamswipe.activity.BaseActivity;
import com.ak.ta.salaamswipe.adapter.BoostMeAdapter;
import com.ak.ta.salaamswipe.customui.CirclePageIndicator;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class BoostMe extends BaseActivity {
    /**
     * IMAGES, PAGE_TITLE and PAGE_DESC are parallel arrays indexed together by the loop in initUi,
     * so the title and description arrays must be at least as long as IMAGES.
     */
    private static final Integer[] IMAGES = {R.drawable.send_a_crush, R.drawable.priority_membership, R.drawable.boost_profile};
    private ArrayList<Integer> ImagesArray = new ArrayList<>();
    private static final Integer[] PAGE_TITLE = {R.string.boost_heading1, R.string.boost_heading2, R.string.boost_heading3};
    private ArrayList<Integer> PageTitleArray = new ArrayList<>();
    private static final Integer[] PAGE_DESC = {R.string.boost_body1, R.string.boost_body2, R.string.boost_body3};
    private ArrayList<Integer> PageDescArray = new ArrayList<>();
    /**
     * Index of the next page the auto-advance will show; it wraps back to 0 after the last page.
     */
    int currentPage = 0;
    /**
     * Created in initUi and cancelled in onDestroy.
     */
    Timer timer;
    /**
     * The first tick comes 500 ms after scheduling, then one every 2000 ms.
     */
    final long DELAY_MS = 500;
    final long PERIOD_MS = 2000;
    @BindView(R.id.boostPager)
    ViewPager boostPager;
    @BindView(R.id.indicator)
    CirclePageIndicator indicator;
    @BindView(R.id.out_layout)
    LinearLayout outlayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_1_1)
    TextView tv_1_1;
    @BindView(R.id.tv_1_2)
    TextView tv_1_2;
    @BindView(R.id.price1)
    TextView price1;
    @BindView(R.id.buy1)
    LinearLayout buy1;
    @BindView(R.id.tv_2_1)
    TextView tv_2_1;
    @BindView(R.id.tv_2_2)
    TextView tv_2_2;
    @BindView(R.id.price2)
    TextView price2;
    @BindView(R.id.buy2)
    LinearLayout buy2;
    @BindView(R.id.tv_3_1)
    TextView tv_3_1;
    @BindView(R.id.tv_3_2)
    TextView tv_3_2;
    @BindView(R.id.price3)
    TextView price3;
    @BindView(R.id.buy3)
    LinearLayout buy3;
    @BindView(R.id.close)
    ImageView close;

    @Override
    public int setLayout() {
        return R.layout.layout_boostme;
    }

    @Override
    public void initUi() {
        // Binding must come first, because every step below uses the bound views.
        ButterKnife.bind(this);
        // Copies the three arrays into lists, position by position, for the adapter.
        for (int i = 0; i < IMAGES.length; i++) {
            ImagesArray.add(IMAGES[i]);
            PageTitleArray.add(PAGE_TITLE[i]);
            PageDescArray.add(PAGE_DESC[i]);
        }
        boostPager.setAdapter(new BoostMeAdapter(BoostMe.this, ImagesArray, PageTitleArray, PageDescArray));
        // With clipping off, the pages may draw past the pager's own bounds.
        boostPager.setClipChildren(false);
        boostPager.setCurrentItem(0);
        indicator.setViewPager(boostPager);
        // The Handler is tied to the Looper of the thread running initUi; posting to it moves each
        // page change off the Timer's thread.
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                // Past the last page, the pager starts again from the first.
                if (currentPage == IMAGES.length) {
                    currentPage = 0;
                }
                // Post-increment shows the current index and then advances it: the ticks show 0, 1
                // and 2, then currentPage reaches 3, is reset, and the next tick shows 0 again.
                // The first tick re-selects page 0, which is already showing.
                boostPager.setCurrentItem(currentPage++, true);
            }
        };

        // Auto-advance the pager on the UI thread
        timer = new Timer();
        // With a period, Timer.schedule runs at a fixed delay: each run is timed from when the
        // last one actually ran.
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                handler.post(Update);
            }
        }, DELAY_MS, PERIOD_MS);

        // The listener is added after the initial setCurrentItem(0), so it is not called for that
        // first page, which keeps the layout's own styling. Only onPageSelected does any work; the
        // other two callbacks just log.
        boostPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.d("onPageScrolled", "e");
            }

            @Override
            public void onPageSelected(int position) {
                Log.d("onPageSelected", "e");
                // Each case sets the same set of views, so each page fully overwrites the last
                // one's styling. A position other than 0, 1 or 2 leaves the views as they were.
                switch (position) {
                    case 0:
                        outlayout.setBackgroundResource(R.drawable.boost_bg1);
                        buy1.setBackgroundResource(R.drawable.buy1_bg);
                        buy2.setBackgroundResource(R.drawable.buy1_bg);
                        buy3.setBackgroundResource(R.drawable.buy1_bg);
                        price1.setTextColor(getResources().getColor(R.color.buy1bg));
                        price2.setTextColor(getResources().getColor(R.color.buy1bg));
                        price3.setTextColor(getResources().getColor(R.color.buy1bg));
                        // Page 0 has no heading; pages 1 and 2 both show "most popular".
                        title.setText("");
                        tv_1_1.setText("60 Crushes");
                        tv_1_2.setText("Per Crush");
                        // The three prices are the same on every page; only the quantity and unit
                        // labels and the colours change.
                        price1.setText("$50");
                        tv_2_1.setText("30 Crushes");
                        tv_2_2.setText("Per Crush");
                        price2.setText("$80");
                        tv_3_1.setText("10 Crushes");
                        tv_3_2.setText("Per Crush");
                        price3.setText("$90");
                        break;
                    case 1:
                        outlayout.setBackgroundResource(R.drawable.boost_bg2);
                        buy1.setBackgroundResource(R.drawable.buy_blue);
                        buy2.setBackgroundResource(R.drawable.buy_blue);
                        buy3.setBackgroundResource(R.drawable.buy_blue);
                        price1.setTextColor(getResources().getColor(R.color.buy2bg));
                        price2.setTextColor(getResources().getColor(R.color.buy2bg));
                        price3.setTextColor(getResources().getColor(R.color.buy2bg));
                        title.setText("most popular");
                        tv_1_1.setText("6 Months");
                        tv_1_2.setText("Per Month");
                        price1.setText("$50");
                        tv_2_1.setText("3 Months");
                        tv_2_2.setText("Per Month");
                        price2.setText("$80");
                        tv_3_1.setText("10 Months");
                        tv_3_2.setText("Per Month");
                        price3.setText("$90");
                        break;
                    case 2:
                        outlayout.setBackgroundResource(R.drawable.boost_bg3);
                        buy1.setBackgroundResource(R.drawable.buy3_bg);
                        buy2.setBackgroundResource(R.drawable.buy3_bg);
                        buy3.setBackgroundResource(R.drawable.buy3_bg);
                        price1.setTextColor(getResources().getColor(R.color.buy3bg));
                        price2.setTextColor(getResources().getColor(R.color.buy3bg));
                        price3.setTextColor(getResources().getColor(R.color.buy3bg));
                        title.setText("most popular");
                        tv_1_1.setText("10 Boosts");
                        tv_1_2.setText("Per Boost");
                        price1.setText("$50");
                        tv_2_1.setText("5 Boosts");
                        tv_2_2.setText("Per Boost");
                        price2.setText("$80");
                        tv_3_1.setText("1 Boosts");
                        tv_3_2.setText("Per Boost");
                        price3.setText("$90");
                        break;

                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.d("onPageScrollChanged", "e");
            }
        });
    }

    @Override
    public String getName() {
        // Returns the fully qualified class name.
        return BoostMe.class.getName();
    }

    @Override
    protected void onDestroy() {
        // The auto-advance ends with the screen.
        timer.cancel();
        super.onDestroy();
    }


    /**
     * Fragment pager with a fixed count of three. Positions 0, 1 and 2 map to Boost1, Boost2 and
     * Boost3 fragments, and any other position falls back to a Boost1 fragment.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public Fragment getItem(int pos) {
            switch (pos) {

                case 0:
                    return Boost1Fragment.newInstance("FirstFragment, Instance 1");
                case 1:
                    return Boost2Fragment.newInstance("SecondFragment, Instance 1");
                case 2:
                    return Boost3Fragment.newInstance("ThirdFragment, Instance 1");
                default:
                    return Boost1Fragment.newInstance("FirstFragment, Default");
            }
        }
    }

    @OnClick(R.id.close)
    public void close() {
        finish();
    }

}
