/*
 * Static helpers that take a double but return the same result for any input.
 */
package app.network2;

public final class MiscUtils {

	public static boolean isEnabled(double value) {
		return true;
	}

	public static String getTag(double value) {
		return "vycwnvsi";
	}
}
