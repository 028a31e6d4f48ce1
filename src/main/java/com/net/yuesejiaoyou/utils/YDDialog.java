/*
 * Builds a rounded white alert window entirely in code. Builder stores a title, a message and up
 * to two button texts with their listeners, and show() calls create() to assemble the views, then
 * shows the dialog unless the host Activity is finishing. create() stacks an optional title, the
 * message, a one-pixel rule and a button row in a vertical layout. Each button dismisses the
 * dialog before it runs its listener with the matching BUTTON_ constant. The window background is
 * made transparent, so only the rounded white drawable is visible.
 */
package com.net.yuesejiaoyou.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The app's alert dialog: optional title, a message and up to two buttons ("negative" left,
 * "positive" right). A button closes the dialog, then runs its listener. Built with
 * {@link Builder}, like AlertDialog.
 */
public class YDDialog extends Dialog {

    public YDDialog(Context context) {
        super(context);
    }

    /**
     * Setters only store values and return the builder for chaining. Nothing is built until
     * show(), so calling a setter again overwrites the earlier value.
     */
    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * A null text leaves the button out entirely. A null listener keeps the button, which then
         * only dismisses the dialog.
         */
        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        /**
         * Private, so show() is the only way to get a dialog out of the builder.
         */
        private YDDialog create() {
            YDDialog dialog = new YDDialog(context);
            // Must run before setContentView below, because requesting a window feature after
            // content has been set throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            // dp() rounds to the nearest pixel. At density 2.75, dp(10) is 27.5 + 0.5 = 28.0,
            // which casts to 28.
            bg.setCornerRadius(dp(10));
            root.setBackground(bg);
            root.setMinimumWidth(dp(280));

            // An empty or null title omits the title view, so the message then sits at the top
            // edge. The message view is added in every case, even when message is null.
            if (!TextUtils.isEmpty(title)) {
                TextView titleView = new TextView(context);
                titleView.setText(title);
                titleView.setTextColor(Color.parseColor("#333333"));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                titleView.setGravity(Gravity.CENTER);
                titleView.setPadding(dp(20), dp(20), dp(20), 0);
                root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            TextView messageView = new TextView(context);
            messageView.setText(message);
            messageView.setTextColor(Color.parseColor("#666666"));
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            messageView.setGravity(Gravity.CENTER);
            messageView.setPadding(dp(20), dp(20), dp(20), dp(20));
            root.addView(messageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            View line = new View(context);
            line.setBackgroundColor(Color.parseColor("#EEEEEE"));
            // The height 1 here is raw pixels, not dp, so the rule stays one pixel thick at any
            // density.
            root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            // Each button gets width 0 with weight 1. A single button fills the row, and two
            // buttons split it equally around the divider.
            if (negativeText != null) {
                buttons.addView(button(dialog, negativeText, "#999999", negativeListener,
                        DialogInterface.BUTTON_NEGATIVE), new LinearLayout.LayoutParams(0, dp(48), 1));
            }
            // The vertical divider is added only when both buttons exist, so it always sits
            // between them.
            if (negativeText != null && positiveText != null) {
                View divider = new View(context);
                divider.setBackgroundColor(Color.parseColor("#EEEEEE"));
                buttons.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            if (positiveText != null) {
                buttons.addView(button(dialog, positiveText, "#FF5C8A", positiveListener,
                        DialogInterface.BUTTON_POSITIVE), new LinearLayout.LayoutParams(0, dp(48), 1));
            }
            root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            dialog.setContentView(root);
            // getWindow() is checked for null before its background is replaced.
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            return dialog;
        }

        /** Creates and shows the dialog (not on a page that is already finishing). */
        public YDDialog show() {
            YDDialog dialog = create();
            // With a non-Activity context the dialog is always shown. With a finishing Activity it
            // is created but not shown, and it is still returned.
            if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
                dialog.show();
            }
            return dialog;
        }

        private TextView button(YDDialog dialog, String text, String color,
                                DialogInterface.OnClickListener listener, int which) {
            TextView button = new TextView(context);
            button.setText(text);
            button.setTextColor(Color.parseColor(color));
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            button.setGravity(Gravity.CENTER);
            // Dismissal happens first, so whatever the listener opens appears after this dialog
            // has closed. The which argument tells a shared listener which button was pressed.
            button.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(dialog, which);
                }
            });
            return button;
        }

        /**
         * Converts dp to pixels with round-half-up. At density 2.75, dp(48) is 132 + 0.5 = 132.5,
         * which casts to 132.
         */
        private int dp(float value) {
            return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
        }
    }
}
