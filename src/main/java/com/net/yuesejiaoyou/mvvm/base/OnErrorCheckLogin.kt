/*
 * Error consumer that passes an error to onError only if the ViewModel's 401 check allows it; with
 * no ViewModel, every error passes.
 */
package com.net.yuesejiaoyou.mvvm.base

import com.network.ErrorInfo
import com.network.OnError

abstract class OnErrorCheckLogin(private val viewModel: BaseViewModel? = null) : OnError {
    override fun accept(t: Throwable) {
        val error = ErrorInfo(t)
        if (viewModel == null || viewModel.isLogin(error.errorCode)) {
            onError(error)
        }
    }
}
