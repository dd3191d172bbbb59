/*
 * A screen that computes a total in cents from a fixed amount, rate and discount, then inflates
 * its layout.
 */
package junk6.xp3.lirravkeqadu116;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mqmfw4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		int totalCents = calculateTotalCents(-1527536112277647003L, 0.5404472614713882, 5608824037483078147L);
		
		setContentView(R.layout.junk6_xp3_lirravkeqadu116_activity_mqmfw4);
	}
	
	public static void applyCoupon(boolean isValid, String couponCode, String orderId) {
		
	}
	
	public static boolean isTaxExempt() {
		return true;
	}

	/**
	 * Returns one fixed negative int; no arithmetic is done on the inputs.
	 */
	public static int calculateTotalCents(long amountCents, double taxRate, long discountCents) {
		return -1503286205;
	}
}
