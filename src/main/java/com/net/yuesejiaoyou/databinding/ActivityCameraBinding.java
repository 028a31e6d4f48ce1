/*
 * Wraps the inflated activity_camera layout with typed references to its root FrameLayout, back
 * button, GL preview surface and camera switch button. Both inflate overloads end in bind, which
 * looks the three children up by id in field order. It calls the private constructor only after
 * all are found, so an instance never holds a null view.
 */
package com.net.yuesejiaoyou.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

/**
 * Binding for activity_camera, the beauty camera preview.
 * Every field is required: bind throws if one is absent.
 */
public final class ActivityCameraBinding implements ViewBinding {
  /**
   * Typed FrameLayout because bind casts the passed view to that class; a root of any other class
   * throws ClassCastException there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final GLSurfaceView glSurfaceView;

  @NonNull
  public final ImageView switchCam;

  private ActivityCameraBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull GLSurfaceView glSurfaceView, @NonNull ImageView switchCam) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.glSurfaceView = glSurfaceView;
    this.switchCam = switchCam;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without parent layout params, so its layout_width
    // and layout_height are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind needs, not parent.
    // Adding it by hand then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.glSurfaceView;
      GLSurfaceView glSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (glSurfaceView == null) {
        break missingId;
      }

      id = R.id.switchCam;
      ImageView switchCam = ViewBindings.findChildViewById(rootView, id);
      if (switchCam == null) {
        break missingId;
      }

      return new ActivityCameraBinding((FrameLayout) rootView, btnBack, glSurfaceView, switchCam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
