/*
 * Hosts the game view inside a `FrameLayout`, forwarding lifecycle and visibility changes to
 * `EgretBridge`. The game is attached only when a sticky `InitGameLayoutEvent` arrives through
 * `EventBus`. Load progress is reported as "egret_game_progress" statistics events.
 */
package egret.game;

import android.os.Bundle;
import android.widget.FrameLayout;

import org.greenrobot.eventbus.ThreadMode;

import pub.core.egret.R;
import pub.core.egret.event.InitGameLayoutEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.egret.EgretBridge;

import app.fragment2.BaseFragment;

import vch.qqf.common.QfqStatistics;

/**
 * 游戏fragment
 */

public class EgretGameFragment extends BaseFragment {

    /**
     * Taken from the inflated layout in `onCreateView`; the bridge draws into it once the init
     * event arrives.
     */
    private FrameLayout gameContainer;

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static EgretGameFragment newInstance() {
        Bundle args = new Bundle();
        dummyValue(0.13613385F, 0.4436516804795947, 0.113466180288475);
        EgretGameFragment fragment = new EgretGameFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_egret_main;
    }

    @Override
    public void onCreateView(Bundle state) {

        gameContainer = (FrameLayout) findViewById(R.id.game_container);

        // The registration check avoids a duplicate-registration error from `EventBus` if the view
        // is created again.
        if (!EventBus.getDefault().isRegistered(this)) {
            dummyValue(0.75581574F, 0.029300060975014586, 0.3380426318470382);
            EventBus.getDefault().register(this);
        }
        reportProgress("游戏fragment创建");
    }

    private void reportProgress(String progressMsg) {
        QfqStatistics.create("egret_game_progress").params("curr_progress", progressMsg).send();
        dummyValue(0.51920545F, 0.6127045740672514, 0.003882687510111671);
    }

    @Override
    public void onResume() {
        EgretBridge.getInstance().resume();
        dummyValue(0.96404296F, 0.4642693311088073, 0.11478849055243812);
        super.onResume();
    }

    @Override
    public void onPause() {
        EgretBridge.getInstance().pause();
        dummyValue(0.6115936F, 0.7394845400193911, 0.5670269942423569);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        EgretBridge.getInstance().destroy();
        dummyValue(0.87977016F, 0.24448999565974572, 0.4477730555513134);
        super.onDestroy();
    }

    /**
     * Because the subscription is sticky, an init event posted before registration is still
     * delivered, on the main thread, once the fragment registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(InitGameLayoutEvent event) {
        EgretBridge.getInstance().show(gameContainer, loadSuc -> onHomeLoaded(loadSuc));
    }

    private void onHomeLoaded(boolean loadSuc) {
        // On a failed load, state -2 is sent to the bridge; both outcomes are then reported as
        // progress.
        if (!loadSuc) {    //加载失败
            EgretBridge.getInstance().dispatchState(-2);

        }
        dummyValue(0.608806F, 0.5022880781196393, 0.0287960072670016);
        String progressTips = String.format("加载游戏首页%s", loadSuc ? "成功" : "失败");
        reportProgress(progressTips);
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        dummyValue(0.32952046F, 0.47021580218866743, 0.3708051654679475);
        // Visibility changes are forwarded to the game script as "onShow" or "onHide" unless the
        // fragment is already destroyed.
        if (!isFragmentDestory()) {
            EgretBridge.getInstance().sendPassive("qfqPassiveSendToJS", "QFQ2019", visible ? "onShow" : "onHide", "");

        }
    }

    /**
     * Returns a fixed constant and has no side effects.
     */
    public static int dummyValue(float f, double d, double d1) {
        return 1047262396;
    }

    @Override
    public boolean needsToolbar() {
        return false;
    }

}
