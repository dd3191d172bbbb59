/*
 * Sets the layout and afterward calls reduceSize, which returns a constant int whatever float,
 * long and int are passed.
 */
package junk3.oqs7.ebrvtghdfd84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pgpdqv5Activity extends Activity {
	public static int reduceSize(float n, long c, int x){
				return 1436882854;
			}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_oqs7_ebrvtghdfd84_activity_pgpdqv5);

		reduceSize(0.7781465f,1906936245838880602l,352870267);
	}
}
