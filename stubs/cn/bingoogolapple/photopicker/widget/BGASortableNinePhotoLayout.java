// Stand-in for BGASortableNinePhotoLayout of the bga-photopicker library (cn.bingoogolapple; the
// served one is built on the old support library): a three-column grid of the chosen photos,
// each with a "×" to delete it, followed by a "+" cell while fewer than maxItemCount (9) are
// chosen. Taps go to the Delegate; the grid keeps the list of file paths. Reordering by dragging
// is left out, so onNinePhotoItemExchanged is never called.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

public class BGASortableNinePhotoLayout extends RecyclerView {

    public interface Delegate {
        void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position,
                                     ArrayList<String> models);

        void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position,
                                        String model, ArrayList<String> models);

        void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position,
                                  String model, ArrayList<String> models);

        void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition,
                                      int toPosition, ArrayList<String> models);
    }

    private static final int COLUMNS = 3;
    private static final int MAX_ITEM_COUNT = 9;

    private final ArrayList<String> data = new ArrayList<>();
    private Delegate delegate;
    private final PhotoAdapter adapter = new PhotoAdapter();

    public BGASortableNinePhotoLayout(Context context) {
        this(context, null);
    }

    /**
     * This stub passes attrs on only to RecyclerView, so the library's layout attributes (such as
     * span count and maximum item count) have no effect here. The grid is always three columns and
     * the cap is always nine, whereas the library lets both be set.
     */
    public BGASortableNinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, COLUMNS));
        setAdapter(adapter);
    }

    public Delegate getDelegate() {
        return delegate;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ArrayList<String> getData() {
        return data;
    }

    public void setData(ArrayList<String> photos) {
        data.clear();
        addMoreData(photos);
        adapter.notifyDataSetChanged();
    }

    public int getMaxItemCount() {
        return MAX_ITEM_COUNT;
    }

    public int getItemCount() {
        return data.size();
    }

    public void addMoreData(ArrayList<String> photos) {
        if (photos == null) {
            return;
        }
        for (String photo : photos) {
            if (data.size() < MAX_ITEM_COUNT) {
                data.add(photo);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void removeItem(int position) {
        if (position >= 0 && position < data.size()) {
            data.remove(position);
            adapter.notifyDataSetChanged();
        }
    }

    /** A cell as tall as it is wide. */
    private static class SquareCell extends FrameLayout {
        SquareCell(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }

    private static class CellHolder extends ViewHolder {
        final ImageView photo;
        final TextView delete;
        final TextView add;

        CellHolder(SquareCell cell, ImageView photo, TextView delete, TextView add) {
            super(cell);
            this.photo = photo;
            this.delete = delete;
            this.add = add;
        }
    }

    private class PhotoAdapter extends Adapter<CellHolder> {

        @Override
        public CellHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            int pad = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                    context.getResources().getDisplayMetrics()));
            SquareCell cell = new SquareCell(context);
            cell.setPadding(pad, pad, pad, pad);
            cell.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            ImageView photo = new ImageView(context);
            photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(photo, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            TextView add = new TextView(context);
            add.setText("+");
            add.setGravity(Gravity.CENTER);
            add.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
            add.setTextColor(Color.GRAY);
            add.setBackgroundColor(Color.parseColor("#F2F2F2"));
            cell.addView(add, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            TextView delete = new TextView(context);
            delete.setText("×");
            delete.setTextColor(Color.WHITE);
            delete.setBackgroundColor(Color.parseColor("#80000000"));
            delete.setPadding(pad, 0, pad, 0);
            cell.addView(delete, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            return new CellHolder(cell, photo, delete, add);
        }

        @Override
        public void onBindViewHolder(CellHolder holder, int position) {
            boolean isAdd = position == data.size();
            holder.add.setVisibility(isAdd ? VISIBLE : GONE);
            holder.photo.setVisibility(isAdd ? GONE : VISIBLE);
            holder.delete.setVisibility(isAdd ? GONE : VISIBLE);
            if (isAdd) {
                holder.photo.setImageDrawable(null);
                holder.add.setOnClickListener(v -> {
                    if (delegate != null) {
                        delegate.onClickAddNinePhotoItem(BGASortableNinePhotoLayout.this, v, data.size(), data);
                    }
                });
                return;
            }
            String path = data.get(position);
            Glide.with(holder.photo).load(new File(path)).into(holder.photo);
            holder.photo.setOnClickListener(v -> {
                int pos = holder.getAdapterPosition();
                if (delegate != null && pos >= 0 && pos < data.size()) {
                    delegate.onClickNinePhotoItem(BGASortableNinePhotoLayout.this, v, pos, data.get(pos), data);
                }
            });
            holder.delete.setOnClickListener(v -> {
                int pos = holder.getAdapterPosition();
                if (delegate != null && pos >= 0 && pos < data.size()) {
                    delegate.onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout.this, v, pos, data.get(pos), data);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The "+" cell shows whenever fewer than nine photos are chosen, and every photo shows
            // its "×". The library also hides both when the layout is made non-editable or the
            // plus is disabled, and this stub has no setters for either.
            return data.size() < MAX_ITEM_COUNT ? data.size() + 1 : data.size();
        }
    }
}
