package app.ads;

/**
 * The name under which the ad feeds and AdSdkManager call the ad config lookup.
 */
public class AdSelector extends AdConfigLookup {
}
