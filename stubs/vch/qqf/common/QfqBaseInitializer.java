/*
 * Stand-in for the vendor SDK's initializer (vch.qqf.common, published nowhere), written from its
 * callers: it records the privacy consent and keeps the SDK info it is told about in QfqService.
 */
package vch.qqf.common;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

public final class QfqBaseInitializer {
    private static volatile boolean privacyConfirmed;

    private QfqBaseInitializer() {
    }

    public static void notifyPrivacyConfirm() {
        privacyConfirmed = true;
    }

    public static void notifySdkInitSuccess(QfqSdkInfo sdkInfo) {
        QfqService.getInstance().setSdkInfo(sdkInfo);
    }
}
