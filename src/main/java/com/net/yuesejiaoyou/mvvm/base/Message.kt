package com.net.yuesejiaoyou.mvvm.base

/**
 * Content of a message dialog (BaseView.showMsg): text, title, button text and what the buttons do.
 */
class Message(
    var status: HintStatus = HintStatus.MSG,
    var isAutoClose: Boolean = false,
    var isClose: Boolean = false,
    var isShowCancel: Boolean = false,
    var isInitData: Boolean = false,
    content: String? = null,
    var title: String? = null
) {
    var msg: String? = content
    var btnStr: String? = "确定"
}
