package app.loader;

import pub.core.egret.ui.new_commer.bean.NewcomerRewardModel;

/**
 * Receives the check-in setting that NewcomerManager.requestRewardModel loads: the model on
 * success, null on a failed request or while the service is disabled.
 */
public interface AdLoader {
    void onLoaded(NewcomerRewardModel model);
}
