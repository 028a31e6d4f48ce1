// Stand-in for the Alipay SDK's PayTask (a billing service): there is no Alipay here, so a payment
// never completes; payV2 answers at once with a result that is not paid ("6001", not 9000). The
// served SDK is not used because it calls Alipay's own servers (mobilegw.alipay.com...) from the
// app, which tests must not reach.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** The pay result map the callers read: resultStatus (9000 = paid), result, memo. */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "未支付");
        return result;
    }
}
