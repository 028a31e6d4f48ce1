/*
 * Connects an AuthenticateActivity to its layout through ButterKnife: the constructor looks up
 * each view by id, stores the ones the activity keeps in its fields, and attaches click listeners
 * that call the matching activity method. The two constructors must run after the activity has set
 * its content view, because every lookup is required and fails if the id isn't in the tree. Each
 * view that gets a listener is also held in a private field, so unbind can detach the listeners
 * and drop both the activity fields and its own references. unbind may run only once per binding.
 */
package com.net.yuesejiaoyou.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.yuesejiaoyou.R;

/**
 * Holds the bound activity and one View per click target; each of these fields is set once in the
 * constructor and cleared in unbind.
 */
public class AuthenticateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null here to detect a second call.
   */
  private AuthenticateActivity target;

  private View view2131297093;

  private View view2131297112;

  private View view2131297122;

  private View view2131296501;

  private View view2131297216;

  private View view2131297239;

  private View view2131297221;

  private View view2131297210;

  private View view2131297219;

  private View view2131297229;

  private View view2131297207;

  private View view2131297237;

  private View view2131297240;

  private View view2131297208;

  private View view2131297209;

  /**
   * Binds against the window's decor view, so the whole activity hierarchy is searched;
   * BaseActivity.onCreate reaches this through ButterKnife.bind(this) after setContentView.
   */
  @UiThread
  public AuthenticateActivity_ViewBinding(AuthenticateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticateActivity_ViewBinding(final AuthenticateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts, and the quoted text is only used in the
    // exception message if the view is absent or of the wrong type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.nickname_text, "field 'tvName'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", FrameLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", FrameLayout.class);
    // For views that are both a field and a click target, the view is looked up once, cast into
    // the field, kept for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'leftClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131297093 = view;
    // DebouncingOnClickListener drops a repeated click that arrives before the first one is
    // handled, so quick double taps call leftClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'addPicture'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view2131297112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPicture();
      }
    });
    target.idCard1 = Utils.findRequiredViewAsType(source, R.id.iv_idcard_1, "field 'idCard1'", ImageView.class);
    target.idCard2 = Utils.findRequiredViewAsType(source, R.id.iv_idcard_2, "field 'idCard2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_video, "field 'ivVideo' and method 'addVideo'");
    target.ivVideo = Utils.castView(view, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    view2131297122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addVideo();
      }
    });
    // Views bound only for a click have no activity field; the private field is the only reference
    // kept to them.
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
    view2131296501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nickname, "method 'nickClick'");
    view2131297216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nickClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wxnum, "method 'weixinClick'");
    view2131297239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weixinClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phonenum, "method 'phoneClick'");
    view2131297221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_label, "method 'labelClick'");
    view2131297210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.labelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personality, "method 'signClick'");
    view2131297219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sexname, "method 'sexClick'");
    view2131297229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sexClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_height, "method 'heightClick'");
    view2131297207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.heightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weight, "method 'weightClick'");
    view2131297237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xingzuo, "method 'xingzuoClick'");
    view2131297240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xingzuoClick();
      }
    });
    // idcard1Click is the only handler here that receives the clicked view p0.
    view = Utils.findRequiredView(source, R.id.ll_idcard_1, "method 'idcard1Click'");
    view2131297208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.idcard1Click(p0);
      }
    });
    // The ll_idcard_2 row calls the same idcard1Click handler, also passing the clicked view.
    view = Utils.findRequiredView(source, R.id.ll_idcard_2, "method 'idcard1Click'");
    view2131297209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.idcard1Click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field nulled before any clearing, so a second unbind
    // call finds null and throws instead of clearing twice.
    AuthenticateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields the constructor assigned are nulled, which lets the activity's views be
    // collected.
    target.tvName = null;
    target.submit = null;
    target.llLeft = null;
    target.llRight = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.idCard1 = null;
    target.idCard2 = null;
    target.ivVideo = null;

    // Each stored view gets a null listener before its reference is dropped, so a later click on a
    // still-attached view no longer calls into the activity.
    view2131297093.setOnClickListener(null);
    view2131297093 = null;
    view2131297112.setOnClickListener(null);
    view2131297112 = null;
    view2131297122.setOnClickListener(null);
    view2131297122 = null;
    view2131296501.setOnClickListener(null);
    view2131296501 = null;
    view2131297216.setOnClickListener(null);
    view2131297216 = null;
    view2131297239.setOnClickListener(null);
    view2131297239 = null;
    view2131297221.setOnClickListener(null);
    view2131297221 = null;
    view2131297210.setOnClickListener(null);
    view2131297210 = null;
    view2131297219.setOnClickListener(null);
    view2131297219 = null;
    view2131297229.setOnClickListener(null);
    view2131297229 = null;
    view2131297207.setOnClickListener(null);
    view2131297207 = null;
    view2131297237.setOnClickListener(null);
    view2131297237 = null;
    view2131297240.setOnClickListener(null);
    view2131297240 = null;
    view2131297208.setOnClickListener(null);
    view2131297208 = null;
    view2131297209.setOnClickListener(null);
    view2131297209 = null;
  }
}
