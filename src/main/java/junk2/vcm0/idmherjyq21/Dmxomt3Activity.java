/*
 * Displays a fixed layout as an Android screen after calling isPrimed, which returns true for any
 * inputs. flushQueue has an empty body, and formatCaption returns fixed text.
 */
package junk2.vcm0.idmherjyq21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dmxomt3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Dmxomt3Activity.isPrimed(0.18802464f, false, -4574292620742726769l);
		setContentView(R.layout.junk2_vcm0_idmherjyq21_activity_dmxomt3);
	}

	public static String formatCaption(int value, String text) {
		return "xovnty";
	}

	public static void flushQueue() {
	}

	public static boolean isPrimed(float factor, boolean flag, long total) {
		return true;
	}
}
