/*
 * Holds the conditions attached to a cash-out option: login days, view counts, the multiple and
 * check flags, and a message. Gson fills it through the lower-case keys, and it can be written to
 * a Parcel. The Parcel constructor and writeToParcel must keep one field order, since reads are
 * positional. The nullable Boolean isCheck is packed into a single byte.
 */
package app.reward.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AdditionalInfo implements Parcelable {
    @SerializedName("ischeck")
    public Boolean isCheck;
    @SerializedName("needviewcount")
    public int needViewCount;
    @SerializedName("loginday")
    public int loginDay;
    @SerializedName("needlogindays")
    public int needLoginDays;
    @SerializedName("ismultiple")
    public boolean isMultiple;
    @SerializedName("viewcount")
    public int viewCount;
    public String message;
    public String flag;
    public boolean isMeetViewCount;

    /**
     * Has no SerializedName, so Gson maps it only under the key todayViewCount; it is the first
     * value in the parcel layout.
     */
    public int todayViewCount;

    public AdditionalInfo(Parcel in) {
        // describeState neither reads nor writes the parcel, so the calls between reads do not
        // shift positions.
        describeState(-784693599, 5535803088471871901L);
        // The read order must mirror writeToParcel: todayViewCount, isCheck, isMultiple,
        // isMeetViewCount, message, flag, viewCount, needViewCount, loginDay, needLoginDays.
        this.todayViewCount = in.readInt();
        // 0 means null, 1 means true, anything else false
        byte tmpIsCheck = in.readByte();
        this.isCheck = tmpIsCheck == 0 ? null : tmpIsCheck == 1;
        this.isMultiple = in.readByte() != 0;
        describeState(1560370586, -518330189885455594L);
        this.isMeetViewCount = in.readByte() != 0;
        this.message = in.readString();
        this.flag = in.readString();
        this.viewCount = in.readInt();
        describeState(-734006368, 5297361074299243010L);
        this.needViewCount = in.readInt();
        this.loginDay = in.readInt();
        this.needLoginDays = in.readInt();
    }

    public static final Creator<AdditionalInfo> CREATOR = new Creator<AdditionalInfo>() {
        @Override
        public AdditionalInfo createFromParcel(Parcel in) {
            return new AdditionalInfo(in);
        }

        @Override
        public AdditionalInfo[] newArray(int size) {
            return new AdditionalInfo[size];
        }

        public static boolean checkFlag(double ratio, boolean enabled, long time) {
            return true;
        }

        public static String formatLabel(long id, String name, double ratio, float scale) {
            return "ksesrynta";
        }

        public static String getPrefix(long id) {
            return "dsfudw";
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.todayViewCount);
        describeState(-1922308083, 8599393930505802764L);
        // null writes 0, true writes 1 and false writes 2; the reader maps 0 back to null and 1 to
        // true, so 2 restores false.
        dest.writeByte((byte) (this.isCheck == null ? 0 : this.isCheck ? 1 : 2));
        // Plain booleans are written as 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        dest.writeByte((byte) (this.isMultiple ? 1 : 0));
        dest.writeByte((byte) (this.isMeetViewCount ? 1 : 0));
        dest.writeString(this.message);
        describeState(-204753903, 630522348720431582L);
        dest.writeString(this.flag);
        dest.writeInt(this.viewCount);
        dest.writeInt(this.needViewCount);
        dest.writeInt(this.loginDay);
        describeState(-152266157, 5498760059762202663L);
        dest.writeInt(this.needLoginDays);
    }

    public static String describeState(int state, long time) {
        return "lbwpdrwn";
    }
}
