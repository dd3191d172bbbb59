/*
 * Stores, lists and removes tracking records in the table that TrackDbHelper creates, through one
 * lazily created shared instance. insert stamps each record with the current time. queryRecent
 * returns records from the last 24 hours, and deleteExpired removes older ones. Each public method
 * logs and swallows exceptions and reports failure through its return value.
 */
package app.track;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import logging.ULinkLogger;
import model.TrackInfo;

/**
 * 追踪信息 DAO
 * <p>
 * 提供追踪信息的数据库操作接口
 */
public class TrackInfoDao {

    /**
     * create_time is selected here, but fromCursor does not copy it into the TrackInfo.
     */
    private static final String[] COLUMNS = {"ad_id", "track_link", "track_type", "create_time", "log_id"};

    private final TrackDbHelper dbHelper;
    private static TrackInfoDao instance;

    private TrackInfoDao(Context context) {
        dbHelper = TrackDbHelper.create(context);
    }

    /**
     * The context is used only on the first call; later calls return the existing instance
     * whatever context they pass.
     */
    public static TrackInfoDao getInstance(Context context) {
        if (instance == null) {
            instance = new TrackInfoDao(context);
        }
        return instance;
    }

    /**
     * 从游标当前行读取跟踪记录
     *
     * @param cursor 查询游标
     * @return 跟踪记录
     */
    private TrackInfo fromCursor(Cursor cursor) {
        TrackInfo item = new TrackInfo();
        // A column absent from the cursor gives index -1, and its field is then left unset instead
        // of throwing.
        int logIdIdx = cursor.getColumnIndex("log_id");
        int adIdIdx = cursor.getColumnIndex("ad_id");
        int linkIdx = cursor.getColumnIndex("track_link");
        int typeIdx = cursor.getColumnIndex("track_type");
        if (logIdIdx >= 0) item.setLogId(cursor.getString(logIdIdx));
        if (adIdIdx >= 0) item.setAdId(cursor.getString(adIdIdx));
        if (linkIdx >= 0) item.setTrackLink(cursor.getString(linkIdx));
        if (typeIdx >= 0) item.setTrackType(cursor.getInt(typeIdx));
        return item;
    }

    /**
     * 删除24小时前的跟踪记录
     *
     * @return 删除的条数，失败时为 0
     */
    public int deleteExpired() {
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            // The cutoff is now minus 86,400,000 ms: with now at 100,000,000, only rows created
            // before 13,600,000 are removed. The string argument compares numerically because the
            // column has integer affinity.
            return db.delete("track_info_table", "create_time < ?",
                    new String[]{"" + (System.currentTimeMillis() - 24 * 60 * 60 * 1000)});
        } catch (Exception e) {
            ULinkLogger.logError(e);
        }
        return 0;
    }

    /**
     * 删除跟踪记录
     *
     * @param logId 跟踪日志ID
     * @return 是否成功
     */
    public boolean deleteByLogId(String logId) {
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            int count = db.delete("track_info_table", "log_id = ?", new String[]{logId});
            // delete returns the number of rows removed, which is never negative, so this is true
            // even when no row matched. Only an exception gives false.
            return count >= 0;
        } catch (Exception e) {
            ULinkLogger.logError(e);
            return false;
        }
    }

    /**
     * 插入跟踪记录
     *
     * @param item 跟踪信息
     * @return 是否成功
     */
    public boolean insert(TrackInfo item) {
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("log_id", item.getLogId());
            values.put("ad_id", item.getAdId());
            values.put("track_type", item.getTrackType());
            values.put("track_link", item.getTrackLink());
            // create_time is set here rather than taken from the item, and the 24-hour queries
            // compare against it.
            values.put("create_time", System.currentTimeMillis());
            long result = db.insert("track_info_table", null, values);
            // insert returns -1 on failure, for example on a duplicate log_id or a null required
            // field.
            return result != -1;
        } catch (Exception e) {
            ULinkLogger.logError(e);
            return false;
        }
    }

    /**
     * 查询所有24小时内的跟踪记录
     *
     * @return 跟踪记录列表
     */
    public List<TrackInfo> queryRecent() {
        List<TrackInfo> result = new ArrayList<>();
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            // This query uses a strict greater-than and deleteExpired a strict less-than, so a row
            // created exactly at the cutoff is neither returned nor deleted.
            Cursor cursor = db.query("track_info_table", COLUMNS, "create_time > ?",
                    new String[]{"" + (System.currentTimeMillis() - 24 * 60 * 60 * 1000)}, null, null, null);
            while (cursor.moveToNext()) {
                result.add(fromCursor(cursor));
            }
            cursor.close();
        } catch (Exception e) {
            // If an exception stops the loop, the records read before it are still returned.
            ULinkLogger.logError(e);
        }
        return result;
    }
}
