/*
 * Empty parent type extended by the four ad load callback interfaces.
 */
package app.ads.support;

public interface AdLoadListener {
}
