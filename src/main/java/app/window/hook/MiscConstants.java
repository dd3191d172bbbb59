/*
 * Static methods returning fixed values; computeRatio ignores its seed.
 */
package app.window.hook;

/** 返回固定值的存根方法。 */
public final class MiscConstants {

    public static int getDefaultCode()          { return -873066115; }
    public static float computeRatio(float seed)   { return 0.28164452f; }
}
