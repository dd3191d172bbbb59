package app.util3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

/**
 * 资源ID工具类
 * 提供通过资源名称获取R文件中资源ID的方法
 */
public class ResourceUtil {

    /**
     * 通过资源名称和类型获取资源ID
     *
     * @param context  上下文
     * @param name     资源名称
     * @param resource 资源类型（如layout、drawable、string等）
     * @return 资源ID，获取失败返回0
     */
    private static int getIdentifier(Context context, String name, String resource) {
        try {
            if (context != null) {
                return context.getResources().getIdentifier(name, resource, context.getPackageName());
            }
        } catch (Exception e) {
            // 获取失败时打印异常信息
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 通过布局文件名称获取layout资源ID
     *
     * @param context    上下文
     * @param layoutName 布局文件名称
     * @return layout资源ID
     */
    public static int getLayoutId(Context context, String layoutName) {
        return getIdentifier(context, layoutName, "layout");
    }

    /**
     * 通过颜色名称获取color资源ID
     *
     * @param context   上下文
     * @param colorName 颜色名称
     * @return color资源ID
     */
    public static int getColorId(Context context, String colorName) {
        return getIdentifier(context, colorName, "color");
    }

    /**
     * 通过动画名称获取anim资源ID
     *
     * @param context  上下文
     * @param animName 动画名称
     * @return anim资源ID
     */
    public static int getAnimId(Context context, String animName) {
        return getIdentifier(context, animName, "anim");
    }

    /**
     * 通过尺寸名称获取dimen资源ID
     *
     * @param context  上下文
     * @param dimenName 尺寸名称
     * @return dimen资源ID
     */
    public static int getDimenId(Context context, String dimenName) {
        return getIdentifier(context, dimenName, "dimen");
    }

    /**
     * 通过ID名称获取id资源ID
     *
     * @param context 上下文
     * @param idName  ID名称
     * @return id资源ID
     */
    public static int getIdId(Context context, String idName) {
        return getIdentifier(context, idName, "id");
    }

    /**
     * 通过字符串名称获取string资源ID
     *
     * @param context   上下文
     * @param stringName 字符串名称
     * @return string资源ID
     */
    public static int getStringId(Context context, String stringName) {
        return getIdentifier(context, stringName, "string");
    }

    /**
     * 通过图片名称获取drawable资源ID
     *
     * @param context   上下文
     * @param drawableName 图片名称
     * @return drawable资源ID
     */
    public static int getDrawableId(Context context, String drawableName) {
        return getIdentifier(context, drawableName, "drawable");
    }

    /**
     * 通过原始资源名称获取raw资源ID
     *
     * @param context    上下文
     * @param rawName    原始资源名称
     * @return raw资源ID
     */
    public static int getRawId(Context context, String rawName) {
        return getIdentifier(context, rawName, "raw");
    }

    /**
     * 通过样式名称获取style资源ID
     *
     * @param context  上下文
     * @param styleName 样式名称
     * @return style资源ID
     */
    public static int getStyleId(Context context, String styleName) {
        return getIdentifier(context, styleName, "style");
    }

    /**
     * 通过样式名称获取styleable资源ID
     *
     * @param context     上下文
     * @param styleableName 样式名称
     * @return styleable资源ID数组
     */
    public static final int[] getStyleableArray(Context context, String styleableName) {
        try {
            if (context == null) {
                return null;
            }
            Class<?> cls = Class.forName(context.getPackageName() + ".R$styleable");
            return (int[]) cls.getDeclaredField(styleableName).get(null);
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * 通过样式名称获取styleable资源ID
     *
     * @param context     上下文
     * @param styleableName 样式名称
     * @return styleable资源ID
     */
    public static final int getStyleableInt(Context context, String styleableName) {
        try {
            if (context == null) {
                return 0;
            }
            Class<?> cls = Class.forName(context.getPackageName() + ".R$styleable");
            // The Object-to-int cast unboxes an Integer field. An int[] field throws
            // ClassCastException, which is caught and returns 0.
            return (int) cls.getDeclaredField(styleableName).get(null);
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * 通过图片名称获取Bitmap对象
     *
     * @param context     上下文
     * @param drawableName 图片名称
     * @return Bitmap对象
     */
    public static Bitmap loadBitmap(Context context, String drawableName) {
        return loadLargeIconBitmap(context, false, null, null, drawableName);
    }

    /**
     * 获取推送通知图标ID
     *
     * @param context       上下文
     * @param customIconName 自定义图标名称
     * @return 图标资源ID
     */
    public static int getNotificationIconId(Context context, String customIconName) {

        int iconId = 0;
        try {
            if (!TextUtils.isEmpty(customIconName)) {
                // 优先尝试获取自定义图标
                iconId = getDrawableId(context, customIconName);
                if (iconId == 0) {
                    iconId = getMipmapId(context, customIconName);
                }
            }

            // 使用默认通知图标
            if (iconId == 0) {
                iconId = getDrawableId(context, "umeng_push_notification_default_small_icon");
            }

            // 使用应用图标
            if (iconId == 0) {
                iconId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
            }
        } catch (Exception e) {
            // 获取失败时打印异常信息
            e.printStackTrace();
        }

        return iconId;
    }

    /**
     * 加载大尺寸图标Bitmap对象
     *
     * @param context      上下文
     * @param useCache     是否使用缓存
     * @param cacheDir     缓存目录
     * @param cacheKey     缓存键
     * @param customIconName 自定义图标名称
     * @return Bitmap对象
     */
    public static Bitmap loadLargeIconBitmap(Context context, boolean useCache,
            final String cacheDir, final String cacheKey, String customIconName) {

        Bitmap bitmap = null;

        try {
            // 是否使用缓存
            if (useCache) {
                bitmap = BitmapFactory.decodeFile(cacheDir + cacheKey.hashCode());
            }

            // 从资源中加载图标
            if (bitmap == null) {
                int iconId = 0;

                if (!TextUtils.isEmpty(customIconName)) {
                    // 优先尝试获取自定义图标
                    iconId = getDrawableId(context, customIconName);
                    if (iconId == 0) {
                        iconId = getMipmapId(context, customIconName);
                    }
                }

                // 使用默认大图标
                if (iconId == 0) {
                    iconId = getDrawableId(context, "umeng_push_notification_default_large_icon");
                }

                // 使用应用图标
                if (iconId == 0) {
                    iconId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
                }

                // Decoding is skipped when no id was found, so null is returned.
                if (iconId != 0) {
                    bitmap = BitmapFactory.decodeResource(context.getResources(), iconId);
                }
            }
        } catch (Exception e) {
            // 获取失败时打印异常信息
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * 通过图片名称获取mipmap资源ID
     *
     * @param context      上下文
     * @param drawableName 图片名称
     * @return mipmap资源ID
     */
    public static int getMipmapId(Context context, String drawableName) {
        return getIdentifier(context, drawableName, "mipmap");
    }
}
