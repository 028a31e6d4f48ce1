/*
 * Binds TuiguangActivity's views and clicks. The decor-view constructor hands off to the
 * source-view one, which finds the list and the contact text by id and attaches debouncing
 * listeners that call qqClick, backClick, userClick and zhuboClick. The four clicked views are
 * kept so that unbind can detach their listeners. unbind also clears the activity's fields and may
 * run only once.
 */
package com.net.yuesejiaoyou.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.yuesejiaoyou.R;

public class TuiguangActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, so it also marks whether unbind has already
   * run.
   */
  private TuiguangActivity target;

  private View viewQq;

  private View viewBack;

  private View viewUser;

  private View viewZhubo;

  public TuiguangActivity_ViewBinding(TuiguangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TuiguangActivity_ViewBinding(final TuiguangActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout, naming the field in the
    // message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_qq, "field 'tvQQ' and method 'qqClick'");
    target.tvQQ = Utils.castView(view, R.id.tv_qq, "field 'tvQQ'", TextView.class);
    viewQq = view;
    // The debouncing listener ignores clicks that arrive before the first one has been handled, so
    // one tap makes one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qqClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.wenben1, "method 'userClick'");
    viewUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.wenben3, "method 'zhuboClick'");
    viewZhubo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhuboClick();
      }
    });
  }

  @Override
  public void unbind() {
    TuiguangActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvQQ = null;

    // Removing the listeners stops the views from calling into the activity after unbind.
    viewQq.setOnClickListener(null);
    viewQq = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewUser.setOnClickListener(null);
    viewUser = null;
    viewZhubo.setOnClickListener(null);
    viewZhubo = null;
  }
}
