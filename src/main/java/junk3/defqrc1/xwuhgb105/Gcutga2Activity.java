/*
 * Shows one Android screen; onCreate calls buildName before inflating the layout. buildName and
 * computeSlot return constants, and updateQueue has an empty body; the class holds no fields.
 */
package junk3.defqrc1.xwuhgb105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gcutga2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildName(0.1805898F, false, true, 0.5439599690571627);
		setContentView(R.layout.junk3_defqrc1_xwuhgb105_activity_gcutga2);
	}

	public static String buildName(float factor, boolean first, boolean second, double value) {
		return "vmobkjuulw";
	}

	public static void updateQueue(boolean flag, double value, int count) {
	}

	public static int computeSlot(long value, String text, float factor) {
		return 1461480902;
	}
}
