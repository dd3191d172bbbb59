package cn.talrolor.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.core.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import app.helper.FileUtils;

/** Jobs of the shared helpers, each through the program code that uses it. */
@RunWith(RobolectricTestRunner.class)
public class UtilJobsTest {

    /** The APK install hands the installer a content URI that the manifest's file provider serves. */
    @Test
    public void apkInstallServesTheFileThroughTheFileProvider() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // FileProvider caches its roots statically; an earlier test's files dir would stay in it
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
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
}
