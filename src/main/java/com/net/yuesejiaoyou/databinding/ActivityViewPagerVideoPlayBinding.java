/*
 * Binds the activity_view_pager_video_play layout, exposing its root LinearLayout and one
 * QMUIViewPager. inflate produces the view tree and bind looks up the pager by id. bind returns
 * the binding when the pager is found and throws a NullPointerException with the id's resource
 * name when it is not.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public final class ActivityViewPagerVideoPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIViewPager viewPager;

  private ActivityViewPagerVideoPlayBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewPagerVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewPagerVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters here. addView below attaches when requested and
    // needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_view_pager_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewPagerVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view, the labeled block either returns at once or falls through to
    // the error with id equal to R.id.viewPager.
    missingId: {
      id = R.id.viewPager;
      QMUIViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityViewPagerVideoPlayBinding((LinearLayout) rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
