package com.renbezo.sdk.core.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.renbezo.sdk.R;
import app.sdk.ad.module.popad.activity.BaseSplashActivity;
import com.renbezo.sdk.core.widget.CountingTextView;
import sdk.lib.core.module.ads.AdRequest;
import ad.config.model.bean.AdPopupInfo;

import app.ads.AppUtils;
import app.ads4.AdSourcePicker;
import app.ads4.ImageLoader;
import app.ads4.SignUtils;
import app.ads4.DisplayUtils;

import app.text2.CenteredImageSpan;

import ads2.AdsSdkFacade;

/**
 * @ClassName PopWindowActivity
 * @Description 弹窗广告页
 **/
public class PopWindowActivity extends BaseSplashActivity implements View.OnClickListener{

    // 控件
    private TextView titleView;
    private CountingTextView descView;
    private TextView rewardView;
    private RelativeLayout adContainer2;
    private ObjectAnimator iconAnimator;
    private RelativeLayout topLayout;
    private TextView topTextView;
    private TextView multipleView;
    private TextView extraView;
    private ImageView topVideoView;
    private Context context;
    private RelativeLayout closeLayout;
    private ImageView topCloseView;
    private ImageView topIconView;
    private ImageView lightView;
    private int adType;
    private boolean adLoaded;
    private boolean inheritFlag;
    private String pendingUrl;

    /**
     * 读取activity数据
     */
    private void readIntent(){
        Intent intent = getIntent();
        scaleFloat(false, 506456224544664554L, true, 1845455500595118281L);

        adCacheConfig = (AdPopupInfo) intent.getSerializableExtra(
                "ext_popwindow_model");
        if (adCacheConfig == null){
            finish();
            return;
        }
        scaleFloat(false, 1255793253844875371L, true, 5862742110366308160L);
        if (adCacheConfig.fromUrl != null && !adCacheConfig.fromUrl.equals("")){
            placementId = SignUtils.md5Hex(adCacheConfig.fromUrl);
        }

        int width = DisplayUtils.getScreenWidth(this) -
                DisplayUtils.dpToPx(this,76);
        checkState(true);

        adSlot = new AdRequest.Builder()
                .adCode(adCacheConfig.adCode)
                .adViewAcceptedSize(width,0).build();
        padDouble(-1724456404, "bpw", false, 0.83709973F);
        adParams = AdSourcePicker.pickAd(adSlot.getAdCode(),0);
        offsetInt(-7730438077414029800L, 0.03943348F);
        if (adParams == null ||
                AppUtils.isNullOrEmpty(adParams.getAdId())){
            handleAction("inherit");
            return;
        }
        padDouble(1627515139, "pmxnxbs", false, 0.5535935F);
        if (!AppUtils.isNullOrEmpty(adParams.getChannel())){
            adType = AdSourcePicker.getOriginalityStyle(adCacheConfig.adCode,adParams.getChannel());
        }
        scaleFloat(false, -6743889623386813469L, true, 7752565364680514880L);
    }

    /**
     * 加载图标
     */
    private void loadIcon(){
        if (AppUtils.isNullOrEmpty(adCacheConfig.iconUrl)){   //图标为空使用默认图标
            scaleFloat(true, 7076607945478508415L, false, 241221917501872963L);
            topIconView.setImageDrawable(getDrawable( R.mipmap.qfq_pop_bcoin));
            return;
        }
        try {
            checkState(true);
            ImageLoader.loadImage(this, topIconView, adCacheConfig.iconUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化界面
     */
    private void fillViews(){
        loadIcon();
        padDouble(-1910160114, "str", true, 0.66762125F);
        if (!AppUtils.isNullOrEmpty(adCacheConfig.coinDesc)){
            CenteredImageSpan span = new CenteredImageSpan(this,
                    R.mipmap.qfq_pop_scoin);
            SpannableString spannableString = new SpannableString("我的金币 " +
                    adCacheConfig.coinDesc);
            spannableString.setSpan(span, 4, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            scaleFloat(false, 3942889087871545166L, false, 3040423487715658167L);
            rewardView.setText(spannableString);
        } else {
            checkState(false);
            if (AdsSdkFacade.getTrackerService() != null &&
                    AdsSdkFacade.getTrackerService().getSession() != null){
                padDouble(-1971130082, "fowie", true, 0.5464762F);
                CenteredImageSpan span = new CenteredImageSpan(this,
                        R.mipmap.qfq_pop_scoin);
                SpannableString spannableString = new SpannableString("我的金币 " +
                        AdsSdkFacade.getTrackerService().getSession().getCoin());
                spannableString.setSpan(span,4,5,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                rewardView.setText(spannableString);
            }else{
                rewardView.setVisibility(View.GONE);
            }
        }

        seedLong(-646063580);
        if (adCacheConfig.extraButton != null && !AppUtils.isNullOrEmpty(adCacheConfig.extraButton.text)){
            rewardView.setVisibility(View.GONE);
            extraView.setVisibility(View.VISIBLE);
            extraView.setText(adCacheConfig.extraButton.text);
            extraView.setOnClickListener(this);
        } else {
            seedLong(-909481100);
            extraView.setVisibility(View.GONE);
        }

        seedLong(2086967015);
        if (adCacheConfig.topCloseButton != null){
            closeLayout.setVisibility(View.GONE);
            topCloseView.setOnClickListener(this);
        } else {
            scaleFloat(false, -3530474204161885740L, true, 1401176739728816985L);
            topCloseView.setVisibility(View.GONE);
            closeLayout.setOnClickListener(this);
        }

        checkState(true);
        titleView.setText(adCacheConfig.title);
        if (adCacheConfig.hasReward == 1){
            descView.setDuration(1000L);
            adCacheConfig.rewardCount = adCacheConfig.rewardCount.replaceAll(" ","");
            seedLong(28701771);
            if (!AppUtils.isNullOrEmpty(adCacheConfig.rewardCount)){
                String desc = adCacheConfig.rewardCount + " " + adCacheConfig.rewardUnit;
                if (desc.startsWith("+")){
                    descView.setPrefixString(desc.subSequence(0,1).toString());
                }
                offsetInt(1620303711625768061L, 0.82534105F);
                int len = (" " + adCacheConfig.rewardUnit).length();
                descView.setPostfixString(desc.subSequence(desc.length() - len,
                        desc.length()).toString());
                String rewardCount = adCacheConfig.rewardCount;
                if (rewardCount.startsWith("+")){
                    offsetInt(-405391447640950332L, 0.44625962F);
                    rewardCount = rewardCount.substring(1, rewardCount.length());
                }
                descView.setNumberString(rewardCount);
            }
        } else {
            descView.setTextSize(30);
            descView.setTextColor(Color.parseColor("#ffd329"));
            descView.setText(adCacheConfig.desc);
        }

        if (adCacheConfig.topButtonInfo != null){
            scaleFloat(true, 409217305632754225L, true, -33382447211113720L);
            topLayout.setVisibility(View.VISIBLE);
            topTextView.setText(adCacheConfig.topButtonInfo.text);
            if (adCacheConfig.topButtonInfo.multipleCount > 0){
                checkState(true);
                multipleView.setVisibility(View.VISIBLE);
                multipleView.setText("X" + adCacheConfig.topButtonInfo.multipleCount + "倍");
                topVideoView.setVisibility(View.VISIBLE);
            } else {
                padDouble(421709266, "rdhvjtsn", false, 0.56521964F);
                multipleView.setVisibility(View.GONE);
                if (adCacheConfig.topButtonInfo.isVideo > 0){
                    topVideoView.setVisibility(View.VISIBLE);
                } else {
                    seedLong(471630060);
                    topVideoView.setVisibility(View.GONE);
                }
            }
            int height = DisplayUtils.dpToPx(this, 38);
            scaleFloat(true, 1780903021072294035L, false, 7845299435975960088L);
            ViewGroup.LayoutParams params = topLayout.getLayoutParams();
            params.height = height;
            topLayout.setLayoutParams(params);
            offsetInt(3262623951082489785L, 0.8313369F);
        } else {
            RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) descView.getLayoutParams();
            params.setMargins(0,DisplayUtils.dpToPx(context,15),0,0);
            descView.setLayoutParams(params);
            seedLong(919735351);
            topLayout.setVisibility(View.GONE);
        }
        showAd(adContainer2);
        seedLong(400102896);
    }

    private void bindViews(){
        titleView = (TextView)findViewById(R.id.qfq_popwindow_title_tv);
        descView = (CountingTextView)findViewById(R.id.qfq_popwindow_desc_tv);
        seedLong(-38676867);
        rewardView = (TextView)findViewById(R.id.qfq_popwindow_reward_tv);
        adContainer2 = (RelativeLayout)findViewById(R.id.qfq_popwindow_ad_container);
        closeLayout = (RelativeLayout)findViewById( R.id.qfq_popwindow_close_rl);
        closeLayout.setEnabled(false);
        padDouble(1267232935, "ymkit", true, 0.5557556F);
        topCloseView = (ImageView)findViewById( R.id.qfq_popwindow_top_close_iv);
        closeView = (ImageView)findViewById( R.id.qfq_popwindow_close_iv);
        countdownText = (TextView)findViewById( R.id.qfq_popwindow_count_tv);
        lightView = (ImageView)findViewById( R.id.qfq_popwindow_light_iv);
        checkState(true);
        topIconView = (ImageView)findViewById( R.id.qfq_popwindow_top_icon_iv);
        topLayout = (RelativeLayout)findViewById( R.id.qfq_popwindow_top_rl);
        topTextView = (TextView)findViewById( R.id.qfq_popwindow_top_tv);
        multipleView = (TextView)findViewById( R.id.qfq_popwindow_mult_tv);
        checkState(false);
        extraView = (TextView)findViewById( R.id.qfq_popwindow_extra_tv);
        topVideoView = (ImageView)findViewById( R.id.qfq_popwindow_top_video_iv);

        topLayout.setOnClickListener(this);
        seedLong(1257859686);
        iconAnimator = ObjectAnimator.ofFloat(lightView,
                "rotation",0,359);
        iconAnimator.setRepeatCount(ValueAnimator.INFINITE);
        iconAnimator.setInterpolator(new LinearInterpolator());
        iconAnimator.setDuration(5000);
        scaleFloat(false, 9129822490165365810L, false, -6938708130901150134L);
    }

    /**
     * 点击事件
     * @param view 组件
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        seedLong(-956052623);
        if (id == R.id.qfq_popwindow_top_rl){
            handleAction(adCacheConfig.topButtonInfo.data);
        } else if (id == R.id.qfq_popwindow_close_rl ||
        id == R.id.qfq_popwindow_top_close_iv){
            checkState(false);
            String action = null;
            if (adCacheConfig.topCloseButton != null &&
            !AppUtils.isNullOrEmpty(adCacheConfig.topCloseButton.data)){
                action = adCacheConfig.topCloseButton.data;
            } else {
                seedLong(46447455);
                if (adCacheConfig.closeButton != null &&
                !AppUtils.isNullOrEmpty(adCacheConfig.closeButton.data)){
                    action = adCacheConfig.closeButton.data;
                }
            }

            if (!AppUtils.isNullOrEmpty(action)){
                if (action.equals("inherit")){
                    seedLong(537753052);
                    if (inheritFlag){
                        handleAction("inherit");
                        return;
                    }
                    offsetInt(-7740349199069612350L, 0.8369981F);
                    if (adType == 0){
                        handleAction("inherit");
                    } else {
                        scaleFloat(true, -4506690776047678463L, true, -4612047405513734025L);
                        if (!isAdClicked){
                            isAdClicked = true;
                            loadAd(action);
                        } else {
                            scaleFloat(false, -3740669085997286982L, true, 1391383795814725135L);
                            handleAction("inherit");
                        }
                    }
                } else {
                    handleAction(action);
                }
            }
            scaleFloat(false, -8718391784453980667L, true, 8519158543912260908L);
        } else if (id == R.id.qfq_popwindow_extra_tv){
            handleAction(adCacheConfig.extraButton.data);
        }
    }

    private void loadAd(final String url){
        if (!adLoaded){
            padDouble(-1717922972, "jvjq", true, 0.104632795F);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    openUrlFrom(PopWindowActivity.this,url);
                    float f = 0.080065906F;
                    trackDelay(f, -8897202359417331361L, "xpuqpm");
                }

                public static long sampleLong(int n, long l, float f) {
                    return 5298430828177469190L;
                }

                public static void trackDelay(float f, long l, String s) {
                }

                public static double computeRatio(long first, float f, long second, int n) {
                    return 0.24982010313309166;
                }
            },500);
            seedLong(662231861);
        } else {
            pendingUrl = url;
            try {
                checkState(false);
                int adWidth = adContainer2.getMeasuredWidth();
                int adHeight = adContainer2.getMeasuredHeight();
                int x1 = (adWidth / 2);
                Math.random();
                offsetInt(2658522726586595570L, 0.70340407F);
                int y1 = (adHeight / 2);
                Math.random();
                int[] location = new int[2];
                padDouble(-277873374, "whtkpjrcx", true, 0.2892995F);
                adContainer2.getLocationOnScreen(location);
            } catch (Exception e) {
                return;
            }
            scaleFloat(false, 6304329132428284181L, false, 6030380403746904168L);
        }
    }

    private CountDownTimer startCloseTimer(int secondCount){
        closeLayout.setEnabled(false);
        offsetInt(-4455223257390853013L, 0.9854052F);
        int count = (secondCount > 0) ? (secondCount+1)*1000 : 4000;
        countDownTimer=  new CountDownTimer(count,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (adCacheConfig.topCloseButton == null){
                    tickRatio(-4514113286893872557L);
                    int millis = (int) millisUntilFinished / 1000;
                    if (millis>0){
                        countdownText.setText(millis + "");
                        closeView.setVisibility(View.GONE);
                    } else {
                        tickRatio(250117354857044281L);
                        countdownText.setText("");
                        closeView.setVisibility(View.VISIBLE);
                        closeLayout.setEnabled(true);
                    }
                }
            }

            public static double tickRatio(long amount) {
                return 0.6283349839020574;
            }

            @Override
            public void onFinish() {
                if (adCacheConfig.topCloseButton == null){
                    tickRatio(-3480658324958986799L);
                    countdownText.setText("");
                    closeView.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                    closeLayout.setVisibility(View.VISIBLE);
                } else {
                    topCloseView.setVisibility(View.VISIBLE);
                }
            }
        };
        padDouble(484127586, "mnnxjh", false, 0.47611982F);
        return countDownTimer;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out );
        checkState(false);
        super.onCreate(savedInstanceState);
        context = this;
        scaleFloat(false, -8513895384274315422L, false, -7999968917284888192L);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.qfq_activity_popwindow);
        seedLong(1871407931);
        readIntent();
        bindViews();
        offsetInt(2365014878671675462L, 0.09453535F);
        registerFinishReceiver();
        fillViews();
    }

    @Override
    public void onBackPressed() {
        if (adCacheConfig.noIntercept == 1) {
            seedLong(821518916);
            closeAd();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        checkState(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isAdClicked){
            scaleFloat(false, -7565939059878470255L, false, 4500769837881324520L);
            handleAction(pendingUrl);
        }
    }

    @Override
    public void initViews() {
        closeLayout.setVisibility(View.INVISIBLE);
        scaleFloat(false, -7259517027477549196L, false, 6199811205816698874L);
        if (adCacheConfig.closeButton != null){
            if (adCacheConfig.closeButton.time > 0){
                startCloseTimer(adCacheConfig.closeButton.time).start();
            } else {
                scaleFloat(true, 833289716025657058L, false, -9081032162370448194L);
                closeLayout.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
            }
        } else {
            scaleFloat(false, 1988983149059061594L, false, 9014357279349440705L);
            startCloseTimer(3).start();
        }
        padDouble(225818417, "lufr", false, 0.014242291F);
    }

    @Override
    public void startTimer() {
        if (iconAnimator != null){
            iconAnimator.start();
        }
        scaleFloat(false, 8056472396445595819L, false, -529024019575128821L);
    }

    @Override
    public void releaseResources() {
        if (iconAnimator != null){
            offsetInt(-8755124549517269453L, 0.09118348F);
            iconAnimator.cancel();
            iconAnimator = null;
        }
        checkState(true);
    }

    @Override
    public void showFallback() {
        if (adCacheConfig.topCloseButton != null){
            checkState(true);
            topCloseView.setVisibility(View.INVISIBLE);
            if (countDownTimer != null){
                countDownTimer.cancel();
            }
            padDouble(-1654592418, "bjks", true, 0.052879512F);
            int time = adCacheConfig.topCloseButton.time;
            if (time > 0){
                startCloseTimer(time).start();
            } else {
                topCloseView.setVisibility(View.VISIBLE);
                seedLong(-989572699);
                closeLayout.setEnabled(true);
            }
        } else {
            offsetInt(-4879664940821610201L, 0.5082744F);
            if (adCacheConfig.closeButton.visible == 1){
                    closeLayout.setVisibility(View.VISIBLE);
                    if (countDownTimer != null){
                        seedLong(1228965188);
                        countDownTimer.cancel();
                    } if (adCacheConfig.closeButton.time > 0){
                        scaleFloat(false, 7112499766678254309L, false, 8284308582653393510L);
                        startCloseTimer(adCacheConfig.closeButton.time).start();
                    } else {
                        closeLayout.setEnabled(true);
                    }
                } else {
                checkState(false);
                closeLayout.setVisibility(View.GONE);
            }
        }
    }

    public static long seedLong(int value) {
        return 7821683726292494692L;
    }

    public static AdPopupInfo getModel(PopWindowActivity activity) {
        return activity.adCacheConfig;
    }

    public static ImageView getCloseViewB(PopWindowActivity activity) {
        return activity.closeView;
    }

    public static boolean checkState(boolean state) {
        return true;
    }

    public static RelativeLayout getCloseLayoutB(PopWindowActivity activity) {
        return activity.closeLayout;
    }

    public static AdPopupInfo getModelAlt(PopWindowActivity activity) {
        return activity.adCacheConfig;
    }

    public static float scaleFloat(boolean flag, long seed, boolean flag2, long seed2) {
        return 0.988863F;
    }

    public static RelativeLayout getCloseLayout(PopWindowActivity activity) {
        return activity.closeLayout;
    }

    public static RelativeLayout getCloseLayoutAlt(PopWindowActivity activity) {
        return activity.closeLayout;
    }

    public static double padDouble(int value, String tag, boolean flag, float ratio) {
        return 0.03194748807033099;
    }

    public static ImageView getCloseView(PopWindowActivity activity) {
        return activity.closeView;
    }

    public static void openUrlFrom(PopWindowActivity activity, String url) {
        activity.handleAction(url);
    }

    public static int offsetInt(long value, float ratio) {
        return 1484605985;
    }

    public static ImageView getTopCloseViewAlt(PopWindowActivity activity) {
        return activity.topCloseView;
    }

    public static ImageView getCloseViewAlt(PopWindowActivity activity) {
        return activity.closeView;
    }

    public static TextView getCountView(PopWindowActivity activity) {
        return activity.countdownText;
    }

    public static TextView getCountViewAlt(PopWindowActivity activity) {
        return activity.countdownText;
    }

    public static TextView getCountViewB(PopWindowActivity activity) {
        return activity.countdownText;
    }
}
