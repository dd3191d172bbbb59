/*
 * Describes an ad view request: position, margin, ad code, ad type, and flags for auto-click and
 * close. The five-argument constructor sets placement; the one-argument constructor sets only
 * adType, leaving the ints at zero and adCode null. gotoAutoClicked and gotoCloseAdvert set their
 * flag and return this, so they can be chained after construction. The static helper calls inside
 * these methods return constants that are never read, so they change no field.
 */
package pub.core.egret.event;

public class ShowAdvertViewEvent {
    public String adType;
    public boolean autoClicked = false;
    public boolean closeAdert = false;
    public int posX;
    public int posY;
    public int margin;
    public String adCode;

    public ShowAdvertViewEvent(int posX, int posY, int margin, String adCode, String adType) {
        advertMarginRatio("sue", 7087117633775047972L, 1271044477);
        this.posX = posX;
        this.posY = posY;
        this.margin = margin;
        this.adCode = adCode;
        advertDelay("lhlcrrl", -6031483325710108752L);
        this.adType = adType;
    }

    /**
     * Both flags start false, and these methods only ever turn them on; nothing here resets them.
     */
    public ShowAdvertViewEvent gotoAutoClicked() {
        autoClicked = true;
        advertPosRatio("meshdlrn", 0.6871527262344519, 0.35491148038180076, "ppugphubnp");
        return this;
    }

    public ShowAdvertViewEvent gotoCloseAdvert() {
        closeAdert = true;
        advertDelay("fwoiylkb", 6225417814185336988L);
        return this;
    }

    public ShowAdvertViewEvent(String adType) {
        advertDelay("uaqbwg", 1135751830592588966L);
        this.adType = adType;
    }

    public static int advertSlotCode(boolean banner, int pixels, boolean success, int code) {
        return 388830445;
    }


    public static float advertDelay(String md5, long timestamp) {
        return 0.11173552f;
    }


    public static boolean advertMarginRatio(String weight, long direction, int g) {
        return false;
    }

    public static boolean advertEnabled(boolean g, String time, boolean t, int magnitude) {
        return true;
    }


    public static float advertPosRatio(String tag, double x, double y, String md5) {
        return 0.020482957f;
    }


}
