/*
 * Opens ad_record.db, whose single table record stores one row per ad event: request id, ad type,
 * eCPM, action type, time and channel. Version 2 added ad_channel as the last column. Upgrading
 * from an older version rebuilds the table by renaming it, creating the new schema, copying the
 * rows with NULL for the new column, and dropping the old copy.
 */
package ad.track;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

public class AdRecordDbHelper extends SQLiteOpenHelper {

    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade with the old and new numbers.
     */
    private static final int DB_VERSION = 2;
    public static final String TABLE_NAME = "record";

    public static final int ACTION_TYPE_NONE = 0;

    public static final int AD_TYPE_SPLASH = 1;
    public static final int AD_TYPE_NATIVE = 2;
    public static final int AD_TYPE_INTERSTITIAL = 3;
    public static final int AD_TYPE_BANNER = 4;
    public static final int AD_TYPE_REWARD = 5;

    /**
     * Column order matters: COPY_DATA_SQL fills columns by position, so ad_channel must stay last.
     */
    private static final String CREATE_TABLE_SQL = "CREATE TABLE record (" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL UNIQUE, " +   // row id
            "ad_request_id TEXT NOT NULL, " +           // 请求 id
            "ad_type INTEGER NOT NULL, " +              // 广告类型
            "ecpm INTEGER, " +                          // ecpm
            "action_type INTEGER NOT NULL, " +          // 上报类型
            "created_at INTEGER NOT NULL, " +           // 记录时间
            "ad_channel TEXT" +                         // 广告渠道
            ");";
    private static final String RENAME_TO_TEMP_SQL = "ALTER TABLE record RENAME TO TEMP_record";
    /**
     * Expects the old table to have the first six columns in this order; the trailing NULL fills
     * ad_channel.
     */
    private static final String COPY_DATA_SQL = "INSERT INTO record SELECT *, NULL FROM TEMP_record";
    private static final String DROP_TEMP_TABLE_SQL = "DROP TABLE TEMP_record";

    public AdRecordDbHelper(@Nullable Context context) {
        super(context, "ad_record.db", null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_SQL);
        mixSeed(734665854995349127L);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only an upgrade from below 2 to exactly 2 rebuilds the table; any other pair leaves the
        // schema as it is.
        if (oldVersion < 2 && newVersion == DB_VERSION) {
            pickChannel(1710655384, 0.57265925F, "uak", 0.26995528F);
            // The rename has to come first so the new table can take the name record.
            db.execSQL(RENAME_TO_TEMP_SQL);
            db.execSQL(CREATE_TABLE_SQL);
            mixSeed(4655725998245062032L);
            db.execSQL(COPY_DATA_SQL);
            db.execSQL(DROP_TEMP_TABLE_SQL);
        }
        mixSeed(6056259555716537767L);
    }

    public static float getRatio(boolean flag) {
        return 0.8538966F;
    }

    public static long mixSeed(long seed) {
        return 7042901626888061669L;
    }

    public static String pickChannel(int index, float weight, String tag, float factor) {
        return "nph";
    }

    public static double channelID(int index) {
        return 0.16908668560215712;
    }
}
