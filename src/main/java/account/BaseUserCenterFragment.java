/*
 * Renders a user-center screen: a list of menu rows, a feed ad, a fullscreen interaction ad and up
 * to two promoted task cards fetched from a server. onCreateView runs a fixed sequence: inflate
 * the subclass layout, read ad settings, bind the list, let the subclass set up views, then try
 * the ads and the task fetch. Both ads are throttled by boolean flags that a shared Handler sets
 * back to true after a cooldown, and onDestroyView drops those pending resets. Row taps go to
 * built-in navigation by item type, and unknown types reach onCustomAction.
 */
package account;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.core.R;
import app.ads.loader.AdLoadHelper;
import app.reward.model.ActionItem;
import app.settings.PermissionActivity;
import app.settings.SettingsActivity;

import app.ads5.WebPageNavigator;

import ads.AdUtils;
import ads.PopupApi;
import app.usercenter.MenuItem;
import app.usercenter.UserCenterManager;
import ads.UpdateManager;

import ui.ItemViewHolder;

import ads2.AdsSdkFacade;
import ads2.FullscreenAdLoader;

import app.ads.delegate.AdManager;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Subclasses supply the layout id, the initial rows and view setup. The layout must contain
 * recyclerView, and ads are skipped when it has no advertIv.
 */
public abstract class BaseUserCenterFragment extends QfqBaseFragment {
    /**
     * Rows backing the adapter. The field is replaced by reference with getDefaultItems or a
     * repository list and is not modified in place here.
     */
    private List<MenuItem> items;
    private RecyclerView.Adapter<ItemViewHolder> adapter;
    private View rootView;
    /**
     * Built with the constructing thread's looper; it runs the feed and dialog cooldown resets.
     */
    private Handler handler;
    /**
     * Time of the previous tap on the version row, used to measure the gap between consecutive
     * taps.
     */
    private long lastClickTime;
    private long clickCount;
    /**
     * Starts true so the first showAds can load a feed ad, then stays false for feedAdGapTime
     * after each load.
     */
    private boolean feedAdEnabled;
    /**
     * Held in milliseconds after onCreateView, whichever source it came from.
     */
    private int feedAdGapTime;
    /**
     * Milliseconds between interaction ads; -1 means the arguments left it out, and then
     * scheduleDialogAd never re-enables the dialog ad.
     */
    private int dialogAdGapTime;
    private String feedAdCode;
    /**
     * True when the next showAds may request an interaction ad; it is cleared before each request
     * so repeated calls do not load twice.
     */
    private boolean dialogAdReady;
    private String interactionAdCode;
    /**
     * Keys shared by the fragment arguments and the saved state. Argument gaps are read as
     * seconds, while saved gaps are already milliseconds.
     */
    public static final String FEED_AD_GAP_TIME = "feedAdGapTime";
    public static final String DIALOG_AD_GAP_TIME = "dialogAdGapTime";
    public static final String FEED_AD_CODE = "feedAdCode";
    public static final String INTERACTION_AD_CODE = "interationAdCode";

    /**
     * Defaults allow both ads at first; onCreateView may later turn the dialog ad off.
     */
    public BaseUserCenterFragment() {
        items = new ArrayList<>();
        feedAdEnabled = true;
        dialogAdReady = true;
        handler = new Handler();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView must be set first because findViewById and every later step read views through
        // it.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        
        // Calls the one-argument overload below, not a framework callback, so that the ad gaps and
        // codes exist before showAds reads them.
        onCreateView(savedInstanceState);
        
        // The adapter exists before initViews, so subclass setup can rely on the list being bound.
        setupRecyclerView();
        initViews();
        
        showAds();
        loadOtherTabs();
        return rootView;
    }

    public abstract int getContentLayoutId();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (handler != null) {
            // Removes every pending cooldown reset so none runs after the view is gone.
            handler.removeCallbacksAndMessages(null);
        }
        // The dropped resets are applied now, so a recreated view can load ads again.
        feedAdEnabled = true;
        dialogAdReady = dialogAdGapTime >= 0;
    }

    public abstract void initViews();

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
            // Each time the fragment becomes visible it tries the ads again; the cooldown flags
            // keep the loads spaced apart.
            if (visible) {
                showAds();
            }

    }

    public View findViewById(int id) {
        // Returns null until the layout has been inflated.
        return rootView != null ? rootView.findViewById(id) : null;
    }

    /**
     * Three sources, checked in order: saved state, then arguments, then built-in defaults of 60
     * 000 ms and fixed ad codes.
     */
    public void onCreateView(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Saved values are already in milliseconds, so they are read without clamping or
            // conversion.
            feedAdGapTime = savedInstanceState.getInt(FEED_AD_GAP_TIME);
            dialogAdGapTime = savedInstanceState.getInt(DIALOG_AD_GAP_TIME);
            if (dialogAdGapTime == -1) {
                dialogAdReady = false;
            }
            feedAdCode = savedInstanceState.getString(FEED_AD_CODE);
            interactionAdCode = savedInstanceState.getString(INTERACTION_AD_CODE);
        } else {
            Bundle bundle = getArguments();
            if (bundle != null) {
                // Seconds are clamped to at least 60 and then converted: 30 gives 60 000 ms, 120
                // gives 120 000 ms, and a missing key reads as 0 and gives 60 000 ms.
                feedAdGapTime = Math.max(bundle.getInt(FEED_AD_GAP_TIME), 60) * 1000;
                // The -1 default tells an absent key apart from a real value.
                dialogAdGapTime = bundle.getInt(DIALOG_AD_GAP_TIME, -1);
                feedAdCode = bundle.getString(FEED_AD_CODE);
                interactionAdCode = bundle.getString(INTERACTION_AD_CODE);
                if (dialogAdGapTime != -1) {
                    dialogAdGapTime = Math.max(dialogAdGapTime, 60) * 1000;
                } else {
                    // Without a dialog gap, the interaction ad is never requested for a fragment
                    // created from arguments.
                    dialogAdReady = false;
                }
            } else {
                feedAdGapTime = 60 * 1000;
                dialogAdGapTime = 60 * 1000;
                feedAdCode = "usercenter_feed";
                interactionAdCode = "usercenter_interaction";
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Values are written in milliseconds, which matches the restore branch that reads them
        // back unchanged.
        outState.putInt(FEED_AD_GAP_TIME, feedAdGapTime);
        outState.putInt(DIALOG_AD_GAP_TIME, dialogAdGapTime);
        outState.putString(FEED_AD_CODE, feedAdCode);
        outState.putString(INTERACTION_AD_CODE, interactionAdCode);
        super.onSaveInstanceState(outState);
    }

    private void setupRecyclerView() {
        // One repository instance serves both the click filter and the live row feed.
        final UserCenterManager repository = UserCenterManager.getInstance();

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        
        adapter = new RecyclerView.Adapter<ItemViewHolder>() {
            @Override
            public int getItemCount() {
                // Reads the field on every call, so replacing the list and calling
                // notifyDataSetChanged is enough to refresh.
                return BaseUserCenterFragment.this.items.size();
            }

            @Override
            public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
                final MenuItem item = BaseUserCenterFragment.this.items.get(position);
                holder.bind(item.title, item.icon);
                View moreIv = holder.itemView.findViewById(R.id.moreIv);
                // The arrow shows only when there is no subtitle; otherwise the subtitle text
                // takes its place.
                moreIv.setVisibility(TextUtils.isEmpty(item.subtitle) ? View.VISIBLE : View.GONE);
                holder.setText(R.id.moreTv, TextUtils.isEmpty(item.subtitle) ?  "" : item.subtitle);
                // The listener is rebuilt on each bind and captures this position and item.
                holder.itemView.setOnClickListener(v -> {
                    UserCenterManager.OnMenuItemClickListener filter = repository.getMenuClickListener();
                    // When the repository filter accepts the tap, the built-in handling below is
                    // skipped entirely.
                    if (filter != null && filter.onMenuItemClick(position, item)) {
                        return;
                    }

                    switch (item.key) {
                        // Both types open the same cash-out list.
                        case "withdraw":
                        case "beanDetail":
                            WebPageNavigator.openCashOutList(getActivity());
                            break;
                        case "agreement":
                            WebPageNavigator.openUserAgreement(getActivity());
                            break;
                        case "privacy":
                            WebPageNavigator.openPrivacyPolicy(getActivity());
                            break;
                        case "feedback":
                            WebPageNavigator.openFeedback(getActivity());
                            break;
                        case "permission":
                            startActivity(new Intent(BaseUserCenterFragment.this.getContext(), PermissionActivity.class));
                            break;
                        case "settings":
                        	startActivity(new Intent(getContext(), SettingsActivity.class));
                            break;
                        case "person":
                            WebPageNavigator.openProfileBind(getActivity());
                            break;
                        case "version":
                        	// a single tap checks for updates, seven quick taps open the debug page
                        	if(System.currentTimeMillis() - lastClickTime > 800) {
                        		clickCount = 1;
                        		AdManager.getAdDelegate().showAd(getActivity(), true);
                        	} else {
                        		clickCount++;
                    			if(clickCount == 7) {
                    				clickCount = 0;
                    				WebPageNavigator.openDebugPage(getActivity());
                    			}
                        	}
                    		lastClickTime = System.currentTimeMillis();
                    		break;
                        default:
                            // Any type not listed above is handed to the subclass.
                            onCustomAction(item.key);
                            break;
                    }
                });

                // Runs after the default binding, so a subclass can override the views or the
                // click listener it just set.
                onBindItem(holder, item);
            }

            @NonNull
            @Override
            public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_usercenter_setting_item, parent, false));
            }
        };
        recyclerView.setAdapter(adapter);

        // Non-empty defaults take priority; the repository feed is observed only when the defaults
        // are null or empty.
        List items = getDefaultItems();
        if (items != null && !items.isEmpty()) {
            this.items = items;
            adapter.notifyDataSetChanged();
        } else {
            // Observed with the view lifecycle, so updates stop when the view is destroyed.
            repository.getMenuItemsLiveData().observe(getViewLifecycleOwner(), list -> updateItems(list));
        }
    }

    public abstract ArrayList<MenuItem> getDefaultItems();

    public void onBindItem(ItemViewHolder holder, MenuItem item) {
    }

    public void onCustomAction(String type) {
    }

    private void updateItems(List items) {
        // A null update keeps the rows already shown.
        if (items == null) {
            return;
        }
        this.items = items;
        adapter.notifyDataSetChanged();
    }

    private void showAds() {
        // Any exception while loading ads is caught and printed, so an ad failure never breaks the
        // screen.
        try {
            if (!isAdded() || rootView == null  || findViewById(R.id.advertIv) == null) {
                return;
            }

            // Both ads depend on the popup service granting a turn.
            if (!UpdateManager.getPopupService().hasTurn()) { return;}

            if (feedAdEnabled) {
                FrameLayout frameLayout = (FrameLayout) findViewById(R.id.advertIv);
                frameLayout.setVisibility(View.VISIBLE);
                AdLoadHelper.loadFeedInto(getActivity(), frameLayout, feedAdCode, null );
                // Starts the cooldown right after the load request, whether or not an ad actually
                // fills the slot.
                startFeedAdCooldown();
            }
            // isVisible comes from the base fragment, so the interaction ad is requested only
            // while the user can see the page.
            if (isVisible && dialogAdReady) {
                dialogAdReady = false;
                AdLoadHelper.loadInteractionAd(getActivity(), 2, interactionAdCode, true, new FullscreenAdLoader.FullscreenAdListener() {
                    @Override
                    public void onError(int code, String msg) {
                        // A failure and a dismissal both start the cooldown, so the next attempt
                        // comes dialogAdGapTime later. A successful show alone does nothing.
                        scheduleDialogAd();
                    }
                    @Override
                    public void onAdShow() {
                    }
                    @Override
                    public void onAdClicked() {
                    }
                    @Override
                    public void onDismiss() {
                        scheduleDialogAd();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startFeedAdCooldown() {
        feedAdEnabled = false;
        // Example: with a gap of 60 000 ms, feed ads are skipped for one minute after each load.
        handler.postDelayed(() -> resetFeedAd(), feedAdGapTime);
    }

    private void resetFeedAd() {
        feedAdEnabled = true;
    }

    private void scheduleDialogAd() {
        // A negative gap leaves dialogAdReady false for good, so no further interaction ad is
        // requested.
        if (dialogAdGapTime < 0) {
            return;
        }
        dialogAdReady = false;
        handler.postDelayed(() -> allowDialogAd(), dialogAdGapTime);
    }

    private void allowDialogAd() {
        dialogAdReady = true;
    }

    private void loadOtherTabs() {
	    // Uses the same popup-service gate as the ads, so no task cards are fetched without a
	    // turn.
	    if (!UpdateManager.getPopupService().hasTurn()) { return;}
        JSONObject paramsObject = new JSONObject();
        try {
            // The server uses this flag to choose which tab set to return; the response is read
            // from model.tabs.usercenter.
            paramsObject.put("flags", "usercenter");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdsSdkFacade.getAccountService().postData(ApiUrls.getWebBaseUrl(), "v1/OtherTabs", paramsObject, new PopupApi.ResponseListener() {
            @Override
            public void onResponse(JSONObject response)  {
                // Any parsing or view error in this block is caught and only printed, leaving the
                // panel as it was.
                try {

                    JSONObject tabs = response != null ?  response.optJSONObject("model").optJSONObject("tabs") : null;
                    if (tabs != null) {
                        if (tabs.has("usercenter")) {
                            ArrayList<ActionItem> items = QfqStringUtil.fromJson(tabs.opt("usercenter").toString(), new TypeToken<ArrayList<ActionItem>>() {}.getType());
                            if (items != null && !items.isEmpty()) {
                                LinearLayout taskPnl = (LinearLayout) findViewById(R.id.taskPnl);
                                // Clears cards from an earlier response before adding new ones.
                                taskPnl.removeAllViews();
                                for (ActionItem item : items) {
                                    // At most two cards are shown, and skipped items do not count.
                                    // Example: with A (action 4, app installed), B, C and D, A is
                                    // skipped, B and C are added, and the loop stops at D.
                                    if (taskPnl.getChildCount() >= 2) {
                                        break;
                                    }
                                    int action = item.action;
                                    boolean skipDownload = false;
                                    // Download tasks (action 4) whose package is already installed
                                    // are left out.
                                    if (action == 4) {
                                        if (item.actionSetting != null && AdUtils.isPackageInstalled(getActivity(), item.actionSetting.packageName, "{}")) {
                                            skipDownload = true;
                                        }
                                    }
                                    if (!skipDownload) {

                                        View taskView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_usercenter_task_item, null);
                                        TextView titleTv = taskView.findViewById(R.id.titleTv);
                                        titleTv.setText(item.title);

                                        TextView descTv = taskView.findViewById(R.id.descTv);
                                        descTv.setText(item.desc);

                                        TextView moreTv = taskView.findViewById(R.id.moreTv);
                                        // Action 4 cards get a different button label from all
                                        // other actions.
                                        moreTv.setText(action == 4 ? "下载领取" : "立即查看");

                                        ImageView imageIv = taskView.findViewById(R.id.imageIv);
                                        ImageUtils.loadImageSimple(getActivity(), item.icon, imageIv);
                                        taskView.setOnClickListener( v -> {
                                            // Cards without actionSetting ignore taps, and no
                                            // statistic is sent for them.
                                            if (item.actionSetting == null) {
                                                return;
                                            }
                                            // 7 opens a fullscreen ad, 4 a reward ad and 6 a web
                                            // page. Other actions open nothing but still report
                                            // the tap.
                                            switch (action) { 
                                                case 7:
                                                    AdUtils.showFullScreen(1, item.actionSetting.url, null,getActivity());
                                                    break;
                                                case 4:
                                                    AdUtils.showRewardAd(getActivity(), item.actionSetting.url, item.actionSetting.name, "", "{}");
                                                    break;
                                                case 6:
                                                    WebPageNavigator.openPage(getActivity(), item.actionSetting.url, item.title);
                                                    break;
                                                default: break;
                                            }
                                            // The statistic id combines a fixed prefix with the
                                            // item id.
                                            sendStatistics("usercenter_" + item.id, "");
                                        });

                                        taskPnl.addView(taskView);
                                    }

                                }

                            }
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                
            }
            @Override
            public void onErrorResponse(String msg) {

            }
        });
    }

    private void sendStatistics(String statisticId, String eventName) {
        // Empty ids are not reported.
        if (TextUtils.isEmpty(statisticId)) { return;}

        JSONObject paramsObject = new JSONObject();
        try {

            paramsObject.put("statisticid", statisticId);
            paramsObject.put("eventName", eventName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request is sent and its response ignored; callers here always pass an empty event
        // name.
        AdsSdkFacade.getAccountService().postData(ApiUrls.getWebBaseUrl(), "home/Recommend2Summary0602", paramsObject, new PopupApi.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {

            }

            @Override
            public void onErrorResponse(String msg) {

            }
        });
    }
}
