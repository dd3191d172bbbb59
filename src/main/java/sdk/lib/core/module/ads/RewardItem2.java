/*
 * Serializable pair of a reward identifier and its coin amount; RewardPreviewResponse keeps a list
 * of these as its payload.
 */
package sdk.lib.core.module.ads;

import java.io.Serializable;

public class RewardItem2 implements Serializable {

    private int coin;
    private String id;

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
    }

}
