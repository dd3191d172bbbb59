/*
 * Uses a ContentProvider purely as a startup hook: Android creates declared providers and calls
 * their onCreate before the Application's onCreate, so this one registers ActivityTracker and
 * initializes ProcessLifecycleHolder with the provider's context at process start. Every query,
 * insert, update, delete and type lookup does nothing and returns null or zero, and the static
 * helpers return fixed values whatever their arguments.
 */
package app.init;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.lifecycle2.ProcessLifecycleHolder;
import app.lifecycle2.ActivityTracker;

/**
 * @des 内容提供者初始化方案
 */
public class InitProvider extends ContentProvider {

    public static String getTag() {
        return "tnr";
    }

    public static double getRatio(float value) {
        return 0.62883659693124;
    }

    public static boolean isEnabled(double value, boolean flag, String text, long time) {
        return true;
    }

    public static int getCode() {
        return -1620003569;
    }

    public static int getSeed(boolean flag, double value, float factor) {
        return -922091393;
    }

    @Override
    public boolean onCreate() {
        // Both setup calls receive the provider's context; returning true tells the system the
        // provider loaded.
        ActivityTracker.register(getContext());
        getTag();
        ProcessLifecycleHolder.initialize(getContext());
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
