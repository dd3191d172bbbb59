/*
 * Inflates one screen after calling recordMessage, whose body is empty; sampleWeight returns a
 * fixed float regardless of its four inputs.
 */
package junk3.pcisqk3.llwlocufn64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mfscb6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordMessage("qejcsihli","gxbvtltvbx","vboj");
        setContentView(R.layout.junk3_pcisqk3_llwlocufn64_activity_mfscb6);
    }

    public static float sampleWeight(double ratio,int labelSVal,float optionalY,String opyion) {
        return 0.9067658F;
    }

    /**
     * Nothing is stored or printed; the three strings are ignored.
     */
    public static void recordMessage(String message,String t,String viewML) {

    }

}
