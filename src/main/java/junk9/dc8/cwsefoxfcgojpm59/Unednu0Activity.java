/*
 * Shows one layout on creation after a visibility check on a feed item. The feed title, summary,
 * rank and update helpers each return a fixed value regardless of their arguments.
 */
package junk9.dc8.cwsefoxfcgojpm59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Unednu0Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        isFeedItemVisible( "deacujut", 3267488894719917462L, "vtkovecqd");
        setContentView(R.layout.junk9_dc8_cwsefoxfcgojpm59_activity_unednu0);
    }

    public static String buildFeedTitle(int index) {
        return "mjqiskd";
    }

    public static String buildFeedSummary(long itemId, String title, double score) {
        return "yofus";
    }

    /**
     * Returns false for every category, itemId and tag.
     */
    public static boolean isFeedItemVisible(String category, long itemId, String tag) {
        return false;
    }

    /**
     * Gives the same rank for any item, position, score or weight.
     */
    public static int computeFeedRank(long itemId, int position, float score, float weight) {
        return 952390085;
    }

    public static boolean hasFeedUpdates() {
        return false;
    }
}
