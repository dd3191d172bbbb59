/*
 * Activity that sets its layout and then calls getMargin. Both helpers return fixed doubles, and
 * measureWidth ignores its text and size.
 */
package junk7.gwikvs5.ygefla95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jhslgo0Activity extends Activity {
  public static double measureWidth(String text, int size) {
    return 0.26585378853175956;
  }

  public static double getMargin() {
    return 0.12122623626848839;
  }



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_gwikvs5_ygefla95_activity_jhslgo0);

    getMargin();

	}
}
