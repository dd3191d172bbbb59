/*
 * Stand-in for the Kuaishou (KS) ad SDK: KsRewardVideoActivity, with only the members that this app's code uses.
 * Ad services are not rebuilt here; see adstandin.AdStage.
 */
package com.kwad.sdk.api.proxy.app;

import android.app.Activity;

/** The activity the SDK shows its reward videos in; the app only checks for it. */
public class KsRewardVideoActivity extends Activity {
}
