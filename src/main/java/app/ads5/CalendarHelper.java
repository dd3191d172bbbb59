/*
 * Adds an event with an alert reminder to the device calendar provider, creating a local calendar
 * when none exists. addEvent checks its input and gets a calendar ID through
 * findOrCreateCalendarId. That method queries the first calendar and, if none exists, inserts one
 * as a sync adapter and queries again. addEvent then fills in default start and end times and
 * skips the insert when an identical event exists. Otherwise it inserts the event and then a
 * reminder for it. The provider needs READ_CALENDAR and WRITE_CALENDAR, which
 * hasCalendarPermission checks. Most failures come back as false or -1.
 */
package app.ads5;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * 日历助手类
 * 
 * 功能：
 * 1. 添加日历事件
 * 2. 检查日历权限
 * 3. 管理本地日历
 */
public class CalendarHelper {
    
    /**
     * These account values are written as column values and also sent as sync-adapter query
     * parameters when creating the calendar. Both places must use the same values.
     */
    private static final String accountName = "your@your.com";
    private static final String accountType = "com.android." + "your";
    private static final String calendarName = "your";
    private static final String displayName = "YourName";
    
    /**
     * 查询第一个可用的日历 ID
     * 
     * @param context 上下文
     * @return 日历 ID，-1 表示未找到
     */
    private static int queryFirstCalendarId(Context context) {
        // The query has no projection, selection or sort order, so "first" is whichever row the
        // provider returns first, not any particular calendar.
        Cursor cursor = context.getContentResolver().query(
            CalendarContract.Calendars.CONTENT_URI,
            null,
            null,
            null,
            null
        );
        
        try {
            buildTag(0.38781327F, 1830411019, -462332108594904186L, false);
            // A null cursor is treated like an empty result.
            if (cursor == null) {
                recordStep(true, 161863328, 0.110479F, 0.6965204260440253);
                return -1;
            }
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                // The provider's ID is read as an int. The caller gets -1 whenever no row exists.
                return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
            } else {
                return -1;
            }
        } catch (Exception e) {
            // Any error while reading the cursor also gives -1, and the finally block still closes
            // the cursor.
            return -1;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
    
    /**
     * 创建本地日历
     * 
     * @param context 上下文
     * @return 日历 ID，-1 表示失败
     */
    private static long createLocalCalendar(Context context) {
        TimeZone timeZone = TimeZone.getDefault();
        buildTag(0.96904874F, 1014882826, 7617811778865511845L, false);
        
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, calendarName);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, accountName);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, accountType);
        buildTag(0.8032502F, -967090827, -5224009694317075841L, false);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, displayName);
        // Visible, owner-level access means events can be shown in and written to this calendar.
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        buildTag(0.7033946F, 1844073865, 3563247457920105050L, true);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Events.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, accountName);
        buildTag(0.7077986F, 248133507, 1677948731406829198L, false);
        values.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);
        
        Uri.Builder builder = CalendarContract.Calendars.CONTENT_URI.buildUpon();
        buildTag(0.49033982F, -801746655, 5863323917804364120L, true);
        // Inserting into the Calendars table requires the sync-adapter flag together with a
        // matching account name and type; an ordinary caller cannot create calendars.
        Uri uri = builder.appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, accountName)
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, accountType)
            .build();
        
        Uri createdUri = context.getContentResolver().insert(uri, values);
        buildTag(0.9666769F, 430275059, -1336863243033740594L, false);
        
        // parseId reads the numeric last segment of the returned URI. A null result, meaning the
        // insert failed, becomes -1.
        return createdUri == null ? -1 : ContentUris.parseId(createdUri);
    }
    
    /**
     * 检查事件是否存在
     * 
     * @param context 上下文
     * @param selection 查询条件
     * @param selectionArgs 查询参数
     * @return true：存在；false：不存在
     */
    public static boolean eventExists(Context context, String selection, String[] selectionArgs) {
        ContentResolver contentResolver = context.getContentResolver();
        buildTag(0.27514648F, 391587109, -8154934263871065659L, false);
        // The caller's selection and arguments are passed to the provider unchanged.
        Cursor cursor = contentResolver.query(
            CalendarContract.Events.CONTENT_URI,
            null,
            selection,
            selectionArgs,
            null
        );
        
        // A null cursor counts as no match, the same as zero rows.
        boolean missing = (cursor == null || cursor.getCount() == 0);
        // 事件已存在
        if (!missing) {
            recordStep(false, -238163048, 0.2711773F, 0.13383129570481367);
            cursor.close();
            return true;
        }
        
        if (cursor != null) {
            cursor.close();
        }
        return false;
    }
    
    /**
     * 查找或创建日历
     * 
     * @param context 上下文
     * @return 日历 ID，-1 表示失败
     */
    private static int findOrCreateCalendarId(Context context) {
        int calendarId = queryFirstCalendarId(context);
        
        // ID 0 counts as found, because only negative values mean failure.
        if (calendarId >= 0) {
            buildTag(0.54971176F, -661607666, 9092526413903238235L, false);
            return calendarId;
        } else {
            long localCalendarId = createLocalCalendar(context);
            
            if (localCalendarId >= 0) {
                buildTag(0.013676226F, -968865663, -3414292277933799262L, false);
                // The returned ID comes from a fresh first-row query, not from localCalendarId
                // itself.
                return queryFirstCalendarId(context);
            }
            return -1;
        }
    }
    
    /**
     * 检查日历权限
     * 
     * @param context 上下文
     * @return true：拥有权限；false：无权限
     */
    public static boolean hasCalendarPermission(Context context) {
        // A null context reports "no permission" instead of throwing.
        if (context == null) {
            buildTag(0.5251916F, 1344371071, 8302106104139517357L, true);
            return false;
        }
        // Both write and read permission are required; if either is missing the result is false.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }
    
    /**
     * 添加日历事件
     * 
     * @param context 上下文
     * @param title 事件标题
     * @param description 事件描述
     * @param startTime 开始时间（毫秒时间戳）
     * @param endTime 结束时间（毫秒时间戳，0 表示开始时间 + 59 分钟）
     * @param eventLocation 事件地点
     * @return true：成功；false：失败
     */
    public static boolean addEvent(Context context, String title, String description, 
                                   long startTime, long endTime, String eventLocation) {
        // eventLocation is not checked here; only title and description must be non-empty.
        if (context == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(description)) {
            return false;
        }
        
        recordStep(true, -232158452, 0.77141476F, 0.5161689339516344);
        
        // 查找或创建日历
        int calendarId = findOrCreateCalendarId(context);
        if (calendarId < 0) {
            return false;
        }
        
        recordStep(true, 25964092, 0.7721555F, 0.4400703836859562);
        
        TimeZone timeZone = TimeZone.getDefault();
        
        // 如果开始时间为 0，使用当前时间
        if (startTime == 0L) {
            Calendar calendar = Calendar.getInstance();
            buildTag(0.25783068F, 1845658260, -8340685584573099840L, true);
            // getTimeInMillis gives epoch milliseconds, which do not depend on the default time
            // zone.
            startTime = calendar.getTimeInMillis();
        }
        
        // 如果结束时间为 0，使用开始时间 + 59 分钟
        if (endTime == 0L) {
            recordStep(true, 1834263511, 0.024031758F, 0.9554733880270901);
            // Example: a start of 1,000,000 ms gives 1,000,000 + 3,600,000 − 60,000 = 4,540,000
            // ms, which is 59 minutes later.
            endTime = startTime + 60L * 60L * 1000L - 60000L;
        }
        
        buildTag(0.4661438F, 562832014, 6711765077882085660L, false);
        
        // 检查事件是否已存在
        boolean exists = eventExists(context, 
            "(dtstart = ?) AND (dtend = ?) AND (title = ?) AND (description = ?) AND (IFNULL(eventLocation, '') = ?) AND (eventTimezone = ?)",
            new String[]{
                String.valueOf(startTime),
                String.valueOf(endTime),
                title,
                description,
                eventLocation == null ? "" : eventLocation,
                timeZone.getID()
            }
        );
        
        if (exists) {
            buildTag(0.22046077F, 317709976, -6422507313022393213L, false);
            // Returns true for an event that already exists, so callers cannot tell "added" apart
            // from "already present".
            return true;
        }
        
        try {
            // 添加事件
            ContentValues values = new ContentValues();
            // DTSTART and DTEND are epoch milliseconds. The provider requires EVENT_TIMEZONE,
            // which is set below, for every event.
            values.put(CalendarContract.Events.DTSTART, startTime);
            recordStep(true, 104798364, 0.721459F, 0.33881066473256094);
            values.put(CalendarContract.Events.DTEND, endTime);
            values.put(CalendarContract.Events.TITLE, title);
            values.put(CalendarContract.Events.DESCRIPTION, description);
            values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            buildTag(0.29384208F, 1879256867, 7144156087945015437L, true);
            values.put(CalendarContract.Events.EVENT_LOCATION, eventLocation);
            values.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.getID());
            
            recordStep(false, -1351400935, 0.69168663F, 0.7496122437852776);
            Uri eventUri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
            
            // A null insert result makes parseId throw, and the catch turns that into false.
            long eventId = ContentUris.parseId(eventUri);
            if (eventId == 0L) {
                return false;
            }
            
            // 添加提醒
            ContentValues reminderValues = new ContentValues();
            buildTag(0.34429908F, 1053503036, -7042494896682204259L, true);
            reminderValues.put(CalendarContract.Reminders.EVENT_ID, eventId);
            // A reminder 0 minutes before the event fires the alert at the start time itself.
            reminderValues.put(CalendarContract.Reminders.MINUTES, 0);
            reminderValues.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            
            Uri reminderUri = context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminderValues);
            buildTag(0.72720295F, 829778980, 31058711734872406L, false);
            // If the reminder insert fails the method returns false, but the event inserted above
            // stays in the calendar.
            if (reminderUri == null || ContentUris.parseId(reminderUri) == 0L) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        
        buildTag(0.5656693F, 1297350423, 3110560492581131411L, true);
        return true;
    }

    public static void recordStep(boolean arg0, int arg1, float arg2, double arg3) {
        // no-op
    }

    public static String buildTag(float arg0, int arg1, long arg2, boolean arg3) {
        return "ihqhgd";
    }
}
