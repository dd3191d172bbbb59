package cn.talrolor.promotion.net;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mmkv.MMKV;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

import app.base.AppResources;
import app.download.ResourceDownloader;
import app.modules.MineFragmentModule;
import app.usercenter.UserCenterManager;
import app.withdraw.WithdrawFailureActivity;
import app.wxlogin.WxEntryActivity;
import cn.talrolor.promotion.R;
import cn.talrolor.promotion.TestServer;
import cn.talrolor.promotion.ui.withdraw.guide_np.AnswerResultAndWithdrawActivity;
import cn.talrolor.promotion.ui.withdraw.guide_np.AnswerWithdrawResultActivity;
import cn.talrolor.promotion.start.StartHost;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vip.qufenqian.crayfish.function.egret.MainEgretGameActivity;

/** The account jobs, after the program's start and the user's consent. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    private ActivityController<MainEgretGameActivity> mainScreen;

    /** The main screen leaves, and with it the game it started, as at the end of a process. */
    @After
    public void closeMainScreen() {
        if (mainScreen != null) {
            mainScreen.pause().stop().destroy();
            mainScreen = null;
        }
    }

    /** The "Mine" page shows the wallet the server keeps for the user, and the user's task cards. */
    @Test
    public void userCentreShowsTheWallet() throws Exception {
        mainScreen = StartHost.startAndAgree(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment page = new MineFragmentModule().createFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        StartHost.settle();

        // a new device user: no coins, no cash, nothing earned today, as the server's wallet says
        assertEquals("0", ((TextView) page.getView().findViewById(AppResources.id.totalBeanTv)).getText().toString());
        assertEquals("约0.0元", ((TextView) page.getView().findViewById(AppResources.id.moneyTv)).getText().toString());
        assertEquals("今日获得0金币", ((TextView) page.getView().findViewById(AppResources.id.dailyBeanTv)).getText().toString());
        // and the task cards that the server lists for the user centre: check in today, withdraw
        ViewGroup tasks = page.getView().findViewById(AppResources.id.taskPnl);
        assertEquals(2, tasks.getChildCount());
        assertEquals("Check in for day 1", ((TextView) tasks.getChildAt(0).findViewById(AppResources.id.descTv)).getText().toString());
        assertEquals("Balance 0.00 yuan", ((TextView) tasks.getChildAt(1).findViewById(AppResources.id.descTv)).getText().toString());
    }

    /**
     * WeChat login as the started program offers it after the debug page's "log in with WeChat
     * once": the splash's WeChat button asks WeChat for a code, WeChat answers the app's
     * wxapi.WXEntryActivity, the program logs in at the server with that WeChat profile, and the
     * "Mine" tab shows the WeChat name.
     */
    @Test
    public void weChatLoginFromTheSplashShowsTheWeChatUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity splash = askWeChatFromTheSplash(app);
        weChatAnswers(app, "code-of-this-login");
        StartHost.skipSplashAd(splash);

        assertTrue(splash.isFinishing());
        View mine = find(mainScreen.get().findViewById(android.R.id.content), "\u6211\u7684");
        while (!mine.hasOnClickListeners()) {
            mine = (View) mine.getParent();
        }
        mine.performClick();
        StartHost.settle();
        String weChatName = new JSONObject(QfqPreferencesUtil.getString(app, "login_wx_info_detail")).getString("nickname");
        assertEquals(weChatName, ((TextView) mainScreen.get().findViewById(R.id.tv_nickname)).getText().toString());
    }

    /** A splash that left while the WeChat login was due hears nothing of it: it shows no ad. */
    @Test
    public void splashThatLeftBeforeTheWeChatLoginShowsNoAd() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity splash = askWeChatFromTheSplash(app);
        android.app.Instrumentation screens = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        screens.callActivityOnPause(splash);
        screens.callActivityOnStop(splash);
        screens.callActivityOnDestroy(splash);
        weChatAnswers(app, "code-after-the-splash-left");
        assertEquals(0, ((ViewGroup) splash.findViewById(R.id.splash_container)).getChildCount());
    }

    /**
     * A WeChat-bound user withdraws the newcomer's amount on the withdraw screen: the server pays,
     * and the result screen shows the amount and the server's time of the payment.
     */
    @Test
    public void weChatBoundUserWithdrawsAndSeesTheResult() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity splash = askWeChatFromTheSplash(app);
        weChatAnswers(app, "code-of-the-withdraw");
        StartHost.skipSplashAd(splash);
        Intent toWithdraw = new Intent(app, AnswerResultAndWithdrawActivity.class).putExtra("withdraw", 1100);
        Activity withdraw = Robolectric.buildActivity(AnswerResultAndWithdrawActivity.class, toWithdraw).setup().get();
        ((CheckBox) withdraw.findViewById(R.id.cbx_privacy)).setChecked(true);
        withdraw.findViewById(R.id.iv_action).performClick();
        StartHost.settle();

        assertTrue(withdraw.isFinishing());
        Intent shown = Shadows.shadowOf(withdraw).getNextStartedActivity();
        Activity result = Robolectric.buildActivity(AnswerWithdrawResultActivity.class, shown).setup().get();
        assertEquals("\uffe50.11", ((TextView) result.findViewById(R.id.tv_money)).getText().toString());
        long paid = shown.getLongExtra("withdrawTime", 0);
        assertTrue(paid > 0);
        assertEquals(new SimpleDateFormat("MM\u6708dd\u65e5 HH:mm").format(new Date(paid)),
                ((TextView) result.findViewById(R.id.tv_time)).getText().toString());
    }

    /**
     * A user not yet bound to WeChat taps 微信提现, cancels in WeChat, taps again and agrees: the
     * binding is stored and the withdraw is sent once, its result screen shown.
     */
    @Test
    public void withdrawAfterAWeChatCancelBindsAndPaysOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        installWeChat(app);
        mainScreen = StartHost.startAndAgree(app);
        Intent toWithdraw = new Intent(app, AnswerResultAndWithdrawActivity.class).putExtra("withdraw", 1100);
        Activity withdraw = Robolectric.buildActivity(AnswerResultAndWithdrawActivity.class, toWithdraw).setup().get();
        ((CheckBox) withdraw.findViewById(R.id.cbx_privacy)).setChecked(true);
        Shadows.shadowOf(app).clearNextStartedActivities(); // the screens the start opened
        withdraw.findViewById(R.id.iv_action).performClick();
        weChatAnswers(app, null);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // a tap later
        withdraw.findViewById(R.id.iv_action).performClick();
        weChatAnswers(app, "code-after-the-cancel");

        assertTrue(UserCenterManager.getInstance().getUserInfo().isWechatBound());
        assertTrue(withdraw.isFinishing());
        assertEquals(AnswerWithdrawResultActivity.class.getName(), Shadows.shadowOf(withdraw).getNextStartedActivity().getComponent().getClassName());
        assertNull(Shadows.shadowOf(withdraw).getNextStartedActivity());
    }

    /**
     * WeChat answers without a code: the server refuses the login, and the splash says so and
     * offers the WeChat button again, which then logs in.
     */
    @Test
    public void weChatLoginWithoutCodeFailsAndCanBeRetried() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity splash = askWeChatFromTheSplash(app);
        weChatAnswers(app, "");

        assertFalse(splash.isFinishing());
        assertEquals("\u5fae\u4fe1\u767b\u5f55\u5931\u8d25, \u70b9\u51fb\u91cd\u8bd5",
                ((TextView) splash.findViewById(R.id.tv_status)).getText().toString());
        splash.findViewById(R.id.btn_wx_login).performClick();
        weChatAnswers(app, "code-of-the-second-try");
        StartHost.skipSplashAd(splash);
        assertTrue(splash.isFinishing());
    }

    /**
     * A share through WeChat: WeChat's answer reaches the pages that wait for the share's result,
     * done as 1 and cancelled as 0.
     */
    @Test
    public void weChatShareResultReachesTheWaitingPages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        installWeChat(app);
        mainScreen = StartHost.startAndAgree(app);
        List<Integer> results = new ArrayList<>();
        BroadcastReceiver page = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                results.add(intent.getIntExtra("SHARE_RESULT", -1));
            }
        };
        LocalBroadcastManager.getInstance(app).registerReceiver(page, new IntentFilter("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE"));
        try {
            for (int errCode : new int[]{BaseResp.ErrCode.ERR_OK, BaseResp.ErrCode.ERR_USER_CANCEL}) {
                SendMessageToWX.Resp answer = new SendMessageToWX.Resp();
                answer.errCode = errCode;
                answer.transaction = "img" + errCode;
                weChatSends(app, answer);
            }
        } finally {
            LocalBroadcastManager.getInstance(app).unregisterReceiver(page);
        }
        assertEquals(Arrays.asList(1, 0), results);
    }

    /**
     * Binding Alipay on the daily withdraw's "bind Alipay first" screen: the sign-in service gets
     * the Alipay app id and the signed request from the server, Alipay (a stand-in) does not
     * authorise, and the screen stays open with the reason.
     */
    @Test
    public void alipayBindingThatAlipayRefusesKeepsTheBindScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        mainScreen = StartHost.startAndAgree(app);
        Intent toBind = new Intent(app, WithdrawFailureActivity.class).putExtra("reward", 0.3);
        Activity bind = Robolectric.buildActivity(WithdrawFailureActivity.class, toBind).setup().get();
        bind.findViewById(R.id.btn_positive).performClick();
        StartHost.settle();

        assertNotNull(find(ShadowToast.getLatestToast().getView(), "\u7cfb\u7edf\u5f02\u5e38"));
        assertFalse(bind.isFinishing());
    }

    /** WeChat is on the device, signed as WeChat. */
    public static void installWeChat(Application app) throws Exception {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        weChat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        Shadows.shadowOf(app.getPackageManager()).installPackage(weChat);
        // the screen where WeChat takes the app's requests
        Shadows.shadowOf(app.getPackageManager()).addActivityIfNotPresent(new android.content.ComponentName(
                ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME, ConstantsAPI.WXApp.WXAPP_MSG_ENTRY_CLASSNAME));
    }

    /**
     * Starts the program with WeChat on the device and the WeChat login due (as the debug page
     * leaves it), and taps the splash's WeChat button; returns the splash.
     */
    private Activity askWeChatFromTheSplash(Application app) throws Exception {
        MMKV.defaultMMKV().encode("login_with_wx_once", true);
        installWeChat(app);
        Activity[] splash = new Activity[1];
        mainScreen = StartHost.startAndAgree(app, splash);
        splash[0].findViewById(R.id.btn_wx_login).performClick();
        return splash[0];
    }

    /** WeChat answers the login request it was sent with the code; with none, the user cancelled. */
    public static void weChatAnswers(Application app, String code) throws Exception {
        SendAuth.Req asked = new SendAuth.Req(Shadows.shadowOf(app).getNextStartedActivity().getExtras());
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.errCode = code == null ? BaseResp.ErrCode.ERR_USER_CANCEL : BaseResp.ErrCode.ERR_OK;
        answer.code = code;
        answer.state = asked.state;
        weChatSends(app, answer);
    }

    /** WeChat sends its answer to the app's wxapi.WXEntryActivity, the way its answers reach the app. */
    private static void weChatSends(Application app, BaseResp answer) throws Exception {
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = new Bundle();
        answer.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        Robolectric.buildActivity(WxEntryActivity.class, Shadows.shadowOf(app).getNextStartedActivity()).setup();
        StartHost.settle();
    }

    /**
     * After the start, the game's files are on disk as the server lists them: the script in place
     * and the resource archive unpacked into the resource folder, the archive itself gone.
     */
    @Test
    public void startDownloadsTheGameFiles() throws Exception {
        mainScreen = StartHost.startAndAgree(RuntimeEnvironment.getApplication());
        StartHost.settle();
        File game = ResourceDownloader.getInstance().getCacheDir();
        assertTrue(new String(Files.readAllBytes(new File(game, "js/main.min.js").toPath()), UTF_8).startsWith("egret.runEgret("));
        assertTrue(new File(game, "resource/default.res.json").isFile());
        assertTrue(new File(game, "resource/config/game.json").isFile());
        assertFalse(new File(game, "resource.zip").exists());
    }

    /** What the program reports reaches the server's event log: after the start, the main page shown. */
    @Test
    public void startReportsTheMainPageShownToTheServer() throws Exception {
        Map<String, String> earlier = TestServer.lastEvent("app_init_w");
        mainScreen = StartHost.startAndAgree(RuntimeEnvironment.getApplication());
        Map<String, String> shown = TestServer.lastEvent("app_init_w");
        assertNotSame(earlier, shown);
        assertEquals("\u8fdb\u5165\u4e3b\u9875\u5c55\u793a", shown.get("init_state_w"));
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
