/*
 * Stand-in for the ByteDance GroMore mediation SDK: GMAdSlotSplash, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotSplash {
    private int imageWidth;
    private int imageHeight;
    private boolean muted;
    private float volume;
    private int timeOut;
    private int splashButtonType;
    private int downloadType;
    private boolean bidNotify;
    private final java.util.Map<String, Object> extraObject = new java.util.HashMap<>();

    public static class Builder {
        private final GMAdSlotSplash slot = new GMAdSlotSplash();

        public Builder setImageAdSize(int imageWidth, int imageHeight) {
            slot.imageWidth = imageWidth;
            slot.imageHeight = imageHeight;
            return this;
        }

        public Builder setMuted(boolean muted) {
            slot.muted = muted;
            return this;
        }

        public Builder setVolume(float volume) {
            slot.volume = volume;
            return this;
        }

        public Builder setTimeOut(int timeOut) {
            slot.timeOut = timeOut;
            return this;
        }

        public Builder setSplashButtonType(int splashButtonType) {
            slot.splashButtonType = splashButtonType;
            return this;
        }

        public Builder setDownloadType(int downloadType) {
            slot.downloadType = downloadType;
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            slot.bidNotify = bidNotify;
            return this;
        }

        public Builder setExtraObject(String key, Object value) {
            slot.extraObject.put(key, value);
            return this;
        }

        public GMAdSlotSplash build() {
            return slot;
        }
    }
}
