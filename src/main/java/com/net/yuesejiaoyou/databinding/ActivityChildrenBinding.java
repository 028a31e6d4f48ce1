/*
 * Binds the activity_children layout, whose root is a RelativeLayout, to six typed child
 * references, one of them a VerificationCodeEditText from the vcedittext library. inflate creates
 * the tree and delegates to bind, which checks each child in declaration order. bind returns an
 * instance only when all six are present; otherwise it throws, naming the first missing ID.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jkb.vcedittext.VerificationCodeEditText;
import com.net.yuesejiaoyou.R;

public final class ActivityChildrenBinding implements ViewBinding {
    /**
     * Returned unchanged by getRoot; it is the same object that was passed into bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView btBack;

    @NonNull
    public final TextView button;

    @NonNull
    public final VerificationCodeEditText edittext;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvTitle;

    private ActivityChildrenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btBack,
            @NonNull TextView button, @NonNull VerificationCodeEditText edittext, @NonNull TextView tvInfo,
            @NonNull TextView tvMsg, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btBack = btBack;
        this.button = button;
        this.edittext = edittext;
        this.tvInfo = tvInfo;
        this.tvMsg = tvMsg;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChildrenBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent layout params; the caller is responsible for
        // placing it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChildrenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches here, so a true attachToParent takes effect only through the
        // addView below, which throws if parent is null.
        View root = inflater.inflate(R.layout.activity_children, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChildrenBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // With six lookups, a missing edittext leaves id at R.id.edittext after bt_back and button
        // were found, and tv_info, tv_msg and tv_title are skipped.
        missingId: {
            id = R.id.bt_back;
            ImageView btBack = ViewBindings.findChildViewById(rootView, id);
            if (btBack == null) {
                break missingId;
            }

            id = R.id.button;
            TextView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.edittext;
            // The generic result is cast on assignment, so a view that has this ID but is not a
            // VerificationCodeEditText throws ClassCastException here instead of taking the
            // missing-ID path.
            VerificationCodeEditText edittext = ViewBindings.findChildViewById(rootView, id);
            if (edittext == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; a root of any other layout type fails this cast
            // after all lookups succeed.
            return new ActivityChildrenBinding((RelativeLayout) rootView, btBack, button, edittext, tvInfo,
                    tvMsg, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
