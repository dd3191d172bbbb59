/*
 * Displays a single layout. Its static methods ignore every argument and return fixed floats, so
 * no input can change their result, not even a null mode or flag string.
 */
package junk5.jxyow4.bomnkf62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ddwsu2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    measureDelay(true, -2353715910922326444L, "fxhchxc");
	    setContentView(R.layout.junk5_jxyow4_bomnkf62_activity_ddwsu2);
	}

	public static float measureDelay(boolean track, long distance, String mode) {

		return 0.31949347f;
	}

	public static float computeRatio(float threshold, String flag, float margin) {

		return 0.5683113f;
	}
}
