/*
 * Gives typed, non-null references to the fourteen child views of the activity_call_comment layout
 * under its RelativeLayout root. Among them are a RoundedImageView from the shapeimageview
 * library, a RecyclerView and a LinearLayout container. Both inflate overloads build the tree and
 * route the root through bind, which is also the entry point for an already inflated view. bind
 * walks the ids in a fixed order and throws at the first missing one, so a binding it returns has
 * every field set. The object keeps no state besides these references.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.net.yuesejiaoyou.R;

public final class ActivityCallCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView besure;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final TextView dislike;

  /**
   * The layout element carrying this id must be a RoundedImageView or a subclass of it, since bind
   * assigns the lookup result straight to this type.
   */
  @NonNull
  public final RoundedImageView headpic;

  @NonNull
  public final TextView like;

  @NonNull
  public final LinearLayout llCharge;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLiwuCharge;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  /**
   * Takes fourteen children plus the root. Argument order must match the new expression at the end
   * of bind, because many parameters share the TextView type and a swapped pair would still
   * compile.
   */
  private ActivityCallCommentBinding(@NonNull RelativeLayout rootView, @NonNull TextView besure,
      @NonNull ImageView btBack, @NonNull TextView dislike, @NonNull RoundedImageView headpic,
      @NonNull TextView like, @NonNull LinearLayout llCharge, @NonNull TextView nickname,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCount, @NonNull TextView tvId,
      @NonNull TextView tvLiwuCharge, @NonNull TextView tvTitle, @NonNull TextView txt1,
      @NonNull TextView txt2) {
    this.rootView = rootView;
    this.besure = besure;
    this.btBack = btBack;
    this.dislike = dislike;
    this.headpic = headpic;
    this.like = like;
    this.llCharge = llCharge;
    this.nickname = nickname;
    this.recyclerView = recyclerView;
    this.tvCount = tvCount;
    this.tvId = tvId;
    this.tvLiwuCharge = tvLiwuCharge;
    this.tvTitle = tvTitle;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout params at this point; attaching happens
    // below when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_call_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallCommentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.besure;
      TextView besure = ViewBindings.findChildViewById(rootView, id);
      if (besure == null) {
        break missingId;
      }

      id = R.id.bt_back;
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.dislike;
      TextView dislike = ViewBindings.findChildViewById(rootView, id);
      if (dislike == null) {
        break missingId;
      }

      id = R.id.headpic;
      // If the view under headpic exists but has another type, the assignment throws
      // ClassCastException instead of reaching the missing-view message.
      RoundedImageView headpic = ViewBindings.findChildViewById(rootView, id);
      if (headpic == null) {
        break missingId;
      }

      id = R.id.like;
      TextView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.ll_charge;
      // ll_charge is a container, so a layout that nests further views inside it still binds as
      // long as the LinearLayout itself is present.
      LinearLayout llCharge = ViewBindings.findChildViewById(rootView, id);
      if (llCharge == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_liwu_charge;
      TextView tvLiwuCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvLiwuCharge == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. The cast requires the
      // layout's top view to be a RelativeLayout, and ClassCastException results if it is not.
      return new ActivityCallCommentBinding((RelativeLayout) rootView, besure, btBack, dislike,
          headpic, like, llCharge, nickname, recyclerView, tvCount, tvId, tvLiwuCharge, tvTitle,
          txt1, txt2);
    }
    // Worked case: if txt1 and txt2 are both absent but every earlier id is found, id was last set
    // to R.id.txt1 before the break, so only txt1 is named. Once txt1 is restored, binding again
    // reports txt2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
