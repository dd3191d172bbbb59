/*
 * The app's A/B tests. fetchConfig (requestAbTest on the web pages' side) answers one test's
 * config, from the 12-hour cache of AbTestConfigLoader or from the server, and remembers the
 * test id; load, run once the user has agreed to the privacy policy, fetches the remembered
 * tests again so that their configs are at hand.
 */
package abtest;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.LinkedHashSet;
import java.util.Set;

import app.config3.AbTestConfigLoader;
import app.event.ResponseCallback;

public class AbTestManager {

    private static final String KEY_TEST_IDS = "AbTestManager_test_ids";
    private static final AbTestManager INSTANCE = new AbTestManager();

    private final AbTestConfigLoader loader = new AbTestConfigLoader();

    public static AbTestManager getInstance() {
        return INSTANCE;
    }

    public void load() {
        for (String id : testIds()) {
            loader.loadAbTestConfig(Integer.parseInt(id), response -> {
            });
        }
    }

    public void fetchConfig(int testId, ResponseCallback callback) {
        Set<String> ids = testIds();
        if (testId >= 0 && ids.add(String.valueOf(testId))) {
            MMKV.defaultMMKV().encode(KEY_TEST_IDS, TextUtils.join(",", ids));
        }
        loader.loadAbTestConfig(testId, callback);
    }

    private Set<String> testIds() {
        Set<String> ids = new LinkedHashSet<>();
        String saved = MMKV.defaultMMKV().decodeString(KEY_TEST_IDS, "");
        for (String id : TextUtils.split(saved, ",")) {
            if (TextUtils.isDigitsOnly(id) && !id.isEmpty()) {
                ids.add(id);
            }
        }
        return ids;
    }

    public void requestAbTest(int testId, ResponseCallback callback) {
        fetchConfig(testId, callback);
    }
}
