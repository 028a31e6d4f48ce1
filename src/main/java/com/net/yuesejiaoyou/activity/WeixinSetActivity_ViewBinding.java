/*
 * Connects WeixinSetActivity to its layout. The constructor looks up the edit box and the coin
 * label into the activity's fields. It also attaches click listeners on the coin label, the back
 * button and the commit button that call coinClick, backClick and commitClick. unbind undoes all
 * of this and may run only once per binding.
 */
package com.net.yuesejiaoyou.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.yuesejiaoyou.R;

public class WeixinSetActivity_ViewBinding implements Unbinder {
  private WeixinSetActivity target;

  private View tvCoinView;
  private View btBackView;
  private View tvCommitView;

  public WeixinSetActivity_ViewBinding(WeixinSetActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public WeixinSetActivity_ViewBinding(final WeixinSetActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is not under source. The description string names the
    // field or method in that error.
    target.editText = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_coin, "field 'tvCoin' and method 'coinClick'");
    target.tvCoin = Utils.castView(view, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    tvCoinView = view;
    // A debouncing listener ignores further clicks until the main thread has run once after the
    // first click, so a fast double tap triggers the method only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.coinClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'commitClick'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitClick();
      }
    });
  }

  @Override
  public void unbind() {
    WeixinSetActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.tvCoin = null;

    // The views are kept in fields only so their listeners can be removed here. This drops each
    // listener's reference to the activity.
    tvCoinView.setOnClickListener(null);
    tvCoinView = null;
    btBackView.setOnClickListener(null);
    btBackView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
