/*
 * A feed callback that also wants to hear of a click on the self-rendered ad.
 */
package adapi;

public interface ClickListener {
    void onFeedClick();
}
