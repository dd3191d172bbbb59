/* Stand-in for the Egret runtime (org.egret.egretnativeandroid), a game engine that is not rebuilt. No game runs:
 * initialize puts a plain view that names the game's address in the root layout, the registered interfaces are
 * kept, and each message that the host sends to the game is logged. */
package org.egret.egretnativeandroid;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.egret.runtime.launcherInterface.INativePlayer;

import java.util.HashMap;
import java.util.Map;

public class EgretNativeAndroid {
    private static final String TAG = "EgretNativeAndroid";

    public static class Config {
        public boolean showFPS = true;
        public String preloadPath;
    }

    public final Config config = new Config();

    private final Context context;
    private final Map<String, INativePlayer.INativeInterface> interfaces = new HashMap<>();
    private FrameLayout rootLayout;
    private boolean paused;

    public EgretNativeAndroid(Context context) {
        this.context = context;
    }

    /** The stand-in draws with plain views and needs no OpenGL ES. */
    public boolean checkGlEsVersion() {
        return true;
    }

    public boolean initialize(String gameUrl) {
        if (gameUrl == null || gameUrl.isEmpty()) {
            return false;
        }
        TextView gameView = new TextView(context);
        gameView.setText("Egret game: " + gameUrl);
        gameView.setTextColor(Color.WHITE);
        gameView.setBackgroundColor(Color.rgb(0x20, 0x30, 0x50));
        gameView.setGravity(Gravity.CENTER);
        getRootFrameLayout().addView(gameView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return true;
    }

    public FrameLayout getRootFrameLayout() {
        if (rootLayout == null) {
            rootLayout = new FrameLayout(context);
        }
        return rootLayout;
    }

    public void setExternalInterface(String name, INativePlayer.INativeInterface callback) {
        interfaces.put(name, callback);
    }

    public void callExternalInterface(String name, String value) {
        Log.i(TAG, "to game " + name + (paused ? " (paused): " : ": ") + value);
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void exitGame() {
        interfaces.clear();
        if (rootLayout != null) {
            rootLayout.removeAllViews();
        }
    }
}
