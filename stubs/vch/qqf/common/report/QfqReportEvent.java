/*
 * Stand-in for the vendor SDK's report-event entry (vch.qqf.common, published nowhere): it keeps
 * the loader that the app registers. Nothing in the app reports through it.
 */
package vch.qqf.common.report;

import vch.qqf.common.loader.QfqReportEventLoader;

public final class QfqReportEvent {
    private static volatile QfqReportEventLoader loader;

    private QfqReportEvent() {
    }

    public static void init(QfqReportEventLoader reportEventLoader) {
        loader = reportEventLoader;
    }
}
