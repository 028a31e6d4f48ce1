/*
 * Gives screen ViewModels a shared way to report UI state and to build network requests. Status
 * changes go out as HintMessage values on hintMessage, dialog content as Message values on msg,
 * and a login prompt as false on isLogin. All of them use postValue, so they can be sent from any
 * thread and reach whatever observes these LiveData. Request builders (get, postJson, postForm)
 * make RxHttp params from a URL and an optional map. The extension and wrapper methods then parse
 * the result, deliver it on the main thread, retry on error and bind the stream to this ViewModel
 * through life.
 */
package com.net.yuesejiaoyou.mvvm.base

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.network.ErrorInfo
import com.rxjava.rxlife.ObservableLife
import com.rxjava.rxlife.ScopeViewModel
import com.rxjava.rxlife.life

import io.reactivex.android.schedulers.AndroidSchedulers

import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpFormParam
import rxhttp.wrapper.param.RxHttpJsonParam
import rxhttp.wrapper.param.RxHttpNoBodyParam

open class BaseViewModel(application: Application) : ScopeViewModel(application) {
    /**
     * Takes the runtime subclass's simple name, so each subclass gets its own tag.
     */
    protected var TAG:String = javaClass.simpleName

    /**
     * Within this class only false is ever posted here, and only by isLogin(code) on a 401.
     */
    val isLogin: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * lazy creates each LiveData on first access, whether that access comes from an observer or
     * from a post.
     */
    val hintMessage: MutableLiveData<HintMessage> by lazy { MutableLiveData<HintMessage>() }

    val msg: MutableLiveData<Message> by lazy { MutableLiveData<Message>() }

    /**
     * Maps a result code to a page state: 0 gives the empty state, 1024 the network-error state,
     * and any other code shows the given message as a load error; for example, code 500 with "x"
     * posts LOADING_ERR, isClose false, "x".
     */
    protected fun showCodeErr(code: Int, msg: String) {
        when (code) {
            0 ->
                hintMessage.postValue(HintMessage(HintStatus.EMPTY, false, "暂无数据"))
            1024 -> showErr("网络错误", HintStatus.LOADING_NET_ERR)
            else -> {
                // This call resolves to the (String?, Boolean) overload, so the status is
                // LOADING_ERR.
                showErr(msg, false)
            }
        }
    }

    /**
     * Returns false only for 401, after posting false to isLogin so an observer can react; every
     * other code, including error codes, counts as logged in.
     */
    fun isLogin(code: Int): Boolean {
        if (code == 401) {
            openLogin()
            return false
        }
        return true
    }

    /**
     * Always returns true, unlike isLogin(code).
     */
    fun isLogin(): Boolean {
        return true
    }
    private fun openLogin(){
        isLogin.postValue(false)
    }

    /**
     * On the first page, showCodeErr replaces the page with an error state; on later pages only a
     * toast is shown and hintMessage is left unchanged.
     */
    fun showListErr(error: ErrorInfo,isFirstPage:Boolean){
        if (isFirstPage) {
            showCodeErr(error.errorCode, error.errorMsg)
        } else {
            MyToastUtils.showErr(error.errorMsg)
        }
    }

    /**
     * Same as above, for callers that hold the code and the message separately.
     */
    fun showListErr(errorCode:Int,errorMsg:String,isFirstPage:Boolean){
        if (isFirstPage) {
            showCodeErr(errorCode,errorMsg)
        } else {
            MyToastUtils.showErr(errorMsg)
        }
    }
    /**
     * The other showErr forms either end here or post the same LOADING_ERR status directly.
     */
    open fun showErr(msg: String? = "加载失败", type: HintStatus = HintStatus.LOADING_ERR,isClose: Boolean = false) {
        hintMessage.postValue(HintMessage(type, isClose, msg))
    }
    open fun showErr(msg: String? = "加载失败", isClose: Boolean = false) {
        hintMessage.postValue(HintMessage(HintStatus.LOADING_ERR, isClose, msg))
    }
    open fun showTipErr(msg: String? = "加载失败", isClose: Boolean = false) {
        hintMessage.postValue(HintMessage(HintStatus.DIALOG_ERR, isClose, msg))
    }
    open fun showTipSuc(msg: String? = "加载成功", isClose: Boolean = false){
        hintMessage.postValue(HintMessage(HintStatus.DIALOG_SUC, isClose, msg))
    }

    /**
     * Posts to msg, not hintMessage; the fixed-arity overloads further down pass the same defaults
     * shown here.
     */
    open fun showMsg(
        content: String = "加载失败",
        title: String = "提示", isAutoClose: Boolean = false,
        isShowCancel: Boolean = false,
        isClose: Boolean = false,
        isInitData: Boolean = false,
        btnStr: String = "确定"
    ){
        msg.postValue(Message(HintStatus.MSG, isAutoClose, isClose, isShowCancel, isInitData, content, title))
    }

    open fun showErrRetry(msg: String? = "加载失败", isClose: Boolean = false) {
        hintMessage.postValue(HintMessage(HintStatus.DIALOG_ERR_RETRY, isClose, msg))
    }

    protected fun showLoading(msg: String = "请稍后") {
        // Page loading and dialog loading each have their own end status: LOADING_END from
        // closeLoading and DIALOG_LOADING_END from closeDialogLoading. postValue keeps only the
        // last value if several are posted before the main thread runs.
        hintMessage.postValue(HintMessage(HintStatus.LOADING, msg))
    }

    protected fun showDialogLoading(msg: String = "请稍后") {
        hintMessage.postValue(HintMessage(HintStatus.DIALOG_LOADING, msg))
    }

    protected fun closeLoading() {
        hintMessage.postValue(HintMessage(HintStatus.LOADING_END, ""))
    }

    fun closeDialogLoading() {
        hintMessage.postValue(HintMessage(HintStatus.DIALOG_LOADING_END, ""))
    }

    protected fun close(){
        hintMessage.postValue(HintMessage(HintStatus.CLOSE,""))
    }

    /** 网络请求 post请求*/
    fun <T> RxHttpJsonParam.post(type: Class<T>, retry: Long = 3): ObservableLife<T> {
        // asResult parses the response, and delivery moves to the main thread. On error the stream
        // resubscribes up to retry times, which re-sends the request; retry 3 means at most 4
        // attempts before the error reaches the subscriber. life binds the subscription to this
        // ViewModel's scope.
        return asResult(type).observeOn(AndroidSchedulers.mainThread()).retry(retry).life(this@BaseViewModel)
    }
    fun <T> RxHttpJsonParam.postList(type: Class<T>, retry: Long = 3):ObservableLife<List<T>> {
        // Same chain as post, but asResultList parses the response into a list of type.
        return asResultList(type).observeOn(AndroidSchedulers.mainThread()).retry(retry).life(this@BaseViewModel)
    }
    fun <T> RxHttpFormParam.post(type: Class<T>, retry: Long = 3):ObservableLife<T> {
        return asResult(type).observeOn(AndroidSchedulers.mainThread()).retry(retry).life(this@BaseViewModel)
    }
    fun <T> RxHttpNoBodyParam.get(type: Class<T>, retry: Long = 3):ObservableLife<T> {
        return asResult(type).observeOn(AndroidSchedulers.mainThread()).retry(retry).life(this@BaseViewModel)
    }
    fun <T> RxHttpNoBodyParam.getList(type: Class<T>, retry: Long = 3):ObservableLife<List<T>> {
        return asResultList(type).observeOn(AndroidSchedulers.mainThread()).retry(retry).life(this@BaseViewModel)
    }

    fun <T> RxHttpFormParam.postList(type: Class<T>, retry: Long = 3):ObservableLife<List<T>> {
        return asResultList(type).observeOn(AndroidSchedulers.mainThread()).retry(retry).life(this@BaseViewModel)
    }
    /** The same requests as the forms above, with the request as the first argument. */
    fun <T> get(param: RxHttpNoBodyParam, type: Class<T>): ObservableLife<T> {
        // Delegates to the RxHttpNoBodyParam.get extension above, so the same parsing, threading,
        // retry and scope apply.
        return param.get(type)
    }
    /**
     * The type comes from the call site; for example, get<User>(param) passes User::class.java.
     */
    inline fun <reified T> get(param: RxHttpNoBodyParam): ObservableLife<T> {
        return get(param, T::class.java)
    }
    /** Unlike getList above, a mutable list, as some callers keep it. */
    fun <T> getList(param: RxHttpNoBodyParam, type: Class<T>): ObservableLife<MutableList<T>> {
        // Retry is fixed at 3 here.
        return param.asResultList(type).observeOn(AndroidSchedulers.mainThread()).retry(3).life(this)
    }
    fun <T> post(param: RxHttpJsonParam, type: Class<T>): ObservableLife<T> {
        return param.post(type)
    }
    fun <T> post(param: RxHttpFormParam, type: Class<T>): ObservableLife<T> {
        return param.post(type)
    }
    fun postJson(url:String,map: Map<String, Any>?=null):RxHttpJsonParam {
        // A null map sends no parameters; otherwise addAll adds every entry. run returns the same
        // builder, so the caller can keep chaining.
        return RxHttp.postJson(url).run {
            if (map != null) {
                addAll(map)
            }
            this
        }
    }
    fun postJson(url:String):RxHttpJsonParam {
        return postJson(url,null)
    }
    fun postForm(url:String,map: Map<String, Any>?=null):RxHttpFormParam {
        // Same as postJson, but with form-encoded parameters.
        return RxHttp.postForm(url).run {
            if (map != null) {
                addAll(map)
            }
            this
        }
    }
    fun postForm(url:String):RxHttpFormParam {
        return postForm(url,null)
    }

    fun get(url:String,map: Map<String, Any>?=null): RxHttpNoBodyParam {
        // Same pattern for a request without a body; the map entries become its parameters.
        return RxHttp.get(url).run {
            if(map!=null){
                addAll(map)
            }
            this
        }

    }
    fun get(url:String): RxHttpNoBodyParam {
        return get(url,null)
    }

    /**
     * These fixed-arity forms post LOADING_ERR unless a type is given, and always pass isClose
     * false.
     */
    fun showErr() {
        showErr("加载失败",HintStatus.LOADING_ERR,false)
    }

    fun showErr(s: String?) {
        showErr(s,HintStatus.LOADING_ERR,false)
    }

    fun showErr(s: String?, type: HintStatus) {
        showErr(s,type,false)
    }

    /**
     * These fixed-arity forms fill every missing argument with the default from the full showMsg.
     */
    fun showMsg() {
        showMsg("加载失败","提示",false,false,false,false,"确定")
    }

    fun showMsg(content: String) {
        showMsg(content,"提示",false,false,false,false,"确定")
    }

    fun showMsg(content: String, title: String) {
        showMsg(content,title,false,false,false,false,"确定")
    }

    fun showMsg(content: String, title: String, isAutoClose: Boolean) {
        showMsg(content,title,isAutoClose,false,false,false,"确定")
    }

    fun showMsg(content: String, title: String, isAutoClose: Boolean, isShowCancel: Boolean) {
        showMsg(content,title,isAutoClose,isShowCancel,false,false,"确定")
    }

    fun showMsg(
        content: String,
        title: String,
        isAutoClose: Boolean,
        isShowCancel: Boolean,
        isClose: Boolean
    ) {
        showMsg(content,title,isAutoClose,isShowCancel,isClose,false,"确定")
    }

    fun showMsg(
        content: String,
        title: String,
        isAutoClose: Boolean,
        isShowCancel: Boolean,
        isClose: Boolean,
        isInitData: Boolean
    ) {
        showMsg(content,title,isAutoClose,isShowCancel,isClose,isInitData,"确定")
    }

    /**
     * Both forms post DIALOG_ERR with isClose false.
     */
    fun showTipErr() {
        showTipErr("加载失败",false)
    }

    fun showTipErr(s: String?) {
        showTipErr(s,false)
    }

    /** With true, the page's network-error state instead of the error dialog. */
    fun showTipErr(isNetWorkErrView: Boolean) {
        if (isNetWorkErrView) showErr("网络错误", HintStatus.LOADING_NET_ERR) else showTipErr()
    }

    /** Lets a LiveData be created and used in one expression. */
    fun <T> MutableLiveData<T>.init(): MutableLiveData<T> {
        return this
    }

}
