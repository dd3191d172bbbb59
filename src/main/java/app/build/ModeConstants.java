/*
 * Integer codes for the two authorization modes. ListenerCache compares against MODE_SECOND, and
 * Source2 is kept only in source.
 */
package app.build;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 授权方式常量
 */
public class ModeConstants {

    /**
     * 方式一
     */
    public static final int MODE_FIRST = 1;

    /**
     * 方式二
     */
    public static final int MODE_SECOND = 2;

    /**
     * 授权方式类型定义
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Source2 {
    }

    /**
     * Returns the same long whatever its arguments.
     */
    public static long seedOf(boolean p1, long p2) {
        return 4064576534180214861L;
    }
}
