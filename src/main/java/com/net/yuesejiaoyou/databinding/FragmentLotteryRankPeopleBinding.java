/*
 * Binds the fragment_lottery_rank_people layout: a LinearLayout root holding a TextView, a
 * RecyclerView and a SmartRefreshLayout. inflate reads the layout and calls bind, which looks up
 * the three children in order and throws on the first one that is missing.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLotteryRankPeopleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView peoNum;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragmentLotteryRankPeopleBinding(@NonNull LinearLayout rootView,
            @NonNull TextView peoNum, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.peoNum = peoNum;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLotteryRankPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLotteryRankPeopleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself; attachToParent true
        // requires a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.fragment_lottery_rank_people, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLotteryRankPeopleBinding bind(@NonNull View rootView) {
        // Each lookup throws as soon as its view is absent, so later IDs go unchecked, and the
        // reused id always holds the ID just searched. If only recyclerView were missing, peoNum
        // would succeed and the message would name the recyclerView entry in package:id/name form.
        int id = R.id.peoNum;
        TextView peoNum = ViewBindings.findChildViewById(rootView, id);
        if (peoNum == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.refreshLayout;
        // Here the refresh layout is a descendant found by ID, unlike FragmentLotteryBinding,
        // where it is the root itself.
        SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (refreshLayout == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast to LinearLayout comes last, so a wrong root type shows up as ClassCastException
        // only after all three IDs are found.
        return new FragmentLotteryRankPeopleBinding((LinearLayout) rootView, peoNum, recyclerView,
                refreshLayout);
    }
}
