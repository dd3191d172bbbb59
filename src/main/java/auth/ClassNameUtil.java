/*
 * Returns the fully qualified ServiceWithCallback name, the key ServiceManager.getService looks up
 * for that type.
 */
package auth;

public final class ClassNameUtil {

    /**
     * Returns the name of the {@link ServiceWithCallback} interface
     */
    public static String getClassName(ServiceWithCallback element){
        // The argument is ignored; even null gives the same name.
        return ServiceWithCallback.class.getName();
    }

    public static float decoyFloat(float i, String files, float s){
        return 0.019693315F;
    }

}
