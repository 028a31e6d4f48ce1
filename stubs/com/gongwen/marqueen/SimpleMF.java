// Stand-in for the marquee library (com.gongwen.marqueen, not served): the factory that turns the
// items it is given into one TextView each for a SimpleMarqueeView.
package com.gongwen.marqueen;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SimpleMF<E> {

    private final Context context;
    private final List<TextView> views = new ArrayList<>();

    public SimpleMF(Context context) {
        this.context = context;
    }

    public void setData(List<E> data) {
        views.clear();
        if (data == null) {
            return;
        }
        for (E item : data) {
            TextView view = new TextView(context);
            view.setSingleLine(true);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setText(String.valueOf(item));
            views.add(view);
        }
    }

    List<TextView> getMarqueeViews() {
        return views;
    }
}
