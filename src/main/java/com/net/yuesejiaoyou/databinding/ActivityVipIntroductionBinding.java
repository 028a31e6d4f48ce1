/*
 * Binds activity_vip_introduction: a root RelativeLayout, a ShapeButton, two RecyclerViews and an
 * included section exposed as its own ActionbarBlackBinding. bind checks the four ids in order.
 * For the included section it passes the found view to ActionbarBlackBinding.bind, so that
 * section's inner views are reached through the nested binding rather than directly.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeButton;
import com.net.yuesejiaoyou.R;

public final class ActivityVipIntroductionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeButton add;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed RecyclerView, as is recyclerView; bind fills it from R.id.tabLayout.
   */
  @NonNull
  public final RecyclerView tabLayout;

  /**
   * Nested binding for the view with id top, not a plain View; its own views come from
   * ActionbarBlackBinding.
   */
  @NonNull
  public final ActionbarBlackBinding top;

  private ActivityVipIntroductionBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeButton add, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView tabLayout, @NonNull ActionbarBlackBinding top) {
    this.rootView = rootView;
    this.add = add;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipIntroductionBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.tabLayout;
      RecyclerView tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top;
      // Found as a plain View because the nested binding, not this class, decides its concrete
      // type.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind receives the found view; whatever
      // it throws propagates out of this method uncaught.
      ActionbarBlackBinding binding_top = ActionbarBlackBinding.bind(top);

      return new ActivityVipIntroductionBinding((RelativeLayout) rootView, add, recyclerView,
          tabLayout, binding_top);
    }
    // If, say, tabLayout is absent, add and recyclerView pass, id holds R.id.tabLayout, and the
    // nested binding is never created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
