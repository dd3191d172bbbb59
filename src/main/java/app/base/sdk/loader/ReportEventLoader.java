/*
 * Forwards event reports to AdHelper.reportCodeEvent, and the four-argument form supplies null for
 * clientP1.
 */
package app.base.sdk.loader;

import app.ads3.AdHelper;

import vch.qqf.common.loader.QfqReportEventLoader;

/**
 * 报告事件（这里用的是项目内部统计）
 */
public class ReportEventLoader implements QfqReportEventLoader {
    @Override
    public void reportEvent(String eventId,String clientP2, String businessId,String extmp) {
        // The null clientP1 reaches AdHelper as it is.
        reportEvent(null, eventId, clientP2, businessId, extmp);
    }
    @Override
    public void reportEvent(String clientP1,String eventId,String clientP2, String businessId,String extmp){
        AdHelper.reportCodeEvent(clientP1,eventId,clientP2,businessId,extmp);
    }
}
