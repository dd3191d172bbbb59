/*
 * Carries a package link's URL, package name, callback name, option text, progress and
 * auto-install flag across Android Parcel boundaries. The constructors fill the fields directly;
 * writeToParcel and the Parcel constructor, reached through CREATOR, write and read the same six
 * values in the same order.
 */
package app.client.core.sdk.ads.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ApkLinkInfo implements Parcelable {
    public String pkUrl;
    public String pkName;
    public String jsonOpt;
    public String pgCallback;
    public int progress;
    public int disAutoInstall;//是否禁用安卓自动安装，默认自动安装

    /**
     * The five-argument form always sets disAutoInstall to 0.
     */
    public ApkLinkInfo(String pkUrl, String pkName, String pgCallback, String opt, int progress) {
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = opt;
        this.progress = progress;
        disAutoInstall = 0;
    }

    public ApkLinkInfo(String pkUrl, String pkName, String pgCallback, String opt, int progress, int disAutoInstall) {
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = opt;
        this.progress = progress;
        this.disAutoInstall = disAutoInstall;
    }

    /**
     * Reads must follow writeToParcel's order exactly (four strings, then progress, then
     * disAutoInstall); reordering either side shifts every later value.
     */
    public ApkLinkInfo(Parcel in) {
        pkUrl = in.readString();
        pkName = in.readString();
        pgCallback = in.readString();
        jsonOpt = in.readString();
        progress = in.readInt();
        disAutoInstall = in.readInt();
    }

    public static final Creator<ApkLinkInfo> CREATOR = new Creator<ApkLinkInfo>() {
        @Override
        public ApkLinkInfo createFromParcel(Parcel in) {
            return new ApkLinkInfo(in);
        }

        @Override
        public ApkLinkInfo[] newArray(int size) {
            return new ApkLinkInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the written contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pkUrl);
        dest.writeString(pkName);
        dest.writeString(pgCallback);
        dest.writeString(jsonOpt);
        dest.writeInt(progress);
        dest.writeInt(disAutoInstall);
    }
}
