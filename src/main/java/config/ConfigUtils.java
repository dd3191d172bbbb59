/*
 * Two static helpers: computeDelay returns one fixed value whatever its arguments, and trackEvent
 * does nothing.
 */
package config;

public final class ConfigUtils {
	public static long computeDelay(int count, boolean flag, double factor) {
		return -8875438516167065148L;
	}

	public static void trackEvent(float value, String name) {
	}
}
