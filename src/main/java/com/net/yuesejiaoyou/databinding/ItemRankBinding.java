/*
 * Binds the item_rank layout, a RelativeLayout root with four TextViews, an ImageView and a
 * RoundedImageView, to final fields. inflate builds the tree and bind resolves six child IDs one
 * after another, in the order the fields are declared. Only when all six are present is the holder
 * created. Otherwise a NullPointerException names the first ID found missing, so a partial holder
 * is never returned.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.net.yuesejiaoyou.R;

public final class ItemRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemId;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView numberimg;

  @NonNull
  public final TextView numbertext;

  @NonNull
  public final RoundedImageView touxiang;

  @NonNull
  public final TextView tvCount;

  private ItemRankBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemId,
      @NonNull TextView name, @NonNull ImageView numberimg, @NonNull TextView numbertext,
      @NonNull RoundedImageView touxiang, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.itemId = itemId;
    this.name = name;
    this.numberimg = numberimg;
    this.numbertext = numbertext;
    this.touxiang = touxiang;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates without a parent; the root's layout_* attributes are then not
   * applied, which matters when the row is placed into a list.
   */
  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on break it holds the ID that failed; e.g. if
    // item_id, name and numberimg are found but numbertext is not, the exception names numbertext
    // and the later two IDs are never searched.
    missingId: {
      id = R.id.item_id;
      // findChildViewById searches the descendants of rootView, not rootView itself, so giving the
      // root one of these IDs would not satisfy the lookup.
      TextView itemId = ViewBindings.findChildViewById(rootView, id);
      if (itemId == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.numberimg;
      ImageView numberimg = ViewBindings.findChildViewById(rootView, id);
      if (numberimg == null) {
        break missingId;
      }

      id = R.id.numbertext;
      TextView numbertext = ViewBindings.findChildViewById(rootView, id);
      if (numbertext == null) {
        break missingId;
      }

      id = R.id.touxiang;
      RoundedImageView touxiang = ViewBindings.findChildViewById(rootView, id);
      if (touxiang == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast throws ClassCastException if
      // rootView is not the RelativeLayout this layout declares.
      return new ItemRankBinding((RelativeLayout) rootView, itemId, name, numberimg, numbertext,
          touxiang, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
