/*
 * Activity that calls describeSize before setting its layout in onCreate. describeSize returns the
 * same string for any size.
 */
package junk7.gwikvs5.ygefla95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pfsswnlj3Activity extends Activity {
  public static String describeSize(float size) {
    return "yrjcx";
  }



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		  describeSize(0.38110262F);


		setContentView(R.layout.junk7_gwikvs5_ygefla95_activity_pfsswnlj3);


	}
}
