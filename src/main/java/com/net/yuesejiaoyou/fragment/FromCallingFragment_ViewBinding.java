/*
 * Binds FromCallingFragment's four display views and routes taps on comfirm and refuse to
 * comfirmClick and refuseClick. The two clickable views are kept only inside this holder, so that
 * unbind can detach their listeners after nulling the fragment's fields. unbind may run once; a
 * second call throws.
 */
package com.net.yuesejiaoyou.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.yuesejiaoyou.R;

public class FromCallingFragment_ViewBinding implements Unbinder {
  private FromCallingFragment target;

  /**
   * These hold the clicked views so their listeners can be removed later; the fragment itself has
   * no field for them.
   */
  private View comfirmView;
  private View refuseView;

  public FromCallingFragment_ViewBinding(final FromCallingFragment target, View source) {
    this.target = target;

    View view;
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    // The description string is used only in the error message if the comfirm view is absent.
    view = Utils.findRequiredView(source, R.id.comfirm, "method 'comfirmClick'");
    comfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comfirmClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.refuse, "method 'refuseClick'");
    refuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refuseClick();
      }
    });
  }

  @Override
  public void unbind() {
    FromCallingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_bg = null;
    target.photo = null;
    target.nickname = null;
    target.tvInfo = null;

    // Removing the listeners stops taps from calling back into a fragment whose bindings have been
    // cleared.
    comfirmView.setOnClickListener(null);
    comfirmView = null;
    refuseView.setOnClickListener(null);
    refuseView = null;
  }
}
