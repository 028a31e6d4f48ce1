package com.net.yuesejiaoyou.mvvm.bean

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user as the login and getInfo answers carry it; UserManager keeps it as Gson json.
 * token, phonenum and videoSwitch are changed on the device after login. BaseActivity.checkLogin
 * stores the snake_case login_auto answer as the user, hence the alternate names.
 */
data class User(
    val id: Int = 0,
    var token: String? = null,
    val username: String? = null,
    val nickname: String? = null,
    val photo: String? = null,
    val gender: String? = null,
    val city: String? = null,
    var phonenum: String? = null,
    val price: String? = null,
    val registerTime: String? = null,
    @SerializedName(value = "inviteNum", alternate = ["invite_num"]) val inviteNum: String? = null,
    val authNum: Int = 0,
    @SerializedName(value = "isV", alternate = ["is_v"]) val isV: Int = 0,
    @get:JvmName("getIsVip") val isVip: Int = 0,
    @SerializedName(value = "isAgent", alternate = ["is_agent"]) val isAgent: Int = 0,
    var videoSwitch: Int = 0,
    val dynNum: Int = 0,
    val fansNum: Int = 0,
    val focusNum: Int = 0,
    val visitorNum: Int = 0
) {
    // Some screens read the VIP flag as isVip(), others as the isVip property.
    fun isVip(): Int = isVip
}
