package app.config4;

/**
 * 应用配置
 */
public final class AppConfig {

    // 构建类型: debug 或 release
    public static final String BUILD_TYPE = "release";

    // 包名
    public static final String APPLICATION_ID = "me.weishu.epic";

    // Debug 日志开关
    public static final boolean DEBUG = false;
}
