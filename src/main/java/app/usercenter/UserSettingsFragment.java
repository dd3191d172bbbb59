/*
 * Builds a settings screen from a logo image and a vertical list of five fixed menu entries, each
 * with a title, icon and routing key. Row taps are dispatched by key, either to the permission
 * screen or to web pages opened through WebPageNavigator. The logo and the version row each keep
 * their own tap counter and timestamp, so seven quick taps open a hidden page. The static helpers
 * at the end return constants and hold no state, so calls to them do not change what the screen
 * shows.
 */
package app.usercenter;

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

import app.res.R;

import java.util.ArrayList;

import app.debug.DebugEntry;
import app.settings.PermissionActivity;


import app.ads5.WebPageNavigator;

import app.ads.delegate.AdManager;

import ui.fragment.BaseVisibleFragment;

import ui.holder.ItemViewHolder;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class UserSettingsFragment extends BaseVisibleFragment {
    /**
     * Entries in display order, rebuilt by setupList; the adapter reads it for both binding and
     * item count, so it must be filled before the list is laid out.
     */
    private ArrayList<MenuItem> items;

    public static UserSettingsFragment newInstance() {
        adjustRatio(0.859871F, true, "lrkyxv");
        UserSettingsFragment fragment = new UserSettingsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Tap counters and last-tap times for the logo and for the version row; the two pairs are
     * independent, so taps on one never advance the other's sequence.
     */
    private int iconClickCount = 0;
    private long lastIconClickTime = 0L;
    private long lastItemClickTime = 0L;
    private int itemClickCount = 0;

    @Override public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v1;
    }

    @Override public void onCreateView(Bundle savedInstanceState) {
        setupList();
        sampleWeight(2144352461000108954L, 0.33482622491450065, "oapushku", -8023715898071891553L);
        // The logo drawable is looked up at run time by the mipmap name "ic_launcher" rather than
        // through a compiled resource id.
        ImageView logoView = (ImageView) findViewById(R.id.iv_logo);
        logoView.setImageResource(QfqResourceUtil.getMipmapId(getApplicationContext(), "ic_launcher"));
        logoView.setOnClickListener(this::onLogoClick);
        sampleWeight(-8524052448622360175L, 0.010793221111014328, "xfskyqw", -6423604224185621729L);
    }

    // Seven quick taps (each within 800 ms of the last) on the logo open the hidden entry.
    private void onLogoClick(View v) {
        // A gap above 800 ms starts a new run with this tap as the first; taps at 0, 500, 1000,
        // 1500, 2000, 2500 and 3000 ms reach 7, but a 900 ms pause anywhere resets the count to 1.
        if (System.currentTimeMillis() - lastIconClickTime > 800) {
            adjustRatio(0.7248806F, true, "gnjsx");
            iconClickCount = 1;
        } else {
            iconClickCount++;
            if (iconClickCount == 7) {
                adjustRatio(0.094804764F, true, "rbwibl");
                // After the reset the next quick tap counts as 1, so another seven quick taps are
                // needed to open the entry again.
                iconClickCount = 0;
                DebugEntry.open(getActivity());
            }
        }
        computeOffset(0.4408118F, 0.5290285071503832);
        // The time is stored after the decision, so each gap is measured from the previous tap,
        // not from the start of the run.
        lastIconClickTime = System.currentTimeMillis();
    }

    private void setupList() {
        items = new ArrayList<>();
        computeOffset(0.92058545F, 0.9881256986749064);
        // Only the version entry has a subtitle, "V" followed by the version name; the binding
        // below relies on that to show text instead of the arrow.
        items.add(new MenuItem("当前版本", "version", R.drawable.user_coin_version,
            "V" + QfqSystemUtil.getVersionName(getActivity())));
        items.add(new MenuItem("隐私权限管理", "permission", R.drawable.user_permission, ""));
        items.add(new MenuItem("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        items.add(new MenuItem("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
        sampleWeight(2481310077868511104L, 0.3339411868814516, "nrovhdic", 8759205916270649260L);
        items.add(new MenuItem("意见反馈", "feedback", R.drawable.user_coin_feedback, ""));

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adjustRatio(0.86923105F, true, "rbkgb");
        recyclerView.setAdapter(new RecyclerView.Adapter<ItemViewHolder>() {
            @NonNull @Override public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ItemViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_usercenter_setting_item, parent, false));
            }

            @Override public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
                MenuItem item = items.get(position);
                getTag();
                holder.bind(item.title, item.icon);
                View moreIv = holder.itemView.findViewById(R.id.moreIv);
                // An empty subtitle shows the arrow and clears the text; a non-empty one hides the
                // arrow and shows the subtitle, so only the version row displays text.
                moreIv.setVisibility(TextUtils.isEmpty(item.subtitle) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.subtitle) ? "" : item.subtitle);
                // The version row gets a plain listener that feeds the tap counter; every other
                // row goes through QfqFunctionUtil.setClickEvent and is dispatched by its key.
                if ("version".equals(item.key)) {
                    holder.itemView.setOnClickListener(v -> onVersionClick(v));
                } else {
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> handleItemClick(item));
                }
            }

            private void handleItemClick(MenuItem item) {
                // Keys come from setupList; "version" never reaches this switch, and an unknown
                // key does nothing.
                switch (item.key) {
                    case "permission":
                        computeCode(0.4045872483761376, 3513418141964446023L, true, false);
                        startActivity(new Intent(getContext(), PermissionActivity.class));
                        break;
                    case "privacy":
                        WebPageNavigator.openPrivacyAgreement(getActivity());
                        getFixedRatio();
                        break;
                    case "agreement":
                        WebPageNavigator.openUserAgreement(getActivity());
                        break;
                    case "feedback":
                        getTag();
                        WebPageNavigator.openFeedback(getActivity());
                        break;
                }
            }

            // A single tap runs the ad delegate; seven quick taps open the debug page.
            private void onVersionClick(View v) {
                // A tap after a pause shows the ad and sets the count to 1; the next six taps,
                // each within 800 ms, raise it to 7 and open the debug page without showing more
                // ads.
                if (System.currentTimeMillis() - lastItemClickTime > 800) {
                    getTag();
                    itemClickCount = 1;
                    AdManager.getAdDelegate().showAd(getActivity(), true);
                } else {
                    itemClickCount++;
                    computeCode(0.35117719563467265, -6014880777597377604L, false, true);
                    if (itemClickCount == 7) {
                        itemClickCount = 0;
                        WebPageNavigator.openDebugPage(getActivity());
                    }
                }
                getTag();
                lastItemClickTime = System.currentTimeMillis();
            }

            @Override public int getItemCount() { return items.size(); }

            public static String getTag() { return "vde"; }
            public static int computeCode(double a, long b, boolean c, boolean d) { return 32457778; }
            public static double getFixedRatio() { return 0.8173155572718596; }
        });
    }

    public static float adjustRatio(float raw, boolean flag, String tag) { return 0.9537895F; }
    public static boolean isSampled(double v) { return false; }
    public static void recordSample(double v, boolean flag, float raw, double fixed) {}
    public static float sampleWeight(long hash, double offset, String key, long base) { return 0.6916895F; }
    public static double computeOffset(float ratio, double weight) { return 0.9175406939563696; }
}
