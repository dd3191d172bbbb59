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
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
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
        List<Activity> screens = new ArrayList<>();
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
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            StartHost.settle();
            show(activity);
            screens.add(activity);
            actAsUser(activity);
            StartHost.settle();
            // a screen that the user closed with a result hands it to the screen that asked for it
            if (activity.isFinishing() && caller != null) {
                ShadowActivity shown = Shadows.shadowOf(activity);
                Shadows.shadowOf(caller).receiveResult(intent, shown.getResultCode(), shown.getResultIntent());
                StartHost.settle();
            }
            intent = null;
            caller = null;
            for (int j = screens.size() - 1; j >= 0 && intent == null; j--) {
                Activity open = screens.get(j);
                ShadowActivity.IntentForResult forResult = Shadows.shadowOf(open).getNextStartedActivityForResult();
                if (forResult != null) {
                    intent = forResult.intent;
                    caller = open;
                } else {
                    intent = Shadows.shadowOf(open).getNextStartedActivity();
                }
            }
            if (intent == null) {
                intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
        }
        Activity shownLast = screens.isEmpty() ? null : screens.get(screens.size() - 1);
        Activity last = lastOpen(screens, shownLast);
        if (last != shownLast) {
            ShadowLooper.idleMainLooper();
            show(last);
        }
        // a splash ad stays up for its time, then its screen gives way
        ShadowLooper.idleMainLooper(AdStage.SPLASH_MILLIS, TimeUnit.MILLISECONDS);
        if (lastOpen(screens, last) != last) {
            show(lastOpen(screens, last));
        }
    }

    private static Activity lastOpen(List<Activity> screens, Activity otherwise) {
        for (int j = screens.size() - 1; j >= 0; j--) {
            if (!screens.get(j).isFinishing()) {
                return screens.get(j);
            }
        }
        return otherwise;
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
