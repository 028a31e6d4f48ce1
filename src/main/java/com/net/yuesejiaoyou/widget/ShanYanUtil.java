/*
 * Builds full-screen configurations (ShanYanUIConfig) for the one-key phone-number login page
 * started from SplashActivity; each public builder inflates a custom view, wires its buttons and
 * returns the built config. Social buttons first ask UMShareAPI whether the app is installed, then
 * hand the login to SplashActivity's authListener or its loginQQ method. Phone buttons open
 * separate login activities, and agreement links open WebViewActivity. getUiConfig registers a
 * listener on the OneKeyLoginManager singleton that writes the static isCheck flag, and its social
 * buttons read that flag before doing anything. The config is only built here; showing the page is
 * left to the caller.
 */
package com.net.yuesejiaoyou.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.allen.library.shape.ShapeTextView;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.google.android.flexbox.FlexboxLayout;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.mvvm.base.UserManager;
import com.net.yuesejiaoyou.mvvm.main.view.SplashActivity;
import com.net.yuesejiaoyou.mvvm.user.view.PhoneLoginActivity;
import com.net.yuesejiaoyou.mvvm.user.view.u.InputPhoneActivity;
import com.net.yuesejiaoyou.mvvm.util.MyToastUtils;
import com.net.yuesejiaoyou.mvvm.util.Tools;
import com.net.yuesejiaoyou.mvvm.view.WebViewActivity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Holds no per-instance state. The only field is static, so every instance and every built page
 * share one checkbox flag, and it keeps its last value across calls because nothing here resets
 * it.
 */
public class ShanYanUtil {


    // 隐私协议勾选框是否已勾选
    private static boolean isCheck = false;


    /**
     * Builds a page with the nav bar, logo and slogan hidden and a custom bottom panel holding
     * agreement links plus wechat and phone buttons. This builder registers no ActionListener and
     * never reads isCheck, so its buttons act without waiting for the privacy box.
     */
    public ShanYanUIConfig getBeiWoUiConfig(SplashActivity mContent) {
        RelativeLayout relativeLayout = (RelativeLayout) View.inflate(mContent, R.layout.beiwo_start_bottom, null);
        // The panel matches the parent's width and is 400dp tall, converted by the mvvm.util
        // Tools.dip2px, which takes no context. The two rules pin it to the bottom centre.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Tools.dip2px(400));
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        relativeLayout.setLayoutParams(layoutParams);
        // The inflated beiwo_start_bottom layout must contain both the xieyi and tv_xieyi2 ids, or
        // findViewById returns null and setting the listener throws.
        relativeLayout.findViewById(R.id.xieyi).setOnClickListener(v -> {
            xieyiClick(mContent);
        });
        relativeLayout.findViewById(R.id.tv_xieyi2).setOnClickListener(v -> {
            xieyi2Click(mContent);
        });

        boolean isLogined = UserManager.getIsLogined();

        if (isLogined||SplashActivity.isPriceChecked==null||SplashActivity.isPriceChecked.getValue() == null||SplashActivity.isPriceChecked.getValue()) {

        }
        // findViewById is generic, so a view with one of these ids that is not a ShapeTextView
        // fails here with a ClassCastException.
        ShapeTextView weixin = relativeLayout.findViewById(R.id.wechat);
        ShapeTextView pwd = relativeLayout.findViewById(R.id.phone);
        // The share API is fetched once per build and captured by the click lambda below, so each
        // tap reuses the same instance.
        UMShareAPI umShareAPI = UMShareAPI.get(mContent);
        weixin.setOnClickListener(v -> {

            if (umShareAPI.isInstall(mContent, SHARE_MEDIA.WEIXIN)) {
                // The login result goes to SplashActivity's authListener; this class does nothing
                // with the returned user data.
                umShareAPI.getPlatformInfo(mContent, SHARE_MEDIA.WEIXIN, mContent.authListener);
            } else {
                MyToastUtils.showErr("未安装微信");
            }

        });

        pwd.setOnClickListener(v -> {
            // Opens InputPhoneActivity on top of the splash screen without finishing it, so the
            // authorization page can still be reached by going back.
            mContent.startActivity(new Intent(mContent, InputPhoneActivity.class));
        });
        // The panel is added as one custom view. The number field, login button and privacy text
        // are positioned by bottom offsets of 266, 205 and -40, with the number field placed above
        // the button.
        return new ShanYanUIConfig.Builder()
                //                 “设置授权页导航栏颜色”
                .setNavColor(Color.parseColor("#ffffff"))
                // 设置授权页标题
                .setNavText("")
//                 “隐藏授权页导航栏返回按钮图标”
                .setNavReturnImgHidden(true)
//                 “隐藏授权页导航栏”
                .setAuthNavHidden(true)
                .setLightColor(true)
                .setLogoHidden(true)//隐藏logo
                //  “设置号码栏颜色”
                .setNumberColor(Color.parseColor("#FFF2254C"))
                .setNumFieldOffsetBottomY(266)
                //  “设置号码栏字体大小”
                .setNumberSize(24)
                //  “设置号码栏是否加粗”
                .setNumberBold(true)
                // “设置号码栏字体高度”
                .setNumFieldHeight(50)
                //  “设置授权页面背景图”
                .setAuthBGImgPath(mContent.getResources().getDrawable(R.drawable.shanyan_demo_auth_no_bg))
//                 “设置登录按钮文字”
                .setLogBtnText("本机号码一键登录")
//                 "设置登录按钮背景图片"
                .setLogBtnImgPath(mContent.getResources().getDrawable(R.drawable.beibo_start_btn_bg))
                .setLogBtnOffsetBottomY(205)
                //  "设置登录按钮宽度"
                .setLogBtnWidth(290)
                //  "设置登录按钮高度"
                .setLogBtnHeight(54)
                //  "设置条款1的内容及URL"
                .setAppPrivacyOne("用户协议", "http://www.app.example/yhxy/index.html")
                // "设置条款2的内容及URL"
                .setAppPrivacyTwo("隐私政策", "http://www.app.example/yinsi/index.html")
                //  "设置运营商协议字体颜色与基准色的颜色"
                .setAppPrivacyColor(0xffbbbbbb, 0xffee82ee)
                // "设置隐私条款的前缀"
                .setPrivacyText("请阅读并勾选","及","和","","并授权获取本机号码")
                // 设置隐私条款相对于屏幕下方的偏移
                .setPrivacyOffsetBottomY(-40)
//                 “隐藏slogan”
                .setSloganHidden(true)
                .setPrivacyState(false).addCustomView(relativeLayout, false, false, null).setFullScreen(true).build();

    }

    /***
     * 授权页UI配置
     * @param mContent 当前上下文
     */
    public ShanYanUIConfig getUiConfig(SplashActivity mContent) {
        RelativeLayout.LayoutParams xieyiLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        xieyiLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        xieyiLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        xieyiLayoutParams.setMargins(0, 0, 0, com.net.yuesejiaoyou.utils.Tools.dp2px(mContent, 30));
        FlexboxLayout relativeLayout;
        if ("-m".equals("-u")) {
            relativeLayout = (FlexboxLayout) LayoutInflater.from(mContent).inflate(R.layout.shanyan_demo_other_login_item, null);
            RelativeLayout.LayoutParams layoutParamsOther = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParamsOther.setMargins(0, 0, 0, Tools.dip2px(191.5f));
            layoutParamsOther.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParamsOther.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            relativeLayout.setLayoutParams(layoutParamsOther);
        } else {
            // Inflates the login_other row at a fixed width of 171dp, centred horizontally with a
            // bottom margin of 191.5dp. Its root must be a FlexboxLayout, or the cast throws.
            relativeLayout = (FlexboxLayout) LayoutInflater.from(mContent).inflate(R.layout.login_other, null);
            RelativeLayout.LayoutParams layoutParamsOther = new RelativeLayout.LayoutParams(Tools.dip2px(171), ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParamsOther.setMargins(0, 0, 0, Tools.dip2px(191.5f));
            layoutParamsOther.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParamsOther.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            relativeLayout.setLayoutParams(layoutParamsOther);
        }

        // The weixin, qq and pwd lookups need iv_weixin, iv_qq and iv_pwd to exist in the inflated
        // layout; a missing id gives null and the setOnClickListener call below throws.
        ImageView weixin = relativeLayout.findViewById(R.id.iv_weixin);
        ImageView qq = relativeLayout.findViewById(R.id.iv_qq);
        ImageView pwd = relativeLayout.findViewById(R.id.iv_pwd);
        UMShareAPI umShareAPI = UMShareAPI.get(mContent);
        weixin.setOnClickListener(v -> {
            // The tap is refused with a toast until a type 2, code 1 event has set isCheck.
            // Because the flag is static, a box ticked on an earlier page still counts here.
            if (!isCheck) {
                MyToastUtils.showErr("请先阅读并同意用户协议");
                return;
            }
            if (umShareAPI.isInstall(mContent, SHARE_MEDIA.WEIXIN)) {
                umShareAPI.getPlatformInfo(mContent, SHARE_MEDIA.WEIXIN, mContent.authListener);
            } else {
                MyToastUtils.showErr("未安装微信");
            }

        });

        qq.setOnClickListener(v -> {
            if (!isCheck) {
                MyToastUtils.showErr("请先阅读并同意用户协议");
                return;
            }
            if (umShareAPI.isInstall(mContent, SHARE_MEDIA.QQ)) {
                // The install check goes through umShareAPI, but the QQ login itself is delegated
                // to SplashActivity.loginQQ rather than getPlatformInfo.
                mContent.loginQQ();
            } else {
                MyToastUtils.showErr("未安装QQ");
            }

        });

        pwd.setOnClickListener(v -> {
            // The pwd button is not gated by isCheck, so it opens PhoneLoginActivity whether or
            // not the box is ticked.
            PhoneLoginActivity.startAction(mContent, false);
        });

        // Whichever branch runs, logoImgPath feeds setLogoImgPath below, and the branches also
        // change which social icons are visible.
        Drawable logoImgPath;
        if ("-p".equals("-u")){
            qq.setVisibility(View.VISIBLE);
            logoImgPath = mContent.getResources().getDrawable(R.drawable.login_logo);

        }else if ("-a".equals("-u")){
            weixin.setVisibility(View.GONE);
             logoImgPath= mContent.getResources().getDrawable(R.drawable.icon_logo);
        }else{
            logoImgPath = mContent.getResources().getDrawable(R.drawable.beiwo_logo);
        }




        // The listener is set on the shared OneKeyLoginManager instance rather than on the
        // returned config, so it keeps updating the static isCheck for whichever authorization
        // page is showing.
        OneKeyLoginManager.getInstance().setActionListener(new ActionListener() {
            @Override
            public void ActionListner(int type, int code, String message) {
                // Only type 2 events change state. For example, type 2 with code 1 sets isCheck to
                // true, type 2 with code 0 sets it to false, and an event of type 3 leaves it as
                // it was.
                if (type == 2) { //check框
                    if (code == 1) {
                        isCheck = true;


                    } else {
                        isCheck = false;
                    }

                }
            }


        });
        // The login button background is bg_red3. The page background is the splash_video raw
        // resource, addressed by an android.resource path built from the package name and the
        // resource id.
        Drawable logBtnImgPath = mContent.getResources().getDrawable(R.drawable.bg_red3);
        // The number field sits 152 above the bottom and the login button 80 above it, so the
        // number shows just above the button. The custom icon row is added last, over the 191.5dp
        // margin set earlier.
        return new ShanYanUIConfig.Builder()
                .setNavReturnImgHidden(true)
                .setAuthNavHidden(true)
                .setLogoImgPath(logoImgPath)
                .setLightColor(true)
                .setLogoWidth(224)
                .setLogoHeight(340)
                .setLogoOffsetY(40)
                .setLogoHidden(false)
                //  “设置号码栏颜色”
                .setNumberColor(0xfffefefe)
                // “设置号码栏字体大小”
                .setNumberSize(24)
                .setNumFieldOffsetBottomY(152)
                //  “设置授权页面背景视频”
                .setAuthBgVideoPath("android.resource://" + mContent.getPackageName() + "/" + R.raw.splash_video)
//                 “设置登录按钮文字”
                .setLogBtnText("本机号码一键登录")
//                 "设置登录按钮背景图片"
                .setLogBtnImgPath(logBtnImgPath)
                .setLogBtnOffsetBottomY(80)
                //  "设置登录按钮宽度"
                .setLogBtnWidth(275)
                //  "设置登录按钮高度"
                .setLogBtnHeight(50)
                //  "设置条款1的内容及URL"
                .setAppPrivacyOne("用户协议", "http://www.app.example/yhxy/index.html")
                // "设置条款2的内容及URL"
                .setAppPrivacyTwo("隐私政策", "http://www.app.example/yinsi/index.html")
                //  "设置运营商协议字体颜色与基准色的颜色"
                .setAppPrivacyColor(0xffbbbbbb, 0xffee82ee)
                // "设置隐私条款的前缀"
                .setPrivacyText("请阅读并勾选","及","和","","并授权获取本机号码")
//                 “隐藏slogan”
                .setSloganHidden(true)
                .setPrivacyState(false)
                //  "设置自定义隐私选择框选中的样式"
                .setCheckedImgPath(mContent.getDrawable(R.drawable.login_checkbox))
                .setCheckBoxWH(15, 15)
                //  "设置自定义隐私选择框没有被选中的样式"
                .setUncheckedImgPath(mContent.getDrawable(R.drawable.login_checkbox))
                .addCustomView(relativeLayout, false, false, null)
                .setFullScreen(true)
                .build();
    }

    /***
     * 授权页UI配置
     * @param relativeLayout
     * @param logoImgPath
     * @param mContent 当前上下文
     * @param llXieyi
     */
    private ShanYanUIConfig getMeiliao(FlexboxLayout relativeLayout, Drawable logoImgPath, SplashActivity mContent, LinearLayout llXieyi) {


        return new ShanYanUIConfig.Builder()
                //                 “设置授权页导航栏颜色”
                .setNavColor(Color.parseColor("#ffffff"))
                // 设置授权页标题
                .setNavText("")
//                 “隐藏授权页导航栏返回按钮图标”
                .setNavReturnImgHidden(true)
//                 “隐藏授权页导航栏”
                .setAuthNavHidden(true)
                 .setLogoImgPath(logoImgPath)
                .setLightColor(true)
                .setLogoHeight(144)
                .setLogoWidth(144)
                .setLogoOffsetBottomY(529)
                .setLogoHidden(false)
                //  “设置号码栏颜色”
                .setNumberColor(Color.parseColor("#4C4C4C"))
                .setNumFieldOffsetBottomY(488)
                //  “设置号码栏字体大小”
                .setNumberSize(21)
                //  “设置号码栏是否加粗”
                .setNumberBold(true)
                // “设置号码栏字体高度”
                .setNumFieldHeight(50)
                //  “设置授权页面背景图”
                .setAuthBGImgPath(mContent.getResources().getDrawable(R.drawable.shanyan_demo_auth_no_bg))
//                 “设置登录按钮文字”
                .setLogBtnText("本机号码一键登录")
//                 "设置登录按钮背景图片"
                .setLogBtnImgPath(mContent.getResources().getDrawable(R.drawable.normal_bg_bule))
                .setLogBtnOffsetBottomY(460)
                //  "设置登录按钮宽度"
                .setLogBtnWidth(275)
                //  "设置登录按钮高度"
                .setLogBtnHeight(50)
                //  "设置条款1的内容及URL"
                .setAppPrivacyOne("用户协议", "http://www.app.example/yhxy/index.html")
                // "设置条款2的内容及URL"
                .setAppPrivacyTwo("隐私政策", "http://www.app.example/yinsi/index.html")
                //  "设置运营商协议字体颜色与基准色的颜色"
                .setAppPrivacyColor(0xffbbbbbb, 0xffee82ee)
                // "设置隐私条款的前缀"
                .setPrivacyText("请阅读并勾选","及","和","","并授权获取本机号码")
                // 设置隐私条款相对于屏幕下方的偏移
                .setPrivacyOffsetBottomY(-40)
//                 “隐藏slogan”
                .setSloganHidden(true)
                .setPrivacyState(false)
                .addCustomView(relativeLayout, false, false, null)
                .addCustomView(llXieyi, false, false, null)
                .setFullScreen(true)
                .build();
    }

    /**
     * Opens WebViewActivity with the same title and address passed to setAppPrivacyOne, so the
     * panel's xieyi link and the SDK's built-in first clause show the same page. Any Activity
     * works as the host.
     */
    public void xieyiClick(Activity mContent) {
        WebViewActivity.startAction(mContent, "用户协议", "http://www.app.example/yhxy/index.html");

    }

    /**
     * Mirrors xieyiClick for the second clause and uses the same pair passed to setAppPrivacyTwo.
     * It is wired to the tv_xieyi2 view in getBeiWoUiConfig.
     */
    public void xieyi2Click(Activity mContent) {
        WebViewActivity.startAction(mContent, "隐私政策", "http://www.app.example/yinsi/index.html");

    }


}
