package com.base

import android.util.Log

/**
 * A one-shot result callback. onPost gets the result (null when there is none); the error hooks
 * only log unless overridden.
 */
abstract class MyObserver<in T> {
    abstract fun onPost(result: T?)

    open fun onError(e: Throwable) {
        Log.e("MyObserver", "onError", e)
    }

    open fun onCodeError(code: Int, msg: String?) {
        Log.e("MyObserver", "onCodeError $code $msg")
    }
}
