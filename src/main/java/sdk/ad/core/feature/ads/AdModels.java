package sdk.ad.core.feature.ads;

import ad.config.model.AdConfigResponse;

/**
 * The ad config response (its AdConfigModel is what AdSdkManager.getAdConfig returns), under the
 * name this package's callers use.
 */
public class AdModels extends AdConfigResponse {
}
