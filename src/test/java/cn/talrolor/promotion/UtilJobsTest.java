package cn.talrolor.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ImageView;
import android.widget.TextView;


import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.download.ResourceDownloader;
import app.download.ResourceSyncTask;
import app.helper.FileUtils;
import app.privacy.ui.PrivacyActivity;
import app.privacy.ui.SplashActivity;
import cn.talrolor.promotion.start.StartHost;
import cn.talrolor.promotion.ui.notification.NotificationBroadcastReceiver;
import cn.talrolor.promotion.ui.notification.NotificationExActivity;
import ad.popwindow.ExtWebActivity;
import vip.qufenqian.crayfish.function.egret.MainEgretGameActivity;
import pub.core.egret.EgretConfigure;
import pub.core.egret.storage.GameInfo;
import vch.qqf.common.utils.QfqImageUtil;

/** Jobs of the shared helpers, each through the program code that uses it. */
@RunWith(RobolectricTestRunner.class)
public class UtilJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** The screens leave, so no screen of this test stays started in the next. */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
    }

    /**
     * The consent screen's link on 《用户服务协议》 opens the terms page of the app's web site, with
     * the app's version, channel and id, in the app's web screen.
     */
    @Test
    public void consentScreenLinkOpensTheTermsPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartHost.startProcess(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        opened.add(Robolectric.buildActivity(MainEgretGameActivity.class, launch).setup());
        StartHost.settle();
        Intent toSplash = Shadows.shadowOf(opened.get(0).get()).getNextStartedActivity();
        opened.add(Robolectric.buildActivity(SplashActivity.class, toSplash).setup());
        StartHost.settle();
        Intent toConsent = Shadows.shadowOf(opened.get(1).get()).getNextStartedActivityForResult().intent;
        opened.add(Robolectric.buildActivity(PrivacyActivity.class, toConsent).setup());
        PrivacyActivity consent = (PrivacyActivity) opened.get(2).get();

        TextView text = consent.findViewById(R.id.tv_content);
        Spanned shown = (Spanned) text.getText();
        ClickableSpan terms = null;
        for (ClickableSpan link : shown.getSpans(0, shown.length(), ClickableSpan.class)) {
            if ("《用户服务协议》".contentEquals(shown.subSequence(shown.getSpanStart(link), shown.getSpanEnd(link)))) {
                terms = link;
            }
        }
        terms.onClick(text);

        Intent page = Shadows.shadowOf(consent).getNextStartedActivity();
        assertEquals(ExtWebActivity.class.getName(), page.getComponent().getClassName());
        String url = page.getStringExtra("ext_webView_from_url");
        assertTrue(url, url.startsWith("https://web.rewards.example/page/help/protocol?r="));
        assertTrue(url, url.contains("&_av=1.0&_ch=official&_appid="));
        // then the user agrees, and the splash gives way to the main screen (whose splash listener goes)
        consent.findViewById(R.id.tv_positive).performClick();
        ShadowActivity agreed = Shadows.shadowOf(consent);
        Shadows.shadowOf(opened.get(1).get()).receiveResult(toConsent, agreed.getResultCode(), agreed.getResultIntent());
        StartHost.settle();
        StartHost.skipSplashAd(opened.get(1).get());
    }

    /** The APK install hands the installer a content URI that the manifest's file provider serves. */
    @Test
    public void apkInstallServesTheFileThroughTheFileProvider() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartHost.freshFileProvider();
        File apk = new File(app.getCacheDir(), "update.apk");
        byte[] bytes = {0x50, 0x4b, 3, 4, 42};
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(bytes);
        }

        assertTrue(FileUtils.installApkFile(app, apk.getAbsolutePath()));

        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        Uri uri = intent.getData();
        assertEquals("content", uri.getScheme());
        assertEquals("cn.talrolor.promotion.fileprovider", uri.getAuthority());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        try (Cursor cursor = app.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("update.apk", cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(bytes.length, cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    /**
     * The resource check seeds a new game cache from the game bundled in the app's assets: a file
     * in a subfolder lands in the same subfolder of the cache, and with the hash the server lists
     * it needs no download.
     */
    @Test
    public void bundledGameInSubfoldersSeedsTheNewCache() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        byte[] script = "egret.runEgret();".getBytes(StandardCharsets.UTF_8);
        // the app bundles assets/game/js/main.js
        File bundle = new File(app.getCacheDir(), "bundle.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(bundle))) {
            for (String name : new String[]{"assets/game/", "assets/game/js/", "assets/game/js/main.js"}) {
                zip.putNextEntry(new ZipEntry(name));
                zip.write(name.endsWith("/") ? new byte[0] : script);
                zip.closeEntry();
            }
        }
        AssetManager assets = app.getAssets();
        Object appAssets = AssetManager.class.getMethod("getApkAssets").invoke(assets);
        Method addAssetPath = AssetManager.class.getDeclaredMethod("addAssetPath", String.class);
        addAssetPath.setAccessible(true);
        addAssetPath.invoke(assets, bundle.getAbsolutePath());
        // the game's settings and cache folder are this app's; the earlier ones come back after
        Field[] statics = {EgretConfigure.class.getDeclaredField("instance"), EgretConfigure.class.getDeclaredField("application"),
                ResourceDownloader.class.getDeclaredField("instance"), ResourceDownloader.class.getDeclaredField("cacheDir")};
        Object[] saved = new Object[statics.length];
        for (int i = 0; i < statics.length; i++) {
            statics[i].setAccessible(true);
            saved[i] = statics[i].get(null);
            statics[i].set(null, null);
        }
        EgretConfigure.init(app, "game", "https://game.example/game/", "game", false);
        try {
            GameInfo.Detail main = new GameInfo.Detail();
            main.setPath("/js/main.js");
            main.setHash(String.format("%032x", new java.math.BigInteger(1, MessageDigest.getInstance("MD5").digest(script))));
            List<GameInfo.Detail> toFetch = new ArrayList<>();
            new ResourceSyncTask(Collections.singletonList(main), (ok, items) -> toFetch.addAll(items)).run();

            File copied = new File(ResourceDownloader.getInstance().getCacheDir(), "js/main.js");
            assertEquals("egret.runEgret();", new String(Files.readAllBytes(copied.toPath()), StandardCharsets.UTF_8));
            assertTrue(toFetch.isEmpty());
        } finally {
            for (int i = 0; i < statics.length; i++) {
                statics[i].set(null, saved[i]);
            }
            AssetManager.class.getMethod("setApkAssets", appAssets.getClass(), boolean.class).invoke(assets, appAssets, true);
        }
    }

    /** The notification alarm, with the app in the background, has the card screen open at once. */
    @Test
    public void notificationAlarmInTheBackgroundOpensTheCardNow() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), android.os.Process.myPid(), null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        Shadows.shadowOf((ActivityManager) app.getSystemService(Application.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(process));
        long before = System.currentTimeMillis();

        new NotificationBroadcastReceiver().onReceive(app, new Intent(NotificationBroadcastReceiver.ACTION_NAME));

        AlarmManager alarms = (AlarmManager) app.getSystemService(Application.ALARM_SERVICE);
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = Shadows.shadowOf(alarms).getScheduledAlarms();
        assertEquals(1, scheduled.size());
        assertTrue(scheduled.get(0).getTriggerAtMs() - before < 1000);
        Intent card = Shadows.shadowOf(scheduled.get(0).operation).getSavedIntent();
        assertEquals(NotificationExActivity.class.getName(), card.getComponent().getClassName());
    }

    /** The app's image loader shows the loading image, not the error image, while a picture loads. */
    @Test
    public void imageLoaderShowsTheLoadingImageWhileAPictureLoads() {
        opened.add(Robolectric.buildActivity(Activity.class).setup());
        Activity screen = (Activity) opened.get(0).get();
        ImageView view = new ImageView(screen);

        QfqImageUtil.load(view, "http://127.0.0.1:1/icon.png", 0, 0, R.drawable.shape_default_img_bg, R.drawable.icon_default_tab);

        // shape_default_img_bg is #EEEEEE, icon_default_tab #9E9E9E
        assertEquals(0xFFEEEEEE, ((GradientDrawable) view.getDrawable()).getColor().getDefaultColor());
    }
}
