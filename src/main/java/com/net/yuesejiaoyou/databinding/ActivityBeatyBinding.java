/*
 * Holds typed references to the views of the activity_beaty layout, so callers reach them without
 * repeated lookups. Both inflate overloads build the view tree and pass its root to bind. bind can
 * also be called directly on an already inflated root. It finds each required child by id in a
 * fixed order and throws on the first one absent, so a returned binding never holds a null field.
 * getRoot hands back the outer FrameLayout for use as the screen's content.
 */
package com.net.yuesejiaoyou.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

public final class ActivityBeatyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout beautyControl;

  @NonNull
  public final ImageView btnBack;

  /**
   * Not looked up by id: bind casts the root itself to this type, so clRoot and rootView refer to
   * the same object.
   */
  @NonNull
  public final FrameLayout clRoot;

  @NonNull
  public final TextView fuBaseEffectDescription;

  @NonNull
  public final GLSurfaceView fuBaseGlSurface;

  @NonNull
  public final TextView tvTitle;

  private ActivityBeatyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout beautyControl,
      @NonNull ImageView btnBack, @NonNull FrameLayout clRoot,
      @NonNull TextView fuBaseEffectDescription, @NonNull GLSurfaceView fuBaseGlSurface,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.beautyControl = beautyControl;
    this.btnBack = btnBack;
    this.clRoot = clRoot;
    this.fuBaseEffectDescription = fuBaseEffectDescription;
    this.fuBaseGlSurface = fuBaseGlSurface;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeatyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeatyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent only as the source of the root's layout params; attaching happens
    // separately below, and attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_beaty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeatyBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.beauty_control;
      FrameLayout beautyControl = ViewBindings.findChildViewById(rootView, id);
      if (beautyControl == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children and their descendants, never the root
      // itself, so the root is cast instead; this throws ClassCastException if the layout's top
      // view is not a FrameLayout.
      FrameLayout clRoot = (FrameLayout) rootView;

      id = R.id.fu_base_effect_description;
      TextView fuBaseEffectDescription = ViewBindings.findChildViewById(rootView, id);
      if (fuBaseEffectDescription == null) {
        break missingId;
      }

      id = R.id.fu_base_gl_surface;
      GLSurfaceView fuBaseGlSurface = ViewBindings.findChildViewById(rootView, id);
      if (fuBaseGlSurface == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityBeatyBinding((FrameLayout) rootView, beautyControl, btnBack, clRoot,
          fuBaseEffectDescription, fuBaseGlSurface, tvTitle);
    }
    // Reached only through a break, so id still holds the first id whose view was absent. For
    // example, with both btn_back and tv_title missing, the message names btn_back because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
