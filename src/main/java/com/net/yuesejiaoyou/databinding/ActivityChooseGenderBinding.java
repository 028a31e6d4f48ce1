/*
 * Binds the activity_choose_gender layout to ten typed child views under a LinearLayout root, with
 * matching image, check-image and container views for each of the two choices. inflate creates the
 * view tree and passes its root to bind. bind searches the IDs in declaration order and succeeds
 * only if all ten exist, otherwise it throws with the first missing ID. The resulting fields are
 * final and never refreshed, so they describe the tree exactly as it was at binding time.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

public final class ActivityChooseGenderBinding implements ViewBinding {
    /**
     * The view given to bind, exposed only through getRoot and typed as LinearLayout because bind
     * casts it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as a LinearLayout, so code using it gets a layout container, not an image view.
     */
    @NonNull
    public final LinearLayout actionbarLeftImage;

    @NonNull
    public final ImageView manCheck;

    @NonNull
    public final ImageView manImg;

    @NonNull
    public final RelativeLayout manView;

    @NonNull
    public final LinearLayout next;

    @NonNull
    public final TextView phone;

    @NonNull
    public final TextView text1;

    @NonNull
    public final ImageView womanCheck;

    @NonNull
    public final ImageView womanImg;

    @NonNull
    public final RelativeLayout womanView;

    /**
     * Only bind calls this, after confirming all ten children are non-null, so no field of an
     * instance is ever null.
     */
    private ActivityChooseGenderBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout actionbarLeftImage, @NonNull ImageView manCheck,
            @NonNull ImageView manImg, @NonNull RelativeLayout manView, @NonNull LinearLayout next,
            @NonNull TextView phone, @NonNull TextView text1, @NonNull ImageView womanCheck,
            @NonNull ImageView womanImg, @NonNull RelativeLayout womanView) {
        this.rootView = rootView;
        this.actionbarLeftImage = actionbarLeftImage;
        this.manCheck = manCheck;
        this.manImg = manImg;
        this.manView = manView;
        this.next = next;
        this.phone = phone;
        this.text1 = text1;
        this.womanCheck = womanCheck;
        this.womanImg = womanImg;
        this.womanView = womanView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChooseGenderBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives no parent, so the inflated root has no layout params from a container and remains
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChooseGenderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; the attach, if requested, happens only in the
        // addView below.
        View root = inflater.inflate(R.layout.activity_choose_gender, parent, false);
        // A true flag needs a non-null parent; with null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChooseGenderBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // With ten lookups, a missing womanView is discovered only after the nine before it
        // succeed, and the message then names womanView. A missing manCheck stops after the first
        // success, leaving the remaining eight unsearched.
        missingId: {
            id = R.id.actionbar_left_image;
            LinearLayout actionbarLeftImage = ViewBindings.findChildViewById(rootView, id);
            if (actionbarLeftImage == null) {
                break missingId;
            }

            id = R.id.manCheck;
            ImageView manCheck = ViewBindings.findChildViewById(rootView, id);
            if (manCheck == null) {
                break missingId;
            }

            id = R.id.manImg;
            ImageView manImg = ViewBindings.findChildViewById(rootView, id);
            if (manImg == null) {
                break missingId;
            }

            id = R.id.manView;
            RelativeLayout manView = ViewBindings.findChildViewById(rootView, id);
            if (manView == null) {
                break missingId;
            }

            id = R.id.next;
            LinearLayout next = ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            id = R.id.phone;
            TextView phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.womanCheck;
            ImageView womanCheck = ViewBindings.findChildViewById(rootView, id);
            if (womanCheck == null) {
                break missingId;
            }

            id = R.id.womanImg;
            ImageView womanImg = ViewBindings.findChildViewById(rootView, id);
            if (womanImg == null) {
                break missingId;
            }

            id = R.id.womanView;
            RelativeLayout womanView = ViewBindings.findChildViewById(rootView, id);
            if (womanView == null) {
                break missingId;
            }

            // The children are all confirmed here, but the root must also be a LinearLayout or
            // this cast throws ClassCastException.
            return new ActivityChooseGenderBinding((LinearLayout) rootView, actionbarLeftImage,
                    manCheck, manImg, manView, next, phone, text1, womanCheck, womanImg, womanView);
        }
        // Runs only after a break; id is the last ID tried, which is the missing one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
