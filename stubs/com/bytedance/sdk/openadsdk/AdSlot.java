/*
 * Stand-in for the Pangle (ByteDance CSJ) ad SDK: AdSlot, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    private String codeId;
    private int adCount;
    private int imageWidth;
    private int imageHeight;
    private float expressWidth;
    private float expressHeight;
    private boolean supportDeepLink;
    private int orientation;
    private String userId;
    private String mediaExtra;
    private int nativeAdType;

    public String getCodeId() {
        return codeId;
    }

    public int getAdCount() {
        return adCount;
    }

    public static class Builder {
        private final AdSlot target = new AdSlot();

        public Builder setCodeId(String codeId) {
            target.codeId = codeId;
            return this;
        }

        public Builder setAdCount(int adCount) {
            target.adCount = adCount;
            return this;
        }

        public Builder setImageAcceptedSize(int imageWidth, int imageHeight) {
            target.imageWidth = imageWidth;
            target.imageHeight = imageHeight;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float expressWidth, float expressHeight) {
            target.expressWidth = expressWidth;
            target.expressHeight = expressHeight;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            target.supportDeepLink = supportDeepLink;
            return this;
        }

        public Builder setOrientation(int orientation) {
            target.orientation = orientation;
            return this;
        }

        public Builder setUserID(String userId) {
            target.userId = userId;
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            target.mediaExtra = mediaExtra;
            return this;
        }

        public Builder setNativeAdType(int nativeAdType) {
            target.nativeAdType = nativeAdType;
            return this;
        }

        public AdSlot build() {
            return target;
        }
    }
}
