/*
 * Builds a user-center screen: a menu list, a feed ad slot, a timed interstitial dialog ad and up
 * to two server-provided task entries. onCreateView inflates the subclass layout, reads ad codes
 * and cooldowns from saved state or arguments, fills the list and then requests ads and the remote
 * task list. A feed ad or dialog ad clears its flag when shown, and a Handler timer sets it again
 * after the cooldown. Subclasses supply the layout, the cached menu items and setupViews, and may
 * handle unknown menu keys through onUnknownAction.
 */
package app.usercenter;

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

import adapter.BaseViewHolder;
import app.base.AppResources;
import ad.manager.AdManager;
import reward.checkin.ActionItem;
import reward.checkin.ActionSetting;
import app.permission.settings.AboutActivity;
import app.settings.PermissionActivity;
import ads.AdSdk;
import ads.BannerAd;
import app.ads3.AdApi;
import app.ads3.AdHelper;
import app.ads3.ServiceLocator;
import app.util3.HelpPageLauncher;
import ad.sdk.AdProviderHolder;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class BaseUserCenterFragment extends QfqBaseFragment {

    /**
     * These four keys are used both for the fragment arguments and for the saved instance state.
     * Arguments hold cooldowns in seconds, while saved state holds the converted milliseconds.
     */
    public static final String FEED_AD_CODE = "feedAdCode";
    public static final String DIALOG_AD_GAP_TIME = "dialogAdGapTime";
    public static final String INTERATION_AD_CODE = "interationAdCode";
    public static final String FEED_AD_GAP_TIME = "feedAdGapTime";

    private View rootView;
    private RecyclerView.Adapter<BaseViewHolder> adapter;

    private List<MenuItem> items = new ArrayList<>();
    private String feedAdCode;
    private String interactionAdCode;
    /**
     * Both gaps are in milliseconds after onCreateView(Bundle). A dialog gap of -1 means dialog
     * ads are turned off.
     */
    private int feedAdGapMillis = 0;
    private int dialogAdGapMillis = 0;

    /**
     * Tap time and streak length for the "version" menu entry, used to tell quick repeated taps
     * from single ones.
     */
    private long lastClickTime = 0;
    private long clickCount = 0;
    /**
     * Cleared when an ad is requested and set again by a delayed Handler callback, so each ad type
     * shows at most once per cooldown.
     */
    private boolean canShowFeedAd = true;
    private boolean canShowDialogAd = true;

    private Handler handler = new Handler();

    /**
     * Looks up views in the inflated root only. It returns null before onCreateView has inflated
     * the layout.
     */
    public View findViewById(int id){
        if(rootView != null){
            return rootView.findViewById(id);
        }

        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        // The root must be set before the steps below, because they all find their views through
        // findViewById.
        rootView = layoutInflater.inflate(getContentLayoutId(), viewGroup, false);

        onCreateView(savedInstanceState);

        initRecyclerView();

        // Cooldowns cut short when the previous view was destroyed start again here.
        if (!canShowFeedAd) {
            // onDestroyView drops every pending callback. Without this re-post, a flag cleared
            // before the view was torn down would stay false for the rest of the fragment's life.
            handler.postDelayed(this::enableFeedAd, feedAdGapMillis);
        }
        if (!canShowDialogAd) {
            // scheduleDialogAd returns early when the gap is -1, so a disabled dialog ad stays
            // off.
            scheduleDialogAd();
        }

        setupViews();
        showFeedAd();

        loadOtherTabs();


        return rootView;
    }

    public abstract int getContentLayoutId();

    /**
     * Saved state takes priority over arguments because it already holds converted milliseconds.
     * Converting those values again would multiply them by 1000 a second time.
     */
    public void onCreateView(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            feedAdGapMillis = savedInstanceState.getInt(FEED_AD_GAP_TIME);
            dialogAdGapMillis = savedInstanceState.getInt(DIALOG_AD_GAP_TIME);
            feedAdCode = savedInstanceState.getString(FEED_AD_CODE);
            interactionAdCode = savedInstanceState.getString(INTERATION_AD_CODE);

            // A disabled dialog ad is saved as -1, so the flag must be cleared again after a
            // restore.
            if (dialogAdGapMillis == -1) {
                canShowDialogAd = false;
            }
        } else {
            Bundle bundle = getArguments();

            if (bundle != null) {
                // Argument gaps are seconds with a floor of 60. For example, 30 becomes 60000 ms
                // and 90 becomes 90000 ms.
                feedAdGapMillis = Math.max(bundle.getInt(FEED_AD_GAP_TIME), 60) * 1000;
                // A missing dialog gap defaults to -1, which turns the dialog ad off.
                dialogAdGapMillis = bundle.getInt(DIALOG_AD_GAP_TIME, -1);
                feedAdCode = bundle.getString(FEED_AD_CODE);
                interactionAdCode = bundle.getString(INTERATION_AD_CODE);

                if (dialogAdGapMillis != -1) {
                    dialogAdGapMillis = Math.max(dialogAdGapMillis, 60) * 1000;
                } else {
                    canShowDialogAd = false;
                }
            } else {

                // When there are no arguments, both ads use one-minute gaps and fixed ad codes.
                feedAdGapMillis = 60 * 1000;
                dialogAdGapMillis = 60 * 1000;
                feedAdCode = "usercenter_feed";
                interactionAdCode = "usercenter_interaction";
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (handler != null) {
            // Passing null removes every pending cooldown callback, so none runs against a
            // destroyed view.
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void enableFeedAd() {
        canShowFeedAd = true;
    }

    /**
     * The flag is cleared first and set again by allowDialogAd once dialogAdGapMillis has passed.
     */
    private void scheduleDialogAd() {
        if (dialogAdGapMillis < 0) {
            return;
        }

        canShowDialogAd = false;

        handler.postDelayed(this::allowDialogAd, dialogAdGapMillis);
    }

    private void allowDialogAd() {
        canShowDialogAd = true;
    }

    private void startFeedAdCooldown() {
        canShowFeedAd = false;

        handler.postDelayed(this::enableFeedAd, feedAdGapMillis);
    }

    /**
     * Each time the fragment becomes visible, showFeedAd is tried again, and the cooldown flags
     * decide whether anything loads.
     */
    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);

        if (visible) {
            showFeedAd();
        }

    }

    /**
     * Returns without loading anything while the fragment is detached, the view is gone, the
     * layout has no ad slot or ads are turned off. Any exception is printed and ignored.
     */
    private void showFeedAd() {
        try {
            if (!isAdded()) {
                return;
            }

            if (rootView == null) {
                return;
            }


            View feedAdView = findViewById(AppResources.id.advertIv);
            if (feedAdView == null) {
                return;
            }


            if (!ServiceLocator.getInstance().isEnabled()) {
                return;
            }

            if (canShowFeedAd) {
                // The advertIv view must be a FrameLayout here, and the feed ad is loaded into it.
                FrameLayout frameLayout = (FrameLayout) feedAdView;
                frameLayout.setVisibility(View.VISIBLE);

                AdManager.loadFeedInGroup(getActivity(), frameLayout, feedAdCode, null);

                // The cooldown starts when the ad is requested, not when it shows, so a failed
                // load still blocks another request for feedAdGapMillis.
                startFeedAdCooldown();
            }

            if (isVisible && canShowDialogAd) {
                // The flag is cleared before the request so that repeated visibility changes can't
                // start a second dialog ad. Only onDismiss or onError re-arm it through
                // scheduleDialogAd.
                canShowDialogAd = false;

                AdManager.loadInteractionAd(getActivity(), 2, interactionAdCode, true, new BannerAd.BannerListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onDismiss() {
                        scheduleDialogAd();
                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onError(int code, String message) {
                        scheduleDialogAd();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // These are stored in milliseconds, which is why the restore path in onCreateView(Bundle)
        // reads them without converting.
        outState.putInt(FEED_AD_GAP_TIME, feedAdGapMillis);
        outState.putInt(DIALOG_AD_GAP_TIME, dialogAdGapMillis);
        outState.putString(FEED_AD_CODE, feedAdCode);
        outState.putString(INTERATION_AD_CODE, interactionAdCode);

        super.onSaveInstanceState(outState);
    }


    /**
     * Sets up the menu adapter, then fills it from the subclass cache when that has items.
     * Otherwise it observes the manager's LiveData for the lifetime of the view.
     */
    private void initRecyclerView() {
        UserCenterManager manager = UserCenterManager.getInstance();

        // The layout must contain a RecyclerView with this id, because the cast and
        // setLayoutManager would fail otherwise.
        RecyclerView recyclerView = (RecyclerView) findViewById(AppResources.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new RecyclerView.Adapter<BaseViewHolder>() {
            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder viewHolder, int position) {
                MenuItem item = items.get(position);

                viewHolder.bind(item.title, item.icon);

                // An empty subtitle shows the arrow icon and blank text. A non-empty subtitle
                // hides the arrow and shows the subtitle instead.
                viewHolder.itemView.findViewById(AppResources.id.moreIv).setVisibility(TextUtils.isEmpty(item.subtitle) ? View.VISIBLE : View.GONE);
                viewHolder.setText(AppResources.id.moreTv, TextUtils.isEmpty(item.subtitle) ? "" : item.subtitle);
                viewHolder.itemView.setOnClickListener(view -> {
                    UserCenterManager.OnMenuItemClickListener listener =
                            manager.getMenuClickListener();

                    // A listener registered with the manager is asked first. If it returns true,
                    // the click is consumed and the built-in key handling is skipped.
                    if (listener != null && listener.onMenuItemClick(position, item)) {
                        return;
                    }

                    switch (item.key) {
                        case "person":
                            HelpPageLauncher.openProfile(getActivity());
                            break;
                        case "beanDetail":
                        case "withdraw":
                            HelpPageLauncher.openCashoutList(getActivity());
                            break;
                        case "permission":
                            startActivity(new Intent(getContext(), PermissionActivity.class));
                            break;
                        case "settings":
                            startActivity(new Intent(getContext(), AboutActivity.class));
                            break;
                        case "agreement":
                            HelpPageLauncher.openProtocol(getActivity());
                            break;
                        case "privacy":
                            HelpPageLauncher.openPrivacyPolicy(getActivity());
                            break;
                        case "feedback":
                            HelpPageLauncher.openFeedback(getActivity());
                            break;
                        case "version":
                            // A single tap checks for updates; seven quick taps open the debug page
                            if (System.currentTimeMillis() - lastClickTime > 800) {
                                clickCount = 1;

                                AdProviderHolder.getProvider().showAd(getActivity(), true);
                            } else {
                                clickCount++;

                                if (clickCount == 7) {
                                    clickCount = 0;

                                    HelpPageLauncher.openDebug(getActivity());
                                }
                            }

                            // The timestamp is updated on every tap, so only the gap since the
                            // previous tap counts, not the time since the first tap.
                            lastClickTime = System.currentTimeMillis();
                            break;
                        // Keys not handled above go to the subclass hook, which does nothing by
                        // default.
                        default:
                            onUnknownAction(item.key);
                            break;
                    }
                });
            }

            @NonNull
            @Override
            public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
                return new BaseViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(AppResources.layout.layout_usercenter_setting_item, viewGroup, false));
            }
        };
        recyclerView.setAdapter(adapter);

        ArrayList<MenuItem> cachedItems = getCachedItems();
        if (cachedItems == null || cachedItems.isEmpty()) {
            // updateItems ignores null emissions, so the list keeps its previous contents until
            // real data arrives.
            manager.getMenuItemsLiveData().observe(getViewLifecycleOwner(), this::updateItems);
        } else {
            items = cachedItems;
            adapter.notifyDataSetChanged();
        }
    }

    public abstract void setupViews();

    /**
     * Replaces the list reference rather than copying it, and then rebinds every row.
     */
    private void updateItems(List list) {
        if (list == null) {
            return;
        }

        items = list;

        adapter.notifyDataSetChanged();
    }

    /**
     * Hook for subclasses that add their own menu keys. The base version ignores the key.
     */
    public void onUnknownAction(String key) {
    }

    public abstract ArrayList<MenuItem> getCachedItems();

    /**
     * Requests the user-center task entries from the config API when ads are enabled. Its response
     * fills the task panel, and its click handler reports statistics through reportEvent.
     */
    private void loadOtherTabs() {

        if (!ServiceLocator.getInstance().isEnabled()) {
            return;
        }

        JSONObject json = new JSONObject();
        try {
            json.put("flags", "usercenter");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AdSdk.getConfigApi().postJson(ApiUrls.getNbUrl(),
                "v1/OtherTabs", json, new AdApi.ResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONObject tabs = null;

                            // A null response leaves tabs null, so the panel is left unchanged.
                            if (response != null) {
                                JSONObject model = response.optJSONObject("model");
                                tabs = model.optJSONObject("tabs");
                            }

                            if (tabs != null && tabs.has("usercenter")) {
                                String usercenter = tabs.opt("usercenter").toString();
                                TypeToken<ArrayList<ActionItem>> token =
                                        new TypeToken<ArrayList<ActionItem>>() {
                                        };

                                // The "usercenter" value is turned back into JSON text and parsed
                                // as a list of ActionItem, with the TypeToken giving Gson the
                                // generic element type.
                                ArrayList<ActionItem> items = QfqStringUtil.fromJson(usercenter, token.getType());
                                if (items == null || items.isEmpty()) {
                                    return;
                                }

                                LinearLayout taskContainer = (LinearLayout) findViewById(AppResources.id.taskPnl);
                                // Clearing first makes a repeated response replace the entries
                                // instead of adding to them.
                                taskContainer.removeAllViews();
                                for (ActionItem item : items) {
                                    // At most two task entries are shown
                                    if (taskContainer.getChildCount() >= 2) {
                                        break;
                                    }

                                    // Entries filtered out by needShowItem don't count toward the
                                    // limit of two, so later items can fill their place.
                                    if (needShowItem(item)) {
                                        View itemView = LayoutInflater.from(getActivity()).inflate(AppResources.layout.layout_usercenter_task_item, null);
                                        ((TextView) itemView.findViewById(AppResources.id.titleTv)).setText(item.title);

                                        ((TextView) itemView.findViewById(AppResources.id.descTv)).setText(item.desc);
                                        ((TextView) itemView.findViewById(AppResources.id.moreTv)).setText(
                                                item.action == 4 ? "下载领取" : "立即查看");
                                        
                                        // Action 4 entries get a different button label from all
                                        // other actions.
                                        ImageLoader.loadPlain(getActivity(), item.icon, (ImageView) itemView.findViewById(AppResources.id.imageIv));

                                        itemView.setOnClickListener(view -> onActionClick(item, view));

                                        taskContainer.addView(itemView);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // The action code picks the handler. Code 4 requests an ad by the setting's
                    // URL and name, 6 opens the URL as a titled page, and 7 shows an ad of type 1.
                    // Any other code navigates nowhere but still reports the click, whereas a
                    // missing setting returns before reporting.
                    private void onActionClick(ActionItem item, View view) {
                        ActionSetting setting = item.actionSetting;
                        if (setting == null) {
                            return;
                        }

                        switch (item.action) {
                            case 4:
                                AdHelper.requestAd(getActivity(), setting.url,
                                        setting.name, "", "{}");
                                break;
                            case 6:
                                HelpPageLauncher.openPageWithTitle(getActivity(), item.actionSetting.url, item.title);
                                break;
                            case 7:
                                AdHelper.showAdByType(1, setting.url,
                                        null, getActivity());
                                break;
                        }

                        reportEvent("usercenter_" + item.id, "");
                    }

                    // Download entries are hidden once the app is already installed
                    private boolean needShowItem(ActionItem item) {
                        // Only action 4 entries are checked. Every other action is always shown.
                        if (item.action != 4) {
                            return true;
                        }

                        // Without a setting there is no package to check, so the entry is shown.
                        return item.actionSetting == null ||
                                !AdHelper.isAppInstalled(getActivity(), item.actionSetting.packageName, "{}");
                    }

                    @Override
                    public void onErrorResponse(String error) {

                    }
                });
    }

    /**
     * Sends one statistics record for a task click and ignores the reply. Empty ids send nothing.
     */
    private void reportEvent(String statisticid, String eventName) {
        if (TextUtils.isEmpty(statisticid)) {
            return;
        }

        JSONObject json = new JSONObject();
        try {
            json.put("statisticid", statisticid);
            json.put("eventName", eventName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        AdSdk.getConfigApi().postJson(ApiUrls.getNbUrl(), "home/Recommend2Summary0602",
                json, new AdApi.ResponseListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                    }

                    @Override
                    public void onErrorResponse(String error) {

                    }
                });
    }
}
