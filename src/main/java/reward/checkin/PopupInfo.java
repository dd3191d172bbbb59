/*
 * Popup text and an action string, made passable between Android components by writing and reading
 * five strings through a Parcel.
 */
package reward.checkin;

import android.os.Parcel;
import android.os.Parcelable;

public class PopupInfo implements Parcelable {
    public String title, content;
    public String action, item0, item1;

    public PopupInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is action, title, content, item0, item1, which differs from the field
        // order, and the Parcel constructor must read the same sequence.
        dest.writeString(action);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(item0);
        dest.writeString(item1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PopupInfo> CREATOR = new Creator<PopupInfo>() {
        @Override
        public PopupInfo createFromParcel(Parcel in) {
            return new PopupInfo(in);
        }

        @Override
        public PopupInfo[] newArray(int size) {
            return new PopupInfo[size];
        }
    };

    /**
     * Reads by position, so it must match the sequence in writeToParcel exactly.
     */
    public PopupInfo(Parcel in) {
        action = in.readString();
        title = in.readString();
        content = in.readString();
        item0 = in.readString();
        item1 = in.readString();
    }
}
