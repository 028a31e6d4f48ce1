/*
 * Connects a ModifyAvaterActivity to its layout. The constructor looks up three views into the
 * activity's fields and gives four views debounced click listeners that call the activity's
 * handler methods. Each clicked view is kept in a field so that unbind can remove its listener
 * later. unbind may run only once after construction; a second call throws.
 */
package com.net.yuesejiaoyou.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.yuesejiaoyou.R;

public class ModifyAvaterActivity_ViewBinding implements Unbinder {
  private ModifyAvaterActivity target;

  private View view2131297071;

  private View view2131296336;

  private View view2131298112;

  private View view2131296632;

  public ModifyAvaterActivity_ViewBinding(ModifyAvaterActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyAvaterActivity_ViewBinding(final ModifyAvaterActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not of the given type.
    target.nicheng = Utils.findRequiredViewAsType(source, R.id.nicheng, "field 'nicheng'", TextView.class);
    target.touxiang = Utils.findRequiredViewAsType(source, R.id.touxiang, "field 'touxiang'", ImageView.class);
    // ll_name is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.ll_name, "field 'llName' and method 'nameClick'");
    target.llName = Utils.castView(view, R.id.ll_name, "field 'llName'", RelativeLayout.class);
    view2131297071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nameClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_avater, "method 'avaterClick'");
    view2131296336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.avaterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.queding, "method 'commitClick'");
    view2131298112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
    view2131296632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    ModifyAvaterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail with the exception above.
    this.target = null;

    target.nicheng = null;
    target.touxiang = null;
    target.llName = null;

    // The anonymous listeners hold the activity, so removing them drops those references.
    view2131297071.setOnClickListener(null);
    view2131297071 = null;
    view2131296336.setOnClickListener(null);
    view2131296336 = null;
    view2131298112.setOnClickListener(null);
    view2131298112 = null;
    view2131296632.setOnClickListener(null);
    view2131296632 = null;
  }
}
