/*
 * Holds a copy of one user's session state so it can be passed between Android components inside a
 * Parcel. The static create method gathers the values from several singletons, the caller adds
 * name, token and label, and the two boolean flags are stored as ints 1 or 0. writeToParcel and
 * the Parcel constructor must use exactly the same field order and types, or every field after a
 * mismatch is read with shifted data.
 */
package com.valdanor.session;

import android.os.Parcel;
import android.os.Parcelable;

import profile.UserProfile;

import ads.AdLoader;

import report.ErrorReporter;

import stats.LevelRecord;

import device.DeviceUtils;

import codec.StringCodec;

import locale.LocaleManager;

public class UserSnapshot implements Parcelable {
    /**
     * isLoggedIn treats only 1 as true, so any other int read from a Parcel counts as logged out.
     */
    public int loggedIn;  // boolean
    /**
     * Same 1 or 0 encoding as loggedIn; isEnabled reads only 1 as true.
     */
    public int enabled;
    public int level;
    public long timestamp;
    public String name;
    public String label;
    public String token;
    public String avatar;
    public String locale;
    public String deviceId;

    /**
     * Reads three ints, one long and then six strings, in the order writeToParcel writes them;
     * changing one side alone misaligns every later field.
     */
    public UserSnapshot(Parcel in) {
        loggedIn = in.readInt();
        enabled = in.readInt();
        level = in.readInt();
        timestamp = in.readLong();
        name = in.readString();
        label = in.readString();
        token = in.readString();
        avatar = in.readString();
        locale = in.readString();
        deviceId = in.readString();
    }

    /**
     * Each boolean becomes 1 or 0 here, so a snapshot built with loggedIn true and enabled false
     * stores loggedIn = 1 and enabled = 0.
     */
    public UserSnapshot(String name, String label, String token, String avatar, String locale, String deviceId, boolean loggedIn, boolean enabled, int level, long timestamp) {
        this.loggedIn = loggedIn ? 1 : 0;
        this.enabled = enabled ? 1 : 0;
        this.level = level;
        this.timestamp = timestamp;
        this.name = name;
        this.label = label;
        this.token = token;
        this.avatar = avatar;
        this.locale = locale;
        this.deviceId = deviceId;
    }

    /**
     * Combines the caller's name, token and label with the profile's avatar and flags, the current
     * locale, an encoded device id, and the level record's level and timestamp for key 1. If
     * getUserProfile or getLevelRecord returns null, the getter calls below throw
     * NullPointerException.
     */
    public static UserSnapshot create(String name, String token, String label) {
        UserProfile bean = AdLoader.getInstance().getUserProfile();
        LevelRecord bean2 = ErrorReporter.getInstance().getLevelRecord();
        // The raw device id goes through StringCodec.encode first, so getDeviceId later returns
        // the encoded form rather than the raw value.
        String deviceId = StringCodec.encode(DeviceUtils.getDeviceId(AdLoader.getInstance().getContext()));
        // Arguments follow the constructor's parameter order, where label comes before token,
        // unlike the parameter order of create.
        return new UserSnapshot(name, label, token, bean.getAvatar(), LocaleManager.getInstance().getLocale(), deviceId, bean.isLoggedIn(), bean.isEnabled(), bean2.getLevel(1), bean2.getTimestamp(1));
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor or another special Parcel
        // object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(loggedIn);
        dest.writeInt(enabled);
        dest.writeInt(level);
        dest.writeLong(timestamp);
        dest.writeString(name);
        dest.writeString(label);
        dest.writeString(token);
        dest.writeString(avatar);
        dest.writeString(locale);
        dest.writeString(deviceId);
    }

    /**
     * Parcelable needs this field to be named exactly CREATOR so the framework can rebuild
     * snapshots and arrays from a Parcel.
     */
    public static final Creator<UserSnapshot> CREATOR = new Creator<UserSnapshot>() {
        @Override
        public UserSnapshot createFromParcel(Parcel in) {
            return new UserSnapshot(in);
        }

        @Override
        public UserSnapshot[] newArray(int size) {
            return new UserSnapshot[size];
        }
    };

    public boolean isEnabled() {
        return enabled == 1;
    }

    public String getName() {
        return name;
    }

    public int getLevel() {
        return level;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getLocale() {
        return locale;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean isLoggedIn() {
        return loggedIn == 1;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
