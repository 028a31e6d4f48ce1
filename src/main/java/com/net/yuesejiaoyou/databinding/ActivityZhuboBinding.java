/*
 * Binds the activity_zhubo layout: a FrameLayout root holding a content FrameLayout and an
 * SVGAImageView from the SVGA player library. inflate creates the tree and bind finds both
 * children by id, failing with the name of the first missing one.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ActivityZhuboBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Container view typed as FrameLayout. The view under lay_content must be of that type, or bind
   * fails with a ClassCastException on assignment.
   */
  @NonNull
  public final FrameLayout layContent;

  @NonNull
  public final SVGAImageView svgaImage;

  private ActivityZhuboBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layContent,
      @NonNull SVGAImageView svgaImage) {
    this.rootView = rootView;
    this.layContent = layContent;
    this.svgaImage = svgaImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhuboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhuboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; only an explicit attachToParent true adds the root to parent.
    View root = inflater.inflate(R.layout.activity_zhubo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhuboBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lay_content;
      FrameLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.svgaImage;
      SVGAImageView svgaImage = ViewBindings.findChildViewById(rootView, id);
      if (svgaImage == null) {
        break missingId;
      }

      // Casts the given root to FrameLayout, so binding a view whose root is another type throws
      // ClassCastException instead of the missing-view exception.
      return new ActivityZhuboBinding((FrameLayout) rootView, layContent, svgaImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
