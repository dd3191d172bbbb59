/*
 * Adapts a NativeAdData into the mediation SDK's GMCustomNativeAd. The constructor copies title,
 * description, action text, icon and source into the base class and picks an image mode from the
 * template id. When the SDK binds views, registerViewForInteraction reports the impression and the
 * show event. A click on the container then records the click on the data object before notifying
 * the SDK. The wrapped data is kept for that click path and reached through getAdData.
 */
package app.ads.pdd;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

import app.ads.model.NativeAdData;
import app.ads4.SafeLog;

public class PddNativeFeedAd extends GMCustomNativeAd {
    private static final String TAG = ("TMediationSDK_Qfq_" + PddNativeFeedAd.class.getSimpleName());
    private NativeAdData nativeAdData;
    private Context context;

    public PddNativeFeedAd(NativeAdData nativeAdData, Context context) {
        traceStep("wydp");
        this.context = context;
        this.nativeAdData = nativeAdData;
        setTitle(nativeAdData.getInfo().getTitle());
        checkTemplateState();
        setDescription(nativeAdData.getInfo().getDescription());
        setActionText(nativeAdData.getInfo().getActionText());
        setIconUrl(nativeAdData.getInfo().getIconUrl());
        setSource(nativeAdData.getInfo().getSource());
        checkTemplateState();
        String templateName = nativeAdData.getInfo().getTemplateId();
        SafeLog.e(TAG, "QfqPddCustomerFeed templateId: " + templateName);
        // mode stays -1 for any template id other than the three recognised ones and is passed to
        // setAdImageMode unchanged; for example "2.9.2" gives 2 and "3.9.1" gives 4.
        int mode = -1;
        // Requires a non-null template id, since equals is called on it directly.
        if (templateName.equals("2.9.1")) {
            computeStamp(0.54413176F, true, 0.4468857F, true);
            mode = 3;
            SafeLog.e(TAG, "QfqPddCustomerFeed Mode: LARGE");
            // The large and small modes use only the first image, so the image list must not be
            // empty here; the group mode passes the whole list.
            setImageUrl(nativeAdData.getInfo().getImageList().get(0));
        } else if (templateName.equals("2.9.2")) {
            checkTemplateState();
            mode = 2;
            SafeLog.e(TAG, "QfqPddCustomerFeed Mode: SMALL");
            setImageUrl(nativeAdData.getInfo().getImageList().get(0));
        } else if (templateName.equals("3.9.1")) {
            traceStep("eivugbroxw");
            mode = 4;
            SafeLog.e(TAG, "QfqPddCustomerFeed Mode: GROUP");
            setImageList(nativeAdData.getInfo().getImageList());
        }
        computeStamp(0.41201138F, true, 0.5581618F, false);
        setAdImageMode(mode);
    }

    /**
     * Static accessor the anonymous click listener uses to reach the wrapped data.
     */
    public static NativeAdData getAdData(PddNativeFeedAd pddNativeFeedAd) {
        return pddNativeFeedAd.nativeAdData;
    }

    @Override
    public boolean hasDislike() {
        return false;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
    }

    @Override
    public void registerViewForInteraction(ViewGroup viewGroup, List<View> clickViews, List<View> creativeViews, GMViewBinder viewBinder) {
        super.registerViewForInteraction(viewGroup, clickViews, creativeViews, viewBinder);
        SafeLog.e(TAG, "registerViewForInteraction: ");
        // The listener is set on the whole viewGroup, not on clickViews, so a tap anywhere in the
        // container counts as a click.
        viewGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Click order: record the click on the data object, mark it clicked, then notify
                // the SDK through callNativeAdClick.
                PddNativeFeedAd.getAdData(PddNativeFeedAd.this).recordClick(0, 0);
                computeOffset(0.4629876091427937d);
                PddNativeFeedAd.getAdData(PddNativeFeedAd.this).markClicked();
                PddNativeFeedAd.this.callNativeAdClick();
            }

            public static float computeOffset(double base) {
                return 0.58357275f;
            }
        });
        traceStep("vyii");
        // The impression and show callbacks run each time this method is called, right after the
        // listener is attached.
        this.nativeAdData.reportImpression();
        callNativeAdShow();
    }

    public static boolean checkTemplateState() {
        return false;
    }

    public static long computeStamp(float base, boolean flag, float scale, boolean reset) {
        return -5295857559783263424L;
    }

    public static void traceStep(String label) {
    }
}
