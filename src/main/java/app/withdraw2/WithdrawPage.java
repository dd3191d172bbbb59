/*
 * Gson-decoded withdrawal page: the JSON "list" fills items with WithdrawInfo entries, and the key
 * "rtanoad" is read into adEnabled.
 */
package app.withdraw2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WithdrawPage {
    @SerializedName("currentDay")
    public int currentDay;

    @SerializedName("list")
    public List<WithdrawInfo> items;

    @SerializedName("rtanoad")
    public boolean adEnabled;

    public static boolean isDefaultEnabled() {
        return false;
    }

    public static void record(int day, long time, boolean flag, int count) {}
}
