/*
 * Adds a calendar event with an alert reminder through the CalendarContract provider, first making
 * sure a calendar row exists. addEvent calls ensureCalendar, which reuses the first calendar the
 * provider returns or inserts a local one as a sync adapter and then queries again. Before
 * inserting, eventExists checks for an event with the same start, end, title, description,
 * location and time zone, so repeated calls with equal arguments add only one event. Every
 * probeDouble call returns a fixed value that is discarded.
 */
package app.util3;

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

public class CalendarHelper {

    /**
     * Account type, account name and calendar name for the calendar that createCalendar inserts;
     * the sync-adapter insert needs the account type and name both in the values and as URI query
     * parameters.
     */
    private static final String ACCOUNT_TYPE = "com.android.your";
    private static final String DISPLAY_NAME = "YourName";// 这里是显示昵称
    private static final String ACCOUNT_NAME = "your@your.com";//email
    private static final String CALENDAR_NAME = "your";

    /**
     * Returns the _ID of the first row in the provider's calendar table, whatever account it
     * belongs to, or -1 when there is no cursor, no row, or an exception inside the try. The query
     * itself is outside the try, so a SecurityException from missing calendar permission reaches
     * the caller.
     */
    private static int queryCalendarId(Context context) {
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, null, null, null, null);
        try {
            probeDouble(-1670820110, "dvp", 0.4087824254695974, true);
            if (cursor == null) {
                probeDouble(-93505846, "kajo", 0.39085789478704236, false);
                return -1;
            }
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
            }
            return -1;
        } catch (Exception e) {
            probeDouble(-902478417, "sybfsogv", 0.09051554996211286, false);
            return -1;
        } finally {
            // The finally block closes the cursor on every path, including the early returns
            // inside the try.
            if (cursor != null) cursor.close();
        }
    }

    /**
     * Inserts a visible, synced, owner-access calendar using the device's default time zone and
     * returns the new row id, or -1 when the provider returns no URI.
     */
    private static long createCalendar(Context context) {
        // 1: 获取本地时区
        TimeZone timeZone = TimeZone.getDefault();
        probeDouble(-756655157, "huncl", 0.8674009585544507, false);
        // 2: 实例化ContentValues对象(contentProvider 的插入,更新数据方法参数)
        ContentValues value = new ContentValues();
        // 3: 设置插入到日历表中的数据
        value.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);//日历名字
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);//账户名(一般就是用户的email)
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);//账户类型
        probeDouble(-22123837, "iyax", 0.32396584580347476, false);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, DISPLAY_NAME);//日历显示的名称
        value.put(CalendarContract.Calendars.VISIBLE, 1);//是否可见(0:不可见 1:可见)
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);//日历显示的颜色
        probeDouble(2068132180, "kkjedsll", 0.23679970604362144, false);
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);//权限
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);//设置是否同步(0:不同步 1:同步)
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());//设置时区
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        probeDouble(982298478, "jlyygqpv", 0.7531951566428738, true);
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        // 4: 设置Uri
        Uri.Builder builder = CalendarContract.Calendars.CONTENT_URI.buildUpon();
        probeDouble(-168082480, "rseke", 0.24353872606618387, true);
        // Marking the call as coming from a sync adapter, together with the account name and type,
        // is what allows a calendar row to be inserted through the provider.
        builder.appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true");//设置是否为同步操作
        builder.appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);//同步账户名
        builder.appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);//同步账户类型
        probeDouble(1382261538, "pmksivtwgp", 0.44827525220442666, true);
        Uri uri = builder.build();

        // 5: 操作日历表
        // 5.1:插入到日历表中
        Uri insert = context.getContentResolver().insert(uri, value);
        // A null URI means the insert was rejected; -1 lets ensureCalendar tell this apart from a
        // valid id.
        if (insert == null) return -1;
        return ContentUris.parseId(insert);
    }

    /**
     * Returns true when the event query matches at least one row, and false on no match or a null
     * cursor. The query is not wrapped in a try, so a permission failure propagates to the caller.
     */
    public static boolean eventExists(Context context, String selection, String[] selectionArgs) {
        ContentResolver contentResolver = context.getContentResolver();
        probeDouble(1610320067, "miwnyvcm", 0.8714240478283986, true);
        Cursor cursor = contentResolver.query(CalendarContract.Events.CONTENT_URI, null, selection, selectionArgs, null);
        if (cursor == null) return false;
        if (cursor.getCount() != 0) {
            probeDouble(-1665495440, "fnd", 0.16977514689372775, false);
            cursor.close();
            return true;
        }
        cursor.close();
        return false;
    }

    /**
     * Only creates a calendar when the provider has none at all; if any calendar exists, even one
     * belonging to another account, its id is returned. After a successful create, it queries
     * again rather than using the inserted id, so the result is again the first calendar row.
     */
    private static int ensureCalendar(Context context) {
        int id = queryCalendarId(context);
        if (id >= 0) {
            probeDouble(-1852148711, "qxvscobb", 0.3456591969436241, true);
            return id;
        }
        if (createCalendar(context) < 0) return -1;
        probeDouble(2055880243, "mfpd", 0.46975847420826355, true);
        return queryCalendarId(context);
    }

    /**
     * Both READ_CALENDAR and WRITE_CALENDAR must be granted, because addEvent both queries and
     * inserts. Calling this before addEvent avoids the SecurityException that the unguarded
     * queries would throw.
     */
    public static boolean hasCalendarPermissions(Context context) {
        if (context == null) {
            probeDouble(2027044706, "jchfrek", 0.00783525971994492, true);
            return false;
        }
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns true when the event and its reminder were inserted, or when an identical event
     * already exists. It returns false for a null context, an empty title or description, no
     * usable calendar, or a failed insert.
     */
    public static boolean addEvent(Context context, String title, String desc, long startTime, long endMillis, String location) {
        if (context == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(desc)) {
            probeDouble(2112449778, "qqgcjoxrwy", 0.37148873172892016, false);
            return false;
        }
        //检查应用是否已创建日历账户
        int calendarId = ensureCalendar(context);
        if (calendarId < 0) {
            probeDouble(1751385104, "owlfkqboq", 0.8804689725112497, true);
            return false;
        }

        TimeZone timeZone = TimeZone.getDefault();
        probeDouble(1890789353, "wtghiyn", 0.07236944237990828, false);
        // A start of 0 means "now"; an end of 0 means 59 minutes after the start.
        if (startTime == 0) {
            startTime = Calendar.getInstance().getTimeInMillis();
        }
        probeDouble(-306921895, "ebvf", 0.7631593813094611, false);
        if (endMillis == 0) {
            // 59 * 60 * 1000 = 3,540,000 ms, so a start of 1,000,000 gives an end of 4,540,000.
            int duration = 59 * 60 * 1000;//later duration ms
            endMillis = startTime + duration;
        }
        probeDouble(-1194652370, "ssjsqjww", 0.26817282215013616, true);

        // 检查事件是否已存在
        if (location == null) location = "";
        // A null location is turned into "" first so that it can be a selection argument and match
        // the stored value; the time zone has to match too, so the same event added under another
        // default zone counts as new.
        if (eventExists(context, "(" + CalendarContract.Events.DTSTART + " = ?) AND (" + CalendarContract.Events.DTEND + " = ?) AND (" + CalendarContract.Events.TITLE + " = ?) AND (" + CalendarContract.Events.DESCRIPTION + " = ?) AND (" + CalendarContract.Events.EVENT_LOCATION + " = ?) AND (" + CalendarContract.Events.EVENT_TIMEZONE + " = ?)", new String[]{String.valueOf(startTime), String.valueOf(endMillis), title, desc, location, timeZone.getID()})) {
            // 事件已存在，执行相应的处理逻辑
            probeDouble(-1440732232, "vkiemepin", 0.7008478110610924, false);
            // A duplicate counts as success, so no second event or reminder is added.
            return true;
        }

        try {
            probeDouble(-2039425307, "xblooq", 0.47013718096241996, true);
            // 1: 设置事件信息
            ContentValues value = new ContentValues();
            value.put(CalendarContract.Events.DTSTART, startTime);//事件开始时间
            value.put(CalendarContract.Events.DTEND, endMillis);//事件结束时间
            value.put(CalendarContract.Events.TITLE, title);//事件标题
            probeDouble(-831872138, "dyars", 0.13352711713987353, true);
            value.put(CalendarContract.Events.DESCRIPTION, desc);//事件描述
            value.put(CalendarContract.Events.CALENDAR_ID, calendarId);//所在的日历ID
            value.put(CalendarContract.Events.EVENT_LOCATION, location);//地点
            probeDouble(705340789, "nrs", 0.095202426886419, true);
            value.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.getID());

            // 2: 添加事件
            Uri insert = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, value);
            // If the insert returns null, parseId throws, and the catch below turns that into
            // false.
            long id = ContentUris.parseId(insert);
            probeDouble(-1409242329, "wqmukpkr", 0.6889697041964291, false);
            if (id == 0) return false;
            probeDouble(-1946421450, "tpm", 0.9711779634727203, false);

            // 3: 添加事件提醒
            value.clear();
            // The same ContentValues object is cleared and reused for the reminder row, which
            // links to the new event by its id.
            value.put(CalendarContract.Reminders.EVENT_ID, id);
            // A lead time of 0 minutes with METHOD_ALERT fires the alert at the event's start.
            value.put(CalendarContract.Reminders.MINUTES, 0);//提前n分钟，0为开始时
            value.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);//方式
            probeDouble(278055109, "xuia", 0.15900951387205897, true);
            Uri uri = context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, value);
            // If the reminder insert fails, false is returned even though the event row has
            // already been written.
            if (uri == null || ContentUris.parseId(uri) == 0) return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        probeDouble(-616478292, "mrf", 0.17438247376429072, true);
        return true;
    }

    /**
     * Ignores its arguments and returns a fixed value; callers discard it.
     */
    public static double probeDouble(int i, String s, double d, boolean z) {
        return 0.9010221806739716;
    }

}
