/*
 * Wraps the face_gridview_01160 layout, whose top view is a GridView; the same object is stored as
 * both the root and chartFaceGv. Since there are no children to find, bind just rejects null and
 * casts.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.net.yuesejiaoyou.R;

public final class FaceGridview01160Binding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  @NonNull
  public final GridView chartFaceGv;

  private FaceGridview01160Binding(@NonNull GridView rootView, @NonNull GridView chartFaceGv) {
    this.rootView = rootView;
    this.chartFaceGv = chartFaceGv;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceGridview01160Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceGridview01160Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards only when asked; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.face_gridview_01160, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceGridview01160Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a GridView.
    GridView chartFaceGv = (GridView) rootView;

    return new FaceGridview01160Binding((GridView) rootView, chartFaceGv);
  }
}
