package com.net.yuesejiaoyou.mvvm.base;

/**
 * Page feedback kinds handled by BaseView.handleHintMessage.
 */
public enum HintStatus {
    LOADING,            //加载中(列表)
    DIALOG_LOADING,     //加载中(弹框)
    LOADING_END,
    DIALOG_LOADING_END,
    LOADING_ERR,        //加载错误(列表)
    DIALOG_ERR,         //错误(弹框)
    LOADING_NET_ERR,    //无网络
    EMPTY,              //空数据
    DIALOG_SUC,         //成功(弹框)
    CLOSE,              //关闭页面
    DIALOG_ERR_RETRY,   //错误，可重试
    MSG                 //信息对话框
}
