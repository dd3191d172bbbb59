/*
 * An empty activity whose one static method ignores its arguments and always returns a fixed long.
 */
package cn.talrolor.promotion.message.mfr;

import androidx.appcompat.app.AppCompatActivity;

public class MfrMessageActivity extends AppCompatActivity {

    public static long messageCode(boolean flag, double ratio) {
        return 5421226958731891819L;
    }
}
