/*
 * Creates and upgrades the SQLite file that holds the ad event rows read and written by
 * AdRiskTracker. A fresh install builds the version 2 table directly. Upgrading from an older
 * version rebuilds the table to add ad_channel: it renames the old table, creates the new one,
 * copies rows with a NULL channel appended, and drops the old copy.
 */
package app.adrecord;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

/**
 * 广告事件数据库辅助类，负责 SQLite 库的创建与升级。
 *
 * <p>维护 {@code record} 表，结构如下：
 * <ul>
 *     <li>_id           - 自增主键</li>
 *     <li>ad_request_id - 广告请求 ID</li>
 *     <li>ad_type       - 广告类型</li>
 *     <li>ecpm          - ECPM 值</li>
 *     <li>action_type   - 操作类型：{@link #ACTION_DISPLAY} / {@link #ACTION_CLICK}</li>
 *     <li>created_at    - 事件时间（毫秒时间戳）</li>
 *     <li>ad_channel    - 广告渠道</li>
 * </ul>
 */
public class RecordDbHelper extends SQLiteOpenHelper {
    /** 广告展示 */
    public static final int ACTION_DISPLAY = 0;
    /** 广告点击 */
    public static final int ACTION_CLICK = 1;
    public static final int ACTION_REPORT = 2;
    /** 表名 */
    public static final String TABLE_NAME = "record";

    /**
     * Ad type codes used by AdRiskTracker. Type 3 events are stored but skip the checks, and types
     * 3 and 5 are left out of the high-ecpm count.
     */
    public static final int AD_TYPE_INTERSTITIAL = 3;
    public static final int AD_TYPE_FEED = 5;
    public static final int AD_TYPE_SPLASH = 4;

    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade with the old and new version numbers.
     */
    private static final int DATABASE_VERSION = 2;
    private static final String DATABASE_NAME = "ad_record.db";

    /**
     * ad_channel must stay the last column, because the upgrade copy appends it as NULL after the
     * old columns.
     */
    private static final String SQL_CREATE_RECORD =
            "CREATE TABLE " + TABLE_NAME + " ("
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL UNIQUE, "
                    + "ad_request_id TEXT NOT NULL, "
                    + "ad_type INTEGER NOT NULL, "
                    + "ecpm INTEGER, "
                    + "action_type INTEGER NOT NULL, "
                    + "created_at INTEGER NOT NULL, "
                    + "ad_channel TEXT);";

    private static final String SQL_DROP_TEMP_TABLE =
            "DROP TABLE TEMP_" + TABLE_NAME;

    private static final String SQL_RENAME_TO_TEMP =
            "ALTER TABLE " + TABLE_NAME + " RENAME TO TEMP_" + TABLE_NAME;

    /**
     * SELECT *, NULL assumes the old table has the first six columns in this same order.
     */
    private static final String SQL_COPY_FROM_TEMP =
            "INSERT INTO " + TABLE_NAME + " SELECT *, NULL FROM TEMP_" + TABLE_NAME;

    public RecordDbHelper(@Nullable Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_RECORD);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // 向 record 表中添加 ad_channel 列
        if (oldVersion < 2 && newVersion == 2) {
            // The order matters: renaming frees the name for the new table, and the copy must
            // finish before the temporary table is dropped.
            db.execSQL(SQL_RENAME_TO_TEMP);
            db.execSQL(SQL_CREATE_RECORD);
            db.execSQL(SQL_COPY_FROM_TEMP);
            db.execSQL(SQL_DROP_TEMP_TABLE);
        }
    }
}
