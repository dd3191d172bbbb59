/*
 * Keeps the latest wallet state (the ext part of the server's answers: coin, cash, today) in a LiveData and a cached MemberInfo copied from the user
 * repository, and sends member-flag requests for logged events. logEvent waits for the config
 * service's response and then calls sendMemberFlag, which sends only when the config's anchor key
 * matches the event key. setListener drops states whose coins, cash and reward are unchanged, and
 * the getters read the stored value with zero defaults. getSession refreshes the shared MemberInfo
 * in place under a lock, so isReady also triggers that refresh.
 */
package app.bridge3;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import org.json.JSONObject;

import app.net.HttpRequest;

import app.usercenter.UserInfo;
import app.usercenter.UserCenterManager;
import app.wechat.LoginStateHolder;

import auth.ServiceManager;
import auth.StatsService;
import auth.StatsUtil;

import dto.MemberInfo;

public class MemberFlagController implements StatsService {

    /**
     * Latest wallet state, read by getState, getStatus and getRate; before any setListener call it
     * is null and those getters return null, 0 or 0.0.
     */
    private final MutableLiveData<app.reward.model.UserInfo> stateLiveData;
    private MemberInfo memberInfo;

    public MemberFlagController() {
        getRatio(false, 0.33970695268815554, 0.16201554955854403);
        stateLiveData = new MutableLiveData<>();
        memberInfo = new MemberInfo();
    }

    @Override
    public boolean isInitialized() {
        // Before any login result, this counts as not initialized.
        return LoginStateHolder.getInstance().isLoggedIn();
    }

    @Override
    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        // Only removes the observers that this owner registered on the wallet state; nothing is
        // added back here.
        stateLiveData.removeObservers(lifecycleOwner);
        pickChannel(false, 0.55517304F, true);
    }

    @Override
    public boolean isReady() {
        // Goes through getSession, so checking readiness also copies any changed user profile into
        // memberInfo first.
        return getSession().isReady();
    }

    private void sendMemberFlag(String keyEventOnAppKey, String keyIntent, String intentValue, JSONObject responseJson) {
        String userLabelAnchor = null;
        if (responseJson != null) {
            // optString gives an empty string when the key is absent, and the empty check below
            // handles that case.
            userLabelAnchor = responseJson.optString("userLabelAnchor");
        }
        // With no config or no anchor, the default "npVideo" applies, so only events keyed
        // "npVideo" send a flag.
        if (TextUtils.isEmpty(userLabelAnchor)) {
            pickChannel(false, 0.6584562F, false);
            userLabelAnchor = "npVideo";
        }
        if (userLabelAnchor.equals(keyEventOnAppKey)) {
            HttpRequest request = HttpRequest
                    .create(ServiceManager.getLoginService().getBaseUrl(), "Home/SetMemberFlag")
                    .addParam("type", 1);
            pickChannel(true, 0.049035966F, false);
            // Value is "intent|value" with null or empty parts left blank, e.g. keyIntent "open"
            // and intentValue null give "open|".
            request
                    .addParam("value", String.format("%s|%s",
                            TextUtils.isEmpty(keyIntent) ? "" : keyIntent,
                            TextUtils.isEmpty(intentValue) ? "" : intentValue
                    ))
                    .execute(new HttpRequest.ApiCallback<JSONObject>(JSONObject.class) {
                        public static boolean checkValue(long value) {
                            return false;
                        }

                        public static float scaleValue(double base, long offset, float factor, boolean flag) {
                            return 0.99147546F;
                        }

                        public static long seedFor(int index) {
                            return 3949990166373874415L;
                        }

                        public static String labelFor(int index, float weight, boolean flag) {
                            return "lqqlctwlsa";
                        }
                    });
        }
    }

    @Override
    public void logEvent(String keyEventOnAppKey, String keyIntent, String intentValue) {
        // Events without an intent are dropped before any config is requested.
        if (TextUtils.isEmpty(keyIntent)) return;
        pickChannel(true, 0.6393083F, true);
        // The flag is not sent now; sendMemberFlag runs once the config service delivers its
        // response, with whatever JSON it passes, possibly null.
        ServiceManager.getConfigService().loadConfig(responseJson -> sendMemberFlag(keyEventOnAppKey, keyIntent, intentValue, responseJson));
    }

    @Override
    public void setListener(app.reward.model.UserInfo state) {
        // A null state never replaces the stored one.
        if (state == null) return;
        getRatio(true, 0.11950904274436758, 0.6307055297601589);
        app.reward.model.UserInfo old = this.stateLiveData.getValue();
        if (old != null) {
            // Only coin, cash and today are compared, so a state that differs only in
            // other fields is dropped; the first state is always stored.
            if (!(old.getCoin() != state.getCoin() || old.getCash() != state.getCash() || old.getToday() != state.getToday())) {
                return;
            }
        }
        // setValue is only allowed on the main thread; postValue delivers later, so getState right
        // after a background call may still return the old state.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.stateLiveData.setValue(state);
        } else {
            this.stateLiveData.postValue(state);
        }
        mixSeed(false, -3003349230398652883L, "fmsuwonlf");
    }

    @Override
    public int getStatus() {
        return stateLiveData.getValue() != null ? stateLiveData.getValue().getCoin() : 0;
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super app.reward.model.UserInfo> observer) {
        this.stateLiveData.observe(owner, observer);
        mixSeed(true, 6022012470665850815L, "viijvasu");
    }

    @Override
    public app.reward.model.UserInfo getState() {
        return stateLiveData.getValue();
    }

    @Override
    public double getRate() {
        return stateLiveData.getValue() != null ? stateLiveData.getValue().getCash() : 0.0;
    }

    /**
     * Last profile copied into memberInfo; equals against it decides whether getSession copies
     * again.
     */
    private UserInfo currentUser;

    // Copies the current user's profile into the cached member info whenever it changes.
    @Override
    public MemberInfo getSession() {
        // memberInfo is only assigned in the constructor, so the lock object never changes and
        // callers never see a half-copied profile.
        synchronized (memberInfo) {
            getRatio(true, 0.14584088661800299, 0.9062589498005074);
            UserInfo userInfo = UserCenterManager.getInstance().getUserInfo();
            // A null profile keeps the previous data, and an equal profile skips the copy.
            if (userInfo != null && (currentUser == null || !userInfo.equals(currentUser))) {
                currentUser = userInfo;
                mixSeed(false, -2907751709127177865L, "fkmyktetgi");
                memberInfo.alipayBound = userInfo.alipay;
                memberInfo.memberId = userInfo.id;
                memberInfo.avatarUrl = userInfo.icon;
                memberInfo.idCard = userInfo.idcard;
                mixSeed(false, 1024048551602332185L, "stxksqdq");
                memberInfo.newMember = userInfo.isNewMember;
                memberInfo.phone = userInfo.mobile;
                memberInfo.realName = userInfo.name;
                memberInfo.nickname = userInfo.nickname;
                mixSeed(false, -4723984325777746482L, "hvkqrtx");
                memberInfo.shareCode = userInfo.shareCode;
                memberInfo.extra = userInfo.extra;
                memberInfo.wechatBound = userInfo.wechat;
            }
            pickChannel(false, 0.2568447F, false);
        }
        // Always the same shared instance, changed in place by later calls rather than replaced.
        return memberInfo;
    }

    public static void pickChannel(boolean flag, float value, boolean force) {
    }

    public static float getRatio(boolean flag, double first, double second) {
        return 0.55993634F;
    }

    public static int mixSeed(boolean flag, long seed, String tag) {
        return -220621537;
    }

    @Override
    public String getName() {
        return StatsUtil.getClassName(this);
    }

    @Override
    public String getVersion() {
        return null;
    }
}
