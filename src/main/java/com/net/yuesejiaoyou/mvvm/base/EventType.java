package com.net.yuesejiaoyou.mvvm.base;

/**
 * Kinds of EventBus messages (EventMessage.msgType).
 */
public enum EventType {
    CLEAR_ALL_MSG,      //清空会话
    IM_CONNECT_SUC,     //IM连接成功
    IM_CONNECT_ERR,     //IM连接失败
    NEW_SPACE_SHARE,    //新的动态分享
    PLAY_GIFT,          //播放礼物动画
    PLAY_GIFT_CALL,     //通话中播放礼物动画
    RECHARGE,           //充值成功
    TEST                //control 状态
}
