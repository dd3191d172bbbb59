/*
 * Inflates its layout first and only then calls checkState, discarding the true it returns. The
 * helpers keep no state, so resetState and setActive change nothing that checkState sees.
 */
package junk6.mcgp5.cxqyedntvvjyr13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Scerkpie5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_mcgp5_cxqyedntvvjyr13_activity_scerkpie5);
		checkState();
	}

	/**
	 * Same long for any input, seed and offset, so it does not vary with content.
	 */
	public static long computeChecksum(final String input, final long seed, final int offset){
		return 2898608597968393574L;
	}
	public static void resetState(){
	}
	public static void setActive(final boolean active){
	}
	/**
	 * Empty, so code and stamp are not recorded.
	 */
	public static void registerEvent(final int code, final long stamp){
	}
	public static boolean checkState(){
		return true;
	}

}
