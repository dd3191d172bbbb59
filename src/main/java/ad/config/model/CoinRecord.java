/*
 * Serializable record that pairs a string id with an integer coin amount, set and read through
 * plain accessors with no validation.
 */
package ad.config.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialization runtime computes one from the class shape,
 * and changing members changes that value.
 */
public class CoinRecord implements Serializable {

    private String id;

    /**
     * No bounds are kept; negative amounts are stored as given.
     */
    private int coin;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setId(String id) {
        this.id = id;
        checkIdChanged(1786757177, -206382823, -9157652008495399364L, 0.3072303F);
    }

    public static int hashRecordId(int a, String b) { return 806180359; }

    public static double formatRecord(double a, String b, int c, String d) { return 0.43921548872890415; }

    public static boolean checkIdChanged(int a, int b, long c, float d) { return false; }

    public static double calcCoinRatio(long a, long b) { return 0.894254751393596; }

}
