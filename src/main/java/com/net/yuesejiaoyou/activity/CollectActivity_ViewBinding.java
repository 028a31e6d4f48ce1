/*
 * Binds CollectActivity's view pager and its two tab text views from a root view and wires their
 * clicks. ilike calls likeClick, ibuy calls buyClick, and bt_back calls backClick, each through a
 * debouncing listener. Views that get listeners are kept in fields so unbind can detach them;
 * unbind clears the activity's fields and works only once.
 */
package com.net.yuesejiaoyou.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.yuesejiaoyou.R;

public class CollectActivity_ViewBinding implements Unbinder {
  private CollectActivity target;

  private View viewIlike;
  private View viewIbuy;
  private View viewBack;

  public CollectActivity_ViewBinding(CollectActivity target) {
    // The decor view is the lookup root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public CollectActivity_ViewBinding(final CollectActivity target, View source) {
    this.target = target;

    // The pager is only assigned; it gets no listener.
    target.vp = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'vp'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ilike, "field 'ilike' and method 'likeClick'");
    target.ilike = Utils.castView(view, R.id.ilike, "field 'ilike'", TextView.class);
    viewIlike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.likeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibuy, "field 'ibuy' and method 'buyClick'");
    target.ibuy = Utils.castView(view, R.id.ibuy, "field 'ibuy'", TextView.class);
    viewIbuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyClick();
      }
    });
    // The back view has a listener but no activity field.
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    CollectActivity target = this.target;
    // Clearing target first makes any later call throw instead of acting on released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.ilike = null;
    target.ibuy = null;

    // Listeners are removed so the views stop referencing the activity.
    viewIlike.setOnClickListener(null);
    viewIlike = null;
    viewIbuy.setOnClickListener(null);
    viewIbuy = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
