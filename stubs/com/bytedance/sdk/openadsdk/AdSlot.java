// Stand-in for the Pangle ads SDK (not served): what an ad request asks for; kept only.
package com.bytedance.sdk.openadsdk;

/**
 * Holds ad request settings from Builder; build returns the builder's one slot rather than a new
 * one as the SDK does, so later setter calls still change it.
 */
public class AdSlot {
    String codeId;
    int adCount;
    float expressWidth;
    float expressHeight;
    int imageWidth;
    int imageHeight;
    boolean supportDeepLink;
    String userId;
    int orientation;

    public static class Builder {
        private final AdSlot s = new AdSlot();

        public Builder setCodeId(String codeId) {
            s.codeId = codeId;
            return this;
        }

        public Builder setAdCount(int count) {
            s.adCount = count;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            s.expressWidth = width;
            s.expressHeight = height;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            s.imageWidth = width;
            s.imageHeight = height;
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            s.supportDeepLink = support;
            return this;
        }

        public Builder setUserID(String userId) {
            s.userId = userId;
            return this;
        }

        public Builder setOrientation(int orientation) {
            s.orientation = orientation;
            return this;
        }

        public AdSlot build() {
            return s;
        }
    }
}
