/*
 * Decodes the two upload tickets into JSON and builds an OSS client signed with the ticket's
 * temporary keys for the given endpoint. It then starts one asynchronous put of the local file
 * into the given bucket and object name. The caller never gets a return value; the result arrives
 * only as an empty message on the handler. Any exception thrown while decoding, parsing or
 * building the request is caught and reported with the same failure message as a failed upload.
 */
package com.net.yuesejiaoyou.redirect.ResolverB.interface4.util;

import android.content.Context;
import android.os.Handler;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.nio.charset.StandardCharsets;

/**
 * Uploads a video file to the place VOD's CreateUploadVideo gave (UploadAddress: endpoint, bucket,
 * object name; UploadAuth: temporary keys, both Base64 JSON) through the OSS client. Tells handler
 * message 3 when done, 4 when it failed.
 */
public class VideoUploadUtil {
    /**
     * The receiver of the handler must switch on these same what-values, 3 for success and 4 for
     * failure.
     */
    private static final int MSG_UPLOAD_SUCCESS = 3;
    private static final int MSG_UPLOAD_FAILED = 4;

    public static void uploadVideo(Context context, Handler handler, String filePath, String uploadAddress, String uploadAuth) {
        try {
            // A null or non-Base64 ticket makes decode throw, which lands in the catch block as
            // message 4; a key absent from the JSON gives a null string to the constructors below.
            JSONObject address = JSON.parseObject(decode(uploadAddress));
            JSONObject auth = JSON.parseObject(decode(uploadAuth));
            OSSStsTokenCredentialProvider credentials = new OSSStsTokenCredentialProvider(
                    auth.getString("AccessKeyId"), auth.getString("AccessKeySecret"), auth.getString("SecurityToken"));
            // The application context is passed instead of the caller's, so a page given as
            // context is not the one handed to the client.
            OSSClient oss = new OSSClient(context.getApplicationContext(), address.getString("Endpoint"), credentials);
            PutObjectRequest put = new PutObjectRequest(address.getString("Bucket"), address.getString("FileName"), filePath);
            // Whatever thread the SDK calls back on, sendEmptyMessage delivers the result on the
            // handler's own looper.
            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    handler.sendEmptyMessage(MSG_UPLOAD_SUCCESS);
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    // Client-side errors (network, local file) and server-side errors are not told
                    // apart: both become message 4 with no detail.
                    handler.sendEmptyMessage(MSG_UPLOAD_FAILED);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            handler.sendEmptyMessage(MSG_UPLOAD_FAILED);
        }
    }

    /**
     * Base64.DEFAULT accepts line breaks in the input, and the bytes are read as UTF-8 JSON text.
     */
    private static String decode(String base64) {
        return new String(Base64.decode(base64, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
