package cn.talrolor.promotion.start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import adstandin.AdStage;
import cn.talrolor.promotion.TestServer;

/**
 * The start command (README): runs the app in Robolectric, its host. With -Dscreen=CLASS it opens
 * that screen; otherwise it starts the launcher activity and follows the screens that it starts.
 * Each screen's visible texts are printed and a PNG of it is saved under target/screens/.
 * Before the app starts, the stand-in of its server runs and the setting "server.base" points
 * the program at it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    private static final int MAX_SCREENS = 10;

    @BeforeClass
    public static void startServer() throws Exception {
        System.out.println("Server stand-in at " + TestServer.start());
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        StartHost.startProcess(context);
        String screen = System.getProperty("screen", "");
        Intent intent;
        if (!screen.isEmpty()) {
            intent = new Intent(context, Class.forName(screen));
        } else {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent == null) {
                System.out.println("No launcher activity is declared; name one with -Dscreen=CLASS");
                return;
            }
        }
        // the open screens, the newest last, and the screen that asked each one for a result
        List<ActivityController<? extends Activity>> open = new ArrayList<>();
        Map<Activity, Activity> callers = new HashMap<>();
        Map<Activity, Intent> requests = new HashMap<>();
        Activity caller = null;
        for (int i = 0; i < MAX_SCREENS && intent != null; i++) {
            String name = intent.getComponent().getClassName();
            Class<? extends Activity> type;
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> found = (Class<? extends Activity>) Class.forName(name);
                type = found;
            } catch (ClassNotFoundException e) {
                System.out.println("== " + name + " is declared but not in the build yet (see pom.xml's excludes)");
                break;
            }
            // the new screen covers the one on top
            if (!open.isEmpty()) {
                open.get(open.size() - 1).pause();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            Activity activity = controller.get();
            open.add(controller);
            callers.put(activity, caller);
            requests.put(activity, intent);
            StartHost.settle();
            show(activity);
            actAsUser(activity);
            StartHost.settle();
            closeFinished(open, callers, requests);
            // each screen that the program started, once: Robolectric lists every start, and again
            // among the starts for a result (request code -1 where none was asked), in the same
            // order; the screen on top is the caller of one started for a result
            intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent == null) {
                // a splash ad stays up for its time, then its screen gives way to the one below
                ShadowLooper.idleMainLooper(AdStage.SPLASH_MILLIS, TimeUnit.MILLISECONDS);
                StartHost.settle();
                closeFinished(open, callers, requests);
                intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            ShadowActivity.IntentForResult forResult = Shadows.shadowOf(activity).getNextStartedActivityForResult();
            caller = forResult != null && forResult.requestCode >= 0 && !open.isEmpty() ? open.get(open.size() - 1).get() : null;
        }
    }

    /**
     * Screens that finished leave: one closed with a result hands it to the screen that asked for it,
     * and the screen below shows again (its texts and PNG once more).
     */
    private static void closeFinished(List<ActivityController<? extends Activity>> open,
            Map<Activity, Activity> callers, Map<Activity, Intent> requests) throws Exception {
        for (int j = open.size() - 1; j >= 0; j--) {
            Activity activity = open.get(j).get();
            if (!activity.isFinishing()) {
                continue;
            }
            boolean onTop = j == open.size() - 1;
            open.remove(j).pause().stop().destroy();
            Activity caller = callers.get(activity);
            if (caller != null) {
                ShadowActivity shown = Shadows.shadowOf(activity);
                Shadows.shadowOf(caller).receiveResult(requests.get(activity), shown.getResultCode(), shown.getResultIntent());
            }
            StartHost.settle();
            if (onTop && !open.isEmpty()) {
                open.get(open.size() - 1).resume();
                StartHost.settle();
                show(open.get(open.size() - 1).get());
            }
        }
    }

    /** Does what a user does on the screens that wait for one: agrees to the privacy terms. */
    private static void actAsUser(Activity activity) {
        View agree = activity.findViewById(cn.talrolor.promotion.R.id.tv_positive);
        if ("app.privacy.ui.PrivacyActivity".equals(activity.getClass().getName()) && agree != null && agree.isShown()) {
            System.out.println("   (the user agrees)");
            agree.performClick();
        }
    }

    private static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        String name = activity.getClass().getName();
        System.out.println("== " + name);
        for (String text : texts) {
            System.out.println("   " + text);
        }
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + png.getPath());
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
