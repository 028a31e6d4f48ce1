/*
 * Base activity for screens built on ViewBinding: onCreate inflates the binding, creates a
 * BaseView helper, then runs the subclass hooks in a fixed order. Dialogs, loading tips, list
 * refresh and paging, and login prompts are forwarded to that BaseView, most through null-safe
 * calls that do nothing while it is null. List paging reads a DefList that pairs a refresh layout
 * with an adapter, so setListAdapter must run before the short setList overload. The soft keyboard
 * is hidden on back, finish and destroy, and orientation requests are dropped on API 26 when the
 * window is translucent or floating.
 */
package com.net.yuesejiaoyou.mvvm.base

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.mvvm.util.Tools
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout

import org.greenrobot.eventbus.EventBus

abstract class BaseActivity<T : ViewBinding> :
    AppCompatActivity(), BaseView.BaseViewCallBack {
    /**
     * Assigned in onCreate before any hook runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T
        protected set
    /**
     * Created lazily by setListAdapter and returned through getDefList, which the public setList
     * depends on.
     */
    var defadapter: DefList? = null
    var baseView: BaseView? = null
    /**
     * Each read calls Glide.with on this activity, so requests follow this activity's lifecycle.
     */
    val glide: RequestManager get() = Glide.with(this)
    protected abstract fun getViewBinding(): T;
    open fun initView() {}
    open fun initEvent() {}
    override fun initData() {}


    fun <T : ViewModel> createViewModel(activity: FragmentActivity, cls: Class<T>): T =
        ViewModelProvider(activity).get(cls)

    open fun showSucIcon(msg: String?) {
        baseView?.showTipDialog(2, msg, false, null)
    }

    @JvmOverloads
    open fun showErrIcon(msg: String?, finish: Boolean = false) {
        baseView?.showTipDialog(3, msg, finish, null)
    }

    open fun showSucIcon(msg: String?, isClose: Boolean) {
        baseView?.showTipDialog(2, msg, isClose, null)
    }


    private fun setAdapterEmptyView(empty: LoadingTip.LoadStatus) {
        baseView?.setAdapterEmptyView(empty)
    }

    private fun setAdapterEmptyView(
        empty: LoadingTip.LoadStatus,
        listener: LoadingTip.onReloadListener
    ) {
        baseView?.setAdapterEmptyView(empty, listener)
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
        baseView?.showMsg(
            Message(
                status = HintStatus.MSG,
                isAutoClose = isAutoClose,
                isClose = isClose,
                isShowCancel = isShowCancel,
                isInitData = isInitData,
                content = content,
                title = title
            )
        )
    }

    /**
     * Binding and BaseView exist before doBefore, but the content view is only set after it, so
     * doBefore runs before the layout is attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclasses return false from getOrientation to keep the manifest or system orientation.
        if (getOrientation()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = getViewBinding()
        baseView = BaseView(this, this)
        doBefore()
        setContentView(binding.root)
        initView()
        initObserver()
        initEvent()
        initData()
    }

    open fun getOrientation() = true
    /**
     * The dialog cannot be dismissed by back or an outside tap; cancel closes the dialog and
     * finishes the activity, while retry dismisses it and then calls listener with that dialog.
     */
    fun showDialogErrRetry(
        title: String? = "提示", msg: String? = "获取信息失败，是否重新获取?",
        listener: ((QMUIDialog) -> Unit)
    ) {
        QMUIDialog.MessageDialogBuilder(context).setTitle(title).setCancelable(false)
            .setCanceledOnTouchOutside(false).setMessage(msg).addAction("取消") { dialog, _ ->
                dialog.dismiss()
                finish()
            }
            .addAction("重试") { dialog, _ ->
                dialog.dismiss()
                listener(dialog)
            }.show()

    }

    open fun initObserver() {}
    open fun doBefore() {}
    /**
     * Uses !!, so it throws if baseView is null, and always passes a page size of 10.
     */
    fun <T> setMore(list: List<T>?, refreshLayout: RefreshLayout?, adapter: BaseQuickAdapter<*, *>?) {
        baseView!!.setMore(list, refreshLayout, adapter, 10)
    }

    @JvmOverloads
    fun showDialogLoading(text: String? = "请稍后") {
        baseView?.showTipDialog(1, text, false, null)
    }

    fun closeDialogLoading() {
        baseView?.closeTipDialog()
    }


    /**
     * BaseView is cleaned up and the keyboard hidden before super.onDestroy tears down the window.
     */
    override fun onDestroy() {
        baseView?.onDestroy();
        EventBus.getDefault().unregister(this)
        hideKeyboard()
        super.onDestroy()
    }

    /**
     * Does nothing when the layout has no actionbar_title view.
     */
    fun setTitle(title: String?) {
        val textView = findViewById<TextView>(R.id.actionbar_title)
        if (textView != null) {
            textView.text = title
        }
    }

    /**
     * context returns this, so the null check never fails; the result is true only while the
     * activity is neither finishing nor destroyed.
     */
    override fun isLife(): Boolean {
            val d: FragmentActivity? = context
            return d != null && !d.isFinishing && !d.isDestroyed
        }

    fun defaultToolBar() {
        back()
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init();
    }

    /**
     * Each call also forces portrait, and tapping the left image hides the keyboard before going
     * back.
     */
    fun back() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        findViewById<View?>(R.id.actionbar_left_image)?.setOnClickListener(View.OnClickListener {
            hideKeyboard()
            this.onBackPressed()
        })
    }

    /**
     * On API 26 the platform rejects a fixed orientation for translucent or floating activities,
     * so the request is skipped there; onCreate reaches this through requestedOrientation.
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating) {
            //ignore
        } else {
            super.setRequestedOrientation(requestedOrientation)
        }
    }
    /**
     * Reads the internal Window styleable array and calls the hidden
     * ActivityInfo.isTranslucentOrFloating by reflection; any failure prints the stack trace and
     * yields false, so the orientation request then goes through.
     */
    private val isTranslucentOrFloating: Boolean get() {
            var result = false
            try {
                val styleableRes =
                    Class.forName("com.android.internal.R\$styleable").getField("Window")
                        .get(null) as IntArray
                val ta =
                    obtainStyledAttributes(styleableRes)
                val m = ActivityInfo::class.java.getMethod(
                    "isTranslucentOrFloating",
                    TypedArray::class.java
                )
                m.isAccessible = true
                result = m.invoke(null, ta) as Boolean
                m.isAccessible = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return result
        }

    fun fullToolBar() {
        back()
        setStatus()
    }

    override fun getDefList(): DefList? = defadapter

    /**
     * Throws NullPointerException if setListAdapter was never called; page 1 refreshes with size,
     * while page 2 loads more with setMore's fixed size of 10.
     */
    @JvmOverloads
    fun <T> setList(page: Int, list: List<T>?, size: Int = 10, builder: LoadingTip.Builder? = null) {
        if (defList == null) {
            throw NullPointerException()
        }
        setList(
            page,
            list,
            defList?.smartRefresh,
            defList?.baseQuickAdapter,
            size,
            builder
        )
    }

    /**
     * The DefList is created once; each later call replaces both the adapter and the refresh
     * layout, including with null when an argument is left out.
     */
    @JvmOverloads
    fun setListAdapter(
        refreshLayout: SmartRefreshLayout? = null,
        adapter: BaseQuickAdapter<*, *>? = null
    ) {
        if (defadapter == null) {
            defadapter = DefList();
        }
        defadapter!!.setBaseQuickAdapter(adapter);
        defadapter!!.setSmartRefresh(refreshLayout);
    }

    private fun <T> setList(
        page: Int,
        list: List<T>?,
        refreshLayout: RefreshLayout?,
        adapter: BaseQuickAdapter<*, *>?,
        size: Int,
        build: LoadingTip.Builder? = null
    ) {
        // Only page 1 counts as a refresh; every other value, including 0, goes to load-more.
        if (page == 1) { //刷新
            baseView?.setRefresh(
                list,
                refreshLayout,
                adapter,
                build,
                size
            )
        } else {
            setMore(list, refreshLayout, adapter)
        }
    }

    fun showErr(msg: String?) {
        ToastUtils.show(msg)
    }


    override fun onBackPressed() {
        hideKeyboard()
        super.onBackPressed()
    }

    open val isDarkFont: Boolean get() = true

    /**
     * The intent is built from this activity, since context returns this.
     */
    protected open fun startActivity(cl: Class<*>?) {
        context.let {
            startActivity(Intent(it, cl))
        }
    }

    /**
     * The view with id status is resized to the status bar height so content starts below the
     * transparent bar; isDarkFont picks dark or light status icons.
     */
    open fun setStatus() {
        val status = binding.root.findViewById<View?>(R.id.status)
        if (status != null) {
            val paramsLeft = status.getLayoutParams()
            paramsLeft.height = Tools.getStatusHeight(this)
            status.setLayoutParams(paramsLeft)
        }
        ImmersionBar.with(this).transparentStatusBar().keyboardEnable(false)
            .statusBarDarkFont(isDarkFont).init()
    }

    val context: FragmentActivity
        get() = this

    override fun finish() {
        hideKeyboard()
        super.finish()
    }

    fun setStatusNoStatus() {
        ImmersionBar.with(this)
            .transparentBar()
            .fitsSystemWindows(true)
            .statusBarColor("#ff6600")
            .init();
    }

    /**
     * HIDE_NOT_ALWAYS leaves a keyboard the user opened explicitly on screen; with no focused view
     * nothing happens.
     */
    fun hideKeyboard() {
        // Hide the soft keyboard for the view that currently has focus
        val v: View? = getCurrentFocus()
        if (v != null) {
            (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    /**
     * Creates BaseView if it is missing, so this also works before onCreate has set it.
     */
    open fun openLogin() {
        if (baseView == null)
            baseView = BaseView(this, this)
        baseView?.openLogin()
    }

    /**
     * Both a user and a non-empty token are required; otherwise it opens login as a side effect
     * and returns false.
     */
    fun isLogin(): Boolean {
        val b = UserManager.getUser() != null && !TextUtils.isEmpty(UserManager.getToken())
        if (!b) {
            openLogin()
            return false
        }
        return true
    }

    /**
     * 设置背景透明度 0~1.0  正常为 1.0
     */
    open fun backgroundAlpha(bgAlpha: Float) {
        // Sets the alpha of the whole window with the dim-behind flag; for example 0.5 fades the
        // window to half, and 1.0 restores it.
        val lp = getWindow().getAttributes()
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        lp.alpha = bgAlpha
        getWindow().setAttributes(lp)
    }

    /**
     * Shows BaseView's loading state with a LOADING HintMessage, unlike showDialogLoading, which
     * opens a tip dialog.
     */
    open fun showLoading() {
        baseView?.showLoading(HintMessage(HintStatus.LOADING))
    }

}
