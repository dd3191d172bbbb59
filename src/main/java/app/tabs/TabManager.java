/*
 * Holds one shared instance that chooses a bottom navigation list and turns each of its entries
 * into a tab module. The list comes from the channel entry matching the device token, or from the
 * verified or pre-verification list. Entries are built through an optional external factory, the
 * registry filled in loadModules, or the built-in modules. Modules are then initialised, filtered
 * by isValid, and preloaded, and the default selection is recorded. Call setModuleFactory and
 * setNavigationList before loadModules. Tab item configs are saved to preferences and memory by
 * refreshTabs, which must finish before findTab can find them.
 */
package app.tabs;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sdk.lib.core.module.ads.AdTemplate;
import ad.config.model.AppConfig.BottomNavigationList;

import app.ads4.ThreadUtils;

import ads.AdUtils;
import ads.UpdateManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$qfq_egret_lib;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 底部Tab管理器
 * 用于管理底部Tab配置和模块
 */
public class TabManager {

    private static final String TAG = "\u10eb";

    // TAB缓存
    private HashMap<String, TabItemConfig> tabCache;

    // SP存储的前缀
    private final String keyPrefix = "TAB_DOT_KEY_PREFIX_";

    // 功能模块
    private List<IQfqModule> modules;

    // 当前选定的TAB索引
    private int selectedIndex;

    // 是否存在凸起的TAB
    private boolean hasProtrudingTab;

    // 当前选定的对应的底部导航列表
    private BottomNavigationList selectedNavigation;

    /**
     * Eager singleton, so every caller shares the same modules, selection index and tab cache.
     */
    private static final TabManager INSTANCE = new TabManager();

    private ModuleFactory moduleFactory;  // 自定义的构造模块的工厂类
    private AdTemplate tabConfig;    // 底部tab配置信息
    private Method cachedMethod;

    public static TabManager getInstance() {
        return INSTANCE;
    }

    private TabManager() {
        modules = new ArrayList<>();
        selectedIndex = 0;
        hasProtrudingTab = false;
        tabCache = new HashMap<>();
    }

    /**
     * 用来设置模块的工厂类，用以扩展额外的模块
     *
     * @param factory 模块工厂
     */
    public void setModuleFactory(ModuleFactory factory) {
        this.moduleFactory = factory;
    }

    public AdTemplate getTabConfig() {
        //缓存底部tab配置
        if (tabConfig == null) {
            // Fetched lazily and kept afterwards; if the service returns null, the fetch is
            // retried on the next call.
            tabConfig = UpdateManager.getPopupService().getTemplate();
        }
        return tabConfig;
    }

    /**
     * 获取最合适使用的底部导航列表
     *
     * @return 底部导航列表对象
     */
    private BottomNavigationList pickNavigationList(AdTemplate template) {
        if (template == null) {
            return null;
        }

        // 获取合适的导航
        String json = QfqStringUtil.toJson(template);

        // The first channel list whose channel entries contain this token wins, and later matches
        // are ignored.
        String token = AdUtils.getTokenId();

        BottomNavigationList configNavigation = null;
        List<BottomNavigationList> channelNavigationList = template.getChannelNavigationList();
        if (channelNavigationList != null) {
            for (BottomNavigationList navigation : channelNavigationList) {
                List<String> channel = navigation.getChannel();
                if (channel != null && channel.contains(token)) {
                    configNavigation = navigation;
                    break;
                }
            }
        }
        // With no channel match, the popup service's flag chooses between the post-verification
        // list and the pre-verification list.
        if (configNavigation == null) {
            boolean isVerified = UpdateManager.getPopupService().getScale();
            if (isVerified) {
                // 认证通过后展示的tab
                configNavigation = template.getBottomNavigationList();
            } else {
                // 认证通过前展示的tab
                configNavigation = template.getVerifyBottomNavigationList();
            }
        }

        return configNavigation;
    }

    /**
     * 加载功能模块
     */
    public void loadModules(Context context) {
        // Fills the shared IQfqModule.moduleMap before any lookup, so buildModule can find
        // registered classes by name.
        IQfqModuleLoader$$qfq_egret_lib loader = new IQfqModuleLoader$$qfq_egret_lib();
        loader.loadInto(IQfqModule.moduleMap);

        // 初始化模块集合
        modules = new ArrayList<>();
        hasProtrudingTab = false;

        // 根据接口返回的底部导航列表加载模块配置
        if (selectedNavigation == null) {
            // A list set through setNavigationList takes precedence; otherwise one is picked on
            // the first load and reused on later loads.
            selectedNavigation = pickNavigationList(getTabConfig());
        }
        if (selectedNavigation != null) {
            String jsonStr = "当前使用的配置:" + QfqStringUtil.toJson(selectedNavigation);

            // 加载配置信息
            List<Map<String, Object>> navigationList = selectedNavigation.getList();
            if (navigationList != null && !navigationList.isEmpty()) {
                int defaultIndex = resolveDefaultIndex(selectedNavigation);

                // 构造功能模块
                int activeHash = 0;
                for (int i = 0; i < navigationList.size(); ++i) {
                    Map<String, Object> tabConfig = navigationList.get(i);
                    String json = QfqStringUtil.toJson(tabConfig);
                    QfqModuleConfig moduleConfig = QfqStringUtil.fromJson(json, QfqModuleConfig.class);
                    // The identity hash of the parsed config at the default position is kept
                    // because dropped entries shift positions in modules. If that entry fails to
                    // parse, the hash of null is 0 and selectedIndex is left unchanged.
                    if (defaultIndex == i) {
                        // 保存默认启动时的模块Hash值
                        activeHash = System.identityHashCode(moduleConfig);
                    }
                    if (moduleConfig == null) {
                        continue;
                    }

                    // 保存新的模块
                    IQfqModule module = buildModule(moduleConfig);
                    if (module == null) {
                        continue;
                    }

                    // 初始化模块
                    module.init(context, moduleConfig);
                    // init runs before the validity check, so invalid modules have been
                    // initialised but are not kept.
                    if (!module.isValid()) {
                        continue;
                    }
                    // Set here and cleared at the start of each load.
                    if (moduleConfig.isProtruding()) {
                        this.hasProtrudingTab = true;
                    }
                    modules.add(module);
                }

                for (int i = 0; i < this.modules.size(); ++i) {
                    if (activeHash != 0 && System.identityHashCode(this.modules.get(i).getConfig()) == activeHash) {
                        this.selectedIndex = i;
                    }
                }
                // 预加载配置为自动预加载的模块
                for (int i = 0; i < this.modules.size(); ++i) {
                    IQfqModule module = this.modules.get(i);
                    QfqModuleConfig config = module.getConfig();
                    int hash = System.identityHashCode(config);
                    // When the default entry is not found among the kept modules, selectedIndex
                    // keeps whatever value it had before.
                    if (activeHash != 0 && hash == activeHash) {
                        this.selectedIndex = i;
                    }

                    if (config.isSupportPreloading()) {
                        // The second argument is true for every preloading module except the one
                        // at the selected index.
                        module.attachFragment(context, this.selectedIndex != i);
                    }
                }
            }
        } else {
            Log.e(TAG, "无法匹配合适的模块");
        }
    }

    /**
     * 根据配置构建一个指定的模块
     *
     * @param config 配置对象
     * @return 构建完成的模块
     */
    private IQfqModule buildModule(QfqModuleConfig config) {
        if (config == null) {
            return null;
        }
        // 获取模块对应的名称
        String name = config.getName();
        if (TextUtils.isEmpty(name)) {
            return null;
        }

        IQfqModule result = null;
        // 使用外部提供的工厂模式构建特定的模块
        if (this.moduleFactory != null) {
            // The external factory is asked first, but its result can still be replaced below.
            result = this.moduleFactory.createModule(name);
        }

        // 使用动态注册的对应的模块
        Map map = IQfqModule.moduleMap;
        // A class registered under the same name replaces the factory's module; if instantiation
        // throws, the factory's result, or null, is kept.
        if (!map.isEmpty()) {
            Class clazz = (Class) map.get(name);
            if (clazz != null) {
                try {
                    result = (IQfqModule) clazz.newInstance();
                } catch (Exception ignored) {
                }
            }
        }

        // 内置模块的构建
        if (result == null) {
            // Built-in modules are used only when neither source produced one; any other name
            // returns null and loadModules skips it.
            switch (name) {
                case "QFQ_MINE":
                    result = new MineFragmentModule();
                    break;
                case "QFQ_WEB":
                    result = new WebFragmentModule();
                    break;
                default:
                    break;
            }
        }

        return result;
    }

    /**
     * 解析默认索引值
     *
     * @param navigation 底部导航列表
     * @return 选定的默认索引值
     */
    private int resolveDefaultIndex(BottomNavigationList navigation) {
        List<Map<String, Object>> navigationList = navigation.getList();

        int defaultIndex = navigation.getDefaultIndex();
        int defaultIndexV2 = navigation.getDefaultIndexV2();
        // A positive V2 always wins, and V2 is also used when the plain index is not positive.
        // Example: index 2, V2 0 keeps 2; index 0, V2 -1 gives -1, then 0.
        if (defaultIndex <= 0 || defaultIndexV2 > 0) {
            defaultIndex = defaultIndexV2;
        }
        if (defaultIndex < 0) {
            defaultIndex = 0;
        } else if (navigationList != null && defaultIndex >= navigationList.size()) {
            defaultIndex = 0;
        }

        return defaultIndex;
    }

    public void setNavigationList(BottomNavigationList navigationList) {
        this.selectedNavigation = navigationList;
    }

    /**
     * 异步保存本地标签配置
     *
     * @param tabList tab数据
     * @param context activity上下文
     */
    public void refreshTabs(Context context, List<TabItemConfig> tabList) {
        // Returns at once, so findTab can return null until the background caching finishes.
        ThreadUtils.runInBackground(() -> {
            cacheTabs(tabList, context);
        });
    }

    /**
     * 缓存本地标签配置
     */
    private void cacheTabs(List<TabItemConfig> tabList, Context context) {
        if (tabList == null || tabList.isEmpty()) {
            return;
        }
        for (TabItemConfig config : tabList) {
            // Path is preferred over name. An item with neither gets the empty key, so such items
            // overwrite one another.
            String keyName = "";
            if (!TextUtils.isEmpty(config.path)) {
                keyName = keyPrefix + config.path;
            } else if (!TextUtils.isEmpty(config.name)) {
                keyName = keyPrefix + config.name;
            }
            String value = QfqPreferencesUtil.getString(context, keyName, "");
            // A value already stored in preferences wins over the incoming config, so only the
            // first config saved for a key is ever persisted.
            if (TextUtils.isEmpty(value)) {
                synchronized (this) { tabCache.put(keyName, config); }
                QfqPreferencesUtil.putString(context, keyName, QfqStringUtil.toJson(config));
            } else {
                TabItemConfig stored = QfqStringUtil.fromJson(value, TabItemConfig.class);
                synchronized (this) { tabCache.put(keyName, stored); }
            }
        }
    }

    /**
     * 找本地存储的对应的{@link TabItemConfig}
     * 注：优先使用url来匹配，其次使用name
     *
     * @param url  标签对应加载的url
     * @param name 标签对应的名称
     * @return 对应的{@link TabItemConfig}对象
     */
    public synchronized TabItemConfig findTab(String url, String name) {
        if (tabCache.isEmpty()) {
            return null;
        }
        if (!TextUtils.isEmpty(url)) {
            String path = url.substring(url.indexOf("/", 8) + 1);
            // A non-empty url decides the lookup on its own; name is not tried even when the url
            // misses.
            return tabCache.get(keyPrefix + path);
        }
        if (!TextUtils.isEmpty(name)) {
            return tabCache.get(keyPrefix + name);
        }
        return null;
    }

    /**
     * 获取模块对应的集合
     */
    public List<IQfqModule> getModules() {
        return modules;
    }

    /**
     * 是否存在凸起的TAB
     *
     * @return 是否存在凸起的TAB
     */
    public boolean hasProtrudingTab() {
        return this.hasProtrudingTab;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public static boolean checkState(long seed, float ratio, String tag, boolean flag) {
        return true;
    }

    public static long computeStamp(double value, int count) {
        return 2812929163315523131L;
    }

    public static double computeFactor(boolean flag) {
        return 0.9837683353308392;
    }

    /**
     * 模块构建工厂类，用于构建框架外部的非系统模块
     */
    public interface ModuleFactory {

        IQfqModule createModule(String name);
    }
}
