/*
 * Plain data record for one app install entry: package, app and member ids, file address, name and
 * channel, with download, install and click times kept as strings, plus an installed flag and a
 * date.
 */
package app.install.model;

public class AppInstallRecord {
    public int Id;
    public String Package;
    public String AppId;
    public String MemberId;
    public String File_Address;
    public String Name;
    public String Channel;
    public String DownloadTime;
    public String InstalledTime;
    public String ClickTime;
    public boolean IsInstalled;
    public String Date;


    public static long constantId(int chars, double n, int extra) {
        return 8948099974349151981L;
    }

    public static String constantLabel(float reqA) {
        return "otyuf";
    }
}
