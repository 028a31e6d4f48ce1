/*
 * Binds the views of a user-info layout into the fragment's fields and wires four clickable views
 * to its handler methods, then undoes both in unbind. The constructor looks up each id under the
 * given root view, and the lookup helpers throw if an id is absent or its view has the wrong
 * class, so the layout must hold every id used here. Each clickable view is also kept in a private
 * field of this binder, because unbind detaches the listeners after the fragment's own fields are
 * already nulled. unbind may run once per binder; a second call throws.
 */
package com.net.yuesejiaoyou.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.yuesejiaoyou.R;

public class UserInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is what marks the binding as
   * already released.
   */
  private UserInfoFragment target;

  /**
   * Click-wired views are held here as well as in the fragment, since unbind clears the fragment
   * fields before removing these listeners, and ll_guard has no fragment field at all.
   */
  private View recyclerViewClick;

  private View tvGiftCountClick;

  private View tvGuardClick;

  private View llGuardClick;

  public UserInfoFragment_ViewBinding(final UserInfoFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView' and method 'giftDetailClick'");
    target.recyclerView = Utils.castView(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    recyclerViewClick = view;
    // The debouncing listener drops a further click that lands before the main thread has handled
    // the first one, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giftDetailClick();
      }
    });
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView1'", RecyclerView.class);
    target.tvPj1 = Utils.findRequiredViewAsType(source, R.id.pj1, "field 'tvPj1'", TextView.class);
    target.tvPj2 = Utils.findRequiredViewAsType(source, R.id.pj2, "field 'tvPj2'", TextView.class);
    target.tvPj3 = Utils.findRequiredViewAsType(source, R.id.pj3, "field 'tvPj3'", TextView.class);
    target.tvGood = Utils.findRequiredViewAsType(source, R.id.text_view_evaluate_good, "field 'tvGood'", TextView.class);
    target.tvBad = Utils.findRequiredViewAsType(source, R.id.text_view_evaluate_difference, "field 'tvBad'", TextView.class);
    // The gift count text and the gift recycler both route to the same giftDetailClick handler.
    view = Utils.findRequiredView(source, R.id.tv_gift, "field 'tvGiftCount' and method 'giftDetailClick'");
    target.tvGiftCount = Utils.castView(view, R.id.tv_gift, "field 'tvGiftCount'", TextView.class);
    tvGiftCountClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giftDetailClick();
      }
    });
    target.qinmiRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_qinmi, "field 'qinmiRecycler'", RecyclerView.class);
    target.ivTop1 = Utils.findRequiredViewAsType(source, R.id.iv_guard_top1, "field 'ivTop1'", ImageView.class);
    target.ivTop2 = Utils.findRequiredViewAsType(source, R.id.iv_guard_top2, "field 'ivTop2'", ImageView.class);
    target.ivTop3 = Utils.findRequiredViewAsType(source, R.id.iv_guard_top3, "field 'ivTop3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_guard, "field 'tvGuard' and method 'guardClick'");
    target.tvGuard = Utils.castView(view, R.id.tv_guard, "field 'tvGuard'", TextView.class);
    tvGuardClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.guardClick();
      }
    });
    target.tvRating = Utils.findRequiredViewAsType(source, R.id.tv_rating, "field 'tvRating'", TextView.class);
    target.tvCallRate = Utils.findRequiredViewAsType(source, R.id.tv_callrate, "field 'tvCallRate'", TextView.class);
    target.tvLoginTime = Utils.findRequiredViewAsType(source, R.id.tv_logintime, "field 'tvLoginTime'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    // Only a click handler is bound for this id; the fragment gets no field for it, so
    // llGuardClick is the sole reference unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.ll_guard, "method 'guardListClick'");
    llGuardClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.guardListClick();
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoFragment target = this.target;
    // Copying the field to a local first lets the check and the reset happen before any fragment
    // field is touched, so a repeated unbind fails at once without clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recyclerView1 = null;
    target.tvPj1 = null;
    target.tvPj2 = null;
    target.tvPj3 = null;
    target.tvGood = null;
    target.tvBad = null;
    target.tvGiftCount = null;
    target.qinmiRecycler = null;
    target.ivTop1 = null;
    target.ivTop2 = null;
    target.ivTop3 = null;
    target.tvGuard = null;
    target.tvRating = null;
    target.tvCallRate = null;
    target.tvLoginTime = null;
    target.tvHeight = null;
    target.tvWeight = null;
    target.tvCity = null;
    target.tvStar = null;

    // Listeners are removed so these views stop holding the anonymous listeners, each of which
    // captures the fragment.
    recyclerViewClick.setOnClickListener(null);
    recyclerViewClick = null;
    tvGiftCountClick.setOnClickListener(null);
    tvGiftCountClick = null;
    tvGuardClick.setOnClickListener(null);
    tvGuardClick = null;
    llGuardClick.setOnClickListener(null);
    llGuardClick = null;
  }
}
