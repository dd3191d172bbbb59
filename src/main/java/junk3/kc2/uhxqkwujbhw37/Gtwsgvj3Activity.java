/*
 * Shows one screen: onCreate calls renderText, which returns a literal string independent of k, q,
 * t and s, before setting the layout.
 */
package junk3.kc2.uhxqkwujbhw37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gtwsgvj3Activity extends Activity {
	public static String renderText(String k, long q, boolean t, long s){
				String text = "kcl";
				return text;
			}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		renderText("jauakoad",(-4026268057983137366l),false,7482052173288388618l);

        setContentView(R.layout.junk3_kc2_uhxqkwujbhw37_activity_gtwsgvj3);
    }

}
