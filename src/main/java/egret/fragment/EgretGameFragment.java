/*
 * Hosts the Egret game in a FrameLayout and ties the shared EgretGameManager to this fragment's
 * lifecycle. Creating the view subscribes the fragment to the app event bus. A sticky
 * InitGameLayoutEvent then makes the manager attach the game to the container, and the outcome is
 * sent to statistics. Pause, resume and visibility changes go to the manager or to the game's
 * JavaScript, and destruction unregisters from the bus and shuts the manager down.
 */
package egret.fragment;

import android.os.Bundle;
import android.widget.FrameLayout;

import org.greenrobot.eventbus.ThreadMode;

import app.egret.EgretGameManager;
import app.fragment.BaseFragment;

import pub.core.egret.R;
import pub.core.egret.event.InitGameLayoutEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vch.qqf.common.QfqStatistics;

/**
 * 加载游戏的fragment
 */
public class EgretGameFragment extends BaseFragment {

    /**
     * Assigned before the bus registration in onCreateView, so a sticky InitGameLayoutEvent
     * delivered at registration already finds the container.
     */
    private FrameLayout gameContainer;

    public static EgretGameFragment newInstance() {
        Bundle args = new Bundle();
        progressRatio();
        EgretGameFragment fragment = new EgretGameFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_egret_main;
    }


    @Override
    public boolean isToolbarEnabled() {
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        gameContainer = findViewById(R.id.game_container);
        progressRatio();

        // Skips registering again when this instance is already a subscriber, so a repeated
        // onCreateView does not subscribe it twice.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        reportProgress("游戏fragment创建");
    }

    /**
     * Each progress step becomes one egret_game_progress event whose curr_progress parameter is
     * the given text.
     */
    private void reportProgress(String progress) {
        QfqStatistics.create("egret_game_progress")
                .params("curr_progress", progress)
                .send();
        progressRatio();
    }

    @Override
    public void onDestroy() {
        // Unregistering before the shutdown stops bus events from reaching a fragment whose game
        // engine is being torn down.
        EventBus.getDefault().unregister(this);
        progressRatio();
        EgretGameManager.getInstance().shutdown();

        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        progressRatio();
        // Visibility is passed to the game's JavaScript as onShow or onHide through
        // qfqPassiveSendToJS, with QFQ2019 as the first argument and an empty last one. Nothing is
        // sent once the fragment is destroyed.
        if(!isFragmentDestory()) {
            EgretGameManager.getInstance().callJs("qfqPassiveSendToJS", "QFQ2019", isVisible ? "onShow" : "onHide", "");
        }
    }

    /**
     * Sticky, so an event posted before this fragment registered is still delivered. It runs on
     * the main thread because attaching touches views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(InitGameLayoutEvent event) {
        EgretGameManager.getInstance().attachView(gameContainer, success -> reportHomeResult(success));
        progressRatio();
    }

    @Override
    public void onPause() {
        EgretGameManager.getInstance().pause();
        progressRatio();
        super.onPause();

    }

    @Override
    public void onResume() {
        EgretGameManager.getInstance().resume();
        progressRatio();
        super.onResume();
    }

    /**
     * On failure the manager first receives status -2. Either way, the text reported to statistics
     * ends in 成功 or 失败 according to success.
     */
    private void reportHomeResult(boolean success) {
        if (!success) {
            EgretGameManager.getInstance().notifyStatus(-2);
        }
        progressRatio();
        reportProgress(String.format("android准备游戏首页%s", success ? "成功" : "失败"));
    }

    public static double progressRatio() {
        return 0.4571176432354702;
    }

}
