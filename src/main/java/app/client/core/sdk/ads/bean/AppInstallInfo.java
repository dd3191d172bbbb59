/*
 * Plain holder of a package name, callback, int timestamp and option string, with no parsing.
 */
package app.client.core.sdk.ads.bean;

public class AppInstallInfo {

    public String pkgName;
    public String callback;
    public int timestamp;
    public String opt;
}
