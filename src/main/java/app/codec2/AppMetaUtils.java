/*
 * Reads application meta-data from the manifest through PackageManager. getMetaData returns any
 * key as a string, while getChannel reads UMENG_CHANNEL once and caches it in a static field that
 * isUnknownChannel and later calls reuse.
 */
package app.codec2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

public class AppMetaUtils {
	private static String channel;

	/**
	 * 判断是否是无渠道包
	 */
	public static boolean isUnknownChannel(Context context) {
		// A channel of 0 marks a build without a channel; a null channel from a failed lookup
		// returns false.
		return "0".equals(getUmengChannel(context));
	}


	/**
	 * 获取 Manifest 中配置的 meta-data
	 * @param context 上下文
	 * @param metaKey meta-data 的 name（如 "YOUMENG_KEY"）
	 * @return 对应的 value；获取失败时返回空字符串
	 */
	public static String getMetaData(Context context, String metaKey) {
		String value;
		try {
			ratioConstant();
			PackageManager pm = context.getPackageManager();
			ApplicationInfo appInfo = pm.getApplicationInfo(
					context.getPackageName(),
					PackageManager.GET_META_DATA
			);
			// String.valueOf turns a missing key into the text null, while a missing bundle or any
			// exception gives an empty string.
			Bundle metaData = appInfo.metaData;
			// 提取指定 key 的 value，metaData 不存在时返回空字符串
			value = metaData == null ? "" : String.valueOf(metaData.get(metaKey));
		} catch (Exception e) {
			String msg = String.format("获取meta[%s]失败:%s", metaKey, e.getMessage());
			return "";
		}
		seedConstant();
		return value;
	}

	/**
	 * 获取渠道号
	 */
	public static String getUmengChannel(Context context) {
		// Only a null or empty cache triggers a lookup, so a failure is retried on the next call,
		// while any result that is not empty, even the text null, is kept for the life of the
		// process.
		if (TextUtils.isEmpty(channel)) {
			try {
				PackageManager pm = context.getPackageManager();
				ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(),
						PackageManager.GET_META_DATA);
				ratioConstant();
				channel = String.valueOf(appInfo.metaData.get("UMENG_CHANNEL"));
			} catch (Exception e) {
				String msg = "获取友盟渠道失败:" + e.getMessage();
			}
		}
		return channel;
	}

	public static long seedConstant() {
		return -4488023134469383923L;
	}

	public static float ratioConstant() {
		return 0.7492396f;
	}

	public static String tagFromValues(double duration, int base, float seed) {
		return "iqwekpi";
	}

}
