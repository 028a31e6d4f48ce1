/*
 * Binds the fragment_lottery_rank_probability layout, a LinearLayout root with a RecyclerView and
 * a SmartRefreshLayout below it. inflate reads the layout and calls bind, which requires both
 * children and throws a NullPointerException naming the first one absent.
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

import com.net.yuesejiaoyou.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLotteryRankProbabilityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragmentLotteryRankProbabilityBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLotteryRankProbabilityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLotteryRankProbabilityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes the inflater return the layout root rather than the parent;
        // attaching is then done by hand, and a null parent with attachToParent true makes addView
        // throw.
        View root = inflater.inflate(R.layout.fragment_lottery_rank_probability, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks recyclerView before refreshLayout, so when both are missing the message names
     * recyclerView; getResourceName gives the package:id/name form.
     */
    @NonNull
    public static FragmentLotteryRankProbabilityBinding bind(@NonNull View rootView) {
        int id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.refreshLayout;
        // Found among the root's descendants, so in this layout the refresh layout sits inside the
        // LinearLayout rather than being the root.
        SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (refreshLayout == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast last and must be a LinearLayout, or a ClassCastException follows even
        // though both lookups succeeded.
        return new FragmentLotteryRankProbabilityBinding((LinearLayout) rootView, recyclerView,
                refreshLayout);
    }
}
