/*
 * Stand-in helper shared by the ad SDK stand-ins in stubs/ (GroMore, Pangle, TopOn, Kuaishou,
 * Baidu, GDT). It is no part of any SDK: it runs their callbacks on the main thread, builds the
 * plain views that stand for an ad, and puts a plain full-screen ad up over an activity.
 */
package adstandin;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.UUID;

public final class AdStage {
    /** Tag of every view a stand-in ad puts up, so that a host or a test can find it. */
    public static final String TAG = "ad-stand-in";
    /** Error code of a load whose ad unit id is empty. */
    public static final int EMPTY_ID_CODE = 40006;
    public static final String EMPTY_ID_MESSAGE = "ad unit id is empty";
    /** How long a splash ad stays up before it is dismissed on its own. */
    public static final long SPLASH_MILLIS = 3000;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdStage() {
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    public static void postDelayed(Runnable task, long millis) {
        MAIN.postDelayed(task, millis);
    }

    public static boolean isEmpty(String id) {
        return TextUtils.isEmpty(id) || id.trim().isEmpty();
    }

    public static String newRequestId() {
        return UUID.randomUUID().toString();
    }

    /** The price an ad loads at: the setting "adstandin.ecpm", read at load time. */
    public static double loadEcpm() {
        try {
            return Double.parseDouble(System.getProperty("adstandin.ecpm", "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A plain view standing for an ad in a container (banner, feed, express, native). */
    public static TextView plainView(Context context, String label) {
        TextView view = new TextView(context);
        view.setText(label);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x3F, 0x51, 0xB5));
        view.setGravity(Gravity.CENTER);
        view.setPadding(16, 16, 16, 16);
        view.setMinHeight(120);
        view.setTag(TAG);
        return view;
    }

    /**
     * Puts a plain full-screen ad over the activity: a label and a close button. Closing takes it
     * down and runs onClose once.
     */
    public static View showScreen(Activity activity, String label, final Runnable onClose) {
        LinearLayout screen = new LinearLayout(activity);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.setGravity(Gravity.CENTER);
        screen.setBackgroundColor(Color.rgb(0x21, 0x21, 0x21));
        screen.setClickable(true);
        screen.setTag(TAG);
        TextView text = new TextView(activity);
        text.setText(label);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        screen.addView(text);
        Button close = new Button(activity);
        close.setText("Close");
        screen.addView(close);
        final View[] holder = {screen};
        close.setOnClickListener(v -> {
            View shown = holder[0];
            if (shown == null) {
                return;
            }
            holder[0] = null;
            if (shown.getParent() instanceof ViewGroup) {
                ((ViewGroup) shown.getParent()).removeView(shown);
            }
            if (onClose != null) {
                onClose.run();
            }
        });
        activity.addContentView(screen, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return screen;
    }

    /**
     * A plain splash ad view. When it is first attached to a window it calls onShown and starts
     * its timer; a skip button or the end of SPLASH_MILLIS ends it, once (onEnd gets true when it
     * was skipped).
     */
    public static View splashView(Context context, String label, final SplashEvents events) {
        final FrameLayout splash = new FrameLayout(context);
        splash.setBackgroundColor(Color.rgb(0x00, 0x79, 0x6B));
        splash.setTag(TAG);
        TextView text = new TextView(context);
        text.setText(label);
        text.setTextColor(Color.WHITE);
        splash.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        Button skip = new Button(context);
        skip.setText("Skip");
        splash.addView(skip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        final boolean[] state = {false, false};
        final Runnable timeUp = () -> {
            if (!state[1]) {
                state[1] = true;
                events.onEnd(false);
            }
        };
        skip.setOnClickListener(v -> {
            if (!state[1]) {
                state[1] = true;
                events.onEnd(true);
            }
        });
        splash.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!state[0]) {
                    state[0] = true;
                    events.onShown();
                    postDelayed(timeUp, SPLASH_MILLIS);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return splash;
    }

    /** Puts a plain splash ad into the container (see splashView). */
    public static View showSplash(ViewGroup container, String label, SplashEvents events) {
        View splash = splashView(container.getContext(), label, events);
        container.removeAllViews();
        container.addView(splash, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return splash;
    }

    public interface SplashEvents {
        void onShown();

        void onEnd(boolean skipped);
    }
}
