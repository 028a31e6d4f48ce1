/*
 * Runs the recharge flow: pay() blocks children mode and then sends the user to one of four
 * routes. The routes are an Alipay order request, a WeChat in-app payment, a WeChat H5 page or a
 * code-pay web form, chosen by payType and the server-sent recharge_show setting in chargeWay.
 * getPayWay() should run first, because it creates the WeChat API object that wxPay sends through
 * and loads chargeWay. Until chargeWay arrives, WeChat payments fall back to wxPay. Alipay order
 * strings reach the view through the alipay LiveData, while the web routes start activities from
 * the application context.
 */
package com.net.yuesejiaoyou.mvvm.main.viewmodel

import android.app.Application
import android.content.Intent
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.net.yuesejiaoyou.activity.WebActivity
import com.net.yuesejiaoyou.activity.WebRechargeActivity
import com.net.yuesejiaoyou.base.YhApplication
import com.net.yuesejiaoyou.bean.HttpBean
import com.net.yuesejiaoyou.mvvm.base.BaseViewModel
import com.net.yuesejiaoyou.mvvm.base.OnErrorCheckLogin
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.main.bean.ChargeWay
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.network.ErrorInfo
import com.rxjava.rxlife.life
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.DialogCallback

import io.reactivex.android.schedulers.AndroidSchedulers

import okhttp3.Call

import org.json.JSONException
import org.json.JSONObject

class FirstChargeVm(application: Application) : BaseViewModel(application) {
    /**
     * Set asynchronously by getPayWay() and left null if that request fails, in which case every
     * WeChat payment goes to wxPay.
     */
    var chargeWay: ChargeWay? = null
    /**
     * Created in getPayWay(). While it is null, wxPay still fetches an order, but the ?. call
     * hands nothing to WeChat.
     */
    private var api: IWXAPI? = null
    var payType = PayType.WEICHATPAY
    var payValue = PayValue.ITEM1
    /**
     * Amount sent with every order request. Nothing in this class ties it to payValue, so callers
     * set both.
     */
    var payPrice = 28
    /**
     * Receives the Alipay orderInfo string from goAlipay.
     */
    val alipay = MutableLiveData<String>()


    fun pay() {
        // Children mode stops every route before any request is made.
        if (UserManager.isChildrenMode) {
            MyToastUtils.showErr("青少年模式无法充值")
            return
        }
        // uid is always a String, because toString() is applied to the nullable id.
        val uid = UserManager.getUser()?.id.toString()
        if (payType == PayType.ALIYPAY) {
            goAlipay(uid)
            return
        }
        if (chargeWay == null) {
            wxPay(uid)
            return
        }
        // Matching is by substring and the first test wins. For example, "23" picks wxPay because
        // "2" is checked before "3". A value holding none of 2, 3 or 4 only shows a hint to use
        // Alipay.
        val myValue = chargeWay?.recharge_show?.myValue
        if (myValue == null) {
            wxPay(uid)
        } else if (myValue.contains("2")) {
            wxPay(uid)
        } else if (myValue.contains("3")) {
            wxH5Click()
        } else if (myValue.contains("4")) {
            wxcodeClick()
        } else {
            MyToastUtils.showErr("请使用支付宝支付")
        }
    }

    fun wxcodeClick() {
        // Requests a code-pay order for payPrice. On code "0", the returned fields are joined in
        // this fixed order into a form string, which WebActivity is told to POST to the payment
        // page.
        OkHttpUtils.postJson(this).url("http://203.0.113.10:8097/appserver-new/codepay/pay").addParams("price", payPrice).build().execute(object : DialogCallback(getApplication<Application>()) {
            override fun onResponse(resultBean: HttpBean) {
                super.onResponse(resultBean)
                if (resultBean.code == "0") {
                    val jsonObject = JSON.parseObject(resultBean.data)
                    var parmas = ""
                    parmas += "orderuid=" + jsonObject.getString("orderuid");
                    parmas += "&uid=" + jsonObject.getString("uid");
                    parmas += "&istype=" + jsonObject.getString("istype");
                    parmas += "&orderid=" + jsonObject.getString("orderid");
                    parmas += "&price=" + jsonObject.getString("price");
                    parmas += "&return_url=" + jsonObject.getString("return_url");
                    parmas += "&goodsname=" + jsonObject.getString("goodsname");
                    parmas += "&notify_url=" + jsonObject.getString("notify_url");
                    parmas += "&key=" + jsonObject.getString("key");
                    val intent = Intent(getApplication<Application>(), WebActivity::class.java)
                    intent.putExtra("url", "https://pay.example/pay")
                    intent.putExtra("type", "POST")
                    intent.putExtra("params", parmas)
                    // NEW_TASK is needed because the activity is started from the application
                    // context rather than from an activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    (getApplication<Application>() as YhApplication).startActivity(intent)
                } else {
                    MyToastUtils.showErr(resultBean.msg)
                }
            }

            // Transport failures get a generic toast, while server replies with a non-zero code
            // show their own msg.
            override fun onError(call: Call?, e: Exception?, id: Int) {
                MyToastUtils.showErr("网络异常")
            }
        })
    }

    fun wxH5Click() {
        // the channel flag is fixed at build time
        val type = if ("-u" == "-p") {
            "1"
        } else if ("-u" == "-m") {
            "3"
        } else {
            "2"
        }
        // On code "0", the returned mweb_url opens in WebRechargeActivity. The referer comes from
        // the response, or a fixed default when the response has no referer key.
        OkHttpUtils.postJson(this).url("http://203.0.113.10:8097/appserver-new/h5/wxpay").addParams("price", payPrice).addParams("type", type).build().execute(object : DialogCallback(getApplication<Application>()) {
            override fun onResponse(resultBean: HttpBean) {
                super.onResponse(resultBean)
                if (resultBean.code == "0") {
                    val jsonObject = JSON.parseObject(resultBean.data)
                    val intent = Intent(getApplication<Application>(), WebRechargeActivity::class.java)
                    intent.putExtra("url", jsonObject.getString("mweb_url"))
                    intent.putExtra(
                            "referer",
                            if (jsonObject.containsKey("referer")) jsonObject.getString(
                                    "referer"
                            ) else "http://www.referer.example"
                    )
                    intent.putExtra("title", "微信支付")
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    (getApplication<Application>() as YhApplication).startActivity(intent)
                } else {
                    MyToastUtils.showErr(resultBean.msg)
                }
            }

            override fun onError(call: Call?, e: Exception?, id: Int) {
                MyToastUtils.showErr("网络异常")
            }
        })
    }

    private fun wxPay(uid: String) {
        MyToastUtils.showHint("获取订单中...")
        // the channel flag is fixed at build time
        val url = if ("-u" == "-u") {
            "/rp?mode=A-user-add&mode2=wxpaymj01&userid=${uid}&type=充值&price=$payPrice&wz=微信&num=$payPrice"
        } else if ("-u" == "-a") {
            "/rp?mode=A-user-add&mode2=wxpayTx&userid=${uid}&type=充值&price=$payPrice&wz=微信&num=$payPrice"
        } else if ("-u" == "-m") {
            "/rp?mode=A-user-add&mode2=wxpayMl&userid=${uid}&type=充值&price=$payPrice&wz=微信&num=$payPrice"
        } else {
            "/rp?mode=A-user-add&mode2=wxpaymj03&userid=${uid}&type=充值&price=$payPrice&wz=微信&num=$payPrice"
        }
        // The order comes back as raw text and is parsed on the main thread. life(this) binds the
        // subscription to this view model's lifecycle.
        postForm(url)
                .setDomainToBaseUrlIfAbsent()
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .life(this)
                .subscribe({

                    if (!TextUtils.isEmpty(it)) {
                        try {
                            val json = JSONObject(it)
                            // A reply containing retcode is dropped with no message. Otherwise
                            // each listed field must exist, or getString throws a JSONException
                            // that is reported as a failed payment.
                            if (!json.has("retcode")) {
                                val req = PayReq()
                                req.appId = json.getString("appId")
                                req.partnerId = json.getString("partnerid")
                                req.prepayId = json.getString("prepayid")
                                req.nonceStr = json.getString("nonceStr")
                                req.timeStamp = json.getString("timeStamp")
                                // "Sign=WXPay" is the fixed package value that WeChat app payment
                                // expects.
                                req.packageValue = "Sign=WXPay"
                                req.sign = json.getString("sign")
                                req.extData = "app data"
                                MyToastUtils.showHint("正常调起支付")
                                api?.sendReq(req)
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            MyToastUtils.showErr("支付失败")
                        }
                    } else {
                        MyToastUtils.showErr("网络异常,请稍后重试")
                    }
                }, object : OnErrorCheckLogin(this) {
                    override fun onError(error: ErrorInfo) {
                        MyToastUtils.showErr(error.errorMsg)
                    }
                })
    }

    private fun goAlipay(uid: String) {
        // The Alipay order parameters travel in the form body as param1 to param5, and payValue is
        // sent only on this route.
        postForm("/rp?mode=A-user-add&mode2=zfbpay")
                .add("param1", uid)
                .add("param2", "充值")
                .add("param3", payPrice)
                .add("param4", "支付宝")
                .add("param5", payValue)
                .setDomainToBaseUrlIfAbsent()
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .life(this)
                .subscribe({
                    if (!TextUtils.isEmpty(it)) {
                        try {
                            val orderInfo = JSONObject(it).getString("orderInfo")
                            // A reply without an orderInfo key throws JSONException and is shown
                            // as a failed payment.
                            alipay.postValue(orderInfo)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            MyToastUtils.showErr("支付失败")
                        }
                    } else {
                        MyToastUtils.showErr("网络异常,请稍后重试")
                    }
                }, object : OnErrorCheckLogin(this) {
                    override fun onError(error: ErrorInfo) {
                        MyToastUtils.showErr(error.errorMsg)
                    }
                })
    }

    fun getPayWay() {
        // Each call replaces api with a new, freshly registered instance.
        api = WXAPIFactory.createWXAPI(getApplication<Application>(), "YOUR_WX_APP_ID")
        api?.registerApp("YOUR_WX_APP_ID")
        // Fetches the recharge_show property into chargeWay. Errors are swallowed, so pay() keeps
        // its null fallback.
        postJson("/property/getPropertyByKey")
                .add("myKeys", arrayOf("recharge_show"))
                .post(ChargeWay::class.java)
                .subscribe({
                    chargeWay = it
                }, object : OnErrorCheckLogin(this) {
                    override fun onError(error: ErrorInfo) {
                    }
                })
    }

    /**
     * pay() checks only for ALIYPAY, so any other value takes the WeChat routes.
     */
    enum class PayType {
        WEICHATPAY,
        ALIYPAY
    }

    enum class PayValue {
        ITEM1,
        ITEM2,
        ITEM3
    }
}
