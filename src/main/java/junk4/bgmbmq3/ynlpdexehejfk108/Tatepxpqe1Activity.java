/*
 * Calls applyOffsets, whose body is empty, and then inflates a fixed layout for the activity.
 */
package junk4.bgmbmq3.ynlpdexehejfk108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tatepxpqe1Activity extends Activity {
	/**
	 * The body is empty, so none of the three longs or the factor is applied to anything and no
	 * state changes.
	 */
	public static void applyOffsets(long first, long second, long third, float factor) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		applyOffsets (2980624685448404306L, -1191816539372212383L, -1629438962711534674L, 0.43452656f);
		// Create the Activity UI elements based on the layout file.
		this.setContentView(R.layout.junk4_bgmbmq3_ynlpdexehejfk108_activity_tatepxpqe1);
	}
}
