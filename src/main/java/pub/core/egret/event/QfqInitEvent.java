/*
 * Its single static check always reports false, and the class holds no state.
 */
package pub.core.egret.event;

public class QfqInitEvent {
    public static boolean isInitialized() {
        return false;
    }


}
