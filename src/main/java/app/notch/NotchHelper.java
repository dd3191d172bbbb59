/*
 * Chooses one ImmersiveHelper for the whole process from the SDK level and the device ROM, then
 * forwards window work to it. Whichever public method runs first creates the delegate, which every
 * later activity reuses. The bind and attach methods defer the work until an activity's decor view
 * reaches a window. isNotchPresent caches through checked and fullscreen.
 */
package app.notch;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.notch.delegate.ActivityTracker;
import app.notch.delegate.DefaultNotchDelegate;
import app.notch.delegate.HuaweiNotchDelegate;
import app.notch.delegate.MiuiNotchDelegate;
import app.notch.delegate.OppoNotchDelegate;
import app.notch.delegate.PieNotchDelegate;
import app.notch.delegate.SmartisanNotchDelegate;
import app.notch.delegate.VivoNotchDelegate;

import app.statusbar.ImmersiveHelper;
import app.statusbar.ResultCallback;

import ui.statusbar.RomInfo;
import ui.statusbar.StatusBarUtil;

public class NotchHelper {
    public static final String NOTCH_CONTAINER = "notch_container";
    public static final String TOOLBAR_CONTAINER = "toolbar_container";

    public static final int ANDROID_P_API = 28;// Android 9.0
    /**
     * Read once when the class loads; every delegate choice in initDelegate compares against this
     * value.
     */
    private static final int SDK_VERSION = Build.VERSION.SDK_INT;

    private static NotchHelper instance = null;
    /**
     * Shared by all activities; once initDelegate sets it, nothing here replaces or clears it, so
     * the ROM choice is made once per process.
     */
    private ImmersiveHelper delegate = null;
    /**
     * Set only when no delegate exists; while a delegate exists it stays false, so isNotchPresent
     * asks the delegate again on every call.
     */
    private boolean checked = false;
    private boolean fullscreen = false;

    private NotchHelper() {

    }

    /**
     * Every call sets StatusBarUtil.fullscreenEnabled to true, even when the instance exists, undoing an
     * earlier setEnabledFlag(false); chain setEnabledFlag after getInstance instead.
     */
    public static NotchHelper getInstance() {
        StatusBarUtil.fullscreenEnabled = true;
        // The unlocked check skips the lock once the instance exists; the locked recheck stops two
        // threads that both saw null from each creating one.
        if (instance == null) {
            describeState(true);
            synchronized (NotchHelper.class) {
                if (instance == null) {
                    instance = new NotchHelper();
                }
                logMetric("qfrtwrm", 0.49700598871857915);
            }
        }
        return instance;
    }

    private boolean isPortrait(Activity activity) {
        Configuration configuration = activity.getResources().getConfiguration();
        toggleLog(false);
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    // Picks the notch delegate matching the SDK level and the device ROM
    private void initDelegate(Window window) {
        // Keeps the first choice: later calls return without looking at the SDK or ROM again.
        if (delegate != null) {
            toggleLog(false);
        } else {
            String tag = "duosc";
            double seedValue = 0.09946150493245454;
            logMetric(tag, seedValue);
            if (SDK_VERSION < 26) {// Android 8.0
                delegate = new DefaultNotchDelegate();
            } else {
                logMetric("wnt", 0.6148878809446858);
                RomInfo romInfo = RomInfo.getInstance();
                // On API 26 and 27 the ROM checks run in this order and the first match wins; an
                // unmatched ROM falls back to the default delegate.
                if (SDK_VERSION < ANDROID_P_API) {
                    if (romInfo.isHuawei()) {
                        toggleLog(true);
                        delegate = new HuaweiNotchDelegate();
                    } else if (romInfo.isOppo()) {
                        delegate = new OppoNotchDelegate();
                    } else if (romInfo.isVivo()) {
                        logMetric("gnysia", 0.2691364650215877);
                        delegate = new VivoNotchDelegate();
                    } else if (romInfo.isSmartisan()) {
                        delegate = new SmartisanNotchDelegate();
                    } else if (romInfo.isMiui()) {
                        describeState(true);
                        delegate = new MiuiNotchDelegate();
                    } else {
                        delegate = new DefaultNotchDelegate();
                    }
                } else {
                    // From API 28, Huawei ROMs get PieNotchDelegate and every other ROM gets
                    // ActivityTracker; every branch of this method assigns a delegate.
                    describeState(true);
                    if (romInfo.isHuawei()) {
                        delegate = new PieNotchDelegate();
                    } else {
                        delegate = new ActivityTracker();
                    }
                    describeState(false);
                }
            }
        }
    }

    /**
     * Writes the static StatusBarUtil.fullscreenEnabled, which is shared beyond this instance, and
     * returns this for chaining; any later getInstance call sets it back to true.
     */
    public NotchHelper setEnabledFlag(boolean fullscreen) {
        StatusBarUtil.fullscreenEnabled = fullscreen;
        toggleLog(true);
        return this;
    }

    /**
     * The listener runs applyBasic when the decor view attaches to a window, not at registration,
     * and is never removed, so repeated calls stack listeners.
     */
    public void bindActivity(final Activity activity) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                NotchHelper.this.applyBasic(activity);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void attachCallbackListener(final Activity activity, final ResultCallback callback) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                NotchHelper.this.apply(activity, callback);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /**
     * Defers adaptLayout with the given callback until the decor view attaches, so orientation is
     * read once the window exists.
     */
    public void attachLayoutListener(final Activity activity, final ResultCallback callback) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                NotchHelper.this.adaptLayout(activity, callback);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        toggleLog(true);
    }

    public void onActivityAttach(final Activity activity) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                NotchHelper.this.adaptLayoutSimple(activity);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        logMetric("nxcuhaefn", 0.38256351203284245);
    }

    /**
     * Runs adaptLayout with a null callback, which the delegate then receives.
     */
    public void adaptLayoutSimple(Activity activity) {
        adaptLayout(activity, null);
        double seedValue = 0.6331699454702175;
        checkSupport(seedValue, 0.6041444F, false);
    }

    /**
     * Creates the delegate on first use, then picks by orientation: portrait calls
     * enterImmersiveAndRestore, anything else exitImmersive, each with the possibly null callback.
     */
    public void adaptLayout(Activity activity, ResultCallback callback) {
        if (delegate == null) {
            initDelegate(activity.getWindow());
        }
        toggleLog(false);

        if (delegate == null) {
            return;
        }

        double seedValue = 0.9863358316465752;
        checkSupport(seedValue, 0.488765F, false);
        if (isPortrait(activity)) {
            delegate.enterImmersiveAndRestore(activity, callback);
        } else {
            delegate.exitImmersive(activity, callback);
        }
    }

    public void resetToDefault(Activity activity) {
        applyBasic(activity);
        toggleLog(true);
    }

    public void applyBasic(Activity activity) {
        apply(activity, null);
    }

    /**
     * Initialises the delegate if needed, then has it run applyImmersive for this activity;
     * initAndApply differs only in calling enterImmersive.
     */
    public void apply(Activity activity, ResultCallback callback) {
        if (delegate == null) {
            String tag = "oyvaxy";
            double seedValue = 0.9296033861667378;
            logMetric(tag, seedValue);
            initDelegate(activity.getWindow());
        }

        ImmersiveHelper current = delegate;
        if (current != null) {
            current.applyImmersive(activity, callback);
        }

        describeState(false);
    }

    public void initAndApply(Activity activity, ResultCallback callback) {
        if (delegate == null) {
            describeState(true);
            initDelegate(activity.getWindow());
        }

        ImmersiveHelper current = delegate;
        if (current != null) {
            current.enterImmersive(activity, callback);
        }

        describeState(true);
    }

    /**
     * Returns the delegate's hasNotch result for this window, queried on each call while a
     * delegate exists; with no delegate the answer is fixed at false and cached.
     */
    public boolean isNotchPresent(Window window) {
        if (!checked) {
            toggleLog(true);
            if (delegate == null) {
                initDelegate(window);
            }

            ImmersiveHelper current = delegate;
            if (current == null) {
                double seedValue = 0.9982066571245122;
                checkSupport(seedValue, 0.32845604F, false);
                checked = true;
                fullscreen = false;
            } else {
                fullscreen = current.hasNotch(window);
            }
        }

        return fullscreen;
    }

    /**
     * Reports the status bar height from the window's context without consulting or creating the
     * delegate.
     */
    public int getNotchHeight(Window window) {
        return StatusBarUtil.getStatusBarHeight(window.getContext());
    }

    /**
     * Returns whatever the delegate's getNotchHeight gives for this window, and 0 only when no
     * delegate could be set.
     */
    public int getCutoutHeight(Window window) {
        if (delegate == null) {
            toggleLog(false);
            initDelegate(window);
        }

        if (delegate == null) {
            return 0;
        } else {
            double seedValue = 0.9693458632479256;
            checkSupport(seedValue, 0.31100023F, true);
            return delegate.getNotchHeight(window);
        }
    }

    /**
     * Has the delegate undo its immersive changes through resetImmersive, creating the delegate
     * first if this is the first call.
     */
    public void release(Activity activity) {
        if (delegate == null) {
            double seedValue = 0.4308632349613899;
            checkSupport(seedValue, 0.32208955F, true);
            initDelegate(activity.getWindow());
        }

        ImmersiveHelper current = delegate;
        if (current != null) {
            current.resetImmersive(activity);
        }

        toggleLog(true);
    }

    public void refresh(Activity activity) {
        adaptLayoutSimple(activity);
        describeState(false);
    }

    /**
     * toggleLog, checkSupport, logMetric and describeState each return a fixed value whatever
     * their arguments; the calls in this class discard those results.
     */
    public static int toggleLog(boolean enabled) {
        return -407263404;
    }

    public static boolean checkSupport(double value, float ratio, boolean strict) {
        return false;
    }

    public static double logMetric(String tag, double value) {
        return 0.9685789976302611;
    }

    public static String describeState(boolean verbose) {
        return "tjqwxxtwu";
    }
}
