/*
 * Stand-in for the Tencent GDT (Youlianghui) ad SDK: GDTAdSdk, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.qq.e.comm.managers;

import android.content.Context;

/** Initialising only keeps the app id: no GDT ad format is called by the app. */
public class GDTAdSdk {
    private static String appId;

    public static void init(Context context, String id) {
        appId = id;
    }
}
