/*
 * Binds the chat_face_container_01160 layout, whose LinearLayout root holds a dots container and a
 * ViewPager. The inflate overloads build the tree and call bind. bind looks up face_dots_container
 * and then face_viewpager, and returns an instance only if both are present.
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
import androidx.viewpager.widget.ViewPager;

import com.net.yuesejiaoyou.R;

public final class ChatFaceContainer01160Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout faceDotsContainer;

  /**
   * androidx ViewPager; the view under face_viewpager must be this class or a subclass.
   */
  @NonNull
  public final ViewPager faceViewpager;

  private ChatFaceContainer01160Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout faceDotsContainer, @NonNull ViewPager faceViewpager) {
    this.rootView = rootView;
    this.faceDotsContainer = faceDotsContainer;
    this.faceViewpager = faceViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFaceContainer01160Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFaceContainer01160Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. With attachToParent true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.chat_face_container_01160, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFaceContainer01160Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.face_dots_container;
      LinearLayout faceDotsContainer = ViewBindings.findChildViewById(rootView, id);
      if (faceDotsContainer == null) {
        break missingId;
      }

      id = R.id.face_viewpager;
      ViewPager faceViewpager = ViewBindings.findChildViewById(rootView, id);
      if (faceViewpager == null) {
        break missingId;
      }

      // Both children were found. The root is cast to LinearLayout, and a root of another class
      // throws ClassCastException.
      return new ChatFaceContainer01160Binding((LinearLayout) rootView, faceDotsContainer,
          faceViewpager);
    }
    // Example: a layout lacking face_viewpager passes the first lookup and ends here with id set
    // to R.id.face_viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
