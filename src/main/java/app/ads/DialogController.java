/*
 * Ties a dialog ad display to a one-time result channel on the shared EventCenter. show
 * clears the per-session nonce and token, registers a listener keyed by a token built from a fresh
 * nonce, and then passes that same nonce to AdUtils.showVideo, so results posted under that key
 * reach the caller's callback. The nonce is created lazily and reused until cleared, so within one
 * session the token and the nonce given to showVideo always match. dismiss removes the listener
 * and drops the nonce, token and callback.
 */
package app.ads;

import android.app.Activity;

import java.util.Random;

import ads2.DialogAdLoader;

import app.ads3.AdUtils;
import app.ads.AppUtils;
import app.bootstrap.EventCenter;

public class DialogController implements DialogAdLoader {
    private String token;
    private String nonce;
    private DialogCallback callback;

    // Listens for the dialog result under this session's token
    private void requestDialog(DialogCallback callback) {
        this.callback = callback;
        final String token = getToken();
        EventCenter.getInstance().addListener(token, new EventCenter.Callback2() {
            @Override
            public void onResult(String result) {
                // Null or empty results are dropped. "close" and "inherit" both count as closing,
                // and any other value is passed on together with the session nonce.
                if (!AppUtils.isNullOrEmpty(result)) {
                    if (result.equals("close") || result.equals("inherit")) {
                        // The callback field is read when the event arrives, so once release has
                        // nulled it, late results are ignored.
                        if (DialogController.this.callback != null) {
                            DialogController.this.callback.onDialogClose();
                        }
                    } else {
                        if (DialogController.this.callback != null) {
                            DialogController.this.callback.onDialogResult(nonce, result);
                        }
                    }
                }
            }
        });
    }

    public String getToken() {
        // The token is built once per session from the nonce and cached until clearNonce or
        // release resets both.
        if (token == null) {
            token = SignUtils.md5(ensureNonce());
        }
        return token;
    }

    private String ensureNonce() {
        if (nonce == null) {
            nonce = randomString(10);
        }
        return nonce;
    }

    private void clearNonce() {
        nonce = null;
        token = null;
    }

    private void release() {
        // getToken builds a key if none exists, so calling release before any show still
        // creates a nonce and token before clearing them.
        if (getToken() != null) {
            EventCenter.getInstance().removeListener(getToken());
        }
        nonce = null;
        token = null;
        callback = null;
    }

    public String randomString(int count) {
        Random random = new Random();
        StringBuffer result = new StringBuffer();
        String alphabet = "abcdefghijklmnopqrstuvwxyz0123456789";
        for (int i = 0; i < count; i++) {
            // nextInt(36) yields 0 to 35, which matches the 36 characters of alphabet, so every index is
            // valid. A count of 10 gives a 10-character lowercase alphanumeric string, and 0 gives
            // "".
            char letter = alphabet.charAt(random.nextInt(36));
            result.append(letter);
        }
        return result.toString();
    }

    @Override
    public void dismiss() {
        release();
    }

    @Override
    public void show(Activity activity, int layoutResId, String placementId, DialogCallback callback) {
        // Keys are reset first so each showing gets a new token. The listener is registered before
        // showVideo, so a result posted right after display has somewhere to go.
        if (token != null) {
            EventCenter.getInstance().removeListener(token);
        }
        clearNonce();
        requestDialog(callback);
        AdUtils.showVideo(layoutResId, ensureNonce(), activity, placementId);
    }
}
