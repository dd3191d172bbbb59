/*
 * Passes a negative position to updateCursor, whose body is empty, then sets the layout; no cursor
 * state is kept.
 */
package junk1.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CursorActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateCursor(-49243500);
        setContentView(R.layout.junk1_artxce5_woifavgqxhtx81_activity_ummfs3);
    }

    public static void updateCursor(int position) {
    }
}
