package ad.sdk;

import static cn.talrolor.promotion.start.StartHost.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.base.download.ApkDownloadService;
import cn.talrolor.promotion.R;
import cn.talrolor.promotion.TestServer;
import cn.talrolor.promotion.start.StartHost;
import vip.qufenqian.crayfish.function.egret.MainEgretGameActivity;

/** The update check: the started main page asks the server, and so does the 我的 tab's version row. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    private ActivityController<MainEgretGameActivity> main;

    /** Each test has a files dir of its own, which the file provider has not served yet. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        StartHost.freshFileProvider();
    }

    /** The server's newest version goes back to its own, and the main screen leaves. */
    @After
    public void closeMainScreen() {
        System.clearProperty("server.latestVersion");
        if (main != null) {
            main.pause().stop().destroy();
        }
    }

    /** At the server's newest version, the main page offers nothing and the 我的 tab's version row says so. */
    @Test
    public void versionRowOfTheMineTabSaysTheAppIsTheLatest() throws Exception {
        main = StartHost.startAndAgree(RuntimeEnvironment.getApplication());
        assertNull(ShadowDialog.getLatestDialog());
        click(main.get().findViewById(android.R.id.content), "\u6211\u7684");
        StartHost.settle();
        click(main.get().findViewById(android.R.id.content), "\u5f53\u524d\u7248\u672c");
        StartHost.settle();
        assertEquals("\u5f53\u524d\u5df2\u662f\u6700\u65b0\u7248\u672c1.0", ShadowToast.getTextOfLatestToast());
    }

    /**
     * With a newer version on the server, the started main page offers it; the upgrade downloads
     * the server's package and opens the installer with it.
     */
    @Test
    public void newerVersionIsOfferedOnTheMainPageAndDownloaded() throws Exception {
        System.setProperty("server.latestVersion", "1.1");
        Application app = RuntimeEnvironment.getApplication();
        main = StartHost.startAndAgree(app);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("\u68c0\u6d4b\u5230\u65b0\u7248\u672c", ((TextView) dialog.findViewById(R.id.titleTv)).getText().toString());
        assertEquals("\u53d1\u73b0\u65b0\u7248\u672c 1.1", ((TextView) dialog.findViewById(R.id.messageTv)).getText().toString());
        Button upgrade = dialog.findViewById(R.id.positiveButton);
        assertEquals("\u7acb\u5373\u5347\u7ea7", upgrade.getText().toString());
        upgrade.performClick();
        assertFalse(dialog.isShowing());
        Intent download = shadowOf(app).getNextStartedService();
        while (!ApkDownloadService.class.getName().equals(download.getComponent().getClassName())) {
            download = shadowOf(app).getNextStartedService();
        }
        ServiceController<ApkDownloadService> service = Robolectric.buildService(ApkDownloadService.class, download).create().startCommand(0, 1);
        Intent install = null;
        for (int i = 0; i < 100 && install == null; i++) {
            Thread.sleep(50);
            for (Intent started = shadowOf(app).getNextStartedActivity(); started != null && install == null;
                    started = shadowOf(app).getNextStartedActivity()) {
                install = Intent.ACTION_VIEW.equals(started.getAction()) ? started : null;
            }
        }
        service.destroy();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://cn.talrolor.promotion.fileprovider/files/update/update.apk", install.getData().toString());
        assertTrue(new File(app.getFilesDir(), "update/update.apk").length() > 0);
    }
}
