/*
 * A popup shown over an Activity; its PopupListener receives the result URI or notice that the
 * popup closed.
 */
package ads;

import android.app.Activity;

public interface PopupAd {
    void show(Activity activity, int type, String redPackageParam, PopupListener listener);
    void close();

    interface PopupListener {
        void onPopupResult(String uri);
        void onDialogClose();
    }
}
