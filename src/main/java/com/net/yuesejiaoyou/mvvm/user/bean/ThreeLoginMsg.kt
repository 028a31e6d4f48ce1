package com.net.yuesejiaoyou.mvvm.user.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * What a WeChat or QQ sign-in returned, carried into registration ("three" extra). iconurl is
 * replaced by the uploaded avatar when the user picks another one.
 */
data class ThreeLoginMsg(
    val uid: String,
    val unionId: String,
    val name: String,
    val gender: String,
    var iconurl: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uid)
        dest.writeString(unionId)
        dest.writeString(name)
        dest.writeString(gender)
        dest.writeString(iconurl)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ThreeLoginMsg> {
            override fun createFromParcel(source: Parcel) = ThreeLoginMsg(
                source.readString() ?: "",
                source.readString() ?: "",
                source.readString() ?: "",
                source.readString() ?: "",
                source.readString() ?: ""
            )

            override fun newArray(size: Int) = arrayOfNulls<ThreeLoginMsg>(size)
        }
    }
}
