/*
 * Handles WeChat SDK responses. Each response is logged, then the activity finishes, with a toast
 * for denied, cancelled or successful non-login results. A successful login response stores its
 * code in shared preferences along with a timestamp. The superclass handler runs last.
 */
package com.selrelin.meiliao.wxapi;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends  WXCallbackActivity {

    private final static  String TAG="WXEntryActivity";

    @Override
    public void onReq(BaseReq req) {

    }
    @Override
    public void onResp(BaseResp layResp)  {
        Log.e(TAG,"resp.errCode:"+layResp.errCode+",resp.errStr:"+layResp.errStr+"---"+
        layResp.getType()+"resp.openId:"+layResp.openId);
        switch (layResp.errCode) {
            case -6: // account banned

                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                showToast("操作失败");
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                showToast("操作取消");
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                if (layResp instanceof SendAuth.Resp){//微信登陆成功后,处理微信返回的信息
                    String code = ((SendAuth.Resp) layResp).code;
                    Log.e(TAG,"state="+((SendAuth.Resp) layResp).state+"country="+((SendAuth.Resp) layResp).country
                            +"url="+((SendAuth.Resp) layResp).url+"lang="+((SendAuth.Resp) layResp).lang);
                    // The file name "Acitivity" must match exactly wherever the code is read back;
                    // mode 0 is MODE_PRIVATE. The stored time lets readers judge how old the code
                    // is.
                    SharedPreferences activity = getSharedPreferences("Acitivity", 0);
                    activity.edit().putString("weixincode",code).putLong("weixincodetime", System.currentTimeMillis()).apply();

                }else{
                    // Any successful response that is not a login is reported as a share.
                    showToast("分享成功");

                }

                finish();
                break;



            default:
                finish();
                break;
        }
        // finish() only schedules closing, so the superclass still receives the response.
        super.onResp(layResp);
    }



    /**
     * Null or empty messages are skipped; the toast uses the application context and is centred.
     */
    protected void showToast(String paramString) {
        if (TextUtils.isEmpty(paramString))
            return;

        Toast toast = Toast.makeText(getApplicationContext(), paramString, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
