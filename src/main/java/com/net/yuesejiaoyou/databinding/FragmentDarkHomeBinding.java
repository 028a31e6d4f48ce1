/*
 * Binds the fragment_dark_home layout, exposing a RelativeLayout root and eight children: an
 * ImageView, three ShapeTextView widgets, two SVGAImageView players, a TextView and a
 * RecyclerView. Both inflate overloads end in bind, which resolves the children one ID at a time
 * in field order. It constructs the holder only when all eight are found. A missing child stops
 * the search and raises a NullPointerException carrying that view's resource name, so callers
 * never see a partly filled object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.net.yuesejiaoyou.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class FragmentDarkHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bigStar;

  @NonNull
  public final ShapeTextView call;

  @NonNull
  public final ShapeTextView callCompletingRate;

  @NonNull
  public final SVGAImageView datingHall;

  @NonNull
  public final TextView editInfo;

  @NonNull
  public final ShapeTextView like;

  @NonNull
  public final SVGAImageView lottery;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; bind is the only caller and passes views in field order.
   */
  private FragmentDarkHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bigStar,
      @NonNull ShapeTextView call, @NonNull ShapeTextView callCompletingRate,
      @NonNull SVGAImageView datingHall, @NonNull TextView editInfo, @NonNull ShapeTextView like,
      @NonNull SVGAImageView lottery, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bigStar = bigStar;
    this.call = call;
    this.callCompletingRate = callCompletingRate;
    this.datingHall = datingHall;
    this.editInfo = editInfo;
    this.like = like;
    this.lottery = lottery;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDarkHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDarkHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards lets bind run on the detached tree.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_dark_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDarkHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // Children are checked in the order bigStar, call, callCompletingRate, datingHall, editInfo,
    // like, lottery, recyclerView. For example, a layout lacking both like and recyclerView
    // reports like, after five successful lookups.
    missingId: {
      id = R.id.bigStar;
      ImageView bigStar = ViewBindings.findChildViewById(rootView, id);
      if (bigStar == null) {
        break missingId;
      }

      id = R.id.call;
      ShapeTextView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.callCompletingRate;
      ShapeTextView callCompletingRate = ViewBindings.findChildViewById(rootView, id);
      if (callCompletingRate == null) {
        break missingId;
      }

      id = R.id.datingHall;
      SVGAImageView datingHall = ViewBindings.findChildViewById(rootView, id);
      if (datingHall == null) {
        break missingId;
      }

      id = R.id.editInfo;
      TextView editInfo = ViewBindings.findChildViewById(rootView, id);
      if (editInfo == null) {
        break missingId;
      }

      id = R.id.like;
      ShapeTextView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.lottery;
      SVGAImageView lottery = ViewBindings.findChildViewById(rootView, id);
      if (lottery == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Assigning to a RecyclerView variable casts the found view. A view with this ID but of
      // another class therefore throws ClassCastException instead of the missing-view error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentDarkHomeBinding((RelativeLayout) rootView, bigStar, call,
          callCompletingRate, datingHall, editInfo, like, lottery, recyclerView);
    }
    // getResourceName yields the package-qualified name of the missing ID, so the message names
    // the layout ID rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
