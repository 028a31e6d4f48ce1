/*
 * Gives typed access to the views of the activity_rank layout, a FrameLayout root with
 * twenty-three required children. Both inflate overloads produce the root view and hand it to
 * bind, the only path to an instance. Bind looks up each child by id in a fixed order and stops at
 * the first one absent, throwing a NullPointerException naming it. When every lookup succeeds,
 * bind passes the views to the private constructor, whose argument order must match the field
 * list. Fields are final and never reassigned, so re-inflating the layout needs a new binding.
 */
package com.net.yuesejiaoyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.net.yuesejiaoyou.R;

public final class ActivityRankBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to FrameLayout, so a root of another type fails
   * with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView btBack;

  /**
   * The layout element with this id must be a RoundedImageView or subclass; the generic lookup
   * casts on assignment, so any other class throws ClassCastException during bind.
   */
  @NonNull
  public final RoundedImageView ivHead1;

  @NonNull
  public final RoundedImageView ivHead2;

  @NonNull
  public final RoundedImageView ivHead3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAll;

  /**
   * The count, id, name and head views come as three separate suffixed fields each, with no array,
   * so code filling them must address every suffix by name.
   */
  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final TextView tvCount3;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvId1;

  @NonNull
  public final TextView tvId2;

  @NonNull
  public final TextView tvId3;

  @NonNull
  public final TextView tvMeili;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTuhao;

  /**
   * Parameters are positional and many share the type TextView, so swapping two arguments here or
   * at the call in bind would compile yet wire the wrong views.
   */
  private ActivityRankBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView btBack, @NonNull RoundedImageView ivHead1,
      @NonNull RoundedImageView ivHead2, @NonNull RoundedImageView ivHead3,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView tvAll,
      @NonNull TextView tvCount1, @NonNull TextView tvCount2, @NonNull TextView tvCount3,
      @NonNull TextView tvDay, @NonNull TextView tvHot, @NonNull TextView tvId1,
      @NonNull TextView tvId2, @NonNull TextView tvId3, @NonNull TextView tvMeili,
      @NonNull TextView tvMonth, @NonNull TextView tvName1, @NonNull TextView tvName2,
      @NonNull TextView tvName3, @NonNull TextView tvScore, @NonNull TextView tvTuhao) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btBack = btBack;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.ivHead3 = ivHead3;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
    this.tvCount1 = tvCount1;
    this.tvCount2 = tvCount2;
    this.tvCount3 = tvCount3;
    this.tvDay = tvDay;
    this.tvHot = tvHot;
    this.tvId1 = tvId1;
    this.tvId2 = tvId2;
    this.tvId3 = tvId3;
    this.tvMeili = tvMeili;
    this.tvMonth = tvMonth;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvScore = tvScore;
    this.tvTuhao = tvTuhao;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the returned root has no parent-derived layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate; parent is used only for layout params, and
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_rank, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and then parent must be non-null or addView
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so a break leaves id on the failing view. If
      // tv_hot is absent, for example, id is R.id.tv_hot and the twelve views already found are
      // discarded.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bt_back;
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.iv_head_1;
      RoundedImageView ivHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead1 == null) {
        break missingId;
      }

      id = R.id.iv_head_2;
      RoundedImageView ivHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R.id.iv_head_3;
      RoundedImageView ivHead3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead3 == null) {
        break missingId;
      }

      // findChildViewById searches below rootView, so a child nested inside the appbar or toolbar
      // is still found by id.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_count_1;
      TextView tvCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount1 == null) {
        break missingId;
      }

      id = R.id.tv_count_2;
      TextView tvCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tv_count_3;
      TextView tvCount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount3 == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_id_1;
      TextView tvId1 = ViewBindings.findChildViewById(rootView, id);
      if (tvId1 == null) {
        break missingId;
      }

      id = R.id.tv_id_2;
      TextView tvId2 = ViewBindings.findChildViewById(rootView, id);
      if (tvId2 == null) {
        break missingId;
      }

      id = R.id.tv_id_3;
      TextView tvId3 = ViewBindings.findChildViewById(rootView, id);
      if (tvId3 == null) {
        break missingId;
      }

      id = R.id.tv_meili;
      TextView tvMeili = ViewBindings.findChildViewById(rootView, id);
      if (tvMeili == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_name_1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name_2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name_3;
      TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_tuhao;
      TextView tvTuhao = ViewBindings.findChildViewById(rootView, id);
      if (tvTuhao == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null views; the root's cast to
      // FrameLayout happens here, after the lookups.
      return new ActivityRankBinding((FrameLayout) rootView, appbar, btBack, ivHead1, ivHead2,
          ivHead3, recyclerView, toolbar, tvAll, tvCount1, tvCount2, tvCount3, tvDay, tvHot, tvId1,
          tvId2, tvId3, tvMeili, tvMonth, tvName1, tvName2, tvName3, tvScore, tvTuhao);
    }
    // The numeric id is turned into its resource name so the error message names the missing
    // layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
