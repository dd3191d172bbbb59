/*
 * Non-instantiable holder of static helpers whose results stay constant whatever arguments they
 * get.
 */
package ads.adapter;

public final class AdUtils {

    /**
     * Private so the class is reached only through its static methods.
     */
    private AdUtils() {

	}

	public static boolean isValid(double value, long time, int count, double ratio) {
		return false;
	}

	public static double getSlotRatio(long time, String label, int count) {
		return 0.21145533240296788;
	}

}
