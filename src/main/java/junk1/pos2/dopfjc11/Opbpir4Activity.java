/*
 * Shows one fixed layout after calling buildText, which returns one fixed string for any flag,
 * limit or marker. scaleIndex likewise returns a constant.
 */
package junk1.pos2.dopfjc11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Opbpir4Activity extends Activity {

	public static String  buildText(boolean base,int limit,String marker) {return "asmw";}
	public static float scaleIndex(int input) { return 0.83964586F;
	}
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildText(true,-889700490,"ragdllm");
		setContentView(R.layout.junk1_pos2_dopfjc11_activity_opbpir4);
	}
}
