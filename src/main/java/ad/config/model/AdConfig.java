/*
 * Holds one ad's configuration as a mutable bean: ad id, channel, render type, module, module
 * name, source and description. The constructor fills three fields and setters fill or replace any
 * of them, while getters return whatever was last stored, with no checks. Being Serializable, an
 * instance can be written out and read back with its field values.
 */
package ad.config.model;

import java.io.Serializable;

/**
 * 广告项
 */
public class AdConfig implements Serializable {
    /**
     * 广告id
     */
    private String adId;
    /**
     * 频道
     */
    private String channel;
    /**
     * 广告所属模块
     */
    private String adModule;
    /**
     * 广告所属模块名
     */
    private String adModuleName;
    /**
     * 源
     */
    private String source;
    /**
     * 广告描述
     */
    private String desc;
    /**
     * 渲染类型
     */
    private int renderType;

    /**
     * The only constructor; adModule, adModuleName, source and desc stay null until their setters
     * are called.
     */
    public AdConfig(String adId, String channel, int renderType) {
        this.adId = adId;
        validateField(0.35859744529921955d, -739747224271112893L, 7997590698317918634L);
        this.channel = channel;
        this.renderType = renderType;
    }

    /**
     * Returns true for any arguments and reads none of them; the setters that call it have already
     * stored their value, so the call does not change what is kept.
     */
    public static boolean validateField(double value, long first, long second) {
        return true;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        validateField(0.2995030977902594d, 7289265665030509690L, 3805322616418494110L);
    }

    public void setSource(String source) {
        this.source = source;
        validateField(0.48684236177962126d, 1110703219687298832L, 3282332883581262774L);
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
        validateField(0.3726967058749767d, 1463161462877827108L, 2599044603024391974L);
    }

    public String getAdId() {
        return this.adId;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getDesc() {
        return this.desc;
    }

    public int getRenderType() {
        return this.renderType;
    }

    public String getSource() {
        return this.source;
    }

    /**
     * setAdId and setChannel replace the values given to the constructor; no setter here checks
     * for null or empty input.
     */
    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getAdModule() {
        return this.adModule;
    }

    public String getAdModuleName() {
        return this.adModuleName;
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
        validateField(0.23456114107331794d, -4782942615102366090L, -8916037720221086509L);
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
        validateField(0.44148038317379856d, 2966804830792954099L, 2521283401701507301L);
    }
}
