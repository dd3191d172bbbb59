/*
 * Screen that inflates one fixed layout after calling readCaption, which returns the same non-null
 * string each time; the result is discarded.
 */
package junk0.tyy7.udixxpohr47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gsmsi5Activity extends Activity {

	public Gsmsi5Activity() {
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readCaption();
		setContentView(R.layout.junk0_tyy7_udixxpohr47_activity_gsmsi5);
			}

	public static String readCaption() {
		return "nmyynei";
		}
}
