/*
 * Hosts a ViewPager of full-size, centre-cropped images with a row of dots over its bottom edge.
 * setImagesUrl replaces the URL list, rebuilds the adapter and dots, and restarts the timer; the
 * pager's page listener recolours the dots. The autoPlay runnable advances one page every INTERVAL
 * ms, wrapping from the last page to the first. The timer runs only while the view is attached and
 * holds more than one image: attaching restarts it and detaching removes it.
 */
package com.net.yuesejiaoyou.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.net.yuesejiaoyou.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Image banner: pages through the given image URLs (every 3 s while shown), with dots for the
 * current page; a tap reports the image's index.
 */
public class YDBanner extends FrameLayout {
    /**
     * Milliseconds between automatic page changes.
     */
    private static final long INTERVAL = 3000;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final ViewPager pager;
    private final LinearLayout dots;
    /**
     * Read by ImagesAdapter for its count and URLs, so it is refilled before a new adapter is set.
     */
    private final List<String> urls = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            if (urls.size() > 1) {
                // Wraps to the first page: with 3 images, page 2 goes to (2+1)%3 = 0.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % urls.size(), true);
                // Reposts itself to keep the cycle going; once the list holds one image or none,
                // it stops rescheduling.
                postDelayed(this, INTERVAL);
            }
        }
    };

    public YDBanner(Context context) {
        this(context, null);
    }

    public YDBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        dots.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams dotsParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dotsParams.bottomMargin = dp(8);
        addView(dots, dotsParams);
        // Keeps the dots in step with swipes as well as with automatic changes.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
    }

    public void setImagesUrl(List<String> images) {
        urls.clear();
        if (images != null) {
            urls.addAll(images);
        }
        // A new adapter each time makes the pager drop its old pages and start again at page 0.
        pager.setAdapter(new ImagesAdapter());
        dots.removeAllViews();
        // A single image gets no dots, so selectDot then has nothing to colour.
        if (urls.size() > 1) {
            for (int i = 0; i < urls.size(); i++) {
                View dot = new View(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
                params.leftMargin = dp(3);
                params.rightMargin = dp(3);
                dots.addView(dot, params);
            }
        }
        // Matches the dots to page 0 of the new adapter.
        selectDot(0);
        restartAutoPlay();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void selectDot(int position) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            // Each dot gets a fresh oval: white for the current page, half-transparent white for
            // the rest.
            shape.setColor(i == position ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            dots.getChildAt(i).setBackground(shape);
        }
    }

    private void restartAutoPlay() {
        removeCallbacks(autoPlay);
        // Removing first means repeated calls never leave two timers running; while detached
        // nothing is posted, and onAttachedToWindow posts it later.
        if (isAttachedToWindow() && urls.size() > 1) {
            postDelayed(autoPlay, INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: at density 2.75, 6dp is 16.5 + 0.5 = 17 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class ImagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page is its own key, because instantiateItem returns the ImageView it added.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageUtils.loadImage(urls.get(position), imageView);
            // The listener captures this page's position, which is also its index into urls
            // because the count equals urls.size().
            imageView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
