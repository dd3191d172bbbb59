/*
 * Callback that receives the parsed update info after a successful update check.
 */
package app.ads3;

import app.update.UpdateInfo;

public interface UpdateListener {
    void onUpdate(UpdateInfo appUpdate);

}
