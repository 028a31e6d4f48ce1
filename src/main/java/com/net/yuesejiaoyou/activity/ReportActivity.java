/*
 * Lets the user report someone with one picture, a phone number and a text. The picture comes from
 * a single-choice gallery picker opened after the storage permission is granted, or from a photo
 * picker result in onActivityResult. Both paths store the path in imagePath and show a preview.
 * commitClick checks the three inputs, shows a progress dialog and uploads the image through
 * OSSManager. Only on upload success does it call commit, which posts the returned url with the
 * other fields; the dialog is dismissed on every upload and post outcome.
 */
package com.net.yuesejiaoyou.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.base.OSSManager;
import com.net.yuesejiaoyou.mvvm.view.PermissionDialog;
import com.net.yuesejiaoyou.utils.GlideEngine;
import com.net.yuesejiaoyou.utils.ImageUtils;
import com.net.yuesejiaoyou.utils.Tools;
import com.permissionx.guolindev.PermissionX;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

public class ReportActivity extends BaseActivity {
    /**
     * Id of the reported user from the intent extra, or null when the extra is absent; commit then
     * sends the caller's own id in its place.
     */
    private String user;
    /**
     * Path of the chosen image; the empty default means nothing has been chosen yet, which
     * commitClick rejects.
     */
    String imagePath = "";
    /**
     * Created in commitClick and dismissed later by the upload and request callbacks, so it must
     * be a field rather than a local.
     */
    private Dialog dialog;
    @BindView(R.id.imageview)
    ImageView imageView;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.edittext)
    EditText editText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Callers pass the target id as a String or an Integer.
        user = getIntent().getSerializableExtra("user") == null ? null : String.valueOf(getIntent().getSerializableExtra("user"));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_report;
    }

    @OnClick(R.id.bt_back)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.imageview)
    public void imageClick() {
        // The gallery opens only when the requested storage permission is granted; on denial the
        // explanation or settings dialog is shown and nothing opens.
        PermissionX.init(this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(new PermissionDialog(this, "选择图片需要开启【相机】和【存储】权限", deniedList)))
                .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, "选择图片需要开启【相机】和【存储】权限,是否前往设置开启权限?", "去设置", "取消"))
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        // Only the null check uses this Uri: a null result stops with a toast
                        // before the gallery opens.
                        Uri destUri = Tools.getImageUri(this);
                        if (destUri == null) {
                            Toast.makeText(getApplicationContext(), "保存文件失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        PictureSelector.create(this)
                                .openGallery(SelectMimeType.ofImage())
                                .setSelectionMode(SelectModeConfig.SINGLE)
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        // Only the first item is read, which matches single
                                        // selection mode; a cancel or an empty result keeps the
                                        // previous image and path.
                                        if (result != null && result.size() > 0) {
                                            imagePath = result.get(0).getRealPath();
                                            ImageUtils.loadImage(imagePath, imageView);
                                        }
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                    }
                });
    }

    @OnClick(R.id.commit)
    public void commitClick() {
        // The checks run in the order image, phone, text, and the first missing value stops with
        // its own toast, so no dialog or upload starts.
        if (TextUtils.isEmpty(imagePath)) {
            showToast("请上传图片");
            return;
        }
        String phoneStr = etPhone.getText().toString();
        if (TextUtils.isEmpty(phoneStr)) {
            showToast("请输入手机号码");
            return;
        }
        String text = editText.getText().toString();
        if (TextUtils.isEmpty(text)) {
            showToast("请输入举报内容");
            return;
        }
        // Stored in the field because the upload failure path and both request callbacks dismiss
        // it later.
        dialog = Tools.showProgressDialog(this, "数据上传中...");
        OSSManager.getInstance().uploadImage(this, imagePath, new OSSManager.UploadLishener() {
            @Override
            public void onSuccess(String result) {
                // The upload's result string becomes the report's image url; text and phoneStr are
                // the values read before the upload started.
                commit(user, text, result, phoneStr);
            }

            @Override
            public void onFailure() {
                showToast("上传图片失败");
                dialog.dismiss();
            }
        });
    }

    private void commit(String user, String text, String url, String phone) {
        // param1 is the reporter's id, param2 the reported id (or the reporter's own when none was
        // passed), param3 the text, param4 the uploaded image url and param5 the phone number.
        OkHttpUtils.post(this)
                .url("http://203.0.113.10:8095/yuesejiaoyou/uiface/memberB?mode=A-user-mod&mode2=report")
                .addParams("param1", getUid())
                .addParams("param2", user == null ? getUid() : user)
                .addParams("param3", text)
                .addParams("param4", url)
                .addParams("param5", phone)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("网络异常");
                        dialog.dismiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The dialog is dismissed before any check, so every response, even an
                        // unreadable one, clears it.
                        dialog.dismiss();
                        if (TextUtils.isEmpty(response)) {
                            showToast("网络异常");
                            return;
                        }
                        String success;
                        try {
                            // A body that is not a JSON object lands in the catch and shows the
                            // network error toast.
                            success = JSON.parseObject(response).getString("success");
                        } catch (Exception e) {
                            showToast("网络异常");
                            return;
                        }
                        // Only a success value of "1" shows the success toast and closes the
                        // screen; any other value leaves the form open with no message.
                        if ("1".equals(success)) {
                            showToast("举报成功");
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Both photo picker request codes deliver the chosen image the same way
            if (requestCode == 1024) {
                // getSelectedPhotos reads the picker's list from data; the first path replaces
                // imagePath and the preview, the same as in the gallery callback.
                ArrayList<String> result = BGAPhotoPickerActivity.getSelectedPhotos(data);
                if (result != null && result.size() > 0) {
                    imagePath = result.get(0);
                    ImageUtils.loadImage(imagePath, imageView);
                }
            } else if (requestCode == 2408) {
                ArrayList<String> result = BGAPhotoPickerActivity.getSelectedPhotos(data);
                if (result != null && result.size() > 0) {
                    imagePath = result.get(0);
                    ImageUtils.loadImage(imagePath, imageView);
                }
            }
        }
    }
}
