package vip.qufenqian.crayfish.function.egret;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.Arrays;

import app.permission.settings.PermissionActivity;
import pub.core.egret.ui.main.EgretGameActivity;
import cn.talrolor.promotion.R;
import reward.checkin.TextInfo;

/**
 * The main screen and launcher: the splash, consent and login run over it, then it shows the tab
 * pages; as the game host it fetches the game's files and the game tab runs the game.
 */
public class MainEgretGameActivity extends EgretGameActivity {

    /** True while the main screen is alive, so a notification can switch back to it. */
    public static boolean isActive;

    // false for a second copy that HomeActivity closes at once
    private boolean shown;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shown = !isFinishing();
        if (shown) {
            isActive = true;
            // the permissions that the settings' permission list names (the other version's main
            // screen hands the same list on)
            PermissionActivity.setItems(Arrays.asList(new TextInfo("管理文件存储授权", ""),
                    new TextInfo("手机电话权限", ""), new TextInfo("地理位置权限", ""),
                    new TextInfo("日历权限", "")));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_egret_game;
    }

    @Override
    public void onDestroy() {
        if (shown) {
            isActive = false;
        }
        super.onDestroy();
    }
}
