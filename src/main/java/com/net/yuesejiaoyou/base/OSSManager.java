/*
 * Wraps an OSS client bound to one bucket. It lazily builds two clients that share one credential
 * provider, and that provider fetches temporary keys from the app server. On top of them it offers
 * a blocking object read (used by the Glide loader), async image and file uploads, async downloads
 * to local storage, and builders for object keys. Clients and the last fetched credentials live in
 * static fields, so all callers share them. Async outcomes reach an UploadLishener on the caller
 * activity's UI thread.
 */
package com.net.yuesejiaoyou.base;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils;
import com.net.yuesejiaoyou.utils.Constants;
import com.net.yuesejiaoyou.utils.Tools;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OSSManager {
    /**
     * Created on first getInstance call; the client and credential state it uses is static, not
     * per instance.
     */
    private static OSSManager instance;

    /**
     * ossService carries every get and put; ossUrl is only used to sign URLs in getOSSData.
     */
    private static OSS ossService, ossUrl;
    /**
     * Last credentials received; kept so the provider can hand them out again when a later refresh
     * fails.
     */
    private static String accessKeyId, accessKeySecret, expiration;
    public static String securityToken;

    /**
     * Every request built in this class targets this bucket.
     */
    private static String imgBucket = "yuesechat";

    public static OSSManager getInstance() {
        if (instance == null) {
            instance = new OSSManager();
        }
        return instance;
    }

    /**
     * Calls Init with the application context on first use, so callers need not initialise the
     * manager themselves.
     */
    public OSS getOssService() {
        if (ossService == null) {
            Init(YhApplication.getApplication());
        }
        return ossService;
    }

    /**
     * Does nothing once ossService exists, so later calls keep the first clients. Both clients get
     * the same provider and configuration, so one fetched token serves both.
     */
    public void Init(Context context) {
        if (ossService == null) {
            OSSCredentialProvider credetialProvider = new OSSFederationCredentialProvider() {
                @Override
                public OSSFederationToken getFederationToken() {
                    // The SDK calls this whenever it needs credentials; the lookup below blocks on
                    // a synchronous HTTP call.
                    Log.i("ttt", "--getFederationToken-");
                    try {
                        // The server can recompute the signature from the time header: for key
                        // 1234 the sign header is MD5 of "1234" plus the fixed suffix, and the
                        // time header is "1234".
                        long key = System.currentTimeMillis();
                        String token = key + "SIGN_SALT_PLACEHOLDER";
                        OkHttpClient okHttpClient = OkHttpUtils.getInstance().getOkHttpClient();
                        Request request = new Request.Builder()
                                .url("http://203.0.113.10:8097/yuese-appserver-new/aliyunOSS/getOSSKey")
                                .addHeader("sign", Tools.stringToMD5(token))
                                .addHeader("time", String.valueOf(key))
                                .build();
                        Response response = okHttpClient.newCall(request).execute();
                        if (response.isSuccessful()) {
                            String json = response.body().string();
                            Log.i("ttt", "---getOSSKey response received");
                            JSONObject jsonObject = JSON.parseObject(json);
                            // A reply without "code" fails to unbox here; the catch below absorbs
                            // it, and the cached keys are used instead.
                            int code = jsonObject.getInteger("code");
                            // Only code 0 refreshes the four cached fields and returns a fresh
                            // token.
                            if (code == 0) {
                                JSONObject jsonObjs = jsonObject.getJSONObject("data");
                                accessKeyId = jsonObjs.getString("AccessKeyId");
                                accessKeySecret = jsonObjs.getString("AccessKeySecret");
                                securityToken = jsonObjs.getString("SecurityToken");
                                expiration = jsonObjs.getString("Expiration");
                                return new OSSFederationToken(accessKeyId, accessKeySecret, securityToken,
                                        expiration);
                            }
                        }
                        response.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Fallback when the request, parse or code check fails: reuse the previous
                    // credentials, or return null if none was ever fetched.
                    if (!TextUtils.isEmpty(accessKeyId)) {
                        return new OSSFederationToken(accessKeyId, accessKeySecret, securityToken, expiration);
                    }
                    return null;
                }
            };
            // Connect and socket timeouts are 15 s each, with up to 10 parallel requests and 2
            // retries per failed request.
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000);
            conf.setSocketTimeout(15 * 1000);
            conf.setMaxConcurrentRequest(10);
            conf.setMaxErrorRetry(2);
            ossService = new OSSClient(context, "http://oss-cn-zhangjiakou.aliyuncs.com", credetialProvider, conf);
            ossUrl = new OSSClient(context, "http://img-cn-zhangjiakou.aliyuncs.com", credetialProvider, conf);
        }
    }

    public static String getOSSData(String imgFileName) {
        try {
            // The signed URL stays valid for 24*60*60 = 86400 seconds. On any exception, including
            // ossUrl still being null before Init, the plain object key is returned instead.
            return ossUrl.presignConstrainedObjectURL(imgBucket, imgFileName, 24 * 60 * 60);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imgFileName;
    }

    /**
     * 构造图片上传请求
     */
    public static PutObjectRequest getImageOSSdata(byte[] data, String imageURL) {
        PutObjectRequest put = new PutObjectRequest(imgBucket, imageURL, data);
        return put;
    }

    /**
     * 获取数据
     *
     * @param path  object的名称
     * @return 数据
     */
    public static InputStream getDataRangeWithRightOpen(String path) {
        GetObjectRequest get = getDatadownloadToInBackground(path);
        InputStream inputStream = null;
        // getObject runs synchronously and blocks the calling thread. Null comes back on a client
        // or service failure. Otherwise the caller owns the open stream and must close it.
        try {
            // 同步执行下载请求，返回结果
            GetObjectResult getResult = OSSManager.getInstance().getOssService().getObject(get);
            Log.d("Content-Length", "" + getResult.getContentLength());
            inputStream = getResult.getObjectContent();
        } catch (ClientException e) {
            e.printStackTrace();
        } catch (ServiceException e) {
            // 服务异常
            e.printStackTrace();
        }
        return inputStream;
    }

    public static GetObjectRequest getDatadownloadToInBackground(String path) {
        // 构造下载文件请求
        return new GetObjectRequest(imgBucket, path);
    }

    /**
     * Returns without telling the listener when context is null.
     */
    public void uploadImage(final Activity context, String filePath, UploadLishener lishener) {
        if (context == null) return;
        if (TextUtils.isEmpty(filePath)) {
            MyToastUtils.showErr("图片地址为空,请重新选择图片");
            lishener.onFailure();
            return;
        }
        // Tries the compressed decode first and falls back to a full-size decode; if both yield
        // null, the listener gets onFailure.
        Bitmap bitmap = Tools.compressImage(filePath, 300);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeFile(filePath);
        }
        if (bitmap == null) {
            lishener.onFailure();
            MyToastUtils.showErr("请重新选择图片");
            return;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Uploads a quality-100 JPEG re-encoding of the decoded bitmap, not the original file
        // bytes.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] data = baos.toByteArray();

        // The key records the bitmap's size after compression: a 640x480 bitmap yields
        // "<prefix>/image/default/<millis>_640*480.jpeg".
        String imageURL = getImageURL(context, bitmap.getWidth(), bitmap.getHeight());
        PutObjectRequest put = getImageOSSdata(data, imageURL);
        OSS oss = getInstance().getOssService();
        if (oss != null) {
            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    // Results are reposted to the activity's UI thread so listeners may touch
                    // views; on success they receive the object key, not a URL.
                    context.runOnUiThread(() -> {
                        if (lishener != null) {
                            lishener.onSuccess(imageURL);
                        }
                    });
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion,
                                      ServiceException serviceException) {
                    context.runOnUiThread(() -> {
                        if (lishener != null) {
                            lishener.onFailure();
                        }
                    });
                }
            });
        } else {
            context.runOnUiThread(() -> {
                if (lishener != null) {
                    lishener.onFailure();
                }
            });
        }
    }

    /**
     * Uploads the local file at path under the object key url as-is, with no recompression; the
     * listener receives that same key.
     */
    public void uploadFile(final Activity context, String path, String url, UploadLishener lishener) {
        PutObjectRequest put = new PutObjectRequest(imgBucket, url, path);
        getInstance().getOssService().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.i("ttt", "onSuccess" + url);
                context.runOnUiThread(() -> {
                    if (lishener != null) {
                        lishener.onSuccess(url);
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion,
                                  ServiceException serviceException) {
                context.runOnUiThread(() -> {
                    if (lishener != null) {
                        lishener.onFailure();
                    }
                });
            }
        });
    }

    /**
     * Saves the object to Constants.ROOT_FILE + path and reports the local file path. Stream, file
     * and path-check errors all end in onFailure.
     */
    public void downloadFile(final Activity activity, final String path, UploadLishener lishener) {
        GetObjectRequest get = getDatadownloadToInBackground(path);
        getInstance().getOssService().asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                // 请求成功
                try (InputStream inputStream = result.getObjectContent()) {
                    // Rejects keys that would climb out of the root folder: "a/../b" splits into
                    // "a", "..", "b" and is refused.
                    if (hasParentSegment(path)) {
                        throw new IllegalArgumentException("invalid object path: " + path);
                    }
                    String newFile = Constants.ROOT_FILE + path;
                    // FileOutputStream does not create missing parent folders, so a key with a
                    // subfolder that does not exist locally ends in onFailure.
                    try (FileOutputStream fos = new FileOutputStream(newFile)) {
                        byte[] buffer = new byte[2048];
                        int len;
                        while ((len = inputStream.read(buffer)) != -1) {
                            fos.write(buffer, 0, len);
                        }
                    }
                    activity.runOnUiThread(() -> {
                        if (lishener != null) {
                            lishener.onSuccess(newFile);
                        }
                    });
                } catch (Exception e1) {
                    e1.printStackTrace();
                    activity.runOnUiThread(() -> {
                        if (lishener != null) {
                            lishener.onFailure();
                        }
                    });
                }
            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException clientExcepion,
                                  ServiceException serviceException) {
                activity.runOnUiThread(() -> {
                    if (lishener != null) {
                        lishener.onFailure();
                    }
                });
            }
        });
    }

    private static boolean hasParentSegment(String path) {
        if (path == null) {
            return false;
        }
        // Splits on both forward and back slashes. Only an exact ".." part counts, so "a..b"
        // passes and "x\\..\\y" is caught. A null path passes.
        for (String part : path.split("[/\\\\]")) {
            if ("..".equals(part)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the per-user folder as MD5 of "yu" + stored uid + "dao", so each account's uploads
     * share one prefix.
     */
    public static String getImageURL(Context context, int width, int height) {
        SharedPreferences sp = context.getSharedPreferences("Acitivity", Context.MODE_PRIVATE);
        String uid = sp.getString("user_uid", "");
        String path = Tools.stringToMD5("yu" + uid + "dao");
        return path + "/image/default/" + generatePicFileName(width, height);
    }

    public static String getVideoURL(Context context) {
        SharedPreferences sp = context.getSharedPreferences("Acitivity", Context.MODE_PRIVATE);
        String uid = sp.getString("user_uid", "");
        String path = Tools.stringToMD5("yu" + uid + "dao");
        // Videos use the same per-user folder and "image/default" path, named by current millis
        // with a ".mp4" extension.
        return path + "/image/default/" + System.currentTimeMillis() + ".mp4";
    }

    public static synchronized String generatePicFileName(int witdth, int height) {
        // Names embed time and size: 640 by 480 gives "<millis>_640*480.jpeg".
        return System.currentTimeMillis() + "_" + witdth + "*" + height + ".jpeg";
    }

    /**
     * onSuccess receives the object key after uploads and the local file path after downloads.
     */
    public interface UploadLishener {
        void onSuccess(String path);

        void onFailure();
    }
}
