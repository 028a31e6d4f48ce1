/*
 * Clears the signed-in user's saved session keys from the "Acitivity" shared preferences, then
 * signs the analytics profile off and calls the application's logout. One instance is created
 * eagerly when the class loads and is reached only through getInstance.
 */
package com.net.yuesejiaoyou.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.net.yuesejiaoyou.base.YhApplication;
import com.umeng.analytics.MobclickAgent;

public class PojoLoginManager {
    private static final String TAG = "TUIKit";
    private static PojoLoginManager instance = new PojoLoginManager();

    public static PojoLoginManager getInstance() {
        return instance;
    }

    private PojoLoginManager() {
    }

    public void loginout(Context context) {
        SharedPreferences sp = context.getSharedPreferences("Acitivity",
                Context.MODE_PRIVATE);
        // apply() writes the removals asynchronously, so the two calls below run before the file
        // is on disk. Keys not listed here, such as user_invite, stay in the same preferences.
        sp.edit()
                .remove("token")
                .remove("user_token")
                .remove("user_uid")
                .remove("user_nick")
                .remove("user_head")
                .remove("user_sex")
                .remove("user_zhubo")
                .remove("user_agent")
                .remove("user_phone")
                .remove("user_vip")
                .remove("back_live")
                .apply();
        MobclickAgent.onProfileSignOff();
        YhApplication.logout();
    }

}
