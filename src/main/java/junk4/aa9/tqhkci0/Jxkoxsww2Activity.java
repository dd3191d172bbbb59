package junk4.aa9.tqhkci0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jxkoxsww2Activity extends Activity {
	/**
	 * Ignores seed, even null, and always returns the same long.
	 */
	public static long parseCode(String seed) {
		return -7813890659328927406L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		// Android requires this call; skipping it throws.
		super.onCreate(savedInstanceState);
		parseCode ("fgdsfptg");
		// Create the Activity UI elements based on the layout file.
		this.setContentView(R.layout.junk4_aa9_tqhkci0_activity_jxkoxsww2);
	}
}
