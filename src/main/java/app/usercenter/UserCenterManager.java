/*
 * Process-wide holder of the user-center screen state, created eagerly as one static instance:
 * wallet data, the menu list, a loading flag, the user profile and a menu click listener. Wallet
 * data comes from two independent requests in refreshWallet, one filling model and one filling
 * ext, each merged into the current value through getWalletValue so the other half survives. Menu
 * edits read the list held by menuItemsLiveData, change it in place and republish it through
 * setMenuItems, which picks setValue or postValue by thread. Home-page popup calls are forwarded
 * to one HomeFeedManager, which also writes loadingLiveData.
 */
package app.usercenter;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import ads.AdSdk;
import app.ads3.AdApi;
import app.ads3.AdHelper;
import app.ads3.ServiceLocator;
import app.base.AppResources;
import reward.checkin.ApiResponse;
import reward.checkin.CheckinConfig;
import reward.checkin.RewardOverview;
import app.util3.DeviceUtil;

import vch.qqf.common.utils.QfqStringUtil;

public class UserCenterManager {
    /**
     * Only stored and returned here; this class never invokes it.
     */
    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, MenuItem item);
    }

    private static final UserCenterManager INSTANCE = new UserCenterManager();

    // 钱包信息 LiveData
    private final MutableLiveData<ApiResponse<RewardOverview>> walletLiveData = new MutableLiveData<>();

    // 菜单项列表 LiveData
    private final MutableLiveData<List<MenuItem>> menuItemsLiveData = new MutableLiveData<>();

    private UserInfo userInfo;
    /**
     * Set true by HomeFeedManager when its setting request ends without starting the newcomer
     * page; nothing here sets it false.
     */
    public MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    /**
     * The only HomeFeedManager used, so its cached setting and lastShownTime are shared by every
     * caller of the singleton.
     */
    private final HomeFeedManager homeFeedManager = new HomeFeedManager();

    private OnMenuItemClickListener menuClickListener;

    private UserCenterManager() {
    }

    /**
     * 检查 menu item 的 key 是否已存在
     *
     * @param key 菜单项的 key
     * @return true 表示已存在或 key 为空，false 表示不存在
     */
    private boolean isMenuKeyExists(String key) {
        // Empty or null keys count as existing, so every insert and add method rejects items
        // without a key.
        if (TextUtils.isEmpty(key)) {
            return true;
        }
        // Checks the value currently held by the LiveData; a list posted from another thread but
        // not yet delivered is not seen.
        List<MenuItem> currentItems = menuItemsLiveData.getValue();
        if (currentItems != null && !currentItems.isEmpty()) {
            for (MenuItem item : currentItems) {
                if (key.equals(item.key)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static UserCenterManager getInstance() {
        return INSTANCE;
    }

    /**
     * 依据key在后面插入一个menuItem
     */
    public void insertMenuItemAfter(String key, MenuItem menuItem) {
        // 检查 key 是否已存在，如果存在则忽略本次插入
        if (isMenuKeyExists(menuItem.key)) {
            return;
        }
        List<MenuItem> currentItems = menuItemsLiveData.getValue();
        if (currentItems == null) {
            currentItems = new ArrayList<>();
        }
        // Starts at the end, so an unknown or null anchor appends. Example: with [feedback,
        // person, withdraw], after "person" gives index 2 and the list becomes [feedback, person,
        // item, withdraw].
        int index = currentItems.size();
        for (int i = 0; i < currentItems.size(); i++) {
            if (currentItems.get(i).key.equals(key)) {
                index = i + 1;
                break;
            }
        }
        // Changes the list instance held by the LiveData, or a new one, before republishing it.
        currentItems.add(index, menuItem);
        setMenuItems(currentItems);
    }

    public void refreshHomeFeed(Activity activity) {
        homeFeedManager.refreshCheckinSetting(activity);
    }

    /**
     * 依据key在前面插入一个menuItem
     */
    public void insertMenuItemBefore(String key, MenuItem menuItem) {
        // 检查 key 是否已存在，如果存在则忽略本次插入
        if (isMenuKeyExists(menuItem.key)) {
            return;
        }
        List<MenuItem> currentItems = menuItemsLiveData.getValue();
        if (currentItems == null) {
            currentItems = new ArrayList<>();
        }
        int index = currentItems.size();
        for (int i = 0; i < currentItems.size(); i++) {
            if (currentItems.get(i).key.equals(key)) {
                // Same search as insertMenuItemAfter but inserts at the match itself; with
                // [feedback, person, withdraw], before "person" gives index 1.
                index = i;
                break;
            }
        }
        currentItems.add(index, menuItem);
        setMenuItems(currentItems);
    }

    /**
     * 添加菜单项（追加到列表末尾）
     */
    public void addMenuItem(MenuItem menuItem) {
        // A null anchor never matches, so the item is appended; empty or duplicate keys are still
        // rejected.
        insertMenuItemAfter(null, menuItem);
    }

    /**
     * 添加菜单项（插入到列表开头）
     */
    public void addMenuItemFirst(MenuItem menuItem) {
        // 检查 key 是否已存在，如果存在则忽略本次添加
        if (isMenuKeyExists(menuItem.key)) {
            return;
        }

        List<MenuItem> currentItems = menuItemsLiveData.getValue();
        if (currentItems == null) {
            currentItems = new ArrayList<>();
        }
        currentItems.add(0, menuItem);
        setMenuItems(currentItems);
    }

    /**
     * Opens or preloads a feed only from flags saved by earlier setting requests, and only when
     * logged in.
     */
    public void showHomeFeed(Activity activity) {
        homeFeedManager.onPageShown(activity);
    }

    /**
     * 获取钱包信息 LiveData
     *
     * @return 钱包信息 LiveData
     */
    public LiveData<ApiResponse<RewardOverview>> getWalletData() {
        return walletLiveData;
    }

    /**
     * 刷新钱包信息
     */
    public void refreshWallet() {
        // The two requests may finish in either order; each writes only its own part, model or
        // ext, of the shared wallet value.
        AdApi adApi = ServiceLocator.getAdApi();
        adApi.postJson(null, "withdrawlist", null, new AdApi.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                if (response == null) {
                    // 接口请求失败, 保持原值
                    return;
                }
                ApiResponse<RewardOverview> walletResponse = QfqStringUtil.fromJson(
                        response.toString(),
                        new TypeToken<ApiResponse<RewardOverview>>() {
                        }.getType());
                // A body that parses without a model is ignored, so an earlier model is never
                // cleared.
                if (walletResponse == null || walletResponse.model == null) {
                    return;
                }
                // getWalletValue gives a fresh empty response when nothing is stored, so the first
                // reply still publishes; ext already held is kept.
                ApiResponse<RewardOverview> walletResponseMutable = getWalletValue();
                // 仅更新 model 数据
                walletResponseMutable.model = walletResponse.model;
                walletLiveData.setValue(walletResponseMutable);
            }

            @Override
            public void onErrorResponse(String error) {
                // 接口请求失败, 保持原值
            }

        });

        // 提现气泡信息(用于更新ext)
        adApi.postJson(null, "blank", null, new AdApi.ResponseListener() {

            @Override
            public void onResponse(JSONObject response) {
                // Only the ext object of this reply is used; it is parsed into the checkin
                // UserInfo model and merged by updateWalletExt.
                if (response == null || !response.has("ext")) {
                    // 接口请求失败, 保持原值
                    return;
                }

                JSONObject ext = response.optJSONObject("ext");
                if (ext == null) {
                    // 接口请求失败, 保持原值
                    return;
                }

                reward.checkin.UserInfo extModel = QfqStringUtil.fromJson(ext.toString(), reward.checkin.UserInfo.class);
                updateWalletExt(extModel);
            }

            @Override
            public void onErrorResponse(String error) {
                // 接口请求失败, 保持原值
            }

        });
    }

    /**
     * Returns 0 until an ext has been received; getCash behaves the same way.
     */
    public int getCoin() {
        ApiResponse<RewardOverview> walletValue = getWalletValue();
        reward.checkin.UserInfo ext = walletValue.ext;
        if (ext != null) {
            return ext.getCoin();
        }
        return 0;
    }

    public double getCash() {
        ApiResponse<RewardOverview> walletValue = getWalletValue();
        reward.checkin.UserInfo ext = walletValue.ext;
        if (ext != null) {
            return ext.getCash();
        }
        return 0;
    }

    /**
     * Null is ignored. Besides publishing, it pushes the coin count and cash value into AdSdk's
     * config through setTurn and setRatio.
     */
    public void updateWalletExt(reward.checkin.UserInfo ext) {
        if (ext == null) {
            return;
        }
        ApiResponse<RewardOverview> walletValue = getWalletValue();
        walletValue.ext = ext;
        // LiveData allows setValue only on the main thread, so other threads use postValue, which
        // delivers later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            walletLiveData.setValue(walletValue);
        } else {
            walletLiveData.postValue(walletValue);
        }
        AdSdk.getConfigApi().setTurn(ext.getCoin());
        AdSdk.getConfigApi().setRatio(ext.getCash());
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * 设置菜单项列表
     *
     * @param items 菜单项列表
     */
    public void setMenuItems(List<MenuItem> items) {
        // Null or empty lists are ignored, so this cannot clear the menu.
        if (items == null || items.isEmpty()) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            menuItemsLiveData.setValue(items);
        } else {
            menuItemsLiveData.postValue(items);
        }
    }

    /**
     * 获取钱包信息
     *
     * @return 钱包信息
     */
    public ApiResponse<RewardOverview> getWalletValue() {
        // The fallback object is not stored; it becomes the held value only once a caller fills it
        // and publishes it.
        ApiResponse<RewardOverview> walletResponseMutable = walletLiveData.getValue();
        if (walletResponseMutable == null) {
            walletResponseMutable = new ApiResponse<>();
        }
        return walletResponseMutable;
    }

    /**
     * 观察钱包信息变化
     *
     * @param lifecycleOwner 生命周期所有者
     * @param observer       观察者
     */
    public void observeWallet(LifecycleOwner lifecycleOwner, Observer<? super ApiResponse<RewardOverview>> observer) {
        walletLiveData.observe(lifecycleOwner, observer);
    }

    /**
     * 获取菜单项列表 LiveData
     *
     * @return 菜单项列表 LiveData
     */
    public LiveData<List<MenuItem>> getMenuItemsLiveData() {
        return menuItemsLiveData;
    }

    /**
     * 设置回调目标类
     *
     * @param targetActivity 目标 Activity 类
     */
    public void setHomeActivity(Class<? extends Activity> targetActivity) {
        homeFeedManager.setTargetActivity(targetActivity);
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * 获取当前的ROUTE
     *
     * @return routeKey
     */
    public String getRouteTag() {
        return AdHelper.getLocalAdInfo();
    }

    public OnMenuItemClickListener getMenuClickListener() {
        return menuClickListener;
    }

    /**
     * 请求首页设置
     */
    public void requestHomeSetting(final Activity hostActivity, final int requestCode) {
        // An activity started by the forwarded request reports back to hostActivity under
        // requestCode.
        homeFeedManager.requestCheckinSetting(hostActivity, requestCode);
    }

    public void setMenuClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        this.menuClickListener = onMenuItemClickListener;
    }

    public void loadMenuItems(Context context) {
        // Builds a fresh list, so items added earlier through the insert methods are dropped when
        // this runs.
        List<MenuItem> menuItems = new ArrayList<>();

        // 联系客服
        menuItems.add(new MenuItem("联系客服", "feedback", AppResources.drawable.user_coin_feedback, ""));

        // 已登录
        if (ServiceLocator.getAdApi().isLoggedIn()) {
            // Profile and withdrawal rows appear only for a logged-in user, right after the
            // feedback row.
            menuItems.add(new MenuItem("个人资料", "person", AppResources.drawable.user_coin_person, ""));
            menuItems.add(new MenuItem("提现明细", "withdraw", AppResources.drawable.user_coin_withdraw, ""));
        }

        // 隐私权限管理
        menuItems.add(new MenuItem("隐私权限管理", "permission", AppResources.drawable.user_permission, ""));
        // 隐私政策
        menuItems.add(new MenuItem("隐私政策", "privacy", AppResources.drawable.user_coin_privacy, ""));

        // 用户协议
        menuItems.add(new MenuItem("用户协议", "agreement", AppResources.drawable.user_coin_agreement, ""));

        // 当前版本
        String version = DeviceUtil.getVersionName(context.getApplicationContext());
        // The subtitle is the app version name with a V prefix.
        menuItems.add(new MenuItem("当前版本", "version", AppResources.drawable.user_coin_version, "V" + version));

        setMenuItems(menuItems);
    }

    public void disableHomeFeed() {
        homeFeedManager.onPageHidden();
    }

    public LiveData<CheckinConfig> getHomeSettingLiveData() {
        return homeFeedManager.settingLiveData;
    }

    /**
     * Reads false until HomeFeedManager first sets the flag.
     */
    public boolean isLoading() {
        Boolean value = loadingLiveData.getValue();
        return value != null && value;
    }
}
