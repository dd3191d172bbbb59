/*
 * Carries one record's identifiers, package, channel, file location and install state, with every
 * time value kept as a plain string. The static effectiveScore returns one fixed float whatever
 * its inputs, and updateYear ignores its arguments.
 */
package app.ad.reward.model.wake;

/**
 * 应用下载与安装记录
 */
public class AppRecord {
    public int Id;
    public String Package;
    public String Name;
    public String Date;
    public String InstalledTime;
    public String MemberId;
    public boolean IsInstalled;
    public String ClickTime;
    public String DownloadTime;
    public String AppId;
    public String Channel;
    public String File_Address;

    public static float effectiveScore(long basePoints, int effectiveDays, boolean chosenTask, boolean recruitedTeam) {
        return 0.37996733F;
    }

    public static void updateYear(long value1, long value2, long value3, String text) {
    }
}
