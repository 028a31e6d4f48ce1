/*
 * Hosts the IM kit's conversation list inside this fragment's container and wires a clear button.
 * The clear button first asks for confirmation. It then removes the private conversations and
 * broadcasts success over EventBus, so other screens can react.
 */
package com.net.yuesejiaoyou.im.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.hjq.toast.ToastUtils
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.databinding.FragmentMsgBinding
import com.net.yuesejiaoyou.mvvm.base.BaseFragment
import com.net.yuesejiaoyou.mvvm.base.EventMessage
import com.net.yuesejiaoyou.mvvm.base.EventType
import com.net.yuesejiaoyou.mvvm.util.noDoubleClicks
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import io.rong.imkit.IMCenter
import io.rong.imkit.conversationlist.ConversationListFragment
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import org.greenrobot.eventbus.EventBus

class MsgFragment : BaseFragment<FragmentMsgBinding>() {

    override fun initView() {
        super.initView()
        // A new ConversationListFragment replaces whatever R.id.container holds each time initView
        // runs. commit schedules the transaction rather than running it immediately.
        val fragment: Fragment = ConversationListFragment()
        childFragmentManager
                .beginTransaction()
                .replace(R.id.container, fragment)
                .commit()
    }

    override fun initEvent() {
        super.initEvent()
        binding.clear.noDoubleClicks {
            clearClick()
        }
    }

    private fun clearClick() {
        QMUIDialog.MessageDialogBuilder(context)
                .setMessage("是否清除全部聊天会话？")
                .setTitle("提示")
                .addAction("取消") { dialog: QMUIDialog, index: Int -> dialog.dismiss() }
                .addAction("清空") { dialog, index ->
                    dialog.dismiss()
                    // Clears only conversations of type PRIVATE. On success a CLEAR_ALL_MSG
                    // EventMessage is posted to the default EventBus before the success toast. On
                    // error only a failure toast appears and no event is sent.
                    IMCenter.getInstance().clearConversations(object : RongIMClient.ResultCallback<Any>() {
                        override fun onError(errorCode: RongIMClient.ErrorCode) {
                            ToastUtils.show("清除失败")
                        }

                        override fun onSuccess(result: Any?) {
                            EventBus.getDefault().post(EventMessage(EventType.CLEAR_ALL_MSG))
                            ToastUtils.show("清除成功")
                        }
                    }, Conversation.ConversationType.PRIVATE)
                }
                .show()
    }

    override fun getViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?) = FragmentMsgBinding.inflate(inflater, viewGroup, false)
}
