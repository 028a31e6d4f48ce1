/*
 * Shows a bottom popup of four share targets and dims the page behind it. Each target builds a
 * link message for its SDK, sends it and closes the popup, and QQ and Qzone report back through
 * this object's IUiListener methods as short toasts. The dismiss listener undoes the dimming, so
 * every path that closes the popup restores the page. showSharePop must run before any share
 * method, because each of them dismisses the popup it creates.
 */
package com.net.yuesejiaoyou.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.databinding.PopShareBinding;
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

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * Share popup (layout pop_share) for a given link: WeChat chat or moments, QQ or Qzone.
 */
public class ShareUtils implements IUiListener {
    /**
     * Used as the WeChat description and the QQ and Qzone summary.
     */
    private static final String SHARE_TEXT = "长夜漫漫无心睡眠，悦色小妹陪你聊天！";

    private final Activity activity;
    private final String shareUrl;
    /**
     * Set by showSharePop and read by every button handler.
     */
    private PopupWindow popupWindow;

    public ShareUtils(Activity activity, String shareUrl) {
        this.activity = activity;
        this.shareUrl = shareUrl;
    }

    public void showSharePop() {
        PopShareBinding binding = PopShareBinding.inflate(activity.getLayoutInflater());
        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // itemWeixin sends to a WeChat chat (session) and itemFriend to Moments (timeline); among
        // the QQ buttons, itemZore selects Qzone.
        binding.itemWeixin.setOnClickListener(v -> shareToWeixin(true));
        binding.itemFriend.setOnClickListener(v -> shareToWeixin(false));
        binding.itemQq.setOnClickListener(v -> shareToQQ(false));
        binding.itemZore.setOnClickListener(v -> shareToQQ(true));
        binding.tvCancel.setOnClickListener(v -> popupWindow.dismiss());
        // The QR code view in the shared layout is hidden for this popup.
        binding.ivQrcode.setVisibility(View.GONE);
        popupWindow.setOutsideTouchable(true);
        // Focus plus a background drawable let a back press or an outside touch dismiss the popup,
        // and that dismissal also restores the page through the listener.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(() -> Tools.backgroundAlpha(activity, 1f));
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dimming is applied after the popup is shown, at alpha 0.6 with FLAG_DIM_BEHIND, as
        // Tools.backgroundAlpha sets it.
        Tools.backgroundAlpha(activity, 0.6f);
    }

    private void shareToWeixin(boolean session) {
        // A new API object is created and registered with the same app id on every tap.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID");
        api.registerApp("YOUR_WX_APP_ID");
        if (!api.isWXAppInstalled()) {
            Toast.makeText(activity, "微信客户端未安装", Toast.LENGTH_SHORT).show();
        } else {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = shareUrl;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = activity.getString(R.string.app_name);
            msg.description = SHARE_TEXT;
            // If the launcher icon cannot be decoded as a bitmap, such as an XML adaptive icon,
            // the message goes out without a thumbnail.
            Bitmap thumb = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher);
            if (thumb != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                thumb.compress(Bitmap.CompressFormat.PNG, 100, out);
                msg.thumbData = out.toByteArray();
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The transaction only has to be distinct per request, and the current time in
            // milliseconds serves for that.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            req.scene = session ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
            api.sendReq(req);
        }
        // Runs whether or not WeChat is installed, so the popup always closes after a WeChat tap.
        popupWindow.dismiss();
    }

    private void shareToQQ(boolean zone) {
        // A Tencent instance is created on every tap, and this object is passed as the listener
        // for the result.
        Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity);
        Bundle params = new Bundle();
        if (zone) {
            // Qzone takes its keys from QzoneShare with the image-text type; the image list is
            // passed empty, so no picture goes with the post.
            params.putInt(QzoneShare.SHARE_TO_QZONE_KEY_TYPE, QzoneShare.SHARE_TO_QZONE_TYPE_IMAGE_TEXT);
            params.putString(QzoneShare.SHARE_TO_QQ_TITLE, activity.getString(R.string.app_name));
            params.putString(QzoneShare.SHARE_TO_QQ_SUMMARY, SHARE_TEXT);
            params.putString(QzoneShare.SHARE_TO_QQ_TARGET_URL, shareUrl);
            params.putStringArrayList(QzoneShare.SHARE_TO_QQ_IMAGE_URL, new ArrayList<>());
            tencent.shareToQzone(activity, params, this);
        } else {
            // The default type is a plain link share made of title, summary and target url.
            params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
            params.putString(QQShare.SHARE_TO_QQ_TITLE, activity.getString(R.string.app_name));
            params.putString(QQShare.SHARE_TO_QQ_SUMMARY, SHARE_TEXT);
            params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareUrl);
            tencent.shareToQQ(activity, params, this);
        }
        popupWindow.dismiss();
    }

    /**
     * Only the QQ and Qzone shares pass this listener; WeChat results do not come back here.
     */
    @Override
    public void onComplete(Object o) {
        Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(UiError uiError) {
        Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel() {
        Toast.makeText(activity, "分享取消", Toast.LENGTH_SHORT).show();
    }
}
