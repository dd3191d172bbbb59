/*
 * Records ad show and click events into a local SQLite table and, after each insert, runs daily
 * and windowed counting queries against that table to decide whether to report risky ad behaviour.
 * Public record calls check the MMKV risk flag on the caller's thread, then hand the insert and
 * the risk check to one background thread, so events are written and evaluated strictly in
 * submission order. init must run first, because every query and insert goes through the database
 * field it opens. Thresholds come from the ad config's risk indicator on every check, so a missing
 * config simply disables all checks.
 */
package ad.track;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import app.net2.ApiClient;
import app.adinit.AdSdkManager;
import ads2.AdsSdkFacade;
import com.example.app.core.risk.RiskWarningActivity;
import ad.config.model.AdConfigResponse;
import ad.config.model.AppConfig;

public class AdRiskMonitor {

    /**
     * Null until init is called; an insert attempted before then throws inside the worker and is
     * only logged.
     */
    private SQLiteDatabase database;
    /**
     * A single worker thread means no two inserts or checks overlap, so each check sees every
     * earlier event already stored.
     */
    private final ExecutorService executor;

    public AdRiskMonitor(){
        executor = Executors.newSingleThreadExecutor();
    }

    private static final AdRiskMonitor instance = new AdRiskMonitor();

    public static AdRiskMonitor getInstance(){
        return instance;
    }

    /**
     * Opens the record table through AdRecordDbHelper; call once before any record or count
     * method.
     */
    public void init(Context context){
        SQLiteOpenHelper helper = new AdRecordDbHelper(context);
        database = helper.getWritableDatabase();
    }

    /**
     * ecpm is stored as given; an empty value leaves the ecpm column unset for this row.
     */
    public void recordShow(String requestId, int adType, String ecpm, String channel){
        recordEvent(ActionTypeShow, requestId, adType, ecpm, channel);
    }

    /**
     * Clicks never carry an ecpm, so they are never counted by the high-ecpm query.
     */
    public void recordClick(String requestId, int adType, String channel){
        recordEvent(ActionTypeClick, requestId, adType, null, channel);
    }

    /**
     * Validation and the risk-device flag are checked on the caller's thread; only the insert and
     * risk check run on the executor.
     */
    private void recordEvent(int action, String requestId, int adType, String ecpmCPM, String channel){
        // An empty request id is reported through logTrackError and nothing is stored.
        if (TextUtils.isEmpty(requestId)) {
            logTrackError(action, requestId, adType, ecpmCPM,"requestId is null");
            return;
        }
        MMKV kv = MMKV.defaultMMKV();
        // Once the device is flagged, events are no longer stored, so the counts below stop
        // growing and only the local warning is shown.
        if (kv.decodeBool("is_risk_device",false)){
            RiskWarningActivity.showLocalRisk(AdSdkManager.getInstance().getContext());
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try{
                    ContentValues values = new ContentValues();
                    values.put(ColumnRequestId, requestId);
                    values.put(ColumnAdType, adType);
                    // Leaving ecpm out, rather than storing an empty string, keeps empty values
                    // out of the ecpm comparison in highEcpmSql.
                    if (!TextUtils.isEmpty(ecpmCPM)){
                        values.put(ColumnECPM, ecpmCPM);
                    }
                    values.put(ColumnActionType, action);
                    values.put(ColumnCreatedAt, System.currentTimeMillis());
                    values.put(ColumnChannel, channel);
                    database.insert(TableRecord, null, values);
                    // Events for ad type 3 are stored but never trigger a check; they are still
                    // counted by countType3Shows.
                    if (adType != 3){
                        checkRisk(database, action,requestId);
                    }
                }catch (Exception e){
                    // Any insert or check failure is sent as a tracking event instead of being
                    // rethrown, so the worker thread keeps running.
                    logTrackError(action, requestId,adType,ecpmCPM,"插入数据失败:"+e.getMessage());
                }

            }
        });
    }

    /**
     * The description strings below become riskTypeDesc; desc carries the counts that triggered
     * the report.
     */
    private void reportRisk(boolean showExitNow,String riskTypeDesc, String desc){
        AdsSdkFacade.getAdService().logRisk(showExitNow,riskTypeDesc,desc);
    }

    public static final String clickLimitMsg="广告点击次数过多";
    public static final String displayLimitMsg="广告展示次数过多";
    public static final String highEcpmMsg = "高频出现高ecpm值";
    public static final String ctrLimitMsg = "点击率过高";

    /**
     * Returns null whenever the config or its template is missing, which checkRisk treats as no
     * limits configured.
     */
    private AppConfig.RiskIndicator fetchRiskIndicator(){
        AdConfigResponse.AdConfigModel configModel = AdSdkManager.getInstance().getAdConfig();
        if (configModel == null){
            return null;
        }
        AppConfig template = configModel.getTemplate();
        if (template == null){
            return null;
        }
        return template.getRiskIndicator();
    }

    /**
     * type 0 - show
     * type 1 - click
     */
    private void checkRisk(SQLiteDatabase db,int type,String requestId){
        // Thresholds of zero or less disable each rule; the daily display limit is tested first,
        // and if it is hit, no other rule runs for this event.
        AppConfig.RiskIndicator riskIndicator = fetchRiskIndicator();
        if (riskIndicator == null){
            return;
        }
        // Both bounds are millisecond strings because they are bound as query arguments.
        String[] today = todayRangeMillis();
        boolean showExitNow = riskIndicator.isShowExitNow();
            // Counts distinct non-video request ids shown today; the same value is reused below as
            // the CTR denominator.
            long showHitTimes = countDistinctNonVideoShows(db, today[0], today[1]);
            int displayCount = riskIndicator.getDisplayCount();
            final boolean isHitDisplayLimit = displayCount > 0 && showHitTimes >= displayCount;
            if (isHitDisplayLimit) {
                reportRisk(showExitNow,displayLimitMsg,
                        String.format(Locale.getDefault(),
                                "displayCount:%d target:%d riskTimes:%d limit:%d",
                                showHitTimes, displayCount
                                , MMKV.defaultMMKV().decodeInt("AD_RISK_TIMES") + 1,riskIndicator.getLimit()));
            }else if (type == ActionTypeShow) {
                int ecpmDuration = riskIndicator.getEcpmDuration();
                int ecpmValue = riskIndicator.getEcpm();
                int ecpmCount = riskIndicator.getEcpmCount();
                // Example: duration 30, ecpm 50, count 5 reports once at least 5 non-video,
                // non-screen-entrance rows from the last 30 minutes have ecpm at or above 50.
                if (ecpmDuration > 0 && ecpmValue > 0 && ecpmCount > 0) {
                    long hitTimesForHighEcpm = countHighEcpmRecords(db, ecpmDuration, ecpmValue);
                    if (hitTimesForHighEcpm >= ecpmCount) {
                        reportRisk(showExitNow,highEcpmMsg, String.format(Locale.getDefault(), "highEcpmCount:%d target:%d"
                                , hitTimesForHighEcpm, ecpmCount));
                    }
                }
            } else if (type == ActionTypeClick) {
                int multiAdInterval = riskIndicator.getMultiAdCount();
                int multiClickTimes = riskIndicator.getMultiClickCount();
                if (multiAdInterval > 0 && multiClickTimes > 0) {
                    // Example: multiAdCount 3, multiClickCount 2, top three requests by clicks 5,
                    // 2, 1 gives 2 qualifying requests, which is below 3, so nothing is reported.
                    long hitTimesForMultiClick = countRequestsWithClicksAtLeast(db, multiAdInterval, multiClickTimes);
                    if (hitTimesForMultiClick >= multiAdInterval) {
                        reportRisk(showExitNow,clickLimitMsg, String.format(Locale.getDefault(), "multiAdCount:%d multiClickCount:%d target:%d"
                                , hitTimesForMultiClick, multiClickTimes, multiAdInterval));
                        // Each matched click rule returns early, so one click produces at most one
                        // report.
                        return;
                    }
                }

                int ctrDisplayCount = riskIndicator.getCtrDisplayCount();
                int ctrTarget = riskIndicator.getCtr();//0-100
                // Requiring showHitTimes at least ctrDisplayCount, which is above zero, also keeps
                // the division below from dividing by zero.
                if (ctrDisplayCount > 0 && ctrTarget > 0 && showHitTimes >= ctrDisplayCount) {
                    int clickHitTimes = countDistinctClicks(db, today[0], today[1]);//点击就是符合条件
                    // The ratio is truncated to a whole percent: 3 clicked requests over 20 shown
                    // gives 15.
                    int actualCTR = (int) (clickHitTimes * 1.0f / showHitTimes * 100.0f);
                    if (actualCTR >= ctrTarget) {
                        reportRisk(showExitNow,ctrLimitMsg, String.format(Locale.getDefault(), "clickCount:%d displayCount:%d ctr:%d target:%d"
                                , clickHitTimes, showHitTimes, actualCTR, ctrTarget));
                        return;
                    }
                }

                int tooFrequentHit = riskIndicator.getClickManyTimesInterval();
                if (tooFrequentHit > 0){
                    int clickTimesOfRequest = countClicksForRequest(db, requestId);
                    // The count already includes the click just inserted, so with an interval of 3
                    // the warning shows on the 3rd, 6th, 9th click of one request.
                    if (clickTimesOfRequest % tooFrequentHit == 0){
                        RiskWarningActivity.showTooFrequent(AdSdkManager.getInstance().getContext());
                    }
                }
            }

    }

    /**
     * Any failure while building the JSON is ignored and whatever fields were set are still sent.
     */
    public void logTrackError(int type, String requestId, int adType, String price, String message) {
        JSONObject json = new JSONObject();
        try{
            json.put("message", message);
            json.put("requestId", requestId);
            json.put("actionType",type);
            json.put("adType", adType);
            json.put("ecpm", price);
        }catch (Exception ignore){

        }
        ApiClient.getInstance().trackEvent("InsertTrackDB", json, null, null);
    }

    /**
     * Counts every click row for one request, duplicates included; returns 0 when the query fails.
     */
    private int countClicksForRequest(SQLiteDatabase db,String requestId){
        int count = 0;
        try (Cursor cursor = db.rawQuery(clickCountSql, new String[]{ requestId })){
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception ignore) {
        }
        return count;
    }

    /**
     * Action type 1 selects clicks; counts distinct non-video request ids clicked between the
     * bounds.
     */
    private int countDistinctClicks(SQLiteDatabase db, String start, String end) {
        int count = 0;
        try (Cursor cursor = db.rawQuery(distinctRequestsSql, new String[]{ "1", start, end })) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception ignore) {
        }
        return count;
    }

    /**
     * limit caps how many of the most-clicked requests are read; minClicks is the click count each
     * must reach to be counted.
     */
    private long countRequestsWithClicksAtLeast(SQLiteDatabase db, long limit, long minClicks){
        long count = 0;
        try (Cursor cur = db.rawQuery(topClicksSql, new String[]{ String.valueOf(limit) })){
            while (cur.moveToNext()) {
                int c = cur.getInt(0);
                if (c >= minClicks) {
                    count++;
                }
            }
        }catch (Exception ignore){

        }
        return count;
    }

    /**
     * Action type 0 selects shows; a failed query yields 0, which disables the display and CTR
     * rules for that check.
     */
    private long countDistinctNonVideoShows(SQLiteDatabase db, String start,String end) {
        long count = 0;
        try (Cursor cursor = db.rawQuery(distinctRequestsSql, new String[]{ String.valueOf(0),  start, end })) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception ignore) {
        }
        return count;
    }

    /**
     * Runs on the caller's thread against the shared database, not through the executor.
     */
    public long countType5Shows(String start, String end) {
        long count = 0;
        try (Cursor cursor = database.rawQuery(distinctType5ShowsSql, new String[]{ start, end })) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception ignore) {
        }
        return count;
    }

    public long countType3Shows(String start, String end) {
        long count = 0;
        try (Cursor cursor = database.rawQuery(distinctType3ShowsSql, new String[]{ start, end })) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception ignore) {
        }
        return count;
    }

    private long countHighEcpmRecords(SQLiteDatabase db, long timeDuration, int target){
        // The duration is in minutes: 30 becomes 1,800,000 ms before now.
        long time = System.currentTimeMillis() - timeDuration * 60 *1000L;
        long count = 0;
        try (Cursor cursor = db.rawQuery(highEcpmSql,
                new String[]{String.valueOf(target), String.valueOf(time)})) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception ignore) {
        }
        return count;
    }

    /**
     * Bounds follow the device's default time zone, so the day resets at local midnight.
     */
    private String[] todayRangeMillis(){
        Calendar todayStart = Calendar.getInstance();
        todayStart.setTimeZone(TimeZone.getDefault());
        todayStart.setTimeInMillis(System.currentTimeMillis());
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MILLISECOND, 0);
        String start = String.valueOf(todayStart.getTimeInMillis());

        // Reuses the same Calendar, so the date stays today while only the time fields move to the
        // last millisecond.
        todayStart.set(Calendar.HOUR_OF_DAY, 23);
        todayStart.set(Calendar.MINUTE, 59);
        todayStart.set(Calendar.SECOND, 59);
        todayStart.set(Calendar.MILLISECOND, 999);
        String end = String.valueOf(todayStart.getTimeInMillis());
        return new String[]{start,end};
    }

    /**
     * Values stored in the action_type and ad_type columns; the SQL strings below also use 0 and 1
     * directly.
     */
    private static final int ActionTypeShow = 0;
    private static final int ActionTypeClick = 1;
    private static final int ADTypeVideo = 3;
    private static final int ADTypeScreenEntrance = 5;

    private static final String TableRecord = "record";
    private static final String ColumnRequestId = "ad_request_id";
    private static final String ColumnChannel = "ad_channel";
    private static final String ColumnAdType = "ad_type";
    private static final String ColumnECPM = "ecpm";
    private static final String ColumnActionType = "action_type";
    private static final String ColumnCreatedAt = "created_at";


    /**
     * Groups clicks per request and returns the per-request counts, largest first, limited to the
     * bound number of rows.
     */
    private static final String topClicksSql = "SELECT COUNT(" + ColumnRequestId+") as count" +
            " FROM " + TableRecord + " record " +
            "WHERE " + ColumnActionType + "=1 " +
            "GROUP BY " + ColumnRequestId + " " +
            "ORDER BY count DESC limit ?";

    private static final String clickCountSql = "SELECT COUNT(1) FROM " + TableRecord + " WHERE " + ColumnActionType + "=1 AND " + ColumnRequestId + "=?";

    /**
     * Excludes video and screen-entrance ads and counts rows, not distinct requests, created after
     * the bound time.
     */
    private static final String highEcpmSql = "SELECT COUNT(" + ColumnRequestId + ")"
            + " FROM " + TableRecord + " WHERE " + ColumnAdType + " != " + ADTypeVideo
            + " AND " + ColumnAdType + " != " + ADTypeScreenEntrance
            + " AND " + ColumnECPM + " >= ?"
            + " AND " + ColumnCreatedAt + " > ?";

    /**
     * Both bounds are exclusive, so a row created exactly at the start or end millisecond is not
     * counted.
     */
    private static final String distinctType5ShowsSql = "SELECT count(1) FROM ("
            + "SELECT DISTINCT " + ColumnRequestId + " FROM " + TableRecord
            + " WHERE " + ColumnActionType + " = 0 AND " + ColumnAdType + " = 5 AND "
            + ColumnCreatedAt + " > ? AND " + ColumnCreatedAt + " < ?)";

    private static final String distinctType3ShowsSql = "SELECT count(1) FROM ("
            + "SELECT DISTINCT " + ColumnRequestId + " FROM " + TableRecord
            + " WHERE " + ColumnActionType + " = 0 AND " + ColumnAdType + " = 3 AND "
            + ColumnCreatedAt + " > ? AND " + ColumnCreatedAt + " < ?)";

    /**
     * The first argument chooses the action type, letting one query serve both the show and click
     * counts.
     */
    private static final String distinctRequestsSql = "SELECT count(1) FROM ("
            + "SELECT DISTINCT " + ColumnRequestId + " FROM " + TableRecord
            + " WHERE " + ColumnAdType + " != " + ADTypeVideo + " AND " + ColumnActionType + " = ?"
            + " AND " + ColumnCreatedAt + " > ?"
            + " AND " + ColumnCreatedAt + " < ?)";
}
