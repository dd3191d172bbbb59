/*
 * Stand-in for the ByteDance GroMore mediation SDK: GMAdDislike, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.bytedance.msdk.api.v2;

/** The dislike dialog of a native ad: showing it tells the callback that it is shown. */
public class GMAdDislike {
    private GMDislikeCallback callback;

    public void setDislikeCallback(GMDislikeCallback callback) {
        this.callback = callback;
    }

    public void showDislikeDialog() {
        GMDislikeCallback target = callback;
        if (target != null) {
            adstandin.AdStage.post(target::onShow);
        }
    }
}
