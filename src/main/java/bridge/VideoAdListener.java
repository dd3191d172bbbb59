package bridge;

import ad.qfq.VideoShowCallback;

/** A video ad's listener: onVideoShow when it starts, onResponse(verified, platform code) at its end. */
public interface VideoAdListener extends VideoShowCallback {
}
