/*
 * Holds a nested configuration tree as mutable beans. AdConfigResponse extends BaseResponse and
 * exposes one AdConfigModel, which carries lists of PlatformBean, PositionBean and PriorityBean
 * entries, two UnitedEnable switch groups, an AdTemplate and a string map. Data goes in only
 * through setters and comes out through getters. Many setters also call a static helper of their
 * own class, but every such helper ignores its arguments and returns a fixed value or does
 * nothing, so the stored field is the only state a setter changes. All nested types except
 * PlatformBean are inner classes, so creating one needs an enclosing AdConfigResponse instance.
 */
package ads;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import sdk.lib.core.module.ads.AdTemplate;
import sdk.lib.core.module.ads.BaseResponse;

/**
 * Response type whose payload is a single AdConfigModel. It adds the model field and three static
 * helpers to BaseResponse, and it defines the bean types that the model is built from.
 */
public class AdConfigResponse extends BaseResponse{

    /**
     * No-argument constructor. It leaves model at its default null, and no constructor takes a
     * model.
     */
    public AdConfigResponse() {
    }

    /**
     * Override of the BaseResponse conversion hook. It reads nothing from the JSON and returns
     * null for every object, including a null object, so a caller that goes through this path gets
     * no bean back and model stays unset.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }

    /**
     * Payload of this response. No code in this class assigns it, so it keeps the null it starts
     * with unless something else writes it.
     */
    private AdConfigModel model;

    /**
     * Returns the field reference as is, with no null check and no copy. Callers must handle null,
     * and they all share the same mutable model.
     */
    public AdConfigModel getModel() {
        return model;
    }

    /**
     * Ignores both arguments and always returns false.
     */
    public static boolean checkState(float f, int i) {
        return false;
    }

    /**
     * Reads none of its four arguments and returns the same double on every call, so the result
     * never depends on the inputs.
     */
    public static double computeRatio(long l, long l1, String s, boolean z) {
        return 0.11332976754367208;
    }

    /**
     * Follows the same pattern as computeRatio: the inputs are ignored and one fixed double is
     * returned on every call.
     */
    public static double computeFactor(double d, String s, long l) {
        return 0.7487853311363072;
    }

    /**
     * Mutable holder for the top-level configuration values. As an inner class, it keeps a
     * reference to its enclosing AdConfigResponse. It holds its lists and nested beans by
     * reference, so an edit made through a getter is seen by every holder of the model. Setters do
     * no validation: any int, null string or null list is stored as given.
     */
    public class AdConfigModel {
        /**
         * turn and switchTo are plain ints with no enforced range. Of the two, only setSwitchTo
         * also calls keyFor.
         */
        private int turn,switchTo;
        /**
         * Per-type enable switches, held as a separate UnitedEnable object; csj_unEnable is a
         * second group of the same shape. PositionBean has int fields with the same names, and
         * those are distinct from these.
         */
        private UnitedEnable top_unEnable;
        /**
         * Stored as an int rather than a boolean, so any value can be set. Nothing in this class
         * interprets it.
         */
        private int isForceWaterfall;
        private int off;
        private String barrel;
        /**
         * A plain int with no range check. setDay writes it and then calls keyFor, which changes
         * nothing.
         */
        private int day;
        /**
         * Kept as a long. This class applies and checks no unit or epoch.
         */
        private long register_time;
        private UnitedEnable csj_unEnable;
        private int adTurn;
        /**
         * The three lists are stored by reference, and their setters neither copy nor null-check
         * them. A caller that mutates a list after passing it in changes what the matching getter
         * returns.
         */
        private List<PlatformBean> platform;
        private List<PositionBean> position;
        private List<PriorityBean> priority;
        private String activity_platform;
        private String channel;
        private AdTemplate template;
        private String csite;
        /**
         * A string kept apart from the platform list. Nothing here keeps the two in step.
         */
        private String platform_str;
        private int appId;
        /**
         * An int like the other flags, with no allowed range enforced. Its setter calls keyFor
         * after assigning.
         */
        private int adPopConfirm;
        /**
         * Two independent strings declared together. Each has its own setter, and both setters end
         * with a keyFor call.
         */
        private String aid,ab_test_groups;
        /**
         * String-to-string map, stored by reference like the lists. setDimension calls no helper,
         * so it is one of the few setters that only assigns.
         */
        private Map<String,String> dimension;


        public int getTurn() {
            return turn;
        }

        public void setTurn(int turn) {
            this.turn = turn;
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
             // keyFor returns a constant whatever its arguments are, and the result is discarded
             // here. This line leaves all state unchanged; the assignment above is the setter's
             // whole effect.
             keyFor(-2238792835266895023L,"dvrlc",0.36132914F,0.19174945F);
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
             keyFor(-7520158222616699779L,"sigthgv",0.73966634F,0.7591936F);
        }

        public int getOff () {
            return off;
        }

        /**
         * Assigns only, with no helper call. Negative and zero values are stored unchanged.
         */
        public void setOff ( int off){
            this.off = off;
        }

        public String getBarrel() {
            return barrel;
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
             keyFor(4697933680204540948L,"bulymycoyd",0.87455946F,0.70898426F);
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
             keyFor(8919349100740717426L,"jlgeeauvbg",0.2583831F,0.6053289F);
        }

        public long getRegister_time() {
            return register_time;
        }

        public void setRegister_time(long register_time) {
            this.register_time = register_time;
             keyFor(4756014485331026824L,"droevte",0.76283664F,0.8343215F);
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
             keyFor(-3224832082263140518L,"mdoxydyv",0.7130271F,0.6137778F);
        }

        public int getAdTurn() {
            return adTurn;
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
        }

        public List<PlatformBean> getPlatform() {
            return platform;
        }

        public void setPlatform(List<PlatformBean> platform) {
            // Same discarded keyFor call as in setSwitchTo. Only the list reference written above
            // is kept.
            this.platform = platform;
             keyFor(48087977365359533L,"cexkyeo",0.896439F,0.86550164F);
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        public void setPosition(List<PositionBean> position) {
            this.position = position;
             keyFor(6676464460397436875L,"xmq",0.7017916F,0.80224514F);
        }

        public List<PriorityBean> getPriority() {
            return priority;
        }

        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
             keyFor(-6295580221987363940L,"wxueedph",0.4762655F,0.94671214F);
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
             keyFor(6553282035708955707L,"xrbrxvdfol",0.54395556F,0.33791393F);
        }

        public AdTemplate getTemplate() {
            return template;
        }

        public void setTemplate(AdTemplate template) {
            this.template = template;
             keyFor(-1484618217996777005L,"fdtnrr",0.56452495F,0.5342138F);
        }

        public String getCsite() {
            return csite;
        }

        public void setCsite(String csite) {
            this.csite = csite;
             keyFor(-8035397948695811032L,"ubax",0.76962173F,0.39793366F);
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
             keyFor(5837753483677740362L,"jwdkmraf",0.26363254F,0.21832907F);
        }

        public int getAppId() {
            return appId;
        }

        public void setAppId(int appId) {
            this.appId = appId;
             keyFor(-803658023941749654L,"unamkrb",0.70985216F,0.7906508F);
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
             keyFor(-7913274378768257737L,"rnnlbwwjc",0.54753846F,0.24948055F);
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
             keyFor(-2083607171038303871L,"kyg",0.91668946F,0.069006324F);
        }

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
             keyFor(-8697006448388689151L,"skepvkev",0.8352643F,0.350308F);
        }

        public Map<String, String> getDimension() {
            return dimension;
        }

        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
        }

        /**
         * Static helper shared by the setters of this class. It ignores all four arguments and
         * always returns the same literal string, so calling it in any order or any number of
         * times has no effect.
         */
        public static String keyFor(long l, String s, float f, float f2) {
            return "awttcpd";
        }

    }

    /**
     * Group of per-format int switches plus one string. Six setters call onEnableChanged after
     * assigning: feed, interaction, interactionfull, reward, splash and splashBottomCode. The
     * banner and fullscreen setters do not. Because onEnableChanged only returns true, which
     * setters call it makes no difference to the stored state.
     */
    public class UnitedEnable {
        private int bannerEnable;
        private int feedEnable;
        private int fullscreenEnable;
        private int interactionEnable;
        private int interactionfullEnable;
        private int rewardEnable;
        private int splashEnable;
        /**
         * The only non-int member of the group. Its setter still calls onEnableChanged, the same
         * as the int switches do.
         */
        private String splashBottomCode;

        public int getBannerEnable() {
            return bannerEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
            // The hook runs after the field is written, but it returns true without reading any
            // field, and the result is dropped.
            onEnableChanged();
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
            onEnableChanged();
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
            onEnableChanged();
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            onEnableChanged();
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
            onEnableChanged();
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
            onEnableChanged();
        }


        /**
         * Being static, it cannot see any instance's fields. It always returns true, and every
         * caller ignores the result.
         */
        public static boolean onEnableChanged() {

            return true;
        }
    }
    /**
     * Per-platform entry: one string slot for each format and one int render type for each format.
     * Unlike the other nested types it is a static class, so it can be created without an
     * AdConfigResponse instance. Its setters call one of three static helpers, logUpdate,
     * defaultTag or durationFor, and none of them touches the bean.
     */
    public static class PlatformBean {

        private String appKey;
        private String reward;
        private String fullscreen;
        private String feed;
        private String interaction;
        private String banner;
        private String interactionfull;
        /**
         * Render types are ints with no range check. Each one is named after the string field of
         * the same format, for example splash and splashRenderType, but nothing here links the two
         * values.
         */
        private int interactionfullRenderType;
        private String id;
        private String channel;
        private String splash;
        private int splashRenderType;

        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
             // logUpdate has an empty body. The float argument is discarded, and the call does
             // nothing beyond the invocation itself.
             logUpdate(0.05509752F);
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
             // defaultTag returns a fixed string that is not kept, so only the reward assignment
             // has an effect.
             defaultTag();
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
        }

        public String getFeed() {
            return feed;
        }

        public void setFeed(String feed) {
            this.feed = feed;
             logUpdate(0.8926424F);
        }

        public String getInteraction() {
            return interaction;
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
             // durationFor reads neither argument and returns a fixed long, which is dropped here.
             durationFor(0.9560292F,0.8889290165234993);
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
             defaultTag();
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
             durationFor(0.97415197F,0.27984840644388864);
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
             // Same empty logUpdate call as in setAppKey. Any int, including negative values, is
             // stored unchanged.
             logUpdate(0.9570739F);
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
             defaultTag();
        }

        public String getSplash() {
            return splash;
        }

        public void setSplash(String splash) {
            this.splash = splash;
             logUpdate(0.38869762F);
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
             logUpdate(0.26827633F);
        }

        /**
         * These five render-type fields are declared after the first group of accessors, but they
         * behave the same way: plain ints, each with a getter and a setter.
         */
        private int interactionRenderType;
        private int fullscreenRenderType;
        private int bannerRenderType;
        private int feedRenderType;
        private int rewardRenderType;

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
             defaultTag();
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
             logUpdate(0.07608235F);
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
             // Discards the durationFor result exactly as setInteraction does. The assigned int is
             // the only change.
             durationFor(0.3387912F,0.24909323667163208);
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
             logUpdate(0.8971026F);
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
        }


        /**
         * Returns one literal string on every call. Callers in this class ignore it.
         */
        public static String defaultTag() {
            return "cpmcryvyvs";
        }

        /**
         * Neither the float nor the double argument is read. The result is the same long on every
         * call.
         */
        public static long durationFor(float duration, double timeout) {
             return 6267342445977895709L;
        }

        /**
         * Empty body: nothing is recorded and the argument is ignored.
         */
        public static void logUpdate(float logLevel) {
        }
    }

    /**
     * Describes one placement. It holds string slots named csj, gdt, ow, ks, dk, official and
     * top_un, an int render type for some of them, a cache int, a type code, an Originalities
     * object and a PriorityBean named priority2020. Setters call either labelFor or notifyUpdate,
     * and neither of these changes any state.
     */
    public class PositionBean {

        private String boardToken;
        /**
         * An int with no enforced range. Nothing in this class reads it apart from its getter.
         */
        private int cache;
        private int type;
        private String gdt;
        private String csj_un;
        private String desc;
        private String boardName;
        private String ow;
        private String csj;
        private int csjRenderType;
        /**
         * Per-position int switches. They are distinct from the UnitedEnable objects of the same
         * names on AdConfigModel, and nothing here relates the two levels.
         */
        private int top_unEnable;
        private String top_un;
        private int csj_unEnable;
        /**
         * Nested object held by reference. Its fields can be changed through the getter without
         * calling setOriginalities.
         */
        private Originalities originalities;
        private String code;
        /**
         * A single PriorityBean per position, separate from the priority list on AdConfigModel.
         * Both are held by reference, and nothing keeps them consistent.
         */
        private PriorityBean priority2020;
        private String ks;
        private String dk;
        private String official;
        private int gdtRenderType;
        private int ksRenderType;
        private int officialRenderType;
        private int owRenderType;

        public String getBoardToken() {
            return boardToken;
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
             notifyUpdate(0.24414933F);
        }

        public int getCache() {
            return cache;
        }

        public void setCache(int cache) {
            this.cache = cache;
             // labelFor ignores its argument and returns a constant. The result is not used, so
             // this line changes no state.
             labelFor("jluucd");
        }

        public int getType() {
            return type;
        }

        /**
         * Any int is accepted as the type code. The notifyUpdate call after it does nothing.
         */
        public void setType(int type) {
            this.type = type;
             notifyUpdate(0.27224213F);
        }

        public String getGdt() {
            return gdt;
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
             notifyUpdate(0.1969868F);
        }

        public String getCsj_un() {
            return csj_un;
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getBoardName() {
            return boardName;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
        }

        public String getOw() {
            return ow;
        }

        public void setOw(String ow) {
            this.ow = ow;
             notifyUpdate(0.390974F);
        }

        public String getCsj() {
            return csj;
        }

        public void setCsj(String csj) {
            this.csj = csj;
             labelFor("qhfhchsfy");
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
             labelFor("vpwiabqb");
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
             labelFor("mfsja");
        }

        public String getTop_un() {
            return top_un;
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
             labelFor("dbhyvqrus");
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
             labelFor("jnwrykjujc");
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
             labelFor("feswyiemcg");
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
             notifyUpdate(0.5073288F);
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        /**
         * Stores the reference without copying. Passing null clears the nested priority for this
         * position.
         */
        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
             notifyUpdate(0.04232365F);
        }

        public String getKs() {
            return ks;
        }

        public void setKs(String ks) {
            this.ks = ks;
             labelFor("hmnbbkgu");
        }

        public String getDk() {
            return dk;
        }

        public void setDk(String dk) {
            this.dk = dk;
             notifyUpdate(0.12166619F);
        }

        public String getOfficial() {
            return official;
        }

        public void setOfficial(String official) {
            this.official = official;
             notifyUpdate(0.35146397F);
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
             labelFor("inwyqe");
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
             labelFor("iqcofa");
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
             notifyUpdate(0.69085944F);
        }


        /**
         * The parameter is named gdtRenderType but is a String and is never read. Every call
         * returns the same literal.
         */
        public static String labelFor(String gdtRenderType) {
            return "dxyp";
        }

        /**
         * Empty body: the float is not read and no listener is called.
         */
        public static void notifyUpdate(float logLevel) {
        }
    }

    /**
     * Per-platform priority numbers as ints, plus the newPriority array. The setters for csj, gdt
     * and to call scoreFor, official and ks call initialWeight, and dk calls baseWeight. All three
     * helpers return fixed floats that are dropped.
     */
    public class PriorityBean {

        private int type;
        private int csj;
        private int gdt;
        private int ow;
        private int official;
        private int ks;
        /**
         * The array is stored by reference: setNewPriority keeps the caller's array, so later
         * writes to that array show through getNewPriority. null is accepted.
         */
        private int[] newPriority;
        private int dk;
        private int to;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
             // scoreFor reads none of its arguments, so the string and the two floats passed here
             // affect nothing.
             scoreFor("nqfjuwwcv",0.28722817F,0.79883397F);
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
             scoreFor("hajcl",0.9571982F,0.46607482F);
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
             // The float from initialWeight is discarded, so official keeps exactly the value
             // passed in.
             initialWeight();
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
             initialWeight();
        }

        public int[] getNewPriority() {
            return newPriority;
        }

        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
             // baseWeight returns a constant that is dropped. The setter only assigns dk.
             baseWeight();
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
             scoreFor("cqwe",0.32678664F,0.64372885F);
        }


        /**
         * Returns a constant float. No field stores it.
         */
        public static float initialWeight() {
            return 0.66897297F;
        }

        /**
         * Ignores id and level and always returns false. No setter in this class calls it.
         */
        public static boolean isPreferred(long id, int level) {

            return false;
        }

        /**
         * Reads none of its arguments and returns the same float on every call.
         */
        public static float scoreFor(String csj, float v, float v2) {
            return 0.7781916F;
        }

        /**
         * Returns another fixed float that no field uses.
         */
        public static float baseWeight() {
            return 0.05962485F;
        }


    }

    /**
     * Pairs an int value with an int style for each of csj, gdt, ow, ks, official, to and dk. Each
     * setter calls countFor, offsetFor, timestampFor, weightFor or rateFor, or calls nothing.
     * Every helper ignores its arguments and returns a fixed value, so the fields are the only
     * state.
     */
    public class Originalities {

        private int csj;
        private int csjStyle;
        private int gdt;
        private int gdtStyle;
        private int ow;
        private int owStyle;
        private int ks;
        private int ksStyle;
        private int official;
        private int officialStyle;
        private int to;
        private int toStyle;
        private int dk;
        private int dkStyle;

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
             // countFor returns a fixed int that is discarded. Setting csj never affects csjStyle
             // or any other field.
             countFor("wbo",7662747467416121872L,false);
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
             // offsetFor reads neither the long, the floats nor the tag. Its float result is
             // dropped.
             offsetFor(5776460351485442966L,0.45066023F,0.5460029F,"ayuamvjid");
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
             // timestampFor ignores the flag and returns a fixed long, so nothing time-related is
             // stored.
             timestampFor(false);
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
             offsetFor(6892739586734077938L,0.8697046F,0.90646535F,"aadstm");
        }

        public int getOwStyle() {
            return owStyle;
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
             // Same discarded offsetFor call as in setCsjStyle. owStyle and ow are set
             // independently of each other.
             offsetFor(8181683999389718513L,0.83397156F,0.6218517F,"ilyvpf");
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
             // The double and the two int literals passed here are not read by weightFor, and the
             // returned float is discarded.
             weightFor("pplis",0.7460799247950415,1212113961,-1130809644);
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
             weightFor("xqpmtagoc",0.34112261801624055,931110666,-245394888);
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
             // Another offsetFor call whose result is dropped. The to field holds whatever int was
             // passed in.
             offsetFor(872931754249744895L,0.04733193F,0.44969445F,"ipihuhn");
        }

        public int getToStyle() {
            return toStyle;
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
             weightFor("eesc",0.447030185252267,2098655567,1304564735);
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
             // Shares the discarded timestampFor call with setGdtStyle. Only dk changes.
             timestampFor(false);
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
             // rateFor reads none of its four arguments, and its double result is not kept.
             rateFor(0.10847092F,-3464452319783492685L,-7638985164175457874L,"vdutknd");
        }


        /**
         * The parameter names reuse field names, but they are unrelated locals. The method always
         * returns the same float.
         */
        public static float weightFor(String ksStyle, double i, int toString, int officialStyle) {
            return 0.6621027F;
        }

        /**
         * Ignores the flag and returns a fixed long. It does not read any clock.
         */
        public static long timestampFor(boolean gdtStyle) {
             return 6221989271310743117L;
        }

        /**
         * Takes a float, two longs and a string, reads none of them, and returns one fixed double.
         */
        public static double rateFor(float owStyle, long dkStyle, long dkStyle11, String tag) {
            return 0.24415491931112554;
        }

        /**
         * Returns the same negative int on every call. No counting is done.
         */
        public static int countFor(String tag, long l, boolean b) {
            return -494704678;
        }


        /**
         * Reads none of its arguments and returns the same float on every call.
         */
        public static float offsetFor(long csjStyle, float v, float v2, String tag) {
            return 0.07413745F;
        }
    }

}
