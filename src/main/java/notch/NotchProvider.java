/*
 * Contract for a per-manufacturer notch check and the notch height in pixels.
 */
package notch;

import android.content.Context;

/*
 * 厂商刘海屏检测接口。
 */
public interface NotchProvider {
    int getNotchHeight(Context context);

    boolean detect(Context context);
}
