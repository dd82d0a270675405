/*
 * Draws a row of dots for the pages of a bound ViewPager and fills the dot of the selected page.
 * setViewPager registers this view as the pager's page-change listener. onPageSelected and
 * setCurrentItem update currentPage and redraw. Every page event is also passed to one optional
 * extra listener. The page count is read from the pager's adapter on each measure and draw, so
 * notifyDataSetChanged only has to request a layout and a redraw.
 */
package com.ak.ta.salaamswipe.customui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * One dot per page of the bound ViewPager: the current page's dot filled, the others drawn as rings.
 */
public class CirclePageIndicator extends View implements PageIndicator {

    /**
     * Shared by the fill and ring paints, so the two dots differ only in style.
     */
    private static final int DOT_COLOR = 0xFF666666;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Four density-independent pixels converted once at construction.
     */
    private final float radius;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    /**
     * Index of the filled dot; it is not clamped, so a value past the last page leaves every dot
     * drawn as a ring.
     */
    private int currentPage;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // With density 2.0 the radius is 8px, the step between centres 24px and the ring stroke
        // 2px.
        radius = 4 * density;
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(DOT_COLOR);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(density);
        ringPaint.setColor(DOT_COLOR);
    }

    /**
     * Gives 0 when no pager is bound or the pager has no adapter, so measuring and drawing work
     * before binding.
     */
    private int pageCount() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        if (count == 0) {
            return;
        }
        // Three radii centre to centre leave a gap of one radius between neighbouring dots, since
        // each dot is two radii wide.
        float step = radius * 3;
        float inner = getWidth() - getPaddingLeft() - getPaddingRight();
        // Centres the row horizontally: width 200, no padding, three dots, radius 8 give step 24
        // and x = (200 - 48) / 2 = 76, so centres at 76, 100 and 124.
        float x = getPaddingLeft() + (inner - (count - 1) * step) / 2;
        // Centre of the vertical space left after padding.
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(x + i * step, y, radius, i == currentPage ? fillPaint : ringPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = pageCount();
        // Asks for one step per dot, so three dots at radius 8 want 72px plus padding; resolveSize
        // then fits this to the parent's constraints.
        int width = getPaddingLeft() + getPaddingRight() + (int) Math.ceil(count * radius * 3);
        int height = getPaddingTop() + getPaddingBottom() + (int) Math.ceil(radius * 3);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public void setViewPager(ViewPager view) {
        // Rebinding the same pager is a no-op, which avoids adding this listener twice.
        if (viewPager == view) {
            return;
        }
        // Detaches from the old pager so its page changes stop moving this indicator.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = view;
        // A null pager throws NullPointerException here.
        viewPager.addOnPageChangeListener(this);
        // Starts from the pager's own position; requestLayout is needed because the new adapter
        // may have a different page count.
        currentPage = viewPager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    @Override
    public void setViewPager(ViewPager view, int initialPosition) {
        // Binding first sets currentPage from the pager, which initialPosition then overrides.
        setViewPager(view);
        setCurrentItem(initialPosition);
    }

    @Override
    public void setCurrentItem(int item) {
        if (viewPager == null) {
            // setCurrentItem needs setViewPager to have been called first.
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        viewPager.setCurrentItem(item);
        // Set directly as well, so the dot moves even if no selection event arrives.
        currentPage = item;
        invalidate();
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // Holds a single extra listener; a second call replaces the first.
        this.listener = listener;
    }

    @Override
    public void notifyDataSetChanged() {
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Scrolling does not move the dot, only selection does, so the filled dot jumps between
        // pages rather than sliding.
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        invalidate();
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
