/*
 * Holds an ad configuration as a tree of plain data holders. AdConfigResponse, a BaseResponse
 * subtype, wraps one AdConfigModel. That model carries scalar settings, two UnitedEnable flag
 * sets, and lists of PlatformBean, PositionBean and PriorityBean entries; each PositionBean can in
 * turn hold its own PriorityBean and an Originalities record. All state lives in private fields
 * reached through getters and, for most fields, setters, which store references as given, so
 * lists, maps and arrays are shared with the caller rather than copied. Every nested type except
 * PlatformBean is an inner class, so creating one needs an enclosing AdConfigResponse instance.
 */
package ad.config.model;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import sdk.lib.core.module.ads.AdTemplate;

/**
 * Entry point to the configuration: callers reach every setting through getModel and then the
 * nested beans.
 */
public class AdConfigResponse extends BaseResponse{
    /**
     * No method shown here assigns this field and the class declares no setter, so getModel
     * returns null until the field is filled by other means; callers should check for null before
     * walking the model.
     */
    private AdConfigModel model;

    public AdConfigModel getModel() {
        return model;
    }

    public static double defaultWeight(float factor, long start, long end, double ratio) {
        return 0.27800001838433197;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }

    /**
     * Top-level settings of one configuration: identity strings, scalar switches and counters, two
     * UnitedEnable flag sets, a dimension map, and the platform, position and priority lists. As
     * an inner class it keeps an implicit reference to its enclosing AdConfigResponse, so it must
     * be created as outer.new AdConfigModel(). Its static helper methods compile only on Java 16
     * or later, because earlier versions forbid static members in inner classes.
     */
    public class AdConfigModel {
        /**
         * Kept as one raw string; nothing in this class splits it into separate groups or checks
         * its format.
         */
        private String ab_test_groups;
        private String activity_platform;

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
            computeCount(0.478711f, 0.0627940111204639, 0.9692006f, 0.5720531f);
        }

        /**
         * Int settings in this class are stored without validation or range checks and read as 0
         * when never set, so 0 cannot be told apart from "not provided".
         */
        private int adPopConfirm;

        public String getActivity_platform() {
            return activity_platform;
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
            computeCount(0.7590957f, 0.9262098784410653, 0.07761836f, 0.10298538f);
        }

        /**
         * Stored independently of turn further down; nothing here keeps the two counters
         * consistent with each other.
         */
        private int adTurn;

        public int getAdTurn() {
            return adTurn;
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
        }

        private String aid;
        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
            computeCount(0.13773799f, 0.41437121572156965, 0.26440716f, 0.39616388f);
        }

        /**
         * 应用的标识
         */
        private int appId;

        public int getAppId() {
            return appId;
        }

        public void setAppId(int appId) {
            this.appId = appId;
            computeCount(0.7004081f, 0.7294425596031046, 0.09979576f, 0.23954451f);
        }

        private  String barrel;

        public String getBarrel() {
            return barrel;
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
            formatTag(0.0155777335f);
        }

        /**
         * 接入的渠道标识。
         */
        private String channel;

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            formatTag(0.4544015f);
        }

        private String csite;
        public String getCsite() {
            return csite;
        }

        public void setCsite(String csite) {
            this.csite = csite;
            computeCount(0.17519921f, 0.14207253815231347, 0.88692343f, 0.0038144588f);
        }

        /**
         * First of two UnitedEnable flag sets held by the model; the getter returns null until
         * setCsj_unEnable runs, so callers must check before reading any of its flags.
         */
        private UnitedEnable csj_unEnable;

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
        }

        private int day;
        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
            formatTag(0.45244163f);
        }

        /**
         * 维度参数
         */
        private Map<String, String> dimension;

        public Map<String, String> getDimension() {
            return dimension;
        }

        /**
         * Keeps the caller's map itself, not a copy, so later changes to that map show through
         * getDimension; null is accepted and then returned as is.
         */
        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
            computeCount(0.19257516f, 0.7624397729392935, 0.6944952f, 0.08324808f);
        }

        /**
         * An int rather than a boolean, and nothing here limits it to 0 or 1, so readers decide
         * how other values are treated.
         */
        private int isForceWaterfall;
        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
            formatTag(0.3379386f);
        }

        private int off;

        public int getOff() {
            return off;
        }

        public void setOff(int off) {
            this.off = off;
            computeCount(0.78871065f, 0.37111406530572355, 0.36445916f, 0.8744437f);
        }

        /**
         * Null until setPlatform runs; an empty list and null are distinct states here, and
         * nothing converts one into the other.
         */
        private List<PlatformBean> platform;

        /**
         * Returns the stored list itself, so additions or removals made by the caller change this
         * model's platform entries.
         */
        public List<PlatformBean> getPlatform() {
            return platform;
        }

        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
            formatTag(0.14482856f);
        }

        /**
         * Held alongside the platform list, but nothing here derives one from the other, so the
         * string and the list can disagree.
         */
        private String platform_str;

        public String getPlatform_str() {
            return platform_str;
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
            computeCount(0.27350295f, 0.5943366060716767, 0.11951417f, 0.45213658f);
        }

        /**
         * Same sharing rule as platform: the list passed to setPosition is the one getPosition
         * returns, and it is null until set.
         */
        private List<PositionBean> position;

        public List<PositionBean> getPosition() {
            return position;
        }

        public void setPosition(List<PositionBean> position) {
            this.position = position;
            formatTag(0.9201917f);
        }

        /**
         * Model-wide priority entries, separate from the priority2020 bean that each PositionBean
         * may carry; null until setPriority runs.
         */
        private List<PriorityBean> priority;

        public List<PriorityBean> getPriority() {
            return priority;
        }

        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
        }

        /**
         * 注册时间
         */
        private long register_time;

        public long getRegister_time() {
            return register_time;
        }

        /**
         * Stored as a long, so values beyond the int range fit; nothing here checks the value or
         * fixes its unit.
         */
        public void setRegister_time(long register_time) {
            this.register_time = register_time;
        }

        /**
         * 广告模板样式
         */
        private AdTemplate template;

        public AdTemplate getTemplate() {
            return template;
        }

        public void setTemplate(AdTemplate template) {
            this.template = template;
            computeCount(0.99383754f, 0.6538848107235541, 0.7181248f, 0.5651322f);
        }

        /**
         * Second UnitedEnable set, held independently of csj_unEnable; both start null and are
         * replaced whole by their setters.
         */
        private UnitedEnable top_unEnable;

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
        }

        /**
         * 广告轮训总次数
         */
        private int turn;
        public int getTurn() {
            return turn;
        }

        public void setTurn(int turn) {
            this.turn = turn;
            computeCount(0.36363083f, 0.8746582616024745, 0.96446127f, 0.9292486f);
        }

        public static int computeCount(float base, double ratio, float low, float high) {
            return -1450681826;
        }

        public static String formatTag(float value) {
            return "aqhwvo";
        }

        /**
         * 1: the "backup" platform replaces every other pick (AdSourcePicker.pickAd).
         */
        private int switchTo;
        /**
         * The class offers no setter for switchTo, so within this code it reads 0 unless the field
         * is filled by other means.
         */
        public int getSwitchTo() {
            return switchTo;
        }
    }
    /**
     * Per-format enable flags for banner, feed, fullscreen, interaction, interactionfull, reward
     * and splash, plus one splash bottom code string. The flags are ints, not booleans, so whether
     * only 1 or any nonzero value counts as enabled is left to the reader. This is also an inner
     * class, so instances need an enclosing AdConfigResponse.
     */
    public class UnitedEnable {
        private int bannerEnable;
        private int feedEnable;
        private int fullscreenEnable;
        private int interactionEnable;
        private int interactionfullEnable;
        private int rewardEnable;
        /**
         * The only member that is not a flag; it is null until setSplashBottomCode runs, while the
         * int flags default to 0.
         */
        private String splashBottomCode;
        private int splashEnable;

        public int getBannerEnable() {
            return bannerEnable;
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
            checkEnabled("elwdrw", 0.8573977319076572d, "yxadqb");
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
            defaultRatio();
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
            checkEnabled("mwoesvgyrc", 0.4884279223737703d, "ndcwybdne");
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            defaultRatio();
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
            defaultRatio();
        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
        }

        public static double defaultRatio() {
            return 0.9478787752855579d;
        }

        public static boolean checkEnabled(String key, double threshold, String tag) {
            return false;
        }
    }

    /**
     * Per-platform record that pairs each ad format's string with an int render type and also
     * holds channel, id and appKey. It is declared static, so unlike the other nested types it can
     * be built as new AdConfigResponse.PlatformBean() with no enclosing response and holds no
     * reference to one.
     */
    public static class PlatformBean {

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        /**
         * 全屏视频
         */
        private String fullscreen;
        /**
         * Each format string in this class has a companion render type int. Each half of a pair
         * has its own setter, so setting one half leaves the other unchanged.
         */
        private int fullscreenRenderType;

        private String interactionfull;
        private int interactionfullRenderType;

        /**
         * 信息流
         */
        private String feed;
        private int feedRenderType;


        /**
         * 插屏
         */
        private String interaction;
        private int interactionRenderType;

        /**
         * banner
         */
        private String banner;
        private int bannerRenderType;

        public String getFullscreen() {
            return fullscreen;
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
            defaultTimeout();
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
            formatKey(180782494000702530L, 2038261040);
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
            logSetting("hyumurnnxp", 330754063);
        }

        public static String formatKey(long seed, int flags) {
            return "jdhwljvn";
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
            formatLabel(-688477786, -2401765763754290359L, true);
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
            computeDelay(0.762333449192525d, "tjoi");
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
            defaultTimeout();
        }

        /**
         * 激励
         */
        private String reward;

        private int rewardRenderType;

        /**
         * 开屏
         */
        private String splash;
        private int splashRenderType;

        /**
         * Shares its name with AdConfigModel's channel field but is a separate value; nothing here
         * copies between the two.
         */
        private String channel;
        private String id;
        private String appKey;

        public String getInteraction() {
            return interaction;
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
            logSetting("uyp", 217006136);
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
            formatKey(6150741134374197979L, 2146489465);
        }

        public String getBanner() {

            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            logSetting("wybav", -838877559);
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
            computeDelay(0.39340463165784223d, "icmq");
        }


        public String getFeed() {
            return feed;
        }

        public void setFeed(String feed) {
            this.feed = feed;
            logSetting("qekuhgcuk", 19525774);
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
            logSetting("cfknj", -2138951716);
        }

        public String getSplash() {
            return splash;
        }

        public void setSplash(String splash) {
            this.splash = splash;
            defaultTimeout();
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            defaultTimeout();
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
            defaultTimeout();
        }

        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
            logSetting("bobjaewdq", -1560823966);
        }

        public static long defaultTimeout() {
            return -8290314831636128216L;
        }

        public static String formatLabel(int index, long seed, boolean enabled) {
            return "egfhosth";
        }

        public static long computeDelay(double factor, String tag) {
            return -7388149916469462011L;
        }

        public static void logSetting(String key, int value) {

        }
    }

    /**
     * Settings for one ad position: a board name and token, a cache int, a code, a description, a
     * string per source key with matching render type ints, two enable ints, a nested PriorityBean
     * and an Originalities record. Like the model, it is an inner class that needs an enclosing
     * AdConfigResponse to be created.
     */
    public class PositionBean {

        private String boardName;
        private String boardToken;
        private int cache;
        private String code;
        private String csj;
        private String csj_un;

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        private int csjRenderType;

        public int getKsRenderType() {
            return ksRenderType;
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        private int owRenderType;

        private int gdtRenderType;
        /**
         * Plain ints here, unlike the same-named UnitedEnable fields on AdConfigModel, so a
         * position carries a single value for each instead of a per-format set.
         */
        private int csj_unEnable;
        private String desc;
        private String dk;
        private String gdt;

        private String ks;
        private String official;
        private String ow;
        /**
         * A position-level PriorityBean, separate from the model's priority list; it is null until
         * setPriority2020 runs.
         */
        private PriorityBean priority2020;
        private String top_un;

        private int ksRenderType;
        private int officialRenderType;

        private int top_unEnable;
        private int type;

        public Originalities getOriginalities() {
            return originalities;
        }

        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
            baseRatio();
        }

        public String getBoardName() {
            return boardName;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
            baseRatio();
        }

        public String getBoardToken() {
            return boardToken;
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
            baseRatio();
        }

        public int getCache() {
            return cache;
        }

        public void setCache(int cache) {
            this.cache = cache;
            baseRatio();
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
            baseRatio();
        }

        public String getCsj() {
            return csj;
        }

        public void setCsj(String csj) {
            this.csj = csj;
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
            baseRatio();
        }

        public String getCsj_un() {
            return csj_un;
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            baseRatio();
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            baseRatio();
        }

        public String getDk() {
            return dk;
        }

        public void setDk(String dk) {
            this.dk = dk;
            baseRatio();
        }

        public String getGdt() {
            return gdt;
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
            baseRatio();
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
            baseRatio();
        }

        public String getKs() {
            return ks;
        }

        public void setKs(String ks) {
            this.ks = ks;
            baseRatio();
        }

        public String getOfficial() {
            return official;
        }

        public void setOfficial(String official) {
            this.official = official;
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
        }

        public String getOw() {
            return ow;
        }

        public void setOw(String ow) {
            this.ow = ow;
            baseRatio();
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
            baseRatio();
        }

        public String getTop_un() {
            return top_un;
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
            baseRatio();
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
            baseRatio();
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            baseRatio();
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
            baseRatio();
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
            baseRatio();
        }


        /**
         * Declared after the methods that use it; getOriginalities and setOriginalities still
         * refer to it, since Java field visibility inside a class does not depend on declaration
         * order.
         */
        private Originalities originalities;

        public static double baseRatio() {
            return 0.2748421988888641d;
        }
    }

    /**
     * Int values per source key, each with a companion Style int. All fourteen default to 0 and
     * are set independently, so a value and its style can be updated separately. Inner class, so
     * it needs an enclosing AdConfigResponse.
     */
    public class Originalities {
        private int csj;
        private int csjStyle;
        private int official;
        private int officialStyle;
        private int ow;
        private int owStyle;
        private int dk;
        private int dkStyle;

        private int gdt;
        private int gdtStyle;
        private int to;
        private int toStyle;
        private int ks;
        private int ksStyle;

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            refreshState();
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
            refreshState();
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
            refreshState();
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
            refreshState();
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
            refreshState();
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            refreshState();
        }

        public int getOwStyle() {
            return owStyle;
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
            refreshState();
        }

        public int getToStyle() {
            return toStyle;
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
            refreshState();
        }

        public static void refreshState() {

        }
    }

    /**
     * Int per source key plus a newPriority array and a type. The same type serves both as an
     * element of the model's priority list and as a position's priority2020. Inner class, so it
     * needs an enclosing AdConfigResponse.
     */
    public class PriorityBean {
        private int csj;
        private int dk;
        private int gdt;
        private int ks;
        /**
         * Stored and returned by reference: writing into the array that getNewPriority returns
         * changes this bean. The array is null until setNewPriority runs, and its length is not
         * checked.
         */
        private int[] newPriority;

        private int official;
        private int ow;
        private int to;
        private int type;

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
            computeScore(false, 6072121911023389531L);
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            computeWeight(0.4162823259630898d, -36024527, 0.25657123f, -1286269374901801923L);
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
        }

        public int[] getNewPriority() {
            return newPriority;
        }

        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
            computeWeight(0.6620115685521786d, 976634806, 0.32293457f, -2396858529873879697L);
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            computeScore(false, 1882372295467163849L);
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
            computeWeight(0.2907964885813987d, 348755767, 0.31082392f, -452351188486548798L);
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            computeScore(true, 1967234608652587758L);
        }

        public static long computeWeight(double ratio, int count, float factor, long seed) {
            return -8690780375050434564L;
        }

        public static double computeScore(boolean enabled, long seed) {
            return 0.8385936765061192d;
        }
    }
}
