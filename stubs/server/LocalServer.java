/*
 * Stand-in for the app's own server (a game's server, which cannot be had): a small HTTP server
 * on loopback, on JDK's com.sun.net.httpserver. The tests and the start command start it on a
 * free port and set the setting "server.base" to its address; the app's transport then sends
 * every request here (see ads.AdConfig.serverUrl). It answers the endpoints that the program's
 * jobs call with the envelope the app's response models read ({status, msg, model, ext}),
 * computed from the request and from the little state it keeps: users made at bind, their coin
 * balance, check-in days, newcomer, welcome-back and money-box rewards, withdrawals, the
 * real-name record and play time of the game, the latest analytics event of each name, and the
 * game files it hosts (resource.json), and the package of the app's newest version.
 * A request without what it needs (no token, unknown user, missing parameter) gets an error
 * envelope. Days are counted in UTC+8 from the machine's time, which shiftClock can move on.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.ads4.AesUtil;

public class LocalServer {

    /** Coins in one yuan. */
    static final int COINS_PER_YUAN = 10000;
    static final int[] CHECKIN_COINS = {100, 200, 300, 400, 500, 600, 1000};
    /** Check-in kinds a day allows: 0 normal, 1 red packet. */
    static final int CHECKINS_PER_DAY = 2;
    /** The second check-in of a day opens this long after the first. */
    static final long CHECKIN_SPACING = 2 * 3_600_000L;
    static final int NEWCOMER_COINS = 8800;
    static final int WELCOME_COINS = 500;
    static final int MULTIPLE = 2;
    /** Withdraw choices in coins, with how many times each may be taken. */
    static final int[][] WITHDRAW_OPTIONS = {{3000, 1}, {10000, 3}, {50000, 5}, {200000, 10}};
    static final double[] DAILY_WITHDRAW_YUAN = {0.3, 0.3, 0.5, 0.5, 0.5, 0.8, 1.0};
    /** The money box fills by one coin a minute up to its cap; it can be emptied from 10 coins. */
    static final int POT_CAP = 1000;
    static final int POT_MIN_AWARD = 10;
    static final long MINUTE = 60_000L;
    /** A minor may play an hour and a half a day. */
    static final int MINOR_DAILY_MINUTES = 90;
    static final long DAY = 86_400_000L;

    private final Gson gson = new Gson();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, User> usersByOpenId = new HashMap<>();
    private final Map<String, User> usersByWeChat = new HashMap<>();
    private final Set<String> usedCodes = new HashSet<>();
    private final Map<String, Multiple> multiples = new HashMap<>();
    private final Map<String, Integer> reports = new HashMap<>();
    private final Map<String, Map<String, String>> events = new HashMap<>();
    /** Per analytics user (distinctId): the device properties the app saved for it. */
    private final Map<String, Map<String, String>> analyticsUsers = new HashMap<>();
    /** Per device (androidId): when it first asked for the ad config, and how often. */
    private final Map<String, long[]> devices = new HashMap<>();
    /** Devices (the apps' "_imei2") whose ad record reported an ad risk; the anti-fraud check finds them. */
    private final Set<String> riskDevices = new HashSet<>();
    private HttpServer http;
    private int serial;
    /** Added to the machine's time, so that a test can move the server on to a later day. */
    private volatile long clockShift;

    static class User {
        String id, token, nickname, inviter = "";
        long created;
        int coin, todayCoin, wechat, alipay;
        long todayDay = -1;
        long lastCheckinDay = -1;
        long lastCheckinAt;
        int keepDays;
        Set<Integer> checkinTypesToday = new HashSet<>();
        boolean newcomerClaimed;
        boolean quizWithdrawTaken;
        long welcomedDay = -1;
        long potSince;
        String idCard;
        int playMinutes;
        long playDay = -1;
        Set<Long> withdrawDays = new HashSet<>();
        int[] withdrawRemain = new int[WITHDRAW_OPTIONS.length];
    }

    static class Multiple {
        User user;
        int coin;
    }

    /** A request that lacks what it needs; answered with an error envelope. */
    static class Refused extends Exception {
        final int status;

        Refused(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** Starts on 127.0.0.1 and a free port; returns the base to put in "server.base". */
    public String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public synchronized void shiftClock(long millis) {
        clockShift += millis;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String raw = exchange.getRequestURI().getRawPath();
        if (Boolean.getBoolean("server.log")) System.out.println("SERVER " + exchange.getRequestMethod() + " " + raw);
        if (raw.endsWith("/resource.json") || raw.contains("/game-files/")) {
            gameFiles(exchange, raw);
            return;
        }
        if (raw.startsWith("/apk/")) {
            apk(exchange, raw);
            return;
        }
        Map<String, String> params = new HashMap<>();
        readForm(exchange.getRequestURI().getRawQuery(), params);
        readBody(readAll(exchange.getRequestBody()), params);
        // the request's own fields travel as Base64 JSON in "_pData" beside the common ones
        if (params.containsKey("_pData")) {
            try {
                JsonObject packed = JsonParser.parseString(new String(Base64.getMimeDecoder().decode(params.get("_pData")), StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> field : packed.entrySet()) {
                    params.putIfAbsent(field.getKey(), field.getValue().isJsonPrimitive() ? field.getValue().getAsString() : field.getValue().toString());
                }
            } catch (RuntimeException e) {
                // not Base64 JSON: the fields stay as sent
            }
        }
        Map<String, Object> answer;
        int code = 200;
        try {
            synchronized (this) {
                answer = answer(endpoint(raw), params);
            }
        } catch (Refused e) {
            answer = new LinkedHashMap<>();
            answer.put("status", e.status);
            answer.put("msg", e.getMessage());
            answer.put("model", null);
            code = e.status == 404 ? 404 : 200;
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        if (Boolean.getBoolean("server.log")) System.out.println("SERVER  -> " + answer.get("status") + " " + answer.get("msg"));
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    /**
     * "/nb.service.example/v1/binduser" and "/v1/binduser" both give "binduser": the host that the
     * transport keeps as the first segment and a leading version segment are dropped.
     */
    static String endpoint(String rawPath) {
        String path = rawPath.replaceAll("^/+|/+$", "");
        int slash = path.indexOf('/');
        if (slash > 0 && path.substring(0, slash).contains(".")) {
            path = path.substring(slash + 1);
        }
        return path.replaceFirst("^(?i)(v1|v2|api)/", "").toLowerCase();
    }

    private Map<String, Object> answer(String endpoint, Map<String, String> p) throws Refused {
        if (endpoint.startsWith("sdk/")) {
            if (endpoint.startsWith("sdk/ad_risk/") && p.containsKey("_imei2") && !p.get("_imei2").isEmpty()) {
                riskDevices.add(p.get("_imei2"));
            }
            return report("sdk event " + endpoint.split("/")[1]);
        }
        switch (endpoint) {
            case "jbhuowa":
                return ok(adConfig(p), null);
            case "home/getappjsonconfig":
                return ok(appConfig(p), null);
            case "home/pullupappconfigconfig2":
                return ok(functionConfig(p), null);
            case "weixin/getuserinfo":
                return ok(weChatProfile(p), null);
            case "binduser":
                return bindUser(p);
            case "share/bindwechat":
                return withWallet(bindWeChat(user(p), p), p);
            case "bindsharecode":
                return withWallet(bindShareCode(user(p), p), p);
            case "getuser":
                return withWallet(userModel(user(p)), p);
            case "othertabs":
                return withWallet(otherTabs(user(p), p), p);
            case "withdrawlist":
                return withWallet(withdrawList(user(p)), p);
            case "blank":
                return withWallet(null, p);
            case "alipayprivatekeyget":
                // the Alipay platform app id that the binding authorises against, one per app
                return ok(map("aliPayId", "2021" + md5(require(p, "_appid")).substring(0, 12)), null);
            case "share/alipayrsasign":
                // the server signs the Alipay authorisation request with its own key, which cannot
                // be had: a SHA-256 digest of the request stands in for the signature
                return ok(map("sign", Base64.getEncoder().encodeToString(sha256(require(p, "content")))), null);
            case "share/bindalipay":
                require(p, "code");
                user(p).alipay = 1;
                return withWallet(userModel(user(p)), p);
            case "home/getcheckinsetting":
                return withWallet(checkinSetting(user(p)), p);
            case "home/checkin":
                return withWallet(checkin(user(p), p), p);
            case "charge/multipledo":
                return withWallet(multipleDo(user(p), p), p);
            case "home/dofirst":
                return withWallet(newcomer(user(p)), p);
            case "withdraw/withdraw":
                return withWallet(withdraw(user(p), p), p);
            case "application/per-with-draw-add":
                // the time of the payment beside the model, where the app reads it
                Map<String, Object> drawn = withWallet(quizWithdraw(user(p), p), p);
                drawn.put("timestamp", now());
                return drawn;
            case "application/alipay-every-day-withdraw-list":
                return withWallet(dailyWithdrawList(user(p)), p);
            case "savingpot/detail":
                return withWallet(moneyBox(user(p)), p);
            case "savingpot/award":
                return withWallet(moneyBoxAward(user(p)), p);
            case "charge/home":
                return withWallet(map("welcome", canWelcome(user(p)) ? 1 : 0), p);
            case "charge/welcome":
                return withWallet(welcome(user(p)), p);
            case "appupdate":
                return ok(appUpdate(p), null);
            case "home/abtest":
                return ok(abTest(user(p), p), null);
            case "game/member-identity/member-identity":
                return ok(identity(user(p)), null);
            case "game/set-member-identity/set-member-identity":
                return ok(setIdentity(user(p), require(p, "name"), require(p, "idCard")), null);
            case "game/game-time/game-time":
                // the server's clock beside the model, under the key that the app reads it from
                Map<String, Object> played = ok(gameTime(user(p), p), null);
                played.put("1661852409077", now());
                return played;
            case "sensorsdata/track":
                return track(p);
            case "savesensorsproperties":
                // the device's properties under its analytics user, the latest kept
                analyticsUsers.put(require(p, "distinctId"), new HashMap<>(p));
                return ok(map("distinctId", p.get("distinctId"), "androidId", p.getOrDefault("androidId", "")), null);
            case "defencebrushisrisk":
                return ok(map("hasRisk", riskDevices.contains(p.getOrDefault("_imei2", ""))), null);
            case "eventreport":
            case "riskdevicecollect":
            case "checkismatch":
            case "defencebrushconfig":
            case "home/optimizeevent":
                return report(endpoint);
            default:
                throw new Refused(404, "unknown endpoint " + endpoint);
        }
    }

    // ---- start and login ----

    /**
     * Ad config for the device that asks: "turn", the count of ad rounds, counts this device's
     * config requests, and "day" the days since its first one.
     */
    private Map<String, Object> adConfig(Map<String, String> p) {
        String device = p.containsKey("androidId") ? p.get("androidId") : "";
        long[] seen = devices.computeIfAbsent(device, d -> new long[]{now(), 0});
        seen[1]++;
        Map<String, Object> model = map("turn", (int) seen[1], "adTurn", 1, "adPopConfirm", 0, "off", 0);
        model.put("channel", p.containsKey("_ch") ? p.get("_ch") : "");
        model.put("day", day() - day(seen[0]) + 1);
        model.put("template", appTemplate(p));
        // the platforms of the setting and a slot per ad code on each, their ids made from the app id;
        // TopOn (top_un) comes as the "backup" platform, which its SDK is initialised from
        String app = p.containsKey("_appid") ? p.get("_appid") : "";
        List<String> platforms = List.of(System.getProperty("server.adPlatforms", "csj").split(","));
        List<Object> platformList = new ArrayList<>();
        for (String platform : platforms) {
            platformList.add(platform.equals("top_un") ? topOnBackup(platformKey(app, platform))
                    : map("channel", platform, "id", numericId(platformKey(app, platform), 7)));
        }
        model.put("platform", platformList);
        // the first mediation (GroMore csj_un, TopOn top_un) named serves the slots; each network
        // named has an equal weight in a slot's priority
        String united = null;
        for (String platform : platforms) {
            united = united == null && platform.endsWith("_un") ? platform : united;
        }
        List<Object> positions = new ArrayList<>();
        for (String code : AD_CODES) {
            int type = adType(code);
            Map<String, Object> position = map("code", code, "type", type, "originalities", map());
            Map<String, Object> weights = map("type", type);
            for (String platform : platforms) {
                position.put(platform, numericId(platformKey(app, platform) + ":" + code, 9));
                if (platform.endsWith("_un")) {
                    position.put(platform + "Enable", platform.equals(united) ? 1 : 0);
                } else {
                    position.put(platform + "RenderType", 1);
                    weights.put(platform, 100);
                }
            }
            position.put("priority2020", weights);
            positions.add(position);
        }
        model.put("position", positions);
        // GroMore's splash falls back to Pangle's splash slot
        if (platforms.contains("csj_un") && platforms.contains("csj")) {
            model.put("csj_unEnable", map("splashBottomCode", numericId(platformKey(app, "csj") + ":splash", 9)));
        }
        return model;
    }

    /** TopOn's "backup" platform: its app id and key, and a backup slot of each ad type. */
    private static Map<String, Object> topOnBackup(String key) {
        Map<String, Object> backup = map("channel", "backup", "id", numericId(key, 7), "appKey", md5(key + ":appKey"));
        for (String type : new String[]{"feed", "splash", "banner", "interaction", "reward", "fullscreen", "interactionfull"}) {
            backup.put(type, numericId(key + ":backup_" + type, 9));
        }
        return backup;
    }

    /** What a platform's ids are made from: the app id, and for a platform other than Pangle its name. */
    private static String platformKey(String app, String platform) {
        return platform.equals("csj") ? app : app + "/" + platform;
    }

    /** The ad code that the welcome-back answer names for its doubling video. */
    static final String WELCOME_AD_CODE = "welcome_reward";

    /**
     * The ad codes that have a slot: those the app's pages and dialogs ask for (the config request
     * names none, the app looks each up in the config by its code) and those this server's own
     * answers name.
     */
    static final String[] AD_CODES = {"np_feed", "np_award_feed", "checkin_feed", "checkin_result_feed",
            "checkin_multiple_feed", "usercenter_feed", "savemoney_feed", "risk_feed", "np_reward",
            "checkin_multiple_reward", "double_reward_video", "daywithdraw_reward", "np_fullscreen",
            "checkin_multiple_fullscreen", "checkin_close_fullscreen", "splash_fullscreen",
            "np_close_newinteraction", "checkin_close_newinteraction", "splash_interaction",
            "usercenter_interaction", "splash", "checkin_RP_reward", WELCOME_AD_CODE};

    /** The ad type a code names by its ending: 0 feed, 1 splash, 3 interstitial, 4 reward video, 5 full-screen video. */
    private static int adType(String code) {
        if (code.equals("splash")) {
            return 1;
        }
        if (code.endsWith("_feed")) {
            return 0;
        }
        if (code.endsWith("interaction")) {
            return 3;
        }
        return code.endsWith("_fullscreen") ? 5 : 4;
    }

    /** A number of the given digits, made from the text (ad SDK app and slot ids are numeric). */
    private static String numericId(String text, int digits) {
        return "5" + new BigInteger(md5(text), 16).toString().substring(0, digits - 1);
    }

    /** The titles of the tabs that the app template can name; another tab is titled by its name. */
    static final Map<String, String> TAB_TITLES = Map.of("native_egret", "\u6e38\u620f",
            "native_setting_v1", "\u6211\u7684", "QFQ_MINE", "\u6211\u7684", "QFQ_WEB", "\u7f51\u9875");

    /**
     * The app's settings inside the ad config: its WeChat app id (made from the app id) and the
     * tabs of the main screen, those of the setting "server.tabs" (names, a web tab as
     * NAME=ADDRESS of its page), else the game and the user's page, each with the ext of the
     * setting "server.tabExt" (JSON) if set; the first alone in the list for checking.
     */
    private Map<String, Object> appTemplate(Map<String, String> p) {
        List<Map<String, Object>> tabs = new ArrayList<>();
        for (String tab : System.getProperty("server.tabs", "native_egret,native_setting_v1").split(",")) {
            String[] nameAndUrl = tab.split("=", 2);
            Map<String, Object> item = map("name", nameAndUrl[0], "title", TAB_TITLES.getOrDefault(nameAndUrl[0], nameAndUrl[0]),
                    "normalColor", "#999999", "selectedColor", "#FF5722");
            if (nameAndUrl.length > 1) {
                item.put("url", nameAndUrl[1]);
            }
            if (System.getProperty("server.tabExt") != null) {
                item.put("ext", gson.fromJson(System.getProperty("server.tabExt"), Map.class));
            }
            tabs.add(item);
        }
        Map<String, Object> checking = map("defaultIndex", 0, "list", new ArrayList<>(tabs.subList(0, 1)));
        return map("weChatAppID", "wx" + md5(String.valueOf(p.get("_appid"))).substring(0, 16),
                "bottomNavigationList", map("defaultIndex", 0, "list", tabs),
                "verifyBottomNavigationList", checking);
    }

    /**
     * App config, cached by the app until expiredAt, with the in-app notification cards: up to
     * three a day, one each half hour, picked by their weights (the app draws up to their sum plus
     * one, so they weigh much).
     */
    private Map<String, Object> appConfig(Map<String, String> p) {
        List<Object> cards = List.of(
                map("Title", "Check-in reward", "Msg", "Today's red packet is waiting", "Button", "Open", "Probability", 500_000),
                map("Title", "Cash to withdraw", "Msg", "Your coins can be withdrawn now", "Button", "Withdraw", "Probability", 500_000));
        return map("appId", p.containsKey("appId") ? p.get("appId") : p.get("_appid"),
                "expiredAt", now() + 12 * 60 * MINUTE, "isNativefeed", false, "SHOW_CONFIG_EXMSG",
                map("OnOff", true, "Count", 3, "Interval", 30, "NeedSplash", false, "BackgroundClose", true, "NotifyList", cards));
    }

    /** Function config, cached by the app until expiredAt: the game plays under the anti-addiction rules. */
    private Map<String, Object> functionConfig(Map<String, String> p) {
        return map("appId", p.get("appId"), "expiredAt", now() + 12 * 60 * MINUTE, "antiAddiction", true);
    }

    /** A WeChat code is good once; the openid is made from the app id and the code. */
    private Map<String, Object> weChatProfile(Map<String, String> p) throws Refused {
        String code = require(p, "code");
        if (!usedCodes.add(code)) {
            throw new Refused(40163, "code been used");
        }
        String openId = "o" + md5(p.get("appId") + ":" + code).substring(0, 27);
        return map("openid", openId, "unionid", "u" + openId.substring(1),
                "nickname", "WeChat user " + openId.substring(1, 5), "headimgurl", "", "sex", 0);
    }

    /** Binds a user to the WeChat open id ("id"), or, for a guest, to the device ("androidId"). */
    private Map<String, Object> bindUser(Map<String, String> p) throws Refused {
        String openId = p.containsKey("id") || !p.containsKey("androidId") ? require(p, "id") : "device:" + p.get("androidId");
        User user = usersByOpenId.get(openId);
        boolean isNew = user == null;
        if (isNew) {
            user = new User();
            user.id = String.valueOf(100000 + ++serial);
            user.nickname = "WeChat user " + user.id;
            user.token = md5(openId + ":" + now());
            user.created = now();
            user.potSince = user.created;
            for (int i = 0; i < WITHDRAW_OPTIONS.length; i++) {
                user.withdrawRemain[i] = WITHDRAW_OPTIONS[i][1];
            }
            usersByOpenId.put(openId, user);
            usersByToken.put(user.token, user);
        }
        Map<String, Object> model = userModel(user);
        model.put("isNewMember", isNew);
        return ok(model, wallet(user));
    }

    /** Binds the WeChat account to the user; one WeChat account binds once. */
    private Map<String, Object> bindWeChat(User user, Map<String, String> p) throws Refused {
        String openId = require(p, "openId");
        if (user.wechat == 1 || usersByWeChat.containsKey(openId)) {
            throw new Refused(1, "\u8be5\u5fae\u4fe1\u53f7\u5df2\u7ed1\u5b9a\uff0c\u65e0\u9700\u91cd\u590d\u7ed1\u5b9a");
        }
        usersByWeChat.put(openId, user);
        user.wechat = 1;
        if (p.containsKey("nickname") && !p.get("nickname").isEmpty()) {
            user.nickname = p.get("nickname");
        }
        return userModel(user);
    }

    /** A new user may name once the user who invited them, by that user's share code (id). */
    private Map<String, Object> bindShareCode(User user, Map<String, String> p) throws Refused {
        String code = require(p, "shareCode");
        if (!user.inviter.isEmpty()) {
            throw new Refused(1, "Invitation code already bound");
        }
        boolean known = false;
        for (User other : usersByOpenId.values()) {
            known |= other != user && other.id.equals(code);
        }
        if (!known) {
            throw new Refused(1, "Unknown invitation code");
        }
        user.inviter = code;
        return map("shareCode", code);
    }

    private Map<String, Object> userModel(User user) {
        return map("id", user.id, "name", user.nickname, "nickname", user.nickname, "icon", "",
                "time", String.valueOf(user.created), "wechat", user.wechat, "alipay", user.alipay,
                "isNewMember", day(user.created) == day(), "shareCode", user.inviter);
    }

    /** Task rows per requested flag; "usercenter" lists check-in and withdraw. */
    private Map<String, Object> otherTabs(User user, Map<String, String> p) throws Refused {
        Map<String, Object> tabs = new LinkedHashMap<>();
        for (String flag : require(p, "flags").split(",")) {
            List<Object> items = new ArrayList<>();
            if (flag.trim().equals("usercenter")) {
                int days = checkinDay(user);
                items.add(map("id", 1, "action", 1, "icon", "", "title", "Daily check-in",
                        "desc", ischeckin(user) ? "Checked in, day " + days : "Check in for day " + days, "subtitle", ""));
                items.add(map("id", 2, "action", 2, "icon", "", "title", "Withdraw",
                        "desc", String.format("Balance %.2f yuan", cash(user)), "subtitle", ""));
            }
            tabs.put(flag.trim(), items);
        }
        return map("tabs", tabs);
    }

    private Map<String, Object> withdrawList(User user) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < WITHDRAW_OPTIONS.length; i++) {
            list.add(map("coin", WITHDRAW_OPTIONS[i][0], "remain", user.withdrawRemain[i],
                    "drawtypesupport", map("alipay", true, "wechat", true)));
        }
        return map("bind", map("alipay", user.alipay, "wechat", user.wechat), "list", list,
                "todayVideoTime", 0, "wechat", user.wechat);
    }

    // ---- check-in, newcomer, doubling ----

    /** The day of the 7-day cycle that today's check-in counts as. */
    private int checkinDay(User user) {
        long today = day();
        if (user.lastCheckinDay == today) {
            return user.keepDays;
        }
        boolean streak = user.lastCheckinDay == today - 1 && user.keepDays < CHECKIN_COINS.length;
        return streak ? user.keepDays + 1 : 1;
    }

    private boolean ischeckin(User user) {
        return user.lastCheckinDay == day();
    }

    private int checkinsToday(User user) {
        return ischeckin(user) ? user.checkinTypesToday.size() : 0;
    }

    /** Seconds until the next check-in of today opens; 0 when it is open or none is left today. */
    private long checkinCountdown(User user) {
        if (checkinsToday(user) == 0 || checkinsToday(user) >= CHECKINS_PER_DAY) {
            return 0;
        }
        return Math.max(0, (user.lastCheckinAt + CHECKIN_SPACING - now() + 999) / 1000);
    }

    private Map<String, Object> checkinSetting(User user) {
        List<Integer> coins = new ArrayList<>();
        for (int coin : CHECKIN_COINS) {
            coins.add(coin);
        }
        Map<String, Object> model = map("checkinIsOpen", true, "checkinKeepDays", checkinDay(user),
                "checkinRemain", CHECKINS_PER_DAY - checkinsToday(user), "checkinTimes", checkinsToday(user),
                "checkinCountdown", checkinCountdown(user), "checkinCloseAble", 1, "checkinFromGeneral", 0,
                "checkinCoinList", coins, "isautocheckin", false,
                "ischeckin", !ischeckin(user) || !user.checkinTypesToday.contains(0),
                "isDisplayRPBtn", !user.checkinTypesToday.contains(1) || !ischeckin(user),
                "isAutoEjectWindow", !ischeckin(user));
        model.putAll(map("firstStatus", user.newcomerClaimed ? 0 : 1, "firstReward", NEWCOMER_COINS,
                "firstTitle", "Newcomer red packet", "firstCountdown", 3, "isAutoGetVideo", false,
                "countdown", 3, "npCountdown", 3, "npVideoType", 2, "checkVideoType", 2, "isNpCloseBtn", true,
                "isDoubleCheckin", true, "unShowAfterNp", false, "npWithdraw", user.quizWithdrawTaken ? 0 : Integer.getInteger("server.npWithdraw", 0), "checkinCloseAD", false,
                "dwVideoType", 2, "noticeList", new ArrayList<>()));
        return model;
    }

    /** checkinType 0 (normal) and 1 (red packet, paid double) may each be taken once a day. */
    private Map<String, Object> checkin(User user, Map<String, String> p) throws Refused {
        int type = intParam(p, "checkinType", 0);
        if (type != 0 && type != 1) {
            throw new Refused(1, "unknown checkinType " + type);
        }
        int dayOfCycle = checkinDay(user);
        if (!ischeckin(user)) {
            user.checkinTypesToday.clear();
        }
        if (user.checkinTypesToday.contains(type)) {
            throw new Refused(1, "Already checked in today");
        }
        if (checkinCountdown(user) > 0) {
            throw new Refused(1, "Next check-in opens in " + checkinCountdown(user) + " s");
        }
        user.checkinTypesToday.add(type);
        user.lastCheckinDay = day();
        user.lastCheckinAt = now();
        user.keepDays = dayOfCycle;
        int coin = CHECKIN_COINS[dayOfCycle - 1];
        if (type == 1) {
            coin *= 2;
        }
        earn(user, coin);
        return map("coin", coin, "mutiple", map("mutiple", MULTIPLE, "key", newMultiple(user, coin)));
    }

    private String newMultiple(User user, int coin) {
        Multiple multiple = new Multiple();
        multiple.user = user;
        multiple.coin = coin;
        String key = md5(user.id + ":multiple:" + serial++);
        multiples.put(key, multiple);
        return key;
    }

    /** A doubling key from a check-in or welcome reward pays its extra once, to its own user. */
    private Map<String, Object> multipleDo(User user, Map<String, String> p) throws Refused {
        Multiple multiple = multiples.get(require(p, "code"));
        if (multiple == null || multiple.user != user) {
            throw new Refused(1, "Reward already doubled or unknown");
        }
        multiples.remove(p.get("code"));
        int extra = multiple.coin * (MULTIPLE - 1);
        earn(user, extra);
        return map("coin", extra);
    }

    private Map<String, Object> newcomer(User user) throws Refused {
        if (user.newcomerClaimed) {
            throw new Refused(1, "Newcomer reward already claimed");
        }
        user.newcomerClaimed = true;
        earn(user, NEWCOMER_COINS);
        return map("coin", NEWCOMER_COINS);
    }

    // ---- welcome back ----

    /** A user who joined on an earlier day is welcomed back once a day. */
    private boolean canWelcome(User user) {
        return day(user.created) < day() && user.welcomedDay != day();
    }

    private Map<String, Object> welcome(User user) throws Refused {
        if (!canWelcome(user)) {
            throw new Refused(1, "No welcome-back reward today");
        }
        user.welcomedDay = day();
        earn(user, WELCOME_COINS);
        Map<String, Object> info = map("multiple", MULTIPLE, "key", newMultiple(user, WELCOME_COINS),
                "item", map("label", WELCOME_AD_CODE, "quantity", WELCOME_COINS), "value", "", "index", 0);
        return map("code", "Welcome back", "title", WELCOME_AD_CODE, "status", WELCOME_COINS,
                "summary", "", "priority", 0, "info", info);
    }

    // ---- A/B tests ----

    /** The user's group in the test asked for ("testid"): A or B, by a digest of the test and the user. */
    private Map<String, Object> abTest(User user, Map<String, String> p) throws Refused {
        int testId = intParam(p, "testid", -1);
        if (testId < 0) {
            throw new Refused(1, "Missing parameter testid");
        }
        String group = Integer.parseInt(md5(testId + ":" + user.id).substring(0, 1), 16) % 2 == 0 ? "A" : "B";
        return map("testid", testId, "group", group, "parameters", map("testid", testId, "group", group));
    }

    // ---- withdraw ----

    /**
     * coin is in coins (yuan x 10000). drawtype 2 pays to Alipay and needs it bound, 1 to WeChat.
     * A withdrawal marks today done in the daily list and uses one of the matching choice.
     */
    /**
     * The newcomer's withdraw to WeChat that the quiz offers once: isactivate 1 takes it (WeChat
     * bound), 0 declines it; "result" tells whether the offer was still open.
     */
    private Map<String, Object> quizWithdraw(User user, Map<String, String> p) throws Refused {
        boolean take = intParam(p, "isactivate", 0) == 1;
        if (take && user.wechat != 1) {
            throw new Refused(1, "Bind WeChat first");
        }
        boolean open = !user.quizWithdrawTaken;
        user.quizWithdrawTaken = true;
        return map("result", open);
    }

    private Map<String, Object> withdraw(User user, Map<String, String> p) throws Refused {
        int coin = intParam(p, "coin", 0);
        int drawType = intParam(p, "drawtype", 2);
        if (coin <= 0) {
            throw new Refused(1, "Missing withdraw amount");
        }
        if (drawType == 2 ? user.alipay != 1 : user.wechat != 1) {
            throw new Refused(1, drawType == 2 ? "Bind Alipay first" : "Bind WeChat first");
        }
        if (user.withdrawDays.contains(day())) {
            throw new Refused(1, "Already withdrawn today");
        }
        if (user.coin < coin) {
            throw new Refused(1, "Not enough coins");
        }
        for (int i = 0; i < WITHDRAW_OPTIONS.length; i++) {
            if (WITHDRAW_OPTIONS[i][0] == coin) {
                if (user.withdrawRemain[i] <= 0) {
                    throw new Refused(1, "No withdrawals of this amount left");
                }
                user.withdrawRemain[i]--;
            }
        }
        user.coin -= coin;
        user.withdrawDays.add(day());
        return map("coin", coin, "cash", cash(user));
    }

    /** The 7 days since joining: 1 done, 2 missed, 3 today and open, 4 to come. */
    private Map<String, Object> dailyWithdrawList(User user) {
        long first = day(user.created);
        int currentDay = (int) Math.min(day() - first + 1, DAILY_WITHDRAW_YUAN.length);
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < DAILY_WITHDRAW_YUAN.length; i++) {
            long day = first + i;
            int state = user.withdrawDays.contains(day) ? 1 : day < day() ? 2 : day == day() ? 3 : 4;
            items.add(map("additional", "day" + (i + 1), "coin", DAILY_WITHDRAW_YUAN[i],
                    "viewcoin", (int) Math.round(DAILY_WITHDRAW_YUAN[i] * COINS_PER_YUAN),
                    "alipayEveryDayWithdrawEnum", state,
                    "alipayEveryDayWithdrawEnumStr", new String[]{"", "done", "missed", "today", "later"}[state]));
        }
        return map("currentDay", currentDay, "list", items, "rtanoad", false);
    }

    // ---- money box ----

    private int pot(User user) {
        return (int) Math.min(POT_CAP, (now() - user.potSince) / MINUTE);
    }

    private Map<String, Object> moneyBox(User user) {
        int pot = pot(user);
        long wait = pot >= POT_MIN_AWARD ? 0 : (user.potSince + POT_MIN_AWARD * MINUTE - now()) / 1000;
        return map("isCanAward", pot >= POT_MIN_AWARD, "savingPot", pot, "countDownTime", wait);
    }

    private Map<String, Object> moneyBoxAward(User user) {
        int pot = pot(user);
        if (pot < POT_MIN_AWARD) {
            return map("result", false, "ext", map("coin", "0"));
        }
        user.potSince = now();
        earn(user, pot);
        return map("result", true, "ext", map("coin", String.valueOf(pot)));
    }

    // ---- reports ----

    private Map<String, Object> report(String name) {
        int count = reports.merge(name, 1, Integer::sum);
        return ok(map("event", name, "count", count), null);
    }

    /**
     * An analytics event: its properties (Base64 JSON, in lines as Android writes it, in
     * "_sensorData") are kept as the event's latest; answers how often the event came.
     */
    private Map<String, Object> track(Map<String, String> p) throws Refused {
        String name = require(p, "eventName");
        Map<String, String> properties = new HashMap<>();
        try {
            readJson(new String(Base64.getMimeDecoder().decode(require(p, "_sensorData")), StandardCharsets.UTF_8), properties);
        } catch (IllegalArgumentException e) {
            throw new Refused(1, "Bad parameter _sensorData");
        }
        events.put(name, properties);
        return report("event " + name);
    }

    /** The properties of the latest analytics event of that name, or null if none came. */
    public synchronized Map<String, String> lastEvent(String name) {
        return events.get(name);
    }

    // ---- users, wallet, envelope ----

    private User user(Map<String, String> p) throws Refused {
        String token = p.get("_token");
        if (token == null || token.isEmpty()) {
            throw new Refused(401, "Not logged in");
        }
        User user = usersByToken.get(token);
        if (user == null) {
            throw new Refused(401, "Unknown user");
        }
        return user;
    }

    private void earn(User user, int coin) {
        if (user.todayDay != day()) {
            user.todayDay = day();
            user.todayCoin = 0;
        }
        user.coin += coin;
        user.todayCoin += coin;
    }

    private static double cash(User user) {
        return user.coin / (double) COINS_PER_YUAN;
    }

    /** The wallet that the app reads from "ext" (reward.checkin.UserInfo and BaseResponse.ResExt). */
    private Map<String, Object> wallet(User user) {
        Map<String, Object> ext = map("uid", user.id, "token", user.token, "coin", user.coin, "cash", cash(user),
                "bonusCash", cash(user), "today", user.todayDay == day() ? user.todayCoin : 0, "ltype", 0);
        ext.putAll(map("systime", String.valueOf(now()), "ts", String.valueOf(now()), "sc", user.id));
        return ext;
    }

    private Map<String, Object> withWallet(Object model, Map<String, String> p) throws Refused {
        return ok(model, wallet(user(p)));
    }

    private static Map<String, Object> ok(Object model, Object ext) {
        Map<String, Object> answer = map("status", 0, "msg", "ok");
        answer.put("model", model);
        if (ext != null) {
            answer.put("ext", ext);
        }
        return answer;
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    private static String require(Map<String, String> p, String key) throws Refused {
        String value = p.get(key);
        if (value == null || value.isEmpty()) {
            throw new Refused(1, "Missing parameter " + key);
        }
        return value;
    }

    private static int intParam(Map<String, String> p, String key, int fallback) throws Refused {
        String value = p.get(key);
        if (value == null || value.isEmpty()) {
            return fallback;
        }
        try {
            return (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new Refused(1, "Bad parameter " + key);
        }
    }

    private long now() {
        return System.currentTimeMillis() + clockShift;
    }

    private long day() {
        return day(now());
    }

    private static long day(long millis) {
        return Math.floorDiv(millis + 8 * 3_600_000L, DAY);
    }

    /** The newest version of the app that this server offers: the setting "server.latestVersion", else 1.0. */
    static String latestVersion() {
        return System.getProperty("server.latestVersion", "1.0");
    }

    /**
     * Offers the newest version, with the address of its package here, when the asking app ("_av")
     * is older; "ignore" 1 and no package when it is not.
     */
    private Map<String, Object> appUpdate(Map<String, String> p) {
        String[] have = (p.containsKey("_av") ? p.get("_av") : "0").split("\\.");
        String version = latestVersion();
        String[] latest = version.split("\\.");
        int order = 0;
        for (int i = 0; i < Math.max(have.length, latest.length) && order == 0; i++) {
            order = Integer.compare(i < latest.length ? Integer.parseInt(latest[i]) : 0,
                    i < have.length && have[i].matches("\\d+") ? Integer.parseInt(have[i]) : 0);
        }
        return map("version", version, "must", 0, "ignore", order > 0 ? 0 : 1,
                "content", order > 0 ? "\u53d1\u73b0\u65b0\u7248\u672c " + version : "",
                "apk", order > 0 ? "http://127.0.0.1:" + http.getAddress().getPort() + "/apk/" + version + ".apk" : "");
    }

    /**
     * "/apk/VERSION.apk" sends the package of the newest version (a zip whose one entry names the
     * version, standing in for the app's build); any other version is not found.
     */
    private void apk(HttpExchange exchange, String raw) throws IOException {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        if (raw.equals("/apk/" + latestVersion() + ".apk")) {
            try (java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(zip)) {
                out.putNextEntry(new java.util.zip.ZipEntry("version"));
                out.write(latestVersion().getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        exchange.sendResponseHeaders(zip.size() > 0 ? 200 : 404, zip.size() > 0 ? zip.size() : -1);
        try (OutputStream stream = exchange.getResponseBody()) {
            zip.writeTo(stream);
        }
    }

    // ---- game: real-name check, play time, resources ----

    /** Born 18 or more years before today, by the birth date in digits 7-14 of the ID card. */
    private boolean adult(User user) {
        java.time.LocalDate born = java.time.LocalDate.parse(user.idCard.substring(6, 14),
                java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
        return !born.plusYears(18).isAfter(java.time.LocalDate.now(java.time.ZoneOffset.ofHours(8)));
    }

    private Map<String, Object> identity(User user) {
        return map("isIdentity", user.idCard != null, "is18", user.idCard != null && adult(user));
    }

    /** Takes an 18-character ID card whose last character is its checksum and whose date is valid. */
    private Map<String, Object> setIdentity(User user, String name, String idCard) throws Refused {
        String card = idCard.trim().toUpperCase();
        if (name.trim().isEmpty() || !card.matches("\\d{17}[\\dX]")) {
            throw new Refused(400, "身份信息有误");
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (card.charAt(i) - '0') * weights[i];
        }
        boolean valid = "10X98765432".charAt(sum % 11) == card.charAt(17);
        try {
            java.time.LocalDate.parse(card.substring(6, 14), java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
        } catch (java.time.DateTimeException e) {
            valid = false;
        }
        if (valid) {
            user.idCard = card;
        }
        return map("result", valid);
    }

    /** Adds the minutes played today; a verified minor who has played the daily limit is stopped. */
    private Map<String, Object> gameTime(User user, Map<String, String> p) {
        if (user.playDay != day(now())) {
            user.playDay = day(now());
            user.playMinutes = 0;
        }
        user.playMinutes += p.containsKey("minute") ? Integer.parseInt(p.get("minute")) : 0;
        boolean stopped = user.idCard != null && !adult(user) && user.playMinutes >= MINOR_DAILY_MINUTES;
        return map("isantiaddiction", stopped, "minute", user.playMinutes);
    }

    /** The game's resources, packed in the archive under resource/. */
    static final Map<String, String> GAME_RESOURCES = Map.of("default.res.json", "{\"groups\":[],\"resources\":[]}",
            "config/game.json", "{\"stage\":[720,1280]}");

    /** The game's files that this server hosts: a start script and the resource archive. */
    private Map<String, byte[]> gameContent() throws IOException {
        Map<String, byte[]> files = new LinkedHashMap<>();
        files.put("js/main.min.js", "egret.runEgret({renderMode: \"webgl\"});\n".getBytes(StandardCharsets.UTF_8));
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(zip)) {
            for (Map.Entry<String, String> resource : new java.util.TreeMap<>(GAME_RESOURCES).entrySet()) {
                java.util.zip.ZipEntry entry = new java.util.zip.ZipEntry("resource/" + resource.getKey());
                entry.setTime(0);
                out.putNextEntry(entry);
                out.write(resource.getValue().getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        files.put("resource.zip", zip.toByteArray());
        return files;
    }

    /**
     * The archive's checksum as the app checks an unpacked resource folder: the MD5 of its files'
     * MD5s, sorted and joined.
     */
    private static String resourceHash() {
        List<String> hashes = new ArrayList<>();
        for (String content : GAME_RESOURCES.values()) {
            hashes.add(md5(content));
        }
        java.util.Collections.sort(hashes);
        return md5(String.join("", hashes));
    }

    /**
     * "[code/]resource.json" lists the hosted files with their MD5 (the archive's as resourceHash),
     * size and address here (the version is the MD5 of all of them); ".../game-files/PATH" sends
     * one file.
     */
    private void gameFiles(HttpExchange exchange, String raw) throws IOException {
        Map<String, byte[]> files = gameContent();
        byte[] out;
        int code = 200;
        if (raw.endsWith("/resource.json")) {
            String base = "http://127.0.0.1:" + http.getAddress().getPort() + "/game-files/";
            List<Map<String, Object>> scripts = new ArrayList<>();
            Map<String, Object> resource = null;
            StringBuilder all = new StringBuilder();
            for (Map.Entry<String, byte[]> file : files.entrySet()) {
                String hash = file.getKey().endsWith(".zip") ? resourceHash() : md5(file.getValue());
                all.append(hash);
                // the path under the app's game folder, from its root
                Map<String, Object> detail = map("path", "/" + file.getKey(), "hash", hash,
                        "url", base + file.getKey(), "size", file.getValue().length);
                if (file.getKey().endsWith(".zip")) {
                    resource = detail;
                } else {
                    scripts.add(detail);
                }
            }
            out = gson.toJson(map("isForceUpdate", false, "gameVersion", md5(all.toString()).substring(0, 8),
                    "scriptChecksums", scripts, "resourceChecksum", resource)).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        } else {
            out = files.get(raw.substring(raw.indexOf("/game-files/") + "/game-files/".length()));
            if (out == null) {
                out = new byte[0];
                code = 404;
            }
        }
        exchange.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private static String md5(String text) {
        return md5(text.getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] sha256(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data);
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- request parsing: query string, then a JSON or form body ----

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void readForm(String raw, Map<String, String> params) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (Exception e) {
            return text;
        }
    }

    private static void readBody(byte[] body, Map<String, String> params) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (!text.isEmpty() && !text.startsWith("{") && !text.contains("&")) {
            text = decrypt(text);
        }
        if (text.startsWith("{")) {
            readJson(text, params);
        } else {
            readForm(text, params);
        }
    }

    /**
     * Bodies posted to the ad and event hosts come encrypted as app.ads4.AesUtil does it (AES/ECB,
     * the shared key, Base64); a body that does not decrypt is read as it came.
     */
    private static String decrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AesUtil.KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8).trim();
        } catch (Exception e) {
            return text;
        }
    }

    private static void readJson(String text, Map<String, String> params) {
        try {
            JsonObject json = JsonParser.parseString(text).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                JsonElement value = entry.getValue();
                params.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        } catch (RuntimeException ignored) {
            // not JSON: nothing read from it
        }
    }
}
