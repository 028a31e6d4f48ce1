/*
 * Turns clicks on a view into an RxJava Observable that emits the clicked view. Each subscription
 * sets its own click listener, which replaces any listener already on the view. Disposing the
 * subscription clears the listener again.
 */
package com.net.yuesejiaoyou.mvvm.util

import android.view.View
import com.jakewharton.rxbinding4.internal.checkMainThread
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

internal class ViewClickObservable(private val view: View) : Observable<View>() {

    override fun subscribeActual(observer: Observer<in View>) {
        if (!checkMainThread(observer)) {
            return
        }
        val listener = Listener(view, observer)
        // onSubscribe runs before the listener is set, so the observer can dispose before any
        // click arrives.
        observer.onSubscribe(listener)
        view.setOnClickListener(listener)
    }

    private class Listener(
        private val view: View,
        private val observer: Observer<in View>
    ) : MainThreadDisposable(), View.OnClickListener {
        override fun onClick(v: View) {
            if (!isDisposed) {
                observer.onNext(v)
            }
        }

        override fun onDispose() {
            view.setOnClickListener(null)
        }
    }
}
