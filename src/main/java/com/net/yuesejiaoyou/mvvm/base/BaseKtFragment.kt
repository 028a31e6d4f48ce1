/*
 * Base fragment that inflates its layout through a subclass-supplied ViewBinding, builds its
 * ViewModel from the second type argument, and routes dialogs, list paging, login prompts and
 * status-bar setup to a BaseView helper. onCreateView binds the view and wires LiveData observers.
 * The first onResume then runs initView, creates baseView, and runs initEvent and initData in that
 * order. onDestroyView resets isFirst so a recreated view repeats that sequence. Until the first
 * onResume, baseView is null, so every call that goes through it does nothing.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout

import java.lang.reflect.ParameterizedType

import org.greenrobot.eventbus.EventBus

abstract class BaseKtFragment<T : ViewBinding, VM : BaseViewModel> : Fragment(),
    BaseView.BaseViewCallBack {


    /**
     * Set once onCreateView has run; initLoadData checks it so the first-load sequence only runs
     * once a binding exists.
     */
    private var isOk = false
    protected lateinit var binding: T
    lateinit var viewModel: VM
    var baseView: BaseView? = null

    protected var TAG = javaClass.simpleName

    // 描述：是否第一次加载
    protected var isFirst = true

    /**
     * Each read returns a RequestManager tied to this fragment's lifecycle.
     */
    val glide: RequestManager
        get() = Glide.with(this)


    protected abstract fun getViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): T


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Marked before the binding is built; onResume can only follow onCreateView, so the flag
        // is always set by then.
        isOk = true

        binding = getViewBinding(inflater, container)

        // Must follow the binding step and precede initObserver, so subclass observers can use
        // viewModel.
        initParameters()
        initObserver()

        return binding.root
    }


    override fun onResume() {
        super.onResume()
        initLoadData()
    }

    open fun initView() {}

    open fun initEvent() {
    }

    open fun initObserver() {}

    override fun onDestroyView() {
        // Also unregistered in onDestroy.
        EventBus.getDefault().unregister(this)
        // Lets the next onResume rerun initView, initEvent and initData for the new view.
        isFirst = true
        baseView?.onDestroy()
        hideKeyboard()
        super.onDestroyView()
    }

    private fun initParameters() {
        if (activity == null) return
        // This is the direct superclass, so the ViewModel type is only found when the concrete
        // fragment extends BaseKtFragment directly with concrete type arguments; otherwise a plain
        // BaseViewModel is created.
        val genericSuperclass = javaClass.genericSuperclass
        if (genericSuperclass is ParameterizedType) {
            @Suppress("UNCHECKED_CAST")
            val modelClass = genericSuperclass.actualTypeArguments[1] as Class<BaseViewModel>
            // 描述：创建viewModel
            viewModel = createViewModel(modelClass) as VM

        } else {
            viewModel = createViewModel(BaseViewModel::class.java) as VM
        }
        // Observed with the view's lifecycle, so the observers stop when the view is destroyed; a
        // false value asks baseView to open the login screen.
        viewModel.isLogin.observe(viewLifecycleOwner) { aBoolean: Boolean ->
            if (!aBoolean) {
                baseView?.openLogin()
            }
        }
        // Hints are dropped while the host activity is finishing or gone.
        viewModel.hintMessage.observe(viewLifecycleOwner) { hintMessage: HintMessage? ->
            if (isLife) {
                baseView?.handleHintMessage(hintMessage)
            }
        }
    }

    /**
     * 描述：创建viewModel
     *
     * @param cls
     * @param <T>
     * @return
    </T> */
    private fun <T : ViewModel> createViewModel(cls: Class<T>): T {
        // Scoped to this fragment, so the same instance comes back until the fragment is destroyed
        // for good.
        return ViewModelProvider(this)[cls]
    }

    protected open fun startActivity(cls: Class<*>) {
        val context = context
        if (context != null) {
            startActivity(Intent(context, cls))
        }
    }

    open fun showSucIcon(msg: String?) {
        baseView?.showTipDialog(
            2,
            msg,
            false,
            null
        )
    }

    open fun showSucIcon(msg: String?, isClose: Boolean) {
        baseView?.showTipDialog(
            2,
            msg,
            isClose,
            null
        )
    }

    fun showErrIcon(msg: String?) {
        showErrIcon(msg, false)
    }

    open fun showErrIcon(msg: String?, finish: Boolean) {
        baseView?.showTipDialog(
            3,
            msg,
            finish,
            null
        )

    }


    private fun setAdapterEmptyView(load: LoadingTip.LoadStatus) {
        baseView?.setAdapterEmptyView(load)
    }

    private fun setAdapterEmptyView(
        load: LoadingTip.LoadStatus,
        listener: LoadingTip.onReloadListener
    ) {
        baseView?.setAdapterEmptyView(load, listener)
    }

    /**
     * One shared holder; setListAdapter overwrites both of its fields on every call.
     */
    var defadapter: DefList? = null

    fun setListAdapter() {
        setListAdapter(null, null)
    }

    fun setListAdapter(refreshLayout: SmartRefreshLayout?) {
        setListAdapter(refreshLayout, null)
    }

    fun setListAdapter(
        refreshLayout: SmartRefreshLayout? = null,
        adapter: BaseQuickAdapter<*, *>? = null
    ) {
        if (defadapter == null) {
            defadapter = DefList()
        }
        // Passing null here clears any adapter set earlier, because the existing DefList is
        // reused.
        defadapter!!.baseQuickAdapter = adapter
        defadapter!!.smartRefresh = refreshLayout
    }

    override fun getDefList(): DefList? {
        return defadapter
    }


    /**
     * 描述：懒加载数据
     */
    private fun initLoadData() {
        // Runs on the first resume after each view creation, then isFirst blocks it until
        // onDestroyView resets it.
        if (isOk && isFirst) {
            initView()
            // Created after initView but before initEvent and initData, so only those two can
            // already use baseView.
            baseView = BaseView(context, this)
            initEvent()
            initData()
            isFirst = false
        }
    }


    /**
     * 描述：重写此方法让第一次懒加载数据成功
     */
    override fun initData() {
    }


    /**
     * Uses a page size of 10 and no LoadingTip builder.
     */
    fun <T> setList(page: Int, lista: List<T>?) {
        setList(page, lista, 10, null)
    }

    fun <T> setList(page: Int, lista: List<T>?, size: Int) {
        setList(page, lista, size, null)
    }

    fun <T> setList(
        page: Int,
        lista: List<T>?,
        size: Int = 10,
        builder: LoadingTip.Builder? = null
    ) {
        // Does nothing if setListAdapter was never called.
        if (getDefList() != null) {
            setList(
                page,
                lista,
                getDefList()?.smartRefresh as RefreshLayout?,
                getDefList()?.baseQuickAdapter,
                size,
                builder
            )
        }
    }

    fun <T> setList(
        page: Int,
        lista: List<T>?,
        refreshLayout: RefreshLayout?,
        adapter: BaseQuickAdapter<*, *>?,
        size: Int,
        builder: LoadingTip.Builder? = null
    ) {

        // Page 1 replaces the list through setRefresh; for example, setList(1, items) refreshes
        // with size 10. Any other page number appends through setMore.
        if (page == 1) {
            baseView?.setRefresh(lista, refreshLayout, adapter, builder, size)

        } else {
            setMore(lista, refreshLayout, adapter, size)
        }

    }

    fun <T> setMore(list: List<T>?, refreshLayout: RefreshLayout?, adapter: BaseQuickAdapter<*, *>?, size: Int) {
        baseView?.setMore(list, refreshLayout, adapter, size)
    }


    fun showDialogLoading() {
        showDialogLoading("请稍后")
    }

    fun showDialogLoading(text: String? = "请稍后") {
        baseView?.showTipDialog(
            1,
            text,
            false,
            null
        )
    }



    fun closeLoading() {
        baseView?.closeTipDialog()
    }


    // 描述：页面销毁
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        baseView?.onDestroy()
        hideKeyboard()
        super.onDestroy()
    }

    fun setTitle(title: String?) {
        // A layout without R.id.actionbar_title just leaves the title unchanged.
        val helloTextView = binding.root.findViewById<TextView>(R.id.actionbar_title)
        helloTextView?.text = title
    }

    /**
     * 设置沉浸式状态栏
     */
    open fun setStatus() {
        // Only layouts containing R.id.status are adjusted: that view's height becomes the status
        // bar height, then the bar is made transparent with dark icons.
        val view = binding.root.findViewById<View>(R.id.status)
        if (view != null) {
            val layoutParams = view.layoutParams
            layoutParams.height = Tools.getStatusHeight(activity)
            view.layoutParams = layoutParams
            ImmersionBar.with(this).transparentStatusBar()
                .fitsSystemWindows(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true).init()
        }
    }

    fun setStatusNoStatus() {
        ImmersionBar.with(this)
            .transparentBar()
            .fitsSystemWindows(true)
            .statusBarColor("#ff6600").init()
    }

    /**
     * 本地toobar
     */
    fun defaultToolBar() {
        back()
        ImmersionBar.with(this).statusBarColor(R.color.white)
            .statusBarDarkFont(true).init()
    }

    fun fullToolBar() {

        back()
        setStatus()

    }

    private fun back() {
        // Clicking the back image closes the keyboard and finishes the host activity.
        val backimg = binding.root.findViewById<View>(R.id.actionbar_left_image)
        if (backimg != null) {
            backimg.setOnClickListener { v: View? ->
                hideKeyboard()
                activity?.finish()
            }
        }
    }

    /**
     * 收起键盘
     */
    fun hideKeyboard() {
        // Only acts when the activity has a focused view, whose window token the keyboard is
        // hidden from.
        val view = activity?.currentFocus
        if (view != null) {
            val inputMethodManager =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                view.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    /**
     * True only while the fragment is added and its activity exists and is neither finishing nor
     * destroyed.
     */
    override fun isLife(): Boolean
        = (activity != null && !activity!!.isFinishing && !activity!!.isDestroyed
                && isAdded)

    /*描述：跳转前注意判空,防止没有登录直接跳转
     * */
    open fun openLogin() {
        // Builds baseView on demand, so a login prompt also works before the first onResume.
        if (baseView == null) {
            baseView = BaseView(activity, this)
        }
        baseView?.openLogin()
    }

    override fun finish() {

        hideKeyboard()

        if (isLife) activity?.finish()
    }

    fun showErr(msg: String?) {
        ToastUtils.show(msg)
    }

    val isLogin: Boolean
        get() {
            // Reading this property has a side effect: without a user and a non-empty token it
            // opens the login screen.
            val user = UserManager.getUser()
            return if (user != null && !TextUtils.isEmpty(UserManager.getToken())) {
                true
            } else {
                openLogin()
                false
            }
        }

    /*  *
   * 设置添加屏幕的背景透明度
   * @param bgAlpha
   */
    open fun backgroundAlpha(bgAlpha: Float) {
        val lp = activity?.window?.attributes
        // Dims what is behind the activity window; bgAlpha sets that window's alpha, from 0.0 to
        // 1.0.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        lp?.alpha = bgAlpha //0.0-1.0
        activity?.window?.attributes = lp
    }


    open fun showLoading() {
        baseView?.showLoading(HintMessage(HintStatus.LOADING))
    }


}
