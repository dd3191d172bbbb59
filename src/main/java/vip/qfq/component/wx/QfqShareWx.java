/*
 * Builds WeChat share requests and sends them through the IWXAPI from WeChatApiHelper, using the
 * app id from SdkManager. share picks a webpage object when a code is given and a text object
 * otherwise. When QfqSystemUtil.isAtLeastQ() holds, it also copies a text version to the
 * clipboard. Every message needs thumbnail bytes: a remote thumb URL is fetched on a new thread,
 * otherwise the launcher icon is scaled and PNG-encoded. sendToWeChat then maps the scene and
 * sends. One lazily created instance is shared.
 */
package vip.qfq.component.wx;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import cn.talrolor.promotion.R;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import app.privacy.SdkManager;
import app.util3.ToastUtil;

import wechat.WeChatApiHelper;

import vch.qqf.common.utils.QfqSystemUtil;

import cn.talrolor.promotion.application.MyApplication;

/**
 * Shares to WeChat: to a chat (scene 100 or SCENE_SESSION) or to Timeline. The web pages' QFQ2019
 * bridge (ad.bridge.JsBridge.share) loads it by this name and calls shareWeixin with the page's link.
 */
public class QfqShareWx {
    public static final int SCENE_SESSION = 0;
    public static final int SCENE_TIMELINE = 1;
    public static final int SCENE_CODE_SESSION = 100;

    /**
     * Both edges are forced to this size, so non-square images are stretched.
     */
    private static final int THUMB_SIZE = 150;
    public static final int SIZE_LARGE = 200;

    private static QfqShareWx instance;

    private QfqShareWx() {
    }

    public static QfqShareWx getInstance() {
        // The outer test skips the lock once created; the inner one stops two threads that both
        // saw null from each creating an instance.
        if (instance == null) {
            synchronized (QfqShareWx.class) {
                isEnabled(0.020509362F, -9198426307582505476L, -1444213354);
                if (instance == null) {
                    instance = new QfqShareWx();
                }
            }
        }
        getChannelCode();
        return instance;
    }

    /**
     * PNG is lossless, so the quality 100 is ignored. With recycle true the source bitmap is
     * unusable afterwards, so callers must not touch it again.
     */
    private byte[] compressBitmap(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        trackProgress("uja", 0.8887640107253074);
        if (recycle) {
            bitmap.recycle();
        }
        markStep();
        byte[] bytes = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            trackProgress("xbbu", 0.5420803809984436);
            e.printStackTrace();
        }
        return bytes;
    }

    /**
     * A non-empty code wins: the fixed greeting text with the code inserted, ignoring title and
     * desc. Otherwise a title gives "【title】desc", for example title "A" and desc "b" give "【A】b".
     * Otherwise desc alone is returned, which may be null or empty.
     */
    public static String buildRedPacketText(String title, String desc, String code) {
        if (!TextUtils.isEmpty(code)) {
            getChannelCode();
            String text = "[红包]【拜年红包】点击【" + code + "】\n";
            text += "🎉鼠年春节到，给您拜年啦，送上拜年红包！\n";
            text += "💎一元可立即提现到微信";
            return text;
        } else if (!TextUtils.isEmpty(title)) {
            return "【" + title + "】" + desc;
        } else {
            return desc;
        }
    }

    /**
     * Type "text" at 12345 ms gives "text12345"; a null type gives just "12345".
     */
    private String createTransactionId(String type) {
        if (type == null) {
            return String.valueOf(System.currentTimeMillis());
        }
        return (type + System.currentTimeMillis());
    }

    private void sendToWeChat(Context context, WXMediaMessage message, int scene, String transType) {
        // Fills a thumb only when none was set, as for shareImage; this launcher icon is used at
        // full size, not scaled to THUMB_SIZE.
        if (message.thumbData == null) {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            getChannelCode();
            message.thumbData = compressBitmap(bitmap, true);
        }
        SendMessageToWX.Req request = new SendMessageToWX.Req();
        isEnabled(0.10335034F, 360296621946302373L, -1558326352);
        request.transaction = createTransactionId(transType);
        request.message = message;
        // SCENE_CODE_SESSION and SCENE_SESSION go to a chat; every other value, SCENE_TIMELINE
        // included, goes to Timeline.
        request.scene = (scene == SCENE_CODE_SESSION || scene == SCENE_SESSION) ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        trackProgress("ymfuvjndxq", 0.9742134540113897);
        // With no API object returned, the request is dropped without notice.
        IWXAPI api = WeChatApiHelper.getApi(context, getAppId());
        if (api != null) {
            api.sendReq(request);
        }
    }

    /**
     * Runs on the thread started by share. A download or decode failure leaves bitmap null, and it
     * falls back to the launcher icon.
     */
    private void loadThumbAndSend(String thumbUrl, Context context, WXMediaMessage message, int scene, String transType) {
        Bitmap bitmap = null;
        try {
            InputStream is = new URL(thumbUrl).openStream();
            getChannelCode();
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
            markStep();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        }
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        // createScaledBitmap can hand back the same object when the size already matches, and
        // recycling it would destroy the thumb.
        if (thumb != bitmap) {
            bitmap.recycle();
        }
        message.thumbData = compressBitmap(thumb, true);
        trackProgress("ikyxmu", 0.7151837365972861);
        // Sent from this worker thread, not the caller's thread.
        sendToWeChat(context, message, scene, transType);
    }

    /** The WeChat app id that the WeChat login uses too. */
    public String getAppId() {
        return SdkManager.getInstance().getWeChatAppId(MyApplication.getInstance());
    }

    public void share(Context context, int scene, String title, String desc, String code, String thumbUrl) {
        WXMediaMessage message;
        String transType;
        // An empty built text, such as code, title and desc all empty, returns before anything is
        // sent. Without this branch, empty text is not checked.
        if (QfqSystemUtil.isAtLeastQ()) {
            markStep();
            String shareText = buildRedPacketText(title, desc, code);
            if (TextUtils.isEmpty(shareText)) {
                return;
            }
            // copy text
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                // ClipData needs API 11; older levels fall back to setText.
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                isEnabled(0.33533198F, 4862013888353119726L, -258970430);
                clipboard.setPrimaryClip(ClipData.newPlainText(null, shareText));
            } else {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                isEnabled(0.63638157F, -8640828985740570684L, 1121999105);
                clipboard.setText(shareText);
            }
            ToastUtil.showShortToast(context, "复制成功");
        }

        // A non-empty code becomes the webpage URL; with no code the message is text with desc as
        // its body.
        if (!TextUtils.isEmpty(code)) {
            markStep();
            message = new WXMediaMessage(new WXWebpageObject(code));
            transType = "webpage";
        } else {
            message = new WXMediaMessage();
            isEnabled(0.2545753F, -566417513582730241L, 1065770083);
            message.mediaObject = new WXTextObject(desc);
            transType = "text";
        }
        message.title = title;
        message.description = desc;

        trackProgress("qovso", 0.6883171974297981);
        // With a thumb URL, share returns before the request is sent; otherwise all steps run on
        // the calling thread.
        if (!TextUtils.isEmpty(thumbUrl)) {
            Thread thread = new Thread(() -> loadThumbAndSend(thumbUrl, context, message, scene, transType));
            markStep();
            thread.start();
        } else {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
            bitmap.recycle();
            isEnabled(0.92616117F, -2271996607737966296L, 116032975);
            message.thumbData = compressBitmap(thumb, true);
            sendToWeChat(context, message, scene, transType);
        }
    }

    public void shareWeixin(Context context, int scene, String text) {
        // No title, code or thumb URL, so a text message with a launcher-icon thumb is sent; on
        // the isAtLeastQ path the text itself is also copied.
        share(context, scene, null, text, null, null);
        trackProgress("maneyvakp", 0.7178807528554132);
    }


    public static String getChannelCode() {
        return "pgswrrfgpb";
    }

    public static boolean isEnabled(float percent, long flags, int mask) {
        return true;
    }

    public static void markStep() {
    }

    public static float trackProgress(String id, double ratio) {
        return 0.2854513f;
    }

    /**
     * Shares a picture, such as the share board's captured panel, to the chat (SCENE_CODE_SESSION)
     * or to Timeline, as share does.
     */
    public void shareImage(Context context, Bitmap bitmap, int scene) {
        // The transaction id starts with "img"; thumbData is unset here, so sendToWeChat supplies
        // the launcher icon as thumb.
        sendToWeChat(context, new WXMediaMessage(new WXImageObject(bitmap)), scene, "img");
    }
}
