/*
 * Adds a gallery button to the chat input bar that lets the user pick up to nine images or videos
 * and hands them to the conversation screen. onClick saves the conversation fragment and a request
 * code. If storage and camera access are already granted, it opens the picker at once. Otherwise
 * it shows an explanation screen and asks for access, and onRequestPermissionResult closes that
 * screen and either opens the picker or shows a refusal alert. The picker result comes back
 * through onActivityResult, which passes the chosen media to the fragment saved by the last
 * onClick.
 */
package com.net.yuesejiaoyou.mvvm.im.bean;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.mvvm.im.view.ConversationFragmentEx;
import com.net.yuesejiaoyou.mvvm.user.view.PermissonActivity;

import io.rong.imkit.GlideKitImageEngine;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.conversation.extension.component.plugin.IPluginRequestPermissionResultCallback;
import io.rong.imkit.picture.PictureSelector;
import io.rong.imkit.picture.config.PictureMimeType;
import io.rong.imkit.picture.entity.LocalMedia;
import io.rong.imkit.utils.PermissionCheckUtil;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

public class ImagePlugin implements IPluginModule, IPluginRequestPermissionResultCallback {

        /**
         * Holds -1 until onClick sets it; the picker reports its result back under this code.
         */
        private int mRequestCode = -1;
        /**
         * Fragment saved from the most recent click; onActivityResult needs it to send the picked
         * media and sends nothing while it is null.
         */
        private ConversationFragmentEx fragment;
        String targetId;
        Conversation.ConversationType conversationType;
        @Override
        public Drawable obtainDrawable(Context context) {
                return context.getDrawable(R.mipmap.btn60_xx_xc);
        }

        @Override
        public String obtainTitle(Context context) {
                return  "相册";
        }

        @Override
        public void onClick(Fragment currentFragment, RongExtension extension, int index) {
                conversationType = extension.getConversationType();
                fragment = (ConversationFragmentEx)currentFragment;
                targetId = extension.getTargetId();
                // Keeps 188 in the low eight bits and puts the button's position plus one above
                // them: index 0 gives 188 + 256 = 444, and index 2 gives 188 + 768 = 956.
                mRequestCode = 188 + ((index + 1) << 8);
                // Storage and camera are checked together, so missing any one of them takes the
                // permission request path.
                String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                // 请求权限
                if (PermissionCheckUtil.checkPermissions(currentFragment.getContext(), permissions)) {
                        // 选择图片
                        openPictureSelector(currentFragment);
                } else {
                        // The explanation screen stays open while the system permission dialog is
                        // shown, and onRequestPermissionResult closes it.
                        PermissonActivity.startAction(currentFragment.getContext(),"【存储】【相机】权限说明","当您需要使用APP发送图片时，APP需要访问【相机】【存储】权限，不授权上述权限，不影响APP其他功能使用。是否同意授权?");
                        // This object receives the outcome, so on this path the picker opens from
                        // onRequestPermissionResult rather than from here.
                        extension.requestPermissionForPluginResult(permissions, 255, this);
                }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
                // A cancelled or failed pick sends nothing.
                if (resultCode == Activity.RESULT_OK) {
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        // An empty selection, or no saved fragment, also sends nothing.
                        if(fragment != null && selectList !=null && selectList.size()>0) {
                                fragment.senMedia(selectList) ;
                        }
                }
        }

        @Override
        public boolean onRequestPermissionResult(Fragment fragment, RongExtension extension, int requestCode, String[] permissions, int[] grantResults) {
                PermissonActivity.close();
                // Permissions are checked again instead of reading grantResults, so the picker
                // opens only when every one of them is now held.
                if(PermissionCheckUtil.checkPermissions(fragment.getActivity(), permissions)) {
                        // 打开相册
                        if (requestCode != -1)
                                openPictureSelector(fragment);
                } else {
                        // 显示无权限时的提示
                        if (fragment.getActivity() != null)
                                PermissionCheckUtil.showRequestPermissionFailedAlter(fragment.getContext(), permissions, grantResults);
                }
                // Always reports the permission result as handled.
                return true;
        }

        private void openPictureSelector(Fragment currentFragment) {
                // Shows images and videos alike in a three-column grid, allows GIFs, caps the
                // selection at nine and limits videos to the client's configured length; the
                // result returns under mRequestCode.
                PictureSelector.create(currentFragment)
                        .openGallery(PictureMimeType.ofAll())
                        .loadImageEngine(new GlideKitImageEngine())
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)   //设置屏幕方向
                        .videoDurationLimit(RongIMClient.getInstance().getVideoLimitTime())//设置视频时长限制
                        .maxSelectNum(9)  //最大选择张数
                        .imageSpanCount(3)
                        .isGif(true)
                        .forResult(mRequestCode);
        }

}
