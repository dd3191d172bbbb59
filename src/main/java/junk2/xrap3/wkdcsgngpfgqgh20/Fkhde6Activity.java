/*
 * Shows a fixed layout; before that, onCreate calls checkCode and does not read the boolean it
 * returns.
 */
package junk2.xrap3.wkdcsgngpfgqgh20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fkhde6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkCode("eknojgpyxy", 0.9946480313907903);
        setContentView(R.layout.junk2_xrap3_wkdcsgngpfgqgh20_activity_fkhde6);
    }

    
/**
 * Returns false for any text and value, including null text.
 */
public static boolean checkCode(String text,double value){
return false;}  
public static boolean isAccepted(float amount,double value){
return false;}
}
