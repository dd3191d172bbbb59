/*
 * Static methods with empty bodies that take an int, a String or nothing, and do nothing with it.
 */
package app.reflect.props;

public class NoopStubs {

    public static void ignoreInt(int i) {

    }

    public static void ignoreVoid() {

    }

    public static void ignoreIntValue(int i) {

    }

    public static void ignoreIntCode(int i) {

    }

    public static void ignoreVoidAlt() {

    }

    public static void ignoreString(String s) {

    }

}
