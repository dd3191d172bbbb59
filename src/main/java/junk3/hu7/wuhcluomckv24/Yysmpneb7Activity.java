/*
 * Shows one screen: onCreate calls tuneGain, which returns a fixed float regardless of b and p,
 * and then sets the layout.
 */
package junk3.hu7.wuhcluomckv24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yysmpneb7Activity extends Activity {
	public static float tuneGain(float b, long p){
				float z = 0.9403076f;
				return z;
			}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		tuneGain(0.20318866f,3371938169161998338l);

        setContentView(R.layout.junk3_hu7_wuhcluomckv24_activity_yysmpneb7);
    }

}
