/*
 * Binds the activity_charge_setting layout to typed references to its views. inflate builds the
 * view tree from that layout resource, adds it to a parent if asked, and hands the root to bind.
 * bind looks up eight child IDs in a fixed order and either wraps them all in one immutable
 * instance or throws. The lookups happen only once, inside bind, so callers read the public final
 * fields and getRoot afterwards. A child view swapped out of the tree after binding is not
 * reflected in these fields.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

public final class ActivityChargeSettingBinding implements ViewBinding {
    /**
     * Holds the same view that was passed to bind, unchanged; it is private, so callers reach it
     * only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btBack;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvPrice2;

    @NonNull
    public final TextView tvPrice3;

    @NonNull
    public final TextView tvPrice4;

    @NonNull
    public final TextView tvPrice5;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so every instance comes from bind, which has already checked each argument for null
     * before calling this.
     */
    private ActivityChargeSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView btBack,
            @NonNull TextView tvCommit, @NonNull TextView tvInfo, @NonNull TextView tvPrice2,
            @NonNull TextView tvPrice3, @NonNull TextView tvPrice4, @NonNull TextView tvPrice5,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btBack = btBack;
        this.tvCommit = tvCommit;
        this.tvInfo = tvInfo;
        this.tvPrice2 = tvPrice2;
        this.tvPrice3 = tvPrice3;
        this.tvPrice4 = tvPrice4;
        this.tvPrice5 = tvPrice5;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChargeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the root has no layout params from a parent and
        // stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChargeSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params; attaching is always
        // left to the addView below, which is then the single place the view joins a parent.
        View root = inflater.inflate(R.layout.activity_charge_setting, parent, false);
        // Calling with attachToParent true and a null parent fails on parent.addView with a
        // NullPointerException, so that combination needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChargeSettingBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // Each failed lookup breaks out of this block past the return, and id still holds the ID
        // just tried. For example, if tv_price3 is absent, bt_back, tv_commit, tv_info and
        // tv_price2 have already been found, tv_price4 onward are never searched, and the message
        // names tv_price3.
        missingId: {
            id = R.id.bt_back;
            ImageView btBack = ViewBindings.findChildViewById(rootView, id);
            if (btBack == null) {
                break missingId;
            }

            id = R.id.tv_commit;
            TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_price2;
            TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice2 == null) {
                break missingId;
            }

            id = R.id.tv_price3;
            TextView tvPrice3 = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice3 == null) {
                break missingId;
            }

            id = R.id.tv_price4;
            TextView tvPrice4 = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice4 == null) {
                break missingId;
            }

            id = R.id.tv_price5;
            TextView tvPrice5 = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice5 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the bound root to be a LinearLayout; any other root type throws
            // ClassCastException even when all eight children exist.
            return new ActivityChargeSettingBinding((LinearLayout) rootView, btBack, tvCommit, tvInfo,
                    tvPrice2, tvPrice3, tvPrice4, tvPrice5, tvTitle);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its
        // package:type/name form, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
