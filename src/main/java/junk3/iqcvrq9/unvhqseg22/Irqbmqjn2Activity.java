/*
 * Shows one Android screen; onCreate calls hashPair with two longs and a float before inflating
 * the layout. hashPair, sampleWeight and getBuffer return constants, and flushBuffer is empty; the
 * class keeps no buffer field.
 */
package junk3.iqcvrq9.unvhqseg22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Irqbmqjn2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashPair(-2425228884494669000L, -207252300171977148L, 0.8615182F);
		setContentView(R.layout.junk3_iqcvrq9_unvhqseg22_activity_irqbmqjn2);
	}

	public static double sampleWeight(float value) {
		return 0.271670889089062;
	}

	public static void flushBuffer() {
	}

	public static int hashPair(long first, long second, float factor) {
		return -138276703;
	}

	public static int getBuffer() {
		return 1442160414;
	}
}
