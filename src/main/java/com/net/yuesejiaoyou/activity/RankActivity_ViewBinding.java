/*
 * Connects a RankActivity to the views of its layout and later disconnects them. The constructor
 * looks up each required view by resource id and casts it into the matching activity field. For
 * eleven clickable views it also installs a debouncing listener that forwards taps to an activity
 * method, and it keeps its own reference to each of those views. unbind must run at most once
 * after construction: it nulls every activity field, clears the listeners and drops the stored
 * views, and a second call throws.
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

public class RankActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private RankActivity target;

  /**
   * These view fields are kept only so unbind can detach their click listeners after the
   * activity's own fields have been cleared.
   */
  private View tvBeatyView;

  private View tvMoneyView;

  private View tvHotView;

  private View tvScoreView;

  private View ivBackView;

  private View tvDayView;

  private View tvMonthView;

  private View tvAllView;

  private View ivHead1View;

  private View ivHead2View;

  private View ivHead3View;

  /**
   * Binds against the window's decor view, so every id is searched in the whole activity window;
   * the content view must already be set, or the required lookups fail.
   */
  public RankActivity_ViewBinding(RankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RankActivity_ViewBinding(final RankActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view goes through the same steps: find it, cast it into the activity field,
    // keep it for unbind, then attach the listener. The quoted description only appears in the
    // exception thrown when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_meili, "field 'tvBeaty' and method 'beatyClick'");
    target.tvBeaty = Utils.castView(view, R.id.tv_meili, "field 'tvBeaty'", TextView.class);
    tvBeatyView = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled, so a
    // fast double tap runs beatyClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.beatyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tuhao, "field 'tvMoney' and method 'montyClick'");
    target.tvMoney = Utils.castView(view, R.id.tv_tuhao, "field 'tvMoney'", TextView.class);
    tvMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.montyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot, "field 'tvHot' and method 'hotClick'");
    target.tvHot = Utils.castView(view, R.id.tv_hot, "field 'tvHot'", TextView.class);
    tvHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hotClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_score, "field 'tvScore' and method 'scoreClick'");
    target.tvScore = Utils.castView(view, R.id.tv_score, "field 'tvScore'", TextView.class);
    tvScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scoreClick();
      }
    });
    // The back button is cast to ImageView, so a layout that uses another widget type for bt_back
    // fails here at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'ivBack' and method 'backClick'");
    target.ivBack = Utils.castView(view, R.id.bt_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    // recyclerView, and the rank 1 to 3 name, id and count texts further down, get no listener, so
    // unbind only nulls their activity fields.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'dayClick'");
    target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
    tvDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'monthClick'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    tvMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.monthClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'allClick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allClick();
      }
    });
    // The three head images follow the same pattern, each wired to its own handler from head1Click
    // to head3Click.
    view = Utils.findRequiredView(source, R.id.iv_head_1, "field 'ivHead1' and method 'head1Click'");
    target.ivHead1 = Utils.castView(view, R.id.iv_head_1, "field 'ivHead1'", ImageView.class);
    ivHead1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.head1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head_2, "field 'ivHead2' and method 'head2Click'");
    target.ivHead2 = Utils.castView(view, R.id.iv_head_2, "field 'ivHead2'", ImageView.class);
    ivHead2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.head2Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head_3, "field 'ivHead3' and method 'head3Click'");
    target.ivHead3 = Utils.castView(view, R.id.iv_head_3, "field 'ivHead3'", ImageView.class);
    ivHead3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.head3Click();
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call, because these views need no
    // stored reference for unbind.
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
  }

  @Override
  public void unbind() {
    // Copying target to a local first lets the binding mark itself unbound while it still clears
    // the activity's fields; a second call finds null and throws instead of silently passing.
    RankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any access to these fields in the activity meets null rather than a view from
    // the unbound layout.
    target.tvBeaty = null;
    target.tvMoney = null;
    target.tvHot = null;
    target.tvScore = null;
    target.ivBack = null;
    target.recyclerView = null;
    target.tvDay = null;
    target.tvMonth = null;
    target.tvAll = null;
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

    // Removing each listener drops the anonymous listener objects, which capture the activity
    // through target; the stored view reference is then cleared as well.
    tvBeatyView.setOnClickListener(null);
    tvBeatyView = null;
    tvMoneyView.setOnClickListener(null);
    tvMoneyView = null;
    tvHotView.setOnClickListener(null);
    tvHotView = null;
    tvScoreView.setOnClickListener(null);
    tvScoreView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvDayView.setOnClickListener(null);
    tvDayView = null;
    tvMonthView.setOnClickListener(null);
    tvMonthView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    ivHead1View.setOnClickListener(null);
    ivHead1View = null;
    ivHead2View.setOnClickListener(null);
    ivHead2View = null;
    ivHead3View.setOnClickListener(null);
    ivHead3View = null;
  }
}
