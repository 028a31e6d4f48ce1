/*
 * Three static constants: a show limit of 3, a scale step of 0.05, and a Y offset computed once by
 * Tools.dip2px(32).
 */
package com.net.yuesejiaoyou.card;

import com.net.yuesejiaoyou.mvvm.util.Tools;

public class CardConfig {
    public static final int SHOW_MAX_COUNT = 3;
    //缩放比例
    public static final float SCALE = 0.05f;
    //偏移
    public static final float TRANSLATION_Y = Tools.dip2px(32);

}
