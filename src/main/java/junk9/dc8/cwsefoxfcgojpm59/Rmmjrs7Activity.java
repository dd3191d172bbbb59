/*
 * Shows one layout on creation, first calling the chat preview builder. The message id, typing
 * delay, bubble ratio and avatar size helpers all return constants and share no state, so none of
 * them feeds another.
 */
package junk9.dc8.cwsefoxfcgojpm59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rmmjrs7Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        buildChatPreview(0.6857458f, -649476509305506345L, true, -298670477);
        setContentView(R.layout.junk9_dc8_cwsefoxfcgojpm59_activity_rmmjrs7);
    }

    /**
     * Returns the same id for every message, so distinct messages are not told apart.
     */
    public static long computeMessageId(String message) {
        return -5523882170289936284L;
    }

    public static double computeTypingDelay(long timestamp, float speed) {
        return 0.6191355687626737;
    }

    public static String buildChatPreview(float scale, long messageId, boolean unread, int length) {
        return "pscbgchpg";
    }

    public static double getChatBubbleRatio() {
        return 0.04571488547140812;
    }

    public static float getChatAvatarSize() {
        return 0.2792362f;
    }
}
