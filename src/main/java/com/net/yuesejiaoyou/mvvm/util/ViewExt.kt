package com.net.yuesejiaoyou.mvvm.util

import android.view.View
import java.util.concurrent.TimeUnit

/**
 * Click listener that ignores further clicks for 500 ms after one is taken. It replaces any click
 * listener the view had.
 */
fun View.noDoubleClicks(action: (View) -> Unit) {
    ViewClickObservable(this)
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe { action(it) }
}

@JvmName("noDoubleClicksOn")
fun noDoubleClicks(view: View, action: (View) -> Unit) {
    view.noDoubleClicks(action)
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

@JvmName("invisibleOn")
fun invisible(view: View) {
    view.invisible()
}

fun View.gone() {
    visibility = View.GONE
}
