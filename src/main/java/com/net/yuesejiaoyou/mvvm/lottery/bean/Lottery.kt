package com.net.yuesejiaoyou.mvvm.lottery.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A prize draw. lotteryWay 1 draws when lotteryRules people have joined, otherwise at the time in
 * lotteryRules. winnersId stays null until the draw; haveGot, videoNum, friendPower and theOdds are
 * the own tickets and chance; buyLinks is the shop page of the prize. Passed to the result and
 * share pages as a Parcelable.
 */
data class Lottery(
    val prizeId: Long? = null,
    val prizeTitle: String? = null,
    val prizeName: String? = null,
    val prizeCover: String? = null,
    val lotteryWay: Int = 0,
    val lotteryRules: String? = null,
    val joinOfNum: Int? = null,
    val graphicDetails: String? = null,
    val buyLinks: String? = null,
    val winnersId: Int? = null,
    val winnersName: String? = null,
    val winnersPhoto: String? = null,
    val haveGot: Int? = null,
    val videoNum: Int? = null,
    val friendPower: Int? = null,
    val theOdds: Double = 0.0
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(prizeId)
        dest.writeString(prizeTitle)
        dest.writeString(prizeName)
        dest.writeString(prizeCover)
        dest.writeInt(lotteryWay)
        dest.writeString(lotteryRules)
        dest.writeValue(joinOfNum)
        dest.writeString(graphicDetails)
        dest.writeString(buyLinks)
        dest.writeValue(winnersId)
        dest.writeString(winnersName)
        dest.writeString(winnersPhoto)
        dest.writeValue(haveGot)
        dest.writeValue(videoNum)
        dest.writeValue(friendPower)
        dest.writeDouble(theOdds)
    }

    override fun describeContents() = 0

    companion object {
        // Reads the fields in the order writeToParcel writes them.
        @JvmField
        val CREATOR = object : Parcelable.Creator<Lottery> {
            override fun createFromParcel(source: Parcel): Lottery {
                val loader = Lottery::class.java.classLoader
                return Lottery(
                    source.readValue(loader) as Long?,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt(),
                    source.readString(),
                    source.readValue(loader) as Int?,
                    source.readString(),
                    source.readString(),
                    source.readValue(loader) as Int?,
                    source.readString(),
                    source.readString(),
                    source.readValue(loader) as Int?,
                    source.readValue(loader) as Int?,
                    source.readValue(loader) as Int?,
                    source.readDouble()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Lottery>(size)
        }
    }
}
