/*
 * Calls createStamp and discards the long before inflating its layout. clearBuffer has no body and
 * there is no buffer field, so the order of calls among the helpers does not matter.
 */
package junk6.ts9.qaboyruuenun108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wncoaoan4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		createStamp();
		setContentView(R.layout.junk6_ts9_qaboyruuenun108_activity_wncoaoan4);
	}

	/**
	 * Same string whatever code, factor, fallback or weight.
	 */
	public static String buildMessage(final int code, final long factor, final boolean fallback, final float weight){
		return "urgeikooh";
	}
	public static void clearBuffer(){
	}
	/**
	 * Fixed long, not derived from any clock.
	 */
	public static long getTimeout(){
		return 1627579394095443658L;
	}
	public static long createStamp(){
		return -1632773683133591124L;
	}

}
