package com.net.yuesejiaoyou.mvvm.bean

/**
 * The app-update answer: vsion is the version name on the server, isupdate "1" forced, "2" silent,
 * "3" none; packetSize is the size in bytes as text.
 */
data class CustomUpdate(
    val vsion: String? = null,
    val versionCode: Int = 0,
    val isupdate: String? = null,
    val downurl: String? = null,
    val updateWhat: String? = null,
    val packetSize: String? = null
)
