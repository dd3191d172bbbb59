/* Stand-in for ByteDance Hume (com.bytedance.hume.readapk), which reads a channel name that the publisher's packer
 * writes into the APK's signing block. This build is packed by no such packer, so it carries no channel: the
 * answer is "", as the library gives for an APK without one. */
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {
    public static String getChannel(Context context) {
        return "";
    }
}
