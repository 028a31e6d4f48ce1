/*
 * Binds the views of the activity_goddess_list layout to typed fields so callers reach them
 * without lookups of their own. Both inflate overloads end in bind, and bind can also be given a
 * root that was inflated elsewhere. bind looks up seven child views by id in a fixed order and
 * throws at the first one it cannot find, so an instance never exists with a missing view. The
 * fields are final, and getRoot returns the root cast to RelativeLayout.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGoddessListBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout for callers.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionbarLeftImage;

  @NonNull
  public final LinearLayout actionbarTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View status;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final ImageView tvBack;

  private ActivityGoddessListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionbarLeftImage, @NonNull LinearLayout actionbarTop,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View status, @NonNull RelativeLayout top, @NonNull ImageView tvBack) {
    this.rootView = rootView;
    this.actionbarLeftImage = actionbarLeftImage;
    this.actionbarTop = actionbarTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.status = status;
    this.top = top;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoddessListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no parent until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoddessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here; a non-null parent still supplies layout params, and the
    // addView below does the attaching, so bind always receives the inflated root itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_goddess_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoddessListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block and report its id.
    int id;
    missingId: {
      id = R.id.actionbar_left_image;
      LinearLayout actionbarLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (actionbarLeftImage == null) {
        break missingId;
      }

      id = R.id.actionbar_top;
      LinearLayout actionbarTop = ViewBindings.findChildViewById(rootView, id);
      if (actionbarTop == null) {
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

      id = R.id.status;
      View status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must be a RelativeLayout, otherwise
      // this cast throws ClassCastException.
      return new ActivityGoddessListBinding((RelativeLayout) rootView, actionbarLeftImage,
          actionbarTop, recyclerView, refreshLayout, status, top, tvBack);
    }
    // id still holds the value assigned just before the break, so the message names the first
    // missing view: if refreshLayout is absent, the three earlier lookups passed and the text ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
