/*
 * Stand-in for the Pangle (ByteDance CSJ) ad SDK: Stub_Standard_Portrait_Activity, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.bytedance.sdk.openadsdk.stub.activity;

import android.app.Activity;

/** The activity the SDK shows its full-screen ads in; the app only checks for it. */
public class Stub_Standard_Portrait_Activity extends Activity {
}
