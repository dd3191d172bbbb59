/*
 * Named service contract that receives Activity events for launch, load, show, click and close,
 * each keyed by a placementId, and a reward event keyed by a videoId.
 */
package auth;

import android.app.Activity;

/**
 * Event callback service
 */
public interface EventService extends NamedService {

    @Override
    String getName();

    void onLaunch(Activity activity, String placementId);

    void onLoad(Activity activity, String placementId);

    void onShow(Activity activity, String placementId);

    void onClick(Activity activity, String placementId);

    void onClose(Activity activity, String placementId);

    void onReward(Activity activity,String videoId);
}
