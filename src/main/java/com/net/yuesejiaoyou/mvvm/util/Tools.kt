package com.net.yuesejiaoyou.mvvm.util

import android.content.Context
import android.content.res.Resources
import com.tencent.mmkv.MMKV
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Screen sizes, time texts and small helpers for the MVVM pages.
 */
object Tools {

    /** dp to px with the screen density. */
    @JvmStatic
    fun dip2px(dpValue: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /** Screen width in px. */
    @JvmStatic
    fun getWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    /** Screen height in px. */
    @JvmStatic
    fun getHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    /** Status bar height in px, 0 when unknown. */
    @JvmStatic
    fun getStatusHeight(context: Context?): Int {
        val res = context?.resources ?: Resources.getSystem()
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    /** Seconds as "1小时2分3秒"; leading zero parts are left out. */
    @JvmStatic
    fun getStrTime(seconds: Int): String {
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        val sb = StringBuilder()
        if (h > 0) sb.append(h).append("小时")
        if (h > 0 || m > 0) sb.append(m).append("分")
        sb.append(s).append("秒")
        return sb.toString()
    }

    /** Whole days from now until endTime ("yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd"); 0 if unreadable. */
    @JvmStatic
    fun getDayDifference(endTime: String?): Int {
        if (endTime.isNullOrEmpty()) return 0
        for (pattern in arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")) {
            try {
                val end = SimpleDateFormat(pattern, Locale.CHINA).parse(endTime) ?: continue
                return ((end.time - System.currentTimeMillis()) / (24 * 60 * 60 * 1000L)).toInt()
            } catch (e: Exception) {
            }
        }
        return 0
    }

    @JvmStatic
    fun getAppName(context: Context?): String {
        if (context == null) return ""
        return context.applicationInfo.loadLabel(context.packageManager).toString()
    }

    /** Lower-case hex MD5 of the UTF-8 bytes. */
    @JvmStatic
    fun md5(str: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(str.toByteArray(Charsets.UTF_8))
        val sb = StringBuilder()
        for (b in digest) {
            sb.append(String.format("%02x", b.toInt() and 0xff))
        }
        return sb.toString()
    }

    /** True when the default MMKV store is not available (MMKV not initialised). */
    @JvmStatic
    fun mmkvIsNull(): Boolean {
        return try {
            MMKV.defaultMMKV() == null
        } catch (e: Exception) {
            true
        }
    }
}
