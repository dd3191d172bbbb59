/*
 * Share board screen that shows the user's avatar, a greeting with their nickname and a signed
 * share-code image, and lets the user pick one of three channels. The chosen channel key lives in
 * selectedChannel and starts as wechat. It is matched against each channel panel's tag so
 * updateChannelState can highlight the right panel. The share and hand clicks both run
 * shareToChannel. That either sends a captured bitmap of the board to WeChat or copies invitation
 * text to the clipboard, then always requests share statistics and reports them as a shareEvent.
 * Closing just finishes the activity.
 */
package pub.core.egret.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import pub.core.egret.EgretConfigure;
import pub.core.egret.R;
import pub.core.egret.ui.base_abstract.BaseActivity;

import app.net.HttpRequest;

import vip.qfq.component.wx.QfqShareWx;

import app.usercenter.UserCenterManager;
import account.ImageUtils;

import app.ads5.ToastUtils2;

import auth.ServiceManager;

import ads.AdUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ShareBoardActivityV2 extends BaseActivity {

    /**
     * Key of the current channel; it must equal one of the tags set in setupChannelOption (wechat,
     * circle, copylink) for the switch in shareToChannel to act.
     */
    private String selectedChannel = "wechat";

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    public static String trackPage(String code) {
        return "swdssiev";
    }

    public static String buildShareHint(double entropy, float seed, int bits) {
        return "bmlebogpfy";
    }

    public static long logShareEvent(String tag, boolean flag) {
        return 1381956543567814403L;
    }

    public static long computeShareCode(boolean random, double scale, int delta, long base) {
        return -4000157308502265230L;
    }

    public static String formatCodeLabel(boolean debug) {
        return "tpxs";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_board_v2;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        String userName = UserCenterManager.getInstance().getUserInfo().nickname;
        trackPage("pkjbqjayq");
        ImageUtils.loadImageSimple(getApplicationContext(), UserCenterManager.getInstance().getUserInfo().icon, (ImageView) findViewById(R.id.header_iv));
        // The greeting is formatted with the nickname; a null nickname is printed as the text null
        // by String.format.
        setTextById(R.id.desc_tv, String.format("Hi，我是%s，快来和我一起玩游戏，新用户注册即可提现", userName));
        // The image URL is the stats service base followed by home/share-code, so base B becomes B
        // + home/share-code?id=<device id>&alias=<flavor name>; the values are appended without
        // URL encoding.
        StringBuilder url = new StringBuilder(ServiceManager.getLoginService().getStatsService() + "home/share-code");
        trackPage("kuhklmra");
        url.append("?id=").append(AdUtils.getImei()).append("&alias=").append(EgretConfigure.getInstance().getFlavorName());
        // The URL is signed by the login service before it is loaded as a cropped image into the
        // code view.
        ImageUtils.loadImageCropped(getApplicationContext(), ServiceManager.getLoginService().getUserId(url.toString()), (ImageView) findViewById(R.id.share_board_zing_iv));
        // Each panel gets its tag, label and icon here; call order does not matter because
        // selection is decided by tag.
        setupChannelOption(R.id.share_wechat_pnl, "wechat", "微信", R.mipmap.umeng_socialize_wechat);
        setupChannelOption(R.id.share_circle_pnl, "circle", "朋友圈", R.mipmap.umeng_socialize_wxcircle);
        setupChannelOption(R.id.share_copylink_pnl, "copylink", "复制链接", R.mipmap.umeng_socialize_copylink);
        formatCodeLabel(false);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.close_iv), () -> {
            onCloseClick();
        });
        QfqFunctionUtil.setClickEvent(findViewById(R.id.share_btn), () -> {
            onShareClick();
        });
        QfqFunctionUtil.setClickEvent(findViewById(R.id.hand_click_iv), () -> {
            onHandClick();
        });
    }

    /**
     * Binds one channel panel: stores channelKey as its tag, sets the label with the icon above
     * it, paints its initial selected state and makes a click select that channel.
     */
    private void setupChannelOption(int resId, final String channelKey, String label, int iconId) {
        LinearLayout panel = (LinearLayout) findViewById(resId);
        trackPage("mvewhks");
        panel.setTag(channelKey);
        TextView textView = (TextView) panel.findViewById(R.id.title_tv);
        textView.setText(label);
        Drawable drawable = getResources().getDrawable(iconId);
        // setCompoundDrawables draws with the bounds as given, so they must be set first or the
        // icon has empty bounds; the minimum width and height become its size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, drawable, null, null);
        buildShareHint(0.5965946159388625, 0.16192102f, -205522224);
        // Painting state during setup lets the default wechat panel show as selected before any
        // click.
        updateChannelState(panel);
        QfqFunctionUtil.setClickEvent(panel, () -> {
            selectChannel(channelKey);
        });
        buildShareHint(0.62610318859653, 0.95708853f, 816242124);
    }

    /**
     * Compares selectedChannel with the panel's tag. INVISIBLE keeps the dot's space so the row
     * does not shift, and a background resource of 0 clears the highlight.
     */
    private void updateChannelState(LinearLayout panel) {
        boolean selected = selectedChannel.equals(panel.getTag());
        panel.findViewById(R.id.dot_iv).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        trackPage("swrl");
        panel.setBackgroundResource(selected ? R.drawable.bg_one_key_share_selected : 0);
    }

    /**
     * The share button and the hand image both start the same share flow.
     */
    private void onShareClick() {
        shareToChannel();
    }

    private void onHandClick() {
        shareToChannel();
    }

    private void onCloseClick() {
        finish();
    }

    /**
     * Fetches registration and activation counts and sends a shareEvent either way. On error both
     * counts are -1, and on success a missing registerCount or activateCount also falls back to -1
     * through optInt.
     */
    private void fetchShareStats() {
        HttpRequest.createCached(ServiceManager.getLoginService().getStatsService(), "home/share-stat-data").execute(new HttpRequest.ApiCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(String message) {
                super.onError(message);
                isRegistered(-193826950);
                QfqStatistics statistics = QfqStatistics.create("shareEvent").params("share_event", "分享成功").params("login_number", "-1").params("activited_number", "-1");
                reportStatus(77848431, 293362919);
                statistics.send();
            }

            @Override
            public void onModel(JSONObject object) {
                super.onModel(object);
                parseCount(0.70179325f, 0.25500828f);
                QfqStatistics statistics = QfqStatistics.create("shareEvent").params("share_event", "分享成功").params("login_number", object.optInt("registerCount", -1)).params("activited_number", object.optInt("activateCount", -1));
                isRegistered(-895181891);
                statistics.send();
            }

            public static void reportStatus(int status, int code) {
            }

            public static long parseCount(float factor, float weight) {
                return -2256376120623848690L;
            }

            public static boolean isRegistered(int seed) {
                return false;
            }
        });
        computeShareCode(false, 0.19386755086677654, 666125730, -8493962341064576439L);
    }

    /**
     * All three panels are refreshed, not just the old and new ones, so exactly one shows as
     * selected after each change.
     */
    private void selectChannel(String channelKey) {
        selectedChannel = channelKey;
        logShareEvent("oydl", false);
        updateChannelState((LinearLayout) findViewById(R.id.share_wechat_pnl));
        updateChannelState((LinearLayout) findViewById(R.id.share_circle_pnl));
        updateChannelState((LinearLayout) findViewById(R.id.share_copylink_pnl));
    }

    private void shareToChannel() {
        // The invitation text embeds the SHARE_URL extra from the launching intent; if the extra
        // is absent it is concatenated as the text null.
        String shareText = "在吗，快来领取我发的红包吧\n第1步：点击在浏览器下载【" + getIntent().getStringExtra("SHARE_URL") + "】\n第2步：登录领取红包\n红包领不完，提现秒到账~";
        String channel = this.selectedChannel;
        int choice;
        // Maps the channel key to a choice: circle 0, wechat 1, copylink 2, anything else -1.
        // Choice -1 shares nothing but still fetches stats below.
        switch (channel) {
            case "circle":
                choice = 0;
                break;
            case "wechat":
                choice = 1;
                break;
            case "copylink":
                choice = 2;
                break;
            default:
                choice = -1;
                break;
        }
        switch (choice) {
            // The moments share passes scene 200 to QfqShareWx and the chat share passes scene
            // 100.
            case 0:
                saveShareImage(200);
                computeShareCode(false, 0.21062999668028493, -1507339133, 2205293626268375628L);
                break;
            case 1:
                computeShareCode(true, 0.4774621586778688, 319734508, 8890791525966389928L);
                saveShareImage(100);
                break;
            case 2:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip has a null label and carries only the invitation text.
                ClipData clip = ClipData.newPlainText(null, shareText);
                buildShareHint(0.3241757568615623, 0.73607105f, 1301667928);
                clipboard.setPrimaryClip(clip);
                clipboard.setText(shareText);
                ToastUtils2.showToast(this, "复制成功");
                // finish() only schedules the close, so the code after the switch still runs.
                finish();
                break;
        }
        trackPage("fjwso");
        // Runs for every choice, including -1, even after the activity has been asked to finish.
        fetchShareStats();
    }

    private void saveShareImage(int scene) {
        // Captures the whole share board panel as the shared image, so that view must already be
        // laid out; the activity then finishes.
        QfqShareWx.getInstance().shareImage(this, captureView(findViewById(R.id.share_board_pnl)), scene);
        logShareEvent("exayng", false);
        finish();
    }

    public Bitmap captureView(View view) {
        // The bitmap matches the view's current size, and Bitmap.createBitmap throws
        // IllegalArgumentException if either side is zero. ARGB_8888 uses 4 bytes per pixel, so a
        // 1080 by 1920 view needs about 8.3 MB.
        Bitmap viewBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(viewBitmap);
        computeShareCode(false, 0.003989171579938278, 933011368, -6446043755983517738L);
        // Draws the view and its children onto the bitmap-backed canvas.
        view.draw(canvas);
        return viewBitmap;
    }
}
