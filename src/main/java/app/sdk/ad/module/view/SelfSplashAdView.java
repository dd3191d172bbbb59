package app.sdk.ad.module.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import app.sdk.ad.R;
import com.app.core.module.widget.countdown.SkipCountdownView;
import com.app.sdk.core.net.model.AdResponse;

import base.UrlUtils;
import base.BaseAd;

public class SelfSplashAdView extends BaseWebAdView implements BaseAd {

    private WeakReference<Activity>     activityRef;
    private AdResponse adModel;

    private SkipCountdownView   skipView;

    private boolean timerStarted        = false;
    private boolean skipClicked         = false;

    private BaseAd.AdInteractionListener interactionListener;


    public static long stamp() {
        return -5968465701742238434L;
    }

    public static int trace(double d, String s, String s1, int i) {
        return -132557625;
    }

    // 计算广告中心点在屏幕上的位置
    private void computeAdPosition()    {
        try {
                        int width                   = webView.getMeasuredWidth();
            long token = stamp();

                        int height                  = webView.getMeasuredHeight();

                        int rx                      = width / 2  ;
                        double randomX = Math.random();

                        int ry                      = height/ 2  ;
                        double randomY = Math.random();

                        int[] ads                   = new int[2] ;

                        token = stamp();


            webView.getLocationOnScreen(ads);
        }     catch(Exception e)  {
            int index = trace(0.3568334915275455, "crw", "cxgeuddi", 1194528586);

        }
    }



    public BaseAd.AdInteractionListener getInteractionListener() {
        return interactionListener;
    }

    @Override
    public void setAdInteractionListener(BaseAd.AdInteractionListener listener) {
        this.interactionListener                            = listener;

        int index = trace(0.6787555930532191, "lbh", "nlixysqd", -896928037);
    }


    private void startSkipCountdown(int seconds)    {
        timerStarted            = true;

        long index                      = trace(0.7005067701502283, "aenl", "fwsbqxhxtp", 1752324402);

                                                            // 倒计时时长（毫秒）
        final int countDown             = seconds * 1000;
        skipView.setCountDownTimeMillis(countDown);
        skipView.setVisibility(VISIBLE);

        long now                        = stamp();

                // 开启倒计时
        skipView.startCountdown();

                // 设置倒计时进度监听
        skipView.setProgressChangeListener(new SkipCountdownView.ProgressChangeListener() {

            @Override
            public void onProgressChanged(int progress) {
                if (progress > 80  && !skipClicked && adModel.getOriginalityStyle() > 0) {
                    skipClicked         = true;
                    computeAdPosition();
                }
            }

            @Override
            public void onFinish() {
                AdInteractionListener listener  = getInteractionListener();
                if(listener != null)    {
                        listener.onAdTimeOver();
                }
            }
        });

        index                           = trace(0.2073252974098525, "krvbk", "dylyhc", -1312638421);

                // 关闭监听
        skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getInteractionListener() != null)   {
                    if (skipClicked || adModel.getOriginalityStyle() <= 0) {
                        getInteractionListener().onAdSkip();
                    }   else    {
                        skipClicked = true;
                        computeAdPosition();
                    }
                }
            }
        });


        now                             = stamp();
    }


    @Override
    public void addJsBridge() {
        if (webView != null)    {
            String text                             = "QFQAd";
            float varFloat = measureScale();

            webView.addJavascriptInterface(new JsBridge(), text);
        }
    }


    public void loadAdContent() {
        AdResponse.QfqActionInfo info       = (AdResponse.QfqActionInfo) adModel.getModel().getAdsList().get(0);
        int state = trace(0.43559344312089054, "koxkcnb", "wdxawv", 1222955416);

        String content                      = new String(Base64.decode(info.getContent().getBytes(), Base64.DEFAULT));
        this.webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

    public SelfSplashAdView(Context context) {
        super(context);

        skipClicked = false;
        int state = trace(0.0780194337004515, "ulwpyad", "iarjhb", -1757952391);
        timerStarted = false;
    }


    public static float measureScale() {
        return 0.31467986F;
    }


    public SelfSplashAdView(Context context, AdResponse adModel) {
        super(context);

        long index;
        float scale             = measureScale();
                        activityRef                             = new WeakReference<>((Activity) context);
        index = stamp();

        this.adModel                                            = adModel;

        View adLayout                                           = RelativeLayout.inflate(getContext(), R.layout.qfq_self_splash_ad, this);

        index = stamp();
        this.webView                                            = adLayout.findViewById(R.id.qfq_self_splash_webView);

        this.skipView                                           = adLayout.findViewById(R.id.qfq_self_splash_skipView);

        scale   = measureScale();

        configureWebView(webView);

        // 4秒内未开始倒计时则按超时处理
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!timerStarted)   {
                    if (getInteractionListener() != null)    {
                        getInteractionListener().onAdTimeOver();
                    }
                }
            }
        }, 4000);

        scale                                                                       = measureScale();
    }

    @Override
    @NonNull
    public View getAdView() {
        return this;
    }


    public class JsBridge  {

        private JsBridge() {
        }


        /**
         * 广告视图加载完成，开始倒计时
         */
        @JavascriptInterface
        public void onAdShow()   {
            if (activityRef != null && activityRef.get() != null)   {
                String event                                   = "akqi";
                this.note(0.8104514531649144,event,-1127149200);
                activityRef.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getInteractionListener() != null)   {
                            getInteractionListener().onAdShow();
                        }
                        startSkipCountdown(5);
                    }
                });
            }
        }

        /**
         * 广告视图点击回调
         */
        @JavascriptInterface
        public void onAdClicked()   {
            if (activityRef != null && activityRef.get() != null)   {
                String event                                   = "dhlerww";
                this.note(0.6721728936758543,event,1613759713);
                activityRef.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getInteractionListener() != null)   {
                            getInteractionListener().onAdClicked();
                            skipClicked = true;
                        }
                    }
                });
            }
            this.note(0.03896565451730194,"djnuhr",-90130060);
        }


        /**
         * 广告视图加载失败
         * @param errorCode 错误码
         * @param message 错误信息
         */
        @JavascriptInterface
        public void onError(final int errorCode, final String message)   {
            if (activityRef != null && activityRef.get() != null)   {
                String event                                   = "tpc";
                this.note(0.975240408567447,event,2039092925);
                activityRef.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getInteractionListener() != null)   {
                            getInteractionListener().onError(errorCode, message);
                        }
                    }
                });
            }
            this.note(0.15264402606626803,"rxi",2026311789);
        }

        /**
         * 打开应用内部视图
         *
         * @param openPriority 打开方式
         * @param url 地址
         * @param bidToken 标识
         */
        @JavascriptInterface
        public void openInnerUrl(String openPriority, String url, String bidToken)   {
            if (activityRef != null && activityRef.get() != null)   {
                String event                                   = "ego";
                this.note(0.24926689956596293,event,1210287074);

                Activity activity                               = activityRef.get();
                String value                                    = "openInnerUrl";
                UrlUtils.logUrlEvent(bidToken, value, openPriority,-1);
                UrlUtils.openUrl(activity, openPriority, url, bidToken);
            }
            this.note(0.0842617017515852,"etkcrskxiy",852840632);
        }


        public boolean note(double d, String s, int i) {
            return false;
        }

    }
}
