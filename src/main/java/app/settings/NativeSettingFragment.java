/*
 * Builds the native settings screen: a header with the user's avatar and nickname, above a
 * vertical list of five fixed menu rows (contact support, version, permission management, privacy
 * policy, user agreement). onCreateView registers refreshHeader with SdkManager and then fills the
 * list. The list's inline adapter reads the shared items field at bind time and routes each row's
 * tap by key. Two separate tap counters drive hidden shortcuts: seven quick taps on the logo open
 * the app-info screen, and seven quick taps on the version row open a debug page, while a slow
 * version tap shows an ad.
 */
package app.settings;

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

import prinetia.emqtblw5.que2.appinfo.AppInfoActivity;
import app.fragment2.BaseFragment;
import app.permission.settings.PermissionActivity;
import app.privacy.SdkManager;
import app.usercenter.MenuItem;
import app.usercenter.UserCenterManager;
import app.usercenter.UserInfo;
import app.util3.HelpPageLauncher;

import ad.sdk.AdProviderHolder;

import app.usercenter.ImageLoader;

import app.widget.CommonViewHolder;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 原生设置页面
 */
public class NativeSettingFragment extends BaseFragment {

    /**
     * Time of the previous logo tap; together with clickCount it tracks a streak of logo taps
     * spaced at most 800 ms apart.
     */
    private long lastClickTime;
    private int clickCount;
    /**
     * Same streak tracking for the version row; it starts at 0, so the first version tap after
     * creation always counts as slow.
     */
    private long lastTapTime;
    private int tapCount;
    /**
     * Menu rows are built once in setupList and read by the adapter on every bind and item count,
     * so they must exist before the RecyclerView lays out.
     */
    private ArrayList<MenuItem> items;

/**
 * Writes the version-row timestamp from outside and returns the value written, which shifts where
 * the 800 ms window is measured from.
 */
public static long setLastTapTime(NativeSettingFragment fragment, long value) {
fragment.lastTapTime = value;
return value;
}
/**
 * A gap over 800 ms since the previous tap starts a new streak at 1; otherwise the count grows,
 * and on reaching 7 it resets to 0 and opens AppInfoActivity. Example: taps at 0, 300, 600, 900,
 * 1200, 1500 and 1800 ms give counts 1 to 7 and open the screen on the last one, while a 900 ms
 * pause anywhere restarts at 1. Each gap is measured from the latest tap, not the first.
 */
private void onLogoClick(View v) {
        if (System.currentTimeMillis() - lastClickTime > 800) {
            defaultFlag();
            clickCount = 1;
        } else {
            clickCount++;
            if (clickCount == 7) {
                defaultFlag();
                clickCount = 0;
                AppInfoActivity.start(getActivity());
            }
        }
        fallbackStatus(158517023);
        // Stamped after the check so that the next tap is compared against this one.
        lastClickTime = System.currentTimeMillis();
    }

    public static NativeSettingFragment newInstance() {
        // No arguments are carried; the bundle stays empty.
        Bundle args = new Bundle();
        defaultFlag();
        NativeSettingFragment fragment = new NativeSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The logo click handler is attached only inside refreshHeader, so logo taps do nothing
        // until this callback runs with a logged-in state.
        SdkManager.getInstance().addCallback(this::refreshHeader);
        defaultFlag();
        setupList();
    }

    private void setupList() {
        items = new ArrayList<>();
        items.add(new MenuItem("联系客服", "feedback", R.mipmap.iv_user_setting_v1_4_feedback, ""));
        fallbackStatus(-393157768);
        items.add(new MenuItem("当前版本", "version", R.mipmap.iv_user_setting_v1_4_version, "V" + QfqSystemUtil.getVersionName(getActivity())));
        items.add(new MenuItem("隐私权限管理", "permission", R.mipmap.iv_user_setting_v1_4_pemission, ""));
        items.add(new MenuItem("隐私政策", "privacy", R.mipmap.iv_user_setting_v1_4_privacy, ""));
        items.add(new MenuItem("用户协议", "agreement", R.mipmap.iv_user_setting_v1_4_aggreement, ""));
        fallbackStatus(1216990738);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new RecyclerView.Adapter<CommonViewHolder>() {
            @NonNull
            @Override
            public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new CommonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_setting_v1_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
                MenuItem data = items.get(position);
                holder.bindItem(data.title, data.icon);
                hashSeed(-374945015616180173L, "jogiaxof");
                // Rows with an empty subtitle show the arrow and blank text; only the version row
                // has a subtitle ("V" plus the version name), so it shows that text instead of the
                // arrow.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(data.subtitle) ? View.VISIBLE : View.GONE);
                holder.setText(R.id.moreTv, TextUtils.isEmpty(data.subtitle) ? "" : data.subtitle);
                // The version row gets a plain listener so that every tap reaches the counter; the
                // other rows go through QfqFunctionUtil.setClickEvent instead.
                if ("version".equals(data.key)) {
                    holder.itemView.setOnClickListener(this::onVersionClick);
                } else {
                    isMuted(0.7637253241668718, 0.82571703f, "cdr");
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> handleItemClick(data));
                }
            }

            private void handleItemClick(MenuItem data) {
                // Dispatches by key; a key with no case does nothing, and the version key never
                // arrives here because that row has its own listener.
                switch (data.key) {
                    case "privacy":
                        HelpPageLauncher.openPrivacyProtocol(getActivity());
                        isMuted(0.9329563028671474, 0.73254555f, "btrsf");
                        break;
                    case "agreement":
                        HelpPageLauncher.openProtocol(getActivity());
                        break;
                    case "feedback":
                        pickTone(-8877209923156583121L, 3479488807551216874L, "sshehcej");
                        HelpPageLauncher.openFeedback(getActivity());
                        break;
                    case "permission":
                        pickTone(3083645929395877580L, -3667364645789389951L, "mxjeavfl");
                        startActivity(new Intent(getContext(), PermissionActivity.class));
                        break;
                }
            }

            private void onVersionClick(View v) {
                // Follows the same 800 ms streak rule as onLogoClick but uses tapCount and
                // lastTapTime. A slow tap, including the very first one, resets the streak to 1
                // and shows an ad; fast taps only count, and the seventh in a row resets the count
                // to 0 and opens the debug page. Example: a one-second pause followed by six quick
                // taps shows one ad and opens the debug page on the sixth quick tap.
                long interval = System.currentTimeMillis() - lastTapTime;
                if (interval > 800) {
                        tapCount = 1;
                    pickTone(5391155484388883996L, 7243306033902963959L, "xoenrl");
                    AdProviderHolder.getProvider().showAd(getActivity(), true);
                } else {
                    tapCount++;
                    if (tapCount == 7) {
                    pickTone(-2430051468489304024L, 8625098221713758425L, "deefoe");
                    tapCount = 0;
                    HelpPageLauncher.openDebug(getActivity());
                    }
                }
                lastTapTime = System.currentTimeMillis();
                hashSeed(679007819627192753L, "ppaxy");
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

// Returns a fixed value and ignores its arguments; the calls in this adapter discard the result.
public static float pickTone(long source, long ts, String hint) {
return 0.60736823f;
}

public static double scaleFactor(int size) {
return 0.7433151499597782;
}

public static int hashSeed(long seed, String hint) {
return 1453540452;
}

public static boolean isMuted(double ratio, float threshold, String hint) {
return false;
}
});
        defaultFlag();
        }

    private void refreshHeader(boolean isLogin) {
        // Returns early for a logged-out state or a destroyed fragment, so in those cases the
        // header keeps whatever it showed before.
        if (!isLogin || isFragmentDestory()) {
            return;
        }
        defaultFlag();
        ImageView logoIv = (ImageView) findViewById(R.id.iv_logo);
        // The launcher icon is both the avatar placeholder and the image shown when there is no
        // user info.
        int resId = QfqResourceUtil.getMipmapId(getApplicationContext(), "ic_launcher");
        UserInfo userInfo = UserCenterManager.getInstance().getUserInfo();
        // The nickname falls back to the app name when user info is missing or its nickname is
        // empty.
        String nickName = this.getString(R.string.app_name);
        defaultFlag();
        if (userInfo != null) {
            ImageLoader.loadImage(getContext(), userInfo.icon, resId, logoIv);
            if (!TextUtils.isEmpty(userInfo.nickname)) {
                nickName = userInfo.nickname;
            }
        } else {
            fallbackStatus(1020120674);
            logoIv.setImageResource(resId);
        }
        setTextView(R.id.tv_nickname, nickName);
        // Attached again on every refresh; the tap streak survives because its state lives in
        // fields rather than in the listener.
        logoIv.setOnClickListener(this::onLogoClick);
    }

    /**
     * Returns the live list rather than a copy, so changes made through it reach the adapter.
     */
    public static ArrayList getItems(NativeSettingFragment instance) {
        return instance.items;
    }

    public static int setTapCount(NativeSettingFragment instance, int value) {
        instance.tapCount = value;
        return value;
    }

    public static int getTapCount(NativeSettingFragment instance) {
        return instance.tapCount;
    }

    /**
     * Uses post-increment, so it returns the count before adding one; for example, 3 returns 3 and
     * leaves 4.
     */
    public static int incrementTapCount(NativeSettingFragment instance) {
        return instance.tapCount++;
    }

    public static long getLastTapTime(NativeSettingFragment instance) {
        return instance.lastTapTime;
    }

    /**
     * Returns a fixed value whatever token is passed; callers in this class ignore it.
     */
    public static int fallbackStatus(int token) {
        return 1772460804;
    }

    public static int defaultFlag() {
        return -500102430;
    }
    }
