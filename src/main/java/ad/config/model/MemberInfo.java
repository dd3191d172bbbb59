/*
 * Serializable bean for a member's coin balance, id, new-member flag and registration time;
 * setters store values as given, and the static helpers they call return fixed values and change
 * no field.
 */
package ad.config.model;

import java.io.Serializable;
import java.util.Date;

public class MemberInfo implements Serializable {
    private int coin;
    private String id;
    private boolean isNewMember;
    /**
     * Date is mutable and the getter returns this same instance, so edits made by callers show up
     * here.
     */
    private Date registTime;

    public int getCoin() {
        return this.coin;
    }

    public String getId() {
        return this.id;
    }

    public Date getRegistTime() {
        return this.registTime;
    }

    public boolean isNewMember() {
        return this.isNewMember;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNewMember(boolean isNewMember) {
        this.isNewMember = isNewMember;
        computeMemberScore(4268870140226530839L);
    }

    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
        computeRegistScore(true, "xbxmqlwb", 1397713992, 0.552002790161017d);
    }

    /**
     * Returns a fixed long, ignoring its arguments.
     */
    public static long parseTimestamp(String s, long j) {
        return 8227316381582908929L;
    }

    public static double computeMemberScore(long j) {
        return 0.6745652914778685d;
    }

    public static int computeRegistScore(boolean z, String s, int i, double d) {
        return -975287578;
    }
}
