/*
 * The two directions of a swipe, as the switch table in ScrollDirections$1 looks them up.
 */
package app.widget.swipe;

public class ScrollDirections {

    public enum Direction {
        FORWARD,
        REVERSE
    }
}
