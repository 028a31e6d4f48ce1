/*
 * Connects SettingActivity's layout to its fields and click methods. The constructor finds each
 * required view in the source tree, stores it in the matching activity field where there is one,
 * and attaches a debouncing click listener that calls the activity method. It keeps its own
 * references to the clicked views so unbind() can remove those listeners later. unbind() may be
 * called only once; it clears the activity's view fields and then detaches and drops each stored
 * listener.
 */
package com.net.yuesejiaoyou.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.yuesejiaoyou.R;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(); null afterwards, which is how a second unbind() call is
   * detected.
   */
  private SettingActivity target;

  /**
   * Kept only so unbind() can remove the listener from each view; the activity itself does not
   * store most of these views.
   */
  private View qunfaView;
  private View collectView;
  private View blackView;
  private View privacyProView;
  private View backView;
  private View quanxianView;
  private View helpView;
  private View quanxianTvView;
  private View exitView;
  private View clearView;
  private View privacyView;
  private View xieyiView;
  private View aboutView;
  private View checkView;
  private View zhuxiaoView;
  private View safeView;
  private View youthView;
  private View serviceView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * before this constructor runs.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding stops with an exception at the first required id not found under source, leaving later
   * fields and listeners unset.
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // tv_qunfa is needed both as a field and as a click target, so the same view is cast to
    // TextView for the field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_qunfa, "field 'tvQunfa' and method 'qunfaClick'");
    target.tvQunfa = Utils.castView(view, R.id.tv_qunfa, "field 'tvQunfa'", TextView.class);
    qunfaView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, so a quick
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qunfaClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'collectClick'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collectClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_black, "field 'tvBlack' and method 'blackClick'");
    target.tvBlack = Utils.castView(view, R.id.tv_black, "field 'tvBlack'", TextView.class);
    blackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.blackClick();
      }
    });
    // tvVersion, more and switchButton have no click methods, so they get no listener and no
    // stored view field here.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_privacy_pro, "field 'tvPrivacyPro' and method 'privacyProClick'");
    target.tvPrivacyPro = Utils.castView(view, R.id.tv_privacy_pro, "field 'tvPrivacyPro'", TextView.class);
    privacyProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacyProClick();
      }
    });
    target.more = Utils.findRequiredView(source, R.id.more, "field 'more'");
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.recom, "field 'switchButton'", SwitchButton.class);
    // Click-only views such as bt_back are not assigned to any activity field; the stored backView
    // is the only reference to them.
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'backClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.quanxian, "method 'qClick'");
    quanxianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'helpClick'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.helpClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quanxian, "method 'quanxianClick'");
    quanxianTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quanxianClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "method 'exitClick'");
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'clearCache'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearCache();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'privacyClick'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'xieyiClick'");
    xieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xieyiClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'aboutClick'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutClick();
      }
    });
    // The listener is attached even when onCreate later hides tv_check; hiding it only stops the
    // user from reaching it.
    view = Utils.findRequiredView(source, R.id.tv_check, "method 'checkUpdate'");
    checkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkUpdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhuxiao, "method 'zhuxiaoClick'");
    zhuxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhuxiaoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_safe, "method 'safeClick'");
    safeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.safeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_youth, "method 'childrenClick'");
    youthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.childrenClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'kefuClick'");
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kefuClick();
      }
    });
  }

  /**
   * Must run only once per binding; it clears the activity's fields before the listeners so the
   * activity drops its view references first.
   */
  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call finds target already null and throws instead of clearing views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQunfa = null;
    target.tvCollect = null;
    target.tvBlack = null;
    target.tvVersion = null;
    target.tvPrivacyPro = null;
    target.more = null;
    target.switchButton = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous DebouncingOnClickListener.
    qunfaView.setOnClickListener(null);
    qunfaView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    blackView.setOnClickListener(null);
    blackView = null;
    privacyProView.setOnClickListener(null);
    privacyProView = null;
    backView.setOnClickListener(null);
    backView = null;
    quanxianView.setOnClickListener(null);
    quanxianView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    quanxianTvView.setOnClickListener(null);
    quanxianTvView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    checkView.setOnClickListener(null);
    checkView = null;
    zhuxiaoView.setOnClickListener(null);
    zhuxiaoView = null;
    safeView.setOnClickListener(null);
    safeView = null;
    youthView.setOnClickListener(null);
    youthView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
  }
}
