/*
 * Sets the layout and then calls flushBuffer, whose body is empty; pollOffset returns a fixed long
 * regardless of o and r.
 */
package junk3.oqs7.ebrvtghdfd84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Duyjjo2Activity extends Activity {
	public static long pollOffset(boolean o, int r){
				long offset = 5879050869344977018l;
				return offset;
					}	public static void flushBuffer(int z){}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_oqs7_ebrvtghdfd84_activity_duyjjo2);
		flushBuffer(1178973817);
				}
}
