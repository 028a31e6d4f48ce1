/*
 * Backs a VIP purchase screen: it loads the VIP plan list, the user's VIP status, experience
 * level, score balance and payment-channel settings, and exposes them through LiveData or plain
 * fields. pay() sends the purchase down one of five paths chosen by payType. Alipay posts an order
 * string to the alipay LiveData, WeChat goes through the WeChat SDK, two further paths open in-app
 * web pages, and the score path exchanges points for a VIP plan. Callers must set payType, and
 * money for the first four paths or vipId for the score path, before calling pay(). getVipInfo
 * also writes the VIP flag into SharedPreferences and MMKV so other code can read it without a
 * request.
 */
package com.net.yuesejiaoyou.mvvm.user.viewmodel

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.base.Result
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.net.yuesejiaoyou.R
import com.net.yuesejiaoyou.activity.WebActivity
import com.net.yuesejiaoyou.activity.WebRechargeActivity
import com.net.yuesejiaoyou.base.YhApplication
import com.net.yuesejiaoyou.bean.HttpBean
import com.net.yuesejiaoyou.bean.VipBean
import com.net.yuesejiaoyou.bean.VipListResult
import com.net.yuesejiaoyou.mvvm.base.BaseViewModel
import com.net.yuesejiaoyou.mvvm.base.OnErrorCheckLogin
import com.net.yuesejiaoyou.mvvm.base.UserManager
import com.net.yuesejiaoyou.mvvm.main.bean.ChargeWay
import com.net.yuesejiaoyou.mvvm.user.bean.FreeNumAndPoints
import com.net.yuesejiaoyou.mvvm.user.bean.UserExp
import com.net.yuesejiaoyou.mvvm.user.bean.UserVipInfo
import com.net.yuesejiaoyou.mvvm.user.bean.VipIcon
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils
import com.network.ErrorInfo
import com.rxjava.rxlife.life
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.DialogCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject

class UserVipVm(application: Application) : BaseViewModel(application) {
    /**
     * Amount as a string, sent unchanged as the price fields of every money-based order; pay()
     * returns without doing anything while it is null, except for score payment.
     */
    var money: String? = null
    val userExp: MutableLiveData<UserExp> by lazy { MutableLiveData<UserExp>() }
    /**
     * Filled only by getPayWay; nothing in this class reads it back.
     */
    var chargeWay: ChargeWay? = null
    /**
     * Read only by scorePay; while it is null, score payment does nothing.
     */
    var vipId: Int? = null
    /**
     * Selects the branch in pay(): 1 Alipay, 2 WeChat SDK, 3 codepay web page, 4 WeChat H5 page, 5
     * score exchange; any other value does nothing. Defaults to 1.
     */
    var payType:Int = 1
    /**
     * Created and registered in pay() just before wxPay runs; wxPay sends through a safe call, so
     * without this step no payment request is sent.
     */
    private var api : IWXAPI? = null
    /**
     * Starts at 0 and changes only when fetchScore gets a non-null response with a non-null score;
     * otherwise the previous value stays.
     */
    var score = 0
    val userVipInfo: MutableLiveData<UserVipInfo> by lazy { MutableLiveData<UserVipInfo>() }
    val list: MutableLiveData<List<VipBean>> by lazy { MutableLiveData<List<VipBean>>() }
    /**
     * Carries the orderInfo string from the Alipay order response to whoever observes it.
     */
    val alipay = MutableLiveData<String>()
    /**
     * Each VipIcon pairs a number with two drawables; here the numbers run 1, 5, 7, 8, 9, 10 in
     * non-decreasing order, fifteen entries in all, and list order is display order.
     */
    val iconList = ArrayList<VipIcon>().apply {
        add(VipIcon(1, R.drawable.vip_privilege_id_to_unlock,R.drawable.vip_privilege_logo))
        add(VipIcon(1, R.drawable.vip_private_pictures_to_unlock,R.drawable.vip_private_pictures))
        add(VipIcon(1, R.drawable.vip_visitors_record_unlock,R.drawable.vip_visitors_to_record))
        add(VipIcon(1, R.drawable.vip_unlocked_voice,R.drawable.vip_unlock_the_voice))
        add(VipIcon(1, R.drawable.vip_unlocked_dms,R.drawable.vip_unlock_the_dms))
        add(VipIcon(1, R.drawable.vip_unlocked_pictures,R.drawable.vip_unlock_the_pictures))
        add(VipIcon(1, R.drawable.vip_private_video_unlock,R.drawable.vip_private_video))

        add(VipIcon(5, R.drawable.vip_discount_on_the_phone_unlocked,R.drawable.vip_discount_on_the_phone))

        add(VipIcon(7, R.drawable.vip_online_notification_to_unlock,R.drawable.vip_online_notice))
        add(VipIcon(7, R.drawable.vip_head_box_to_unlock,R.drawable.vip_picture_frame))
        add(VipIcon(7, R.drawable.vip_8_fold_the_phone_unlocked,R.drawable.vip_8_fold_the_call))
        add(VipIcon(8, R.drawable.vip_privacy_protection_to_unlock,R.drawable.vip_privacy_protection))
        add(VipIcon(8, R.drawable.vip_unlock_the_chat_bubbles,R.drawable.vip_chat_bubble))
        add(VipIcon(9, R.drawable.vip_free_advertising_to_unlock,R.drawable.vip_free_of_advertising))
        add(VipIcon(10,R.drawable.vip_dynamic_set_top_unlock,R.drawable.vip_dynamic_set_top))
    }
    /**
     * Thirteen entries using only the numbers 1, 7, 8 and 10; it has no entries for 5 or 9 and
     * includes several drawables that iconList does not.
     */
    val zhuboIconList = ArrayList<VipIcon>().apply {
        add(VipIcon(1, R.drawable.vip_privilege_id_to_unlock,R.drawable.vip_privilege_logo))
        add(VipIcon(1, R.drawable.vip_visitors_record_unlock,R.drawable.vip_visitors_to_record))
        add(VipIcon(1, R.drawable.vip_unlocked_voice,R.drawable.vip_unlock_the_voice))
        add(VipIcon(1, R.drawable.vip_unlocked_dms,R.drawable.vip_unlock_the_dms))
        add(VipIcon(1, R.drawable.vip_unlocked_pictures,R.drawable.vip_unlock_the_pictures))
        add(VipIcon(1, R.drawable.vip_charged_user_lock,R.drawable.vip_charged_user_unlock))
        add(VipIcon(1, R.drawable.vip_say_hello_lock,R.drawable.vip_say_hello_unlock))
        add(VipIcon(7, R.drawable.vip_online_notification_to_unlock,R.drawable.vip_online_notice))
        add(VipIcon(7, R.drawable.vip_head_box_to_unlock,R.drawable.vip_picture_frame))
        add(VipIcon(8, R.drawable.vip_privacy_protection_to_unlock,R.drawable.vip_privacy_protection))
        add(VipIcon(8, R.drawable.vip_unlock_the_chat_bubbles,R.drawable.vip_chat_bubble))
        add(VipIcon(10,R.drawable.vip_dynamic_set_top_unlock,R.drawable.vip_dynamic_set_top))
        add(VipIcon(10, R.drawable.vip_the_homepage_set_top_unlock,R.drawable.vip_home_page_top))
    }

    /**
     * 支付方式
     */
    fun getPayWay() {
        // Asks for the single property key "recharge_show"; the parsed result replaces chargeWay,
        // and the empty onError leaves the old value in place.
        postJson("/property/getPropertyByKey")
            .add("myKeys", arrayOf("recharge_show"))
            .post(ChargeWay::class.java).subscribe({
                chargeWay = it
            }, object : OnErrorCheckLogin(this) {
                override fun onError(it: ErrorInfo) {
                }

            })
    }
    /**
     * 获取积分
     */
    fun fetchScore() {
        get("/adv/watch/last")
            .setDomainToUrl5IfAbsent()
            .get(FreeNumAndPoints::class.java).subscribe({
                if (it != null) {
                    // A null score keeps the earlier value instead of resetting it to 0.
                    it.score?.let { s -> score = s }
                }
            }, object : OnErrorCheckLogin(this) {
                override fun onError(it: ErrorInfo) {
                }

            })
    }

    /**
     * 获取用户等级
     */
    fun getExp() {
        get("/userExp/level/selectOne")
            .add("userId", UserManager.getUser()?.id)
            .get(UserExp::class.java).subscribe({
                // Posts to both the local LiveData and UserManager's shared one, so observers
                // outside this screen get the same level; errors are dropped silently.
                if (it!=null){
                    userExp.postValue(it)
                    UserManager.userExp.postValue(it)
                }
            }, {

            })

    }
    fun pay() {

        // Score payment is checked before the money null check, so it works without an amount.
        if (payType == 5) {
            scorePay()
        } else {
            if (money == null) {
                return
            }
            when(payType){
                1 -> {
                    alipay()
                }
                2 -> {
                    // A new API instance is created and registered with the same app id on every
                    // WeChat payment, before wxPay needs it.
                    api = WXAPIFactory.createWXAPI(getApplication(),  "YOUR_WECHAT_APP_ID")
                    api?.registerApp("YOUR_WECHAT_APP_ID")
                    wxPay()
                }
                3 ->{ wxcodeClick() }
                4 ->{ wxH5Click() }
                else -> {

                }
            }
        }

    }
    fun getVipInfo() {
        val sp=getApplication<YhApplication>().getSharedPreferences("Acitivity", Context.MODE_PRIVATE)
        // kv is captured once and used inside every callback below.
        var kv=MMKV.defaultMMKV()
        get("/user_vip/vip_info")
            .setDomainToUrl5IfAbsent()
                .asString()
                .retry(3)
                .observeOn(AndroidSchedulers.mainThread())
                .life(this)
                .subscribe({
                    // The raw string is parsed with a TypeToken because Result is generic and Gson
                    // needs the full UserVipInfo type argument.
                    val result: Result<UserVipInfo> = Gson().fromJson(
                            it,
                            object : TypeToken<Result<UserVipInfo>>() {}.type
                    )
                    // Code 0 means VIP: the flag is stored as "1"/true and the server data is
                    // posted. Any other code stores "0"/false and posts an empty UserVipInfo,
                    // while a network failure posts null, so observers can tell "not VIP" from
                    // "request failed".
                    if (result.code == 0) {
                        sp.edit().putString("user_vip","1").apply()
                        if (kv != null) {
                           kv?.putBoolean("vip", true)
                        }
                        userVipInfo.postValue(result.data)
                    } else {
                        sp.edit().putString("user_vip","0").apply()
                        if (kv != null) {
                           kv?.putBoolean("vip", false)
                        }
                        userVipInfo.postValue(UserVipInfo())
                    }
                }, object:OnErrorCheckLogin(this){
                    override fun onError(it: ErrorInfo) {
                        sp.edit().putString("user_vip","0").apply()
                        if (kv != null) {
                            kv?.putBoolean("vip", false)
                        }
                        userVipInfo.postValue(null)
                    }
                })
    }
    private fun wxPay() {
        var url = "http://203.0.113.10:8095/app/uiface/rp?mode=A-vip-order-add&mode2=wxpaymj03"
        if ("-u" == "-u") {
            url = "http://203.0.113.10:8095/app/uiface/rp?mode=A-vip-order-add&mode2=wxpaymj01"
        } else if ("-u" == "-a") {
            url = "http://203.0.113.10:8095/app/uiface/rp?mode=A-vip-order-add&mode2=wxpayTx"
        } else if ("-u" == "-m") {
            url = "http://203.0.113.10:8095/app/uiface/rp?mode=A-vip-order-add&mode2=wxpayMl"
        }

        // Form fields: user id, a fixed item label, the amount, the channel label, and the amount
        // again; a null money becomes the text "null", but pay() stops before that.
        postForm(url)
                .add("param1", UserManager.getUser()?.id)
                .add("param2", "购买贵族")
                .add("param3", money.toString())
                .add("param4", "微信")
                .add("param5", money.toString())
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .life(this)
                .subscribe({
                    if (TextUtils.isEmpty(it)) {
                        MyToastUtils.showErr("网络异常,请稍后重试")
                    } else {
                        var info: JSONObject? = null
                        try {
                            info = JSONObject(it)
                            // A response that contains retcode is treated as not payable and
                            // ignored with no message; otherwise each field is copied into the
                            // PayReq.
                            if (!info.has("retcode")) {
                                //正常调起支付
                                var req = PayReq()
                                //======微信支付申请入参======
                                req.appId = info.getString("appId")
                                // getString throws JSONException when a key is missing; the catch
                                // below turns that into a failure toast.
                                req.partnerId = info.getString("partnerid")
                                req.prepayId = info.getString("prepayid")
                                req.nonceStr = info.getString("nonceStr")
                                req.timeStamp = info.getString("timeStamp")
                                // The WeChat SDK app-payment convention uses this fixed package
                                // value.
                                req.packageValue = "Sign=WXPay"
                                req.sign = info.getString("sign")
                                req.extData = "app data"
                                MyToastUtils.showHint("正常调起支付")
                                // If api was never created (wxPay is reached only through pay()
                                // case 2), nothing is sent after the toast.
                                api?.sendReq(req)

                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            MyToastUtils.showErr("支付失败")
                        }
                    }
                }, object: OnErrorCheckLogin(this){
                    override fun onError(it: ErrorInfo) {
                        MyToastUtils.showErr(it.errorMsg)
                    }
                })

    }

    private fun scorePay() {
        // The exchange runs only when a plan id is set; the id is sent as the vipId query
        // parameter.
        vipId?.let {
            it.toInt()
            get("/adv/exchange/vip")
                    .add("vipId", vipId)
                    .setDomainToUrl5IfAbsent()
                    .get(String::class.java)
                    .subscribe({
                        // After a successful exchange, both VIP status and level are reloaded so
                        // the screen shows the new tier.
                        getVipInfo()
                        getExp()
                        MyToastUtils.showSuc("购买成功")
                    }, {
                        MyToastUtils.showErr(it.errorMsg)
                    })
        }

    }

    fun wxcodeClick() {
        // Passes this as the OkHttpUtils tag; DialogCallback is built on the application context
        // and parses the body into an HttpBean.
        OkHttpUtils.postJson(this)
                .url("http://203.0.113.10:8097/appserver-new/codepay/pay")
                .addParams("price",money.toString())
                .build()
                .execute(object : DialogCallback(getApplication()){
                    override fun onError(call: Call, e: Exception, id: Int) {
                        MyToastUtils.showErr("网络异常")
                    }

                    override fun onResponse(resultBean: HttpBean) {
                        super.onResponse(resultBean)
                        // Only code "0" counts as success; any other code shows the server's msg.
                        if (resultBean.code == "0") {
                            val jsonObject = JSON.parseObject(resultBean.data)

                            // Builds a form-encoded body by plain concatenation in a fixed key
                            // order, e.g. "orderuid=a&uid=b&istype=c&…&key=z"; values are inserted
                            // without URL-encoding.
                            var parmas = ""
                            parmas += "orderuid"+"="+jsonObject.getString("orderuid")
                            parmas += "&uid"+"="+jsonObject.getString("uid")
                            parmas += "&istype"+"="+jsonObject.getString("istype")
                            parmas += "&orderid"+"="+jsonObject.getString("orderid")
                            parmas += "&price"+"="+jsonObject.getString("price")
                            parmas += "&return_url"+"="+jsonObject.getString("return_url")
                            parmas += "&goodsname"+"="+jsonObject.getString("goodsname")
                            parmas += "&notify_url" + "=" + jsonObject.getString("notify_url")
                            parmas += "&key" + "=" + jsonObject.getString("key")
                            val goWebPage = Intent(getApplication(), WebActivity::class.java)
                            goWebPage.putExtra("url", "https://pay.example/pay")
                            // The target page, the method and the body are handed to WebActivity
                            // as extras.
                            goWebPage.putExtra("type","POST")
                            goWebPage.putExtra("params",parmas)
                            // started from the application context, so a new task is required
                            goWebPage.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            getApplication<YhApplication>().startActivity(goWebPage)
                        }  else {
                            MyToastUtils.showErr(resultBean.msg)
                        }
                    }
                })
    }

    fun wxH5Click() {
        OkHttpUtils.postJson(this)
            .url("http://203.0.113.10:8197/app.external/h5/wxpay_vip")
            .addParams("payValue",money.toString())
            .addParams("payPrice",money.toString())
            .addParams("type",if ("-u" == "-p") "1" else "2")
            .build()
            .execute(object : DialogCallback(getApplication()){
                override fun onError(call: Call, e: Exception, id: Int) {
                    MyToastUtils.showErr("网络异常")
                }

                override fun onResponse(resultBean: HttpBean) {
                    super.onResponse(resultBean)
                    if (resultBean.code == "0") {
                        val jsonObject = JSON.parseObject(resultBean.data)
                        // Opens WebRechargeActivity with the mweb_url from the response; it is
                        // also started from the application context, so it needs the new-task flag
                        // below.
                        val goWebPage = Intent(getApplication(), WebRechargeActivity::class.java)
                        goWebPage.putExtra("url", jsonObject.getString("mweb_url"))
                        // Falls back to a fixed referer when the response has no "referer" key.
                        goWebPage.putExtra("referer", if(jsonObject.containsKey("referer")) jsonObject.getString("referer") else "http://referer.example")
                        goWebPage.putExtra("title", "微信支付")
                        goWebPage.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        getApplication<YhApplication>().startActivity(goWebPage)
                    }  else {
                        MyToastUtils.showErr(resultBean.msg)
                    }
                }
            })
    }
    private fun alipay() {
        // Relative path; setDomainToBaseUrlIfAbsent below adds the base URL when the request has
        // no domain.
        postForm("/rp?mode=A-vip-order-add&mode2=zfbpay")
                .add("param1", UserManager.getUser()?.id)
                .add("param2", "购买贵族")
                .add("param3", money.toString())
                .add("param4", "支付宝")
                .add("param5", money.toString())
                .setDomainToBaseUrlIfAbsent()
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .life(this)
                .subscribe({
                    if (TextUtils.isEmpty(it)) {
                        MyToastUtils.showErr("网络异常,请稍后重试")
                    } else {

                        var info: JSONObject? = null
                        try {
                            info = JSONObject(it)
                            // A missing orderInfo key throws and shows "支付失败"; an empty response
                            // body was already rejected above.
                            var orderInfo: String? = info.getString("orderInfo")
                            alipay.postValue(orderInfo)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            MyToastUtils.showErr("支付失败")
                        }
                    }
                }, object:OnErrorCheckLogin(this){
                    override fun onError(it: ErrorInfo) {
                        MyToastUtils.showErr(it.errorMsg)
                    }

                })
    }
    fun getVipList() {
        // Simple cache: the list is requested only while it is null or empty.
        val value: Collection<VipBean>? = list.value
        if (value.isNullOrEmpty()) {
            // Every result path closes this loading dialog again, on success and on error.
            showDialogLoading()
            get("/sys_vip/list")
                    .setDomainToUrl5IfAbsent()
                    .get(VipListResult::class.java)
                    .subscribe({
                        list.postValue(it.list)
                        closeDialogLoading()
                    }, {
                        // Posting null on failure empties the cache, so the next call requests the
                        // list again.
                        list.postValue(null)
                        closeDialogLoading()
                        MyToastUtils.showErr(it.errorMsg)
                    })

        } else {
            // Re-posting the cached value makes observers receive the list again without a network
            // call.
            list.postValue(list.value)
        }
    }

}
