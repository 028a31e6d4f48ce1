/*
 * Binds the activity_choose_bubble layout, a LinearLayout root holding a ShapeButton and a
 * RecyclerView, to typed fields. inflate creates the tree, optionally attaches it, and calls bind,
 * which requires both children before building the immutable instance.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeButton;
import com.net.yuesejiaoyou.R;

public final class ActivityChooseBubbleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeButton add;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivityChooseBubbleBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton add,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.add = add;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChooseBubbleBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached, so nothing is shown until the caller adds getRoot somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChooseBubbleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_choose_bubble, parent, false);
        // Passing true with a null parent ends in a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChooseBubbleBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // There are only two lookups, so a missing add stops at R.id.add before recyclerView is
        // searched, and a missing recyclerView means add was found.
        missingId: {
            id = R.id.add;
            ShapeButton add = ViewBindings.findChildViewById(rootView, id);
            if (add == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Both children are known to be non-null here; the root still has to be a
            // LinearLayout, or the cast throws ClassCastException.
            return new ActivityChooseBubbleBinding((LinearLayout) rootView, add, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
