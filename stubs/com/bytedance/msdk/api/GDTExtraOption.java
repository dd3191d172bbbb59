/*
 * Stand-in for the ByteDance GroMore mediation SDK (legacy API): GDTExtraOption, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.bytedance.msdk.api;

public class GDTExtraOption {
    private boolean gDTAutoPlayMuted;
    private boolean gDTDetailPageMuted;
    private boolean gDTEnableDetailPage;
    private boolean gDTEnableUserControl;
    private int gDTMaxVideoDuration;
    private int gDTMinVideoDuration;
    private int feedExpressType;
    private int autoPlayPolicy;
    private int downAPPConfirmPolicy;
    private int browserType;

    public static class Builder {
        private final GDTExtraOption target = new GDTExtraOption();

        public Builder setGDTAutoPlayMuted(boolean gDTAutoPlayMuted) {
            target.gDTAutoPlayMuted = gDTAutoPlayMuted;
            return this;
        }

        public Builder setGDTDetailPageMuted(boolean gDTDetailPageMuted) {
            target.gDTDetailPageMuted = gDTDetailPageMuted;
            return this;
        }

        public Builder setGDTEnableDetailPage(boolean gDTEnableDetailPage) {
            target.gDTEnableDetailPage = gDTEnableDetailPage;
            return this;
        }

        public Builder setGDTEnableUserControl(boolean gDTEnableUserControl) {
            target.gDTEnableUserControl = gDTEnableUserControl;
            return this;
        }

        public Builder setGDTMaxVideoDuration(int gDTMaxVideoDuration) {
            target.gDTMaxVideoDuration = gDTMaxVideoDuration;
            return this;
        }

        public Builder setGDTMinVideoDuration(int gDTMinVideoDuration) {
            target.gDTMinVideoDuration = gDTMinVideoDuration;
            return this;
        }

        public Builder setFeedExpressType(int feedExpressType) {
            target.feedExpressType = feedExpressType;
            return this;
        }

        public Builder setAutoPlayPolicy(int autoPlayPolicy) {
            target.autoPlayPolicy = autoPlayPolicy;
            return this;
        }

        public Builder setDownAPPConfirmPolicy(int downAPPConfirmPolicy) {
            target.downAPPConfirmPolicy = downAPPConfirmPolicy;
            return this;
        }

        public Builder setBrowserType(int browserType) {
            target.browserType = browserType;
            return this;
        }

        public GDTExtraOption build() {
            return target;
        }
    }
}
