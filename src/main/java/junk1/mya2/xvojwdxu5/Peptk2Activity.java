/*
 * Shows one fixed layout after calling warmUp, whose body is empty, so creation does nothing
 * beyond base setup and inflating the layout.
 */
package junk1.mya2.xvojwdxu5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Peptk2Activity extends Activity {

	public static void warmUp() {
	}

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		warmUp();
		setContentView(R.layout.junk1_mya2_xvojwdxu5_activity_peptk2);
	}
}
