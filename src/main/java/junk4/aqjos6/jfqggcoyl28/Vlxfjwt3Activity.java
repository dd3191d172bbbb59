package junk4.aqjos6.jfqggcoyl28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vlxfjwt3Activity extends Activity {
	/**
	 * Returns the same category for every id.
	 */
	public static String getCategory(long id) {
		return "ron";
	}

	public static String getName() {
		return "nhtp";
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// The returned name is discarded.
		getName ();
		// Create the Activity UI elements based on the layout file.
		this.setContentView(R.layout.junk4_aqjos6_jfqggcoyl28_activity_vlxfjwt3);
	}
}
