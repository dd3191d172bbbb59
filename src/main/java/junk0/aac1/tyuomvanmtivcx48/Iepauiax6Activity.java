/*
 * Sets a fixed layout and then calls warmUp, whose body is empty, so creating the screen only sets
 * the content view.
 */
package junk0.aac1.tyuomvanmtivcx48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iepauiax6Activity extends Activity {


	@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk0_aac1_tyuomvanmtivcx48_activity_iepauiax6);
warmUp();
}


	public static void warmUp() {
	}
}
