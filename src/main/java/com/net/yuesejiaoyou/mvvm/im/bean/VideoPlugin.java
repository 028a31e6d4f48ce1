/*
 * Adds a video call button to the chat input bar whose action depends on the current user's role.
 * When UserManager.isZhuBo() is true, it looks up the chat partner asynchronously and, unless the
 * lookup fails or reports a block, sends an InviteCallMessage into the private conversation
 * instead of calling. Otherwise it asks the conversation fragment to start the call itself. It
 * starts no activity for a result, so onActivityResult does nothing.
 */
package com.net.yuesejiaoyou.mvvm.im.bean;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.base.MyObserver;
import com.hjq.toast.ToastUtils;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.bean.UserBean;
import com.net.yuesejiaoyou.mvvm.base.UserManager;
import com.net.yuesejiaoyou.mvvm.im.bean.message.InviteCallMessage;
import com.net.yuesejiaoyou.mvvm.im.view.ConversationFragmentEx;
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils;

import io.rong.imkit.RongIM;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class VideoPlugin implements IPluginModule {
        @Override
        public Drawable obtainDrawable(Context context) {
                return context.getDrawable(R.mipmap.btn60_xx_spth);
        }

        @Override
        public String obtainTitle(Context context) {
                return  "视频通话";
        }

        @Override
        public void onClick(Fragment currentFragment, RongExtension extension, int index) {
               // A null fragment casts to null, and the else branch below handles that case with a
               // toast.
               ConversationFragmentEx conversationFragment = (ConversationFragmentEx)currentFragment;
                if(UserManager.isZhuBo()){
                        // The lookup is asynchronous, so every outcome is shown from onPost rather
                        // than from onClick.
                        UserManager.getUserInfo(extension.getTargetId(), new MyObserver<UserBean>() {
                                @Override
                                public void onPost(UserBean result) {
                                        // A null result means the lookup returned nothing, so the
                                        // user is asked to retry.
                                        if(result == null){
                                                MyToastUtils.showErr("请稍后重试");
                                        }else if(result.getIsBlack()==1){
                                                MyToastUtils.showErr("你已被对方拉黑");
                                        }else {
                                                InviteCallMessage inviteCallMessage = new InviteCallMessage();
                                                // The invite goes to the target id as a private
                                                // conversation whatever the current conversation
                                                // type, with no push content, push data or send
                                                // callback, so a failed send is not reported here.
                                                RongIM.getInstance().sendMessage(Message.obtain(extension.getTargetId(), Conversation.ConversationType.PRIVATE, inviteCallMessage), null, null, null);
                                                // The toast shows as soon as the send is issued,
                                                // before any delivery is confirmed.
                                                ToastUtils.show("已发送邀请");
                                        }

                                }
                        });


                }else {
                        if(conversationFragment!=null) {
                                conversationFragment.openCall();
                        }else {
                                ToastUtils.show("拨打视频失败，请稍后重试");
                        }
                }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {

        }
}
