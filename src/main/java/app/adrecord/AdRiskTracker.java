/*
 * Stores ad display and click events in a local SQLite table and, after each insert, checks
 * configured risk thresholds against those rows, either reporting a risk through the reward API or
 * opening a warning screen. init must run before any event is recorded, because the database field
 * stays null until then. recordDisplay and recordClick both go through insertRecord, which rejects
 * empty request ids and stops early on a device already flagged in MMKV. Otherwise it queues the
 * insert and the follow-up checkLimits call as one task on a single background thread. checkLimits
 * reads thresholds from the ad config, runs counting queries and stops at the first rule that
 * reports.
 */
package app.adrecord;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import ads.AdSdk;

import app.adinit.AdSdkManager;
import app.report.ReportClient;

import ad.config.model.AdConfigResponse.AdConfigModel;
import ad.config.model.AdConfigResponse;
import ad.config.model.AppConfig;
import ad.config.model.AppConfig.RiskIndicator;
import app.main.module.feature.risk.RiskWarningActivity;

/**
 * 广告风控追踪器
 *
 * <p>记录广告展示、点击事件，并根据风控指标进行本地风控逻辑判断：
 * <ul>
 *     <li>广告展示次数过多：今日展示数达到目标值则上报风控</li>
 *     <li>高频出现高ecpm值：过去 N 分钟内 ecpm 不低于阈值的记录数达到目标值</li>
 *     <li>广告点击次数过多：点击最多的前 N 条广告中，点击次数达到阈值的广告数达到 N</li>
 *     <li>点击率过高：点击次数/广告展量</li>
 * </ul>
 */
public class AdRiskTracker {

    /**
     * Each message is passed as the risk tag to reportRisk by the matching rule in checkLimits.
     */
    public static final String CLICK_LIMIT_MSG = "广告点击次数过多";
    public static final String CTR_TOO_HIGH_MSG = "点击率过高";
    public static final String HIGH_ECPM_MSG = "高频出现高ecpm值";
    public static final String DISPLAY_LIMIT_MSG = "广告展示次数过多";

    /**
     * The singleton is created eagerly, but the constructor is public, so any other instance has
     * its own executor and database field and needs its own init.
     */
    private static final AdRiskTracker INSTANCE = new AdRiskTracker();

    /**
     * Only one worker thread exists, so inserts and the check after each insert run in submission
     * order. A check therefore sees every event queued before it.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Only init sets this field. Before init, the queued insert throws, which is caught and sent
     * through reportInsertFailure, and the public type-count methods return 0.
     */
    private SQLiteDatabase database;

    public AdRiskTracker() {
    }

    public static AdRiskTracker getInstance() {
        return INSTANCE;
    }

    /**
     * Opens the writable database on the calling thread, which runs RecordDbHelper's create or
     * upgrade step if needed.
     */
    public void init(Context context) {
        RecordDbHelper dbHelper = new RecordDbHelper(context);
        database = dbHelper.getWritableDatabase();
    }

    /**
     * The ecpm string is stored only when it is non-empty, so a display without it gets a NULL
     * ecpm and never matches the high-ecpm query.
     */
    public void recordDisplay(String requestId, int adType, String ecpm, String channelName) {
        insertRecord(RecordDbHelper.ACTION_DISPLAY, requestId, adType, ecpm, channelName);
    }

    /**
     * Clicks pass no ecpm, so click rows always keep ecpm NULL.
     */
    public void recordClick(String requestId, int adType, String channelName) {
        insertRecord(RecordDbHelper.ACTION_CLICK, requestId, adType, null, channelName);
    }

    /**
     * JSON put errors are ignored, so the event is still sent with whatever fields were set before
     * the failure.
     */
    public void reportInsertFailure(int actionType, String requestId, int adType,
                                    String ecpm, String errorMessage) {
        JSONObject params = new JSONObject();
        try {
            params.put("message", errorMessage);
            params.put("requestId", requestId);
            params.put("actionType", actionType);
            params.put("adType", adType);
            params.put("ecpm", ecpm);
        } catch (Exception ignored) {
        }
        ReportClient.getInstance().sendSdkEvent("InsertTrackDB", params, null, null);
    }

    /**
     * 核心风控判断逻辑：根据配置的风控指标检查是否触发风控。
     */
    private void checkLimits(SQLiteDatabase database, int actionType, String requestId) {
        // If the config, its template or its indicator is missing, no rule is checked for this
        // event.
        RiskIndicator riskIndicator = getRiskIndicator();
        if (riskIndicator == null) {
            return;
        }

        // Holds the start and end of the local day as millisecond strings. The INTEGER affinity of
        // created_at makes SQLite compare these strings as numbers.
        String[] timeRange = todayTimeRange();
        boolean showExitRiskPopup = riskIndicator.isShowExitNow();

        // 今日广告展示数量（展量基准，排除广告类型3）
        long totalDisplayCount = countDistinctDisplays(database, timeRange[0], timeRange[1]);
        int displayLimit = riskIndicator.getDisplayCount();

        // 广告展示次数过多
        if (displayLimit > 0 && totalDisplayCount >= displayLimit) {
            reportRisk(showExitRiskPopup,
                    DISPLAY_LIMIT_MSG,
                    String.format(Locale.getDefault(),
                            "displayCount:%d target:%d riskTimes:%d limit:%d",
                            totalDisplayCount, displayLimit,
                            MMKV.defaultMMKV().decodeInt("AD_RISK_TIMES") + 1,
                            riskIndicator.getLimit()));
            return;
        }

        // Display events check only the ecpm rule and clicks check only the click rules. Any other
        // action type stops after the display limit.
        if (actionType == RecordDbHelper.ACTION_DISPLAY) {
            // 高频出现ecpm的值
            int ecpmRiskInterval = riskIndicator.getEcpmDuration();
            int ecpmThreshold = riskIndicator.getEcpm();
            int ecpmRiskCount = riskIndicator.getEcpmCount();

            // All three settings must be positive, or the rule is off.
            if (ecpmRiskInterval > 0 && ecpmThreshold > 0 && ecpmRiskCount > 0) {
                long highEcpmCount = countHighEcpmRecords(database, ecpmRiskInterval, ecpmThreshold);
                // Example: ecpm 50, ecpmCount 5 and ecpmDuration 10 report once five rows from the
                // last ten minutes have ecpm of at least 50.
                if (highEcpmCount >= ecpmRiskCount) {
                    reportRisk(showExitRiskPopup, HIGH_ECPM_MSG,
                            String.format(Locale.getDefault(),
                                    "highEcpmCount:%d target:%d",
                                    highEcpmCount, ecpmRiskCount));
                }
            }
        } else if (actionType == RecordDbHelper.ACTION_CLICK) {
            // 多个广告多次点击
            int clickRiskInterval = riskIndicator.getMultiAdCount();
            int clickRiskCount = riskIndicator.getMultiClickCount();

            // clickRiskInterval is used twice: as the number of most-clicked requests to examine
            // and as how many of them must reach clickRiskCount clicks. The click counts span
            // every stored click, not only today's.
            if (clickRiskInterval > 0 && clickRiskCount > 0) {
                long multiClickAdCount = countMultiClickedRequests(
                        database, clickRiskInterval, clickRiskCount);
                // At most topN rows come back, so this holds only when each of the top N requests
                // reaches the threshold. Example: multiAdCount 3 and multiClickCount 5 need three
                // requests with at least five clicks each.
                if (multiClickAdCount >= clickRiskInterval) {
                    reportRisk(showExitRiskPopup, CLICK_LIMIT_MSG,
                            String.format(Locale.getDefault(),
                                    "multiAdCount:%d multiClickCount:%d target:%d",
                                    multiClickAdCount, clickRiskCount, clickRiskInterval));
                    return;
                }
            }

            // 点击率过高
            // ctrDisplayCount：总展示次数达到该值时才开始检查
            // ctr：点击率百分比（如 30 表示 30%）
            int ctrDisplayThreshold = riskIndicator.getCtrDisplayCount();
            int ctrThreshold = riskIndicator.getCtr();

            // The CTR check starts only after today's distinct displays reach ctrDisplayCount.
            // Because that value is positive, totalDisplayCount is at least 1 and the division
            // below cannot be by zero.
            if (ctrDisplayThreshold > 0 && ctrThreshold > 0
                    && totalDisplayCount >= ctrDisplayThreshold) {
                int clickCount = countDistinctClicks(database, timeRange[0], timeRange[1]);
                // Divides distinct clicked requests by distinct displayed requests and truncates
                // the percentage. Example: 4 clicks over 12 displays gives 33.33, stored as 33,
                // which reports when ctr is 30.
                int clickRate = (int) ((clickCount * 1.0F) / totalDisplayCount * 100);
                if (clickRate >= ctrThreshold) {
                    reportRisk(showExitRiskPopup, CTR_TOO_HIGH_MSG,
                            String.format(Locale.getDefault(),
                                    "clickCount:%d displayCount:%d ctr:%d target:%d",
                                    clickCount, totalDisplayCount, clickRate, ctrThreshold));
                    return;
                }
            }

            // 同一广告的点击次数为间隔的整数倍时进行风控提示
            int warningInterval = riskIndicator.getClickManyTimesInterval();
            // An interval of 0 or less turns the warning off. The warning neither reports nor ends
            // the checks.
            if (warningInterval > 0) {
                // The count covers every stored click for this request, including the one just
                // inserted. Example: with interval 3 the warning opens on the 3rd, 6th and 9th
                // click.
                int clickCount = countClicksForRequest(database, requestId);
                if (clickCount % warningInterval == 0) {
                    RiskWarningActivity.showClickFrequencyWarning(
                            AdSdkManager.getInstance().getContext());
                }
            }
        }
    }

    // 今日广告类型3的展示次数
    public long countDistinctType3Displays(String todayStart, String todayEnd) {
        // This public method runs on the caller's thread, not the executor, and returns 0 on any
        // error. The strict bounds leave out events at exactly the first or last millisecond of
        // the day.
        long count = 0;
        try {
            String sql = "SELECT count(1) FROM (SELECT DISTINCT ad_request_id FROM "
                    + RecordDbHelper.TABLE_NAME
                    + " WHERE action_type = ? AND ad_type = 3"
                    + " AND created_at > ? AND created_at < ?)";
            try (Cursor cursor = database.rawQuery(sql,
                    new String[]{
                            String.valueOf(RecordDbHelper.ACTION_DISPLAY),
                            todayStart, todayEnd})) {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            }
        } catch (Exception ignored) {
        }
        return count;
    }

    // 今日广告类型5的展示次数
    public long countDistinctType5Displays(String todayStart, String todayEnd) {
        // Works the same way as the type 3 count but for type 5 (AD_TYPE_FEED), counting distinct
        // request ids.
        long count = 0;
        try {
            String sql = "SELECT count(1) FROM (SELECT DISTINCT ad_request_id FROM "
                    + RecordDbHelper.TABLE_NAME
                    + " WHERE action_type = ? AND ad_type = 5"
                    + " AND created_at > ? AND created_at < ?)";
            try (Cursor cursor = database.rawQuery(sql,
                    new String[]{
                            String.valueOf(RecordDbHelper.ACTION_DISPLAY),
                            todayStart, todayEnd})) {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            }
        } catch (Exception ignored) {
        }
        return count;
    }

    // 今日不同广告的展示次数（排除广告类型3）
    private long countDistinctDisplays(SQLiteDatabase database, String todayStart, String todayEnd) {
        long count = 0;
        try {
            String sql = "SELECT count(1) FROM (SELECT DISTINCT ad_request_id FROM "
                    + RecordDbHelper.TABLE_NAME
                    + " WHERE ad_type != 3 AND action_type = ? AND"
                    + " created_at > ? AND created_at < ?)";
            try (Cursor cursor = database.rawQuery(sql,
                    new String[]{
                            String.valueOf(RecordDbHelper.ACTION_DISPLAY),
                            todayStart, todayEnd})) {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            }
        } catch (Exception ignored) {
        }
        return count;
    }

    // 今日不同广告的点击次数（排除广告类型3）
    private int countDistinctClicks(SQLiteDatabase database, String todayStart, String todayEnd) {
        // Counts distinct clicked requests, so several clicks on one ad count once in the CTR
        // numerator.
        int count = 0;
        try {
            String sql = "SELECT count(1) FROM (SELECT DISTINCT ad_request_id FROM "
                    + RecordDbHelper.TABLE_NAME
                    + " WHERE ad_type != 3 AND action_type = ? AND"
                    + " created_at > ? AND created_at < ?)";
            try (Cursor cursor = database.rawQuery(sql,
                    new String[]{
                            String.valueOf(RecordDbHelper.ACTION_CLICK),
                            todayStart, todayEnd})) {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            }
        } catch (Exception ignored) {
        }
        return count;
    }

    /**
     * 统计点击次数达到 {@code clickThreshold} 的广告请求数量。
     *
     * @param database       数据库连接
     * @param topN           取点击次数最多的前 topN 条广告请求
     * @param clickThreshold 点击次数阈值
     * @return 满足阈值的广告请求数量
     */
    private long countMultiClickedRequests(SQLiteDatabase database, long topN, long clickThreshold) {
        Cursor cursor = null;
        int count = 0;
        try {
            // Groups click rows by request id, sorts them by click count in descending order,
            // keeps the top N, then counts how many reach the threshold. There is no time filter.
            String sql = "SELECT COUNT(ad_request_id) as count FROM "
                    + RecordDbHelper.TABLE_NAME
                    + " record WHERE action_type="
                    + RecordDbHelper.ACTION_CLICK
                    + " GROUP BY ad_request_id ORDER BY count DESC limit ?";
            cursor = database.rawQuery(sql, new String[]{String.valueOf(topN)});
            while (cursor.moveToNext()) {
                if (cursor.getInt(0) >= clickThreshold) {
                    count++;
                }
            }
        } catch (Exception ignored) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return count;
    }

    /**
     * 统计指定广告请求的点击次数。
     *
     * @param database  数据库连接
     * @param requestId 广告请求 ID
     * @return 点击次数
     */
    private int countClicksForRequest(SQLiteDatabase database, String requestId) {
        int count = 0;
        Cursor cursor = null;
        try {
            // Counts every click row for the request id, across all days.
            String sql = "SELECT COUNT(1) FROM "
                    + RecordDbHelper.TABLE_NAME
                    + " WHERE action_type=" + RecordDbHelper.ACTION_CLICK
                    + " AND ad_request_id=?";
            cursor = database.rawQuery(sql, new String[]{requestId});
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception ignored) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return count;
    }

    /**
     * 统计在最近 {@code windowMinutes} 分钟内，ecpm 达到 {@code ecpmThreshold} 的记录数（排除广告类型3和5）。
     *
     * @param database      数据库连接
     * @param windowMinutes 统计窗口（分钟）
     * @param ecpmThreshold ECPM 阈值
     * @return 满足条件的记录数量
     */
    private long countHighEcpmRecords(SQLiteDatabase database, long windowMinutes, int ecpmThreshold) {
        long count = 0;
        try {
            // Example: a 10-minute window starts at the current time minus 600000 ms.
            long windowStart = System.currentTimeMillis() - windowMinutes * 60L * 1000;
            // Any action type can match, but click rows have NULL ecpm and NULL never satisfies
            // >=, so only displays count. The threshold is bound as a string and compared as a
            // number because of ecpm's INTEGER affinity.
            String sql = "SELECT COUNT(ad_request_id) FROM "
                    + RecordDbHelper.TABLE_NAME
                    + " WHERE ad_type != 3 AND ad_type != 5 AND ecpm >= ? AND created_at > ?";
            try (Cursor cursor = database.rawQuery(sql,
                    new String[]{String.valueOf(ecpmThreshold), String.valueOf(windowStart)})) {
                if (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                }
            }
        } catch (Exception ignored) {
        }
        return count;
    }

    private void insertRecord(int actionType, String requestId, int adType,
                              String ecpm, String channelName) {
        // A null or empty request id is reported, not stored.
        if (TextUtils.isEmpty(requestId)) {
            reportInsertFailure(actionType, requestId, adType, ecpm, "requestId is null");
            return;
        }
        // On a flagged device, the local risk screen opens on the caller's thread, and the event
        // is neither stored nor checked.
        boolean isRiskDevice = MMKV.defaultMMKV()
                .decodeBool("is_risk_device", false);
        if (isRiskDevice) {
            RiskWarningActivity.showLocalRisk(AdSdkManager.getInstance().getContext());
            return;
        }
        // The insert and its check run in one task, so the check always counts the row just
        // written.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    ContentValues values = new ContentValues();
                    values.put("ad_request_id", requestId);
                    values.put("ad_type", adType);
                    if (!TextUtils.isEmpty(ecpm)) {
                        values.put("ecpm", ecpm);
                    }
                    values.put("action_type", actionType);
                    values.put("created_at", System.currentTimeMillis());
                    values.put("ad_channel", channelName);
                    getDatabase(AdRiskTracker.this).insert(RecordDbHelper.TABLE_NAME, null, values);
                    // 广告类型3不做风控检查
                    if (adType != RecordDbHelper.AD_TYPE_INTERSTITIAL) {
                        checkLimitsOf(AdRiskTracker.this,
                                getDatabase(AdRiskTracker.this), actionType, requestId);
                    }
                } catch (Exception e) {
                    // Any exception, including one thrown inside checkLimits, is reported as an
                    // insert failure.
                    reportInsertFailure(actionType, requestId, adType, ecpm,
                            "插入数据失败:" + e.getMessage());
                }
            }
        });
    }

    // 获取今天的起止时间（毫秒字符串）
    private String[] todayTimeRange() {
        // Uses the default time zone, so the range is the device's local day, from 00:00:00.000 to
        // 23:59:59.999.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        String startTimeStr = String.valueOf(calendar.getTimeInMillis());

        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        String endTimeStr = String.valueOf(calendar.getTimeInMillis());

        return new String[]{startTimeStr, endTimeStr};
    }

    private RiskIndicator getRiskIndicator() {
        // Returns null if any link in the config chain is null.
        AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfig();
        if (adConfigModel != null) {
            AppConfig adConfig = adConfigModel.getTemplate();
            if (adConfig != null) {
                return adConfig.getRiskIndicator();
            }
        }
        return null;
    }

    private void reportRisk(boolean showExitRiskPopup, String riskTag, String detail) {
        // showExitRiskPopup comes from the indicator's isShowExitNow and is passed through
        // unchanged.
        AdSdk.getRewardApi().sendRisk(showExitRiskPopup, riskTag, detail);
    }

    /**
     * These static helpers let the anonymous Runnable reach the instance's field and checkLimits.
     */
    private static SQLiteDatabase getDatabase(AdRiskTracker tracker) {
        return tracker.database;
    }

    private static void checkLimitsOf(AdRiskTracker tracker, SQLiteDatabase db,
                                      int actionType, String requestId) {
        tracker.checkLimits(db, actionType, requestId);
    }
}
