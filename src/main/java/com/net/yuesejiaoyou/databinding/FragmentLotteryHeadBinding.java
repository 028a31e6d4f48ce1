/*
 * Holds typed references to the views of the fragment_lottery_head layout, whose root is a
 * LinearLayout. The inflate overloads read the layout and pass its root to bind. bind looks up
 * nineteen required children by ID in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first ID it could not find. Many IDs match those in
 * FragmentLotteryBinding, but several view types differ, so code moving between the two must check
 * each field's declared type.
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

import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeRelativeLayout;
import com.lihang.ShadowLayout;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.widget.AutoPollRecyclerView;
import com.net.yuesejiaoyou.widget.YDBanner;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

/**
 * <p/>
 * 抽奖界面
 */
public final class FragmentLotteryHeadBinding implements ViewBinding {
    /**
     * The LinearLayout root; unlike FragmentLotteryBinding, this binding has no refresh container
     * and does not expose the root under any other field.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutoPollRecyclerView autoRecyclerView;

    @NonNull
    public final YDBanner banner;

    @NonNull
    public final TextView lotteryTitle;

    @NonNull
    public final ShadowLayout lotteryView;

    @NonNull
    public final ShapeRelativeLayout myLottery;

    @NonNull
    public final ShapeRelativeLayout myStar;

    @NonNull
    public final QMUIRadiusImageView2 newPeoImg;

    @NonNull
    public final ShadowLayout newPeoLottery;

    /**
     * A ShapeButton here, where FragmentLotteryBinding declares newPeoLotteryBtn as a TextView.
     */
    @NonNull
    public final ShapeButton newPeoLotteryBtn;

    @NonNull
    public final TextView newPeoName;

    @NonNull
    public final TextView newPeoRules;

    @NonNull
    public final TextView newTitle;

    @NonNull
    public final TextView shareMore;

    /**
     * A plain RecyclerView here, whereas FragmentLotteryBinding types its shareRecyclerView as
     * AutoPollRecyclerView; autoRecyclerView keeps the AutoPollRecyclerView type in both.
     */
    @NonNull
    public final RecyclerView shareRecyclerView;

    @NonNull
    public final TextView shareTitle;

    @NonNull
    public final ShadowLayout shareView;

    @NonNull
    public final ShadowLayout timeLottery;

    @NonNull
    public final RecyclerView timeRecyclerView;

    @NonNull
    public final TextView timeTitle;

    /**
     * Private so that only bind, after its null checks, can create an instance; every field is
     * final and assigned exactly once here.
     */
    private FragmentLotteryHeadBinding(@NonNull LinearLayout rootView,
            @NonNull AutoPollRecyclerView autoRecyclerView, @NonNull YDBanner banner,
            @NonNull TextView lotteryTitle, @NonNull ShadowLayout lotteryView,
            @NonNull ShapeRelativeLayout myLottery, @NonNull ShapeRelativeLayout myStar,
            @NonNull QMUIRadiusImageView2 newPeoImg, @NonNull ShadowLayout newPeoLottery,
            @NonNull ShapeButton newPeoLotteryBtn, @NonNull TextView newPeoName,
            @NonNull TextView newPeoRules, @NonNull TextView newTitle, @NonNull TextView shareMore,
            @NonNull RecyclerView shareRecyclerView, @NonNull TextView shareTitle,
            @NonNull ShadowLayout shareView, @NonNull ShadowLayout timeLottery,
            @NonNull RecyclerView timeRecyclerView, @NonNull TextView timeTitle) {
        this.rootView = rootView;
        this.autoRecyclerView = autoRecyclerView;
        this.banner = banner;
        this.lotteryTitle = lotteryTitle;
        this.lotteryView = lotteryView;
        this.myLottery = myLottery;
        this.myStar = myStar;
        this.newPeoImg = newPeoImg;
        this.newPeoLottery = newPeoLottery;
        this.newPeoLotteryBtn = newPeoLotteryBtn;
        this.newPeoName = newPeoName;
        this.newPeoRules = newPeoRules;
        this.newTitle = newTitle;
        this.shareMore = shareMore;
        this.shareRecyclerView = shareRecyclerView;
        this.shareTitle = shareTitle;
        this.shareView = shareView;
        this.timeLottery = timeLottery;
        this.timeRecyclerView = timeRecyclerView;
        this.timeTitle = timeTitle;
    }

    /**
     * Returns the root typed as LinearLayout, narrowing the View return type of ViewBinding.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the caller must place getRoot() into a container itself.
     */
    @NonNull
    public static FragmentLotteryHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLotteryHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout root itself, which is what bind
        // needs; a non-null parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.fragment_lottery_head, parent, false);
        // Attaching is done manually after inflation; a true attachToParent with a null parent
        // makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, but the cast happens only after every lookup succeeds, so a
     * missing ID is reported before a wrong root type.
     */
    @NonNull
    public static FragmentLotteryHeadBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its ID in id before the search, so breaking out leaves id naming the
        // view that was not found. For example, if every view through shareTitle is present but
        // shareView is absent, id equals R.id.shareView and the message names that entry.
        missingId:
        {
            id = R.id.autoRecyclerView;
            // findChildViewById looks among the descendants of rootView only, so the root itself
            // can never match one of these IDs.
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

            id = R.id.lotteryView;
            ShadowLayout lotteryView = ViewBindings.findChildViewById(rootView, id);
            if (lotteryView == null) {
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

            id = R.id.newPeoImg;
            QMUIRadiusImageView2 newPeoImg = ViewBindings.findChildViewById(rootView, id);
            if (newPeoImg == null) {
                break missingId;
            }

            id = R.id.newPeoLottery;
            ShadowLayout newPeoLottery = ViewBindings.findChildViewById(rootView, id);
            if (newPeoLottery == null) {
                break missingId;
            }

            id = R.id.newPeoLotteryBtn;
            ShapeButton newPeoLotteryBtn = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.shareMore;
            TextView shareMore = ViewBindings.findChildViewById(rootView, id);
            if (shareMore == null) {
                break missingId;
            }

            id = R.id.shareRecyclerView;
            RecyclerView shareRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (shareRecyclerView == null) {
                break missingId;
            }

            id = R.id.shareTitle;
            TextView shareTitle = ViewBindings.findChildViewById(rootView, id);
            if (shareTitle == null) {
                break missingId;
            }

            id = R.id.shareView;
            ShadowLayout shareView = ViewBindings.findChildViewById(rootView, id);
            if (shareView == null) {
                break missingId;
            }

            id = R.id.timeLottery;
            ShadowLayout timeLottery = ViewBindings.findChildViewById(rootView, id);
            if (timeLottery == null) {
                break missingId;
            }

            id = R.id.timeRecyclerView;
            RecyclerView timeRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (timeRecyclerView == null) {
                break missingId;
            }

            id = R.id.timeTitle;
            TextView timeTitle = ViewBindings.findChildViewById(rootView, id);
            if (timeTitle == null) {
                break missingId;
            }

            // Reached only if all nineteen views were found; arguments must follow the
            // constructor's parameter order, since many share a type and a swap would still
            // compile.
            return new FragmentLotteryHeadBinding((LinearLayout) rootView, autoRecyclerView, banner,
                    lotteryTitle, lotteryView, myLottery, myStar, newPeoImg, newPeoLottery,
                    newPeoLotteryBtn, newPeoName, newPeoRules, newTitle, shareMore,
                    shareRecyclerView, shareTitle, shareView, timeLottery, timeRecyclerView,
                    timeTitle);
        }
        // Reached only through a break; getResourceName gives the package:id/name form of the
        // missing ID, and the label and this local may share a name because labels live in their
        // own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
