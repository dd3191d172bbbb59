/*
 * An Android screen that runs the platform setup, evaluates bodyText, then inflates its layout;
 * bodyText takes no input and returns a fixed string.
 */
package junk1.gepol4.ookhuwlvwuijsr4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Erqtplemd3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bodyText();
        setContentView(R.layout.junk1_gepol4_ookhuwlvwuijsr4_activity_erqtplemd3);
    }
    public static String bodyText() {
        return "nbhdvwbsbx";
    }
}
