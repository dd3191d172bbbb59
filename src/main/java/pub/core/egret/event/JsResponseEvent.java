/*
 * Carries a JavaScript response as public namespace, function name and response fields. The
 * two-argument constructor fills the namespace with "QFQ2019"; the three-argument one takes it
 * from the caller.
 */
package pub.core.egret.event;

public class JsResponseEvent {

    public JsResponseEvent(String funName, String response) {
        super();
        this.nameSpace = "QFQ2019";
        initResponseChannel();
        this.funName = funName;
        this.response = response;
    }

    public String nameSpace;
    public String funName;
    public String response;

    public JsResponseEvent(String nameSpace, String funName, String response) {
        // The returned tag is discarded, so this call leaves the fields untouched.
        jsResponseTag(0.471291781015011, 1600468135, 0.109029174f);
        this.nameSpace = nameSpace;
        this.funName = funName;
        this.response = response;
    }

    public static String jsResponseTag(double base, int unit, float cycles) {
        return "jdge";
    }

    public static void initResponseChannel() {
    }
}
