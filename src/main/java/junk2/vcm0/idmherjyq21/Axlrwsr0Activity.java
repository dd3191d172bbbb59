/*
 * Shows a fixed layout as an Android screen after calling computeCap, which returns 52255806 for
 * any inputs. getPriority likewise returns one negative constant.
 */
package junk2.vcm0.idmherjyq21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Axlrwsr0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Axlrwsr0Activity.computeCap(0.68881416f, -1749423392, -1956374058, 0.3889733158847948);
		setContentView(R.layout.junk2_vcm0_idmherjyq21_activity_axlrwsr0);
	}

	public static int getPriority() {
		return -567663890;
	}

	public static int computeCap(float factor, int firstValue, int secondValue, double amount) {
		return 52255806;
	}
}
