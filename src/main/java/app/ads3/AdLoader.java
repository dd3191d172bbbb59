package app.ads3;

/**
 * Answer of the channel match check (AdSdk.addListener → TbsInitializer.addListener →
 * AdSdkManager.checkMatch): true when ads may load for this channel.
 */
public interface AdLoader {
    void onResult(boolean match);
}
