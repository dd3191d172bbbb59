package util;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * The app's file-backed key-value store (MMKV), set up by the Application once privacy is agreed.
 */
public final class FileStore {

    private FileStore() {
    }

    public static void initStore(Context context) {
        MMKV.initialize(context);
    }
}
