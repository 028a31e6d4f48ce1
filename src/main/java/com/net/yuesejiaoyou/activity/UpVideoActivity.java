/*
 * Lets the user pick a gallery video as free or paid and uploads it in two steps. First, a request
 * to the URL DianboUtil builds returns an upload address and a credential. Then VideoUploadUtil
 * sends the file and reports back through handler on the main thread. ispay is set before the
 * picker opens and read when the upload starts, so it carries the choice across the pick. A
 * progress dialog stays up from the first request until a result or an error arrives.
 */
package com.net.yuesejiaoyou.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.redirect.ResolverB.interface4.util.DianboUtil;
import com.net.yuesejiaoyou.redirect.ResolverB.interface4.util.VideoUploadUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;

/**
 * Uploads a short video: the user picks a free or a paid ("reward") video from the gallery; the file
 * goes to Aliyun VOD (CreateUploadVideo through DianboUtil, then VideoUploadUtil), tagged with
 * its kind in VOD's UserData.
 */
public class UpVideoActivity extends BaseActivity {
    /**
     * Request code for the gallery pick; onActivityResult ignores any other code.
     */
    private static final int PICK_VIDEO = 1;

    @BindView(R.id.freevideo)
    ImageView freevideo;
    @BindView(R.id.rewardvideo)
    ImageView rewardvideo;
    @BindView(R.id.freevideonumber)
    TextView freevideonumber;
    @BindView(R.id.rewardvideonumber)
    TextView rewardvideonumber_1;

    /** 0 free, 1 paid: the kind of the video being picked. */
    private int ispay;
    private ProgressDialog pdialog;

    // VideoUploadUtil reports 3 when the file is stored, 4 when it failed
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 3) {
                dismissDialog();
                showToast("上传成功，请等待审核");
                // The caller sees RESULT_OK only on this path; backing out or failing leaves the
                // default cancelled result.
                setResult(RESULT_OK);
                finish();
            } else if (msg.what == 4) {
                dismissDialog();
                showToast("上传视频失败");
            }
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_upvideo;
    }

    @OnClick(R.id.bt_back)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.freevideo)
    public void freeClick() {
        pickVideo(0);
    }

    @OnClick(R.id.rewardvideo)
    public void rewardClick() {
        pickVideo(1);
    }

    private void pickVideo(int ispay) {
        this.ispay = ispay;
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, PICK_VIDEO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the picker, or getting a result without a Uri, returns quietly with no toast
        // and no upload.
        if (requestCode != PICK_VIDEO || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String path = toFile(data.getData());
        if (path == null) {
            showToast("读取视频失败");
            return;
        }
        upload(path);
    }

    /** The picked video as a local file: a file: Uri as it is, other content copied to the cache. */
    private String toFile(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // The timestamp in the name keeps each copy separate, so a later pick does not overwrite a
        // file an earlier upload may still be reading.
        File file = new File(getCacheDir(), "upvideo_" + System.currentTimeMillis() + ".mp4");
        // try-with-resources closes both streams on every exit, including the early null return
        // and a thrown read or write error.
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void upload(String path) {
        pdialog = ProgressDialog.show(this, "上传中...", "正在上传....");
        // The kind is sent with the upload request as JSON user data; for a paid pick it is
        // {"Extend":{"ispay":1}}, for a free one ispay is 0.
        String userData = "{\"Extend\":{\"ispay\":" + ispay + "}}";
        OkHttpUtils.post(this).url(DianboUtil.getUploadUrl(userData))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissDialog();
                showToast("上传视频失败");
            }

            @Override
            public void onResponse(String response, int id) {
                JSONObject jsonObject = JSON.parseObject(response);
                if (jsonObject == null || jsonObject.getString("UploadAddress") == null) {
                    // A reply without UploadAddress takes the same path as a network error, so the
                    // dialog closes and the failure toast shows; onError here reads neither the
                    // call nor the exception, so the nulls are harmless.
                    onError(null, null, id);
                    return;
                }
                // The file transfer runs inside VideoUploadUtil; from here on, success or failure
                // reaches this screen only as message 3 or 4 on handler.
                VideoUploadUtil.uploadVideo(UpVideoActivity.this, handler, path,
                        jsonObject.getString("UploadAddress"), jsonObject.getString("UploadAuth"));
            }
        });
    }

    private void dismissDialog() {
        if (pdialog != null && pdialog.isShowing()) {
            pdialog.dismiss();
        }
    }
}
