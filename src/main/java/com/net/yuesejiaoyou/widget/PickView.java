/*
 * Draws a vertical wheel of strings around a selected index and lets a vertical drag change it.
 * The selected index and a pixel offset are the shared state. onTouchEvent adds finger movement to
 * offset and, whenever offset passes half a row, steps selected and takes a row back out. onDraw
 * places each nearby row at its slot plus offset, shrinking and fading it by distance from the
 * centre. Lifting the finger drops the leftover offset, so the wheel springs back onto the
 * selected row.
 */
package com.net.yuesejiaoyou.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel picker: shows the selected text in the middle with its neighbours fading above and
 * below; dragging up or down moves the selection one row per row height.
 */
public class PickView extends View {
    /**
     * Number of rows that share the view height; rowHeight divides by it.
     */
    private static final int VISIBLE_ROWS = 5;

    private final List<String> data = new ArrayList<>();
    private int selected;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastY;
    /**
     * Drag in pixels not yet turned into a selection change, positive when dragged down.
     */
    private float offset;

    public PickView(Context context) {
        this(context, null);
    }

    public PickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<String> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        // Keeps the old index if it still fits the new list, otherwise the last row; an empty list
        // resets to 0, which getSelected and onDraw guard with their empty checks.
        selected = data.isEmpty() ? 0 : Math.min(selected, data.size() - 1);
        offset = 0;
        invalidate();
    }

    /**
     * An out-of-range position is ignored without any change.
     */
    public void setSelected(int position) {
        if (position >= 0 && position < data.size()) {
            selected = position;
            offset = 0;
            invalidate();
        }
    }

    /** Text of the selected row, "" with no data. */
    public String getSelected() {
        return data.isEmpty() ? "" : data.get(selected);
    }

    private float rowHeight() {
        // Before the view has a height, falls back to 200dp, the same height onMeasure uses when
        // the height is not EXACTLY.
        float h = getHeight() > 0 ? getHeight() : dp(200);
        return h / VISIBLE_ROWS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Any mode other than EXACTLY, including AT_MOST, gets 200dp.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : (int) dp(200);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data.isEmpty()) {
            return;
        }
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // Draws one row beyond each visible edge, 3 on each side for 5 rows, so a row sliding in
        // during a drag is already painted.
        int half = VISIBLE_ROWS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = selected + i;
            if (index < 0 || index >= data.size()) {
                continue;
            }
            float y = centerY + i * row + offset;
            // Runs from 0 at the centre to 1 at three rows away. With a row of 80px, a row 120px
            // off has 120/240 = 0.5, so its text is 17dp and its alpha is (int)(255*0.65) = 165.
            float distance = Math.min(Math.abs(y - centerY) / (row * half), 1f);
            paint.setTextSize(dp(20) - dp(6) * distance);
            paint.setColor(Color.argb((int) (255 * (1 - 0.7f * distance)), 0x33, 0x33, 0x33));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Subtracting the mean of ascent and descent centres the glyphs on y instead of
            // putting the baseline there.
            canvas.drawText(data.get(index), centerX, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops parents from intercepting, so a scrolling container does not take the
                // vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                float row = rowHeight();
                // Dragging down past half a row moves to the previous item; a fast move can step
                // several rows in one event, and at the first or last item the loop stops, so
                // offset keeps growing there.
                while (offset > row / 2 && selected > 0) {
                    selected--;
                    offset -= row;
                }
                while (offset < -row / 2 && selected < data.size() - 1) {
                    selected++;
                    offset += row;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Drops the partial drag so the selected row snaps back to the centre.
                offset = 0;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
