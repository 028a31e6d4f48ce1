/*
 * Provides static launchers that open the user home screen, either with a whole UserBean or with a
 * numeric user id, and optionally animate from a source view. The activity itself only supplies
 * its view binding to the base class.
 */
package com.net.yuesejiaoyou.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import com.net.yuesejiaoyou.anim.ActivityAnimationHelper
import com.net.yuesejiaoyou.bean.UserBean
import com.net.yuesejiaoyou.databinding.ActivityUserHomePageBinding
import com.net.yuesejiaoyou.main.view.UserHomeActivity
import com.net.yuesejiaoyou.mvvm.base.BaseKtActivity
import com.net.yuesejiaoyou.mvvm.user.viewmodel.UserHomePageVm
import java.io.Serializable

class UserActivity : BaseKtActivity<ActivityUserHomePageBinding, UserHomePageVm>() {

    companion object {
        /**
         * Java callers see this as a static method, with an overload that leaves out view. The
         * bean goes into the "user" extra as Serializable, so a UserBean that is not Serializable
         * makes the cast throw.
         */
        @JvmStatic
        @JvmOverloads
        fun startAction(context: Activity, user: UserBean, view: View? = null) {
            val intent = Intent(context, UserHomeActivity::class.java)
            intent.putExtra("user", user as Serializable)
            if (view == null) {
                context.startActivity(intent)
            } else {
                // The shared element is registered under the name "user". A receiving view with
                // that transition name is needed for the animation to pair up.
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(context, view, "user")
                ActivityCompat.startActivity(context, intent, options.toBundle())
            }
        }

        @JvmStatic
        @JvmOverloads
        fun startAction(context: Context, userId: String, view: View? = null) {
            val intent = Intent(context, UserHomeActivity::class.java)
            // The id is sent as an Int under "userId". A non-numeric string throws
            // NumberFormatException before anything starts.
            intent.putExtra("userId", userId.toInt())
            if (view == null) {
                context.startActivity(intent)
            } else {
                ActivityAnimationHelper.startActivity(context, intent, view)
            }
        }
    }

    override fun getViewBinding(): ActivityUserHomePageBinding {
        return ActivityUserHomePageBinding.inflate(layoutInflater)
    }

    fun setUserInfo(userBean: UserBean) {

    }
}
