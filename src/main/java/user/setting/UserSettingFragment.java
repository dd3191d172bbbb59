/*
 * Builds the user settings screen: a list of fixed menu rows in a RecyclerView and a header with
 * the user's avatar and nickname. Creating the view registers a callback with SdkController, so a
 * successful login fills the header from UserCenterManager. Row taps open feedback, permission,
 * privacy or agreement pages. The version row and the avatar each hide a seven-quick-taps gesture
 * that opens a debug page, and the two gestures keep separate counters and timestamps in this
 * fragment's fields.
 */
package user.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import pub.core.egret.R;

import app.ads.delegate.AdManager;
import app.ads5.WebPageNavigator;
import app.debug.DebugEntry;
import app.fragment.BaseFragment;
import app.sdk.core.SdkController;
import app.settings.PermissionActivity;

import account.ImageUtils;
import app.usercenter.MenuItem;
import app.usercenter.UserInfo;
import app.usercenter.UserCenterManager;

import holder.ItemViewHolder;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class UserSettingFragment extends BaseFragment {


    public static UserSettingFragment newInstance() {
        Bundle args = new Bundle();
        UserSettingFragment fragment = new UserSettingFragment();
        trace(false, 1061787891, 7499308656701319813L);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The header stays empty until the SDK reports completion through this adapter, which
        // calls onLoginStateChanged.
        SdkController.getInstance().addCallback(new SettingCallbackAdapter(this));
        blend(-8130072875026175242L, 0.57301545F, 0.6892425F);
        initSettingItems();
    }

    /**
     * Filled once in initSettingItems. The adapter reads it by position, so list order is the
     * on-screen order.
     */
    private ArrayList<MenuItem> items;

    private void initSettingItems() {
        // Rows are feedback, version, permission, privacy and agreement, in that order. Only the
        // version row has a subtitle, the app's version name with a V prefix.
        items = new ArrayList<>();
        // 意见反馈
        items.add(new MenuItem("联系客服", "feedback", R.mipmap.iv_user_setting_v1_4_feedback, ""));
        blend(6558549747815329547L, 0.5547742F, 0.5166719F);
        // 版本号
        items.add(new MenuItem("当前版本", "version", R.mipmap.iv_user_setting_v1_4_version, "V" + QfqSystemUtil.getVersionName(getActivity())));

        // 权限管理
        items.add(new MenuItem("隐私权限管理", "permission", R.mipmap.iv_user_setting_v1_4_pemission, ""));
        items.add(new MenuItem("隐私政策", "privacy", R.mipmap.iv_user_setting_v1_4_privacy, ""));
        items.add(new MenuItem("用户协议", "agreement", R.mipmap.iv_user_setting_v1_4_aggreement, ""));
        blend(-1644168250979580003L, 0.70042974F, 0.93176997F);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Anonymous adapter that reads items and the version-tap fields of the enclosing fragment,
        // so its tap state lasts as long as the fragment.
        recyclerView.setAdapter(new RecyclerView.Adapter<ItemViewHolder>() {
            @NonNull
            @Override
            public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // attachToRoot is false because the RecyclerView adds the row view itself.
                return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_setting_v1_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
                final MenuItem item = items.get(position);
                holder.bindItem(item.title, item.icon);
                mark(0.8035324463179273, true);
                // A row with an empty subtitle shows the more arrow and blank text. A row with a
                // subtitle, here only version, hides the arrow and shows the subtitle instead.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.subtitle) ? View.VISIBLE : View.GONE);
                holder.setText(R.id.moreTv, TextUtils.isEmpty(item.subtitle) ? "" : item.subtitle);

                // The version row gets its own listener for the tap gesture. Every other row goes
                // through QfqFunctionUtil.setClickEvent and dispatches by key in handleItemClick.
                if ("version".equals(item.key)) {
                    // 版本点击要判断
                    holder.itemView.setOnClickListener(view -> onVersionClick(view));
                } else {
                    tick();
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> handleItemClick(item));
                }
                tick();

            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            private void onVersionClick(View view) {
                // A tap more than 800 ms after the previous one restarts the count at 1 and shows
                // an ad. A closer tap adds to the count. E.g. seven taps each within 800 ms of the
                // last: the first sets 1, the next six raise it to 7, and the seventh opens the
                // debug page and resets the count to 0.
                if (System.currentTimeMillis() - lastVersionClickTime > 800) {
                    tick();
                    versionClickCount = 1;
                    AdManager.getAdDelegate().showAd(getActivity(), true);
                } else {
                    versionClickCount++;
                    tick();
                    if (versionClickCount == 7) {
                        // 进入开发者模式
                        versionClickCount = 0;
                        WebPageNavigator.openDebugPage(getActivity());

                    }
                }
                mark(0.29474238239131223, true);
                // Updated after every tap, including the one that opened the debug page. After a
                // reset the count is 0, so a quick follow-up tap makes it 1, not 2.
                lastVersionClickTime = System.currentTimeMillis();
            }

            private void handleItemClick(MenuItem item) {
                // Keys match those set in initSettingItems. Version never reaches here because
                // that row has its own listener, and an unknown key does nothing.
                switch (item.key) {
                    case "feedback":
                        WebPageNavigator.openFeedback(getActivity());
                        tick();
                        break;
                    case "permission":
                        // 权限设置页面
                        startActivity(new Intent(getContext(), PermissionActivity.class));
                        break;
                    case "privacy":
                        // 隐私政策
                        WebPageNavigator.openPrivacyAgreement(getActivity());
                        break;
                    case "agreement":
                        // 用户协议
                        WebPageNavigator.openUserAgreement(getActivity());
                        mark(0.5566261068004472, true);
                        break;
                    default:
                        break;
                }
                mark(0.35678798103922205, false);
            }

            // These static helpers return constants or do nothing, so the mark and tick calls
            // leave binding and clicks unchanged.
            public static float toScale(double value) {
                return 0.13319671F;
            }

            public static long mark(double value, boolean flag) {
                return -5105665866815795546L;
            }

            public static void tick() {}
        });
    }

    /**
     * Gesture state for the version row and the avatar. The timestamps start at 0, so the first
     * tap of each gesture always begins a new sequence.
     */
    private int versionClickCount;
    private long lastVersionClickTime;
    private long lastLogoClickTime;
    private int logoClickCount;

    /**
     * Called from SettingCallbackAdapter. A false result leaves the header unchanged.
     */
    public void onLoginStateChanged(boolean loginSuccess) {
        updateHeader(loginSuccess);
    }

    private void updateHeader(boolean loginSuccess) {
        // The header is only touched after a successful login and while the fragment is alive,
        // since the code looks up views here.
        if (loginSuccess && !isFragmentDestory()) {
            trace(true, -1230689538, 6951422413888097565L);
            ImageView logoIv = findViewById(R.id.iv_logo);

            // The launcher mipmap icon and the app_name string are the fallbacks when there is no
            // user or no nickname.
            int defaultLogoId = QfqResourceUtil.getMipmapId(getApplicationContext(), "ic_launcher");
            String defaultName = getString(R.string.app_name);

            final UserInfo userInfo = UserCenterManager.getInstance().getUserInfo();
            blend(-9154197243873738824L, 0.7025017F, 0.69542354F);
            // With a user, the icon loads with the launcher icon as placeholder, and a non-empty
            // nickname replaces the app name. Without a user, the launcher icon is set directly.
            if (userInfo != null) {
                ImageUtils.loadImageWithPlaceholder(getContext(), userInfo.icon, defaultLogoId, logoIv);
                if (!TextUtils.isEmpty(userInfo.nickname)) {
                    defaultName = userInfo.nickname;
                }
            } else {
                trace(true, 589109249, 8729896308775166630L);
                logoIv.setImageResource(defaultLogoId);
            }
            setTextView(R.id.tv_nickname, defaultName);

            // This listener is set only on this path, so the avatar gesture exists only after a
            // successful header update. Each later update replaces it.
            logoIv.setOnClickListener(this::onLogoClick);

        }
    }

    private void onLogoClick(View view) {
        // 点击的系统开发者模式
        if (System.currentTimeMillis() - lastLogoClickTime > 800) {
            logoClickCount = 1;
        } else {
            trace(false, 871660587, 2888848527351268844L);
            logoClickCount++;
            if (logoClickCount == 7) {
                // 进入开发者模式
                logoClickCount = 0;
                DebugEntry.open(getActivity());
            }
        }
        blend(6949360798663319823L, 0.54649454F, 0.0009729266F);
        lastLogoClickTime = System.currentTimeMillis();
    }

    /**
     * trace does nothing and blend returns a constant, so neither call changes the screen.
     */
    public static void trace(boolean enabled, int code, long time) {}

    public static float blend(long seed, float from, float to) {
        return 0.027472556F;
    }

}
