/*
 * Hooks into the push SDK's notification callbacks. When a notification arrives, it starts a
 * lookup of the sender's user info through UserManager, using the sender id from the push message.
 * Both callbacks return false, so the SDK itself shows the notification and handles the tap.
 */
package com.net.yuesejiaoyou.mvvm.im.receiver;

import android.content.Context;

import com.base.MyObserver;
import com.net.yuesejiaoyou.bean.UserBean;
import com.net.yuesejiaoyou.mvvm.base.UserManager;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

/*** 接收融云推送事件。 **/
public class SealNotificationReceiver extends PushMessageReceiver {

    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        UserManager.getUserInfo(pushNotificationMessage.getSenderId(), new MyObserver<UserBean>() {
            @Override
            public void onPost(UserBean userBean) {
            }
        });
        return false; // true：自己处理消息通知，页面不再跳转  false：融云SDK接管通知
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        return false;// true：自己处理消息通知，页面不再跳转  false：融云SDK接管通知
    }
}
