/*
 * Receives the model parsed from the update query, as UpdateChecker delivers it on success.
 */
package ads;

import app.update.UpdateInfo;

/**
 * 类说明：检查版本更新的回调接口。
 */
public interface UpdateCallback {
    void onUpdate(UpdateInfo updateInfo);
}
