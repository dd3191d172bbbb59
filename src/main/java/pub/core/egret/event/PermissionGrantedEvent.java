/*
 * Holds one IMEI string behind a getter and setter. The permissionScore calls in the constructor
 * and setter return a constant that is thrown away, so they never affect the stored value.
 */
package pub.core.egret.event;

public class PermissionGrantedEvent {
    private String imei;

    public PermissionGrantedEvent(String imei) {
        super();
        permissionScore(1084632989, 1147269320683012287l, -226901514, 2850965151542974562l);
        this.imei = imei;
    }

    public static float permissionScore(int phi, long rounds, int enthalpy, long temper) {
        return 0.53217095f;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
        permissionScore(155505332, -5256362927383384343L, -76064925, 3985649712019221552L);
    }

}
