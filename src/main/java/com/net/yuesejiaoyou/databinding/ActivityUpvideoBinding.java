/*
 * Gives typed access to the five required views of the activity_upvideo layout under a
 * LinearLayout root. inflate creates the view tree and hands it to bind. bind resolves bt_back,
 * freevideo, freevideonumber, rewardvideo and rewardvideonumber in that order and passes them to
 * the private constructor. An instance exists only when all five were found.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.net.yuesejiaoyou.R;

public final class ActivityUpvideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ImageView freevideo;

  @NonNull
  public final TextView freevideonumber;

  @NonNull
  public final ImageView rewardvideo;

  @NonNull
  public final TextView rewardvideonumber;

  private ActivityUpvideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView btBack,
      @NonNull ImageView freevideo, @NonNull TextView freevideonumber,
      @NonNull ImageView rewardvideo, @NonNull TextView rewardvideonumber) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.freevideo = freevideo;
    this.freevideonumber = freevideonumber;
    this.rewardvideo = rewardvideo;
    this.rewardvideonumber = rewardvideonumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpvideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the caller must add getRoot() to a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root; attaching is done
    // below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_upvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpvideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and the first null breaks out with id set to that view's ID, so
    // freevideo missing means the later three are not checked.
    missingId: {
      id = R.id.bt_back;
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.freevideo;
      ImageView freevideo = ViewBindings.findChildViewById(rootView, id);
      if (freevideo == null) {
        break missingId;
      }

      // freevideonumber is assigned to a TextView, so a view of another type under that ID throws
      // ClassCastException here.
      id = R.id.freevideonumber;
      TextView freevideonumber = ViewBindings.findChildViewById(rootView, id);
      if (freevideonumber == null) {
        break missingId;
      }

      id = R.id.rewardvideo;
      ImageView rewardvideo = ViewBindings.findChildViewById(rootView, id);
      if (rewardvideo == null) {
        break missingId;
      }

      id = R.id.rewardvideonumber;
      TextView rewardvideonumber = ViewBindings.findChildViewById(rootView, id);
      if (rewardvideonumber == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; all five views are non-null when this line runs.
      return new ActivityUpvideoBinding((LinearLayout) rootView, btBack, freevideo, freevideonumber,
          rewardvideo, rewardvideonumber);
    }
    // Turns the int ID left by the failed lookup into its resource name, e.g. one ending in
    // id/rewardvideo, and throws an unchecked NullPointerException carrying it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
