// Stand-in for the SuperTextView library (com.allen.library, not served): a row that shows the
// left and right texts it is given (the left one also from the library's sLeftTextString
// attribute), an optional right icon (also from sRightIconRes) and a switch made on first use (or
// at once for sRightViewType="switchBtn"), and reports clicks on the row to its
// OnSuperTextViewClickListener.
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

public class SuperTextView extends LinearLayout {

    public interface OnSuperTextViewClickListener {
        void onClickListener(SuperTextView superTextView);
    }

    private final TextView leftView;
    private final TextView rightView;
    private final ImageView rightIconView;
    private Switch switchView;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        leftView = new TextView(context);
        addView(leftView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        rightView = new TextView(context);
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        rightIconView = new ImageView(context);
        addView(rightIconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("sLeftTextString".equals(attrs.getAttributeName(i))) {
                leftView.setText(attrs.getAttributeValue(i));
            } else if ("sRightIconRes".equals(attrs.getAttributeName(i))) {
                rightIconView.setImageResource(attrs.getAttributeResourceValue(i, 0));
            } else if ("sRightViewType".equals(attrs.getAttributeName(i)) && attrs.getAttributeIntValue(i, 0) == 1) {
                getSwitch();
            }
        }
    }

    public CharSequence getLeftString() {
        return leftView.getText();
    }

    public void setLeftString(CharSequence text) {
        leftView.setText(text);
    }

    public void setRightString(CharSequence text) {
        rightView.setText(text);
    }

    public ImageView getRightIconIV() {
        return rightIconView;
    }

    /** The switch at the row's end, added the first time it is asked for. */
    public Switch getSwitch() {
        if (switchView == null) {
            switchView = new Switch(getContext());
            addView(switchView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        return switchView;
    }

    public boolean getSwitchIsChecked() {
        return getSwitch().isChecked();
    }

    public void setSwitchIsChecked(boolean checked) {
        getSwitch().setChecked(checked);
    }

    public void setOnSuperTextViewClickListener(OnSuperTextViewClickListener listener) {
        if (listener == null) {
            setOnClickListener(null);
        } else {
            setOnClickListener(v -> listener.onClickListener(this));
        }
    }
}
