/*
 * Lets the user pick a video from external storage, shows its thumbnail, and passes its file path
 * to UploadVideoActivity. Picking needs READ_EXTERNAL_STORAGE; if it is missing, EasyPermissions
 * requests it with code 105, and a grant runs videoClick again. A successful pick stores the path
 * in videoMedia, which commitClick checks before starting the upload screen with request code 99.
 * When that screen returns RESULT_OK, this one finishes.
 */
package com.net.yuesejiaoyou.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.utils.Tools;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class UploadVideo2Activity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.iv_video)
    ImageView imageView;
    private Dialog pdialog;

    /**
     * Stays null until a pick yields a path from the MediaStore DATA column; a failed or cancelled
     * pick keeps the earlier value.
     */
    String videoMedia;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_upload_video2;
    }

    @OnClick(R.id.bt_back)
    public void backClick() {
        onBackPressed();
    }

    /**
     * super is not called, so both the system back key and bt_back leave closing to app.close().
     */
    @Override
    public void onBackPressed() {
        app.close();
    }

    @OnClick(R.id.ll_video)
    public void videoClick() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            // Request code 1 marks this result in onActivityResult as a video pick.
            startActivityForResult(intent, 1);
        } else {
            // 105 is the code that onPermissionsGranted checks to retry the pick and that
            // onPermissionsDenied maps to the video message.
            EasyPermissions.requestPermissions(this, "请开启存储权限", 105, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    @OnClick(R.id.tv_commit)
    public void commitClick() {
        if (videoMedia == null) {
            showToast("请选择视频");
            return;
        }
        Intent intent = new Intent(this, UploadVideoActivity.class);
        intent.putExtra("file", videoMedia);
        // onActivityResult finishes this activity when request 99 comes back with RESULT_OK.
        startActivityForResult(intent, 99);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK fall through, so cancelling either screen leaves the
        // current state unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1 && data != null) {
                Uri selectedVideo = data.getData();
                String[] filePathColumn = {MediaStore.Video.Media.DATA};
                Cursor cursor = getContentResolver().query(selectedVideo, filePathColumn, null, null, null);
                // If the cursor is null or empty, or the DATA column is absent, nothing is
                // assigned and commitClick still sees the earlier value.
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                            if (columnIndex >= 0) {
                                String picturePath = cursor.getString(columnIndex);
                                videoMedia = picturePath;
                                imageView.setImageBitmap(Tools.getVideoThumb(picturePath));
                            }
                        }
                    } finally {
                        // In the finally block, the cursor is closed even if building the
                        // thumbnail throws.
                        cursor.close();
                    }
                }
            } else if (requestCode == 99) {
                finish();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to EasyPermissions makes it call onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == 105) {
            videoClick();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // This check comes first, so a permanent denial opens the settings dialog (request code
        // 101) instead of a toast.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("授权失败")
                    .setRationale("是否前往设置开启权限？")
                    .setRequestCode(101)
                    .build()
                    .show();
        } else if (requestCode == 101) {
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
