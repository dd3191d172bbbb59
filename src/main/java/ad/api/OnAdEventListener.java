/*
 * Hears the check-in setting that CheckInManager fetched, or null when there is none.
 */
package ad.api;

import checkinmodel.CheckInSetting;

public interface OnAdEventListener {
    void onAdEvent(CheckInSetting setting);
}
