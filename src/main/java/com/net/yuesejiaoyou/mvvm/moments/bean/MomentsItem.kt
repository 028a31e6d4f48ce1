/*
 * Holds a post and its author and parcels them field by field. writeToParcel and CREATOR must
 * agree on order and on the kind of each read and write. Nullable Ints go through writeValue and
 * readValue, and non-null numbers through writeInt and writeDouble. commentNum, zanNum and isZan
 * are vars, so a parcel carries whatever counts they hold at the moment it is written.
 */
package com.net.yuesejiaoyou.mvvm.moments.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A moment (post) with its author. picUrl holds the picture urls joined by commas. isZan, zanNum
 * and commentNum change on the device when the user likes or comments. Passed to the detail page
 * as a Parcelable.
 */
data class MomentsItem(
    val id: Int = 0,
    val userId: Int? = null,
    val nickName: String? = null,
    val headUrl: String? = null,
    val gender: String? = null,
    val age: Int? = null,
    val content: String? = null,
    val picUrl: String? = null,
    val createTime: String? = null,
    var commentNum: Int = 0,
    var zanNum: Int = 0,
    var isZan: Int = 0,
    val isV: Int = 0,
    val isVip: Int = 0,
    val vipLevel: Int = 0,
    val vipExp: Double = 0.0,
    val ordinaryLevel: Int? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // writeValue writes a type tag before the value, so null survives the trip. The matching
        // readValue needs the class loader taken at 785.
        dest.writeValue(userId)
        dest.writeString(nickName)
        dest.writeString(headUrl)
        dest.writeString(gender)
        dest.writeValue(age)
        dest.writeString(content)
        dest.writeString(picUrl)
        dest.writeString(createTime)
        // These three counters are written as they are now, so likes or comments made on the
        // device travel with the item.
        dest.writeInt(commentNum)
        dest.writeInt(zanNum)
        dest.writeInt(isZan)
        dest.writeInt(isV)
        dest.writeInt(isVip)
        dest.writeInt(vipLevel)
        // vipExp must be read back with readDouble. Reading it with readInt would shift every
        // later field.
        dest.writeDouble(vipExp)
        dest.writeValue(ordinaryLevel)
    }

    override fun describeContents() = 0

    companion object {
        // Reads the fields in the order writeToParcel writes them.
        @JvmField
        val CREATOR = object : Parcelable.Creator<MomentsItem> {
            override fun createFromParcel(source: Parcel): MomentsItem {
                val loader = MomentsItem::class.java.classLoader
                // Arguments are positional. For example, adding a field after age to the
                // constructor but not to writeToParcel would feed the content string into picUrl,
                // and so on down the list.
                return MomentsItem(
                    source.readInt(),
                    source.readValue(loader) as Int?,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readValue(loader) as Int?,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readDouble(),
                    source.readValue(loader) as Int?
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<MomentsItem>(size)
        }
    }
}
