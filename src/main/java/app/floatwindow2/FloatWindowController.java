/*
 * Contract for the floating view's life: create it once, move it into and out of activities as
 * they start and stop, track activity creation and destruction, and set its click handler.
 */
package app.floatwindow2;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface FloatWindowController {
    void addFloatView(Context context);

    void setClickListener(View.OnClickListener listener);

    void remove();

    void attachToActivity(Activity activity);

    void onCreateActivity(Activity activity);

    void detachFromActivity(Activity activity);

    void onDestroyActivity(Activity activity);

}
