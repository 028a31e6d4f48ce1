/*
 * Gives callers typed, direct references to the views of R.layout.fragment_userinfo, so they read
 * fields instead of looking each view up themselves. Either inflate method builds the view tree
 * and passes its root to bind. bind finds all twenty-one child views by ID and hands them to the
 * private constructor. bind can also be used on its own with a tree that is already inflated; the
 * object only holds references to views living in that tree.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentUserinfoBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot; bind casts the incoming view to
   * RelativeLayout to fill it, so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and non-null once an instance exists, because bind throws before
   * reaching the constructor if any lookup fails, so callers need no null checks.
   */
  @NonNull
  public final RoundedImageView ivGuardTop1;

  @NonNull
  public final RoundedImageView ivGuardTop2;

  @NonNull
  public final RoundedImageView ivGuardTop3;

  @NonNull
  public final LinearLayout llGuard;

  @NonNull
  public final TextView pj1;

  @NonNull
  public final TextView pj2;

  @NonNull
  public final TextView pj3;

  @NonNull
  public final RecyclerView recyclerQinmi;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView textViewEvaluateDifference;

  @NonNull
  public final TextView textViewEvaluateGood;

  @NonNull
  public final TextView tvCallrate;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvGuard;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvLogintime;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private, so instances come only from bind or the inflate methods, which have already checked
   * every argument.
   */
  private FragmentUserinfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivGuardTop1, @NonNull RoundedImageView ivGuardTop2,
      @NonNull RoundedImageView ivGuardTop3, @NonNull LinearLayout llGuard, @NonNull TextView pj1,
      @NonNull TextView pj2, @NonNull TextView pj3, @NonNull RecyclerView recyclerQinmi,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2,
      @NonNull TextView textViewEvaluateDifference, @NonNull TextView textViewEvaluateGood,
      @NonNull TextView tvCallrate, @NonNull TextView tvCity, @NonNull TextView tvGift,
      @NonNull TextView tvGuard, @NonNull TextView tvHeight, @NonNull TextView tvLogintime,
      @NonNull TextView tvRating, @NonNull TextView tvStar, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.ivGuardTop1 = ivGuardTop1;
    this.ivGuardTop2 = ivGuardTop2;
    this.ivGuardTop3 = ivGuardTop3;
    this.llGuard = llGuard;
    this.pj1 = pj1;
    this.pj2 = pj2;
    this.pj3 = pj3;
    this.recyclerQinmi = recyclerQinmi;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.textViewEvaluateDifference = textViewEvaluateDifference;
    this.textViewEvaluateGood = textViewEvaluateGood;
    this.tvCallrate = tvCallrate;
    this.tvCity = tvCity;
    this.tvGift = tvGift;
    this.tvGuard = tvGuard;
    this.tvHeight = tvHeight;
    this.tvLogintime = tvLogintime;
    this.tvRating = tvRating;
    this.tvStar = tvStar;
    this.tvWeight = tvWeight;
  }

  /**
   * Returns the root stored at construction, narrowed to RelativeLayout by this covariant override
   * of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: the root gets no layout params from a container and
   * is not attached anywhere.
   */
  @NonNull
  public static FragmentUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static FragmentUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets LayoutInflater build the root's layout
    // params from the parent's type yet still return the root itself rather than the parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception comes with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Checks views in field order and stops at the first absent one; only that one is reported.
   */
  @NonNull
  public static FragmentUserinfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup leave with a single break; id always holds the
    // last ID tried, so after the block it names the view that was not found.
    missingId: {
      id = R.id.iv_guard_top1;
      // findChildViewById searches below rootView and returns null when nothing there has this ID;
      // the result is cast to the declared type on assignment, so a view of another class under
      // this ID fails with ClassCastException instead of being reported as missing.
      RoundedImageView ivGuardTop1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuardTop1 == null) {
        break missingId;
      }

      id = R.id.iv_guard_top2;
      RoundedImageView ivGuardTop2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuardTop2 == null) {
        break missingId;
      }

      id = R.id.iv_guard_top3;
      RoundedImageView ivGuardTop3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuardTop3 == null) {
        break missingId;
      }

      id = R.id.ll_guard;
      LinearLayout llGuard = ViewBindings.findChildViewById(rootView, id);
      if (llGuard == null) {
        break missingId;
      }

      id = R.id.pj1;
      TextView pj1 = ViewBindings.findChildViewById(rootView, id);
      if (pj1 == null) {
        break missingId;
      }

      id = R.id.pj2;
      TextView pj2 = ViewBindings.findChildViewById(rootView, id);
      if (pj2 == null) {
        break missingId;
      }

      id = R.id.pj3;
      TextView pj3 = ViewBindings.findChildViewById(rootView, id);
      if (pj3 == null) {
        break missingId;
      }

      id = R.id.recycler_qinmi;
      RecyclerView recyclerQinmi = ViewBindings.findChildViewById(rootView, id);
      if (recyclerQinmi == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.text_view_evaluate_difference;
      TextView textViewEvaluateDifference = ViewBindings.findChildViewById(rootView, id);
      if (textViewEvaluateDifference == null) {
        break missingId;
      }

      id = R.id.text_view_evaluate_good;
      TextView textViewEvaluateGood = ViewBindings.findChildViewById(rootView, id);
      if (textViewEvaluateGood == null) {
        break missingId;
      }

      id = R.id.tv_callrate;
      TextView tvCallrate = ViewBindings.findChildViewById(rootView, id);
      if (tvCallrate == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_guard;
      TextView tvGuard = ViewBindings.findChildViewById(rootView, id);
      if (tvGuard == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_logintime;
      TextView tvLogintime = ViewBindings.findChildViewById(rootView, id);
      if (tvLogintime == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the RelativeLayout cast throws
      // ClassCastException if rootView is some other kind of view.
      return new FragmentUserinfoBinding((RelativeLayout) rootView, ivGuardTop1, ivGuardTop2,
          ivGuardTop3, llGuard, pj1, pj2, pj3, recyclerQinmi, recyclerView, recyclerView2,
          textViewEvaluateDifference, textViewEvaluateGood, tvCallrate, tvCity, tvGift, tvGuard,
          tvHeight, tvLogintime, tvRating, tvStar, tvWeight);
    }
    // Example: if iv_guard_top2 and tv_weight are both absent, the break at iv_guard_top2 fires
    // first, so id still holds R.id.iv_guard_top2 and only its resource name, ending in
    // id/iv_guard_top2, reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
