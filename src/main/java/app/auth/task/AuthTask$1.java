/*
 * Holds an action, params, headers and type for AuthTask. When run, it builds an AuthRequest from
 * these and the app context held by SdkManager, then sends it with the stored type, passing an
 * AuthTask$1$1 built on this instance.
 */
package app.auth.task;

import org.json.JSONObject;

import app.net.AuthRequest;

import app.core.SdkManager;

public final class AuthTask$1 implements Runnable {

    public final String val$action;
    public final int val$type;
    public final AuthTask outer;
    public final JSONObject val$headers;
    public final JSONObject val$params;

    public AuthTask$1(AuthTask task, final String action, final JSONObject params, final JSONObject headers, final int type) {
        outer = task;
        val$action = action;
        val$params = params;
        val$headers = headers;
        val$type = type;
    }

    @Override
    public final void run() {
        int n = val$type;
        new AuthRequest(
                SdkManager.getInstance().getAppContext(),
                val$action,
                val$params,
                val$headers
        ).send(
                n,
                new AuthTask$1$1(this)
        );
    }
}
