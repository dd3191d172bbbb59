package cn.talrolor.promotion.ui.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;
import cn.talrolor.promotion.ui.notification.bean.NotificationListModel;
import cn.talrolor.promotion.ui.notification.bean.NotificationModel;

import com.google.gson.reflect.TypeToken;

import java.util.Random;

import pub.core.egret.ui.base_abstract.BaseActivity;

import app.privacy.ui.SplashManager;

import event.ActionEvent;
import org.greenrobot.eventbus.EventBus;

import app.webview.WebPageConfig;

import app.util3.HelpPageLauncher;

import app.util4.ActivityLauncher;

import app.permission.StringFilter;
import callback.SdkCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

import vip.qufenqian.crayfish.function.egret.MainEgretGameActivity;

public class NotificationExActivity extends BaseActivity {

    private static final String TAG = NotificationExActivity.class.getSimpleName();

    private boolean gameAvailable;
    private boolean splashShown;
    private boolean needSplash;
    private NotificationListModel listModel;
    private NotificationModel notification;
    private StringFilter adHandler;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification_ex;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // a screen that closes at once shows nothing
        if (isFinishing()) {
            return;
        }
        report.ResponseCallbacks.getInstance().init(getApplicationContext());
        logStep(-4613040649352510296L, -1186592444, 578541996907673906L);
        report.ResponseCallbacks.getInstance().start(getApplicationContext(), null);
        // 是否需要开屏
        needSplash = listModel.needSplash;
        // 计算权重
        int max = 0;
        for (NotificationModel model : listModel.notifyList) {
            logStep(-3225558681967269497L, -1089727375, 7542469991017579118L);
            max += model.probability;
            model.tmpMax = model.probability > 0 ? max : 0;
        }
        // 获取随机数
        int rand = new Random().nextInt(Math.max(max, 1)) + 1;
        logStep(-6480303886278766397L, 1755150946, -7832666981116079690L);
        // 查找符合条件的通知
        for (NotificationModel model : listModel.notifyList) {
            if (model.tmpMax != 0 && rand <= model.tmpMax) {
                notification = model;
                break;
            }
            logStep(-1799048040815321673L, -694796085, 5808760618135714486L);
        }
        if (notification == null) {
            // 退出当前页面
            finishActivity();
            return;
        }
        logStep(7235668571504034192L, 596945787, 4231867781679076614L);
        // 处理状态栏位置预留
        View rootPnl = findViewById(R.id.root);
        rootPnl.setPadding(0, QfqDensityUtil.getStatusBarHeight(getApplicationContext()), 0, 0);
        // 加载图片
        ImageView iconIv = findViewById(R.id.image_iv);
        QfqImageUtil.load(iconIv, notification.icon);
        // 设置通知文字
        setTextById(R.id.title_tv, notification.title);
        setTextById(R.id.content_tv, notification.msg);
        logStep(1585964663238185690L, 552308820, 2047320250054601169L);
        // 处理关闭文案
        if (!TextUtils.isEmpty(notification.button)) {
            setTextById(R.id.close_tv, notification.button).setVisibility(View.VISIBLE);
        }
        QfqFunctionUtil.setClickEvent(findViewById(R.id.close_tv), this::onCloseClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.close_iv), this::onButtonClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.notify_pnl), this::onNotifyClick);
        logStep(-5741645435345318812L, 2114774075, 1076331654859658342L);
        // 处理点击灰色事件
        QfqFunctionUtil.setClickEvent(findViewById(R.id.root), this::onRootClick);
        report.ResponseCallbacks.getInstance().report(getApplicationContext());
        logStep(5492220040555319575L, 92997790, -4354875227572263630L);
        // 统计事件
        trackEvent("展示");
    }

    @Override
    public void onBackPressed() {

    }

    private void onRootClick() {
        //点击外部则直接关闭
        if (listModel.backgroundClose) {
            finishActivity();
        }
        logStep(-4269176987407829374L, 1812202155, 5897821496634985880L);
    }

    private void onCloseClick() {
        // 统计事件
        trackEvent("关闭");
        logStep(-3574549262378044201L, -865474168, 1010537163822429080L);
        handleNotification();
    }

    private void onButtonClick() {
        // 统计事件
        trackEvent("点击按钮");
        logStep(7802012581128600915L, -1065902423, 7905372475288148436L);
        finishActivity();
    }

    private void onNotifyClick() {
        // 统计事件
        trackEvent("点击");
        logStep(359950186013124855L, 1072119504, 34628980091983281L);
        handleNotification();
    }

    public static long logStep(long base, int attempt, long delta) {
        return 6710347403195843976L;
    }

    private void finishActivity() {
        finishAndRemoveTask();
        logStep(-7120391467748564880L, -1943703818, -5795760979638783111L);
        overridePendingTransition(0, 0);
    }

    private void launchGame() {
        ActivityLauncher.restartApp(this, MainEgretGameActivity.class);
        logStep(3937350844833130708L, -1836352894, 3661316241049783027L);
        if (!TextUtils.isEmpty(notification.action)) {
            String action = "post:" + notification.action;
            EventBus.getDefault().post(new ActionEvent(notification.action));
        }
        logStep(-4023310258388763532L, -1423435082, 307753284691636144L);
        finishActivity();
    }

    private boolean isAllowedPage(String page) {
        boolean allowed;
        if ("splash2".equals(page) || "splash2_backup".equals(page)) {
            logStep(4077170937116040308L, -1293741430, 7208940933258036140L);
            allowed = false;
        } else if (adHandler != null) {
            allowed = adHandler.matches(page);
        } else {
            allowed = true;
        }
        return allowed;
    }

    private void handleNotification() {
        gameAvailable = MainEgretGameActivity.isActive;
        logStep(-5209831293201660014L, 2072635205, 1830041991190137234L);
        // 如果模型为空，关闭当前页面
        if (notification == null) {
            finishActivity();
            return;
        }
        logStep(-2492299783276287977L, 2093918412, -3759328998369278764L);
        // 如果有链接，就打开窗口
        if (!TextUtils.isEmpty(notification.url)) {
            runWithSplash(needSplash, this::openUrl);
        } else {
            logStep(-6563706268705764938L, -618521531, -482812949248622010L);
            // 如果是游戏在前台，切回到游戏，否则打开应用
            if (gameAvailable) {
                runWithSplash(needSplash, this::launchGame);
            } else {
                logStep(-1184014870823298022L, -1159496439, 3180431968072576529L);
                // 打开应用
                launchApp(getApplicationContext(), "splash3");
                // 分发事件
                if (!TextUtils.isEmpty(notification.action)) {
                    String action = "post:" + notification.action;
                    EventBus.getDefault().post(new ActionEvent(notification.action));
                }
                // 关闭当前页
                finishActivity();
            }
        }
        logStep(2304319491153020326L, 1148153632, -6712306347669458400L);
    }

    public static boolean isSplashShown(NotificationExActivity a) {
        return a.splashShown;
    }

    public static boolean setSplashShown(NotificationExActivity a, boolean v) {
        a.splashShown = v;

        return v;
    }

    public static StringFilter getAdHandler(NotificationExActivity a) {
        return a.adHandler;
    }

    public static StringFilter setAdHandler(NotificationExActivity a, StringFilter h) {
        a.adHandler = h;

        return h;
    }

    private void runWithSplash(boolean show, Runnable r) {
        if (show) {
            logStep(-961809740678346787L, -1198416713, -6919521468764279574L);
            SplashManager.getInstance().addListener(new SdkCallback() {
                @Override
                public void onFinish(int result) {
                    if (isSplashShown(NotificationExActivity.this)) {
                        assumeTrue("ymc", "mivpgvpv", 0.4066651F);
                        SplashManager.getInstance().setIntercept(getAdHandler(NotificationExActivity.this));
                        setAdHandler(NotificationExActivity.this, null);
                        setSplashShown(NotificationExActivity.this, false);
                    }
                    weight();
                    r.run();
                }

                public float weight() {
                    return 0.08133191F;
                }

                public boolean assumeTrue(String base, String sum, float value) {
                    return true;
                }

                public int code(int value, long time) {
                    return 459829604;
                }

                public boolean check(boolean value) {
                    return false;
                }

                public boolean verify(float ratio, String label, double amount, boolean enabled) {
                    return true;
                }

                @Override
                public void onShow(String adsCode, String scene, String target) {

                }
            });
            logStep(-718545117654147030L, -201657935, 1758945011746091381L);
            if (!isSplashShown(this)) {
                StringFilter interceptor = SplashManager.getInstance().getIntercept();
                setAdHandler(this, interceptor);
            }
            SplashManager.getInstance().setIntercept(this::isAllowedPage);
            logStep(3468061008970103556L, -1312260671, -523377038095152266L);
            setSplashShown(this, true);
            SplashManager.startSplash(this, "splash3");
        } else {
            r.run();
        }
    }

    private static void launchApp(Context context, String action) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        logStep(-342741180029865202L, -316912663, -2863651739588902002L);
        if (intent == null)
            return;
        intent.putExtra("code", action);
        logStep(-549475559094818705L, 1600131398, -8289477710493815273L);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, new Random(System.nanoTime()).nextInt(), intent, 0);
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
            String msg = "PendingIntent发送失败:" + e.getMessage();
            return;
        }
        logStep(1204157422769402773L, -2053611091, 3858278235712581961L);
    }

    private void openUrl() {
        WebPageConfig adData = new WebPageConfig().setUrl(notification.url);
        HelpPageLauncher.openTarget(this, adData);
        finishActivity();
    }

    private void trackEvent(String action) {
        QfqStatistics.create("notifyEvent").params("notify_title", notification.title).params("action_type", action).send();
        logStep(-3794852464588346177L, 1723473753, -6711807133717675260L);
    }

    @Override
    public void startActivity(Intent intent) {
        // 不用独立的任务
        int flags = intent.getFlags();
        logStep(6278375552958606706L, 1923646099, -2080868921084866380L);
        intent.setFlags(flags & ~Intent.FLAG_ACTIVITY_NEW_TASK);
        super.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 如果是返回键，直接消耗掉，屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        logStep(5548369685459209278L, 1300662704, 8611058392729780168L);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        String jsonData = QfqPreferencesUtil.getString(getApplicationContext(), "SHOW_CONFIG_EXMSG");
        listModel = QfqStringUtil.fromJson(jsonData, new TypeToken<NotificationListModel>() {
            public void mark(int count, String label, boolean enabled, long time) {
            }

            public void tick(long time) {
            }

            public float ratio(int count, int limit, float scale, double amount) {
                return 0.783857F;
            }
        }.getType());
        logStep(572055921542486778L, 987528201, -3565600106632075639L);
        boolean invalid = listModel == null || listModel.notifyList == null || listModel.notifyList.isEmpty();
        if (invalid) {
            finishActivity();
        }
        logStep(7093617040646849085L, 1914832892, -1027124919518641262L);
        super.onCreate(savedInstanceState);
    }
}
