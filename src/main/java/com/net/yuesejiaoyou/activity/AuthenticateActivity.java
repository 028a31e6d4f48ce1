/*
 * Collects a real-name verification profile and submits it as one request after uploading every
 * media file it references. Text rows are filled through picker popups or child activities whose
 * results land in onActivityResult. Image and video slots are filled through a gallery picker, the
 * camera or the system video picker, which store local paths in fields. onSubmit checks every
 * slot, then starts a strictly sequential chain: two profile pictures, two ID card images, the
 * video, a cover lookup through the Handler, and finally commitData. Each step starts only from
 * the previous step's success callback, and a failure toasts and closes the progress dialog,
 * ending the chain.
 */
package com.net.yuesejiaoyou.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.base.OSSManager;
import com.net.yuesejiaoyou.bean.HttpBean;
import com.net.yuesejiaoyou.mvvm.moments.bean.VideoPlayInfo;
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils;
import com.net.yuesejiaoyou.mvvm.view.PermissionDialog;
import com.net.yuesejiaoyou.redirect.ResolverB.interface4.util.DianboUtil;
import com.net.yuesejiaoyou.redirect.ResolverB.interface4.util.VideoInfoUtil;
import com.net.yuesejiaoyou.redirect.ResolverB.interface4.util.VideoUploadUtil;
import com.net.yuesejiaoyou.utils.GlideEngine;
import com.net.yuesejiaoyou.utils.ImageUtils;
import com.net.yuesejiaoyou.utils.Tools;
import com.net.yuesejiaoyou.utils.UriUtils2;
import com.net.yuesejiaoyou.widget.PickView;
import com.permissionx.guolindev.PermissionX;
import com.stx.xhb.xbanner.OnDoubleClickListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 功能描述：实名认证页面
 */
public class AuthenticateActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Request code for the camera capture that fills the right-hand picture; the second switch in
     * onActivityResult routes it to ivRight and rightPath.
     */
    private static final int TAKE_PICTURE = 0x000001;
    /**
     * Request code whose result is read as a BGAPhotoPickerActivity selection and fills the
     * left-hand picture, the same slot leftClick fills through PictureSelector.
     */
    private static final int REQUEST_CODE =1024 ;

    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.iv_idcard_1)
    ImageView idCard1;
    @BindView(R.id.iv_idcard_2)
    ImageView idCard2;
    /**
     * Most recent picker popup built by sharePopupWindow; the confirm button dismisses whatever
     * this field holds when it is tapped.
     */
    PopupWindow popup;
    /**
     * Text rows whose current text is both checked by onSubmit and sent by commitData, so the
     * displayed text is exactly the submitted value.
     */
    private TextView height_text, weight_text, xingzuo_text, label_text, personality_text, wxnum_text, phonenum_text, sexname_text;
    /**
     * The first four hold the last string returned by the matching child activity. idcardImage1
     * and idcardImage2 hold local paths of the front and back ID card images; they stay local
     * paths, and the uploaded URLs travel only as method parameters.
     */
    String nicheng_1, phonenum_1, label_1, signature_1, idcardImage1,idcardImage2;

    /**
     * Local paths of the left (gallery) and right (camera) pictures; onSubmit requires both, and
     * they are the first two files uploaded.
     */
    String leftPath, rightPath;

    /**
     * Set just before each camera launch and read back in onActivityResult, because the camera
     * result Intent is not used for the image; a later camera launch overwrites it, so only the
     * latest capture can be resolved.
     */
    private Uri uriForFile;
    /**
     * Fallback location for the captured image when the content Uri cannot be resolved to a path.
     */
    private File imageFile;

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_video)
    ImageView ivVideo;

    /**
     * videoMedia is the local path of the chosen video and the only video check in onSubmit. The
     * other three come from the upload-URL reply in uploadVideo; videoId is needed later for the
     * cover lookup and for commitData.
     */
    private String videoMedia, uploadAddress, uploadAuth, videoId;

    /**
     * Main-thread Handler that drives the video half of the chain; VideoUploadUtil and the cover
     * callback post numbered messages to it.
     */
    private Handler handler;

    @BindView(R.id.nickname_text)
    TextView tvName;

    @BindView(R.id.ll_left)
    FrameLayout llLeft;
    @BindView(R.id.ll_right)
    FrameLayout llRight;
    /**
     * Opened by onSubmit and closed by every failure path and by both commitData responses; each
     * dismissal is null-guarded.
     */
    private ProgressDialog pdialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sexname_text = findViewById(R.id.sexname_text);
        phonenum_text = findViewById(R.id.phonenum_text);
        wxnum_text = findViewById(R.id.wxnum_text);
        height_text = findViewById(R.id.height_text);
        weight_text = findViewById(R.id.weight_text);
        xingzuo_text = findViewById(R.id.xingzuo_text);
        label_text = findViewById(R.id.label_text);
        personality_text = findViewById(R.id.personality_text);
        // A stored phone number hides the row and prefills the text, so the phone check in
        // onSubmit passes without user input; otherwise the row stays visible for
        // BindPhoneActivity.
        if (!TextUtils.isEmpty(sp.getString("user_phone", ""))) {
            findViewById(R.id.ll_phonenum).setVisibility(View.GONE);
            phonenum_text.setText(sp.getString("user_phone", ""));
        } else {
            findViewById(R.id.ll_phonenum).setVisibility(View.VISIBLE);
        }
        // Same pattern for the stored sex value, which the sex picker would otherwise set.
        if (!TextUtils.isEmpty(sp.getString("user_sex", ""))) {
            findViewById(R.id.ll_sexname).setVisibility(View.GONE);
            sexname_text.setText(sp.getString("user_sex", "f"));
        } else {
            findViewById(R.id.ll_sexname).setVisibility(View.VISIBLE);
        }
        // Handles message codes 2, 3, 4, 7 and 8. Codes 7 and 8 are posted from the cover callback
        // started in case 3, so the final commit always runs on this Handler's thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Restarts the upload with the stored address and auth, passing this Handler
                    // so later progress messages come back here.
                    case 2:
//附带token信息
                        VideoUploadUtil.uploadVideo(AuthenticateActivity.this, this, videoMedia, uploadAddress, uploadAuth);
                        break;
                    // Looks up play info for the uploaded videoId; success is forwarded as message
                    // 8 carrying the info object, failure as message 7.
                    case 3:
                        VideoInfoUtil.getVideoInfo(videoId, new VideoInfoUtil.VideoPlayInfoCallback() {
                            @Override
                            public void onGetCoverSuccess(VideoPlayInfo videoPlayInfo) {
                                handler.obtainMessage(8, videoPlayInfo).sendToTarget();
                            }

                            @Override
                            public void onGetCoverFail(String vid) {
                                handler.obtainMessage(7).sendToTarget();
                            }
                        });

                        break;
                    // Video upload failure ends the chain; nothing is committed.
                    case 4:
                        showToast("上传视频失败");
                        if (pdialog != null)
                            pdialog.dismiss();
                        break;
                    // Cover lookup failed: the video is already uploaded, but commitData is not
                    // called.
                    case 7:
                        Toast.makeText(AuthenticateActivity.this, "获取视频封面失败", Toast.LENGTH_SHORT).show();
                        if (pdialog != null)
                            pdialog.dismiss();
                        break;
                    // Takes the cover URL from the play info and commits, reading the four image
                    // URLs that uploadVideo stored in fields, since they do not travel with this
                    // message.
                    case 8:
                        VideoPlayInfo videoPlayInfo = (VideoPlayInfo) msg.obj;
                        String coverPic = videoPlayInfo.getVideoBase().getCoverURL();
                        commitData(mLeft, mRight, mImage, mSelfImage, coverPic);
                        break;
                }
            }
        };
        // onSubmit runs from onNoDoubleClick of the xbanner listener rather than from a plain
        // click listener.
        submit.setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onSubmit();
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_authenticate;
    }

    /**
     * Chooses the left picture from the gallery. Without storage read permission it requests code
     * 102, and onPermissionsGranted calls this method again after a grant.
     */
    @OnClick(R.id.iv_left)
    public void leftClick() {
        if (EasyPermissions.hasPermissions(this, "android.permission.READ_EXTERNAL_STORAGE")) {
            String cacheDir = Tools.getCacheDir(this);
            // An empty cache dir aborts with a toast before the picker opens.
            if (TextUtils.isEmpty(cacheDir)) {
                showToast("设备存储读取出错或暂不可用，请稍候重试");
                return;
            }
//参数很多，根据需要添加
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // Single selection mode, so only the first item is used; its real path
                            // is shown in ivLeft and becomes leftPath.
                            if (result != null && result.size() > 0) {
                                if (result != null && result.size() > 0) {
                                    String realPath = result.get(0).getRealPath();
                                    ImageUtils.loadImage(realPath, ivLeft);
                                    leftPath = realPath;
                                }
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });


        } else {
            EasyPermissions.requestPermissions(this, "请开启存储权限"
                    , 102, "android.permission.READ_EXTERNAL_STORAGE");
        }

    }

    @OnClick(R.id.activity_back)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.nickname_layout)
    public void nickClick() {
        startActivityForResult(NickActivity.class, 201);
    }

    @OnClick(R.id.weixin_layout)
    public void weixinClick() {
        startActivityForResult(WeiXinActivity.class, 251);
    }

    @OnClick(R.id.phone_layout)
    public void phoneClick() {
        startActivityForResult(BindPhoneActivity.class, 202);
    }

    /**
     * Takes the right picture with the camera, which needs camera and storage read permission;
     * code 104 re-enters here after a grant.
     */
    @OnClick({R.id.ll_right})
    public void addPicture() {
        if (EasyPermissions.hasPermissions(this, "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE")) {
            // With external storage not mounted, the tap does nothing and shows no message.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                // The file name is the current time in milliseconds plus .jpg, so each capture
                // gets a new file.
                imageFile = new File(Tools.getBaseFilePath(), System.currentTimeMillis() + ".jpg");
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The Uri from Tools.getUriForFile goes to the camera as EXTRA_OUTPUT, and the
                // read-grant flag lets the camera app use it.
                uriForFile = Tools.getUriForFile(AuthenticateActivity.this, imageFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityForResult(intent, TAKE_PICTURE);
            }
        } else {
            EasyPermissions.requestPermissions(this, "请开启相机权限"
                    , 104, "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE");
        }

    }

    /**
     * Picks a video with the system picker under request code 209; code 105 re-enters here after a
     * grant.
     */
    @OnClick({R.id.fl_video})
    public void addVideo() {
        if (EasyPermissions.hasPermissions(this, "android.permission.READ_EXTERNAL_STORAGE")) {
            Intent i = new Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
//取相册视频
            startActivityForResult(i, 209);
        } else {
            EasyPermissions.requestPermissions(this, "请开启存储权限"
                    , 105, "android.permission.READ_EXTERNAL_STORAGE");
        }

    }

    @OnClick(R.id.label_layout)
    public void labelClick() {
        startActivityForResult(LabelActivity.class, 204);
    }

    @OnClick(R.id.sign_layout)
    public void signClick() {
        startActivityForResult(SignActivity.class, 205);
    }

    /**
     * Each row opens the shared picker with its own code: 20 sex, 3 height, 8 weight, 4 the zodiac
     * sign list.
     */
    @OnClick(R.id.sex_layout)
    public void sexClick() {
        sharePopupWindow(20);
    }

    @OnClick(R.id.height_layout)
    public void heightClick() {
        sharePopupWindow(3);
    }

    @OnClick(R.id.weight_layout)
    public void weightClick() {
        sharePopupWindow(8);
    }

    @OnClick(R.id.xingzuo_layout)
    public void xingzuoClick() {
        sharePopupWindow(4);
    }

    /**
     * Shared handler for both ID card slots. The captured view id decides, in every callback
     * below, whether the result goes to idCard1 and idcardImage1 (ll_idcard_1) or to idCard2 and
     * idcardImage2.
     */
    @OnClick({R.id.ll_idcard_1, R.id.ll_idcard_2})
    public void idcard1Click(View view) {
        int clickId = view.getId();
        // Bottom sheet with album, camera and cancel entries, laid out full-screen over a dimmed
        // window.
        View laheiView = LayoutInflater.from(this).inflate(R.layout.pop_gender, null);
        PopupWindow laheiPop = new PopupWindow(laheiView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView tvAlbum = laheiView.findViewById(R.id.pop_album);
        TextView tvCamera = laheiView.findViewById(R.id.pop_camera);
        tvAlbum.setText("相册");
        tvCamera.setText("拍照");
        // Album path: the same single-image PictureSelector flow as leftClick, without its own
        // permission check.
        tvAlbum.setOnClickListener(v -> {
            String cacheDir = Tools.getCacheDir(AuthenticateActivity.this);
            if (TextUtils.isEmpty(cacheDir)) {
                showToast("设备存储读取出错或暂不可用，请稍候重试");
                return;
            }
//参数很多，根据需要添加
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            if (result != null && result.size() > 0) {
                                String realPath = result.get(0).getRealPath();
                                ImageUtils.loadImage(realPath, clickId == R.id.ll_idcard_1 ? idCard1 : idCard2);

                                if (clickId == R.id.ll_idcard_1) {
                                    idcardImage1 = realPath;
                                } else {
                                    idcardImage2 = realPath;
                                }
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });

            // The sheet closes as soon as the picker is launched; the result callback does not
            // depend on it.
            laheiPop.dismiss();
        });
        // Camera path: PermissionX asks for camera and write permission, explains first, and
        // offers settings after a permanent denial.
        tvCamera.setOnClickListener(v -> {
            PermissionX.init(this)
                    .permissions(Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .explainReasonBeforeRequest()
                    .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(new PermissionDialog(this, "\"选择图片需要开启【相机】和【存储】权限\"", deniedList)))
                    .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, "拍照需要开启【相机】和【存储】权限,是否前往设置开启权限?", "去设置", "取消"))
                    .request((allGranted, grantedList, deniedList) -> {
                        // Launches only when every permission is granted and storage is mounted;
                        // otherwise nothing happens. Request code 302 marks the first slot and 304
                        // the second, which onActivityResult uses to route the image.
                        if (allGranted && Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                            imageFile = new File(Tools.getBaseFilePath(), System.currentTimeMillis() + ".jpg");
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            uriForFile = Tools.getUriForFile(AuthenticateActivity.this, imageFile);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            startActivityForResult(intent, clickId == R.id.ll_idcard_1 ? 302 : 304);
                        }
                    });
            // Dismissed right away, before the permission result arrives.
            laheiPop.dismiss();
        });
        laheiView.findViewById(R.id.pop_cancel).setOnClickListener(v -> {
            laheiPop.dismiss();
        });
        laheiPop.setOutsideTouchable(true);
        laheiPop.setFocusable(true);
        laheiPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        laheiPop.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        // Restores full window alpha whenever the sheet closes, whether through one of its buttons
        // or an outside touch.
        laheiPop.setOnDismissListener(() -> {
            backgroundAlpha(1f);
        });
        laheiPop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dimming is applied after showing, and the dismiss listener undoes it.
        backgroundAlpha(0.5f);
    }

    /**
     * Validates in a fixed order and stops at the first missing item with a toast: the two
     * pictures, both ID card images, the video, then nine text rows. Only emptiness is checked,
     * not content. Passing every check shows the progress dialog and starts the upload chain.
     */
    public void onSubmit() {
        if (TextUtils.isEmpty(leftPath)) {
            showToast("请上传相册图片");
            return;
        }
        if (TextUtils.isEmpty(rightPath)) {
            showToast("请上传认证图片");
            return;
        }
        if (TextUtils.isEmpty(idcardImage1)) {
            showToast("请上传身份证正面图");
            return;
        }
        if (TextUtils.isEmpty(idcardImage2)) {
            showToast("请上传身份证反面图");
            return;
        }

        // videoMedia stays null when no video was picked or its path could not be resolved.
        if (videoMedia == null) {
            showToast("请上传个人小视频");
            return;
        }
        String nameStr = tvName.getText().toString();
        if (TextUtils.isEmpty(nameStr)) {
            showToast("请输入名字");
            return;
        }

        String heightStr = height_text.getText().toString();
        if (TextUtils.isEmpty(heightStr)) {
            showToast("请输入身高");
            return;
        }

        String weightStr = weight_text.getText().toString();
        if (TextUtils.isEmpty(weightStr)) {
            showToast("请输入体重");
            return;
        }

        String xingzuoStr = xingzuo_text.getText().toString();
        if (TextUtils.isEmpty(xingzuoStr)) {
            showToast("请输入星座");
            return;
        }

        String sexStr = sexname_text.getText().toString();
        if (TextUtils.isEmpty(sexStr)) {
            showToast("请输入性别");
            return;
        }

        String phoneStr = phonenum_text.getText().toString();
        if (TextUtils.isEmpty(phoneStr)) {
            showToast("请输入手机号码");
            return;
        }

        String weixinStr = wxnum_text.getText().toString();
        if (TextUtils.isEmpty(weixinStr)) {
            showToast("请输入微信号");
            return;
        }

        String labelStr = label_text.getText().toString();
        if (TextUtils.isEmpty(labelStr)) {
            showToast("请设置形象标签");
            return;
        }

        String signStr = personality_text.getText().toString();
        if (TextUtils.isEmpty(signStr)) {
            showToast("请设置个性签名");
            return;
        }

        pdialog = ProgressDialog.show(AuthenticateActivity.this, "上传中...", "系统正在处理您的请求！");
        // isFirst true makes the left picture upload first; see uploadImg for the remaining order.
        uploadImg(leftPath, rightPath, true);
    }

    /**
     * Final step: posts the profile with all five uploaded URLs, which are, in order, the first
     * and second ID card URLs, the left picture URL, the right picture URL and the cover URL. Text
     * fields are read from the views at call time.
     */
    private void commitData(String idcardurl, String idcardurlbeifen, String picture, String xcimg, String videocover) {
        // Besides the view values, the request sends intro as an empty string and age as the fixed
        // value 18.
        OkHttpUtils
                .postJson(this)
                .url("http://203.0.113.10:8097/yuese-appserver-new/userext/renzheng")
                .addParams("picture", picture)
                .addParams("idCardUrl", idcardurl)
                .addParams("idCardBackUrl", idcardurlbeifen)
                .addParams("nickname", tvName.getText().toString())
                .addParams("phonenum", phonenum_text.getText().toString())
                .addParams("height", height_text.getText().toString())
                .addParams("weight", weight_text.getText().toString())
                .addParams("constellation", xingzuo_text.getText().toString())
                .addParams("intro", "")
                .addParams("label", label_text.getText().toString())
                .addParams("signature", personality_text.getText().toString())
                .addParams("sexname", sexname_text.getText().toString())
                .addParams("wxnum", wxnum_text.getText().toString())
                .addParams("xcimg", xcimg)
                .addParams("age", "18")
                .addParams("videoId", videoId)
                .addParams("videoPhoto", videocover)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("网络异常");
                        if (pdialog != null)
                            pdialog.dismiss();
                    }

                    @Override
                    public void onResponse(HttpBean resultBean) {
                        super.onResponse(resultBean);
                        if (pdialog != null)
                            pdialog.dismiss();
                        // Code "0" counts as success: it records renzhen = 1 in preferences, opens
                        // AuthResultActivity and closes this screen. Any other code shows the
                        // server message and keeps the form filled.
                        if (resultBean.getCode().equals("0")) {
                            sp.edit().putInt("renzhen", 1).apply();
                            startActivity(AuthResultActivity.class);
                            finish();
                        } else {
                            showToast(resultBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Builds a bottom picker for one field code and writes the confirmed choice into that field's
     * TextView. An unknown code gives an empty list, and its confirm button only closes the popup.
     */
    public void sharePopupWindow(final int num) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.popview_mod_info_01150, null);
        final PickView minute_pv = layout.findViewById(R.id.minute_pv);
        List<String> data = new ArrayList<>();
        switch (num) {
            case 20:
                data.add("女");
                data.add("男");
                break;
            case 3:
                // Heights from 120cm to 219cm, 100 entries.
                for (int i = 120; i < 220; i++) {
                    data.add(i + "cm");
                }
                break;
            case 4:
                data.add("摩羯座");
                data.add("水瓶座");
                data.add("双鱼座");
                data.add("白羊座");
                data.add("金牛座");
                data.add("双子座");
                data.add("巨蟹座");
                data.add("狮子座");
                data.add("处女座");
                data.add("天秤座");
                data.add("天蝎座");
                data.add("射手座");
                break;
            case 8:
                // Weights from 40kg to 199kg, 160 entries.
                for (int i = 40; i < 200; i++) {
                    data.add(i + "kg");
                }
                break;
            default:
                break;
        }
        minute_pv.setData(data);
        // Initial selection is by index: 50 gives 170cm (120 + 50), 10 gives 50kg (40 + 10), 5
        // gives the sixth sign in list order, and 0 gives the first sex entry.
        if (num == 3){
            minute_pv.setSelected(50);
        }else if (num==4){
            minute_pv.setSelected(5);
        }else if (num==8){
            minute_pv.setSelected(10);
        }else if(num==20){
            minute_pv.setSelected(0);
        }
        TextView tv_sure = layout.findViewById(R.id.tv_sure);
        // Writes the selected string as it is, so the text keeps its unit, for example "170cm",
        // and commitData sends it that way.
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (num) {
                    case 3:
                        height_text.setText(minute_pv.getSelected());
                        break;
                    case 4:
                        xingzuo_text.setText(minute_pv.getSelected());
                        break;
                    case 8:
                        weight_text.setText(minute_pv.getSelected());
                        break;
                    case 20:
                        sexname_text.setText(minute_pv.getSelected());
                        break;
                }
                popup.dismiss();
            }
        });

        // Replaces the popup field, so the confirm listener above dismisses this instance.
        popup = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setFocusable(true);
        // Dims the window to 0.4 until the dismiss listener restores it to 1.
        backgroundAlpha(0.4f);
        popup.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popup.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);

            }
        });
    }

    /**
     * Returns the frame MediaMetadataRetriever picks for the file at path, or null when the source
     * cannot be read.
     */
    public static Bitmap getVideoThumb(String path) {
        try {
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            media.setDataSource(path);
            return media.getFrameAtTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Only RESULT_OK results are handled, so a cancelled picker or camera leaves the form
     * unchanged. Both switches run for every code: the first routes ID card results, and the
     * second routes the other slots and the child activities.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("ttt", "---onActivityResult----" + requestCode + "----" + resultCode);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 301 and 303 read a BGAPhotoPickerActivity selection for the first and second ID
                // card slots.
                case 301:
                case 303:
                    List<String> chosedPhoto = BGAPhotoPickerActivity.getSelectedPhotos(data);
                    if (chosedPhoto != null && chosedPhoto.size() > 0) {
                        String path = chosedPhoto.get(0);
                        ImageUtils.loadImage(path, requestCode == 301 ? idCard1 : idCard2);
                        if (requestCode == 301) {
                            idcardImage1 = path;
                        } else {
                            idcardImage2 = path;
                        }
                    }
                    break;
                case 302:
                case 304:
                    // Camera result: the path comes from the Uri saved before launch, falling back
                    // to imageFile when the Uri cannot be resolved; the Intent itself is not read.
                    String imagePath = UriUtils2.getFileAbsolutePath(getContent(), uriForFile);
                    if (TextUtils.isEmpty(imagePath))
                        imagePath = imageFile.getAbsolutePath();
                    Log.i("ttt", "---imagePath-------" + imagePath);
                    ImageUtils.loadImage(imagePath, requestCode == 302 ? idCard1 : idCard2);
                    if (requestCode == 302) {
                        idcardImage1 = imagePath;
                    } else {
                        idcardImage2 = imagePath;
                    }
                    break;
            }

            switch (requestCode) {
                case TAKE_PICTURE:
                    String imagePath = UriUtils2.getFileAbsolutePath(getContent(), uriForFile);
                    if (TextUtils.isEmpty(imagePath))
                        imagePath = imageFile.getAbsolutePath();
                    ImageUtils.loadImage(imagePath, ivRight);
                    Log.i("ttt", "---imagePath-------" + imagePath);
                    rightPath = imagePath;
                    break;
                // Left picture chosen through BGAPhotoPickerActivity; the first selected path is
                // used.
                case REQUEST_CODE:
                    ArrayList<String> chosedPhoto = BGAPhotoPickerActivity.getSelectedPhotos(data);
                    if (chosedPhoto != null && chosedPhoto.size() > 0) {
                        String path = chosedPhoto.get(0);
                        ImageUtils.loadImage(path, ivLeft);
                        leftPath = path;
                    }
                    break;
                // Child activity results: each non-empty returned string replaces the row text,
                // and an empty string leaves the previous text.
                case 201:
                    nicheng_1 = data.getExtras().getString("nicheng");
                    if (!nicheng_1.equals("")) {
                        tvName.setText(nicheng_1);
                    }
                    break;
                case 202:
                    phonenum_1 = data.getStringExtra("phonenum");
                    if (!phonenum_1.equals("")) {
                        phonenum_text.setText(phonenum_1);
                    }
                    break;
                case 251:
                    String wxnum_1 = data.getExtras().getString("wxnum");
                    if (!wxnum_1.equals("")) {
                        wxnum_text.setText(wxnum_1);
                    }
                    break;
                case 204:
                    label_1 = data.getStringExtra("biaoqian");
                    if (!label_1.equals("")) {
                        label_text.setText(label_1);
                    }
                    break;
                case 205:
                    signature_1 = data.getStringExtra("signature");
                    if (!signature_1.equals("")) {
                        personality_text.setText(signature_1);
                    }
                    break;

                // Resolves the picked video's Uri to a file path, which the upload needs later,
                // and shows a thumbnail built from that path.
                case 209:
                    Uri selectedVideo = data.getData();
                    videoMedia = getRealFilePath(this, selectedVideo);
                    Bitmap bitmap = Tools.getVideoThumb(videoMedia);
                    ivVideo.setImageBitmap(bitmap);
                    break;
            }
        }
    }
    /**
     * Uploads the two profile pictures one after the other by recursion. The first call uploads
     * path1, and its success calls this method again with (uploaded URL, path2, false), which
     * uploads path2. On that second pass path1 already holds the first URL, and both URLs go on to
     * uploadIdCardImg together with the local ID card paths.
     */
    private void uploadImg(String path1, String path2, boolean isFirst) {
        // This check also runs on the second pass, where path1 is already a URL.
        if (TextUtils.isEmpty(path1) || TextUtils.isEmpty(path2)) {
            MyToastUtils.showErr("请重新选择图片");
            return;
        }
        OSSManager.getInstance().uploadImage(this, isFirst ? path1 : path2, new OSSManager.UploadLishener() {
            @Override
            public void onSuccess(String url) {
                if (isFirst) {
                    uploadImg(url, path2, false);
                } else {
                    uploadIdCardImg(idcardImage1, idcardImage2, path1, url, true);
                }
            }

            @Override
            public void onFailure() {
                // A failed upload toasts, closes the dialog and stops. A later submit starts again
                // from the first picture.
                showToast("上传图片失败");
                if (pdialog != null)
                    pdialog.dismiss();
            }
        });

    }

    /**
     * Maps a Uri to a filesystem path. No scheme or the file scheme gives getPath(). The content
     * scheme queries the DATA column of the first row. Other schemes, a null Uri, an empty cursor
     * or a missing column give null.
     */
    public static String getRealFilePath(Context context, Uri uri) {
        if (null == uri) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }

    /**
     * Uploaded URLs kept between uploadVideo and handler case 8: first ID card, second ID card,
     * left picture, right picture.
     */
    private String mLeft;
    private String mRight;
    private String mImage;
    private String mSelfImage;
    /**
     * Same recursive pattern as uploadImg, applied to the ID card images. The first pass uploads
     * idcardUrl (a local path) and recurses with its URL. The second pass uploads idcardUrlFront,
     * which carries idcardImage2, then passes both URLs and the picture URLs to uploadVideo.
     */
    private void uploadIdCardImg(String idcardUrl, String idcardUrlFront, String left, String right,
                                 boolean isFirst) {
        OSSManager.getInstance().uploadImage(this, isFirst ? idcardUrl : idcardUrlFront,
                new OSSManager.UploadLishener() {
                    @Override
                    public void onSuccess(String url) {
                        if (isFirst) {
                            uploadIdCardImg(url, idcardUrlFront, left, right, false);
                        } else {
                            uploadVideo(idcardUrl, url, left, right);
                        }
                    }

                    @Override
                    public void onFailure() {
                        showToast("上传图片失败");
                        if (pdialog != null)
                            pdialog.dismiss();

                    }
                });
    }

    /**
     * Stores the four URLs for handler case 8, then posts to DianboUtil.getUploadUrl() and reads
     * UploadAddress, VideoId and UploadAuth from the JSON reply.
     */
    private void uploadVideo(String left, String right, final String image, String selfImage) {
        mLeft = left;
        mRight = right;
        mImage = image;
        mSelfImage = selfImage;
        OkHttpUtils.post(this).url(DianboUtil.getUploadUrl())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("上传视频失败");
                if (pdialog != null)
                    pdialog.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                JSONObject jsonObject = JSON.parseObject(response);
                uploadAddress = jsonObject.getString("UploadAddress");
                videoId = jsonObject.getString("VideoId");
                uploadAuth = jsonObject.getString("UploadAuth");
                // From here the Handler takes over. The fields above must be set first, because
                // case 2 re-reads uploadAddress and uploadAuth and case 3 reads videoId.
                VideoUploadUtil.uploadVideo(AuthenticateActivity.this, handler, videoMedia, uploadAddress, uploadAuth);
            }
        });

    }

    /**
     * Forwards the results to EasyPermissions, which calls back onPermissionsGranted or
     * onPermissionsDenied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Re-runs the action whose request was granted: 102 calls leftClick, 104 calls addPicture and
     * 105 calls addVideo.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == 102) {
            leftClick();
        } else if (requestCode == 104) {
            addPicture();
        } else if (requestCode == 105) {
            addVideo();
        }
    }

    /**
     * Otherwise a toast is chosen by request code, and codes not listed get no message. The
     * settings dialog uses request code 101.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        //用户是否勾选了不再询问并拒绝权限，如果是，弹出二次请求弹窗
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("授权失败")
                    .setRationale("是否前往设置开启权限？")
                    .setRequestCode(101)
                    .build()
                    .show();
        } else {
            if (requestCode == 101) {
                showToast("没有权限，无法获取位置信息");
            } else if (requestCode == 102) {
                showToast("没有权限，无法获取图片");
            } else if (requestCode == 103) {
                showToast("没有权限，无法录音");
            } else if (requestCode == 104) {
                showToast("没有权限，无法拍照");
            } else if (requestCode == 105) {
                showToast("没有权限，无法获取视频");
            }
        }

    }

}
