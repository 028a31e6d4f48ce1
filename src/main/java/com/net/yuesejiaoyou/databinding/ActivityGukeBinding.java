/*
 * Binds the activity_guke layout's FrameLayout container and SVGAImageView to final fields under a
 * FrameLayout root. Both inflate overloads finish in bind, which looks up lay_content and then
 * svgaImage and throws on the first missing one.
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

public final class ActivityGukeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind assigns the lookup result to this type, so a view of another class under lay_content
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final FrameLayout layContent;

  @NonNull
  public final SVGAImageView svgaImage;

  private ActivityGukeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layContent,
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
  public static ActivityGukeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller is responsible for adding the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGukeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the returned view is the layout root, which bind casts
    // to FrameLayout.
    View root = inflater.inflate(R.layout.activity_guke, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGukeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block and report its id.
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

      return new ActivityGukeBinding((FrameLayout) rootView, layContent, svgaImage);
    }
    // With both views absent only lay_content is named, since its lookup runs first and breaks
    // before svgaImage is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
