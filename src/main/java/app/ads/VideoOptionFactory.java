/*
 * Builds the mediation SDK's video options for ad requests. Both factory methods give unmuted
 * playback at full app volume, muted auto-play with a detail page for GDT, and Baidu video caching
 * on Wi-Fi only. They differ only in the feed express type that the feed variant sets.
 */
package app.ads;

import com.bytedance.msdk.api.BaiduExtraOptions;
import com.bytedance.msdk.api.GDTExtraOption;
import com.bytedance.msdk.api.TTVideoOption;

public class VideoOptionFactory {
    public static TTVideoOption createDefaultVideoOption() {
        GDTExtraOption gdtExtra = new GDTExtraOption.Builder().setGDTAutoPlayMuted(true).setGDTDetailPageMuted(false).setGDTEnableDetailPage(true).setGDTEnableUserControl(false).setGDTMaxVideoDuration(0).setGDTMinVideoDuration(0).setAutoPlayPolicy(0).setDownAPPConfirmPolicy(0).setBrowserType(0).build();
        BaiduExtraOptions baiduExtra = new BaiduExtraOptions.Builder().setGDTExtraOption(2).setCacheVideoOnlyWifi(true).build();
        return new TTVideoOption.Builder().setMuted(false).setAdmobAppVolume(1.0f).setGDTExtraOption(gdtExtra).setBaiduExtraOption(baiduExtra).build();
    }

    public static TTVideoOption createFeedVideoOption() {
        // Same as createDefaultVideoOption, except that it also sets the GDT feed express type to
        // 2.
        GDTExtraOption gdtExtra = new GDTExtraOption.Builder().setGDTAutoPlayMuted(true).setGDTDetailPageMuted(false).setGDTEnableDetailPage(true).setGDTEnableUserControl(false).setGDTMaxVideoDuration(0).setGDTMinVideoDuration(0).setFeedExpressType(2).setAutoPlayPolicy(0).setDownAPPConfirmPolicy(0).setBrowserType(0).build();
        BaiduExtraOptions baiduExtra = new BaiduExtraOptions.Builder().setGDTExtraOption(2).setCacheVideoOnlyWifi(true).build();
        return new TTVideoOption.Builder().setMuted(false).setAdmobAppVolume(1.0f).setGDTExtraOption(gdtExtra).setBaiduExtraOption(baiduExtra).build();
    }
}
