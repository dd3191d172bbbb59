package ulink.jump;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.valdanor.amiibo.view.ULinkLandActivity;

import ulink.info.ULinkInfo;
import ulink.log.ULinkLogger;
import ulink.report.ErrorReporter;
import ulink.request.ULinkRequest;
import sdk.AppSdk;

public class ULinkJumpManager {

    private static final String TAG = "ULinkJumpManager";

    public static boolean tryOpenDeepLink(ULinkRequest ULinkRequest) {
        try {
            ULinkInfo info = ULinkRequest.getInfo();
            if (info == null || TextUtils.isEmpty(info.getUrl())) {
                return false;
            }
            Context context = AppSdk.getInstance().getApplication();
            Intent intent = new Intent();
            intent.setData(Uri.parse(info.getUrl()));

            if (intent.resolveActivity(context.getPackageManager()) != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                return true;
            } else {
                ULinkLogger.warn(TAG, "No Intent available to handle action");
                return false;
            }
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
            e.printStackTrace();
            return false;
        }
    }

    private static void registerLandCallback(Context context, AdLoader callback) {
        if (callback == null) {
            return;
        }
        Application application = (Application) context.getApplicationContext();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (activity instanceof ULinkLandActivity) {
                    ULinkLogger.info(TAG, "onActivityDestroyed");
                    Application application = (Application) context.getApplicationContext();
                    application.unregisterActivityLifecycleCallbacks(this);
                    callback.onClosed();
                }
            }
        });
    }

    public static boolean openLandActivity(Context context, String advertId, ULinkRequest ULinkRequest, AdLoader callback) {
        try {
            ULinkInfo info = ULinkRequest.getInfo();
            if (info == null) {
                return false;
            }
            String url = info.getLandUrl();
            if (TextUtils.isEmpty(url)) {
                return false;
            }
            registerLandCallback(context, callback);
            String impId = ULinkRequest.getTrackInfo().getImpId();
            Intent intent = new Intent(context, ULinkLandActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("advertId", advertId);
            intent.putExtra("impId", impId);
            intent.putExtra("url", url);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
            return false;
        }
    }
}
