/*
 * Measurements handed to ResultCallback, as StatusBarUtil.setStatusBarTranslucent fills them:
 * height is the status bar height, cutoutHeight the notch (cutout) height and notchPresent
 * whether the screen has a notch.
 */
package app.statusbar;

public class StatusBarState {
    private int height;
    private int cutoutHeight;
    private boolean notchPresent;

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getCutoutHeight() {
        return cutoutHeight;
    }

    public void setCutoutHeight(int cutoutHeight) {
        this.cutoutHeight = cutoutHeight;
    }

    public boolean isNotchPresent() {
        return notchPresent;
    }

    public void setNotchPresent(boolean notchPresent) {
        this.notchPresent = notchPresent;
    }
}
