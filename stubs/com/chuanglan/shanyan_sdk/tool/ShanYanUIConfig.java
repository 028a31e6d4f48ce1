// Stand-in for the ShanYan one-key login SDK (not served): the look of the auth page, built with
// ShanYanUIConfig.Builder. Sizes and offsets are in dp, text sizes in sp. The stand-in's auth page
// (com.chuanglan.shanyan_sdk.ShanYanAuthActivity) reads these values.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ShanYanUIConfig {

    /** One view added with addCustomView. */
    public static class CustomView {
        public final View view;
        public final boolean finishOnClick;
        public final boolean inNavBar;
        public final ShanYanCustomInterface listener;

        CustomView(View view, boolean finishOnClick, boolean inNavBar, ShanYanCustomInterface listener) {
            this.view = view;
            this.finishOnClick = finishOnClick;
            this.inNavBar = inNavBar;
            this.listener = listener;
        }
    }

    public int navColor = 0xffffffff;
    public String navText = "";
    public boolean navReturnImgHidden;
    public boolean authNavHidden;
    public boolean lightColor;
    public boolean fullScreen;

    public Drawable logoImg;
    public boolean logoHidden;
    public int logoWidth = 70;
    public int logoHeight = 70;
    public int logoOffsetY = -1;
    public int logoOffsetBottomY = -1;

    public int numberColor = 0xff333333;
    public int numberSize = 18;
    public boolean numberBold;
    public int numFieldHeight = 40;
    public int numFieldOffsetBottomY = 260;

    public Drawable authBgImg;
    public String authBgVideoPath;

    public String logBtnText = "";
    public Drawable logBtnImg;
    public int logBtnWidth = 280;
    public int logBtnHeight = 48;
    public int logBtnOffsetBottomY = 200;

    public String privacyOneName;
    public String privacyOneUrl;
    public String privacyTwoName;
    public String privacyTwoUrl;
    public int privacyBaseColor = 0xff999999;
    public int privacyClauseColor = 0xff333333;
    public String[] privacyTexts = {"", "", "", "", ""};
    public int privacyOffsetBottomY = -1;
    public boolean privacyChecked;
    public Drawable checkedImg;
    public Drawable uncheckedImg;
    public int checkBoxWidth = -1;
    public int checkBoxHeight = -1;

    public boolean sloganHidden;

    public final List<CustomView> customViews = new ArrayList<>();

    private ShanYanUIConfig() {
    }

    public static class Builder {
        private final ShanYanUIConfig c = new ShanYanUIConfig();

        public Builder setNavColor(int color) {
            c.navColor = color;
            return this;
        }

        public Builder setNavText(String text) {
            c.navText = text;
            return this;
        }

        public Builder setNavReturnImgHidden(boolean hidden) {
            c.navReturnImgHidden = hidden;
            return this;
        }

        public Builder setAuthNavHidden(boolean hidden) {
            c.authNavHidden = hidden;
            return this;
        }

        public Builder setLightColor(boolean light) {
            c.lightColor = light;
            return this;
        }

        public Builder setFullScreen(boolean fullScreen) {
            c.fullScreen = fullScreen;
            return this;
        }

        public Builder setLogoImgPath(Drawable logo) {
            c.logoImg = logo;
            return this;
        }

        public Builder setLogoHidden(boolean hidden) {
            c.logoHidden = hidden;
            return this;
        }

        public Builder setLogoWidth(int width) {
            c.logoWidth = width;
            return this;
        }

        public Builder setLogoHeight(int height) {
            c.logoHeight = height;
            return this;
        }

        public Builder setLogoOffsetY(int offsetY) {
            c.logoOffsetY = offsetY;
            return this;
        }

        public Builder setLogoOffsetBottomY(int offsetBottomY) {
            c.logoOffsetBottomY = offsetBottomY;
            return this;
        }

        public Builder setNumberColor(int color) {
            c.numberColor = color;
            return this;
        }

        public Builder setNumberSize(int size) {
            c.numberSize = size;
            return this;
        }

        public Builder setNumberBold(boolean bold) {
            c.numberBold = bold;
            return this;
        }

        public Builder setNumFieldHeight(int height) {
            c.numFieldHeight = height;
            return this;
        }

        public Builder setNumFieldOffsetBottomY(int offsetBottomY) {
            c.numFieldOffsetBottomY = offsetBottomY;
            return this;
        }

        public Builder setAuthBGImgPath(Drawable background) {
            c.authBgImg = background;
            return this;
        }

        /** Kept only: the stand-in's page shows no video. */
        public Builder setAuthBgVideoPath(String path) {
            c.authBgVideoPath = path;
            return this;
        }

        public Builder setLogBtnText(String text) {
            c.logBtnText = text;
            return this;
        }

        public Builder setLogBtnImgPath(Drawable background) {
            c.logBtnImg = background;
            return this;
        }

        public Builder setLogBtnWidth(int width) {
            c.logBtnWidth = width;
            return this;
        }

        public Builder setLogBtnHeight(int height) {
            c.logBtnHeight = height;
            return this;
        }

        public Builder setLogBtnOffsetBottomY(int offsetBottomY) {
            c.logBtnOffsetBottomY = offsetBottomY;
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            c.privacyOneName = name;
            c.privacyOneUrl = url;
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            c.privacyTwoName = name;
            c.privacyTwoUrl = url;
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int clauseColor) {
            c.privacyBaseColor = baseColor;
            c.privacyClauseColor = clauseColor;
            return this;
        }

        /** Texts before the first clause, between the clauses, and after the last one. */
        public Builder setPrivacyText(String prefix, String sep1, String sep2, String sep3, String suffix) {
            c.privacyTexts = new String[]{prefix, sep1, sep2, sep3, suffix};
            return this;
        }

        public Builder setPrivacyOffsetBottomY(int offsetBottomY) {
            c.privacyOffsetBottomY = offsetBottomY;
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            c.privacyChecked = checked;
            return this;
        }

        public Builder setCheckedImgPath(Drawable checked) {
            c.checkedImg = checked;
            return this;
        }

        public Builder setUncheckedImgPath(Drawable unchecked) {
            c.uncheckedImg = unchecked;
            return this;
        }

        public Builder setCheckBoxWH(int width, int height) {
            c.checkBoxWidth = width;
            c.checkBoxHeight = height;
            return this;
        }

        public Builder setSloganHidden(boolean hidden) {
            c.sloganHidden = hidden;
            return this;
        }

        /**
         * The view is shown on the auth page as it is, keeping its own click listeners.
         * finishOnClick and listener apply only when a listener is given.
         */
        public Builder addCustomView(View view, boolean finishOnClick, boolean inNavBar, ShanYanCustomInterface listener) {
            c.customViews.add(new CustomView(view, finishOnClick, inNavBar, listener));
            return this;
        }

        /**
         * Returns the builder's one config rather than a new one as the SDK does, so two build
         * calls give the same object, and setter or addCustomView calls after build still change a
         * config already handed out.
         */
        public ShanYanUIConfig build() {
            return c;
        }
    }
}
