/*
 * Gives typed access to the eight child views of the moments_item_u card layout, under a
 * LinearLayout root. The inflate overloads create the view tree and pass it to bind. bind resolves
 * commentNum through time in order and returns a holder only if every one is present; otherwise it
 * throws with the resource name of the first absent id.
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

/**
 * Binding for moments_item_u, one recommended moments card.
 * Every field is required: bind throws if one is absent.
 */
public final class MomentsItemUBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView head;

  @NonNull
  public final ImageView img;

  /**
   * In this layout the like id must be an ImageView, while the separate likeNum text view carries
   * the count.
   */
  @NonNull
  public final ImageView like;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView time;

  private MomentsItemUBinding(@NonNull LinearLayout rootView, @NonNull TextView commentNum,
      @NonNull TextView content, @NonNull ImageView head, @NonNull ImageView img,
      @NonNull ImageView like, @NonNull TextView likeNum, @NonNull TextView nickname,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.commentNum = commentNum;
    this.content = content;
    this.head = head;
    this.img = img;
    this.like = like;
    this.likeNum = likeNum;
    this.nickname = nickname;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentsItemUBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not taken from any container, and the card is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentsItemUBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params here; adding to parent is left to the check
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.moments_item_u, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentsItemUBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then names it.
    int id;
    // The order of the lookups decides which id is reported. If both img and time are missing, img
    // is checked first, so its name ends up in the exception.
    missingId: {
      id = R.id.commentNum;
      TextView commentNum = ViewBindings.findChildViewById(rootView, id);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.head;
      ImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.likeNum;
      TextView likeNum = ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must also be a LinearLayout for the
      // cast to hold.
      return new MomentsItemUBinding((LinearLayout) rootView, commentNum, content, head, img, like,
          likeNum, nickname, time);
    }
    // Converting the id to its resource name makes the failure message readable, instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
