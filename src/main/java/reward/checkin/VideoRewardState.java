/*
 * Video-view and login progress for a reward, mapped from lowercase JSON keys through Gson
 * annotations and passed between Android components as a Parcel. writeToParcel and the Parcel
 * constructor handle all ten fields in the same order and with the same types, because a Parcel is
 * read by position; changing one side without the other shifts every later field.
 */
package reward.checkin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VideoRewardState implements Parcelable {
    public String flag, message;
    @SerializedName("ischeck")
    public Boolean isCheck;
    public int todayViewCount;
    @SerializedName("needlogindays")
    public int needLoginDays;
    @SerializedName("needviewcount")
    public int needViewCount;
    @SerializedName("ismultiple")
    public boolean isMultiple;
    public boolean isMeetViewCount;
    @SerializedName("viewcount")
    public int viewCount;
    @SerializedName("loginday")
    public int loginDay;

    public VideoRewardState(Parcel in) {
        todayViewCount = in.readInt();

        // 0 = null, 1 = true, anything else = false
        byte isCheckValue = in.readByte();
        // writeToParcel writes 2 for false, which lands in the not-1 branch, so false survives a
        // round trip.
        isCheck = isCheckValue == 0 ? null : isCheckValue == 1;
        // Written as 1 or 0, so any nonzero byte reads back as true.
        isMultiple = in.readByte() != 0;
        isMeetViewCount = in.readByte() != 0;
        message = in.readString();
        flag = in.readString();
        viewCount = in.readInt();
        needViewCount = in.readInt();
        loginDay = in.readInt();
        needLoginDays = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(todayViewCount);
        dest.writeByte((byte) (isCheck == null ? 0 : isCheck ? 1 : 2));
        dest.writeByte((byte) (isMultiple ? 1 : 0));
        dest.writeByte((byte) (isMeetViewCount ? 1 : 0));
        dest.writeString(message);
        dest.writeString(flag);
        dest.writeInt(viewCount);
        dest.writeInt(needViewCount);
        dest.writeInt(loginDay);
        dest.writeInt(needLoginDays);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VideoRewardState> CREATOR = new Creator<VideoRewardState>() {
        @Override
        public VideoRewardState createFromParcel(Parcel in) {
            return new VideoRewardState(in);
        }

        @Override
        public VideoRewardState[] newArray(int size) {
            return new VideoRewardState[size];
        }
    };
}
