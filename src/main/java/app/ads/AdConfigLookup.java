/*
 * Resolves which ad id, channel and render type to serve for an ad position code and ad type,
 * reading the shared config held by AdSdkManager. Lookups first look for a position whose code
 * matches. They then pick a channel, either the caller's or one drawn by weight from the priority
 * settings, and fall back to the matching platform entry or a "backup" platform entry when the
 * position yields nothing. Ids given as comma-separated lists are rotated by per-channel-and-type
 * counters in AdConfigCache, which refreshChannel advances after a show. A separate MMKV counter
 * tracks how often types 4 and 5 were shown.
 */
package app.ads;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import ad.config.model.AdConfig;
import ad.config.model.AdConfigResponse;
import app.adinit.AdSdkManager;

/**
 * 广告配置查询：选择合适的广告 id / 渠道 / 渲染类型。
 *
 * <p>入口:
 * <ul>
 *   <li>{@link #selectAd(String, String, int)} 按 channel + code 查广告位</li>
 *   <li>{@link #selectUnitedAd(String, int)} 联合广告位</li>
 *   <li>{@link #selectBackupAd(int)} / {@link #selectPlatformBackup(int, String)} 平台兜底</li>
 * </ul>
 *
 * <p>视频次数走 {@link MMKV}(getVideoCount)；轮询位置与 newPriority 位置走 {@link AdConfigCache}。
 */
public class AdConfigLookup {

    private static final List<String> priorityKeys = Arrays.asList("b1", "b2", "b3", "b4", "b5");

    // ─────────────────────────────────────────────────────────────
    // 主入口
    // ─────────────────────────────────────────────────────────────

    /**
     * 按 code 查广告位，再按渠道取广告 id；没有广告位时走平台配置。
     * @param code 广告位代码
     * @param channel 渠道
     * @param type 广告类型
     * @return 找不到时返回 null
     */
    public static AdConfig selectAd(String code, String channel, int type) {
        // Every lookup below reads the global config, so a missing config short-circuits to null
        // before any position or platform list is touched.
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return null;
        }
        AdConfigResponse.PositionBean positionBean =
                findPositionByCode(AdSdkManager.getInstance().getAdConfig().getPosition(), code);

        // A matched position never falls back to the platform list: if the requested channel has
        // no id there, selectFromPositionChannel returns null and that null is the result.
        if (positionBean != null) {
            return selectFromPositionChannel(positionBean, channel, type);
        } else {
            return selectPlatformAd(channel, type);
        }
    }

    /**
     * Returns the position's style value for the channel with a percentage chance given by the
     * channel's companion value, or 0 when the config, the position, the channel or the roll does
     * not allow it.
     */
    public static int getOriginalityStyle(String code, String channel) {
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return 0;
        }
        AdConfigResponse.PositionBean positionBean = findPositionByCode(
                AdSdkManager.getInstance().getAdConfig().getPosition(), code);

        int openVideoStyle = 0;
        int openVideo = 0;

        if (positionBean != null) {
            if (channel != null) {
                if (channel.equals("csj")) {
                    openVideoStyle = positionBean.getOriginalities().getCsjStyle();
                    openVideo = positionBean.getOriginalities().getCsj();
                } else if (channel.equals("gdt")) {
                    openVideoStyle = positionBean.getOriginalities().getGdtStyle();
                    openVideo = positionBean.getOriginalities().getGdt();
                } else if (channel.equals("dk")) {
                    openVideoStyle = positionBean.getOriginalities().getDkStyle();
                    openVideo = positionBean.getOriginalities().getDk();
                } else if (channel.equals("official")) {
                    openVideoStyle = positionBean.getOriginalities().getOfficialStyle();
                    openVideo = positionBean.getOriginalities().getOfficial();
                } else if (channel.equals("to")) {
                    openVideoStyle = positionBean.getOriginalities().getToStyle();
                    openVideo = positionBean.getOriginalities().getTo();
                } else if (channel.equals("ks")) {
                    openVideoStyle = positionBean.getOriginalities().getKsStyle();
                    openVideo = positionBean.getOriginalities().getKs();
                } else if (channel.equals("ow")) {
                    openVideoStyle = positionBean.getOriginalities().getOwStyle();
                    openVideo = positionBean.getOriginalities().getOw();
                }
                // The roll takes an integer from 0 to 99, and the style is returned when the roll
                // is below openVideo. For example, with openVideo 30, rolls 0 to 29 succeed, which
                // is a 30% chance. Any value of 100 or more always succeeds. An unknown channel
                // leaves openVideo at 0 and always yields 0.
                if (openVideo > 0) {
                    int random = (int) (Math.random() * 100);
                    if (openVideo > random) {
                        return openVideoStyle;
                    }
                }
            }
        }
        return 0;
    }

    /**
     * 联合广告位入口：有广告位时依次取 top_un、csj_un、priority2020；
     * 没有广告位时按全局 top_unEnable / csj_unEnable 取平台配置，再按 priority 兜底。
     * @return 广告位，找不到时返回 null
     */
    public static AdConfig selectUnitedAd(String code, int type) {
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return null;
        }

        AdConfigResponse.PositionBean positionBean =
                findPositionByCode(AdSdkManager.getInstance().getAdConfig().getPosition(), code);

        // With a position, top_un wins over csj_un whenever its enable count is positive. If
        // buildUnitedAdConfig then finds a blank id, the null is returned as is, with no further
        // fallback.
        if (positionBean != null) {
            if (isPositionEnabled(type, "top_un")
                    && positionBean.getTop_unEnable() > 0) {
                return buildUnitedAdConfig(positionBean, "top_un");
            } else if (isPositionEnabled(type, "csj_un")
                    && positionBean.getCsj_unEnable() > 0) {
                return buildUnitedAdConfig(positionBean, "csj_un");
            } else {
                return selectByPriority2020(positionBean, type);
            }
        } else {
            AdConfig adConfig = null;

            if (AdSdkManager.getInstance().getAdConfig() != null) {
                // This is an if/else-if, so the global csj_unEnable is only consulted when
                // top_unEnable is absent. A present but disabled top_unEnable skips csj_un
                // entirely and goes straight to the backup lookup.
                if (AdSdkManager.getInstance().getAdConfig().getTop_unEnable() != null) {
                    if (isPositionEnabled(type, "top_un")) {
                        AdConfigResponse.UnitedEnable unitedEnable =
                                AdSdkManager.getInstance().getAdConfig().getTop_unEnable();
                        if (isEnabledForType(type, unitedEnable)) {
                            adConfig = selectPlatformBackup(type, "top_un");
                        }
                    }
                } else if (AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null) {
                    if (isPositionEnabled(type, "csj_un")) {
                        AdConfigResponse.UnitedEnable csj_un =
                                AdSdkManager.getInstance().getAdConfig().getCsj_unEnable();
                        if (isEnabledForType(type, csj_un)) {
                            adConfig = selectPlatformBackup(type, "csj_un");
                        }
                    }
                }
            }
            // Any miss in the global united settings, whether disabled for this type or no
            // platform entry with a non-blank id, ends in the "backup" platform lookup.
            if (adConfig == null) {
                adConfig = selectBackupAd(type);
            }

            return adConfig;
        }
    }

    private static boolean isPositionEnabled(int type, String positionCode) {
        return true;
    }

    /**
     * Maps ad type codes 0–5 and 7 to the matching enable count of the united settings. A type
     * counts as enabled only when that count is positive. Type 6 and any other code are never
     * enabled.
     */
    private static boolean isEnabledForType(int type, AdConfigResponse.UnitedEnable unitedEnable) {
        switch (type) {
            case 0:
                return unitedEnable.getFeedEnable() > 0;
            case 1:
                return unitedEnable.getSplashEnable() > 0;
            case 2:
                return unitedEnable.getBannerEnable() > 0;
            case 3:
                return unitedEnable.getInteractionEnable() > 0;
            case 4:
                return unitedEnable.getRewardEnable() > 0;
            case 5:
                return unitedEnable.getFullscreenEnable() > 0;
            case 7:
                return unitedEnable.getInteractionfullEnable() > 0;
            default:
                return false;
        }
    }

    /**
     * 从 top_un / csj_un 联合广告位构造一个 AdConfig。
     *
     * @param position 广告位配置
     * @param channel  广告位key：top_un / csj_un
     * @return AdConfig（没有广告位时返回 null）
     */
    public static AdConfig buildUnitedAdConfig(AdConfigResponse.PositionBean position, String channel) {
        // Only the top_un and csj_un keys select an id; any other key leaves adId null and the
        // method returns null. The render type is always 0 for united configs.
        if (AppUtils.isBlank(channel)) return null;

        String adId = null;
        if (channel.equals("top_un")) {
            adId = position.getTop_un();
        } else if (channel.equals("csj_un")) {
            adId = position.getCsj_un();
        }

        if (!AppUtils.isBlank(adId)) {
            AdConfig adConfig = new AdConfig(adId, channel, 0);
            // Each board field is copied only when it is non-blank, so blank values keep whatever
            // default the AdConfig constructor sets.
            if (!AppUtils.isBlank(position.getBoardName())) {
                adConfig.setAdModuleName(position.getBoardName());
            }
            if (!AppUtils.isBlank(position.getBoardToken())) {
                adConfig.setAdModule(position.getBoardToken());
            }
            if (!AppUtils.isBlank(position.getDesc())) {
                adConfig.setDesc(position.getDesc());
            }
            return adConfig;
        }
        return null;
    }


    /**
     * Picks a channel by weight from the position's priority2020 weights and resolves its id from
     * the position. A missing priority2020 falls through to the per-type priority list of the
     * global config.
     */
    private static AdConfig selectByPriority2020(AdConfigResponse.PositionBean positionBean, int type) {
        AdConfig adConfig;
        String channel = null;

        AdConfigResponse.PriorityBean priority2020 = positionBean.getPriority2020();
        int renderType = 0;
        if (priority2020 != null) {
            HashMap<String, String> priorityMap = buildPriorityMap(priority2020);
            // An empty weight map makes pickWeighted return null. With a null channel, no branch
            // below sets an id, and selectPlatformAd then finds no platform matching null.
            channel = pickWeighted(priorityMap);

            String adId = null;
            // dk and to have no branch here, so for them adId stays null and renderType stays 0.
            if (channel != null) {
                if (channel.equals("csj")) {
                    adId = resolveAdId(channel, positionBean.getCsj(), type);
                    renderType = positionBean.getCsjRenderType();

                } else if (channel.equals("gdt")) {
                    adId = resolveAdId(channel, positionBean.getGdt(), type);
                    renderType = positionBean.getGdtRenderType();

                } else if (channel.equals("official")) {
                    adId = resolveAdId(channel, positionBean.getOfficial(), type);
                    renderType = positionBean.getOfficialRenderType();

                } else if (channel.equals("ks")) {
                    adId = resolveAdId(channel, positionBean.getKs(), type);
                    renderType = positionBean.getKsRenderType();

                } else if (channel.equals("ow")) {
                    adId = resolveAdId(channel, positionBean.getOw(), type);
                    renderType = positionBean.getOwRenderType();
                }
            }

            // dk and to are built directly even with a null id, without the platform fallback the
            // other channels get when their position id is blank.
            if (channel != null && (channel.equals("dk") || channel.equals("to"))) {
                adConfig = new AdConfig(adId, channel, renderType);
            } else {
                if (adId == null) {
                    adConfig = selectPlatformAd(channel, type);
                } else {
                    adConfig = new AdConfig(adId, channel, renderType);
                }
            }
        } else {
            adConfig = selectBackupPriority(type);
        }

        // The outer check gates all three fields on boardName. A position with a blank boardName
        // but a set boardToken or desc copies neither of them. This differs from
        // buildUnitedAdConfig and selectFromPositionChannel, which check each field on its own.
        if (!AppUtils.isBlank(positionBean.getBoardName()) && adConfig != null) {
            if (!AppUtils.isBlank(positionBean.getBoardName())) {
                adConfig.setAdModuleName(positionBean.getBoardName());
            }
            if (!AppUtils.isBlank(positionBean.getBoardToken())) {
                adConfig.setAdModule(positionBean.getBoardToken());
            }
            if (!AppUtils.isBlank(positionBean.getDesc())) {
                adConfig.setDesc(positionBean.getDesc());
            }
        }

        return adConfig;
    }

    /**
     * Only types 4 and 5 are counted, under keys such as "video_count_4". A stored negative value
     * is written back unchanged rather than incremented.
     */
    public static void incrementVideoCount(int type) {
        if (type == 5 || type == 4) {
            String key = "video_count_" + type;
            int videoCount = getVideoCount(type);
            if (videoCount >= 0) {
                videoCount += 1;
            }
            MMKV.defaultMMKV().encode(key, videoCount);
        }
    }

    /**
     * markShown, markAdType and recordShown all increment the same type 4/5 video counter.
     */
    public static void markShown(int type) {
        incrementVideoCount(type);
    }

    public static void markAdType(int type) {
        incrementVideoCount(type);
    }

    public static void recordShown(int type) {
        incrementVideoCount(type);
    }

    /** An ad of this channel and type was shown: the next lookup serves the next id of a comma-separated list. */
    public static void refreshChannel(String channel, int type) {
        // The counter key combines channel and type but not the position code. A show on one
        // position therefore advances the rotation for every position using that channel and type.
        incrementShowCount(channel, type);
    }

    /**
     * 查询视频个数
     * @param type 广告类型，只有 4 / 5 计数
     * @return -1:不符合条件  0-无穷：次数
     */
    public static int getVideoCount(int type) {
        // Reads the same MMKV key that incrementVideoCount writes. Types other than 4 and 5 return
        // -1 without touching storage.
        if (type == 5 || type == 4) {
            String key = "video_count_" + type;
            return MMKV.defaultMMKV().decodeInt(key);
        } else {
            return -1;
        }
    }

    /**
     * Assumes the global config is non-null. Its only caller is reached after selectUnitedAd has
     * checked that.
     */
    private static AdConfig selectBackupPriority(int type) {
        AdConfig adConfig = null;
        String newChannel;
        AdConfigResponse.PriorityBean priority = findPriorityByType(AdSdkManager.getInstance().getAdConfig().getPriority(), type);

        if (priority != null) {
            // The fixed newPriority sequence is consumed first, one entry per call. Once it is
            // exhausted or yields an unmapped code, the weighted draw over the type's priority
            // weights is used for this call.
            newChannel = nextNewPriority(priority, "type" + type);
            if (newChannel == null) {
                HashMap<String, String> priorityMap = buildPriorityMap(priority);
                newChannel = pickWeighted(priorityMap);
            }
            if (newChannel != null) {
                // selectPlatformAd resolves the chosen channel's id for this type from the
                // platform list, so the result is null if that channel has no platform entry.
                if (!newChannel.equals("")) {
                    adConfig = selectPlatformAd(newChannel, type);
                }
            }
        }

        return adConfig;
    }

    /**
     * The AdConfigCache counter under key such as "type4" indexes into newPriority and is advanced
     * after each read; nothing here resets it. For example, with newPriority [2, 3], the first
     * call returns "csj", the second "gdt", and every later call returns null.
     */
    private static String nextNewPriority(AdConfigResponse.PriorityBean priority, String key) {
        String channel = null;
        if (priority.getNewPriority() != null) {
            if (priority.getNewPriority().length > 0) {
                int len = priority.getNewPriority().length;
                int count = AdConfigCache.getInt(key);
                if (count < len) {
                    // The counter advances even when the code maps to null, so an unknown code
                    // uses up its slot in the sequence.
                    channel = priorityTypeToChannel(priority.getNewPriority()[count]);
                    AdConfigCache.putInt(key, ++count);
                }
            }
        }
        return channel;
    }

    /**
     * Returns the first priority entry whose type equals the requested type, or null when none
     * matches or the list is null or empty.
     */
    private static AdConfigResponse.PriorityBean findPriorityByType(List<AdConfigResponse.PriorityBean> priority, int type) {
        if (priority != null && priority.size() > 0) {
            for (AdConfigResponse.PriorityBean priorityBean : priority) {
                if (priorityBean.getType() == type) {
                    return priorityBean;
                }
            }
        }
        return null;
    }

    /**
     * Translates a numeric newPriority code into the channel key used everywhere else. Codes
     * without a case map to null.
     */
    private static String priorityTypeToChannel(int pty) {
        switch (pty) {
            case 1:
                return "official";
            case 2:
                return "csj";
            case 3:
                return "gdt";
            case 4:
                return "dk";
            case 5:
                return "to";
            case 8:
                return "ks";
            case 10:
                return "ow";
            default:
                return null;
        }
    }

    /**
     * Builds channel to weight-string entries for pickWeighted. If any weight is positive, only
     * the positive channels are kept, with their own weights. For example, csj=3, gdt=0, ks=1
     * gives {csj:3, ks:1}. If none is positive, every channel with weight 0 gets an equal weight
     * of 10, and negative ones are dropped.
     */
    private static HashMap<String, String> buildPriorityMap(AdConfigResponse.PriorityBean priorityB) {
        HashMap<String, String> map = new HashMap<>();

        if (priorityB.getCsj() > 0 || priorityB.getGdt() > 0 || priorityB.getDk() > 0 || priorityB.getOfficial() > 0
                || priorityB.getTo() > 0 || priorityB.getKs() > 0 || priorityB.getOw() > 0) {
            if (priorityB.getCsj() > 0) {
                map.put("csj", "" + priorityB.getCsj());
            }
            if (priorityB.getGdt() > 0) {
                map.put("gdt", "" + priorityB.getGdt());
            }
            if (priorityB.getDk() > 0) {
                map.put("dk", "" + priorityB.getDk());
            }
            if (priorityB.getOfficial() > 0) {
                map.put("official", "" + priorityB.getOfficial());
            }
            if (priorityB.getTo() > 0) {
                map.put("to", "" + priorityB.getTo());
            }
            if (priorityB.getKs() > 0) {
                map.put("ks", "" + priorityB.getKs());
            }
            if (priorityB.getOw() > 0) {
                map.put("ow", "" + priorityB.getOw());
            }
        } else {
            if (priorityB.getCsj() >= 0) {
                map.put("csj", "" + 10);
            }
            if (priorityB.getGdt() >= 0) {
                map.put("gdt", "" + 10);
            }
            if (priorityB.getDk() >= 0) {
                map.put("dk", "" + 10);
            }
            if (priorityB.getOfficial() >= 0) {
                map.put("official", "" + 10);
            }
            if (priorityB.getTo() >= 0) {
                map.put("to", "" + 10);
            }
            if (priorityB.getKs() >= 0) {
                map.put("ks", "" + 10);
            }
            if (priorityB.getOw() >= 0) {
                map.put("ow", "" + 10);
            }
        }
        return map;
    }

    /**
     * Serves only type 0 requests for positions whose own type is also 0, always through the
     * csj_un key. Any other combination, a missing config or an unknown code returns null.
     */
    public static AdConfig selectCsjUnited(String code, int type) {
        if (type != 0) {
            return null;
        }

        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return null;
        }

        AdConfigResponse.PositionBean positionBean = findPositionByCode(AdSdkManager.getInstance().getAdConfig().getPosition(), code);

        if (positionBean != null) {
            if (positionBean.getType() == 0) {
                return buildUnitedAdConfig(positionBean, "csj_un");
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * The channel must be non-null, since it is compared with equals directly. dk resolves an id
     * but keeps render type 0. An unrecognised channel, or a blank id for the channel, returns
     * null.
     */
    private static AdConfig selectFromPositionChannel(AdConfigResponse.PositionBean positionBean, String channel, int type) {
        String adId = null;
        int renderType = 0;
        if (channel.equals("csj")) {
            adId = resolveAdId(channel, positionBean.getCsj(), type);
            renderType = positionBean.getCsjRenderType();

        } else if (channel.equals("gdt")) {
            adId = resolveAdId(channel, positionBean.getGdt(), type);
            renderType = positionBean.getGdtRenderType();

        } else if (channel.equals("dk")) {
            adId = resolveAdId(channel, positionBean.getDk(), type);

        } else if (channel.equals("official")) {
            adId = resolveAdId(channel, positionBean.getOfficial(), type);
            renderType = positionBean.getOfficialRenderType();

        } else if (channel.equals("ks")) {
            adId = resolveAdId(channel, positionBean.getKs(), type);
            renderType = positionBean.getKsRenderType();

        } else if (channel.equals("ow")) {
            adId = resolveAdId(channel, positionBean.getOw(), type);
            renderType = positionBean.getOwRenderType();
        }

        AdConfig adConfig = null;
        if (adId != null) {
            adConfig = new AdConfig(adId, channel, renderType);
            if (!AppUtils.isBlank(positionBean.getBoardName())) {
                adConfig.setAdModuleName(positionBean.getBoardName());
            }
            if (!AppUtils.isBlank(positionBean.getBoardToken())) {
                adConfig.setAdModule(positionBean.getBoardToken());
            }
            if (!AppUtils.isBlank(positionBean.getDesc())) {
                adConfig.setDesc(positionBean.getDesc());
            }
        }
        return adConfig;
    }

    /**
     * Returns the id of the first platform entry whose channel matches, or null when the config,
     * the platform list or a match is missing.
     */
    public static String getPlatformId(String channel) {
        String id = null;
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            if (AdSdkManager.getInstance().getAdConfig().getPlatform() != null) {
                if (AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
                    List<AdConfigResponse.PlatformBean> platforms = AdSdkManager.getInstance().getAdConfig().getPlatform();
                    for (AdConfigResponse.PlatformBean platform : platforms) {
                        if (platform.getChannel().equals(channel)) {
                            id = platform.getId();
                            break;
                        }
                    }
                }
            }
        }
        return id;
    }

    /**
     * Uses the first platform entry whose channel matches. It then picks the id field and render
     * type for the ad type, running the id through resolveAdId so comma-separated ids rotate. Type
     * 6 and unknown types leave the result null.
     */
    private static AdConfig selectPlatformAd(String channel, int type) {
        AdConfig adConfig = null;

        // There is no null check on the config here. Callers reach this only after selectAd or
        // selectUnitedAd has checked it.
        List<AdConfigResponse.PlatformBean> platforms = AdSdkManager.getInstance().getAdConfig().getPlatform();
        if (platforms != null) {
            if (platforms.size() > 0) {
                AdConfigResponse.PlatformBean platformBean = null;
                for (AdConfigResponse.PlatformBean platform : platforms) {
                    if (platform.getChannel().equals(channel)) {
                        platformBean = platform;
                        break;
                    }
                }

                if (platformBean != null) {
                    switch (type) {
                        case 0:
                            adConfig = new AdConfig(resolveAdId(channel, platformBean.getFeed(), type), channel, platformBean.getFeedRenderType());
                            break;
                        case 1:
                            adConfig = new AdConfig(resolveAdId(channel, platformBean.getSplash(), type), channel, platformBean.getSplashRenderType());
                            break;
                        case 2:
                            adConfig = new AdConfig(resolveAdId(channel, platformBean.getBanner(), type), channel, platformBean.getBannerRenderType());
                            break;
                        case 3:
                            adConfig = new AdConfig(resolveAdId(channel, platformBean.getInteraction(), type), channel, platformBean.getInteractionRenderType());
                            break;
                        case 4:
                            adConfig = new AdConfig(resolveAdId(channel, platformBean.getReward(), type), channel, platformBean.getRewardRenderType());
                            break;
                        case 5:
                            adConfig = new AdConfig(resolveAdId(channel, platformBean.getFullscreen(), type), channel, platformBean.getFullscreenRenderType());
                            break;
                        case 7:
                            adConfig = new AdConfig(resolveAdId(channel, platformBean.getInteractionfull(), type), channel, platformBean.getInteractionfullRenderType());
                            break;
                    }
                }

            }
        }
        return adConfig;
    }

    /**
     * Looks up the platform entry whose channel is "backup" but labels the result with channel
     * "top_un". The id rotation therefore uses the top_un counter for this type. The source is set
     * to "backup" so callers can tell this fallback apart.
     */
    public static AdConfig selectBackupAd(int type) {
        AdConfig adConfig = null;

        AdConfigResponse.AdConfigModel updateAdConfig = AdSdkManager.getInstance().getAdConfig();
        if (updateAdConfig != null) {
            List<AdConfigResponse.PlatformBean> platforms = updateAdConfig.getPlatform();
            if (platforms != null && !platforms.isEmpty()) {
                AdConfigResponse.PlatformBean platformBean = null;
                for (AdConfigResponse.PlatformBean platform : platforms) {
                    if ("backup".equals(platform.getChannel())) {
                        platformBean = platform;
                        break;
                    }
                }

                if (platformBean != null) {
                    if (type == 0) {
                        adConfig = new AdConfig(resolveAdId("top_un", platformBean.getFeed(), type), "top_un", platformBean.getFeedRenderType());
                    } else if (type == 1) {
                        adConfig = new AdConfig(resolveAdId("top_un", platformBean.getSplash(), type), "top_un", platformBean.getSplashRenderType());
                    } else if (type == 2) {
                        adConfig = new AdConfig(resolveAdId("top_un", platformBean.getBanner(), type), "top_un", platformBean.getBannerRenderType());
                    } else if (type == 3) {
                        adConfig = new AdConfig(resolveAdId("top_un", platformBean.getInteraction(), type), "top_un", platformBean.getInteractionRenderType());
                    } else if (type == 4) {
                        adConfig = new AdConfig(resolveAdId("top_un", platformBean.getReward(), type), "top_un", platformBean.getRewardRenderType());
                    } else if (type == 5) {
                        adConfig = new AdConfig(resolveAdId("top_un", platformBean.getFullscreen(), type), "top_un", platformBean.getFullscreenRenderType());
                    } else if (type == 7) {
                        adConfig = new AdConfig(resolveAdId("top_un", platformBean.getInteractionfull(), type), "top_un", platformBean.getInteractionfullRenderType());
                    }
                }
            }
        }

        // A source is set only on a built config. A missing backup entry or an unsupported type
        // returns null unchanged.
        if (adConfig != null) {
            adConfig.setSource("backup");
        }

        return adConfig;
    }

    /**
     * Unlike selectPlatformAd, the id is used as written, with no comma-list rotation, and the
     * render type is always 0. A blank id for the type gives null.
     */
    public static AdConfig selectPlatformBackup(int type, String channel) {
        AdConfigResponse.PlatformBean platformBean = null;

        AdConfigResponse.AdConfigModel updateAdConfig = AdSdkManager.getInstance().getAdConfig();
        if (updateAdConfig != null) {
            if (AdSdkManager.getInstance().getAdConfig().getPlatform() != null) {
                if (AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
                    List<AdConfigResponse.PlatformBean> platforms = AdSdkManager.getInstance().getAdConfig().getPlatform();
                    for (AdConfigResponse.PlatformBean platform : platforms) {
                        if (platform.getChannel().equals(channel)) {
                            platformBean = platform;
                            break;
                        }
                    }
                }
            }
        }

        AdConfig adConfig = null;
        if (platformBean != null) {
            if (type == 4) {
                if (!AppUtils.isBlank(platformBean.getReward())) {
                    adConfig = new AdConfig(platformBean.getReward(), channel, 0);
                }
            } else if (type == 0) {
                if (!AppUtils.isBlank(platformBean.getFeed())) {
                    adConfig = new AdConfig(platformBean.getFeed(), channel, 0);
                }
            } else if (type == 3) {
                if (!AppUtils.isBlank(platformBean.getInteraction())) {
                    adConfig = new AdConfig(platformBean.getInteraction(), channel, 0);
                }
            } else if (type == 5) {
                if (!AppUtils.isBlank(platformBean.getFullscreen())) {
                    adConfig = new AdConfig(platformBean.getFullscreen(), channel, 0);
                }
            } else if (type == 1) {
                if (!AppUtils.isBlank(platformBean.getSplash())) {
                    adConfig = new AdConfig(platformBean.getSplash(), channel, 0);
                }
            } else if (type == 2) {
                if (!AppUtils.isBlank(platformBean.getBanner())) {
                    adConfig = new AdConfig(platformBean.getBanner(), channel, 0);
                }
            } else if (type == 7) {
                if (!AppUtils.isBlank(platformBean.getInteractionfull())) {
                    adConfig = new AdConfig(platformBean.getInteractionfull(), channel, 0);
                }
            }
        }
        return adConfig;
    }

    /**
     * Picks uniformly among the platform entries whose channel is csj, ks or gdt, excluding the
     * given channel. A blank exclusion or no eligible entry returns null.
     */
    public static String getRandomChannel(String exceptChannel) {
        if (AppUtils.isBlank(exceptChannel)) {
            return null;
        }
        List<String> channels = listChannels(exceptChannel);
        if (channels.size() == 0) {
            return null;
        }
        return pickRandom(channels);
    }

    // 每个渠道按权重放入 (权重 + 1) 次，再随机取一个
    public static String pickWeighted(Map<String, String> channel) {
        // Each key appears weight + 1 times, so a weight of 0 still has one chance. For example,
        // {csj:3, ks:1} fills csj 4 times and ks 2 times, giving csj a 4 in 6 chance. Values must
        // parse as integers.
        List<String> choice;
        String newChannel = null;

        if (channel.size() > 0) {
            Set<String> keys = channel.keySet();
            String key;
            choice = new ArrayList<>();

            Iterator<String> it = keys.iterator();
            while (it.hasNext()) {
                key = it.next();
                int count = Integer.valueOf(channel.get(key));
                for (int i = 0; i <= count; i++) {
                    choice.add(key);
                }
            }

            Random random = new Random();
            int num = random.nextInt(choice.size());
            newChannel = choice.get(num);
        }
        return newChannel;
    }

    /**
     * Platform entries are not deduplicated, so a channel listed twice in the platform list is
     * twice as likely to be picked.
     */
    private static List<String> listChannels(String exceptChannel) {
        List<String> channels = new ArrayList<>();
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            if (AdSdkManager.getInstance().getAdConfig().getPlatform() != null) {
                if (AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
                    List<AdConfigResponse.PlatformBean> platforms = AdSdkManager.getInstance().getAdConfig().getPlatform();
                    for (AdConfigResponse.PlatformBean platform : platforms) {
                        if (platform.getChannel().equals(exceptChannel)) {
                            continue;
                        }
                        if (platform.getChannel().equals("csj") || platform.getChannel().equals("ks") || platform.getChannel().equals("gdt")) {
                            channels.add(platform.getChannel());
                        }
                    }
                }
            }
        }
        return channels;
    }

    /**
     * Callers pass a non-empty list. nextInt returns a value below the size, so the range check
     * always holds.
     */
    private static String pickRandom(List<String> channel) {
        if (channel.size() == 1) {
            return channel.get(0);
        }

        Random random = new Random();
        int num = random.nextInt(channel.size());
        if (num < channel.size()) {
            return channel.get(num);
        }
        return null;
    }

    // 逗号分隔的多个 id 按展示次数依次取，超出时取最后一个
    private static String resolveAdId(String channel, String source, int type) {
        // A single id without a comma is returned as is and ignores the counter. For example,
        // "a,b,c" with show count 1 returns "b", and with show count 5 returns "c". A negative
        // count is treated as 0.
        if (AppUtils.isBlank(source)) return null;
        if (!source.contains(",")) {
            return source;
        }

        // String.split drops trailing empty strings, so "a,b," yields two ids, not three.
        List<String> ids = Arrays.asList(source.split(","));
        if (ids != null && ids.size() > 0) {
            int pos = getShowCount(channel, type);
            if (pos < 0) {
                pos = 0;
            }
            if (pos >= ids.size()) {
                return ids.get(ids.size() - 1);
            } else {
                return ids.get(pos);
            }
        } else {
            return null;
        }
    }

    /**
     * The first argument is the channel key in every call here. Keys look like "opr_csj4". A blank
     * channel reads as 0 without touching the cache.
     */
    private static int getShowCount(String position, int type) {
        if (AppUtils.isBlank(position)) return 0;
        String key = "opr_" + position + type;
        return AdConfigCache.getInt(key);
    }

    /**
     * A negative stored count restarts from 0, so the next rotation after it serves the second id
     * of the list.
     */
    private static void incrementShowCount(String position, int type) {
        String key = "opr_" + position + type;
        int count = getShowCount(position, type);
        if (count < 0) {
            count = 0;
        }

        count++;

        AdConfigCache.putInt(key, count);
    }

    /**
     * Returns the first position whose code equals the requested code. Each position's code must
     * be non-null, since equals is called on it. A null or empty list returns null.
     */
    private static AdConfigResponse.PositionBean findPositionByCode(List<AdConfigResponse.PositionBean> positions, String code) {
        AdConfigResponse.PositionBean positionBean = null;
        if (positions != null && positions.size() > 0) {
            for (AdConfigResponse.PositionBean position : positions) {
                if (position.getCode().equals(code)) {
                    positionBean = position;
                    break;
                }
            }
        }

        return positionBean;
    }

}
