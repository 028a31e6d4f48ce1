/*
 * Shows a list of photo models as a three-column grid whose height covers every row, and loads
 * each cell's image from the model's URL. setPhotoAdapter copies the given items into the view's
 * own list and installs a fresh inner adapter that reads from that list. onMeasure passes a very
 * large AT_MOST height, so the grid is not cut short inside a scrolling parent.
 */
package com.net.yuesejiaoyou.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.net.yuesejiaoyou.bean.FeedPhotoModel;
import com.net.yuesejiaoyou.databinding.ItemFeedPhotoBinding;
import com.net.yuesejiaoyou.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture grid of a moment (three columns, rows of item_feed_photo). It is as tall as all its
 * rows, so it can sit inside a scrolling list.
 */
public class FeedGridView extends GridView {
    private final List<FeedPhotoModel> photos = new ArrayList<>();

    public FeedGridView(Context context) {
        this(context, null);
    }

    public FeedGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(3);
        // 4 dp is truncated to whole pixels; for example, 4 × 2.75 = 11.
        int space = (int) (4 * getResources().getDisplayMetrics().density);
        setHorizontalSpacing(space);
        setVerticalSpacing(space);
        setStretchMode(STRETCH_COLUMN_WIDTH);
    }

    /**
     * A null list yields an empty grid. Items are added into the view's own list, so later
     * additions to or removals from the caller's list do not reach the grid until this is called
     * again.
     */
    public void setPhotoAdapter(List<FeedPhotoModel> list) {
        photos.clear();
        if (list != null) {
            photos.addAll(list);
        }
        setAdapter(new PhotoAdapter());
    }

    public void setOnItemClickLishener(AdapterView.OnItemClickListener listener) {
        setOnItemClickListener(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The top two bits of a MeasureSpec hold the mode, so the size is shifted right by two to
        // be the largest value that fits. With AT_MOST and that size, GridView measures and
        // reports the height of all rows.
        int expand = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expand);
    }

    private class PhotoAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public Object getItem(int position) {
            return photos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemFeedPhotoBinding binding;
            // The binding is stored as the row's tag on first inflation and read back when a view
            // is recycled, which avoids a second inflate.
            if (convertView == null) {
                binding = ItemFeedPhotoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                binding.getRoot().setTag(binding);
            } else {
                binding = (ItemFeedPhotoBinding) convertView.getTag();
            }
            ImageView image = binding.ivPhoto;
            ImageUtils.loadImage(photos.get(position).getUrl(), image);
            return binding.getRoot();
        }
    }
}
