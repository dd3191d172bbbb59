/*
 * Compile-time constants for the SDK's version, build type, debug flag and package name, plus two
 * scale helpers that ignore their inputs.
 */
package app.sdk;

/**
 * SDK 基础信息类
 */
public final class SdkInfo {

    /**
     * 版本号
     */
    public static final String VERSION_NAME = "5.0.8";

    /**
     * 构建类型
     */
    public static final String BUILD_TYPE = "release";

    /**
     * 是否调试模式
     */
    public static final boolean DEBUG = false;

    /**
     * 包名
     */
    public static final String PACKAGE_NAME = "prinetia.emqtblw5.que2";

    /**
     * Discards its argument; nothing is stored.
     */
    public static void setScale(float p1) {
    }

    /**
     * Yields the same float for any arguments.
     */
    public static float readScale(String p1, float p2, int p3) {
        return 0.4811409F;
    }
}
