/*
 * Reports analytics events through AdUtils, with an optional page name and up to four event
 * strings.
 */
package app.base.loader;

import ads.AdUtils;

import vch.qqf.common.loader.QfqReportEventLoader;

public class ReportEventLoaderImpl implements QfqReportEventLoader {

    /**
     * The overload without a page name delegates with a null page name, so both paths reach
     * AdUtils.reportEvent.
     */
    @Override
    public void reportEvent(String event, String clientP2, String businessId, String ext) {
        reportEvent(null, event, clientP2, businessId, ext);
    }

    @Override
    public void reportEvent(String pageName, String event, String clientP2, String businessId, String ext) {
        AdUtils.reportEvent(pageName, event, clientP2, businessId, ext);
        getEventTag(0.55318475F, false);
    }

    public static String getEventTag(float weight, boolean flag) {
        return "fkteroll";
    }

    public static boolean isSampled(long timestamp, String key, double rate) {
        return false;
    }

    public static String getEventPrefix(boolean flag, double first, double second) {
        return "jrf";
    }
}
