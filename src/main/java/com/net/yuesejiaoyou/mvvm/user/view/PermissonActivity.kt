/*
 * Explains why a permission is asked while the system prompt is showing. Callers pair startAction
 * with close(). The open screen is tracked through a weak reference. A close() that arrives before
 * the screen exists is remembered in closeRequested, and the screen finishes itself as soon as it
 * starts.
 */
package com.net.yuesejiaoyou.mvvm.user.view

import android.content.Context
import android.content.Intent
import com.net.yuesejiaoyou.databinding.ActivityPermissonBinding
import com.net.yuesejiaoyou.mvvm.base.BaseKtActivity
import com.net.yuesejiaoyou.mvvm.base.BaseViewModel
import com.net.yuesejiaoyou.mvvm.util.noDoubleClicks
import java.lang.ref.WeakReference

/**
 * Explains why a permission is asked while the system prompt is pending; close() takes it away
 * once the prompt is answered.
 */
class PermissonActivity : BaseKtActivity<ActivityPermissonBinding, BaseViewModel>() {
    companion object {
        /**
         * A weak reference, so this static holder never keeps a finished screen alive.
         */
        private var current: WeakReference<PermissonActivity>? = null

        /** Set when close() comes before the screen has opened. */
        private var closeRequested = false

        @JvmStatic
        fun startAction(context: Context, title: String, content: String) {
            // Cleared for every new start, so a close meant for an earlier request cannot dismiss
            // this one.
            closeRequested = false
            val intent = Intent(context, PermissonActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("content", content)
            context.startActivity(intent)
        }

        @JvmStatic
        fun close() {
            val activity = current?.get()
            // No screen is registered yet, because startActivity is still pending, so the close
            // waits in the flag.
            if (activity == null) {
                closeRequested = true
            } else {
                activity.finish()
            }
        }
    }

    override fun getViewBinding() = ActivityPermissonBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        // Consumes a close that came before the screen opened and finishes without showing
        // anything.
        if (closeRequested) {
            closeRequested = false
            finish()
            return
        }
        current = WeakReference(this)
        setStatus()
        binding.title.text = intent.getStringExtra("title")
        binding.content.text = intent.getStringExtra("content")
        binding.close.noDoubleClicks {
            finish()
        }
    }

    override fun onDestroy() {
        // Cleared only when this instance is still the registered one, so a newer screen already
        // registered stays reachable by close().
        if (current?.get() == this) current = null
        super.onDestroy()
    }
}
