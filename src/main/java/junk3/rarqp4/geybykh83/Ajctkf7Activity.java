/*
 * Shows a single layout resource as a plain Android screen. onCreate calls sendEvent before
 * setContentView, but sendEvent's body is empty, so the inflated layout is the only visible
 * result.
 */
package junk3.rarqp4.geybykh83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ajctkf7Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        Ajctkf7Activity.sendEvent("fgqqpgx", "djwai", -2133065222, "yqh");
        setContentView(R.layout.junk3_rarqp4_geybykh83_activity_ajctkf7);
    }

    
    /**
     * Ignores all four arguments. The helpers below also ignore their inputs and return constants,
     * so isValid is always false and isEnabled is always true.
     */
    public static void sendEvent(String eventName, String eventCategory, int eventId, String eventData){
    }
    public static void applyFactor(float factor, boolean baseOnly){
    }
    public static String getLabel(){ return "etmmxqwi"; }
    public static boolean isValid(double amount, int count, long timestamp){ return false;}
    public static boolean isEnabled(long id){ return true;}

}
