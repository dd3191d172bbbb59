package ads;

/**
 * Result of showing an ad (response, failure, completion) under the name the splash and
 * check-in adapters use: the ad service's ResponseCallback.
 */
public interface ResponseCallback extends app.ads.api.ResponseCallback {
}
