package com.net.yuesejiaoyou.mvvm.util

import android.app.Activity
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption

/**
 * One-shot location request: starts the location client at once and hands the first result
 * (or null when the client could not be made) to callback, then stops the client.
 */
class LocationUtil(activity: Activity, private val callback: (BDLocation?) -> Unit) {
    private var client: LocationClient? = null

    init {
        try {
            client = LocationClient(activity.applicationContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val locationClient = client
        if (locationClient == null) {
            callback(null)
        } else {
            locationClient.registerLocationListener(object : BDAbstractLocationListener() {
                override fun onReceiveLocation(bdLocation: BDLocation?) {
                    locationClient.stop()
                    callback(bdLocation)
                }
            })
            val option = LocationClientOption()
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
            option.setCoorType("bd09ll")
            option.setIsNeedAddress(true)
            option.setOpenGps(true)
            locationClient.setLocOption(option)
            locationClient.start()
            locationClient.requestLocation()
        }
    }
}
