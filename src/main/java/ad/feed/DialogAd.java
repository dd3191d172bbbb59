/*
 * Shows a coded ad dialog and routes string results coming back through JsCallbackDispatcher to a
 * DialogListener. Each show call drops the previous registration, starts a fresh random key,
 * registers a callback under the key's MD5 hash and passes the raw key to AdHelper.showAdWithCode.
 * dismiss removes the registration and clears the key, hash and listener.
 */
package ad.feed;

import android.app.Activity;

import java.util.Random;

import app.ads.AppUtils;
import app.ads.SignUtils;
import app.ads2.JsCallbackDispatcher;
import app.ads3.AdHelper;

public class DialogAd implements ads.DialogAd {
    private DialogListener listener;
    private String key;
    private String encodedKey;

    @Override
    public void dismiss() {
        release();
    }

    @Override
    public void show(Activity activity, int code, String title, DialogListener listener) {
        // The old registration has to be removed before clearKeys runs, because afterwards its
        // hash can no longer be found.
        if (encodedKey != null) {
            JsCallbackDispatcher.getInstance().removeListenerDelayed(encodedKey);
        }
        clearKeys(); // Clear previous keys.
        bindListener(listener); // Bind listener

        AdHelper.showAdWithCode(code, getOrCreateKey(), activity, title);
    }

    private void bindListener(DialogListener listener) {
        this.listener = listener; // Bind listener to self.
        // Add listener to Js callback dispatcher.
        JsCallbackDispatcher.getInstance().addListener(getEncodedKey(), new JsCallbackDispatcher.ResultCallback() {
            @Override
            public void onResult(String result) {
                // Check if result is not blank.
                if (!AppUtils.isBlank(result)) {
                    // If result is "close" or "inherit", then close dialog.
                    if (result.equals("close") || result.equals("inherit")) {
                        if (DialogAd.this.listener != null)
                            DialogAd.this.listener.onDialogClose();
                    } else {
                        if (DialogAd.this.listener != null)
                            DialogAd.this.listener.onDialogResult(DialogAd.this.key, result);
                    }
                }
            }
        });
    }

    private void clearKeys() {
        this.key = null;
        this.encodedKey = null;
    }

    private void release() {
        if (getEncodedKey() != null) {
            JsCallbackDispatcher.getInstance().removeListenerDelayed(getEncodedKey());
        }
        this.key = null;
        this.encodedKey = null;
        this.listener = null;
    }

    private String getOrCreateKey() {
        if (key == null) {
            this.key = generateRandomString(10);
        }
        return key;
    }

    public String getEncodedKey() {
        if (encodedKey == null) {
            this.encodedKey = SignUtils.md5(getOrCreateKey());
        }
        return encodedKey;
    }

    /**
     * Builds count characters drawn from 26 lowercase letters and 10 digits, so a count of 10
     * gives 36^10 possible keys and a count of 0 gives an empty string.
     */
    public String generateRandomString(int count) {
        String candidate = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random rnd = new Random();
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < count; i++) {
            buffer.append(candidate.charAt(rnd.nextInt(candidate.length())));
        }
        return buffer.toString();
    }
}
