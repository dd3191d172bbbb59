/*
 * Carries the ad type of a click in a public field.
 */
package pub.core.egret.event;

public class MyClickedPosEvent {
    public String adType;
    public static int clickedPosCode(double g, boolean velocity) {
        return -1278404386;
    }


    public static double clickedPosRatio() {
        return 0.23432583382299843;
    }


    public MyClickedPosEvent(String adType) {
        super();
        // The returned code is ignored, so construction only stores adType.
        clickedPosCode(0.3569688910518065, false);
        this.adType = adType;
    }


}
