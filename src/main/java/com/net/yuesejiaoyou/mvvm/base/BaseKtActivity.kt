/*
 * Adds a ViewModel to the activity base: doBefore creates it from the second type argument of the
 * subclass's direct generic superclass, falling back to BaseViewModel. It then observes the view
 * model's login, hint and message LiveData and passes each one to BaseView.
 */
package com.net.yuesejiaoyou.mvvm.base

import androidx.viewbinding.ViewBinding

import java.lang.reflect.ParameterizedType

/**
 * @description 添加了ViewModel和ViewBinding注入的Activity基类
 */
abstract class BaseKtActivity<T : ViewBinding, VM : BaseViewModel> : BaseActivity<T>() {
    lateinit var viewModel: VM


    override fun doBefore() {
        super.doBefore()
        initParameters()
    }

    private fun initParameters() {
        val type = javaClass.genericSuperclass
        /*判断是否是参数类型*/
        if (type is ParameterizedType) {
            // Index 1 is the VM argument of BaseKtActivity<T, VM>; genericSuperclass reads only
            // the direct superclass, so the subclass must declare that argument as a concrete
            // class for this cast to work.
            val type1 = type.actualTypeArguments[1]
            val modelClass =   type1 as Class<VM>
            viewModel = createViewModel(this, modelClass)
        }else{
            viewModel = createViewModel(this, BaseViewModel::class.java) as VM
        }


        viewModel.isLogin.observe(this) {
            // Only a false login value reacts, opening the login page; true values are ignored.
            if (!it) {
                baseView?.openLogin()
            }
        }
        viewModel.hintMessage.observe(this){
            // Hints are dropped while the activity is finishing or destroyed, or while BaseView
            // has not been created.
            if (isLife()&&baseView!=null) {
                baseView?.handleHintMessage(it)
            }
        }
        viewModel.msg.observe(this){
            if (it != null) {
                baseView?.showMsg(it)
            }
        }
    }
    


}
