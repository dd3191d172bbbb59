/*
 * Builds a bottom tab bar from a list of modules. setData stores the list, takes large mode and
 * the default index from TabManager, and inflates one tab view per module through addTab, caching
 * each TabHolder by position. bindTab paints a tab from its module's config, choosing the selected
 * or normal image, color and size by whether the module reports it is showing. Taps on the icon,
 * title or content all lead to selectTab, which deselects the old module, selects the new one,
 * notifies the listener, repaints both tabs and clears the tab's dot and badge. Dots and popup
 * badges come from TabManager tab entries, and their cleared state is saved to preferences.
 */
package ad.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.base.ad.R;

import app.tabs.TabItemConfig;

import app.tabs.TabManager;

import app.ads5.ScreenUtil;

import ads.UpdateManager;

import app.ui.TipPopup;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class ModuleTabBar extends LinearLayout {
    private List<IQfqModule> modules;
    private OnTabSelectedListener tabSelectedListener;
    /**
     * Tab views keyed by position. Entries survive removeAllViews in setData, so a later setData
     * reuses the same view roots, and the layouts that were inflated for them, at the same
     * positions.
     */
    private final SparseArray<TabHolder> holders;
    /**
     * Index of the module shown as the current page. It is set from TabManager's default in
     * setData and afterwards changed only by selectTab, for tabs whose action is not 1.
     */
    private int curPageIndex;
    private int tabHeight;
    private boolean largeMode;
    /**
     * Starts true and is switched off for good once any module's ext map holds clipChildren false.
     * From then on it selects the no-clip layout and the enlarged sizing of the selected tab in
     * bindTab.
     */
    private boolean clipChildrenEnabled;
    /**
     * Popups by position. This stays null until setBadge first runs, and while it is null
     * onWindowFocusChanged rereads badge state on every focus gain.
     */
    private SparseArray<TipPopup> tabBadges;

    public ModuleTabBar(Context context) {
        this(context, null);
    }

    public ModuleTabBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ModuleTabBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ModuleTabBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        curPageIndex = 0;
        modules = new ArrayList<>();
        holders = new SparseArray<>();
        clipChildrenEnabled = true;
        // Inflates the container layout into this view before any tab is added, so tabs are
        // appended after whatever that layout holds.
        LayoutInflater.from(context).inflate(R.layout.qfq_tab_layout, this);
        updateTabHeight();
    }

    /**
     * Sets the fixed height that onMeasure enforces: 72dp in large mode, 49dp otherwise. It must
     * run again whenever largeMode changes, as setData does.
     */
    private void updateTabHeight() {
        if (largeMode) {
            tabHeight = ScreenUtil.dpToPx(getContext(), 72);
        } else {
            tabHeight = ScreenUtil.dpToPx(getContext(), 49);
        }
    }

    /**
     * Out-of-range positions add nothing, because getOrCreateHolder returns null for them.
     */
    public void addTab(int position) {
        TabHolder holder = getOrCreateHolder(position);
        if (holder != null) {
            bindTab(holder, position);
            addView(holder.root);
        }
    }

    /**
     * The layout is picked only once per position. Protruding tabs take their own layout whatever
     * the clipping flag is, and other tabs take the clipping or no-clip layout according to the
     * flag at the moment of first creation.
     */
    private TabHolder getOrCreateHolder(int position) {
        if (position < 0 || position >= modules.size()) {
            return null;
        }
        QfqModuleConfig config = modules.get(position).getConfig();
        TabHolder holder = holders.get(position);
        if (holder == null) {
            View tabView;

            if (config.isProtruding()) {
                tabView = LayoutInflater.from(getContext()).inflate(R.layout.qfq_protruding_item_tab, this, false);
            } else {
                if (clipChildrenEnabled) {
                    tabView = LayoutInflater.from(getContext()).inflate(R.layout.qfq_item_tab, this, false);
                } else {
                    tabView = LayoutInflater.from(getContext()).inflate(R.layout.qfq_no_clip_children_item_tab, this, false);
                }
            }
            holder = new TabHolder(tabView);
            holders.append(position, holder);
        }
        return holder;
    }

    /**
     * Applies the look that depends on selection state. It runs when a tab is first added and
     * again through refreshTab whenever the selection moves.
     */
    private void bindTab(final TabHolder holder, final int position) {
        if (position < 0 || position >= modules.size()) {
            return;
        }
        IQfqModule module = modules.get(position);
        QfqModuleConfig config = module.getConfig();

        String image;
        boolean tintTabIcon = config.isUseIconTint();
        if (module.isShowing()) { //选中
            image = config.getSelectedImg();
            //如果是tint模式，并且设置了选中icon，就没必要再tint一次
            if (tintTabIcon && TextUtils.isEmpty(image)) {
                holder.icon.setImageTintList(ColorStateList.valueOf(parseColorOrDefault(config.getSelectedColor())));
            } else {
                holder.icon.setImageTintList(null);
            }
            // With no selected image, the normal image is loaded and the tint set above is what
            // marks it as selected.
            if (TextUtils.isEmpty(image)) {
                image = config.getNormalImg();
            }
            holder.title.setTextColor(parseColorOrDefault(config.getSelectedColor()));
        } else {
            image = config.getNormalImg();
            if (tintTabIcon) {
                holder.icon.setImageTintList(ColorStateList.valueOf(parseColorOrDefault(config.getNormalColor())));
            } else {
                holder.icon.setImageTintList(null);
            }
            holder.title.setTextColor(parseColorOrDefault(config.getNormalColor()));
        }

        // In no-clip mode the selected tab grows to 66dp tall with a 48x44dp icon and a 16sp
        // title, which may extend past the bar since clipping is off on the parent. Unselected
        // tabs go back to wrap content, a 32dp square icon and a 12sp title.
        if (!clipChildrenEnabled) {
            ViewGroup.LayoutParams lp = holder.root.getLayoutParams();
            ViewGroup.LayoutParams iconParams = holder.icon.getLayoutParams();

            if (module.isShowing()) {
                lp.height = ScreenUtil.dpToPx(getContext(), 66);
                holder.title.setTextSize(16);
                iconParams.width = ScreenUtil.dpToPx(getContext(), 48);
                iconParams.height = ScreenUtil.dpToPx(getContext(), 44);
            } else {
                lp.height = LayoutParams.WRAP_CONTENT;
                holder.title.setTextSize(12);
                iconParams.width = iconParams.height = ScreenUtil.dpToPx(getContext(), 32);
            }
            holder.root.setLayoutParams(lp);
            holder.icon.setLayoutParams(iconParams);
        }

        QfqImageUtil.load(holder.icon, image, 0, 0, 0, R.drawable.icon_default_tab);

        // Protruding tabs clear their background and listen on the icon and title separately.
        // Other tabs listen on the content view.
        if (config.isProtruding()) {
            holder.root.setBackgroundColor(Color.TRANSPARENT);
            holder.icon.setOnClickListener(v -> onIconClick(position, v));
            holder.title.setOnClickListener(v -> onTextClick(position, v));
        } else {
            if (clipChildrenEnabled) {
                holder.root.setBackgroundResource(R.drawable.bg_bottom_tab_view);
            }
            holder.content.setOnClickListener(v -> onContentClick(position, v));
        }
        holder.title.setText(config.getTitle());
    }

    private void onIconClick(int position, View v) {
        selectTabByUser(position);
    }

    private void onTextClick(int position, View v) {
        selectTabByUser(position);
    }

    private void onContentClick(int position, View v) {
        selectTabByUser(position);
    }

    /**
     * All three click paths end here so that taps are marked fromUser, which gates statistics in
     * selectTab.
     */
    private void selectTabByUser(int position) {
        selectTab(position, true);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Iterates keys 0 up to the smaller of the holder and module counts; keys are the
        // positions stored by getOrCreateHolder.
        if (hasWindowFocus && tabBadges == null) {
            for (int i = 0; i < holders.size() && i < modules.size(); i++) {
                refreshBadgeState(i, holders.get(i));
            }
        }
    }

    private void refreshBadgeState(final int position, final TabHolder holder) {
        QfqModuleConfig config = modules.get(position).getConfig();
        // Looks up the matching TabManager entry by the module's url and name. A non-negative
        // sortOrder shows the dot, and a non-empty title schedules the popup badge 500ms later,
        // posted on the dot view.
        final TabItemConfig tabItemConfig = TabManager.getInstance().findTab(config.getUrl(), config.getName());
        if (tabItemConfig == null) {
            return;
        }
        if (tabItemConfig.sortOrder >= 0) {
            holder.dot.setVisibility(VISIBLE);
        }
        if (!TextUtils.isEmpty(tabItemConfig.title)) {
            holder.dot.postDelayed(() -> showBadgeAfterDelay(position, tabItemConfig), 500);
        }
    }

    /**
     * Empty or unparsable color strings become transparent instead of throwing, so a bad config
     * gives invisible text or tint rather than a crash.
     */
    private int parseColorOrDefault(String color) {
        if (TextUtils.isEmpty(color)) {
            return Color.TRANSPARENT;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return Color.TRANSPARENT;
        }
    }

    private void selectTab(int position, boolean fromUser) {
        IQfqModule module = modules.get(position);
        QfqModuleConfig config = module.getConfig();

        boolean staticFlag = UpdateManager.getPopupService().isStatisticsEnabled();
        // Action 1: the tab only triggers its module and never becomes the current page
        if (1 == config.getAction()) {
            module.onModuleSelected(getContext(), false, fromUser);
            if (fromUser && staticFlag) {
                module.statistics(true);
            }
            return;
        }
        // Reselecting the current page does nothing: no callback, statistics or dot change.
        if (curPageIndex == position) {
            return;
        }
        // The old module is deselected and repainted before the new one is selected. Example:
        // current 0, tap 2: module 0 gets false and tab 0 repaints, module 2 gets true, the
        // listener gets 2, tab 2 repaints, and curPageIndex becomes 2.
        modules.get(curPageIndex).onModuleSelected(getContext(), false, false);
        refreshTab(curPageIndex);

        module.onModuleSelected(getContext(), true, fromUser);
        if (tabSelectedListener != null) {
            tabSelectedListener.onTabSelected(position);
        }
        if (fromUser && staticFlag) {
            module.statistics(true);
        }
        refreshTab(position);
        // This is updated only after the callbacks, so a listener calling getCurPageIndex still
        // sees the old page.
        curPageIndex = position;
        saveTabDotState(position, config);
    }

    private void refreshTab(int position) {
        TabHolder holder = holders.get(position);
        if (holder != null) {
            bindTab(holder, position);
        }
    }

    /**
     * Acts only on visible TabManager entries. A pending dot (sortOrder >= 0) is hidden and
     * sortOrder is set to -1, which fails the check in refreshBadgeState. Any titled badge is
     * hidden and dropped, and the entry is saved as JSON under TAB_DOT_KEY_PREFIX_ plus its path,
     * or its name when the path is empty.
     */
    private void saveTabDotState(int position, QfqModuleConfig config) {
        TabItemConfig tabItemConfig = TabManager.getInstance().findTab(config.getUrl(), config.getName());
        if (tabItemConfig == null || !tabItemConfig.visible) {
            return;
        }

        if (tabItemConfig.sortOrder >= 0) {
            setDotState(position, GONE);
            tabItemConfig.sortOrder = -1;
        }
        if (!TextUtils.isEmpty(tabItemConfig.title)) {
            setBadge(position, tabItemConfig, false);
        }

        String key = TextUtils.isEmpty(tabItemConfig.path) ? tabItemConfig.name : tabItemConfig.path;
        QfqPreferencesUtil.putString(getContext(), "TAB_DOT_KEY_PREFIX_" + key, QfqStringUtil.toJson(tabItemConfig));
    }

    private void showBadgeAfterDelay(int position, TabItemConfig tabItemConfig) {
        setBadge(position, tabItemConfig, true);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The bar always takes exactly the tab height
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(tabHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public int getCurPageIndex() {
        return curPageIndex;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return tabSelectedListener;
    }

    public int getTabSize() {
        return modules == null ? 0 : modules.size();
    }

    /**
     * Programmatic selection works like a tap but with fromUser false, so no statistics are sent.
     */
    public void setCurPosition(int position) {
        selectTab(position, false);
    }

    /**
     * Null or empty lists are ignored and the previous tabs stay. Otherwise the module at the
     * default index is selected with fromUser false, and reports statistics(false), before its tab
     * is added. Each config also gets its list index as tmpPos.
     */
    public void setData(List<IQfqModule> modules) {
        if (modules != null && !modules.isEmpty()) {
            largeMode = TabManager.getInstance().hasProtrudingTab();
            curPageIndex = TabManager.getInstance().getSelectedIndex();
            updateTabHeight();

            this.modules = modules;
            removeAllViews();
            for (int i = 0; i < modules.size(); i++) {
                // The first module whose ext has clipChildren false turns off clipping on the
                // parent and sets the bar background from that module's ext backgroundColor. Later
                // modules are not checked, since the flag is then false.
                if (clipChildrenEnabled) {
                    Map<String, Object> ext = modules.get(i).getConfig().getExt();
                    if (ext != null) {
                        Boolean clipChildren = (Boolean) ext.get("clipChildren");
                        if (clipChildren != null && !clipChildren) {
                            clipChildrenEnabled = false;
                            ((ViewGroup) getParent()).setClipChildren(false);
                            Object backgroundColor = ext.get("backgroundColor");
                            if (backgroundColor != null) {
                                setBackgroundColor(parseColorOrDefault(String.valueOf(backgroundColor)));
                            }
                        }
                    }
                }
                if (curPageIndex == i) {
                    final IQfqModule module = modules.get(i);
                    module.onModuleSelected(getContext(), true, false);
                    if (UpdateManager.getPopupService().isStatisticsEnabled()) {
                        module.statistics(false);
                    }
                }
                modules.get(i).getConfig().setTmpPos(i);
                addTab(i);
            }
        }
    }

    /**
     * state is a View visibility constant. Positions without a holder are ignored.
     */
    public void setDotState(int position, int state) {
        TabHolder holder = holders.get(position);
        if (holder != null) {
            holder.dot.setVisibility(state);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.tabSelectedListener = listener;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    /**
     * Returns the first module whose config name equals name, skipping null configs. An empty name
     * returns null.
     */
    public IQfqModule findModuleByName(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        for (IQfqModule module : modules) {
            QfqModuleConfig config = module.getConfig();
            if (config == null) {
                continue;
            }
            if (name.equals(config.getName())) {
                return module;
            }
        }
        return null;
    }

    /**
     * Returns null for an empty list or an out-of-range position instead of throwing.
     */
    public @Nullable
    IQfqModule getModule(int position) {
        if (modules != null && modules.size() > 0) {
            if (position < modules.size()) {
                if (position > -1) {
                    return modules.get(position);
                }
            }
        }
        return null;
    }

    /**
     * Same path as setCurPosition, but the caller decides whether the change counts as
     * user-driven.
     */
    public void selectPage(int position, boolean fromUser) {
        selectTab(position, fromUser);
    }

    /**
     * View references looked up once by id from an inflated tab layout. Every tab layout needs
     * these ids, since findViewById gives null for a missing one.
     */
    public static class TabHolder {
        public View root;
        public ImageView icon;
        public TextView title;
        public View content;
        public View dot;

        public TabHolder(View root) {
            this.root = root;
            this.icon = root.findViewById(R.id.iv_icon);
            this.title = root.findViewById(R.id.tv_name);
            this.content = root.findViewById(R.id.content);
            this.dot = root.findViewById(R.id.view_dot);
        }
    }

    /**
     * Keeps one popup per position while it is shown. The first call creates it with the entry's
     * title and enabled flag. visible true passes the tab root to show; false hides the popup and
     * forgets it, so a later call builds a fresh one.
     */
    public void setBadge(int position, TabItemConfig tabConfig, boolean visible) {
        TabHolder holder = holders.get(position);
        if (holder == null) {
            return;
        }

        if (tabBadges == null) {
            tabBadges = new SparseArray<>();
        }
        TipPopup tipPopup = tabBadges.get(position);
        if (tipPopup == null) {
            boolean shouldLight = tabConfig.enabled;
            tipPopup = new TipPopup(getContext(), shouldLight).setTipText(tabConfig.title);
            tabBadges.put(position, tipPopup);
        }
        if (visible) {
            tipPopup.show(holder.root);
        } else {
            tipPopup.hide();
            tabBadges.remove(position);
        }
    }
}
