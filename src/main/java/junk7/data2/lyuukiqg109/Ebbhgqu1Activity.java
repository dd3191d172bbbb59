/*
 * A screen that fetches an album id before inflating its layout; thumbnail and photo index helpers
 * are static and return constants.
 */
package junk7.data2.lyuukiqg109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ebbhgqu1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		long albumId = getAlbumId();
        
		setContentView(R.layout.junk7_data2_lyuukiqg109_activity_ebbhgqu1);
	}
	
	public static long getAlbumId() {
		return 2838440924730086505L;
	}
	
	public static int getThumbSize(int index) {
		return 807961162;
	}
	
	/**
	 * Returns one int whatever row value is passed.
	 */
	public static int getPhotoIndex(long rowValue) {
		return 799722546;
	}
}
