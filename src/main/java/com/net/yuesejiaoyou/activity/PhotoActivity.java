/*
 * Shows the user's own pictures in a three-column grid and lets them set one as cover, delete one,
 * or add one. getDatas fetches the list and replaces the adapter's data. setHome, deletePhoto and
 * the upload path each call getDatas again after a code of "0", so the grid follows the server.
 * Tapping a cell opens a bottom popup whose actions read the picture id from the adapter's current
 * data at the tapped position. Adding a picture picks one image, uploads it through OSSManager,
 * then posts the returned value to the server while a progress dialog is shown.
 */
package com.net.yuesejiaoyou.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.net.yuesejiaoyou.adapter.UserPhotoAdapter;
import com.net.yuesejiaoyou.base.OSSManager;
import com.net.yuesejiaoyou.bean.HttpBean;
import com.net.yuesejiaoyou.bean.PhotoBean;
import com.net.yuesejiaoyou.utils.GlideEngine;
import com.net.yuesejiaoyou.utils.Tools;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.DialogCallback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class PhotoActivity extends BaseActivity{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Holds the list last parsed by getDatas; the same list object is handed to the adapter.
     */
    List<PhotoBean> pictures;
    UserPhotoAdapter adapter;


    @Override
    protected int getContentView() {
        return R.layout.activity_photo;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Three cells per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        adapter =new UserPhotoAdapter();
        recyclerView.setAdapter(adapter);
        // Only the position is passed on; the picture id is looked up when a menu action is
        // chosen.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            showPhotoMenu(position);
        });
        // The grid stays empty until this first response arrives.
        getDatas();
    }

    /**
     * Reuses the pop_video_add layout, relabelling tv_share as "set as cover photo" and tv_report
     * as "delete". Each action dismisses the popup, and the dismiss listener then restores the
     * window alpha.
     */
    private void showPhotoMenu(int position) {
        View layout = View.inflate(this, R.layout.pop_video_add, null);
        PopupWindow popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView textView1 = (TextView) layout.findViewById(R.id.tv_share);
        TextView textView2 = (TextView) layout.findViewById(R.id.tv_report);
        textView1.setText("设置为封面照");
        textView2.setText("删除");
        textView1.setOnClickListener(v -> {
            setHome(position);
            popupWindow.dismiss();
        });
        textView2.setOnClickListener(v -> {
            deletePhoto(position);
            popupWindow.dismiss();
        });
        layout.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        popupWindow.setFocusable(true);
        // Dims the window to 0.4 while the popup is up; the dismiss listener sets it back to 1.0
        // for every exit path, including a tap outside.
        backgroundAlpha(0.4f);
        // Giving the popup a background drawable lets touches outside it dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.setOnDismissListener(() -> backgroundAlpha(1.0f));
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Posts the tapped picture's id as picId. On code "0" it confirms and reloads the grid so the
     * new cover shows; any other code shows the server's msg.
     */
    private void setHome(int position){
        OkHttpUtils.postJson(this).url("http://203.0.113.1:8097/yuese-appserver-new/userext/setMainPic").addParams("picId",adapter.getData().get(position).getId())
                .build().execute(new DialogCallback(this) {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络异常");
            }

            @Override
            public void onResponse(HttpBean resultBean) {
                super.onResponse(resultBean);
                if (resultBean.getCode().equals("0")) {
                  showToast("设置成功");
                  getDatas();
                }else{
                    showToast(resultBean.getMsg());
                }
            }
        });
    }

    /**
     * Same flow as setHome on the delete endpoint; after a "0" code the reload removes the cell,
     * so positions shift only once the new list arrives.
     */
    private void deletePhoto(int position) {
        OkHttpUtils.postJson(this).url("http://203.0.113.1:8097/yuese-appserver-new/userext/deletePictures").addParams("picId",adapter.getData().get(position).getId())
                .build().execute(new DialogCallback(this) {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络异常");
            }

            @Override
            public void onResponse(HttpBean resultBean) {
                super.onResponse(resultBean);
                if (resultBean.getCode().equals("0")) {
                    showToast("删除成功");
                    getDatas();
                }else{
                    showToast(resultBean.getMsg());
                }
            }
        });
    }

    /**
     * Fetches the list: the response's data string is a JSON object whose "pictures" array is
     * parsed into PhotoBean items. For example, {"pictures":[{…},{…}]} yields two cells. When
     * parsing yields null, the grid keeps its previous contents.
     */
    private void getDatas() {
        OkHttpUtils.get(this).url("http://203.0.113.1:8097/yuese-appserver-new/userext/getMyPictures").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络异常");
            }

            @Override
            public void onResponse(HttpBean resultBean) {
                super.onResponse(resultBean);
                if (resultBean.getCode().equals("0")) {
                    JSONObject jsonObject = JSON.parseObject(resultBean.getData());
                    pictures = JSON.parseArray(jsonObject.getString("pictures"), PhotoBean.class);
                    if(pictures!=null) {
                        adapter.setNewData(pictures);
                    }
                }else{
                    showToast(resultBean.getMsg());
                }
            }
        });
    }

    @OnClick(R.id.bt_back)
    public void backClick(){
        finish();
    }

    /**
     * getImageUri only gates the picker; its Uri is not used afterwards. In single-selection mode,
     * the first result's real path goes to uploadImage, and a cancel does nothing.
     */
    @OnClick(R.id.right_image_btn)
    public void rightClick(){
        Uri destUri = Tools.getImageUri(PhotoActivity.this);
        if (destUri != null) {
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            if(result!=null&&result.size()>0){
                                String path = result.get(0).getRealPath();
                                uploadImage(path);
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        }else {
            Toast.makeText(getApplicationContext(), "保存文件失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles a picker result under request code 111 by uploading the first selected path. Any
     * exception while reading the selection ends the handling with no upload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111 && resultCode == RESULT_OK) {
            try {
                ArrayList<String> photos = BGAPhotoPickerActivity.getSelectedPhotos(data);
                if (photos != null && photos.size() > 0) {
                    String path = photos.get(0);
                    uploadImage(path);
                }
            }catch (Exception e){

            }
        }
    }

    /**
     * Shared between uploadImage and its callbacks; each of the three endings (OSS failure, HTTP
     * error, HTTP response) dismisses it.
     */
    private Dialog pdialog;
    private void uploadImage(String path) {
        pdialog = ProgressDialog.show(this, "上传中...", "正在上传....");
        // Two steps: the file is stored through OSSManager first, and only its returned string is
        // then registered with the server under "pictures".
        OSSManager.getInstance().uploadImage(this, path, new OSSManager.UploadLishener() {
            @Override
            public void onSuccess(String result) {
                OkHttpUtils.postJson(this).url("http://203.0.113.1:8097/yuese-appserver-new/userext/addPictures").addParams("pictures",result)
                        .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("网络异常");
                        if(pdialog!=null){
                            pdialog.dismiss();
                        }
                    }

                    @Override
                    public void onResponse(HttpBean resultBean) {
                        super.onResponse(resultBean);
                        // Dismissed before the code is checked, so the dialog closes whether the
                        // server accepts or rejects the picture.
                        if(pdialog!=null){
                            pdialog.dismiss();
                        }
                        if (resultBean.getCode().equals("0")) {
                            // A "0" code means the picture is added but awaiting review; the
                            // reload shows whatever the server now lists.
                            showToast("上传成功，正在等待审核");
                            getDatas();
                        }else{
                            showToast(resultBean.getMsg());
                        }
                    }
                });
            }

            @Override
            public void onFailure() {
                showToast("上传图片失败");
                if(pdialog!=null){
                    pdialog.dismiss();
                }
            }
        });
    }
}
