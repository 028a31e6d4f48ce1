/*
 * Shows the floating-window and notification permission states and opens the system pages where
 * they are changed. The labels are refreshed in onResume, so a change made in system settings
 * shows on return.
 */
package com.net.yuesejiaoyou.mvvm.user.view

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.linchaolong.android.floatingpermissioncompat.FloatingPermissionCompat
import com.net.yuesejiaoyou.databinding.ActivityPermissionSetBinding
import com.net.yuesejiaoyou.mvvm.base.BaseActivity
import com.net.yuesejiaoyou.mvvm.util.noDoubleClicks

/**
 * 权限设置 (from SettingActivity): the floating-window and notification permissions that calls and
 * messages need, each with its state, and the app's system settings page.
 */
class PermissionSetActivity : BaseActivity<ActivityPermissionSetBinding>() {

    override fun getViewBinding(): ActivityPermissionSetBinding =
        ActivityPermissionSetBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        defaultToolBar()
        setTitle("权限设置")
        binding.item3.text = "应用权限设置"
    }

    override fun initEvent() {
        super.initEvent()
        binding.item1.noDoubleClicks {
            // FloatingPermissionCompat opens the floating-window permission screen for this app;
            // check() in onResume reads the result.
            FloatingPermissionCompat.get().apply(context)
        }
        binding.item2.noDoubleClicks {
            // From Android O onward this opens the notification settings of this package directly.
            // Older versions have no such page, so it falls back to the app details screen.
            val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            } else {
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))
            }
            startActivity(intent)
        }
        binding.item3.noDoubleClicks {
            // Opens the system app details page for this package, where every permission can be
            // changed.
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName")))
        }
    }

    override fun onResume() {
        super.onResume()
        // The states are read again when the user comes back from the system pages.
        binding.item1.text = "悬浮窗权限" + if (FloatingPermissionCompat.get().check(context)) "（已开启）" else "（未开启）"
        // areNotificationsEnabled reflects the app-wide notification switch.
        binding.item2.text = "通知权限" + if (NotificationManagerCompat.from(context).areNotificationsEnabled()) "（已开启）" else "（未开启）"
    }
}
