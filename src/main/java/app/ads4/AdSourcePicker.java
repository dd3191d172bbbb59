/*
 * Selects which ad network and ad unit id to use for a given ad position code and numeric ad type,
 * driven by the config model that AppConfig.AdSdkManager returns. pickAd is the main entry and
 * tries four things in order: a "backup" platform when switchTo is 1, the position's own
 * top_un/csj_un unit ids, that position's priority2020 weights, and finally the global priority
 * entry for the type. Channel names such as "csj", "gdt", "dk", "official", "to", "ks" and "ow"
 * are plain strings, and they select both a weight and the matching id field. Comma-separated id
 * lists are indexed by a per-channel, per-type counter kept in AdIndexTime, and the playback
 * counts for types 4 and 5 are persisted in the default MMKV instance. The logMark, logFlag and
 * logTag calls return constants and have no effect on any result.
 */
package app.ads4;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import ad.config.model.AdConfig;
import ad.config.model.AdConfigResponse;
import app.adinit.AdSdkManager;
import app.ads.AppUtils;

/**
 * All members are static and keep no fields of their own, so the only state shared between calls
 * is the config object plus the counters stored in AdIndexTime and MMKV.
 */
public class AdSourcePicker {

    /**
     * Returns null when no config is loaded, or when every stage below yields nothing.
     * Position-level unit ids win over weighted picks. A position that is missing from the config
     * falls through to config-level unit switches and then to the global priority list.
     */
    public static AdConfig pickAd(String position, int type) {
        AdConfigResponse.AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfig();
        logMark("fhfrqmlfsj", -5128355148296816013L);
        if (adConfigModel == null)
            return null;
        logTag(4335457223558653722L, -467117440808178158L);
        // A backup platform overrides everything else only when switchTo equals exactly 1. If no
        // "backup" platform exists, or it has no entry for this type, selection carries on as
        // normal.
        if (adConfigModel.getSwitchTo() == 1) {
            AdConfig backup = pickBackupSource(type);
            if (backup != null) {
                logFlag(-860661842, true, 6584167405475914849L);
                // This replaces the "backup" label that pickBackupSource already set, so callers
                // see "switchTo" as the source for this path.
                backup.setSource("switchTo");
                return backup;
            }
        }
        logMark("fkqnlwocyw", -553083092411694634L);

        // The config is fetched again here rather than reusing adConfigModel. A null position code
        // matches nothing, which leads to the config-level branch.
        AdConfigResponse.PositionBean targetPosition = findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(), position);
        logFlag(1708791188, false, -5550785594424704074L);

        AdConfig source = null;

        if (targetPosition != null) {
            // isUnitEnabled returns true for every input, so in practice only the position's
            // top_un enable value decides this branch. top_un is checked before csj_un, so a
            // position with both enabled always yields top_un. buildUnSource may still return null
            // when the unit id is empty, and in that case no other stage is tried for this
            // position.
            if (isUnitEnabled(type, "top_un") && targetPosition.getTop_unEnable() > 0) {
                logMark("kbrj", -2530446396325530696L);
                source = buildUnSource(targetPosition, "top_un");
            } else if (isUnitEnabled(type, "csj_un") && targetPosition.getCsj_unEnable() > 0) {
                source = buildUnSource(targetPosition, "csj_un");
            } else {
                logFlag(-1800455138, false, 8773008184426924228L);
                // Neither unit switch is on for this position, so the pick falls to its
                // priority2020 weights or, without them, to the global priority list.
                source = pickByPriority(targetPosition, type);
            }
        } else {
            logFlag(238055583, true, -1854017076397084442L);
            // csj_un is considered only when the config has no top_un enable object at all. If
            // that object exists but this type is disabled in it, source stays null, and the
            // global priority list at the end decides.
            if (AdSdkManager.getInstance().getAdConfig() != null
                    && AdSdkManager.getInstance().getAdConfig().getTop_unEnable() != null) {
                if (isUnitEnabled(type, "top_un")) {
                    logMark("ndn", -3252724255461603916L);
                    if (isTypeEnabled(type, AdSdkManager.getInstance().getAdConfig().getTop_unEnable())) {
                        source = buildFallbackSource(type, "top_un");
                    }
                    logTag(-1705839641383942979L, -336957273204349045L);
                }
            } else {
                // This branch runs when getTop_unEnable() is null. The config itself is non-null
                // at this point because pickAd returned early otherwise.
                logFlag(-1651178396, false, 8721692731255049193L);
                if (AdSdkManager.getInstance().getAdConfig() != null
                        && AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null
                        && isUnitEnabled(type, "csj_un")) {
                    logFlag(-1611742718, true, 8629668348413994886L);
                    if (isTypeEnabled(type, AdSdkManager.getInstance().getAdConfig().getCsj_unEnable())) {
                        logTag(6270140947232281919L, 8834263368018753167L);
                        source = buildFallbackSource(type, "csj_un");
                    }
                }
            }
            logTag(-7178338981620206502L, -6239701454354635118L);
            // This is the last resort for a missing position. A unit source that was found above
            // is kept as it is.
            if (source == null)
                source = pickFromPriorities(type);
        }

        logMark("donlhjgukq", -8024836872387504653L);
        return source;
    }

    /**
     * Turns a priority bean into a channel-to-weight map of decimal strings for pickWeightedKey.
     * Positive weights are copied as they are. Example: csj=3, gdt=0, ks=2 gives {csj:"3",
     * ks:"2"}.
     */
    private static HashMap<String, String> buildWeightMap(AdConfigResponse.PriorityBean priorityBean) {
        HashMap<String, String> sources = new HashMap<>();
        logTag(2487669859903409507L, 8158815274146655609L);
        // 存在无效广告拉取策略
        if (priorityBean.getCsj() <= 0 && priorityBean.getGdt() <= 0 && priorityBean.getDk() <= 0
                && priorityBean.getOfficial() <= 0 && priorityBean.getTo() <= 0) {
            logMark("oicspac", 5274091555687457438L);
            // Every one of the seven weights is zero or negative. Channels whose weight is exactly
            // 0 each get an equal "10", and negative ones are left out. Example: all seven at 0
            // gives seven keys of "10"; all negative gives an empty map, and pickWeightedKey then
            // returns null.
            if (priorityBean.getKs() <= 0 && priorityBean.getOw() <= 0) {
                logFlag(-1538702920, false, -3137422224368857915L);
                // 都无效 等额排列
                if (priorityBean.getCsj() >= 0)
                    sources.put("csj", "10");
                if (priorityBean.getGdt() >= 0) {
                    logFlag(-779073107, true, 6010721038672951203L);
                    sources.put("gdt", "10");
                }
                if (priorityBean.getDk() >= 0)
                    sources.put("dk", "10");
                logFlag(679531086, true, 6450969914387046542L);
                if (priorityBean.getOfficial() >= 0)
                    sources.put("official", "10");
                if (priorityBean.getTo() >= 0) {
                    logMark("obvtqpvgit", 6382562814271913091L);
                    sources.put("to", "10");
                }
                if (priorityBean.getKs() >= 0)
                    sources.put("ks", "10");
                if (priorityBean.getOw() >= 0) {
                    logTag(-4757860511390972652L, -6190935067770916388L);
                    sources.put("ow", "10");
                }
                return sources;
            }
        }
        // Reached whenever at least one weight is positive. Zero and negative channels are
        // excluded, so they can never be picked.
        if (priorityBean.getCsj() > 0)
            sources.put("csj", priorityBean.getCsj() + "");
        if (priorityBean.getGdt() > 0) {
            logMark("ipatbl", -6489636701890622185L);
            sources.put("gdt", priorityBean.getGdt() + "");
        }
        if (priorityBean.getDk() > 0)
            sources.put("dk", priorityBean.getDk() + "");
        if (priorityBean.getOfficial() > 0)
            sources.put("official", priorityBean.getOfficial() + "");
        logTag(7667668812722975215L, 437278290781956747L);
        if (priorityBean.getTo() > 0)
            sources.put("to", priorityBean.getTo() + "");
        if (priorityBean.getKs() > 0) {
            logMark("xtpwwbd", 3808588781807468593L);
            sources.put("ks", priorityBean.getKs() + "");
        }
        if (priorityBean.getOw() > 0)
            sources.put("ow", priorityBean.getOw() + "");
        return sources;
    }

    /**
     * Returns the stored playback count for types 4 and 5 only. Every other type gets -1, and
     * incrementVideoCount treats that as "not tracked".
     */
    public static int getVideoCount(int type) {
        if (type == 5 || type == 4) {
            logTag(7227406539997683089L, -2820679236936896976L);
            String videoCountKey = "video_count_" + type;
            // The key is per type, for example "video_count_4". decodeInt without a default gives
            // 0 for a key that has never been written.
            return MMKV.defaultMMKV().decodeInt(videoCountKey);
        }
        return -1;
    }

    /**
     * Chooses a channel by the position's priority2020 weights and then looks up that channel's id
     * list on the position. When there is no id, the channel's platform entry is used instead.
     * Board name, token and description from the position are copied onto the result only when a
     * board name is set.
     */
    private static AdConfig pickByPriority(AdConfigResponse.PositionBean targetPosition, int type) {
        logFlag(429857908, false, 135461064889469363L);
        AdConfig source = null;

        logMark("xyyysawao", 414192471767237038L);
        // When the position has no priority2020 bean, the whole choice falls to the global
        // priority list for the type.
        AdConfigResponse.PriorityBean priorityBean = targetPosition.getPriority2020();

        if (priorityBean != null) {
            HashMap<String, String> weightMap = buildWeightMap(priorityBean);

            logMark("wykw", 5634245196465016508L);
            String sourceTag = pickWeightedKey(weightMap);
            String sourceId = null;
            int renderType = 0;
            if (sourceTag != null) {
                if (sourceTag.equals("csj")) {
                    logMark("fgbvdv", -7131780644813705382L);
                    sourceId = pickIdForChannel(sourceTag, targetPosition.getCsj(), type);
                    renderType = targetPosition.getCsjRenderType();
                } else if (sourceTag.equals("gdt")) {
                    sourceId = pickIdForChannel(sourceTag, targetPosition.getGdt(), type);
                    logMark("cdfb", -6768630834057735716L);
                    renderType = targetPosition.getGdtRenderType();
                } else if (sourceTag.equals("official")) {
                    renderType = targetPosition.getOfficialRenderType();
                    sourceId = pickIdForChannel(sourceTag, targetPosition.getOfficial(), type);
                } else if (sourceTag.equals("ks")) {
                    renderType = targetPosition.getKsRenderType();
                    sourceId = pickIdForChannel(sourceTag, targetPosition.getKs(), type);
                } else {
                    logFlag(-1002789844, true, 3681770430168287602L);
                    if (sourceTag.equals("ow")) {
                        renderType = targetPosition.getOwRenderType();
                        sourceId = pickIdForChannel(sourceTag, targetPosition.getOw(), type);
                    }
                }
            }
            logFlag(-163796362, false, 4436859556663070697L);
            // "dk" and "to" have no id branch above, so they are built with a null sourceId and
            // render type 0, without looking at platforms. pickWeightedKey returns null only for
            // an empty map, and then sourceTag is null and createSourceForChannel is called with a
            // null channel.
            if (sourceTag != null && (sourceTag.equals("dk") || sourceTag.equals("to"))) {
                source = new AdConfig(sourceId, sourceTag, renderType);
            } else {
                logFlag(654268561, true, 3227214008398448441L);
                // The position lists no usable id for the chosen channel, so the id and render
                // type come from the platform whose channel name matches.
                if (sourceId == null) {
                    source = createSourceForChannel(sourceTag, type);
                } else
                    source = new AdConfig(sourceId, sourceTag, renderType);
            }
            logTag(4145539732921194143L, -5340842321998158452L);
        } else {
            source = pickFromPriorities(type);
        }

        logTag(1504075684210664775L, 6215347889432247330L);

        // The inner board-name check repeats the outer one. Token and description are applied only
        // after a board name is present, so a position with a token but no board name leaves the
        // result unlabelled.
        if (!AppUtils.isNullOrEmpty(targetPosition.getBoardName()) && source != null) {
            if (!AppUtils.isNullOrEmpty(targetPosition.getBoardName())) {
                logTag(6203764699419519608L, -1579150838830720086L);
                source.setAdModuleName(targetPosition.getBoardName());
            }
            if (!AppUtils.isNullOrEmpty(targetPosition.getBoardToken())) {
                logTag(-8687202590368295673L, 2698475967511604473L);
                source.setAdModule(targetPosition.getBoardToken());
            }
            if (!AppUtils.isNullOrEmpty(targetPosition.getDesc())) {
                logTag(-4745401936129214351L, 8376446715945804542L);
                source.setDesc(targetPosition.getDesc());
            }
        }
        logFlag(974897929, true, 2295518764126471181L);

        return source;
    }

    /**
     * Adds one to the stored count for types 4 and 5 and ignores every other type. Example: a
     * stored 2 becomes 3.
     */
    public static void incrementVideoCount(int type) {
        if (type == 5 || type == 4) {
            logFlag(1979053548, false, 5721755060430151441L);
            String videoCountKey = "video_count_" + type;
            int countThis = getVideoCount(type);
            logTag(62013924892186257L, 2976592978515161176L);
            // A negative stored value is written back unchanged instead of being incremented.
            // getVideoCount itself never produces -1 for these two types.
            if (countThis >= 0) {
                countThis = countThis + 1;
            }
            logTag(-1213932259739398514L, 923874569239450638L);
            MMKV.defaultMMKV().encode(videoCountKey, countThis);
        }
    }

    /**
     * Reads the rotation counter that pickIdForChannel uses to step through a comma-separated id
     * list. A null or empty channel name always gives 0.
     */
    private static int getOprCount(String sp, int type) {
        if (AppUtils.isNullOrEmpty(sp)) {
            logFlag(761233843, false, 8797812568018319544L);
            return 0;
        }
        // The key joins channel and type with no separator, for example "opr_csj4" for channel
        // "csj" and type 4.
        String key = "opr_" + sp + type;
        logMark("wxudeca", 4176021903789854337L);
        return AdIndexTime.getInt(key);
    }

    /**
     * Like the id part of pickByPriority, but the channel is given by the caller and no weights
     * are involved. "dk" gets an id but keeps render type 0. An unknown channel, or an empty id
     * list, returns null with no fallback to platform entries.
     */
    private static AdConfig buildSourceForChannel(AdConfigResponse.PositionBean targetPosition, String source, int type) {
        logFlag(-71772539, false, 8062413070114631616L);

        String adId = null;
        int renderType = 0;
        if (source.equals("csj")) {
            adId = pickIdForChannel(source, targetPosition.getCsj(), type);
            logTag(7616896170576443731L, 8299747862957585263L);
            renderType = targetPosition.getCsjRenderType();
        } else if (source.equals("gdt")) {
            adId = pickIdForChannel(source, targetPosition.getGdt(), type);
            renderType = targetPosition.getGdtRenderType();
        } else {
            logFlag(-531755647, false, 8955784997922019928L);
            if (source.equals("dk")) {
                adId = pickIdForChannel(source, targetPosition.getDk(), type);
            } else if (source.equals("official")) {
                adId = pickIdForChannel(source, targetPosition.getOfficial(), type);
                logMark("ibkyekq", 352341447020774347L);
                renderType = targetPosition.getOfficialRenderType();
            } else if (source.equals("ks")) {
                adId = pickIdForChannel(source, targetPosition.getKs(), type);
                renderType = targetPosition.getKsRenderType();
            } else {
                logMark("xxgv", -1093587063876549410L);
                if (source.equals("ow")) {
                    adId = pickIdForChannel(source, targetPosition.getOw(), type);
                    renderType = targetPosition.getOwRenderType();
                }
            }
        }

        // Position labels are applied only when an id was found, so a null result carries no
        // labels.
        AdConfig result = null;

        if (adId != null) {
            result = new AdConfig(adId, source, renderType);
            logTag(-2553442088283856963L, 2478862779356034633L);
            if (!AppUtils.isNullOrEmpty(targetPosition.getBoardName()))
                result.setAdModuleName(targetPosition.getBoardName());
            if (!AppUtils.isNullOrEmpty(targetPosition.getBoardToken())) {
                logTag(5331307980800383682L, -596726363420528278L);
                result.setAdModule(targetPosition.getBoardToken());
            }
            if (!AppUtils.isNullOrEmpty(targetPosition.getDesc())) {
                logMark("exylonxdov", -5692984862208405938L);
                result.setDesc(targetPosition.getDesc());
            }
        }

        logTag(-6865341264004039365L, 7738075159581322372L);
        return result;
    }

    /**
     * Returns the id of the first platform whose channel equals the argument. It returns null when
     * the config or its platform list is missing or nothing matches.
     */
    public static String getPlatformId(String source) {
        logMark("fighgu", -4767127183045971808L);
        String adId = null;

        if (AdSdkManager.getInstance().getAdConfig() != null
                && AdSdkManager.getInstance().getAdConfig().getPlatform() != null) {
            if (AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
                logFlag(1182629128, false, 2368009000283910412L);
                for (AdConfigResponse.PlatformBean bean : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                    // equals is called on the platform's channel, not on the argument, so a null
                    // argument simply never matches.
                    if (bean.getChannel().equals(source)) {
                        adId = bean.getId();
                        logMark("ledebsaw", 4982272183095802281L);
                        return adId;
                    } else {
                        logTag(2580411826324638765L, -1065231361568910987L);
                    }
                }
            }
        }

        logMark("ledebsaw", 4982272183095802281L);

        return adId;
    }

    /**
     * Maps the numeric ad type to its enable flag: 0 feed, 1 splash, 2 banner, 3 interaction, 4
     * reward, 5 fullscreen, 7 interactionfull. A flag counts as on only when it is above 0, and
     * any other type, such as 6, is reported as disabled.
     */
    private static boolean isTypeEnabled(int type, AdConfigResponse.UnitedEnable unEnable) {
        boolean enable = false;
        logFlag(-1339847021, true, -6915413509215306029L);
        switch (type) {
            case 0:
                enable = unEnable.getFeedEnable() > 0;
                break;
            case 1:
                logFlag(-1177108904, true, 5381292458465475322L);
                enable = unEnable.getSplashEnable() > 0;
                break;
            case 2:
                enable = unEnable.getBannerEnable() > 0;
                break;
            case 3:
                enable = unEnable.getInteractionEnable() > 0;
                logFlag(-779795331, true, 956291547546081072L);
                break;
            case 4:
                enable = unEnable.getRewardEnable() > 0;
                break;
            case 5:
                logFlag(238121552, false, -2504062907212682595L);
                enable = unEnable.getFullscreenEnable() > 0;
                break;
            case 7:
                logMark("uodj", -5747624420545871866L);
                enable = unEnable.getInteractionfullEnable() > 0;
                break;
        }
        logTag(-2623697964549570198L, 3449028061409682322L);
        return enable;
    }

    /**
     * Uses the config's global priority entry for the type. The fixed newPriority sequence comes
     * first, then a weighted random pick, and the chosen channel is resolved through the platform
     * list.
     */
    private static AdConfig pickFromPriorities(int type) {
        logFlag(1509206497, false, -2361614879474538885L);

        AdConfig source = null;

        AdConfigResponse.PriorityBean targetPriority = findPriority(AdSdkManager.getInstance().getAdConfig().getPriority(), type);

        if (targetPriority != null) {
            logTag(-4504299757618856353L, -1900450337972861806L);
            // The counter key has no "opr_" prefix, for example "type1", so the sequence position
            // is kept separately from the id rotation counters.
            String channel = nextPriorityId(targetPriority, "type" + type);
            if (channel == null) {
                logMark("qcksc", -4811962440827504391L);
                // Reached once the sequence is missing or used up. From then on every call for
                // this type makes an independent weighted draw.
                HashMap<String, String> weightMap = buildWeightMap(targetPriority);
                channel = pickWeightedKey(weightMap);
            }
            logTag(-4979988547177583762L, -5716733960982858385L);
            // A null or empty channel leaves the result null, and so does a channel with no
            // matching platform.
            if (channel != null && !channel.equals(""))
                source = createSourceForChannel(channel, type);
        }
        return source;
    }

    /**
     * Advances the rotation counter that getOprCount reads, clamping a stored negative value to 0
     * before adding one. Example: a stored -3 is written as 1 and a stored 4 as 5.
     */
    private static void incrementOprCount(String sp, int type) {
        String key = "opr_" + sp + type;
        logFlag(-558242469, false, 8690495229465284165L);
        int countThis = getOprCount(sp, type);
        logMark("bervmrd", -4011125629629986647L);
        if (countThis < 0)
            countThis = 0;
        countThis++;
        AdIndexTime.putInt(key, countThis);
    }

    /**
     * The String parameter is the channel name and adType is the numeric ad type. Only the first
     * platform with a matching channel is used. Its id field for the type goes through
     * pickIdForChannel, so the result can exist even when that id is null.
     */
    private static AdConfig createSourceForChannel(String type, int adType) {
        logFlag(-147946891, false, 1034702356531390280L);
        AdConfig source = null;
        List<AdConfigResponse.PlatformBean> platforms = AdSdkManager.getInstance().getAdConfig().getPlatform();
        if (platforms != null) {
            if (platforms.size() > 0) {
                AdConfigResponse.PlatformBean targetBean = null;
                for (AdConfigResponse.PlatformBean plat : platforms) {
                    logMark("wlxhdyfnqv", 5556036713836770021L);
                    // A null channel matches no platform, so nothing is built for it.
                    if (plat.getChannel().equals(type)) {
                        targetBean = plat;
                        break;
                    } else {
                        logTag(-8172159399540725313L, -3169185989068199202L);
                    }
                }
                if (targetBean != null) {
                    // The type codes are the same as in isTypeEnabled. Type 6 or any code outside
                    // the listed cases leaves the result null.
                    switch (adType) {
                        case 0:
                            source = new AdConfig(pickIdForChannel(type, targetBean.getFeed(), adType), type, targetBean.getFeedRenderType());
                            break;
                        case 1:
                            logMark("vnwqxfue", -7979047400370013210L);
                            source = new AdConfig(pickIdForChannel(type, targetBean.getSplash(), adType), type, targetBean.getSplashRenderType());
                            break;
                        case 2:
                            source = new AdConfig(pickIdForChannel(type, targetBean.getBanner(), adType), type, targetBean.getBannerRenderType());
                            break;
                        case 3:
                            source = new AdConfig(pickIdForChannel(type, targetBean.getInteraction(), adType), type, targetBean.getInteractionRenderType());
                            logTag(-1116516137758362058L, -876893891082105285L);
                            break;
                        case 4:
                            source = new AdConfig(pickIdForChannel(type, targetBean.getReward(), adType), type, targetBean.getRewardRenderType());
                            logMark("njoyqnud", -2782843128461228068L);
                            break;
                        case 5:
                            logTag(3050777098186940241L, -2632503426837071052L);
                            source = new AdConfig(pickIdForChannel(type, targetBean.getFullscreen(), adType), type, targetBean.getFullscreenRenderType());
                            break;
                        case 7:
                            source = new AdConfig(pickIdForChannel(type, targetBean.getInteractionfull(), adType), type, targetBean.getInteractionfullRenderType());
                            break;
                        default:
                            logMark("cokxfwkj", 7861556128094483752L);
                            break;
                    }
                }
            }
        }

        logFlag(1619794858, false, 639902964594443405L);

        return source;
    }

    /**
     * Lists channels other than the given one, but only "csj", "ks" and "gdt" qualify. The list
     * follows platform order and keeps a repeat when a channel appears in more than one platform
     * entry.
     */
    private static List<String> getOtherChannels(String channel) {
        List<String> channels = new ArrayList<>();
        logTag(4584864470667311012L, -649613737864043459L);
        if (AdSdkManager.getInstance().getAdConfig() != null
                && AdSdkManager.getInstance().getAdConfig().getPlatform() != null) {
            if (AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
                for (AdConfigResponse.PlatformBean bean : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                    logMark("bujcoose", -7052099472627557305L);
                    if (bean.getChannel().equals(channel))
                        continue;
                    else {
                        // A channel that is not "csj" is kept only when it is "ks" or "gdt", and
                        // "csj" is always kept. Together these allow just the three names.
                        if (!bean.getChannel().equals("csj")) {
                            logTag(-6286158925020512797L, 2306056055949624558L);
                            if (bean.getChannel().equals("ks") || bean.getChannel().equals("gdt")) {
                                channels.add(bean.getChannel());
                            }
                        } else {
                            channels.add(bean.getChannel());
                        }
                        logFlag(-2035556960, true, 1029030459010626899L);
                    }
                }
            }
        }
        logFlag(2016748572, true, -8535204479397728435L);
        return channels;
    }

    /**
     * Returns a single id as it is. For a comma-separated list it returns the element at the
     * channel/type counter, clamped to the last element. Example: "a,b,c" with counter 1 gives
     * "b", and with counter 7 gives "c".
     */
    private static String pickIdForChannel(String tag, String ids, int type) {
        if (AppUtils.isNullOrEmpty(ids)) {
            logTag(-2860159195144431282L, -586865686580719451L);
            return null;
        }

        // A value with no comma is returned without reading the counter, so rotation applies only
        // to lists.
        if (!ids.contains(",")) {
            logFlag(1741929150, false, -6380713375299809932L);
            return ids;
        } else {
            // String.split drops trailing empty strings, so "," gives an empty array and therefore
            // null, while "a,,b" keeps an empty middle id.
            List<String> newIds = Arrays.asList(ids.split(","));
            logMark("csplpxieh", -3296563856852900340L);
            if (newIds != null && newIds.size() > 0) {
                logFlag(-816852638, true, -2631354416943820705L);
                int countThis = getOprCount(tag, type);
                logMark("qjhvtxc", 1332833768265146274L);
                if (countThis < 0)
                    countThis = 0;
                String adId = null;
                // A negative counter was raised to 0 above. The index is clamped rather than
                // wrapped, so once the counter passes the end the last id is repeated forever.
                if (countThis >= newIds.size())
                    adId = newIds.get(newIds.size() - 1);
                else
                    adId = newIds.get(countThis);
                logMark("dbibpfwty", -437956372245045894L);
                incrementOprCount(tag, type);
                return adId;
            } else {
                return null;
            }
        }
    }

    /**
     * Builds a source from the first platform whose channel equals the argument. The platform's
     * whole id field for the type is used, with no comma splitting or rotation, and render type is
     * always 0. An empty id field, or a type outside 0-5 and 7, returns null.
     */
    public static AdConfig buildFallbackSource(int type, String source) {
        AdConfig result = null;
        logTag(6534589621778656130L, 5348455833547868087L);
        AdConfigResponse.AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfig();
        AdConfigResponse.PlatformBean targetPlatform = null;
        if (adConfigModel != null
                && AdSdkManager.getInstance().getAdConfig().getPlatform() != null) {
            logMark("ilbaktb", 8907503065290926015L);
            if (AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
                for (AdConfigResponse.PlatformBean bean : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                    if (bean.getChannel().equals(source)) {
                        targetPlatform = bean;
                        logMark("xeedmshwvn", -514769068973356147L);
                        break;
                    }
                }
            }
        }
        logMark("bsly", -6887195054786033607L);
        // Each branch creates the config only when that type's id is non-empty, so an existing
        // platform can still yield null.
        if (targetPlatform != null) {
            if (type == 4) {
                logMark("nufvcb", -337008991336636620L);
                if (!AppUtils.isNullOrEmpty(targetPlatform.getReward()))
                    result = new AdConfig(targetPlatform.getReward(), source, 0);
            } else {
                logTag(-5539711445051562886L, 6561754421126673201L);
                if (type == 0) {
                    if (!AppUtils.isNullOrEmpty(targetPlatform.getFeed()))
                        result = new AdConfig(targetPlatform.getFeed(), source, 0);
                } else if (type == 3) {
                    logTag(8865172882753324493L, -5656298489996137417L);
                    if (!AppUtils.isNullOrEmpty(targetPlatform.getInteraction()))
                        result = new AdConfig(targetPlatform.getInteraction(), source, 0);
                } else {
                    logMark("hrxmt", -1492497694691876167L);
                    if (type == 5) {
                        if (!AppUtils.isNullOrEmpty(targetPlatform.getFullscreen()))
                            result = new AdConfig(targetPlatform.getFullscreen(), source, 0);
                    } else {
                        logFlag(-1324282502, true, -7918444426019802077L);
                        if (type == 1) {
                            if (!AppUtils.isNullOrEmpty(targetPlatform.getSplash()))
                                result = new AdConfig(targetPlatform.getSplash(), source, 0);
                        } else {
                            logFlag(-1757501844, false, 7315315104421071527L);
                            if (type == 2) {
                                if (!AppUtils.isNullOrEmpty(targetPlatform.getBanner()))
                                    result = new AdConfig(targetPlatform.getBanner(), source, 0);
                            } else {
                                logTag(8343616433707752419L, -3863410789694623317L);
                                if (type == 7) {
                                    if (!AppUtils.isNullOrEmpty(targetPlatform.getInteractionfull()))
                                        result = new AdConfig(targetPlatform.getInteractionfull(), source, 0);
                                }
                            }
                        }
                    }
                }
            }
        }
        logTag(-6279896993937728795L, 7708586101670149042L);
        return result;
    }

    /**
     * Draws one key at random with probability in proportion to weight plus one. Example:
     * {csj:"3", gdt:"1"} builds a list of four csj and two gdt entries, so csj wins 4 times in 6.
     * An empty map returns null.
     */
    public static String pickWeightedKey(Map<String, String> map) {
        logFlag(-1757328181, false, 4814634998580980271L);
        String selectedKey = null;
        if (map.size() > 0) {
            Set<String> keys = map.keySet();
            List<String> keyList = new ArrayList<>();
            for (String key : keys) {
                // Each value must parse as an int, and Integer.valueOf throws
                // NumberFormatException otherwise.
                int weight = Integer.valueOf(map.get(key)).intValue();
                logMark("eihkmcdoam", -659723894188208014L);
                // The loop runs weight + 1 times, so a weight of 0 still gives one entry and a
                // weight of -1 gives none.
                for (int j = 0; j <= weight; j++) {
                    keyList.add(key);
                }
            }

            logMark("nbaqpuc", -1508273643686737010L);
            Random random = new Random();
            // When every weight is negative the list is empty, and Random.nextInt(0) throws
            // IllegalArgumentException.
            int randomIndex = random.nextInt(keyList.size());
            selectedKey = keyList.get(randomIndex);
        }

        logMark("slgoblk", 6305251088109141726L);
        return selectedKey;
    }

    /**
     * Resolves the caller's channel against the position when the position exists, and against the
     * platform list otherwise. Unlike pickAd it skips the backup and unit-id stages.
     */
    public static AdConfig getSourceForPosition(String position, String channel, int type) {
        logFlag(881309616, true, -3694351470493826052L);
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return null;
        }
        AdConfigResponse.PositionBean targetPosition = findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(), position);
        AdConfig source = null;
        if (targetPosition != null) {
            logMark("jolkfsbnb", -7880701360370744081L);
            source = buildSourceForChannel(targetPosition, channel, type);
        } else
            source = createSourceForChannel(channel, type);
        logTag(-1400185610074677645L, -5608387668107508757L);
        return source;
    }

    /**
     * 获取类型 0 广告位的 csj_un 联盟广告
     *
     * @param position 具体广告位
     * @param type     广告类型
     * @return 广告位配置，不满足条件时为 null
     */
    public static AdConfig getTopUnSource(String position, int type) {
        // Any type other than 0 gives null straight away, before the config is read.
        if (type != 0) return null;
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            logMark("gburpxlql", -3670107005699277555L);
            return null;
        }
        AdConfigResponse.PositionBean targetPosition = findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(), position);
        logTag(2157480131145534925L, 454606374237567694L);
        if (targetPosition != null) {
            // Both the requested type and the position's own type must be 0 for the unit source to
            // be built.
            if (targetPosition.getType() == 0) {
                AdConfig buildUNSource = buildUnSource(targetPosition, "csj_un");
                logFlag(1603593790, false, 1632256282508500865L);
                return buildUNSource;
            }
        }

        return null;
    }

    /**
     * 备用数据源获取
     *
     * @param adType 广告类型
     */
    public static AdConfig pickBackupSource(int adType) {
        // Only the first platform whose channel is "backup" is read. Its id list for the type goes
        // through pickIdForChannel, using the counter of the "top_un" channel.
        logMark("bwjjoabjx", -9157577838965157908L);

        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        AdConfig config = null;
        if (adConfig != null) {
            List<AdConfigResponse.PlatformBean> platformList = adConfig.getPlatform();
            if (platformList != null && !platformList.isEmpty()) {
                logTag(6228506837024806508L, 8139942834727737229L);
                for (AdConfigResponse.PlatformBean bean : platformList) {
                    // The string literal is the receiver of equals, so a platform with a null
                    // channel is skipped here instead of failing.
                    if ("backup".equals(bean.getChannel())) {
                        switch (adType) {
                            case 0:
                                config = new AdConfig(pickIdForChannel("top_un", bean.getFeed(), adType), "top_un", bean.getFeedRenderType());
                                logTag(-6851040984319320071L, 1763156404159860877L);
                                break;
                            case 1:
                                config = new AdConfig(pickIdForChannel("top_un", bean.getSplash(), adType), "top_un", bean.getSplashRenderType());
                                break;
                            case 2:
                                config = new AdConfig(pickIdForChannel("top_un", bean.getBanner(), adType), "top_un", bean.getBannerRenderType());
                                logMark("xyrd", -5270755694902202611L);
                                break;
                            case 3:
                                logFlag(71070359, true, 3100431502525038289L);
                                config = new AdConfig(pickIdForChannel("top_un", bean.getInteraction(), adType), "top_un", bean.getInteractionRenderType());
                                break;
                            case 4:
                                config = new AdConfig(pickIdForChannel("top_un", bean.getReward(), adType), "top_un", bean.getRewardRenderType());
                                break;
                            case 5:
                                config = new AdConfig(pickIdForChannel("top_un", bean.getFullscreen(), adType), "top_un", bean.getFullscreenRenderType());
                                break;
                            case 7:
                                logMark("xcektqg", 7363196744938888011L);
                                config = new AdConfig(pickIdForChannel("top_un", bean.getInteractionfull(), adType), "top_un", bean.getInteractionfullRenderType());

                                break;
                            default:
                        }

                        // the first backup platform decides the result
                        break;
                    } else {
                        logTag(-8211078442212065593L, -5534091295514310478L);
                    }
                }
            }
        }

        // The result stays null only when there is no backup platform or the type is unhandled. An
        // empty id list still produces a config, with a null id.
        if (config != null) {
            logFlag(1368823972, true, 6198475427496762647L);
            config.setSource("backup");
        }


        return config;
    }

    /**
     * Builds a source from the position's top_un or csj_un unit id, with render type 0. Any other
     * source name, or an empty unit id, gives null.
     */
    public static AdConfig buildUnSource(AdConfigResponse.PositionBean targetPosition, String source) {
        if (AppUtils.isNullOrEmpty(source)) {
            logFlag(1996418129, true, -651020954579321020L);
            return null;
        }

        AdConfig result = null;
        logTag(1719786876789010937L, -6656641049954582427L);
        String sId = null;
        if (source.equals("top_un")) {
            sId = targetPosition.getTop_un();
        } else {
            logTag(8568589497849013363L, 6962914178123760301L);
            if (source.equals("csj_un")) {
                sId = targetPosition.getCsj_un();
            }
        }
        // Labels are copied one by one, each only when non-empty. Unlike pickByPriority, the token
        // and description do not depend on the board name.
        if (!AppUtils.isNullOrEmpty(sId)) {
            result = new AdConfig(sId, source, 0);
            if (!AppUtils.isNullOrEmpty(targetPosition.getBoardName()))
                result.setAdModuleName(targetPosition.getBoardName());
            logFlag(-28651289, true, -1385772780018880936L);
            if (!AppUtils.isNullOrEmpty(targetPosition.getBoardToken()))
                result.setAdModule(targetPosition.getBoardToken());
            logFlag(595350396, true, 2247505183900447962L);
            if (!AppUtils.isNullOrEmpty(targetPosition.getDesc()))
                result.setDesc(targetPosition.getDesc());
        }

        return result;
    }

    /**
     * Returns a uniformly random element. A one-element list is returned directly, and callers
     * must not pass an empty list because nextInt(0) would throw.
     */
    private static String pickRandom(List<String> hackChannels) {
        if (hackChannels.size() == 1)
            return hackChannels.get(0);
        logTag(5304132002752825573L, -3831613981737661034L);
        Random random = new Random();
        int nowKeyIndex = random.nextInt(hackChannels.size());
        // nextInt(n) always returns a value below n, so this check always passes and the null
        // below is not reached.
        if (nowKeyIndex < hackChannels.size()) {
            return hackChannels.get(nowKeyIndex);
        }
        logMark("hxavysyjij", 2201013065064785755L);
        return null;
    }

    /**
     * Returns the first position whose code equals the given one, or null for a missing or empty
     * list. Each entry's code is the receiver of equals, so an entry with a null code that is
     * reached before a match would throw NullPointerException.
     */
    private static AdConfigResponse.PositionBean findPosition(List<AdConfigResponse.PositionBean> list, String position) {
        if (list != null && list.size() > 0) {
            for (AdConfigResponse.PositionBean bean : list) {
                logFlag(-1556309164, false, 5844668593019359124L);
                if (bean.getCode().equals(position)) {
                    return bean;
                }
                logMark("pgq", -6522888267894744472L);
            }
        }
        return null;
    }

    /**
     * 从其他可用渠道中随机选一个
     *
     * @param channel    排除的渠道
     * @return 选中的渠道，没有时为 null
     */
    public static String pickOtherChannel(String channel) {
        // Returns null for a null or empty channel, and also when no other qualifying channel is
        // configured.
        if (AppUtils.isNullOrEmpty(channel)) {
            logTag(-5802160604368456692L, 2811004686890050773L);
            return null;
        }
        List<String> hackChannels = getOtherChannels(channel);
        if (hackChannels.size() == 0) {
            logTag(1962125736409913811L, -4112140606905991390L);
            return null;
        }
        logTag(7293501419904890667L, -4397767464925050479L);
        return pickRandom(hackChannels);
    }

    /**
     * Returns the first priority entry whose type matches. Duplicate entries for the same type
     * after it are ignored.
     */
    private static AdConfigResponse.PriorityBean findPriority(List<AdConfigResponse.PriorityBean> list, int type) {
        logTag(4657747875600618853L, 622409563113292133L);
        if (list != null && list.size() > 0) {
            for (AdConfigResponse.PriorityBean priorityBean : list) {
                if (priorityBean.getType() == type) {
                    logMark("nqhgok", -9022643094883124268L);
                    return priorityBean;
                }
            }
        }

        return null;
    }

    /**
     * Steps through newPriority by one element per call, keeping its place under the given key in
     * AdIndexTime. Example: with a sequence [2,3] and the counter at 0, the first call returns
     * "csj" and stores 1, the next returns "gdt" and stores 2, and from then on it returns null.
     */
    private static String nextPriorityId(AdConfigResponse.PriorityBean priorityBean, String key) {
        logFlag(-1905267159, false, 5244995221680494149L);
        String source = null;
        if (priorityBean.getNewPriority() != null && priorityBean.getNewPriority().length > 0) {
            int length = priorityBean.getNewPriority().length;
            logFlag(-1407446349, false, -4538553899745815067L);
            int theOprCount = AdIndexTime.getInt(key);
            // The counter is never reset here, so a finished sequence stays finished. An element
            // with no mapping still uses up its step and returns null for that call.
            if (theOprCount < length) {
                logTag(3138375961965285999L, 7098710756347342224L);
                source = typeToChannel(priorityBean.getNewPriority()[theOprCount]);
                logTag(1918088072953328269L, -2359602480222117372L);
                theOprCount += 1;
                AdIndexTime.putInt(key, theOprCount);
            }
        }
        logFlag(599836342, true, 5986833569829780822L);
        return source;
    }

    /**
     * Maps sequence codes to channel names. Codes 6, 7, 9 and any others not listed give null.
     */
    private static String typeToChannel(int type) {
        String channel = null;
        switch (type) {
            case 1:
                logTag(-133372212369240510L, 4601339437545251884L);
                channel = "official";
                break;
            case 2:
                logTag(-1639863815603706686L, -2485916667780368830L);
                channel = "csj";
                break;
            case 3:
                channel = "gdt";
                break;
            case 4:
                logTag(-6830722288169893209L, 900836327454642428L);
                channel = "dk";
                break;
            case 5:
                channel = "to";
                break;
            case 8:
                logTag(-3196435884844107609L, 8866058078059540502L);
                channel = "ks";
                break;
            case 10:
                channel = "ow";
                break;
            default:
        }

        logMark("omsowckkp", -8192467350443383719L);
        return channel;
    }

    /**
     * 按原创配置的概率获取广告样式
     *
     * @param positionId 广告位编码
     * @param channel    渠道
     * @return 命中概率时返回样式，否则为 0
     */
    public static int getOriginalityStyle(String positionId, String channel) {
        // The config's position list is read without a null check on the config, so this method
        // expects a config to be loaded.
        logMark("tri", 8020363639833804569L);
        AdConfigResponse.PositionBean targetPosition = findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(), positionId);
        int positionStyle = 0;
        int randomPercentage = 0;
        int style = 0;
        if (targetPosition != null) {
            logMark("rnha", -3556306556430484277L);
            if (channel != null) {
                logMark("dffiwlotb", 4117201951617004059L);
                if (channel.equals("csj")) {
                    positionStyle = targetPosition.getOriginalities().getCsjStyle();
                    randomPercentage = targetPosition.getOriginalities().getCsj();
                } else if (channel.equals("gdt")) {
                    positionStyle = targetPosition.getOriginalities().getGdtStyle();
                    randomPercentage = targetPosition.getOriginalities().getGdt();
                } else {
                    logMark("rttdckjq", 1158632183197351667L);
                    if (channel.equals("dk")) {
                        positionStyle = targetPosition.getOriginalities().getDkStyle();
                        randomPercentage = targetPosition.getOriginalities().getDk();
                    } else if (channel.equals("official")) {
                        logFlag(2052954638, true, -8557131021418560189L);
                        positionStyle = targetPosition.getOriginalities().getOfficialStyle();
                        randomPercentage = targetPosition.getOriginalities().getOfficial();
                    } else if (channel.equals("to")) {
                        positionStyle = targetPosition.getOriginalities().getToStyle();
                        logTag(-6039786666984124516L, 4127038004601442542L);
                        randomPercentage = targetPosition.getOriginalities().getTo();
                    } else if (channel.equals("ks")) {
                        positionStyle = targetPosition.getOriginalities().getKsStyle();
                        randomPercentage = targetPosition.getOriginalities().getKs();
                    } else if (channel.equals("ow")) {
                        positionStyle = targetPosition.getOriginalities().getOwStyle();
                        logFlag(769758770, false, 3708979674330080209L);
                        randomPercentage = targetPosition.getOriginalities().getOw();
                    }
                }
                // A probability of 0 or below never applies the style, and an unknown or null
                // channel leaves the probability at 0.
                if (randomPercentage > 0) {
                    // Math.random() is below 1.0, so after truncation the value is an integer from
                    // 0 to 99.
                    int randomValue = (int) (Math.random() * 100);
                    logTag(3340740639382610626L, 4488072929129353522L);
                    // The style applies when the percentage is above the drawn value. Example: 30
                    // hits on the values 0-29, which is 30% of the time, and 100 or more always
                    // hits.
                    if (randomPercentage > randomValue) {
                        style = positionStyle;
                    }
                }
            }
        }

        logFlag(1525083646, true, -247376832228758324L);
        return style;
    }

    /**
     * Returns true for every type and unit name, so the checks that use it never reject anything.
     */
    private static boolean isUnitEnabled(int type, String topun) {
        return true;
    }

    /**
     * Has no side effect and returns the same constant for every argument. No caller uses the
     * result.
     */
    public static float logMark(String tag, long sessionKey) {
        return 0.5493698F;
    }

    /**
     * Has no side effect and always returns true. No caller reads the result.
     */
    public static boolean logFlag(int code, boolean flag, long sessionKey) {
        return true;
    }

    /**
     * Has no side effect and returns the same constant string for every argument, which callers
     * ignore.
     */
    public static String logTag(long token, long sessionKey) {
        return "jpgmbex";
    }
}
