/*
 * Error, success and hint messages all pass their text unchanged to ToastUtils.show, so on screen
 * they look the same.
 */
package com.net.yuesejiaoyou.mvvm.util;

import com.hjq.toast.ToastUtils;

public class MyToastUtils {

    public static void showErr(String msg){
        ToastUtils.show(msg);
    }

    public static void showSuc(String msg){
        ToastUtils.show(msg);
    }

    public static void showHint(String msg){
        ToastUtils.show(msg);
    }

}
