/*
 * Lets the user view and edit their profile. On creation it fetches the current profile, keeps
 * each field's original value in the *_old fields and fills the text views. Fields change in three
 * ways: child activities started for result (nickname, phone, label, signature), bottom picker
 * popups (height, weight, constellation, gender), and a camera or gallery flow that updates the
 * avatar preview, with camera shots passing through UCrop first. On submit, the displayed text is
 * compared with the stored originals to build a modified flag. If a new photo was chosen it is
 * uploaded first and commit runs only after that update succeeds; otherwise commit runs directly.
 */
package com.net.yuesejiaoyou.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.base.OSSManager;
import com.net.yuesejiaoyou.bean.HttpBean;
import com.net.yuesejiaoyou.utils.GlideEngine;
import com.net.yuesejiaoyou.utils.ImageUtils;
import com.net.yuesejiaoyou.utils.Tools;
import com.net.yuesejiaoyou.widget.PickView;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.DialogCallback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the click listener whose onClick opens the picker popups, and as the EasyPermissions
 * callback target that re-runs the camera or gallery action once a permission is granted.
 */
public class EditActivity extends BaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Avatar preview. It is reloaded whenever the cached URL is read or a new local photo path is
     * chosen.
     */
    @BindView(R.id.iv_head)
    ImageView ivAvater;

    private Context mContext;

    /**
     * Picker type of the last opened picker: 3 is height, 4 constellation, 8 weight and 20 gender.
     * These are the same codes that sharePopupWindow switches on.
     */
    private int tt = 0;
    private TextView height_text;
    private TextView weight_text;
    private TextView xingzuo_text;
    private TextView label_text;
    private TextView personality_text;
    private TextView sexname_text;
    private TextView nickname_text;
    private TextView phonenum_text;
    /**
     * The picker popup currently shown. The confirm button dismisses it through this field, so
     * opening another picker replaces the reference.
     */
    PopupWindow popup;

    /**
     * The *_old fields hold the values returned by the profile fetch, and submitClick compares the
     * displayed text against them. They stay null until a non-empty response is parsed.
     */
    String nickname_old;
    String phonenum_old;
    String height_old;
    String weight_old;
    String constellation_old;
    String introduce_old;
    String image_label_old;
    String signature_old;
    String pictures_old;
    String gender_old;
    /**
     * Avatar URL cached in shared preferences under "user_head". uploadImage sends an empty photo
     * value when the uploaded URL equals it.
     */
    private String oldPhoto;

    /**
     * Request code matched in onActivityResult for a BGAPhotoPickerActivity result.
     */
    private final int RC_CHOOSE_PHOTO = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        nickname_text = findViewById(R.id.nickname_text);
        sexname_text = findViewById(R.id.sexname_text);
        phonenum_text = findViewById(R.id.phonenum_text);
        height_text = findViewById(R.id.height_text);
        weight_text = findViewById(R.id.weight_text);
        xingzuo_text = findViewById(R.id.xingzuo_text);
        label_text = findViewById(R.id.label_text);
        personality_text = findViewById(R.id.personality_text);
        // The cached avatar is shown at once, before the profile request returns.
        oldPhoto = sp.getString("user_head", "");
        ImageUtils.loadImage(oldPhoto, ivAvater);

        // Fetches the current profile for this user id. The body is a JSON array whose first
        // object carries every field.
        OkHttpUtils.post(this)
                .url("http://203.0.113.1:8095/yuesejiaoyou/uiface/memberC01178?mode=A-user-search&mode2=my_info")
                .addParams("param1", getUid())
                .build().execute(new DialogCallback(this) {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络异常");
            }

            @Override
            public void onResponse(String response, int id) {
                // An empty body stops here, so no field is filled and every *_old value stays
                // null.
                if (TextUtils.isEmpty(response)) {
                    showToast("绑定失败");
                    return;
                }
                try {
                    // getString throws JSONException on the first missing key. Assignment stops
                    // there, so later *_old fields and all the text views set below stay unfilled.
                    JSONObject jsonObject = new JSONArray(response).getJSONObject(0);
                    nickname_old = jsonObject.getString("nickname");
                    phonenum_old = jsonObject.getString("phonenum");
                    height_old = jsonObject.getString("height");
                    weight_old = jsonObject.getString("weight");

                    constellation_old = jsonObject.getString("constellation");
                    introduce_old = jsonObject.getString("introduce");
                    image_label_old = jsonObject.getString("image_label");
                    signature_old = jsonObject.getString("signature");
                    String photo = jsonObject.getString("photo");
                    pictures_old = jsonObject.getString("pictures");
                    gender_old = jsonObject.getString("gender");
                    // Gender is displayed from the same key stored in gender_old, so an untouched
                    // gender compares equal on submit.
                    sexname_text.setText(jsonObject.getString("gender"));

                    // The pictures string is kept in ylimgpic so commit sends it back unchanged as
                    // param2.
                    ylimgpic = pictures_old;
                    nickname_text.setText(nickname_old);
                    phonenum_text.setText(phonenum_old);
                    height_text.setText(height_old);
                    weight_text.setText(weight_old);
                    xingzuo_text.setText(constellation_old);
                    label_text.setText(image_label_old);
                    personality_text.setText(signature_old);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    protected int getContentView() {
        return R.layout.renzheng_v_01150;
    }

    @OnClick(R.id.nick_r1)
    public void nickClick() {
        // Each child activity has a request code (201 nickname, 202 phone, 204 label, 205
        // signature). The matching case in onActivityResult reads that activity's returned extra.
        startActivityForResult(NickActivity.class, 201);
    }

    @OnClick(R.id.r_shention)
    public void labelClick() {
        startActivityForResult(LabelActivity.class, 204);
    }

    @OnClick(R.id.r_signature)
    public void signClick() {
        startActivityForResult(SignActivity.class, 205);
    }

    @OnClick(R.id.phone_r1)
    public void phoneClick() {
        startActivityForResult(BindPhoneActivity.class, 202);
    }

    @OnClick(R.id.ll_photo)
    public void showPhotoMenu() {
        // Reuses the pop_video_add layout and relabels its two items as take photo (拍照) and album
        // (相册). Each item dismisses the menu after starting its action.
        View layout = View.inflate(this, R.layout.pop_video_add, null);
        PopupWindow popupWindow = new PopupWindow(layout,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView item1 = layout.findViewById(R.id.tv_share);
        TextView item2 = layout.findViewById(R.id.tv_report);
        item1.setText("拍照");
        item2.setText("相册");
        item1.setOnClickListener(v -> {
            caremaClick();
            popupWindow.dismiss();
        });
        item2.setOnClickListener(v -> {
            imageClick();
            popupWindow.dismiss();
        });
        layout.findViewById(R.id.tv_cancel).setOnClickListener(v -> popupWindow.dismiss());

        popupWindow.setFocusable(true);
        // Dims the activity while the menu is open. The dismiss listener restores full opacity
        // however the popup closes: an item tap, cancel or an outside touch.
        backgroundAlpha(0.4f);
        // Gives the focusable popup a background so touches outside it close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.setOnDismissListener(() -> backgroundAlpha(1.0f));
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private File imageFile;
    private Uri uriForFile;

    public void caremaClick() {
        // Without CAMERA permission it requests code 104, and onPermissionsGranted then calls this
        // method again. With permission but external storage not mounted, nothing happens and
        // nothing is shown.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            String sdState = Environment.getExternalStorageState();
            if (sdState.equals(Environment.MEDIA_MOUNTED)) {
                // The file is named by the current time in milliseconds. imageFile and uriForFile
                // are kept in fields because result 101 carries no data: onActivityResult crops
                // uriForFile and can fall back to imageFile's path.
                imageFile = new File(Tools.getBaseFilePath(), System.currentTimeMillis() + ".jpg");
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                uriForFile = Tools.getUriForFile(this, imageFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
                // Lets the camera app write the capture into this activity's content URI.
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(intent, 101);
            }
        } else {
            EasyPermissions.requestPermissions(this, "请开启相机权限", 104,
                    Manifest.permission.CAMERA);
        }
    }

    public void imageClick() {
        // Needs READ_EXTERNAL_STORAGE, otherwise it requests code 102 and is re-entered once
        // granted. destUri is only checked for null here; the gallery result is used directly and
        // is not cropped.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Uri destUri = Tools.getImageUri(EditActivity.this);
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
                            // In single-selection mode only the first item matters. Its real path
                            // becomes mImagePath, the preview updates, and photoChanged sends the
                            // next submit through uploadImage.
                            if(result != null && result.size() > 0) {
                                mImagePath = result.get(0).getRealPath();
                                ImageUtils.loadImage(mImagePath, ivAvater);
                                photoChanged = true;
                            }
                        }

                        // Cancelling keeps the previous path and photoChanged value.
                        @Override
                        public void onCancel() {

                        }
                    });
        } else {
            EasyPermissions.requestPermissions(this, "请开启存储权限", 102,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    @OnClick(R.id.iv_back)
    public void backClick() {
        finish();
    }

    String sh1 = "Default", sh2 = "Default", sh3 = "Default";
    /**
     * These hold the last values returned by the nickname, phone, label and signature activities.
     */
    String label_1, nicheng_1, phonenum_1, signature_1;

    @OnClick(R.id.submit_ll)
    public void submitClick() {
        // Each comparison can only set changed to true and none resets it, so once set it stays
        // true for the life of the activity. For example, height going from 170cm to 175cm makes
        // ismod "1"; with no difference it is "0".
        if (!nickname_text.getText().equals(nickname_old)) {
            changed = true;
        }
        if (!phonenum_text.getText().equals(phonenum_old)) {
            changed = true;
        }
        if (!height_text.getText().equals(height_old)) {
            changed = true;
        }
        if (!weight_text.getText().equals(weight_old)) {
            changed = true;
        }
        if (!xingzuo_text.getText().equals(constellation_old)) {
            changed = true;
        }
        if (!label_text.getText().equals(image_label_old)) {
            changed = true;
        }
        if (!personality_text.getText().equals(signature_old)) {
            changed = true;
        }
        if (!sexname_text.getText().equals(gender_old)) {
            changed = true;
        }

        // With a new photo, commit is called from inside uploadImage's success path, so the
        // profile is committed only after the photo update returns code "0".
        if (photoChanged) {
            uploadImage(changed ? "1" : "0");
        } else {
            commit(changed ? "1" : "0");
        }
    }

    @Override
    public void onClick(View v) {
        // Stores the picker type in tt and opens the picker anchored to the tapped row. Ids
        // outside these four cases do nothing.
        switch (v.getId()) {
            case R.id.ll_sexname:
                tt = 20;
                sharePopupWindow(tt, v);
                break;
            case R.id.ll_height:
                tt = 3;
                sharePopupWindow(tt, v);
                break;
            case R.id.ll_weight:
                tt = 8;
                sharePopupWindow(tt, v);
                break;
            case R.id.ll_xingzuo:
                tt = 4;
                sharePopupWindow(tt, v);
                break;
        }
    }

    /**
     * Posts every field as currently displayed, not only the ones that changed. param2 is ylimgpic
     * from the fetch, param12 is the ismod flag and param13 the gender text.
     */
    private void commit(String ismod) {
        OkHttpUtils.post(this)
                .url("http://203.0.113.1:8095/yuesejiaoyou/uiface/memberC01178?mode=A-user-mod&mode2=mod_info")
                .addParams("param1", getUid())
                .addParams("param2", ylimgpic)
                .addParams("param3", nickname_text.getText().toString())
                .addParams("param4", phonenum_text.getText().toString())
                .addParams("param5", height_text.getText().toString())
                .addParams("param6", weight_text.getText().toString())
                .addParams("param7", xingzuo_text.getText().toString())
                .addParams("param9", "")
                .addParams("param10", label_text.getText().toString())
                .addParams("param11", personality_text.getText().toString())
                .addParams("param12", ismod)
                .addParams("param13", sexname_text.getText().toString())
                .build().execute(new DialogCallback(this) {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络异常");
            }

            @Override
            public void onResponse(String response, int id) {
                if (TextUtils.isEmpty(response)) {
                    showToast("网络异常");
                    return;
                }
                // Success is judged by the substring "success" in the body, which shows a toast
                // and closes the screen. Any other non-empty body leaves the activity open with no
                // message.
                if (response.contains("success")) {
                    showToast("提交成功");
                    finish();
                }
            }
        });
    }

    private void uploadImage(String ismod) {
        // OSSManager uploads the file at mImagePath and passes back its URL. A second JSON request
        // then updates the nickname and photo, after which commit sends the full profile.
        OSSManager.getInstance().uploadImage(this, mImagePath, new OSSManager.UploadLishener() {
            @Override
            public void onSuccess(String url) {
                String nickname = nickname_text.getText().toString();
                // A value equal to its original is sent as an empty string. For example, if the
                // nickname is still "Amy" it goes out as "", and if the uploaded URL equals
                // oldPhoto the photo also goes out as "".
                String oldNickname = nickname.equals(nickname_old) ? "" : nickname;
                String oldPhoto_ = url.equals(oldPhoto) ? "" : url;
                OkHttpUtils.postJson(this)
                        .url("http://203.0.113.1:8097/yuese-appserver-new/userext/updateById")
                        .addParams("nickname", oldNickname)
                        .addParams("photo", oldPhoto_)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                showToast("上传图片失败");
                            }

                            @Override
                            public void onResponse(HttpBean response) {
                                if (response == null) {
                                    showToast("上传图片失败");
                                    return;
                                }
                                // Only code "0" continues to commit(ismod). Any other code shows a
                                // failure toast and the rest of the profile is not sent.
                                if ("0".equals(response.getCode())) {
                                    showToast("提交成功，等待审核");
                                    commit(ismod);
                                } else {
                                    showToast("修改失败");
                                }
                            }
                        });
            }

            @Override
            public void onFailure() {
                showToast("上传图片失败");
            }
        });
    }

    /**
     * Empty until the profile fetch fills it, so a submit before the response arrives sends an
     * empty param2.
     */
    String ylimgpic = "";

    /**
     * num picks the option list, the default index and the text view that the confirm button
     * writes to. A num outside 3, 4, 8 and 20 gives an empty list and a confirm button that only
     * dismisses.
     */
    public void sharePopupWindow(int num, View v) {
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(mContext.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.popview_mod_info_01150, null);

        final PickView minute_pv = layout.findViewById(R.id.minute_pv);
        List<String> data = new ArrayList<>();
        switch (num) {
            case 3:   //身高
                // 100 entries from "120cm" to "219cm".
                for (int i = 120; i < 220; i++) {
                    data.add(i + "cm");
                }
                break;
            case 4:   //星座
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
            case 8:   //体重
                // 160 entries from "40kg" to "199kg".
                for (int i = 40; i < 200; i++) {
                    data.add(i + "kg");
                }
                break;
            case 20:   //性别
                data.add("女");
                data.add("男");
                break;
        }


        minute_pv.setData(data);
        // Defaults are fixed indexes that ignore the value now displayed: height index 50 is
        // "170cm", constellation index 5 is the sixth entry, weight index 10 is "50kg" and gender
        // index 0 is the first entry.
        if (num == 3) {
            minute_pv.setSelected(50);
        } else if (num == 4) {
            minute_pv.setSelected(5);
        } else if (num == 8) {
            minute_pv.setSelected(10);
        } else if (num == 20) {
            minute_pv.setSelected(0);
        }

        TextView tv_sure = layout.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the chosen string into the matching text view, where submitClick later
                // compares it with the stored original.
                switch (num) {
                    case 3:   //身高
                        height_text.setText(minute_pv.getSelected());
                        break;
                    case 4:   //星座
                        xingzuo_text.setText(minute_pv.getSelected());
                        break;
                    case 8:   //体重
                        weight_text.setText(minute_pv.getSelected());
                        break;
                    case 20:   //性别
                        sexname_text.setText(minute_pv.getSelected());
                        break;
                }
                popup.dismiss();
            }
        });


        popup = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setFocusable(true);
        // Dims by setting the window alpha directly rather than through backgroundAlpha. The
        // dismiss listener below puts it back to 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        popup.setBackgroundDrawable(new BitmapDrawable(null, ""));
        WindowManager systemService = (WindowManager) getSystemService(WINDOW_SERVICE);
        // Shown at the bottom of the window, using the tapped row only as the window token.
        popup.showAtLocation(v, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

                WindowManager.LayoutParams lp = getWindow().getAttributes();

                // Restores full opacity, then adds FLAG_DIM_BEHIND to the window before applying
                // the attributes.
                lp.alpha = 1f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });
    }

    // 是否用户自己修改了信息
    private boolean changed = false;
    /**
     * Local path of the chosen avatar, set by the gallery, crop or BGA branches and read by
     * uploadImage. It is only used when photoChanged is true.
     */
    private String mImagePath;
    /**
     * Set by every avatar selection branch; submitClick uses it to choose between uploadImage and
     * commit.
     */
    boolean photoChanged = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The whole switch sits in a catch-all. A null data intent, such as when a child activity
        // is backed out of, throws inside the try and is swallowed, leaving the displayed text as
        // it was.
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri;
        try {
            switch (requestCode) {
                case RC_CHOOSE_PHOTO:
                    if (resultCode == Activity.RESULT_OK) {
                        ArrayList<String> selectedPhotos = BGAPhotoPickerActivity.getSelectedPhotos(data);
                        if(selectedPhotos != null && selectedPhotos.size() > 0) {
                            mImagePath = selectedPhotos.get(0);
                            ImageUtils.loadImage(mImagePath, ivAvater);
                            photoChanged = true;
                        }
                    }
                    break;
                case 101:
                    // -1 is Activity.RESULT_OK; only then is the captured photo handed to the
                    // cropper.
                    if (resultCode == -1) {
                        startUCrop(uriForFile);
                    }
                    break;
                case UCrop.REQUEST_CROP:
                    // 剪切返回
                    uri = UCrop.getOutput(data);

                    // The path is resolved from the crop output URI. If that resolves to empty, it
                    // falls back to the camera capture file created in caremaClick.
                    if (uri != null) {
                        try {
                            mImagePath = Tools.getFilePath(this, uri);
                            if (TextUtils.isEmpty(mImagePath)) {
                                mImagePath = imageFile.getAbsolutePath();
                            }
                            ImageUtils.loadImage(mImagePath, ivAvater);
                            photoChanged = true;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 201:
                    // Empty strings are ignored so the displayed value is kept. The same rule
                    // holds for the phone, label and signature cases below.
                    nicheng_1 = data.getExtras().getString("nicheng");
                    if (!nicheng_1.equals("")) {
                        nickname_text.setText(nicheng_1);
                    }
                    break;
                case 202:
                    phonenum_1 = data.getStringExtra("phonenum");
                    if (!phonenum_1.equals("")) {
                        phonenum_text.setText(phonenum_1);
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

            }
        } catch (Exception e) {

        }
    }

    /**
     * 跳转到剪切
     */
    private void startUCrop(Uri imageUri) {
        // A null destination shows a toast and returns before cropping, so photoChanged stays as
        // it was.
        Uri destUri = Tools.getImageUri(this);
        if (destUri == null) {
            Toast.makeText(getApplicationContext(), "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        //初始化，第一个参数：需要裁剪的图片；第二个参数：裁剪后图片
        UCrop uCrop = UCrop.of(imageUri, destUri);
        //初始化UCrop配置
        UCrop.Options options = new UCrop.Options();
        // Allows scaling and rotation and free-style crop with the bottom controls hidden. The
        // crop result returns under UCrop.REQUEST_CROP.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.colorAccent));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.colorAccent));
        options.setFreeStyleCropEnabled(true);
        options.setHideBottomControls(true);

        //设置UCrop配置
        uCrop.withOptions(options);
        //配置完成UCrop，启动裁剪页面
        uCrop.start(this);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so EasyPermissions calls onPermissionsGranted or onPermissionsDenied
        // on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Re-runs the action that asked for the permission: 102 for the gallery and 104 for the
        // camera.
        if (requestCode == 102) {
            imageClick();
        } else if (requestCode == 104) {
            caremaClick();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        // A permanently denied permission opens a dialog offering the system settings. Otherwise a
        // toast matched to the request code explains what cannot be done; this class only requests
        // codes 102 and 104.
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
            }
        }
    }

}
