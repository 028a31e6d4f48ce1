/*
 * Binds the activity_conversation layout, rooted in a FrameLayout, to fifteen typed child views,
 * including an SVGAImageView from the svgaplayer library and a nested FrameLayout container.
 * inflate creates the tree from the layout resource, optionally adds it to a parent, and passes
 * the root to bind. bind searches the fifteen IDs in declaration order and builds the instance
 * only when every one is found. Otherwise it throws, naming the first ID that is absent. After
 * construction the fields are final and are never looked up again, so they refer to the views
 * present at binding time.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ActivityConversationBinding implements ViewBinding {
    /**
     * The same view passed to bind, cast to FrameLayout and returned unchanged by getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout actionbarLeftImage;

    @NonNull
    public final TextView actionbarTitle;

    @NonNull
    public final RelativeLayout center;

    @NonNull
    public final ImageView close;

    /**
     * Found beneath the root, so it is a different object from rootView even though both are
     * FrameLayouts.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView ivJb;

    @NonNull
    public final RelativeLayout rightTop;

    @NonNull
    public final TextView rightTopText;

    @NonNull
    public final TextView star;

    /**
     * Typed as plain View, so a view of any class with this ID satisfies the lookup and no cast
     * can fail for it.
     */
    @NonNull
    public final View status;

    /**
     * Comes from the svgaplayer library; a view with this ID of another class fails its assignment
     * in bind with ClassCastException.
     */
    @NonNull
    public final SVGAImageView svgaImage;

    @NonNull
    public final RelativeLayout tips;

    @NonNull
    public final LinearLayout top;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView zhuyishixiang;

    /**
     * Only bind calls this, after checking all fifteen children, so every field of an instance is
     * non-null.
     */
    private ActivityConversationBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout actionbarLeftImage, @NonNull TextView actionbarTitle,
            @NonNull RelativeLayout center, @NonNull ImageView close, @NonNull FrameLayout container,
            @NonNull ImageView ivJb, @NonNull RelativeLayout rightTop,
            @NonNull TextView rightTopText, @NonNull TextView star, @NonNull View status,
            @NonNull SVGAImageView svgaImage, @NonNull RelativeLayout tips,
            @NonNull LinearLayout top, @NonNull TextView tvBack, @NonNull TextView zhuyishixiang) {
        this.rootView = rootView;
        this.actionbarLeftImage = actionbarLeftImage;
        this.actionbarTitle = actionbarTitle;
        this.center = center;
        this.close = close;
        this.container = container;
        this.ivJb = ivJb;
        this.rightTop = rightTop;
        this.rightTopText = rightTopText;
        this.star = star;
        this.status = status;
        this.svgaImage = svgaImage;
        this.tips = tips;
        this.top = top;
        this.tvBack = tvBack;
        this.zhuyishixiang = zhuyishixiang;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent layout params; the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never done by the inflater here; the addView below performs it only when
        // asked, and a null parent with a true flag throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_conversation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConversationBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // Fifteen lookups run in order. If svgaImage is absent, the ten IDs before it were found,
        // tips through zhuyishixiang are never searched, and id is R.id.svgaImage when the block
        // exits.
        missingId: {
            id = R.id.actionbar_left_image;
            LinearLayout actionbarLeftImage = ViewBindings.findChildViewById(rootView, id);
            if (actionbarLeftImage == null) {
                break missingId;
            }

            id = R.id.actionbar_title;
            TextView actionbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (actionbarTitle == null) {
                break missingId;
            }

            id = R.id.center;
            RelativeLayout center = ViewBindings.findChildViewById(rootView, id);
            if (center == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.iv_jb;
            ImageView ivJb = ViewBindings.findChildViewById(rootView, id);
            if (ivJb == null) {
                break missingId;
            }

            id = R.id.rightTop;
            RelativeLayout rightTop = ViewBindings.findChildViewById(rootView, id);
            if (rightTop == null) {
                break missingId;
            }

            id = R.id.rightTopText;
            TextView rightTopText = ViewBindings.findChildViewById(rootView, id);
            if (rightTopText == null) {
                break missingId;
            }

            id = R.id.star;
            TextView star = ViewBindings.findChildViewById(rootView, id);
            if (star == null) {
                break missingId;
            }

            id = R.id.status;
            View status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.svgaImage;
            SVGAImageView svgaImage = ViewBindings.findChildViewById(rootView, id);
            if (svgaImage == null) {
                break missingId;
            }

            id = R.id.tips;
            RelativeLayout tips = ViewBindings.findChildViewById(rootView, id);
            if (tips == null) {
                break missingId;
            }

            id = R.id.top;
            LinearLayout top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            id = R.id.tv_back;
            TextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.zhuyishixiang;
            TextView zhuyishixiang = ViewBindings.findChildViewById(rootView, id);
            if (zhuyishixiang == null) {
                break missingId;
            }

            // Every child is confirmed at this point, but the root must be a FrameLayout or this
            // cast throws ClassCastException.
            return new ActivityConversationBinding((FrameLayout) rootView, actionbarLeftImage,
                    actionbarTitle, center, close, container, ivJb, rightTop, rightTopText, star,
                    status, svgaImage, tips, top, tvBack, zhuyishixiang);
        }
        // Reached only through a break; the resource name of the last ID tried goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
