/*
 * Builds and shows a bottom share pop-up that sends an invite link to WeChat chat or timeline, to
 * QQ or to Qzone, or saves a QR code of the same link. Each constructor builds shareUrl from the
 * stored invite code and sets up the WeChat and QQ SDK handles. showSharePop must run before any
 * share, because it creates the pop-up and starts encoding qrcodeBit in the background. The class
 * is its own IUiListener, so QQ and Qzone results come back to the toasts at its end. With a
 * non-empty videoId, a WeChat share also posts a share report to the server.
 */
package com.net.yuesejiaoyou.utils;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils;
import com.net.yuesejiaoyou.mvvm.view.PermissionDialog;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;
import com.tencent.connect.share.QQShare;
import com.tencent.connect.share.QzoneShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ShareManager implements IUiListener {
    /**
     * Placeholder value only; both constructors overwrite it before any share can read it.
     */
    private String shareUrl = "http://share.example";

    private FragmentActivity mContext;
    private IWXAPI api;

    private String shareText;
    private Bitmap qrcodeBit;

    public ShareManager(FragmentActivity context) {
        mContext = context;
        SharedPreferences sp = mContext.getSharedPreferences("Acitivity", Context.MODE_PRIVATE);
        String shareCode = sp.getString("user_invite", "");
        // The fa value is a double from 100000 up to 1000000, appended in its default text form.
        // For example, a random value of 0.5 gives (4.5 + 1) * 100000 = 550000.0. An empty
        // user_invite still yields "?code=&fa=...".
        shareUrl = "http://share.example" + "?code=" + shareCode + "&fa=" + ((Math.random() * 9 + 1) * 100000);
        shareText = "长夜漫漫无心睡眠，悦色小妹陪你聊天！";

        api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");
        api.registerApp("YOUR_WX_APP_ID");

        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", mContext);
    }

    /**
     * The empty default means the one-argument constructor never sends the video share report in
     * doShareToWeixin.
     */
    String videoId = "";

    public ShareManager(FragmentActivity context, String videoId) {
        mContext = context;
        this.videoId = videoId;
        SharedPreferences sp = mContext.getSharedPreferences("Acitivity", Context.MODE_PRIVATE);
        String shareCode = sp.getString("user_invite", "");
        shareUrl = "http://share.example" + "?code=" + shareCode + "&fa=" + ((Math.random() * 9 + 1) * 100000);

        shareText = "长夜漫漫无心睡眠，悦色小妹陪你聊天！";

        api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");
        api.registerApp("YOUR_WX_APP_ID");

        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", mContext);
    }

    /**
     * Stays null until showSharePop runs, which is why every share method checks it before
     * dismissing. Each call to showSharePop replaces it with a new window.
     */
    PopupWindow popupWindow;

    public ShareManager showSharePop() {
        View popView = View.inflate(mContext, R.layout.pop_share, null);
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popView.findViewById(R.id.item_weixin).setOnClickListener(view -> doShareToWeixin(true));
        popView.findViewById(R.id.item_friend).setOnClickListener(view -> doShareToWeixin(false));
        popView.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        popView.findViewById(R.id.item_qq).setOnClickListener(view -> shareToQQ());
        popView.findViewById(R.id.item_zore).setOnClickListener(view -> shareToZone());
        popView.findViewById(R.id.iv_qrcode).setOnClickListener((view) -> {
            // Asks for storage permission each time the QR image is tapped. A denial first shows
            // the explanation dialog, and a permanent denial offers to open settings; only full
            // grant reaches the save.
            PermissionX.init(mContext)
                    .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .explainReasonBeforeRequest()
                    .onExplainRequestReason((scop, deniedList) -> {
                        PermissionDialog permissionDialog = new PermissionDialog(mContext, "保存二维码需要【存储】权限", deniedList);
                        scop.showRequestReasonDialog(permissionDialog);
                    })
                    .onForwardToSettings(new ForwardToSettingsCallback() {
                        @Override
                        public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                            scope.showForwardToSettingsDialog(deniedList, "保存图片需要【存储】权限,是否前往设置开启权限?", "去设置", "取消");
                        }
                    })
                    .request((allGranted, grantedList, deniedList) -> {
                        if (allGranted) {
                            // qrcodeBit is set only after the background encoding below finishes,
                            // so a tap before then, or a failed encode, shows the failure toast.
                            if (qrcodeBit == null) {
                                Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // The timestamp in the file name keeps repeated saves from overwriting
                            // each other.
                            Tools.saveBitmap(mContext, qrcodeBit, "qrcode" + System.currentTimeMillis() + ".jpg");
                            Toast.makeText(mContext, "图片已保存", Toast.LENGTH_SHORT).show();
                        } else {
                            MyToastUtils.showErr("保存失败");
                        }
                    });
        });
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Puts the screen dim back to 1 however the window closes, undoing the 0.6 set right after
        // it is shown.
        popupWindow.setOnDismissListener(() -> Tools.backgroundAlpha(mContext, 1f));
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        popupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        Tools.backgroundAlpha(mContext, 0.6f);

        // Encodes shareUrl into a 1080-pixel black QR code with the launcher icon as its logo. The
        // result is stored on the main thread in onPostExecute, where the save handler reads it.
        new AsyncTask<String, String, Bitmap>() {
            @Override
            protected Bitmap doInBackground(String... strings) {
                Bitmap logo = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher);
                return QRCodeEncoder.syncEncodeQRCode(shareUrl, 1080, Color.BLACK, logo);
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                super.onPostExecute(bitmap);
                qrcodeBit = bitmap;
            }
        }.execute();
        return this;
    }

    //QQ SDK 分享
    public Tencent mTencent;

    /**
     * Sends the app name, shareText and shareUrl as a default QQ link share. Passing this routes
     * the outcome to onComplete, onError or onCancel below.
     */
    private void shareToQQ() {//分享到QQ
        Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, mContext.getResources().getString(R.string.app_name));
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, shareText);
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareUrl);
        mTencent.shareToQQ(mContext, params, this);
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Qzone image-text share with the same title, summary and link as QQ, plus one fixed remote
     * image URL in the list the SDK expects.
     */
    private void shareToZone() {//分享到空间
        final Bundle params = new Bundle();
        params.putInt(QzoneShare.SHARE_TO_QZONE_KEY_TYPE, QzoneShare.SHARE_TO_QZONE_TYPE_IMAGE_TEXT);
        params.putString(QzoneShare.SHARE_TO_QQ_TITLE, mContext.getResources().getString(R.string.app_name));
        params.putString(QzoneShare.SHARE_TO_QQ_SUMMARY, shareText);
        params.putString(QzoneShare.SHARE_TO_QQ_TARGET_URL, shareUrl);
        ArrayList<String> imgUrlList = new ArrayList<>();
        imgUrlList.add("http://oss.aliyuncs.com/yd-images/theme/logo.png");
        params.putStringArrayList(QzoneShare.SHARE_TO_QQ_IMAGE_URL, imgUrlList);

        mTencent.shareToQzone(mContext, params, this);
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /*
     * 微信分享
     * */
    private void doShareToWeixin(boolean isSession) {
        // Stops when WeChat is missing or reports an API level below the SDK's constant. The toast
        // shows, and the pop-up is still dismissed below.
        if (!api.isWXAppInstalled() || api.getWXAppSupportAPI() < com.tencent.mm.opensdk.constants.Build.SDK_INT) {
            Toast.makeText(mContext, "微信客户端未安装或微信客户端是非官方版本。", Toast.LENGTH_SHORT).show();
        } else {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = shareUrl;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = mContext.getResources().getString(R.string.app_name);
            msg.description = shareText;
            Bitmap thumbBmp = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher);
            // The decoded launcher bitmap is used only for this thumbnail, so it is recycled once
            // it has been encoded to PNG bytes.
            msg.thumbData = bmpToByteArray(thumbBmp, true);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds serves as the request's transaction id.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            req.scene = isSession ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;// 分享到聊天界面,分享到朋友圈
            api.sendReq(req);
            // The report is sent only for the video constructor. It goes right after sendReq,
            // before WeChat reports any result. Both callbacks are empty, so any response or error
            // is ignored.
            if (!TextUtils.isEmpty(videoId)) {
                OkHttpUtils.post(this).url("http://203.0.113.10:8095/yuesejiaoyou/uiface/memberB?mode=A-user-search&mode2=sharevideo")
                        .addParams("param1", "13")
                        .addParams("param2", videoId)
                        .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {

                    }
                });
            }
        }
        // Runs after either branch, so the pop-up closes whether or not WeChat could be used.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Compresses the bitmap to PNG at quality 100 and returns the bytes. When needRecycle is true,
     * the caller's bitmap is recycled and must not be used afterwards. A failure closing the
     * in-memory stream is only printed, and the bytes are still returned.
     */
    public byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Called by the QQ SDK for the QQ and Qzone shares above. WeChat results do not reach these
     * three methods.
     */
    @Override
    public void onComplete(Object o) {
        Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(UiError uiError) {
        // Any UiError shows the same failure toast; its code and message are not read.
        Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel() {
        // Shown when the user backs out of the QQ or Qzone share screen.
        Toast.makeText(mContext, "分享取消", Toast.LENGTH_SHORT).show();
    }
}
