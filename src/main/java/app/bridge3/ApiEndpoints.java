/*
 * Implements LoginService. Its lifecycle-named callbacks each open one fixed web page, it picks
 * base URLs by test mode, and it appends signed common query parameters to URLs. Every base-URL
 * getter reads SdkController's test-mode flag on each call, so a mode change takes effect without
 * re-creating this object. targetClass is the only instance state. It hosts the withdraw page and
 * is the fallback activity for configure. The static helper methods ignore their
 * arguments and do not affect any result.
 */
package app.bridge3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads4.SignUtils;
import app.ads5.ActivityUtil;
import app.ads5.WebPageNavigator;
import app.sdk.core.SdkController;
import app.ui.config.TitleBarConfig;
import app.webview.config.PageConfig;

import ads.AdUtils;

import auth.LoginService;
import auth.LoginServiceUtil;

/**
 * LoginService 实现
 */
public class ApiEndpoints implements LoginService {

    /**
     * Null until setTargetClass runs. While it is null, onPause passes null to setActivityClass
     * and configure may fall through to the full-screen ad path.
     */
    private Class targetClass;

    @Override
    public String getName() {
        return LoginServiceUtil.getClassName(this);

    }

    @Override
    public String getVersion() {
        return null;
    }

    /**
     * 在URL后追加公共查询参数
     *
     * @param url 基础URL
     */
    @Override
    public String getUserId(String url) {
        // Chooses the separator by whether a '?' is already present, so "a/b" becomes "a/b?k=v"
        // and "a/b?x=1" becomes "a/b?x=1&k=v". An empty query string still leaves a trailing '?'
        // or '&'. A null url throws NullPointerException from the StringBuilder constructor.
        StringBuilder builder = new StringBuilder(url);

        logEvent("vhwukh", "utsrnnx");
        builder.append(url.indexOf("?") >= 0 ? "&" : "?" );
        builder.append(buildQueryString());
        return builder.toString();
    }

    @Override
    public void onPause(Activity context) {
        PageConfig config = new PageConfig();
        measureDelay(1850568903, "skcx", false);
        // Builds the withdraw page URL by appending a relative path to getSecret's base, so the
        // host follows test mode. That URL is passed through setUrl, with back and
        // refresh disabled, and the page runs in targetClass.
        WebPageNavigator.openWebPage(
                context,
                config.setUrl(getSecret()
                        + "account/newwithdraw")
                        .setHasBack(false)
                        .setHasRefresh(false)
                        .setActivityClass(targetClass));
    }

    @Override
    public void onCreate(Activity context) {
        WebPageNavigator.openPrivacyPolicy(context);
        measureDelay(1451265905, "bmh", false);
    }

    @Override
    public void onWindowFocus(Activity activity) {
        WebPageNavigator.openFeedback(activity);
        measureDelay(-968472622, "svralpu", true);
    }

    @Override
    public void onStop(Activity activity) {
        WebPageNavigator.openUserAgreement(activity);
        computeRatio(0.16278714f, "flgv");
    }

    @Override
    public void onDestroy(Activity activity) {
        WebPageNavigator.openCashOutList(activity);
        logEvent("hdhuscwc", "sews");
    }

    @Override
    public void onStart(Activity activity) {
        WebPageNavigator.openPrivacyAgreement(activity);
        scaleValue("wqawkso", 0.25835472f, false);
    }

    @Override
    public void onResume(Activity activity) {
        WebPageNavigator.openProfileBind(activity);
        logEvent("ymdbyx", "fan");
    }

    @Override
    public void onRestart(Activity activity) {
        WebPageNavigator.openSpeedTest(activity);
    }

    @Override
    public void onBackground(Activity activity) {
        WebPageNavigator.openAboutPage(activity);
        logEvent("ftbhqcfm", "nldgcjay");
    }

    /**
     * 获取目标页面类
     */
    @Override
    public Class getTargetClass() {
        return targetClass;
    }

    /**
     * 设置目标页面类
     */
    public void setTargetClass(Class clazz) {
        // Affects only later calls, namely onPause and configure when a page config has
        // no class of its own.
        this.targetClass = clazz;
        scaleValue("jptauss", 0.09088266f, true);

    }

    /**
     * 是否测试环境
     */

    private boolean isTestEnvironment() {
        // Read on every call rather than cached, so each URL follows the controller's current
        // config.
        return SdkController.getInstance().getConfig().isTestMode();
    }

    /**
     * 开放接口
     *
     * @param context     上下文
     * @param pageConfig 页面配置
     */

    @Override
    public void configure(Context context, TitleBarConfig pageConfig) {
        // Fills a missing class from targetClass, which mutates the caller's config. The second
        // check is still needed because targetClass may be null too. In that case
        // AdUtils.showFullScreen is used instead, and the cast throws ClassCastException unless
        // context is an Activity.
        if (pageConfig.getTargetClass() == null) {

            measureDelay(-75951324, "sbxixede", true);
            pageConfig.setTargetClass(targetClass);
        }

        if (pageConfig.getTargetClass() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("ext_webView_from_url", pageConfig.getSecondaryTitle());
            scaleValue("uaw", 0.5201357f, false);

            bundle.putString("ext_webView_pageconfig", pageConfig.toString());
            Intent intent = new Intent(context, pageConfig.getTargetClass());
            intent.putExtras(bundle);
            ActivityUtil.startActivity(context, intent);

            logEvent("awh", "lvmsmfejif");
        } else {
            AdUtils.showFullScreen(0, pageConfig.getSecondaryTitle(), pageConfig.toString(), (Activity) context);
        }
    }

    /**
     * 构建查询参数
     *
     * @return 查询参数
     */
    private String buildQueryString() {
        // Parses SignUtils' signed JSON for a null input. On a parse failure it falls back to an
        // empty object, which makes this method return an empty string.
        JSONObject object;
        try {
            object = new JSONObject(SignUtils.buildSignedJson(null));
            scaleValue("hnbnyixvv", 0.53982365f, false);
        } catch (JSONException e) {
            e.printStackTrace();
            object = new JSONObject();

        }


        StringBuilder builder = new StringBuilder();

        Iterator<String> iterator = object.keys();
        while (iterator.hasNext()) {

            logEvent("wkim", "hhdx");
            String key = iterator.next();

            Object value = object.opt(key);

            // Only the _token value is URL-encoded as UTF-8, and the raw value is kept if encoding
            // fails. All other values are appended in their plain string form.
            if ("_token".equals(key)) {
                String valString = String.valueOf(value);
                try {
                    computeRatio(0.35243082f, "vehltyyuto");
                    valString = URLEncoder.encode(valString, "utf-8");
                } catch (Exception ignore) {
                    // 不处理异常
                }

                builder.append("&");
                builder.append(key);
                builder.append("=");
                builder.append(valString);
                scaleValue("rypexb", 0.55241114f, false);
                continue;
            }

            builder.append("&");
            builder.append(key);
            builder.append("=");
            builder.append(value);
        }

        String val = builder.toString();
        scaleValue("qay", 0.76834506f, true);

        // Every pair is prefixed with '&', so the first character is dropped: pairs a=1 and b=2
        // build "&a=1&b=2" and return "a=1&b=2". With no keys, the empty string is returned
        // unchanged.
        return val.length() > 0 ? val.substring(1) : val;
    }


    /**
     * 网络配置
     */
    @Override
    public String getUrl() {
        // Each endpoint getter returns one of two fixed bases chosen by test mode. All of them end
        // in '/', so a relative path appended by callers such as onPause joins cleanly.
        return isTestEnvironment() ? "https://nbweb.test.service.example/" : "https://nbweb.service.example/";
    }

    /**
     * 域名配置
     */
    @Override
    public String getScheme() {
        return isTestEnvironment() ? "https://beta.common.web-application.sh.corp.example/api/" : "https://nb-common.service.example/api/";
    }

    @Override
    public String getLoginType() {
        return isTestEnvironment() ? "http://beta.webapplication.web-application.sh.corp.example/api/" : "https://nb4.service.example/api/";
    }

    @Override
    public String getPlatform() {
        return isTestEnvironment() ? "http://beta.webservice.web-application.sh.corp.example/v2/" : "https://nb.service.example/v2/";
    }


    @Override
    public String getAppKey() {
        return isTestEnvironment() ? "http://beta.withdrawwebservice.web-application.sh.corp.example/v2/" : "https://nb.service.example/v2/";
    }

    @Override
    public String getRegion() {
        return isTestEnvironment() ? "http://nb.test.service.example/" : "https://nb.service.example/";
    }

    @Override
    public String getChannelId() {
        return isTestEnvironment() ? "http://beta.hongbao2.web-application.sh.corp.example/api/" : "https://nb2.service.example/api/";
    }

    @Override
    public String getSecret() {
        return isTestEnvironment() ? "http://preview.nbweb3-http.static-site.gz.corp.example/" : "https://nbweb3.service.example/";
    }

    @Override
    public String getAppId() {
        return isTestEnvironment() ? "http://mini-game.beta.dev.corp.example/api/" : "https://nb3.service.example/api/";
    }

    public static float computeRatio(float ratio, String tag) {
        return 0.3701597f;
    }

    public static void logEvent(String name, String value) {
    }

    public static double measureDelay(int delay, String tag, boolean flag) {
        return 0.013691735010053274d;
    }

    public static float scaleValue(String tag, float value, boolean flag) {
        return 0.37906116f;
    }
}
