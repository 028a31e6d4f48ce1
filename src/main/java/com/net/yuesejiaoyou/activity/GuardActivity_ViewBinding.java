/*
 * Fills GuardActivity's view fields and click handlers from a root view, using the window's decor
 * view when none is given. Each lookup throws if the view is missing or of the wrong type, and the
 * string argument names the field or method in that error. Clickable views are also kept in
 * fields, so that unbind can remove their listeners after clearing every target field. The five
 * click handlers use DebouncingOnClickListener, which lets only one click through before the next
 * frame, so rapid repeated taps do not call a handler twice.
 */
package com.net.yuesejiaoyou.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.net.yuesejiaoyou.R;

public class GuardActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses null to detect a second call.
   */
  private GuardActivity target;

  /**
   * Kept only so unbind can detach the click listeners these views got.
   */
  private View head1View;
  private View head2View;
  private View head3View;

  private View backView;
  private View helpView;

  public GuardActivity_ViewBinding(GuardActivity target) {
    // The decor view is the window's root, so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public GuardActivity_ViewBinding(GuardActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

    // One lookup serves both the ivHead1 field and the head1Click handler. The view is cast to
    // ImageView for the field and kept as the raw View for unbinding.
    View view = Utils.findRequiredView(source, R.id.iv_head_1, "field 'ivHead1' and method 'head1Click'");
    target.ivHead1 = Utils.castView(view, R.id.iv_head_1, "field 'ivHead1'", ImageView.class);
    head1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.head1Click();
      }
    });

    view = Utils.findRequiredView(source, R.id.iv_head_2, "field 'ivHead2' and method 'head2Click'");
    target.ivHead2 = Utils.castView(view, R.id.iv_head_2, "field 'ivHead2'", ImageView.class);
    head2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.head2Click();
      }
    });

    view = Utils.findRequiredView(source, R.id.iv_head_3, "field 'ivHead3' and method 'head3Click'");
    target.ivHead3 = Utils.castView(view, R.id.iv_head_3, "field 'ivHead3'", ImageView.class);
    head3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.head3Click();
      }
    });

    // These views only fill fields and get no click handlers.
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name_1, "field 'tvName1'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name_2, "field 'tvName2'", TextView.class);
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name_3, "field 'tvName3'", TextView.class);
    target.tvId1 = Utils.findRequiredViewAsType(source, R.id.tv_id_1, "field 'tvId1'", TextView.class);
    target.tvId2 = Utils.findRequiredViewAsType(source, R.id.tv_id_2, "field 'tvId2'", TextView.class);
    target.tvId3 = Utils.findRequiredViewAsType(source, R.id.tv_id_3, "field 'tvId3'", TextView.class);
    target.tvCount1 = Utils.findRequiredViewAsType(source, R.id.tv_count_1, "field 'tvCount1'", TextView.class);
    target.tvCount2 = Utils.findRequiredViewAsType(source, R.id.tv_count_2, "field 'tvCount2'", TextView.class);
    target.tvCount3 = Utils.findRequiredViewAsType(source, R.id.tv_count_3, "field 'tvCount3'", TextView.class);
    target.commonTitleTb = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'commonTitleTb'", Toolbar.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);

    // bt_back is both the ivBack field and the back-click target. The same pattern is repeated
    // below for tv_right.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'ivBack' and method 'backClick'");
    target.ivBack = Utils.castView(view, R.id.bt_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);

    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'helpClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.helpClick();
      }
    });
  }

  /**
   * Clears every bound field and every listener, so the activity holds no more view references. A
   * second call throws.
   */
  @Override
  public void unbind() {
    GuardActivity target = this.target;
    // Fails fast if unbind was already called, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivHead1 = null;
    target.ivHead2 = null;
    target.ivHead3 = null;
    target.tvName1 = null;
    target.tvName2 = null;
    target.tvName3 = null;
    target.tvId1 = null;
    target.tvId2 = null;
    target.tvId3 = null;
    target.tvCount1 = null;
    target.tvCount2 = null;
    target.tvCount3 = null;
    target.commonTitleTb = null;
    target.mAppBarLayout = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;

    // Each listener is removed before its view reference is dropped, so the view no longer calls
    // back into the activity.
    head1View.setOnClickListener(null);
    head1View = null;
    head2View.setOnClickListener(null);
    head2View = null;
    head3View.setOnClickListener(null);
    head3View = null;

    backView.setOnClickListener(null);
    backView = null;
    helpView.setOnClickListener(null);
    helpView = null;
  }
}
