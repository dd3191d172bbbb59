package app.ads4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mmkv.MMKV;

import net.security.device.api.SecurityDevice;
import net.security.device.api.SecurityInitListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import ad.config.model.AppConfig;
import app.adinit.AdSdkManager;
import app.adrecord.AdRiskTracker;
import app.ads.AppUtils;
import app.main.module.feature.network.error.NetworkError;
import app.main.module.feature.risk.RiskWarningActivity;
import app.report.ReportClient;
import app.volley.ApiClient;

/**
 * The ad risk service (AdSdk.getRewardApi). The device's risk mark and today's limit mark are
 * kept in MMKV ("is_risk_device", "AD_RISK_TODAY:yyyyMMdd"); the per-type limits of the config's
 * risk indicator are counted in the ad record database; the device check asks the server with
 * the device-security token.
 */
public class MetricsHub implements EventTracker {

    static final String RISK_DEVICE = "is_risk_device";
    static final String RISK_TIMES = "AD_RISK_TIMES";
    static final String RISK_TODAY = "AD_RISK_TODAY:";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public boolean isDisabled(boolean showTip) {
        boolean risky = MMKV.defaultMMKV().decodeBool(RISK_DEVICE, false);
        if (risky && showTip) {
            warn(RISK_DEVICE);
        }
        return risky;
    }

    @Override
    public boolean isSuspended() {
        boolean limited = MMKV.defaultMMKV().decodeBool(RISK_TODAY + today(), false);
        if (limited) {
            warn(RISK_TODAY);
        }
        return limited;
    }

    @Override
    public boolean isBlocked() {
        AppConfig.RiskIndicator indicator = riskIndicator();
        if (indicator == null || indicator.getSplashLimit() <= 0) {
            return false;
        }
        String[] range = todayRange();
        return AdRiskTracker.getInstance().countDistinctType3Displays(range[0], range[1]) >= indicator.getSplashLimit();
    }

    @Override
    public boolean isOffline() {
        AppConfig.RiskIndicator indicator = riskIndicator();
        if (indicator == null || indicator.getFeedLimit() <= 0) {
            return false;
        }
        String[] range = todayRange();
        return AdRiskTracker.getInstance().countDistinctType5Displays(range[0], range[1]) >= indicator.getFeedLimit();
    }

    /** Starts the device-security SDK; once it is ready the device is checked with the server. */
    @Override
    public void initWithKey(Context context, String appKey) {
        if (context == null || AppUtils.isBlank(appKey)) {
            return;
        }
        SecurityDevice.getInstance().init(context.getApplicationContext(), appKey, new SecurityInitListener() {
            @Override
            public void onInitFinish(int code) {
                if (code == 10000) {
                    playRewardAd();
                }
            }
        });
    }

    /**
     * A risk found by the ad record: below the indicator's limit of risk times it ends today's
     * ads; at the limit (or with none) the device is marked and the risk is reported.
     */
    @Override
    public void sendRisk(boolean showExitRiskPopup, String riskTag, String detail) {
        MMKV mmkv = MMKV.defaultMMKV();
        int times = mmkv.decodeInt(RISK_TIMES, 0) + 1;
        mmkv.encode(RISK_TIMES, times);
        AppConfig.RiskIndicator indicator = riskIndicator();
        if (indicator != null && indicator.getLimit() > 0 && times < indicator.getLimit()) {
            mmkv.encode(RISK_TODAY + today(), true);
            warn(RISK_TODAY);
            return;
        }
        mmkv.encode(RISK_DEVICE, true);
        JSONObject event = new JSONObject();
        try {
            event.put("tag", riskTag);
            event.put("desc", detail);
            event.put("times", times);
            event.put("exitNow", showExitRiskPopup);
        } catch (JSONException ignored) {
        }
        ReportClient.getInstance().sendSdkEvent("AD_RISK", event, null, null);
        warn(riskTag);
    }

    @Override
    public boolean hasPendingReward() {
        return isSuspended();
    }

    @Override
    public boolean showRewardVideo(boolean showTip) {
        return isDisabled(showTip);
    }

    /** Checks the device with the server, which answers whether it is a risk. */
    @Override
    public void playRewardAd() {
        ReportClient.getInstance().reportDeviceToken(SecurityDevice.getInstance().getDeviceToken(),
                new ApiClient.ResponseCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        JSONObject model = response == null ? null : response.optJSONObject("model");
                        if (model != null && model.has("hasRisk")) {
                            boolean risky = model.optBoolean("hasRisk");
                            MMKV.defaultMMKV().encode(RISK_DEVICE, risky);
                            if (risky) {
                                warn(RISK_DEVICE);
                            }
                        }
                    }
                }, new ApiClient.ErrorCallback() {
                    @Override
                    public void onError(NetworkError error) {
                    }
                });
    }

    /** Shows the risk page for a mark or a risk tag of the ad record. */
    private void warn(final String what) {
        final Context context = AdSdkManager.getInstance().getContext();
        if (context == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (RISK_TODAY.equals(what)) {
                    RiskWarningActivity.showDailyLimit(context);
                } else if (AdRiskTracker.DISPLAY_LIMIT_MSG.equals(what)) {
                    RiskWarningActivity.showAdShowLimit(context);
                } else if (AdRiskTracker.CLICK_LIMIT_MSG.equals(what)) {
                    RiskWarningActivity.showAdClickLimit(context);
                } else if (AdRiskTracker.CTR_TOO_HIGH_MSG.equals(what)) {
                    RiskWarningActivity.showClickRateHigh(context);
                } else if (AdRiskTracker.HIGH_ECPM_MSG.equals(what)) {
                    RiskWarningActivity.showHighEcpmRisk(context);
                } else {
                    RiskWarningActivity.showLocalRisk(context);
                }
            }
        });
    }

    private static AppConfig.RiskIndicator riskIndicator() {
        if (AdSdkManager.getInstance().getAdConfig() == null || AdSdkManager.getInstance().getAdConfig().getTemplate() == null) {
            return null;
        }
        return AdSdkManager.getInstance().getAdConfig().getTemplate().getRiskIndicator();
    }

    private static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(System.currentTimeMillis());
    }

    private static String[] todayRange() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        String start = String.valueOf(calendar.getTimeInMillis());
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return new String[]{start, String.valueOf(calendar.getTimeInMillis())};
    }
}
