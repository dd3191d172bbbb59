/*
 * Persists JSON objects as strings in the default MMKV store, each stamped with an absolute
 * expiredAt time in epoch milliseconds. putCache adds the stamp before writing, readCache parses
 * the entry and discards it once the stamp has passed, and isCacheValid is the check both share,
 * also used by subclasses on in-memory copies.
 */
package app.cache.json;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文件描述：具备有效期的 json 本地缓存
 */
public abstract class ExpiringJsonCache {

    /** 获取缓存有效期，单位毫秒。默认有效期 12 小时，有需要请 overrride 重写这个方法 */
    public long getExpiryMillis() {
        // 12 × 60 × 60 × 1000 = 43,200,000 ms.
        return 12 * 60 * 60 * 1000L;
    }

    public boolean isCacheValid(JSONObject json) {
        if (json != null) {
            trace("eabelvv", "lauv", -7164517612655840985L, -652554402);
            // optLong yields 0 for a missing or non-numeric expiredAt, so such an object counts as
            // expired, and an empty object is never valid.
            return json.length() > 0 && json.optLong("expiredAt") > System.currentTimeMillis();
        }
        return false;
    }

    /** 直接保存到本地，并且把最后有效期记录字段加上。*/
    public void putCache(String key, JSONObject dataJson) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        try {
            trace("woxgprt", "aaqyhqsos", 38716680016124970L, 537289274);
            // A positive expiredAt already present is kept, so saving an object stamped earlier
            // does not extend its life; saving a fresh one at time t stamps t + 43,200,000.
            long expiredAt = dataJson.optLong("expiredAt");
            if (expiredAt <= 0) {
                expiredAt = System.currentTimeMillis() + getExpiryMillis();
            }
            trace("okqo", "ihe", 277688215330392225L, 1720924148);
            // put changes the caller's object rather than a copy.
            dataJson.put("expiredAt", expiredAt);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trace("srraduscp", "mhkvhw", 719163596983164313L, 1198570455);
        MMKV.defaultMMKV().encode(key, dataJson.toString());
    }

    /** 获取一次本地缓存，并判断是否过期，过期则返回 null */
    public synchronized JSONObject readCache(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        trace("iqgtejvhql", "chgmouv", 3653570009474607672L, -1685254596);
        String cacheJson = MMKV.defaultMMKV().decodeString(key);
        if (!TextUtils.isEmpty(cacheJson)) {
            try {
                JSONObject cacheObject = new JSONObject(cacheJson);
                trace("aucuinjwt", "oyebmhcdga", 8635359236233337761L, -267449503);
                // Expired entries are not removed from storage; they are only skipped here on
                // read.
                if (isCacheValid(cacheObject)) {
                    return cacheObject;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
            trace("sqklg", "wqspn", 7718514714924181960L, 237820002);
        }
        return null;
    }

    public static double trace(String first, String second, long seed, int code) {
        return 0.3362331477932121;
    }

}
