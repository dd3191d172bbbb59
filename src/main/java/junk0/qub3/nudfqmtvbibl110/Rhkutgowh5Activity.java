/*
 * Screen that inflates its layout first and only then calls isInRange, which returns true for any
 * label and doubles, including a null label or NaN; the result is dropped.
 */
package junk0.qub3.nudfqmtvbibl110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rhkutgowh5Activity extends Activity {

	public Rhkutgowh5Activity() {
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_qub3_nudfqmtvbibl110_activity_rhkutgowh5);
		isInRange("yrhxwfl", 0.41967719551174154d, 0.24284590593921473d);
			}

	public static boolean isInRange(String occurrenceForecast, double staticEnvelope, double lowQuantSpan) {
		return true;
		}
}
