/*
 * Shows one fixed layout on creation. resetCounter is empty, while deriveSeed and weighPair return
 * constants that ignore their inputs. onCreate calls deriveSeed first and drops the value, so the
 * order of the calls does not matter.
 */
package junk1.pos2.dopfjc11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wnhyifecy2Activity extends Activity {

	public static void resetCounter(boolean multiplier,int delta,long inputFloat) {
	}
	public static long  deriveSeed(long base) {return 4592204254253907993L;}
	public static float weighPair(String id,long inp,String inp2,long str) { return 0.0816949F;
	}

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		deriveSeed(4327149717726404836L);
		setContentView(R.layout.junk1_pos2_dopfjc11_activity_wnhyifecy2);
	}
}
