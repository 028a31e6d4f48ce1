// Stand-in for the Pangle ads SDK (not served): SDK settings; kept only.
package com.bytedance.sdk.openadsdk;

/**
 * Holds SDK settings from Builder; build returns the builder's one config rather than a fresh copy
 * as the SDK does, so later setter calls still change it.
 */
public class TTAdConfig {
    String appId;
    String appName;
    boolean useTextureView;
    int titleBarTheme;
    boolean allowShowNotify;
    int[] directDownloadNetworkTypes;
    boolean supportMultiProcess;

    public static class Builder {
        private final TTAdConfig c = new TTAdConfig();

        public Builder appId(String appId) {
            c.appId = appId;
            return this;
        }

        public Builder useTextureView(boolean use) {
            c.useTextureView = use;
            return this;
        }

        public Builder appName(String appName) {
            c.appName = appName;
            return this;
        }

        public Builder titleBarTheme(int theme) {
            c.titleBarTheme = theme;
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            c.allowShowNotify = allow;
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            c.directDownloadNetworkTypes = types;
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            c.supportMultiProcess = support;
            return this;
        }

        public TTAdConfig build() {
            return c;
        }
    }
}
