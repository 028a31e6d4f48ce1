/*
 * Wraps the views of the fragment_lottery layout so callers reach them as typed fields instead of
 * repeated lookups. Either inflate overload reads the layout and hands its root to bind. bind
 * finds every required child by ID and throws a NullPointerException naming the first absent one;
 * otherwise it passes all views to the private constructor. The root must itself be a
 * SmartRefreshLayout, and that one object is exposed both through getRoot and through the
 * refreshLayout field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeRelativeLayout;
import com.allen.library.shape.ShapeTextView;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.widget.AutoPollRecyclerView;
import com.net.yuesejiaoyou.widget.YDBanner;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * <p/>
 * 抽奖界面
 */
public final class FragmentLotteryBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind stores this same instance in refreshLayout, so the two
     * fields always refer to one view.
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final AutoPollRecyclerView autoRecyclerView;

    @NonNull
    public final YDBanner banner;

    @NonNull
    public final TextView lotteryTitle;

    @NonNull
    public final ImageView msg;

    @NonNull
    public final ShapeRelativeLayout myLottery;

    @NonNull
    public final ShapeRelativeLayout myStar;

    @NonNull
    public final ShapeTextView newHint;

    @NonNull
    public final RelativeLayout newPeo;

    @NonNull
    public final QMUIRadiusImageView2 newPeoImg;

    /**
     * A plain TextView in this layout, while FragmentLotteryHeadBinding declares its
     * newPeoLotteryBtn as a ShapeButton.
     */
    @NonNull
    public final TextView newPeoLotteryBtn;

    @NonNull
    public final TextView newPeoName;

    @NonNull
    public final TextView newPeoRules;

    @NonNull
    public final TextView newTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView shareMore;

    /**
     * Declared as AutoPollRecyclerView here, while FragmentLotteryHeadBinding declares its
     * shareRecyclerView as a plain RecyclerView, so code serving both bindings can rely only on
     * RecyclerView methods.
     */
    @NonNull
    public final AutoPollRecyclerView shareRecyclerView;

    @NonNull
    public final TextView shareTitle;

    @NonNull
    public final RecyclerView timeRecyclerView;

    @NonNull
    public final RelativeLayout timeView;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; each field is final and set once here.
     */
    private FragmentLotteryBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull AutoPollRecyclerView autoRecyclerView, @NonNull YDBanner banner,
            @NonNull TextView lotteryTitle, @NonNull ImageView msg,
            @NonNull ShapeRelativeLayout myLottery, @NonNull ShapeRelativeLayout myStar,
            @NonNull ShapeTextView newHint, @NonNull RelativeLayout newPeo,
            @NonNull QMUIRadiusImageView2 newPeoImg, @NonNull TextView newPeoLotteryBtn,
            @NonNull TextView newPeoName, @NonNull TextView newPeoRules,
            @NonNull TextView newTitle, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView shareMore,
            @NonNull AutoPollRecyclerView shareRecyclerView, @NonNull TextView shareTitle,
            @NonNull RecyclerView timeRecyclerView, @NonNull RelativeLayout timeView) {
        this.rootView = rootView;
        this.autoRecyclerView = autoRecyclerView;
        this.banner = banner;
        this.lotteryTitle = lotteryTitle;
        this.msg = msg;
        this.myLottery = myLottery;
        this.myStar = myStar;
        this.newHint = newHint;
        this.newPeo = newPeo;
        this.newPeoImg = newPeoImg;
        this.newPeoLotteryBtn = newPeoLotteryBtn;
        this.newPeoName = newPeoName;
        this.newPeoRules = newPeoRules;
        this.newTitle = newTitle;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.shareMore = shareMore;
        this.shareRecyclerView = shareRecyclerView;
        this.shareTitle = shareTitle;
        this.timeRecyclerView = timeRecyclerView;
        this.timeView = timeView;
    }

    /**
     * Returns the root typed as SmartRefreshLayout, which narrows the View return type declared by
     * ViewBinding.
     */
    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root is created detached and the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static FragmentLotteryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root rather than the parent, so bind
        // receives the right view; a non-null parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.fragment_lottery, parent, false);
        // Attachment is done by hand afterwards; parent must be non-null whenever attachToParent
        // is true, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a view already inflated from fragment_lottery; rootView must be a
     * SmartRefreshLayout, or the casts further down throw ClassCastException.
     */
    @NonNull
    public static FragmentLotteryBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup writes its ID into id before searching, so a break leaves id holding exactly
        // the ID that was not found, and the code after the block turns it into the error message.
        // For example, if autoRecyclerView is found but banner is not, the break leaves id equal
        // to R.id.banner and the exception names that entry.
        missingId:
        {
            id = R.id.autoRecyclerView;
            // findChildViewById searches only the descendants of rootView, not rootView itself,
            // which is why the root is obtained by a cast below rather than by a lookup.
            AutoPollRecyclerView autoRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (autoRecyclerView == null) {
                break missingId;
            }

            id = R.id.banner;
            YDBanner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.lotteryTitle;
            TextView lotteryTitle = ViewBindings.findChildViewById(rootView, id);
            if (lotteryTitle == null) {
                break missingId;
            }

            id = R.id.msg;
            ImageView msg = ViewBindings.findChildViewById(rootView, id);
            if (msg == null) {
                break missingId;
            }

            id = R.id.myLottery;
            ShapeRelativeLayout myLottery = ViewBindings.findChildViewById(rootView, id);
            if (myLottery == null) {
                break missingId;
            }

            id = R.id.myStar;
            ShapeRelativeLayout myStar = ViewBindings.findChildViewById(rootView, id);
            if (myStar == null) {
                break missingId;
            }

            id = R.id.newHint;
            ShapeTextView newHint = ViewBindings.findChildViewById(rootView, id);
            if (newHint == null) {
                break missingId;
            }

            id = R.id.newPeo;
            RelativeLayout newPeo = ViewBindings.findChildViewById(rootView, id);
            if (newPeo == null) {
                break missingId;
            }

            id = R.id.newPeoImg;
            QMUIRadiusImageView2 newPeoImg = ViewBindings.findChildViewById(rootView, id);
            if (newPeoImg == null) {
                break missingId;
            }

            id = R.id.newPeoLotteryBtn;
            TextView newPeoLotteryBtn = ViewBindings.findChildViewById(rootView, id);
            if (newPeoLotteryBtn == null) {
                break missingId;
            }

            id = R.id.newPeoName;
            TextView newPeoName = ViewBindings.findChildViewById(rootView, id);
            if (newPeoName == null) {
                break missingId;
            }

            id = R.id.newPeoRules;
            TextView newPeoRules = ViewBindings.findChildViewById(rootView, id);
            if (newPeoRules == null) {
                break missingId;
            }

            id = R.id.newTitle;
            TextView newTitle = ViewBindings.findChildViewById(rootView, id);
            if (newTitle == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is reused as refreshLayout instead of being searched for, because the
            // search covers only descendants; a root of another type fails at this cast.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.shareMore;
            TextView shareMore = ViewBindings.findChildViewById(rootView, id);
            if (shareMore == null) {
                break missingId;
            }

            id = R.id.shareRecyclerView;
            AutoPollRecyclerView shareRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (shareRecyclerView == null) {
                break missingId;
            }

            id = R.id.shareTitle;
            TextView shareTitle = ViewBindings.findChildViewById(rootView, id);
            if (shareTitle == null) {
                break missingId;
            }

            id = R.id.timeRecyclerView;
            RecyclerView timeRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (timeRecyclerView == null) {
                break missingId;
            }

            id = R.id.timeView;
            RelativeLayout timeView = ViewBindings.findChildViewById(rootView, id);
            if (timeView == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeeded; arguments must follow the
            // constructor's parameter order, since many share a type and a swap would still
            // compile.
            return new FragmentLotteryBinding((SmartRefreshLayout) rootView, autoRecyclerView,
                    banner, lotteryTitle, msg, myLottery, myStar, newHint, newPeo, newPeoImg,
                    newPeoLotteryBtn, newPeoName, newPeoRules, newTitle, recyclerView,
                    refreshLayout, shareMore, shareRecyclerView, shareTitle, timeRecyclerView,
                    timeView);
        }
        // Reached only through a break; getResourceName returns the package:id/name form. The
        // label and this local can share the name missingId because Java keeps labels in a
        // separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
