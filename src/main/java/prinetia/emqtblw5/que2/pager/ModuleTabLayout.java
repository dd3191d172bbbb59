/*
 * Builds a tab bar with one tab per module: setData stores the list, reads the selected index and
 * large-tab mode from ModuleManager, and inflates one cached holder per position. Binding sets the
 * icon, colours, size and click handlers from each module's config, and a dot config can show a
 * red dot plus a delayed tooltip. Every click ends in switchTab. For action 1 it only notifies the
 * module; otherwise it deselects the old module, selects the new one, notifies the listener,
 * rebinds both tabs and marks the new tab's dot as read in preferences. Only one tooltip is
 * tracked; one that cannot be shown yet waits for window focus.
 */
package prinetia.emqtblw5.que2.pager;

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

import app.sdk.ui.R;

import app.util3.DisplayUtils;

import app.ui.TooltipPopup;

import app.modules.ModuleManager;
import app.modules.TabDotConfig;

import app.ads3.ServiceLocator;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 模块Tab栏
 */
public class ModuleTabLayout extends LinearLayout {
    /**
     * Tab positions index into this list and are also the keys of tabViews.
     */
    private List<IQfqModule> modules;
    private OnTabSelectedListener tabSelectedListener;
    /**
     * Holders are created once per position and reused by later setData calls, so the layout
     * picked at creation stays.
     */
    private final SparseArray<TabViewHolder> tabViews;
    private int currentIndex, tabHeight;
    /**
     * clipChildren starts true and becomes false for good once a module's ext sets clipChildren to
     * false.
     */
    private boolean largeTabs, clipChildren;
    /**
     * At most one tooltip at a time; null means none is showing.
     */
    private TooltipPopup hintController;
    /**
     * Position whose tooltip failed to show and waits for window focus; -1 means none.
     */
    private int pendingFocusIndex;

    public ModuleTabLayout(Context context) {
        this(context, null);
    }

    public ModuleTabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ModuleTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ModuleTabLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        currentIndex = 0;
        modules = new ArrayList<>();
        tabViews = new SparseArray<>();
        clipChildren = true;
        pendingFocusIndex = -1;
        LayoutInflater.from(context).inflate(R.layout.qfq_tab_layout, this);
        updateTabHeight();
    }

    /**
     * 获取当前Tab位置
     */
    public int getCurPageIndex() {
        return currentIndex;
    }

    /**
     * 获取已设置的OnTabSelectedListener。
     *
     * @return 回调监听器
     */
    public OnTabSelectedListener getOnTabSelectedListener() {
        return tabSelectedListener;
    }

    /**
     * 获取总模块数
     */
    public int getTabSize() {
        return modules == null ? 0 : modules.size();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Forces an EXACTLY height of tabHeight whatever the parent asks, e.g. 49dp at density 3
        // gives 147px.
        int specSize = MeasureSpec.EXACTLY | tabHeight;
        super.onMeasure(widthMeasureSpec, specSize);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // If the holder is missing, pendingFocusIndex is kept, so a later focus gain tries again.
        if (hasWindowFocus && pendingFocusIndex >= 0 && hintController != null) {
            TabViewHolder holder = tabViews.get(pendingFocusIndex);
            if (holder == null) {
                return;
            }
            hintController.showAt(holder.tabView);
            pendingFocusIndex = -1;
        }
    }

    /**
     * 切换Tab
     */
    public void setCurPosition(int position) {
        switchTab(position, false);
    }

    /**
     * 初始化
     */
    public void setData(List<IQfqModule> data) {
        // A null or empty list is ignored, and the existing tabs stay.
        if (data == null || data.isEmpty()) {
            return;
        }
        largeTabs = ModuleManager.getInstance().isProtruding();
        // The selected index comes from ModuleManager, and that module is told it is selected
        // while the loop runs.
        currentIndex = ModuleManager.getInstance().getSelectedIndex();
        updateTabHeight();

        modules = data;
        removeAllViews();
        for (int i = 0; i < data.size(); ++i) {
            if (clipChildren) {
                Map<String, Object> map = data.get(i).getConfig().getExt();
                if (map != null) {
                    Object object = map.get("clipChildren");
                    // The value must be a Boolean, or the cast throws. Only the first such module
                    // changes the parent and background, since clipChildren then stays false.
                    if (object != null && !(Boolean) object) {
                        clipChildren = false;
                        ((ViewGroup) getParent()).setClipChildren(false);
                        // A missing backgroundColor becomes the string "null", which
                        // parseColorOrDefault turns into 0.
                        setBackgroundColor(parseColorOrDefault(String.valueOf(map.get("backgroundColor"))));
                    }
                }
            }
            if (currentIndex == i) {
                IQfqModule module = data.get(i);
                module.onModuleSelected(getContext(), true, false);
                if (ServiceLocator.getInstance().isStatsEnabled()) {
                    module.statistics(false);
                }
            }
            // Stores each module's list position in its config.
            data.get(i).getConfig().setTmpPos(i);
            addTab(i);
        }
    }

    public void setDotState(int position, int visibility) {
        TabViewHolder holder = tabViews.get(position);
        if (holder != null) {
            holder.dotView.setVisibility(visibility);
        }
    }

    /**
     * 监听Tab切换
     */
    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        tabSelectedListener = listener;
    }

    /**
     * 获取指定位置的模块
     *
     * @param position 位置
     */
    public IQfqModule getModule(int position) {
        // The position must be in range; no bounds check is made.
        return modules.get(position);
    }

    /**
     * Binds, adds and decorates the tab; an out-of-range position gets no holder and adds nothing.
     */
    public void addTab(int position) {
        TabViewHolder holder = getOrCreateTab(position);
        if (holder != null) {
            bindTabView(holder, position);
            addView(holder.tabView);
            updateTabDot(position, holder);
        }
    }

    /**
     * Returns the first module whose config name matches exactly; an empty or null name returns
     * null.
     */
    public IQfqModule findModule(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        for (IQfqModule module : modules) {
            QfqModuleConfig config = module.getConfig();
            if (config != null && name.equals(config.getName())) {
                return module;
            }
        }
        return null;
    }

    /**
     * 切换Tab
     */
    public void setCurPositionWithStats(int position, boolean onClick) {
        switchTab(position, onClick);
    }

    private void updateTabHeight() {
        if (largeTabs) {
            // Large tabs are 72dp high and normal ones 49dp, and onMeasure uses this value as the
            // exact height.
            tabHeight = DisplayUtils.dpToPx(getContext(), 72);
        } else {
            tabHeight = DisplayUtils.dpToPx(getContext(), 49);
        }
    }

    /**
     * Acts only on a visible dot with sortOrder >= 0. It hides the dot and tooltip, then sets
     * sortOrder to -1 so updateTabDot will not show it again. It saves the config as JSON under
     * the prefix plus dotKey, or the module name when dotKey is empty.
     */
    private void markDotRead(int position, QfqModuleConfig config) {
        TabDotConfig dotConfig = ModuleManager.getInstance().findTabConfig(config.getUrl(), config.getName());
        if (dotConfig != null && dotConfig.sortOrder >= 0 && dotConfig.visible) {
            setDotState(position, GONE);
            if (hintController != null) {
                hintController.hide();
                hintController = null;
            }
            dotConfig.sortOrder = -1;
            String dotKey = TextUtils.isEmpty(dotConfig.dotKey) ? config.getName() : dotConfig.dotKey;
            QfqPreferencesUtil.putString(getContext(), "TAB_DOT_KEY_PREFIX_" + dotKey, QfqStringUtil.toJson(dotConfig));
        }
    }

    /**
     * Skipped while a tooltip exists, so a later dot cannot replace an earlier one.
     */
    private void showHint(TabDotConfig dotConfig, TabViewHolder toast, int position) {
        if (hintController != null) {
            return;
        }
        hintController = new TooltipPopup(getContext()).setText(dotConfig.title);
        boolean shown = hintController.showAt(toast.tabView);
        // 未能显示时等窗口获得焦点后再显示
        if (!shown) {
            pendingFocusIndex = position;
        }
    }

    private void onTabIconClick(int position, View view) {
        selectTab(position);
    }

    private void onTabTextClick(int position, View view) {
        selectTab(position);
    }

    private void onTabContentClick(int position, View view) {
        selectTab(position);
    }

    /**
     * Every click path passes onClick=true, which is what enables click statistics in switchTab.
     */
    private void selectTab(int index) {
        switchTab(index, true);
    }

    /**
     * Empty or unparsable strings give 0 (transparent); e.g. "#FF0000" gives 0xFFFF0000.
     */
    private int parseColorOrDefault(String colorString) {
        if (TextUtils.isEmpty(colorString)) {
            return 0;
        }
        try {
            return Color.parseColor(colorString);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    /**
     * 切换Tab
     *
     * @param position 目标位置索引
     * @param onClick  是否为用户点击触发
     */
    private void switchTab(int position, boolean onClick) {
        IQfqModule module = modules.get(position);
        QfqModuleConfig config = module.getConfig();
        boolean statisticsEnabled = ServiceLocator.getInstance().isStatsEnabled();
        // Action 1 modules act like buttons: the module hears onModuleSelected(false, onClick),
        // but the tab and currentIndex stay the same.
        if (1 == config.getAction()) {
            // 仅通知模块点击，不切换当前Tab
            module.onModuleSelected(getContext(), false, onClick);
            if (onClick && statisticsEnabled) {
                module.statistics(true);
            }
            return;
        }
        // 已是当前Tab时不做处理
        if (currentIndex == position) {
            return;
        }
        // bindTabView styles from module.isShowing(), so each tab is rebound only after its
        // module's onModuleSelected call.
        modules.get(currentIndex).onModuleSelected(getContext(), false, false);
        refreshTab(currentIndex);
        module.onModuleSelected(getContext(), true, onClick);
        if (tabSelectedListener != null) {
            tabSelectedListener.onTabSelected(position);
        }
        if (onClick && statisticsEnabled) {
            module.statistics(true);
        }
        refreshTab(position);
        // currentIndex changes only after the listener runs, so getCurPageIndex still returns the
        // old tab inside onTabSelected.
        currentIndex = position;
        markDotRead(position, config);
    }

    private void bindTabView(TabViewHolder holder, int position) {
        if (position < 0 || position >= modules.size()) {
            return;
        }
        IQfqModule module = modules.get(position);
        QfqModuleConfig config = module.getConfig();
        boolean tintIcon = config.isUseIconTint();
        String icon;
        // Selected tab: it uses the selected image and tints with the selected colour only when
        // tinting is on and there is no selected image. Without a selected image it falls back to
        // the normal image.
        if (module.isShowing()) {
            icon = config.getSelectedImg();
            if (tintIcon && TextUtils.isEmpty(icon)) {
                holder.iconView.setImageTintList(ColorStateList.valueOf(parseColorOrDefault(config.getSelectedColor())));
            } else {
                holder.iconView.setImageTintList(null);
            }
            if (TextUtils.isEmpty(icon)) {
                icon = config.getNormalImg();
            }
            holder.titleView.setTextColor(parseColorOrDefault(config.getSelectedColor()));
        } else {
            icon = config.getNormalImg();
            holder.iconView.setImageTintList(tintIcon ? ColorStateList.valueOf(parseColorOrDefault(config.getNormalColor())) : null);
            holder.titleView.setTextColor(parseColorOrDefault(config.getNormalColor()));
        }
        // Example: selected tabs grow to 66dp high with 16sp text and a 48x44dp icon; others wrap
        // content with 12sp text and a 32dp square icon.
        if (!clipChildren) { // 不裁剪子View时，选中的Tab放大显示
            ViewGroup.LayoutParams params = holder.tabView.getLayoutParams();
            ViewGroup.LayoutParams iconParams = holder.iconView.getLayoutParams();
            if (module.isShowing()) {
                params.height = DisplayUtils.dpToPx(getContext(), 66);
                holder.titleView.setTextSize(16);
                iconParams.width = DisplayUtils.dpToPx(getContext(), 48);
                iconParams.height = DisplayUtils.dpToPx(getContext(), 44);
            } else {
                params.height = LayoutParams.WRAP_CONTENT;
                holder.titleView.setTextSize(12);
                iconParams.width = iconParams.height = DisplayUtils.dpToPx(getContext(), 32);
            }
            holder.tabView.setLayoutParams(params);
            holder.iconView.setLayoutParams(iconParams);
        }
        QfqImageUtil.load(holder.iconView, icon, 0, 0, 0, R.drawable.icon_default_tab);
        // Protruding tabs take clicks on the icon and title separately; the others take them on
        // the content view.
        if (config.isProtruding()) {
            holder.tabView.setBackgroundColor(Color.TRANSPARENT);
            holder.iconView.setOnClickListener(v -> onTabIconClick(position, v));
            holder.titleView.setOnClickListener(v -> onTabTextClick(position, v));
        } else {
            if (clipChildren) {
                holder.tabView.setBackgroundResource(R.drawable.bg_bottom_tab_view);
            }
            holder.contentView.setOnClickListener(v -> onTabContentClick(position, v));
        }
        holder.titleView.setText(config.getTitle());
    }

    private TabViewHolder getOrCreateTab(int position) {
        if (position < 0 || position >= modules.size()) {
            return null;
        }
        IQfqModule module = modules.get(position);
        QfqModuleConfig config = module.getConfig();
        TabViewHolder holder = tabViews.get(position);
        if (holder == null) {
            View tabView;
            // The layout is chosen when the holder is first created: protruding, normal, or the
            // no-clip variant.
            if (config.isProtruding()) {
                tabView = LayoutInflater.from(getContext()).inflate(R.layout.qfq_protruding_item_tab, this, false);
            } else {
                if (clipChildren) {
                    tabView = LayoutInflater.from(getContext()).inflate(R.layout.qfq_item_tab, this, false);
                } else {
                    tabView = LayoutInflater.from(getContext()).inflate(R.layout.qfq_no_clip_children_item_tab, this, false);
                }
            }
            holder = new TabViewHolder(tabView);
            tabViews.append(position, holder);
        }
        return holder;
    }

    private void updateTabDot(int position, TabViewHolder toast) {
        IQfqModule module = modules.get(position);
        QfqModuleConfig config = module.getConfig();
        TabDotConfig dotConfig = ModuleManager.getInstance()
                .findTabConfig(config.getUrl(), config.getName());
        // The dot appears when sortOrder >= 0, without checking visible. A titled config posts its
        // tooltip 1000 ms later on the dot view.
        if (dotConfig != null && dotConfig.sortOrder >= 0) {
            toast.dotView.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(dotConfig.title)) {
                toast.dotView.postDelayed(() -> showHint(dotConfig, toast, position), 1000);
            }
        }
    }

    /**
     * Tab变化监听
     */
    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    /**
     * Caches the child views that bindTabView and the dot methods change, found by fixed ids in
     * each tab layout.
     */
    public static class TabViewHolder {
        public View tabView, contentView, dotView;
        public ImageView iconView;
        public TextView titleView;

        public TabViewHolder(View tabView) {
            this.tabView = tabView;
            iconView = tabView.findViewById(R.id.iv_icon);
            titleView = tabView.findViewById(R.id.tv_name);
            contentView = tabView.findViewById(R.id.content);
            dotView = tabView.findViewById(R.id.view_dot);
        }

    }

    /**
     * Positions without a holder are skipped.
     */
    private void refreshTab(int position) {
        TabViewHolder holder = tabViews.get(position);
        if (holder == null) {
            return;
        }
        bindTabView(holder, position);
    }

}
