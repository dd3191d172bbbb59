/*
 * Groups static helpers keyed to RequestService.ResponseCallback events with methods that return
 * fixed longs.
 */
package auth;

import org.json.JSONObject;

public final class RequestUtil {

   public static void notifyFinish(final RequestService.ResponseCallback callback, final boolean success){
    }

    public static void notifyError(final RequestService.ResponseCallback callback, final String message){
    }

    /**
     * Fixed-value helpers that take no input.
     */
    public static long decoyLong(){
        return -1991655413022471249L;
    }

    public static long decoyLong2(){
        return 4393427055656195516L;
    }

    public static void notifyExtResponse(final RequestService.ResponseCallback callback, final JSONObject json){
    }

    public static void decoyVoid(double aFloat, boolean start, float value, boolean o){

    }

}
