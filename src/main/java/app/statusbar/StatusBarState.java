/*
 * Measurements handed to ResultCallback, as StatusBarUtil.setStatusBarTranslucent fills them:
 * height is the status bar height, systemUiFlags the notch (cutout) height and lightStatusBar
 * whether the screen has a notch.
 */
package app.statusbar;

public class StatusBarState {
    private int height;
    private int systemUiFlags;
    private boolean lightStatusBar;

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getSystemUiFlags() {
        return systemUiFlags;
    }

    public void setSystemUiFlags(int systemUiFlags) {
        this.systemUiFlags = systemUiFlags;
    }

    public boolean isLightStatusBar() {
        return lightStatusBar;
    }

    public void setLightStatusBar(boolean lightStatusBar) {
        this.lightStatusBar = lightStatusBar;
    }
}
