/*
 * Sends text or webpage shares to WeChat through its open SDK. share builds a WXMediaMessage,
 * attaches a 150×150 PNG thumbnail taken from imgUrl or the launcher icon, and passes it to
 * sendMessage, which wraps it in a SendMessageToWX request. On Android Q and later, the composed
 * text is first copied to the clipboard and a toast is shown. When imgUrl is given, the download
 * and the send run on a new thread, so sending finishes after share returns. The class keeps no
 * state apart from its singleton.
 */
package app.util7;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import cn.talrolor.promotion.R;
import cn.talrolor.promotion.application.MyApplication;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import app.ads5.ToastUtils2;
import app.wechat.WeChatManager;

import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 微信分享工具类
 */
public class WxShareHelper {
    public static final int SCENE_TIMELINE = 0;
    public static final int SCENE_SESSION = 1;
    public static final int SCENE_OTHER = 100;

    private static final int THUMB_SIZE = 150;

    public static final int IMAGE_SIZE_LARGE = 200;
    private static WxShareHelper instance = null;

    private WxShareHelper() {
    }

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an instance.
     */
    public static WxShareHelper getInstance() {
        if (null == instance) {
            synchronized (WxShareHelper.class) {
                if (null == instance) {
                    instance = new WxShareHelper();
                }
            }
        }
        return instance;
    }

    public String getAppId() {
        return MyApplication.defaultText;
    }

    /**
     * 分享文本到微信
     */
    public void shareText(Context context, final int scene, String text) {
        // With url and imgUrl null, the message is a WXTextObject carrying text, with the launcher
        // icon as its thumbnail.
        share(context, scene, null, text, null, null);
    }

    /**
     * 动态分享，不传 url 时分享文本，传 url 时分享网页；Android Q 及以上先把文案复制到剪贴板。
     *
     * @param context 上下文
     * @param scene   SCENE_TIMELINE / SCENE_SESSION / SCENE_OTHER
     * @param title   标题
     * @param desc    描述
     * @param url     网页地址；传了则分享网页，不传则分享文本
     * @param imgUrl  缩略图地址，可选
     */
    public void share(Context context, final int scene, String title, String desc, String url, String imgUrl) {
        if (QfqSystemUtil.isAtLeastQ()) {
            String shareText = buildShareText(title, desc, url);
            // On Q and later, an empty composed text returns before anything is sent, so an empty
            // desc with no title and no url shares nothing.
            if (TextUtils.isEmpty(shareText)) {
                return;
            }
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                android.content.ClipboardManager cmb = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText(null, shareText);
                cmb.setPrimaryClip(clip);
            } else {
                android.content.ClipboardManager cmb = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(shareText);
            }
            ToastUtils2.showToast(context, "复制成功");
        }
        WXMediaMessage msg;
        String type;
        // A non-empty url takes priority: the webpage object is used, and desc appears only as the
        // description.
        if (!TextUtils.isEmpty(url)) {
            WXWebpageObject webObj = new WXWebpageObject(url);
            msg = new WXMediaMessage(webObj);
            type = "webpage";
        } else {
            WXTextObject textObj = new WXTextObject(desc);
            msg = new WXMediaMessage();
            msg.mediaObject = textObj;
            type = "text";
        }
        msg.title = title;
        msg.description = desc;

        if (!TextUtils.isEmpty(imgUrl)) {
            // Network reads are not allowed on the main thread, so the thumbnail download runs on
            // its own thread, which also calls sendMessage.
            new Thread(() -> loadThumbAndSend(imgUrl, context, msg, scene, type)).start();
        } else {
            Bitmap thumbBmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            Bitmap thumbScaled = Bitmap.createScaledBitmap(thumbBmp, THUMB_SIZE, THUMB_SIZE, true);
            thumbBmp.recycle();
            msg.thumbData = bitmapToBytes(thumbScaled, true);
            sendMessage(context, msg, scene, type);
        }
    }

    /**
     * 组装分享到微信的文案。
     */
    public static String buildShareText(String title, String desc, String url) {
        String resultMsg;
        // The url case ignores title and desc and fills a fixed template. Without a url, title "A"
        // and desc "B" give 【A】B.
        if (!TextUtils.isEmpty(url)) {
            resultMsg = "[红包]【拜年红包】点击【" + url + "】\n🎉鼠年春节到，给您拜年啦，送上拜年红包！\n💎一元可立即提现到微信";
        } else if (!TextUtils.isEmpty(title)) {
            resultMsg = "【" + title + "】" + desc;
        } else {
            resultMsg = desc;
        }
        return resultMsg;
    }

    private void loadThumbAndSend(String imgUrl, Context context, WXMediaMessage msg, int scene, String type) {
        Bitmap thumbBmp = null;
        try {
            InputStream in = new URL(imgUrl).openStream();
            thumbBmp = BitmapFactory.decodeStream(in);
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any download or decode failure, including a response that decodes to null, falls back to
        // the launcher icon so the share still goes out.
        if (null == thumbBmp) {
            thumbBmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        }
        Bitmap thumbScaled = Bitmap.createScaledBitmap(thumbBmp, THUMB_SIZE, THUMB_SIZE, true);
        if (thumbScaled != thumbBmp) {
            thumbBmp.recycle();
        }
        msg.thumbData = bitmapToBytes(thumbScaled, true);
        sendMessage(context, msg, scene, type);
    }

    private void sendMessage(Context context, WXMediaMessage msg, int scene, String type) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction(type);
        req.message = msg;
        // SCENE_SESSION and SCENE_OTHER go to a chat, and every other scene, SCENE_TIMELINE
        // included, goes to Timeline.
        req.scene = SCENE_SESSION == scene || SCENE_OTHER == scene ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;

        IWXAPI wxApi = WeChatManager.createApi(context, getAppId());
        // When createApi returns null, the request is dropped without notice.
        if (null != wxApi) {
            wxApi.sendReq(req);
        }
    }

    private byte[] bitmapToBytes(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect, and the output size depends
        // only on the pixels.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private String buildTransaction(final String type) {
        // The id is the type followed by the epoch milliseconds, so two shares of one type in the
        // same millisecond get the same id.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
