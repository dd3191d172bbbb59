/*
 * Inflates one layout after calling baseScore, which is declared after onCreate; Java allows
 * calling a static method declared later in the class. Every helper returns a constant.
 */
package junk3.hu7.wuhcluomckv24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tcqpdjro8Activity extends Activity {
	public static long nextToken(){
				return -6389499537150653652l;
			}	public static int mapCode(float r, String a){
				return 98287180;
			}
		/**
		 * Always answers false, whatever values are passed.
		 */
		public static boolean checkLimit(long p, int q, boolean t, int g){
				boolean withinLimit = false;
				return withinLimit;
			}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		baseScore();

        setContentView(R.layout.junk3_hu7_wuhcluomckv24_activity_tcqpdjro8);
    }public static double baseScore(){
				double score = 0.2476126042046587d;
				return score;
			}
}
