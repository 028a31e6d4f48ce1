/*
 * Uploads one video file whose path arrives in the file extra. The screen shows the file name and
 * an upload button. A tap disables the button, shows the wait panel and asks the URL DianboUtil
 * builds for an upload address and credential, then passes them to VideoUploadUtil, whose result
 * comes back to the main-thread handler. Success closes the screen with RESULT_OK. Every failure
 * goes through failed, which hides the panel and re-enables the button so the user can retry.
 */
package com.net.yuesejiaoyou.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.databinding.ActivityUploadvideoBinding;
import com.net.yuesejiaoyou.redirect.ResolverB.interface4.util.DianboUtil;
import com.net.yuesejiaoyou.redirect.ResolverB.interface4.util.VideoUploadUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;

import okhttp3.Call;

/**
 * Uploads the video file of the "file" extra (picked in UploadVideo2Activity) to Aliyun VOD, as
 * UpVideoActivity does, and answers RESULT_OK once it is stored.
 */
public class UploadVideoActivity extends BaseActivity {
    ActivityUploadvideoBinding binding;
    private String file;

    // VideoUploadUtil reports 3 when the file is stored, 4 when it failed
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 3) {
                showToast("上传成功，请等待审核");
                setResult(RESULT_OK);
                finish();
            } else if (msg.what == 4) {
                failed();
            }
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_uploadvideo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Wraps the view already in the content frame instead of inflating another copy, so this
        // must come after super.onCreate.
        binding = ActivityUploadvideoBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        file = getIntent().getStringExtra("file");
        // A missing extra shows an empty name instead of failing on new File(null).
        binding.txtFile.setText(file == null ? "" : new File(file).getName());
        binding.layWait.setVisibility(View.GONE);
        binding.btnUpload.setOnClickListener(v -> upload());
    }

    private void upload() {
        // Disabling the button first stops a second tap from starting a parallel upload while one
        // is still pending.
        binding.btnUpload.setEnabled(false);
        binding.layWait.setVisibility(View.VISIBLE);
        binding.txtMsg.setText("正在上传....");
        OkHttpUtils.post(this).url(DianboUtil.getUploadUrl())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                failed();
            }

            @Override
            public void onResponse(String response, int id) {
                // A reply without UploadAddress counts as a failure, the same as a network error.
                JSONObject jsonObject = JSON.parseObject(response);
                if (jsonObject == null || jsonObject.getString("UploadAddress") == null) {
                    failed();
                    return;
                }
                VideoUploadUtil.uploadVideo(UploadVideoActivity.this, handler, file,
                        jsonObject.getString("UploadAddress"), jsonObject.getString("UploadAuth"));
            }
        });
    }

    private void failed() {
        binding.layWait.setVisibility(View.GONE);
        binding.btnUpload.setEnabled(true);
        binding.txtMsg.setText("上传视频失败");
    }
}
