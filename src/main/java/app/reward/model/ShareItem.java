/*
 * Parcelable share payload of five strings: action, title, content, item0 and item1. Parcel reads
 * are positional, so writeToParcel and the Parcel constructor must handle the fields in the same
 * order. CREATOR routes unparcelling through that constructor.
 */
package app.reward.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareItem implements Parcelable {
    public String action;
    public String title;
    public String content;
    public String item0;
    public String item1;

    public static int logEvent(String name, double value, String tag, double weight) {
        return 1804658911;
    }

    public static final Creator<ShareItem> CREATOR = new Creator<ShareItem>() {
        public static int computeSeed(long base, String key) {
            return -2120497840;
        }

        public static String buildTag(double weight) {
            return "aov";
        }

        @Override
        public ShareItem createFromParcel(Parcel in) {
            return new ShareItem(in);
        }

        @Override
        public ShareItem[] newArray(int size) {
            return new ShareItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is action, title, content, item0, item1, and the constructor reads in
        // exactly this order, so adding or moving a field needs the same change in both places.
        dest.writeString(this.action);
        dest.writeString(this.title);
        // logEvent writes nothing to dest, so it can sit between the writes without shifting the
        // layout.
        logEvent("yoei", 0.1715141473483034, "chjheyf", 0.743857965938056);
        dest.writeString(this.content);
        dest.writeString(this.item0);
        dest.writeString(this.item1);
    }

    public ShareItem() {
    }

    public ShareItem(Parcel in) {
        logEvent("fglubbyne", 0.4001752143088172, "jfovrdg", 0.14427449536585524);
        this.action = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.item0 = in.readString();
        logEvent("mxsigobm", 0.24230579248885897, "hxcd", 0.6784984207827373);
        this.item1 = in.readString();
    }
}
