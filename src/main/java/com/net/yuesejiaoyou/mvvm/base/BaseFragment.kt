/*
 * Supplies a fragment base that inflates a view binding in onCreateView and defers view setup,
 * creation of the BaseView helper, event wiring and data loading to the first onResume after each
 * view is created. Most dialog, loading and paged-list helpers forward to that BaseView, so they
 * do nothing while it is still null. Paged lists use a DefList that holds the refresh layout and
 * adapter registered by setListAdapter, and setList picks between refreshing and appending by page
 * number. onDestroyView resets the first-load flag, so a recreated view runs the setup again.
 */
package com.net.yuesejiaoyou.mvvm.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.mvvm.bean.User
import com.net.yuesejiaoyou.mvvm.util.Tools
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout

import org.greenrobot.eventbus.EventBus

abstract class BaseFragment<T : ViewBinding> : Fragment(), BaseView.BaseViewCallBack {
    protected lateinit var binding: T
    protected var TAG ="${javaClass.getSimpleName()}"
    /**
     * Stays true until initLoadData has run for the current view; onDestroyView sets it back to
     * true so the next view is set up again.
     */
    protected var isFirst = true;//首次加载
    /**
     * Set once onCreateView has run and never cleared, so initLoadData cannot run before binding
     * is assigned.
     */
    private var isOk = false
    /**
     * Built in initLoadData, or earlier by openLogin; until then every helper that forwards to it
     * silently does nothing.
     */
    var baseView: BaseView? = null
    /**
     * Handed to BaseView through getDefList; stays null until setListAdapter is called.
     */
    var defadapter: DefList? = null
    protected open fun startActivity(cls: Class<*>?) {
        context?.let { startActivity(Intent(it, cls)) }
    }

    /*获取ViewBinding*/
    protected abstract fun getViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): T
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        isOk = true
        // Binding is assigned before initParameters and initObserver, so subclasses can already
        // use it in both.
        binding = getViewBinding(inflater, container)
        initParameters()
        initObserver()
        return binding.root
    }

    protected open fun initParameters() {}

    open fun initObserver() {}
    fun showSucIcon(msg: String?) {
        baseView?.showTipDialog(2, msg, false, null)
    }

    @JvmOverloads
    open fun showErrIcon(msg: String?, finish: Boolean = false) {
        baseView?.showTipDialog(3, msg, finish, null)
    }

    fun showSucIcon(msg: String?, isClose: Boolean) {
        baseView?.showTipDialog(2, msg, isClose, null)
    }

    private fun setAdapterEmptyView(empty: LoadingTip.LoadStatus) {
        baseView?.setAdapterEmptyView(empty)
    }

    private fun setAdapterEmptyView(empty: LoadingTip.LoadStatus, listener: LoadingTip.onReloadListener) {
        baseView?.setAdapterEmptyView(empty, listener)
    }

    @JvmOverloads
    fun setListAdapter(
        refreshLayout: SmartRefreshLayout? = null,
        adapter: BaseQuickAdapter<*, *>? = null
    ) {
        // One DefList is reused and both of its fields are overwritten on every call, so calling
        // with no arguments clears an adapter and refresh layout set earlier.
        if (defadapter == null) {
            defadapter = DefList()
        }
        defadapter!!.baseQuickAdapter = adapter
        defadapter!!.smartRefresh = refreshLayout
    }

    override fun getDefList(): DefList? {
        return defadapter
    }

    override fun onResume() {
        super.onResume()
        initLoadData()
    }

    private fun initLoadData() {
        // Only the first resume after a view is created runs this block. BaseView is built after
        // initView and before initEvent and initData, so helper calls made inside initView may not
        // reach a BaseView yet.
        if (isOk && isFirst) {
            initView()
            baseView = BaseView(context,this)
            initEvent()
            initData()
            isFirst = false
        }
    }

    /**
     * 分页中对错误数据以及数据是否已到最后一页进行判断
     */

    fun <T> setMore(
        list: List<T>?,
        refreshLayout: RefreshLayout?,
        adapter: BaseQuickAdapter<*, *>?,
        size: Int
    ) {
        baseView?.setMore(list, refreshLayout, adapter, size)
    }

    @JvmOverloads
    open fun showMsg(
        content: String = "加载失败",
        title: String = "提示",
        isAutoClose: Boolean = false,
        isShowCancel: Boolean = false,
        isClose: Boolean = false,
        isInitData: Boolean = false,
        btnStr: String = "确定"
    ) {
        baseView?.showMsg(Message(HintStatus.MSG,isAutoClose,isClose,isShowCancel,isInitData,content,title))
    }
    @JvmOverloads
    fun showDialogLoading(text: String?="请稍后") {
        baseView?.showTipDialog(1, text, false,null)
    }
    fun closeLoading() {
        baseView?.closeTipDialog()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        baseView?.onDestroy()
        hideKeyboard()
        super.onDestroy()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        // Without this reset, a view recreated from the back stack would skip initView, initEvent
        // and initData, because isFirst would still be false.
        isFirst = true
        baseView?.onDestroy()
        hideKeyboard()
        super.onDestroyView()
    }

    fun setTitle(title: String?) {
        val actionbarTitle = binding.root.findViewById<TextView>(R.id.actionbar_title)
        actionbarTitle?.text = title
    }

    open fun initView() {}

    open fun initEvent() {}

    override fun initData() {

    }

    override fun isLife(): Boolean {
        // Returns false when the fragment is detached or the host activity is missing, finishing
        // or destroyed; finish checks it before closing the activity.
        return !(activity == null || activity?.isFinishing == true || activity?.isDestroyed == true || !isAdded)
    }

    fun defaultToolBar() {
        back()
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
    }

    private fun back() {
        val actionbarLeftImage = binding.root.findViewById<View>(R.id.actionbar_left_image)
        // The back arrow hides the keyboard and then closes the whole host activity, not just this
        // fragment.
        actionbarLeftImage?.setOnClickListener { view  ->
            hideKeyboard()
            activity?.finish()
        }
    }

    fun fullToolBar() {
        back()
        setStatus()
    }

    /*分页加载数据*/
    @JvmOverloads
    fun <T> setList(page: Int, list: List<T>?, size: Int=10) {

        // setListAdapter must be called first, because the refresh layout and adapter are taken
        // from the DefList it creates.
        if (getDefList() == null) throw  NullPointerException()
        setList(page,list, getDefList()?.smartRefresh as RefreshLayout?,getDefList()?.baseQuickAdapter,size)
    }

    fun <T> setList(
        page: Int,
        list: List<T>?,
        refreshLayout: RefreshLayout?,
        adapter: BaseQuickAdapter<*, *>?,
        size: Int
    ) {
        // Page 1 replaces the list through setRefresh; any other page, including 0, appends
        // through setMore. For example, setList(1, items) reloads the list, while setList(3,
        // items) adds the items after the ones already shown.
        if (page == 1) {
            baseView?.setRefresh(list, refreshLayout, adapter, null, size)
        } else {
            setMore(list, refreshLayout, adapter, size)
        }
    }

    fun showErr(msg: String?) {
        ToastUtils.show(msg)
    }

    open fun setStatus() {
        val view = binding.root.findViewById<View>(R.id.status)
        // If the layout has no view with id status, the height is left alone and ImmersionBar is
        // not set up either.
        if (view != null) {
            val layoutParams = view.layoutParams as ViewGroup.LayoutParams
            // The placeholder view takes the status bar height, so content below the transparent
            // status bar is not drawn underneath it.
            layoutParams.height = Tools.getStatusHeight(activity)
            view.layoutParams = layoutParams
            ImmersionBar.with(this)
                .transparentStatusBar()
                .fitsSystemWindows(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .init()
        }
    }

    override fun finish() {
        hideKeyboard()
        // The keyboard is hidden first, even when the activity is no longer alive and is not
        // finished here.
        if (isLife()) {
            activity?.finish()
        }
    }

    fun setStatusNoStatus() {

        ImmersionBar.with(this).transparentBar()
            .fitsSystemWindows(true)
            .statusBarColor("#ff6600")
            .init()
    }

    val glide: RequestManager
        get() = Glide.with(this)

    fun hideKeyboard() {
        val view = activity?.currentFocus
        // A focused view is needed because its window token is what the keyboard is dismissed
        // from; with no focus, nothing happens.
        if (view != null) {
            val inputMethodManager =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                view.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }
    /*打开登录页面*/
    open fun openLogin() {
        // openLogin can run before the first onResume, so it creates BaseView itself from the
        // activity; initLoadData will still build a new one later.
        if(baseView==null){
            baseView = BaseView(activity,this)
        }
        baseView?.openLogin()
    }

    /**
     * 判断登录方式
     * @return
     */
    fun isLogin(): Boolean {
        val userBean: User? = UserManager.getUser()
        // A stored user without a token is treated like no user: the login page opens and false is
        // returned, so callers can stop right after the check.
        if (userBean == null || TextUtils.isEmpty(UserManager.getToken())) {
            openLogin()
            return false
        }
        return true
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    open fun backgroundAlpha(bgAlpha: Float) {
        val lp = activity?.window?.attributes
        // The window attributes are read, changed and then assigned back, because changing the
        // copy alone does not update the window.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        lp?.alpha = bgAlpha
        //everything behind this window will be dimmed.
        activity?.window?.attributes = lp
    }
    /*展示中心加载动画*/
    open fun showLoading() {
        baseView?.showLoading(HintMessage(HintStatus.LOADING))
    }
}
