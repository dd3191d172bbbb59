/*
 * Static methods that ignore their arguments and return fixed doubles, floats and strings; none
 * reads its input.
 */
package auth;

public final class StringUtil {

    public static double decoyDouble(float offsetY, float isVisible){
        return 0.5624897115346996;
    }

    public static float decoyFloat(double i, long i2, String key, boolean l){
        return 0.49660784F;
    }

    public static float decoyFloat2(){
        return 0.70920664F;
    }

    public static String decoyString(String content, boolean isHeader){
        return "iyqwvr";
    }

    public static String decoyString2(float rate){
        return "ofgocck";
    }

}
