/*
 * Binds the activity_collect layout to a back ImageView, two TextViews and an androidx ViewPager
 * under a LinearLayout root. inflate creates the tree, optionally attaches it, and delegates to
 * bind. bind requires all four children in order and throws on the first absent one, so a returned
 * instance always has every field set.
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
import androidx.viewpager.widget.ViewPager;

import com.net.yuesejiaoyou.R;

public final class ActivityCollectBinding implements ViewBinding {
    /**
     * Returned by getRoot as the same object passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btBack;

    @NonNull
    public final TextView ibuy;

    @NonNull
    public final TextView ilike;

    @NonNull
    public final ViewPager viewpager;

    private ActivityCollectBinding(@NonNull LinearLayout rootView, @NonNull ImageView btBack,
            @NonNull TextView ibuy, @NonNull TextView ilike, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.btBack = btBack;
        this.ibuy = ibuy;
        this.ilike = ilike;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no parent layout params; the caller must add it to a
        // window or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is never done by the inflater here; a true attachToParent relies on the
        // addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_collect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCollectBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // With four lookups, a missing ilike leaves id at R.id.ilike after bt_back and ibuy were
        // found, and viewpager is never searched.
        missingId: {
            id = R.id.bt_back;
            ImageView btBack = ViewBindings.findChildViewById(rootView, id);
            if (btBack == null) {
                break missingId;
            }

            id = R.id.ibuy;
            TextView ibuy = ViewBindings.findChildViewById(rootView, id);
            if (ibuy == null) {
                break missingId;
            }

            id = R.id.ilike;
            TextView ilike = ViewBindings.findChildViewById(rootView, id);
            if (ilike == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // Needs a LinearLayout root; any other root type throws ClassCastException after all
            // four lookups succeed.
            return new ActivityCollectBinding((LinearLayout) rootView, btBack, ibuy, ilike, viewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
