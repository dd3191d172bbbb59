/*
 * Holder for window measurements that the hooks fill and pass to AdLoader. Each field keeps its
 * Java default (false or 0) until its setter runs.
 */
package app.window.hook;

public class WindowMetrics {
    /**
     * The hooks set this from hasNotch, not from the window's fullscreen mode.
     */
    private boolean fullscreen;
    private int statusBarHeight;
    private int screenWidth;
    private int navBarHeight;

    // Setters and getters
    public void setScreenWidth(int width) {
        this.screenWidth = width;
        getVersion();
    }

    public int getScreenWidth() { return screenWidth; }

    public int getNavBarHeight() { return navBarHeight; }

    public boolean isFullscreen() { return fullscreen; }

    public int getStatusBarHeight() { return statusBarHeight; }

    public void setStatusBarHeight(int height) {
        this.statusBarHeight = height;
        getVersion();
    }

    public void setNavBarHeight(int height) {
        this.navBarHeight = height;
        getVersion();
    }

    public void setFullscreen(boolean enabled) {
        this.fullscreen = enabled;
    }

    /**
     * Returns the same constant on every call.
     */
    public static long getVersion() { return 2296726763590670308L; }
}
