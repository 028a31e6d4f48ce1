/*
 * Gives typed access to the item_gift layout: a FrameLayout root with an image, a LinearLayout
 * border container and two text views. inflate creates the tree and delegates to bind, which looks
 * up the four children in order and constructs the binding only when all exist, so every public
 * field is non-null for the life of the instance. The first missing child aborts with a
 * NullPointerException carrying its resource name.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

public final class ItemGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout itemBorder;

  @NonNull
  public final TextView songliName;

  @NonNull
  public final TextView songliText;

  private ItemGiftBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout itemBorder, @NonNull TextView songliName,
      @NonNull TextView songliText) {
    this.rootView = rootView;
    this.image = image;
    this.itemBorder = itemBorder;
    this.songliName = songliName;
    this.songliText = songliText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it when asked, so bind always gets the inflated
    // FrameLayout rather than the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the exception can name it.
    int id;
    // Order is image, item_border, songli_name, songli_text; if image and songli_text are both
    // absent, only image is reported.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_border;
      LinearLayout itemBorder = ViewBindings.findChildViewById(rootView, id);
      if (itemBorder == null) {
        break missingId;
      }

      id = R.id.songli_name;
      TextView songliName = ViewBindings.findChildViewById(rootView, id);
      if (songliName == null) {
        break missingId;
      }

      id = R.id.songli_text;
      TextView songliText = ViewBindings.findChildViewById(rootView, id);
      if (songliText == null) {
        break missingId;
      }

      // Casting the root comes after the child checks, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ItemGiftBinding((FrameLayout) rootView, image, itemBorder, songliName, songliText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
