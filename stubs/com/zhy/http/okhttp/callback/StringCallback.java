// Stand-in for the app's modified okhttputils StringCallback (library not served). onResponse(String,
// int) gets the raw body; left as it is, it reads the body as HttpBean {code,msg,data} and calls
// onResponse(HttpBean). A body that is no such object goes to onError.
package com.zhy.http.okhttp.callback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.net.yuesejiaoyou.bean.HttpBean;

import okhttp3.Call;

public abstract class StringCallback {
    private Call call;

    public abstract void onError(Call call, Exception e, int id);

    public void onResponse(String response, int id) {
        HttpBean bean;
        try {
            JSONObject object = JSON.parseObject(response);
            bean = new HttpBean(object.getString("code"), object.getString("msg"), object.getString("data"));
        } catch (RuntimeException e) {
            onError(call, e, id);
            return;
        }
        onResponse(bean);
    }

    public void onResponse(HttpBean bean) {
    }

    /** On the main thread before the request starts. */
    public void onBefore() {
    }

    /** On the main thread when the request has ended, before onResponse/onError. */
    public void onAfter() {
    }

    /** Called by RequestCall on the main thread. */
    public final void deliver(Call call, String body, int id) {
        this.call = call;
        onResponse(body, id);
    }
}
