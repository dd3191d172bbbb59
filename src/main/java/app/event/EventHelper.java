/*
 * Offers one static tracking entry point whose body is empty, so calls have no effect.
 */
package app.event;

public final class EventHelper {

    public static void trackEvent(int count, double ratio, int code, long id) {

    }
}
