/*
 * A single-method callback through which AppConfigManager hands back the loaded config, which may
 * be null.
 */
package config;

import org.json.JSONObject;

public interface ConfigCallback {
    void onConfigLoaded(JSONObject config);
}
