/*
 * Backs a call screen with one host, whose id is held in fromUserId and whose room details are
 * held in zhubo. Each network call uses RxHttp and is bound to this ViewModel's lifecycle through
 * life(this), and the results are posted into the MutableLiveData fields that the UI observes. Set
 * fromUserId before calling chargeMsg, star, guard or getUserInfo, and set zhubo before
 * callInvite, because it is lateinit. config tears down and rebuilds the shared RTC engine, so it
 * belongs before callInvite joins a room.
 */
package com.net.yuesejiaoyou.mvvm.im.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import cn.rongcloud.rtc.api.RCRTCConfig
import cn.rongcloud.rtc.api.RCRTCEngine
import cn.rongcloud.rtc.api.RCRTCRoom
import cn.rongcloud.rtc.api.RCRTCRoomConfig
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback
import cn.rongcloud.rtc.api.stream.RCRTCVideoStreamConfig
import cn.rongcloud.rtc.base.RCRTCLiveRole
import cn.rongcloud.rtc.base.RCRTCParamsType
import cn.rongcloud.rtc.base.RCRTCRoomType
import cn.rongcloud.rtc.base.RTCErrorCode

import com.google.gson.Gson
import com.net.yuesejiaoyou.bean.GiftBean
import com.net.yuesejiaoyou.bean.UserBean
import com.net.yuesejiaoyou.bean.ZhuboInfo
import com.net.yuesejiaoyou.mvvm.base.BaseViewModel
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.bean.NoCodeResult
import com.net.yuesejiaoyou.mvvm.im.bean.ChargeMsgResult
import com.net.yuesejiaoyou.mvvm.im.bean.message.CallInviteMessage
import com.net.yuesejiaoyou.mvvm.im.data.RongManager
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.net.yuesejiaoyou.utils.Tools
import com.network.OnError
import com.rxjava.rxlife.life

import io.reactivex.android.schedulers.AndroidSchedulers
import io.rong.imkit.RongIM
import io.rong.imlib.IRongCallback
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

import org.json.JSONObject

import rxhttp.wrapper.param.RxHttp

class VideoVm(application: Application) :BaseViewModel(application){

    /**通话前检查*/
    fun checkCall(){
        // Both callbacks are empty, so the request is sent but neither its result nor its error
        // reaches the UI.
        post(postJson("/videooraudio/kehuCheck").setDomainToUrl2IfAbsent(), String::class.java).subscribe({
        }, OnError {
        })
    }

    val starResult = MutableLiveData<String>()
    val guardResult = MutableLiveData<Boolean>()
    val giftList = MutableLiveData<List<GiftBean>>()

    /**发消息*/
    fun chargeMsg(content:String){
        // The server decides whether the message may be sent. retry(3) resubmits a failed request
        // up to three times before OnError runs.
        postJson("/chatSet/sendMessgae").add("zhuboId",fromUserId).add("content",content).add("msgType",1)
            .asClass(ChargeMsgResult::class.java).retry(3).observeOn(AndroidSchedulers.mainThread())
            .life(this)
            .subscribe({
                // Code 1 means allowed: the text is sent to fromUserId over Rong and echoed
                // through showMsg. Code 0 calls Tools.showCharge, codes 4 and 5 show fixed error
                // toasts, and any other code shows the server's msg.
                when(it.code){
                    0->{
                        Tools.showCharge(getApplication<Application>())
                    }
                    1->{
                        RongManager.senTextMsg(content,fromUserId.toString())
                        showMsg.postValue(content)
                    }
                    4->{
                        MyToastUtils.showErr("您被对方拉黑了")
                    }
                    5->{
                        MyToastUtils.showErr("发送内容包含敏感词")
                    }
                    else->{
                        MyToastUtils.showErr(it.msg)
                    }
                }
            }, OnError {
                MyToastUtils.showErr(it.errorMsg)
            })
    }

    /**加关注*/
    fun star(){
        // param3 carries the current follow flag from userBean. If getUserInfo has not filled
        // userBean yet, it is sent as null.
        RxHttp.postForm("/ar?mode=A-user-mod&mode2=guanzhu").add("param1",UserManager.getUser()?.id).add("param2",fromUserId).add("param3",userBean.value?.user_is_guanzhu)
            .setDomainToBaseUrlIfAbsent()
            .asClass(NoCodeResult::class.java).retry(2).observeOn(AndroidSchedulers.mainThread())
            .life(this)
            .subscribe({
                // This changes the UserBean in place, and that does not notify userBean observers,
                // so starResult is what carries the new state to the UI.
                userBean.value?.user_is_guanzhu=it.success.toInt()
                starResult.postValue(it.success)
            }, OnError {
                MyToastUtils.showErr(it.errorMsg)
            })
    }

    /**守护*/
    fun guard(){
        // Only success posts to guardResult. A failure shows a toast and leaves guardResult
        // unchanged.
        post(postJson("/guard/guardZhubo").add("zhuboId",fromUserId), String::class.java).subscribe({
            MyToastUtils.showSuc("守护成功")
            guardResult.postValue(true)
        }, OnError {
            MyToastUtils.showErr(it.errorMsg)
        })
    }
    /**
     * Defaults to 0 until the caller assigns the host id.
     */
    var fromUserId = 0

    fun getUserInfo(){
        // The response string is parsed as JSON and its "result" field is deserialized into a
        // UserBean. A null response and a failure after five retries both post null, so observers
        // must handle null.
        RxHttp.postJson("/process/userdata/getZhuboInfo").add("zhuboId",fromUserId).asResult(String::class.java).retry(5)
            .observeOn(AndroidSchedulers.mainThread())
            .life(this)
            .subscribe({
                if (it!=null){
                    val  resultStr= JSONObject(it).getString("result")
                    userBean.postValue(Gson().fromJson(resultStr, UserBean::class.java))
                }else{
                    userBean.postValue(null)
                }
            },{
                userBean.postValue(null)
            })

    }

    fun getGift(){
        // Posts null on failure, so observers cannot tell a failed request apart from the case
        // where no list was loaded.
        RxHttp.postForm("/ar?mode=A-user-mod&mode2=gift_list").asList(GiftBean::class.java)
            .observeOn(AndroidSchedulers.mainThread()).retry(2)
            .life(this)
            .subscribe({
                giftList.postValue(it)
            }, OnError {
                giftList.postValue(null)
            })
    }

    /**
     * Assigned only when joinRoom succeeds in callInvite.
     */
    var room: RCRTCRoom?=null

    lateinit var zhubo: ZhuboInfo

    val showMsg=MutableLiveData<String>()


    var userBean= MutableLiveData<UserBean>()

    /**发送拨打语音消息*/
    fun callInvite(callback: IRongCallback.ISendMessageCallback){
        // 创建房间参数
        val builder: RCRTCRoomConfig.Builder = RCRTCRoomConfig.Builder.create()
        // The room is joined as a MEETING-type room with the AUDIENCE live role.
        builder.setRoomType(RCRTCRoomType.MEETING)
        builder.setLiveRole(RCRTCLiveRole.AUDIENCE)
        val config: RCRTCRoomConfig = builder.build()
        // The invite is sent only after the join succeeds, so its roomId comes from the room
        // actually joined. The result of that send is reported to the caller's callback.
        RCRTCEngine.getInstance().joinRoom(zhubo.roomid,config,object : IRCRTCResultDataCallback<RCRTCRoom>{
            override fun onSuccess(data: RCRTCRoom?) {
                room=data
                //发送融云拨打语音消息
                val callInviteMessage=CallInviteMessage(data?.roomId,zhubo?.zhuboName,zhubo?.zhuboHeadpic)
                RongIM.getInstance().sendMessage(Message.obtain(zhubo.zhuboId,Conversation.ConversationType.PRIVATE,callInviteMessage),null,null,callback)

            }

            // On a failed join, a toast is shown and close() is called, and no invite message is
            // sent.
            override fun onFailed(errorCode: RTCErrorCode) {
                MyToastUtils.showErr("拨打失败，请稍后重试")
                close()
            }

        })
    }

    /**配置直播引擎*/
    fun config(context: Context){


        // 创建引擎配置
        val builder = RCRTCConfig.Builder.create()
        // 是否启用硬件解码
        builder.enableHardwareDecoder(true)
        // 是否启用硬件编码
        builder.enableHardwareEncoder(true)
        // 关闭音视频加密
        builder.enableAudioEncryption(false)
        builder.enableVideoEncryption(false)
        // unInit runs before init so that repeated config calls always start from a newly
        // initialized engine.
        RCRTCEngine.getInstance().unInit()
        RCRTCEngine.getInstance().init(context, builder.build())
        // 配置视频流
        val configBuilder = RCRTCVideoStreamConfig.Builder.create()
        // 设置视频分辨率
        configBuilder.setVideoResolution(RCRTCParamsType.RCRTCVideoResolution.RESOLUTION_720_1280)
        // 设置视频帧率
        configBuilder.setVideoFps(RCRTCParamsType.RCRTCVideoFps.Fps_10)
        // 设置最小码率
        configBuilder.setMinRate(250)
        // 设置最大码率
        configBuilder.setMaxRate(2200)
        // 配置默认视频流
        RCRTCEngine.getInstance().defaultVideoStream.setVideoConfig(configBuilder.build())
        // 设置是否使用扬声器
        RCRTCEngine.getInstance().enableSpeaker(false)
    }






}
