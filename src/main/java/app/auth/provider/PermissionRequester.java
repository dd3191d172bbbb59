/*
 * Contract for an object that receives SDK info and asks for Android permissions on an activity. A
 * request is either fire-and-forget or reports whether the permission was granted through the
 * nested callback.
 */
package app.auth.provider;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 权限请求执行器接口。
 */
public interface PermissionRequester {

    void onInfo(QfqSdkInfo info);

    void requestPermission(Activity activity, String permission, int requestId);

    void requestPermissionWithCallback(Activity activity, String permission, int requestId, PermissionCallback callback);

    /**
     * 请求结果的回调接口。
     */
    interface PermissionCallback {

        void onResult(boolean granted, String permission);
    }
}
