/*
 * Binds the item_video_list layout, whose root is a RelativeLayout, to final references for seven
 * child views. Both inflate overloads inflate the layout and pass the root to bind. bind also
 * accepts a view that was inflated elsewhere. It finds each child by ID in a fixed order and
 * builds the holder only when every child is present. Otherwise it throws a NullPointerException
 * that names the first absent ID.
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

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.net.yuesejiaoyou.R;

public final class ItemVideoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final ImageView del;

  @NonNull
  public final RelativeLayout findpageListItemExamineRl;

  @NonNull
  public final RoundedImageView head;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * Private, so instances come only from bind, after every child lookup has succeeded.
   */
  private ItemVideoListBinding(@NonNull RelativeLayout rootView_, @NonNull RoundedImageView cover,
      @NonNull ImageView del, @NonNull RelativeLayout findpageListItemExamineRl,
      @NonNull RoundedImageView head, @NonNull TextView likeNum, @NonNull ImageView lock,
      @NonNull TextView name, @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.cover = cover;
    this.del = del;
    this.findpageListItemExamineRl = findpageListItemExamineRl;
    this.head = head;
    this.likeNum = likeNum;
    this.lock = lock;
    this.name = name;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root, and the
    // explicit addView below does the attaching. When attachToParent is true, parent must be
    // non-null because it is dereferenced.
    View root = inflater.inflate(R.layout.item_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, at a break, it still holds the ID that failed. For
      // example, if cover is found but del is not, the exception names R.id.del.
      id = R.id.cover;
      RoundedImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.del;
      ImageView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.findpage_list_item_examine_rl;
      RelativeLayout findpageListItemExamineRl = ViewBindings.findChildViewById(rootView, id);
      if (findpageListItemExamineRl == null) {
        break missingId;
      }

      id = R.id.head;
      RoundedImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.likeNum;
      TextView likeNum = ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a RelativeLayout. This happens only
      // after all seven children were found.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      return new ItemVideoListBinding((RelativeLayout) rootView, cover, del,
          findpageListItemExamineRl, head, likeNum, lock, name, rootView_);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable ID rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
