package app.wechat;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import wechat.WeChatApiHelper;

/**
 * The WeChat calls of the second login line, under the names its callers use; the work is done by
 * wechat.WeChatApiHelper.
 */
public class WeChatManager {

    public static IWXAPI createApi(Context context, String appId) {
        return WeChatApiHelper.getApi(context, appId);
    }

    public static IWXAPI getWechatApi(Context context, String appId) {
        return WeChatApiHelper.getApi(context, appId);
    }

    public static IWXAPI findWeChatApp(Context context, String appId) {
        return WeChatApiHelper.getApi(context, appId);
    }

    public static boolean sendAuthRequest(Context context, String appId) {
        return WeChatApiHelper.sendAuth(context, appId);
    }

    /**
     * Opens the mini program userName at path; false when WeChat could not be reached.
     */
    public static boolean launchMiniProgram(Context context, String appId, String userName, String path) {
        IWXAPI api = WeChatApiHelper.getApi(context, appId);
        if (api == null) {
            return false;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        return api.sendReq(req);
    }
}
