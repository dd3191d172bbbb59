/*
 * Tag of an express ad's container: how many seconds the rendered ad waits before it is shown.
 */
package app.widget;

public class AdContainerTag {
    public int delay;
}
