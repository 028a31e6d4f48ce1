/*
 * Binds the activity_moments_detail layout: a RelativeLayout root with a top bar area (back text,
 * left image container, title), a SmartRefreshLayout, a RecyclerView, a comment EditText and a
 * SuperButton. Each inflate overload creates the tree and calls bind, which resolves eight child
 * views by ID in a fixed order and stops at the first one absent. The binding only holds
 * references; it sets no listeners or adapters.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.net.yuesejiaoyou.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMomentsDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionbarLeftImage;

  @NonNull
  public final TextView actionbarTitle;

  @NonNull
  public final SuperButton addComment;

  @NonNull
  public final EditText comment;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Held as a plain RelativeLayout; no nested binding is made for it.
   */
  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvBack;

  private ActivityMomentsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionbarLeftImage, @NonNull TextView actionbarTitle,
      @NonNull SuperButton addComment, @NonNull EditText comment,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout top, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.actionbarLeftImage = actionbarLeftImage;
    this.actionbarTitle = actionbarTitle;
    this.addComment = addComment;
    this.comment = comment;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.top = top;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMomentsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, addView fails with a NullPointerException, so
   * callers passing true must supply a container.
   */
  @NonNull
  public static ActivityMomentsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_moments_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMomentsDetailBinding bind(@NonNull View rootView) {
    // id records the ID of the lookup in progress, so the shared failure path after the block can
    // name it.
    int id;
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

      id = R.id.addComment;
      // The lookup is generic, so the declared type here drives the cast. A view of another type
      // carrying this ID would fail with a ClassCastException instead of the missing-ID error.
      SuperButton addComment = ViewBindings.findChildViewById(rootView, id);
      if (addComment == null) {
        break missingId;
      }

      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // Constructed only after all eight lookups return non-null, which keeps the @NonNull promise
      // on every public field.
      return new ActivityMomentsDetailBinding((RelativeLayout) rootView, actionbarLeftImage,
          actionbarTitle, addComment, comment, recyclerView, refreshLayout, top, tvBack);
    }
    // getResourceName turns the numeric ID back into its name; for example, an absent tv_back
    // yields a message ending in id/tv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
