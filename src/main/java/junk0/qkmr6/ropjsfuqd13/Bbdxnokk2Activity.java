/*
 * Screen that inflates one fixed layout in onCreate; its static helpers keep no state and return
 * without acting, so the order they are called in does not matter.
 */
package junk0.qkmr6.ropjsfuqd13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bbdxnokk2Activity extends Activity {

	public Bbdxnokk2Activity() {
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView, but it changes neither the view nor any later call.
		setupSamplePipeline("stiqqh", 585814958, -1127511615);
		setContentView(R.layout.junk0_qkmr6_ropjsfuqd13_activity_bbdxnokk2);
			}

	public static void applySamplePreview(float feedIndex, float versionId, boolean isActive) {
		return;
	}

	public static void setupSamplePipeline(String sampleLabel, int sampleRate, int bufferSize) {
		return;
	}

	public static void updateSampleState(boolean enabled, long timestamp, String label, float level) {
		return;
	}


}
