/*
 * Inherits all FileProvider behavior unchanged; getVersionCode ignores its flag and returns a
 * constant.
 */
package vip.qufenqian.crayfish.utils;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
    public static long getVersionCode(boolean flag) {
        return 1103822733025293363L;
    }
}
