/*
 * Builds and binds the text cell used by the panel's lists. create makes a padded, centred 13sp
 * label, and bind sets its text and paints it pink when selected and white otherwise. Holder wires
 * a tap to a position callback. The adapters here call create in onCreateViewHolder, and bind and
 * onChosen in onBindViewHolder.
 */
package com.zenrovo.mt.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.IntConsumer;

/**
 * The item of the panel's lists: a label that shows whether it is the chosen one.
 */
public class MtItemView {
    public static final int COLOR_SELECTED = Color.parseColor("#FF5E9E");

    public static TextView create(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        // 10dp converted to pixels for the screen density.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                parent.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    public static void bind(TextView view, String label, boolean selected) {
        view.setText(label);
        // setSelected also lets any state-list drawable on the view follow the choice.
        view.setSelected(selected);
        view.setTextColor(selected ? COLOR_SELECTED : Color.WHITE);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView label;

        public Holder(TextView label) {
            super(label);
            this.label = label;
        }

        /** Calls back with the item's position when it is tapped, unless it has left the list. */
        public void onChosen(IntConsumer chosen) {
            // Reads the position at tap time instead of at bind time, so a holder that moved
            // reports where it is now; each call replaces the previous click listener.
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    chosen.accept(position);
                }
            });
        }
    }
}
