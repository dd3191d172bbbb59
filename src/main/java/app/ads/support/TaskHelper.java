/*
 * Static helpers whose results never depend on their arguments. recordTrace and clearTrace have
 * empty bodies, so no trace state is kept between them. getRatio, getTag and getTimeout each
 * return one fixed value.
 */
package app.ads.support;

public final class TaskHelper {
    public static void recordTrace(boolean technicalBccoutOutstepping, String merballsGenii, double lawstickBoomy, long spasticMacedoniamIconology) {
    }

    public static double getRatio(float focusedLilith, double valorizingPayged, double providentInfe) {
        return 0.4715011936591841;
    }

    public static String getTag(String ostmarkSuperchargin, double genaveBlackbiddy, boolean carptieBurlew, long levelcrowsElegised) {
        return "tplyrtun";
    }

    public static long getTimeout(boolean padrismAnabolizer, boolean areawaysFrowzily, long twizzleredPaperblack, long varnishtreesChouliambi) {
        return -3981034070504094815L;
    }

    public static void clearTrace() {
    }

}
