/*
 * Exposes methods to page scripts in a WebView through @JavascriptInterface, mapping each call
 * onto the host Activity, helper routers, a key-value store or the ad SDK. The host container is
 * held weakly, and every Activity-based call resolves it again through getActivity, so calls made
 * after the host is gone see null. Reward video requests move from the bridge thread to the UI
 * thread through showRewardVideo and runRewardVideo before showRewardAd builds the slot config. A
 * verified reward, or ads being switched off, ends the ad on the host. openApp and openOuterUrl
 * report the call through reportAction before launching anything.
 */
package ad.bridge;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.webkit.JavascriptInterface;

import java.lang.ref.WeakReference;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.PromoRouter;
import app.ads.AppUtils;
import app.ads.ToastUtils;
import app.ads.AdConfigLookup;
import app.ads.SignUtils;

import app.ads2.JsCallbackDispatcher;

import ads.AdSdk;
import ads.RewardAd;

import app.adinit.AdSdkManager;

import ad.popwindow.WebViewActivity;
import ad.popwindow.WebViewActivity2;
import ad.popwindow.PageAdActivity;

import ad.config.model.bean.PackageCallbackInfo;
import ad.config.model.ReportBuilder;
import ad.config.model.AdSlotConfig;

import loader.AdLoader;

/**
 * @Description 暴露给js的接口
 */
public class JsBridge {

    /** 以弱引用持有宿主容器 */
    private WeakReference<AdLoader> hostRef;
    /**
     * Set by share from its arguments on each call and left public for other code to read; they
     * stay null until the first share.
     */
    public String shareTitle, shareContent, shareChannel;

    /**
     * Returns null when there is no host reference, the host has been collected, or the host
     * reports no Activity. Only exit, the instanceof tests in checkIfAppHasRunning and
     * hasCheckAppStatePermission tolerate a null result.
     */
    private Activity getActivity() {
        AdLoader host = hostRef != null ? hostRef.get() : null;
        return host != null ? host.getActivity() : null;
    }

    /**
     * 供 runOnUiThread 中的 Runnable 调用
     */
    public static void runRewardVideo(JsBridge self, String adCode, String extData) {
        // Static entry point, so the lambda in showRewardVideo can reach the private showRewardAd
        // through the bridge it is passed.
        self.showRewardAd(adCode, extData);
    }

    /**
     * Keeps only a weak reference, so a WebView holding the bridge does not keep the host
     * container alive.
     */
    public JsBridge(AdLoader hostContainer) {
        this.hostRef = new WeakReference<>(hostContainer);
    }

    /**
     * 退出当前窗口页面
     */
    @JavascriptInterface
    public void exit() {
        // Does nothing when the host or its Activity is gone.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @JavascriptInterface
    public void gameAdWindowFinish(String adId) {
        // Signals a listener keyed by the fixed prefix followed by SignUtils.md5(adId), so each ad
        // id gets its own key; the listener receives "close".
        JsCallbackDispatcher.getInstance().dispatchResult("notification_popwindow_finish" + SignUtils.md5(adId), "close");
    }

    /** 构建激励视频配置并展示，广告关闭时直接结束 */
    private void showRewardAd(String adCode, String extData) {
        // actionId and taskId stay empty when extData is blank or is not valid JSON, and optString
        // also yields an empty string for a missing key.
        String actionId = "";
        String taskId = "";
        if (!AppUtils.isBlank(extData)) {
            try {
                JSONObject jsonObject = new JSONObject(extData);
                actionId = jsonObject.optString("actionId");
                taskId = jsonObject.optString("taskId");
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        }
        // The slot asks for a 1080×1920 view and carries the SDK's current user id plus the two
        // ids parsed above.
        AdSlotConfig adConfig = new AdSlotConfig.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).userId(AdSdkManager.getInstance().getUserId()).actionId(actionId).taskId(taskId).build();

        // With ads switched off, no video is shown and the host is finished at once, the same
        // outcome as a verified reward.
        if (!AppUtils.isAdTurnOn()) {
            AdLoader host = hostRef != null ? hostRef.get() : null;
            if (host != null) {
                host.finishAd();
            }
            return;
        }
        RewardAd rewardAd = AdSdk.getAdProvider().createRewardVideo(adConfig, getActivity());
        // When the provider returns no ad, the call ends without finishing the host.
        if (rewardAd == null) {
            return;
        }
        // Of these callbacks, only onRewardVerify acts. Closing, skipping, failing or finishing a
        // download leave the host open.
        rewardAd.showReward(new RewardAd.RewardListener() {
            @Override
            public void onRewardResult(int result, String userId, String message, String extData) {

            }

            @Override
            public void onRewardPlayed(String adInfo) {

            }

            @Override
            public void onRewardVerify() {
                // Reads the weak reference again because this callback can arrive after the host
                // is gone.
                AdLoader host = hostRef != null ? hostRef.get() : null;
                if (host != null) {
                    host.finishAd();
                }
            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onRewardClosed(String adInfo) {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onDownloadFinished() {

            }


            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onRewardFailed(int errCode, String errMsg) {

            }
        });
    }

    /**
     * Gives static callers the weak host reference; because the type is raw, callers must cast
     * what get returns.
     */
    public static WeakReference getHostRef(JsBridge bridge) {
        return bridge.hostRef;
    }

    /**
     * Packs the arguments into a PackageCallbackInfo, storing messageOrder as its timestamp and
     * message as opt. It then hands the object to whichever of the two WebView activity types
     * hosts the bridge; with any other host, or none, the call does nothing.
     */
    @JavascriptInterface
    public void checkIfAppHasRunning(String appPackName, String message, int messageOrder, String result) {
        PackageCallbackInfo packageCallbackInfo = new PackageCallbackInfo();
        packageCallbackInfo.pkgName = appPackName;
        packageCallbackInfo.timestamp = messageOrder;
        packageCallbackInfo.opt = message;
        packageCallbackInfo.callback = result;

        if (getActivity() instanceof WebViewActivity) {
            ((WebViewActivity) getActivity()).handlePendingRequest(packageCallbackInfo);
        } else if (getActivity() instanceof WebViewActivity2) {
            ((WebViewActivity2) getActivity()).setPageListener(packageCallbackInfo);
        }
    }

    /** 复制文本到剪贴板并提示 */
    @JavascriptInterface
    public void copyText(String txt) {
        // Both branches write the same text. On API 11 and later it goes in as an unlabelled
        // ClipData.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(null, txt);
            clipboard.setPrimaryClip(clip);
        } else {
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(txt);
        }
        // The confirmation toast is shown after either branch.
        ToastUtils.showShortToast(getActivity(), "\u590d\u5236\u6210\u529f\uff0c\u5feb\u53bb\u5206\u4eab\u5427");
    }

    /**
     * app下载
     */
    @JavascriptInterface
    public void downloadApp(String appUrl, String appName, String packageName, String deeplink) {
        PromoRouter.downloadApp(getActivity(), appUrl, appName, packageName, deeplink);
    }

    /**
     * 获取当前app应用名称
     */
    @JavascriptInterface
    public String getAppName() {
        // Reads the label resource id from the app's own PackageInfo and resolves it to a string.
        // Any failure, including a missing host Activity or a label with no resource id, returns
        // null to the page.
        try {
            PackageManager packageManager = getActivity().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return getActivity().getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @JavascriptInterface
    public String getMemberId() {
        return PromoRouter.getUserId();
    }

    @JavascriptInterface
    public String getToken() {
        return PromoRouter.getToken();
    }

    /**
     * 获取奖励视频数量
     */
    @JavascriptInterface
    public int getVideoCountWithType(int type) {
        // type is passed to AdConfigLookup unchanged.
        return AdConfigLookup.getVideoCount(type);
    }

    /**
     * 是否有使用统计权限
     */
    @JavascriptInterface
    public boolean hasCheckAppStatePermission() {
        Context context = getActivity();
        // Without a host Activity the page is told the permission is missing.
        if (context == null) {
            return false;
        }
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
            AppOpsManager usageStatsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            // Checks the usage-stats app op for this app's own uid and package without throwing.
            // Only MODE_ALLOWED counts, so MODE_IGNORED or MODE_DEFAULT gives false.
            int mode = usageStatsManager.checkOpNoThrow("android:get_usage_stats", applicationInfo.uid, applicationInfo.packageName);
            return (mode == AppOpsManager.MODE_ALLOWED);
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package cannot be looked up, the answer is true, not false.
            return true;
        }
    }

    @JavascriptInterface
    public boolean hasInstall(String appName, String packageName) {
        return PromoRouter.isPackageInstalled(getActivity(), appName, packageName);
    }

    @JavascriptInterface
    public void launchPluginType(String type) {
        PromoRouter.handleDownloadJson(getActivity(), type);
    }

    /**
     * 打开指定app
     *
     * @param applicaionPackageName app 包名
     */
    @JavascriptInterface
    public void openApp(String applicaionPackageName, String extData) {
        // The report is sent before launching, so it goes out even if nothing opens; passing -1
        // makes the report's returnValue empty.
        reportAction(extData, "openApp", applicaionPackageName, -1);
        if (applicaionPackageName.contains("://")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(applicaionPackageName));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            try {
                getActivity().startActivity(intent);
            } catch (ActivityNotFoundException exception) {
                exception.printStackTrace();
            }
        } else {
            // A null launch intent, for example for a package that is not installed, means nothing
            // is started.
            Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(applicaionPackageName);
            if (intent != null) {
                // setFlags replaces any flags the launch intent carried with NEW_TASK alone.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(intent);
            }
        }
    }

    /**
     * 跳转app内webView页面
     *
     * @param url   页面链接
     * @param title 标题
     */
    @JavascriptInterface
    public void openInnerUrl(String url, String title, String key) {
        PromoRouter.openWebViewPage(getActivity(), url, title, key);
    }

    @JavascriptInterface
    public void openOuterUrl(String url, String extData) {
        // The report is sent before the view intent; a URL that no activity handles is only
        // logged.
        reportAction(extData, "openOuterUrl", url, -1);
        Intent intent = new Intent();
        intent.setData(Uri.parse(url));
        intent.setAction(Intent.ACTION_VIEW);
        try {
            getActivity().startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            exception.printStackTrace();
        }
    }

    @JavascriptInterface
    public void openPageAd(String extData) {
        try {
            // extData must be JSON. Its "code" field, or an empty string when the field is absent,
            // becomes the codeId extra for PageAdActivity; malformed input is logged and nothing
            // opens.
            JSONObject jsonObject = new JSONObject(extData);
            String adCode = jsonObject.optString("code");
            Intent intent = new Intent();
            intent.putExtra("codeId", adCode);
            intent.setClass(getActivity(), PageAdActivity.class);
            getActivity().startActivity(intent);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 浮动广告窗口
     */
    @JavascriptInterface
    public void openPopAdWindow(String url) {
        PromoRouter.openPopWindow(getActivity(), url);
    }

    @JavascriptInterface
    public void openWechatMicrApp(String appid, String appPath) {
        // Does nothing when the SDK has no auth API; otherwise both values go to bindAccount
        // unchanged.
        if (AdSdk.getAuthApi() != null) {
            AdSdk.getAuthApi().bindAccount(appid, appPath);
        }
    }

    /**
     * 打开app内webView界面，腾讯x5 浏览器
     */
    @JavascriptInterface
    public void openX5InnerUrl(String url, String title, String key) {
        PromoRouter.openInnerPage(getActivity(), url, title, key);
    }

    @JavascriptInterface
    public void popAdWindowFinish(String adId) {
        PromoRouter.dismissNotificationPopup(adId);
    }

    /**
     * 读取指定key 管理数据
     */
    @JavascriptInterface
    public String readData(String key) {
        // Reads, writes and removals all go through AppUtils' value store under the key the page
        // supplies.
        return AppUtils.getVipValue(key);
    }

    @JavascriptInterface
    public void removeData(String key) {
        AppUtils.removeVipValue(key);
    }

    @JavascriptInterface
    public void share(String channel, String url, String title, String description) {
        // The three fields are updated before the channel is checked, so an unknown channel still
        // overwrites them.
        shareTitle = title;
        shareContent = description;
        shareChannel = channel;
        String extension = "https://app.example/share/qrcode/" + AdSdkManager.getInstance().getUserId();
        if ("wechat".equals(shareChannel)) {
            try {
                // The share class is loaded by name at run time; if it is absent, the exception is
                // swallowed and nothing is shared. For each declared constructor, a no-argument
                // instance is created and shareWeixin is called with the Activity, 100 and the
                // url. Any exception ends the loop silently.
                Class<?> shareClass = Class.forName("vip.qfq.component.wx.QfqShareWx");
                Constructor<?>[] constructors = shareClass.getDeclaredConstructors();
                AccessibleObject.setAccessible(constructors, true);

                for (Constructor constructor : constructors) {
                    if (constructor.isAccessible()) {
                        Object shareWx = constructor.newInstance();
                        Method method = shareClass.getDeclaredMethod("shareWeixin", new Class[]{Context.class, int.class, String.class});
                        method.invoke(shareWx, new Object[]{getActivity(), 100, url});
                    }
                }
            } catch (Exception exception) {
            }

        } else if ("moment".equals(shareChannel)) {
            try {
                // Same reflective path as the branch above, with 200 as the int argument.
                Class<?> shareClass = Class.forName("vip.qfq.component.wx.QfqShareWx");
                Constructor<?>[] constructors = shareClass.getDeclaredConstructors();
                AccessibleObject.setAccessible(constructors, true);

                for (Constructor constructor : constructors) {
                    if (constructor.isAccessible()) {
                        Object shareWx = constructor.newInstance();
                        Method method = shareClass.getDeclaredMethod("shareWeixin", new Class[]{Context.class, int.class, String.class});
                        method.invoke(shareWx, new Object[]{getActivity(), 200, url});
                    }
                }
            } catch (Exception exception) {

            }

        }
    }

    /**
     * 展示奖励广告
     */
    @JavascriptInterface
    public void showRewardVideo(final String adCode, final String extData) {
        // JavascriptInterface methods run off the main thread, so the ad is started through
        // runOnUiThread on the host Activity.
        getActivity().runOnUiThread(() -> JsBridge.runRewardVideo(JsBridge.this, adCode, extData));
    }

    @JavascriptInterface
    public String sign(final String paramName) {
        return PromoRouter.convertValue(paramName);
    }

    /**
     * 同步余额
     */
    @JavascriptInterface
    public void synchronizeCash(double balance) {
        // Updates only when both the user info and its ext object exist; otherwise the balance is
        // dropped.
        if (AdSdkManager.getInstance().getUserInfo() != null && AdSdkManager.getInstance().getUserInfo().getExt() != null) {
            AdSdkManager.getInstance().getUserInfo().getExt().setBonusCash(balance);
        }
    }

    /**
     * 同步金币
     */
    @JavascriptInterface
    public void synchronizeCoin(int coin) {
        // Same guard as synchronizeCash, applied to the coin count.
        if (AdSdkManager.getInstance().getUserInfo() != null && AdSdkManager.getInstance().getUserInfo().getExt() != null) {
            AdSdkManager.getInstance().getUserInfo().getExt().setCoin(coin);
        }
    }

    /**
     * 写入指定key 的数据
     */
    @JavascriptInterface
    public void writeData(String channel, String value) {
        // The parameter named channel is the storage key that readData and removeData use.
        AppUtils.saveVipValue(channel, value);
    }

    /** 上报 JS 桥调用 */
    public void reportAction(String extData, String action, String messageOrder, int isStorage) {
        // Nothing is reported unless extData parses as JSON. The null checks keep any missing
        // field as an empty string. isStorage sets returnValue: a negative value gives "", a
        // positive one "1" and zero "0". messageOrder is sent as paramValue; the callers pass the
        // package name or the URL. Errors from building or sending the report are caught and
        // logged.
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject(extData);
            ReportBuilder.create()
                    .actionId(jsonObject.optString("actionId") == null ? "" : jsonObject.optString("actionId"))
                    .taskId(jsonObject.optString("taskId") == null ? "" : jsonObject.optString("taskId"))
                    .code(jsonObject.optString("code") == null ? "" : jsonObject.optString("code"))
                    .className("QFQ2019")
                    .methodName(action)
                    .paramValue(messageOrder)
                    .returnValue(isStorage < 0 ? "" : (isStorage > 0 ? "1" : "0"))
                    .report();
        } catch (JSONException exception) {
            exception.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The page's JS function that the share-result receivers call with the result code. */
    public String callbackName = "";
}
