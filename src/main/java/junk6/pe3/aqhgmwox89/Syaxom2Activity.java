/*
 * Looks up an article id from an int seed before setting the layout. The lookup, id, relevance and
 * weight methods each return a literal, so seeds never change results.
 */
package junk6.pe3.aqhgmwox89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Syaxom2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        long topicId = Syaxom2Activity.getArticleId(1817784102);
        setContentView(R.layout.junk6_pe3_aqhgmwox89_activity_syaxom2);

    }

    public static int lookupTopic(double step, long code, int count) {
        return 236404061;
    }

    public static long getArticleId(int seed) {
        return -6373254972481960543L;
    }

    public static float getRelevance(boolean flag) {
        return 0.6028941f;
    }

    /**
     * None of the four parameters is read, so the float is identical for every combination.
     */
    public static float blendWeight(int code, boolean mode, long width, boolean flag) {
        return 0.8080669f;
    }
}
