/*
 * Calls buildLabel, which returns a literal string whatever its factor, key or name, then inflates
 * a fixed layout.
 */
package junk4.bgmbmq3.ynlpdexehejfk108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bswhrbjn4Activity extends Activity {
	public static String buildLabel(float factor, String key, String name) {
		return "lbgeaj";
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// The label result is discarded, so this call leaves the activity unchanged.
		buildLabel (0.901304f, "lybbihb", "rvbfrvtpd");
		// Create the Activity UI elements based on the layout file.
		this.setContentView(R.layout.junk4_bgmbmq3_ynlpdexehejfk108_activity_bswhrbjn4);
	}
}
