package com.net.yuesejiaoyou.mvvm.base;

/**
 * Runs when a self-closing tip dialog has closed (BaseView.showTipDialog).
 */
public interface DialogAction {
    void onCancle();
}
