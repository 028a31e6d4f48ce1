/*
 * Starts from the current nickname and photo, taken from UserManager when a user exists and
 * otherwise from the saved preferences. The user may pick a new image, held as a local path, or
 * get a new name back from NickActivity. On submit, a picked image is uploaded first and the
 * request is sent only from the upload callback. With no image, the request is sent at once if the
 * name changed. Each value that matches its starting value is sent as empty text.
 */
package com.net.yuesejiaoyou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.base.OSSManager;
import com.net.yuesejiaoyou.bean.HttpBean;
import com.net.yuesejiaoyou.mvvm.base.UserManager;
import com.net.yuesejiaoyou.mvvm.bean.User;
import com.net.yuesejiaoyou.utils.GlideEngine;
import com.net.yuesejiaoyou.utils.ImageUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.DialogCallback;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * 修改资料 of a user (not a host): the avatar, picked with PictureSelector and uploaded through
 * OSSManager, and the nickname (NickActivity), saved with /userext/updateById as EditActivity does
 * ("" for what is unchanged). Ends with RESULT_OK once the server accepts.
 */
public class ModifyAvatarActivity extends BaseActivity {
    @BindView(R.id.nicheng)
    TextView nicheng;
    @BindView(R.id.touxiang)
    ImageView touxiang;
    @BindView(R.id.ll_name)
    RelativeLayout llName;

    /**
     * Starting values for the comparisons in commitClick; after onCreate they are never null.
     */
    private String oldNickname;
    private String oldPhoto;
    /**
     * Local path of the picked image. It stays null until a pick succeeds, and that is how
     * commitClick decides whether an upload is needed.
     */
    private String mImagePath;

    @Override
    protected int getContentView() {
        return R.layout.xiugaiziliao_1152;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        User user = UserManager.getUser();
        // Without a user, the stored values under user_nick and user_head are read instead. A null
        // from either source becomes "" below, so the equals checks later never meet null.
        oldNickname = user != null ? user.getNickname() : sp.getString("user_nick", "");
        oldPhoto = user != null ? user.getPhoto() : sp.getString("user_head", "");
        if (oldNickname == null) oldNickname = "";
        if (oldPhoto == null) oldPhoto = "";
        nicheng.setText(oldNickname);
        ImageUtils.loadHead(oldPhoto, touxiang);
    }

    @OnClick(R.id.ll_name)
    public void nameClick() {
        // Request code 201 is matched in onActivityResult to take the name that NickActivity
        // returns.
        startActivityForResult(NickActivity.class, 201);
    }

    @OnClick(R.id.ll_avater)
    public void avaterClick() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Selection is single, so only the first item is used. A cancelled or
                        // empty pick leaves mImagePath as it was, which keeps any earlier pick.
                        if (result != null && result.size() > 0) {
                            mImagePath = result.get(0).getRealPath();
                            ImageUtils.loadHead(mImagePath, touxiang);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @OnClick(R.id.queding)
    public void commitClick() {
        // The name is read from the label, which holds either the starting name or one set in
        // onActivityResult.
        String nickname = nicheng.getText().toString();
        if (TextUtils.isEmpty(nickname)) {
            showToast("请输入昵称");
            return;
        }
        // For example, with a starting name of "Ann", a label of "Ann" gives "" and a label of
        // "Bo" gives "Bo".
        String newNickname = nickname.equals(oldNickname) ? "" : nickname;
        // With no picked image, a request goes out only when the name changed; otherwise the user
        // is told nothing changed and nothing is sent.
        if (TextUtils.isEmpty(mImagePath)) {
            if (TextUtils.isEmpty(newNickname)) {
                showToast("资料未修改");
                return;
            }
            commit(newNickname, "");
            return;
        }
        OSSManager.getInstance().uploadImage(this, mImagePath, new OSSManager.UploadLishener() {
            @Override
            public void onSuccess(String url) {
                // An uploaded URL equal to the old photo is sent as "", in the same way as an
                // unchanged name.
                commit(newNickname, url.equals(oldPhoto) ? "" : url);
            }

            @Override
            public void onFailure() {
                // A failed upload sends nothing, not even a changed name.
                showToast("上传图片失败");
            }
        });
    }

    private void commit(String nickname, String photo) {
        // Both keys are always present; "" marks a value the request leaves unchanged.
        OkHttpUtils.postJson(this)
                .url("http://203.0.113.1:8097/yuese-appserver-new/userext/updateById")
                .addParams("nickname", nickname)
                .addParams("photo", photo)
                .build()
                .execute(new DialogCallback(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("网络异常");
                    }

                    @Override
                    public void onResponse(HttpBean response) {
                        // Success needs a non-null reply whose code is "0"; only then does the
                        // screen close with RESULT_OK.
                        if (response != null && "0".equals(response.getCode())) {
                            showToast("提交成功，等待审核");
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            // A fixed failure text is shown when there is no reply or the reply
                            // carries no message.
                            showToast(response == null || TextUtils.isEmpty(response.getMsg()) ? "修改失败" : response.getMsg());
                        }
                    }
                });
    }

    @OnClick(R.id.bt_back)
    public void backClick() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result that carries data updates the label. oldNickname stays as it
        // was, so a returned name equal to it still counts as unchanged on submit.
        if (requestCode == 201 && resultCode == RESULT_OK && data != null) {
            String nickname = data.getStringExtra("nicheng");
            if (!TextUtils.isEmpty(nickname)) {
                nicheng.setText(nickname);
            }
        }
    }
}
