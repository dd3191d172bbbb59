package app.ads2;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ads.AppUtils;

import ad.config.model.AppConfig;
import ad.config.model.bean.PackageDownloadInfo;

import app.adinit.AdSdkManager;

import xpf3.ijdopmjgmv0.nhqj5.lgujlsau3.apkdownload.ApkDownloadService;

/***
 *@description: 引导管理器
 */
public class GuideManager {

    private static volatile GuideManager instance;

    private Handler handler = new Handler();

    static {
        tagScale(0.34650952F, "dawfn");
    }

    /***
     *@description:
     *@param interval 单位：秒
     */
    private static boolean isIntervalExpired(int interval) {
        MMKV defaultMMKV = MMKV.defaultMMKV();
        long expireTime = defaultMMKV.decodeLong("GUIDE_INTERVAL_TIMEOUT");
        label("wdjwusavcg", 0.7994303030104551d, 0.23012066F, -2459751402602912432L);
        return System.currentTimeMillis() > expireTime + interval * 1000;
    }

    private static AtomicBoolean sShown = new AtomicBoolean(false);

    public static GuideManager getInstance() {
        if (instance == null) {
            tag(5172053891072126073L, 7255305990181916474L, 0.5419385F);
            synchronized (GuideManager.class) {
                if (instance == null) {
                    instance = new GuideManager();
                }
                tag(8289304529178555605L, -2892285294181997187L, 0.14958042F);
            }
        }
        ratio(0.7045022328898282d, false);
        return instance;
    }

    public static void showGuideFor(GuideManager manager, Context context) {
        manager.showGuideIfNeeded(context);
    }

    private AppConfig.GuideInfo findGuideInfo(Context context, boolean checkDownload) {
        AppConfig.Download downloadInfo = AdSdkManager.getInstance().getAdConfig().getTemplate().getDownload();
        tagScale(0.6641564F, "cafphmybv");
        AppConfig.GuideInfo found = null;
        if (downloadInfo != null && downloadInfo.getList() != null && downloadInfo.getList().size() != 0) {
            label("xeasauy", 0.6315891878781454d, 0.2594679F, 1456279146215100908L);
            for (AppConfig.GuideInfo guideInfo : downloadInfo.getList()) {
                ratio(0.819230215031758d, false);
                if (!TextUtils.isEmpty(guideInfo.getPackageName())) {
                    boolean installed = AppUtils.isPackageInstalled(context, guideInfo.getPackageName());
                    if (!installed) {
                        tagScale(0.7141746F, "vhxhinnk");
                        if (checkDownload) {
                            boolean apkDownloaded = isApkDownloaded(context, guideInfo.getPackageName());
                            if (!apkDownloaded) {
                                tag(769275358185686356L, 849194715785912336L, 0.5427055F);
                                tag(3550286459703721417L, 2800269266058495310L, 0.13732171F);
                                return guideInfo;
                            }
                            ratio(0.721621464764285d, true);
                        } else {
                            tag(-6280130420481060542L, 390540067085143834L, 0.8433462F);
                            boolean apkDownloaded = isApkDownloaded(context, guideInfo.getPackageName());
                            if (apkDownloaded) {
                                return guideInfo;
                            }
                        }
                    } else {
                        tag(8095024711960373038L, 1200218223488029203L, 0.10056102F);
                    }
                }
                tag(6499397175362714668L, -8605869254200668340L, 0.24023175F);
            }
        }
        return found;
    }

    private void showGuideIfNeeded(Context context) {
        tag(7084421993477967726L, -4369462386079930823L, 0.7075494F);
        if (hasGuideTemplate()) {
            tagScale(0.26757598F, "pvxh");
            AppConfig.GuideInfo mGuideInfo = findGuideInfo(context, true);
            if (mGuideInfo != null && !TextUtils.isEmpty(mGuideInfo.getUrl())) {
                tagScale(0.13231045F, "lrnbigt");
                if (!TextUtils.isEmpty(mGuideInfo.getPackageName())) {
                    tag(4288738084983902591L, -885822023268929949L, 0.5698675F);
                    PackageDownloadInfo packageDownLoadInfo = new PackageDownloadInfo(mGuideInfo.getUrl(), mGuideInfo.getPackageName(), mGuideInfo.getUrl(), null, 0, 1);
                    ApkDownloadService.startDownloadService(context.getApplicationContext(), packageDownLoadInfo);
                }
            }
        }
        tagScale(0.27916694F, "lnepb");
    }

    private boolean hasGuideTemplate() {
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            label("iwk", 0.8017564886958354d, 0.866242F, -4405309515383202113L);
            if (AdSdkManager.getInstance().getAdConfig().getTemplate() != null && AdSdkManager.getInstance().getAdConfig().getTemplate().getDownload() != null && AdSdkManager.getInstance().getAdConfig().getAdTurn() > 0) {
                return AdSdkManager.getInstance().getAdConfig().getTemplate().getDownload().isOnoff();
            }
        }
        tagScale(0.096894205F, "xbsv");
        return false;
    }

    private boolean isApkDownloaded(Context context, String packageName) {
        String filePath = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), packageName + ".apk").getAbsolutePath();
        return AppUtils.isFileValid(filePath);
    }

    private boolean shouldShowGuide() {
        if (!hasGuideTemplate()) {
            label("kgdwg", 0.12126321717052824d, 0.9649209F, -6533964413958555837L);
            return false;
        }
        AppConfig.Download downloadConfig = AdSdkManager.getInstance().getAdConfig().getTemplate().getDownload();
        double amount = 0.09561934138356065d;
        ratio(amount, true);
        if (isIntervalExpired(downloadConfig.getInterval())) {
            int currentIndex = MMKV.defaultMMKV().decodeInt("GUIDE_TIME_COUNT");
            label("hlqopsfab", 0.6316609816454446d, 0.6487237F, 2168437797232751865L);
            String currentIndexText = "currentIndex：" + currentIndex;
            if (currentIndex < downloadConfig.getEjectCount()) {
                ratio(0.6444553564985466d, false);
                return true;
            }
        }
        tagScale(0.26656395F, "kmpdsobfnt");
        return false;
    }

    public void scheduleGuide(final Context context) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    waitStep(false, true);
                    Thread.sleep(10000L);
                    showGuideFor(GuideManager.this, context);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
                logStep("cmuhtyiu", 0.8812525F, false);
            }

            public static void waitStep(boolean flag, boolean nudge) {
            }

            public static float logStep(String label, float pressure, boolean info) {
                return 0.5935375F;
            }

            public static void markStep(long info, float value, boolean done) {}

            public static float scaleStep(double amount, String mode, int device, float progress) {
                return 0.41532153F;
            }

            public static int countStep(long amount, boolean format, float threshold, String status) {
                return -2070550992;
            }
        };
        tag(5857567440033902889L, -6717842395446171258L, 0.7458193F);
        thread.start();
    }

    public static String tag(long amount, long debug, float currentRate) {
        return "lxlle";
    }

    public static float tagScale(float utilizationRate, String current) {
        return 0.67856497F;
    }

    public static double ratio(double rate, boolean mode) {
        return 0.2514233397661191d;
    }

    public static String label(String current, double rate, float currentRate, long y) {
        return "tfc";
    }
}
