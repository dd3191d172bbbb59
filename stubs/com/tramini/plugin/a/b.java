/* Stand-in for TopOn's tramini plugin (com.tramini.plugin), an ad-analysis add-on that is not rebuilt: the receiver
 * that the host registers for the configured actions; it takes the broadcasts and does nothing with them. */
package com.tramini.plugin.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class b extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
