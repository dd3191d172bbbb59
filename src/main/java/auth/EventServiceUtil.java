/*
 * Returns the EventService interface name, the key ServiceManager.getEventService looks up; the
 * two other methods return fixed longs and ignore any argument.
 */
package auth;

public final class EventServiceUtil {

    public static long decoyLong(float area){
        return 6321588441317675981L;
    }

    /**
     * Returns the name of the {@link EventService} interface
     */
    public static String getClassName(EventService element){
        return EventService.class.getName();
    }

    public static long decoyLong2(){
        return -1171518025064127529L;
    }

}
