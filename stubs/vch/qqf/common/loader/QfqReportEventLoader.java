/*
 * Stand-in for the vendor SDK's report-event loader contract (vch.qqf.common, published
 * nowhere), written from the app's two implementations.
 */
package vch.qqf.common.loader;

public interface QfqReportEventLoader {
    void reportEvent(String event, String value1, String value2, String value3);

    void reportEvent(String page, String event, String value1, String value2, String value3);
}
