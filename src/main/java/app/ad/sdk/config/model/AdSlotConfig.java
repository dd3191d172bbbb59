package app.ad.sdk.config.model;

import ad.config.model.AdConfig;

/**
 * One ad source picked for a slot (ad id, platform channel, render type): the running SDK's
 * AdConfig under the name the source picker uses.
 */
public class AdSlotConfig extends AdConfig {

    public AdSlotConfig(String adId, String channel, int renderType) {
        super(adId, channel, renderType);
    }
}
