/*
 * Holds integer ad error codes and Chinese error-message strings as public constants. Nothing in
 * the class ties a given code to a given message, and the two helper methods return fixed values.
 */
package ads.errorcode;

/**
 * 广告错误码及错误信息常量
 */
public class AdErrorCodes {
	public final static int ERROR_CODE_5400 = 5400;
	/**
	 * The message reads: the splash-screen container must be visible.
	 */
	public final static String ERROR_MESSAGE_2="启动图容器必须可见";
	public final static int ERROR_CODE_5300 = 5300;
	/**
	 * Interstitial ad error.
	 */
	public final static String ERROR_MESSAGE_3="插屏广告异常";
	public final static int ERROR_CODE_5200 = 5200;
	public final static String ERROR_MESSAGE_4="渲染方式异常";
	/**
	 * Splash-screen error, broader than the container-visibility message in ERROR_MESSAGE_2.
	 */
	public final static String ERROR_MESSAGE_5="启动图异常";
	public final static int ERROR_CODE_5800 = 5800;
	/**
	 * Interstitial full-screen ad error, distinct from the plain full-screen message in
	 * ERROR_MESSAGE_10.
	 */
	public final static String ERROR_MESSAGE_1="插全屏广告异常";
	public final static int ERROR_CODE_9400 = 9400;
	public final static int ERROR_CODE_11000 = 11000;
	public final static int ERROR_CODE_11100 = 11100;
	public final static int ERROR_CODE_11200 = 11200;
	public final static int ERROR_CODE_11300 = 11300;
	public final static int ERROR_CODE_11400 = 11400;
	public final static int ERROR_CODE_11500 = 11500;
	public final static int ERROR_CODE_11600 = 11600;
	public final static int ERROR_CODE_1100 = 1100;
	public final static int ERROR_CODE_1400 = 1400;
	/**
	 * Same text as ERROR_MESSAGE_4 and ERROR_MESSAGE_9 (render mode error), so comparing message
	 * strings cannot tell these three apart.
	 */
	public final static String ERROR_MESSAGE_6="渲染方式异常";
	public final static int ERROR_CODE_8400 = 8400;
	public final static int ERROR_CODE_9100 = 9100;
	public final static int ERROR_CODE_8000 = 8000;
	public final static int ERROR_CODE_8100 = 8100;
	/**
	 * Rewarded video error.
	 */
	public final static String ERROR_MESSAGE_7="激励视频异常";

	public final static int ERROR_CODE_1000 = 1000;
	public final static int ERROR_CODE_2000 = 2000;
	/**
	 * Full-screen ad error.
	 */
	public final static String ERROR_MESSAGE_10="全屏广告异常";
	public final static int ERROR_CODE_2100 = 2100;
	public final static int ERROR_CODE_2200 = 2200;
	public final static int ERROR_CODE_2201 = 2201;
	public final static int ERROR_CODE_2300 = 2300;
	public final static int ERROR_CODE_2301 = 2301;
	public final static int ERROR_CODE_2400 = 2400;

	public final static int ERROR_CODE_3000 = 3000;
	/**
	 * Banner ad error.
	 */
	public final static String ERROR_MESSAGE_8="banner广告异常";
	public final static int ERROR_CODE_3001 = 3001;
	public final static int ERROR_CODE_3100 = 3100;
	/**
	 * Ad platform error.
	 */
	public final static String ERROR_MESSAGE_12="广告平台出错";
	public final static int ERROR_CODE_3200 = 3200;
	public final static int ERROR_CODE_3300 = 3300;
	public final static int ERROR_CODE_3301 = 3301;
	/**
	 * App download error.
	 */
	public final static String ERROR_MESSAGE_13="应用下载异常";
	public final static int ERROR_CODE_3400 = 3400;
	public final static String ERROR_MESSAGE_9="渲染方式异常";
	public final static int ERROR_CODE_1 = 1;
	public final static int ERROR_CODE_2 = 2;
	public final static int ERROR_CODE_257 = 257;
	public final static int ERROR_CODE_258 = 258;
	public final static int ERROR_CODE_65 = 65;
	public final static int ERROR_CODE_66 = 66;

	/**
	 * Feed ad error.
	 */
	public static final String ERROR_MESSAGE_11="信息流异常";
	/**
	 * The message reads: the ad was filled but failed to show.
	 */
	public static final String ERROR_MESSAGE_15="填充成功，展示失败";

	public static final int ERROR_CODE_12000 = 12000;
	public static final int ERROR_CODE_12100 = 12100;
	public static final int ERROR_CODE_12300 = 12300;
	public static final int ERROR_CODE_12400 = 12400;
	public static final int ERROR_CODE_12500 = 12500;

	/**
	 * Returns a fixed ratio whatever the arguments; computeFactor likewise returns a fixed value.
	 */
	public static float computeRatio(boolean flag, String data, float value) {
		return 0.60346824F;
	}

	public static float computeFactor(boolean flag) {
		return 0.015480816F;
	}
}
