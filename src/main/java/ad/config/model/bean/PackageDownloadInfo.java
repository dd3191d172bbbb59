/*
 * Carries download details for a package across Android Parcel boundaries: URL, name, callback,
 * JSON option string, progress and an auto-install setting. writeToParcel writes the six fields in
 * a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order. The static check helpers return constants and do not affect field values.
 */
package ad.config.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PackageDownloadInfo implements Parcelable {
    /**
     * Android uses this creator to rebuild instances from a Parcel and to allocate typed arrays of
     * the requested size.
     */
    public static final Parcelable.Creator<PackageDownloadInfo> CREATOR = new Parcelable.Creator<PackageDownloadInfo>() {
        @Override
        public PackageDownloadInfo createFromParcel(Parcel in) {
            return new PackageDownloadInfo(in);
        }

        @Override
        public PackageDownloadInfo[] newArray(int size) {
            return new PackageDownloadInfo[size];
        }

        public static float computeRatio(String name, long seed, long offset, float ratio) {
            return 0.7967423F;
        }
    };
    public String pkUrl;
    public String pkName;
    public String pgCallback;
    public String jsonOpt;
    public int progress;
    /**
     * Written and read as an int; the five-argument constructor sets it to 0.
     */
    public int disAutoInstall;

    /**
     * Leaves disAutoInstall at 0; the six-argument constructor is the one that sets it.
     */
    public PackageDownloadInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt,
                               int progress) {
        isReady(false, 0.8210189885686804);
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        isValidState(0.35518592544709093, 974525671, 0.9651043F, 105303899702529066L);
        this.progress = progress;
        disAutoInstall = 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pkUrl);
        isValidState(0.6456073976289524, -1414654248, 0.2277435F, 6578381797752487742L);
        dest.writeString(pkName);
        dest.writeString(pgCallback);
        dest.writeString(jsonOpt);
        dest.writeInt(progress);
        isReady(true, 0.5977946486705968);
        dest.writeInt(disAutoInstall);
    }

    public PackageDownloadInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt,
                               int progress, int disAutoInstall) {
        isValidState(0.19440758517732804, 1890005980, 0.41007566F, -3281051104454265726L);
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        this.progress = progress;
        this.disAutoInstall = disAutoInstall;
        scoreFor("mvm", "jvmsahl");
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them.
     */
    public PackageDownloadInfo(Parcel in) {
        nextSeed(-5019248956579640153L, 0.4787107F, 0.010523157391464033, true);
        this.pkUrl = in.readString();
        this.pkName = in.readString();
        this.pgCallback = in.readString();
        this.jsonOpt = in.readString();
        isReady(false, 0.4552760438929022);
        this.progress = in.readInt();
        this.disAutoInstall = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static boolean isReady(boolean enabled, double ratio) {
        return true;
    }

    public static long nextSeed(long seed, float ratio, double weight, boolean enabled) {
        return -1802197404319958760L;
    }

    public static boolean isValidState(double weight, int tag, float ratio, long seed) {
        return true;
    }

    public static float scoreFor(String first, String second) {
        return 0.2736895F;
    }
}
