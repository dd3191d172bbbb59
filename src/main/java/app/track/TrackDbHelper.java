/*
 * Opens the tracking database at version 1 and defines its single table, which holds one row per
 * tracking record keyed by an auto-increment id.
 */
package app.track;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 追踪信息数据库帮助类
 * <p>
 * 负责管理追踪信息的数据库
 */
public class TrackDbHelper extends SQLiteOpenHelper {

    private TrackDbHelper(Context context) {
        super(context, "Amiibo.db", null, 1);
    }

    public static TrackDbHelper create(Context context) {
        return new TrackDbHelper(context);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // log_id is unique and not null, so a second row with the same log id cannot be inserted.
        // Every other column is required too.
        String sql = "CREATE TABLE track_info_table ( "
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "ad_id TEXT not null, "
                + "log_id CHAR(32) unique not null, "
                + "track_type TINYINT not null, "
                + "track_link TEXT not null, "
                + "create_time BIGINT not null )";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table and recreates it empty, discarding all stored
        // records.
        db.execSQL("DROP TABLE IF EXISTS track_info_table");
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Downgrades take the same drop-and-recreate path as upgrades.
        onUpgrade(db, oldVersion, newVersion);
    }
}
