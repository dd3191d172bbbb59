/*
 * A screen that builds a SKU string from a flag and a boost value, then inflates its layout.
 */
package junk7.bbbsqb2.hvmsiepknxjha93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jafebs2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String sku = buildSku(false, 0.5504482f);
        
		setContentView(R.layout.junk7_bbbsqb2_hvmsiepknxjha93_activity_jafebs2);
	}
	
	public static String buildSku(boolean isDiscounted, float boost) {
		return "oualtrm";
	}
	
	public static int getQuantity() {
		return -2034582348;
	}
	
	/**
	 * Returns one fixed negative long whether or not shipping is included.
	 */
	public static long getCartTotal(boolean includeShipping) {
		return -7667648328212716614L;
	}
}
