/*
 * Singleton that turns the app's bottom-navigation config into a list of IQfqModule tabs and
 * tracks which tab starts selected. initModules fills the module class registry, then picks a
 * navigation list. That list comes from setSelectedList, or else from a channel match or the login
 * state. Each item map is converted through JSON into a QfqModuleConfig, and a module is built and
 * kept only if it is valid. Separately, tab-dot settings are cached by a prefixed key, both in
 * memory and in preferences, on a background thread, and findTabConfig reads them back. The finder
 * and the selected list only take effect if they are set before initModules runs.
 */
package app.modules;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.ads3.AdHelper;
import app.ads3.ServiceLocator;

import app.ads4.ThreadUtils;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$qfq_egret_lib;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

import ad.config.model.AppConfig;

public class ModuleManager {
    private static final String TAG;
    private static final ModuleManager INSTANCE;
    /**
     * Fetched lazily from the ad API on first use; a null result is fetched again on the next
     * call.
     */
    private AppConfig cachedConfig;
    private Method cachedMethod;
    private int selectedIndex;
    private boolean hasProtrudingTab;
    /**
     * Maps a prefixed dot key to its TabDotConfig; it is only touched inside the two synchronized
     * methods, which share this instance's monitor.
     */
    private HashMap<String, TabDotConfig> tabCache;
    private final String tabKeyPrefix;
    /**
     * Replaced by a fresh list on every initModules call, so repeated calls rebuild the tabs
     * instead of appending to them.
     */
    private List<IQfqModule> modules;
    /**
     * When null, initModules picks a list itself; once picked, it is reused by later calls.
     */
    private AppConfig.BottomNavigationList selectedList = null;
    private ModuleFinder moduleFinder = null;

    static {
        TAG = "\u0e04";
        seedCode(-4490696673969002100L);
        INSTANCE = new ModuleManager();
    }

    private ModuleManager() {
        noteSeeds(8976901011732873221L, 4167321585485545491L, true);
        this.modules = new ArrayList();
        noteRatio(0.32747018015304485);
        this.selectedIndex = 0;
        weightCode(0.40306306f);
        this.hasProtrudingTab = false;
        noteRatio(0.8684888686388498);
        this.tabKeyPrefix = "TAB_DOT_KEY_PREFIX_";
        this.tabCache = new HashMap<>();
    }

    public static ModuleManager getInstance() {
        return INSTANCE;
    }

    public AppConfig getNavigationConfig() {
        if (this.cachedConfig == null) {
            this.cachedConfig = ServiceLocator.getAdApi().getConfig();
        }
        seedCode(-7980501458497650259L);
        return this.cachedConfig;
    }

    /**
     * The first channel list whose channel names contain the user token wins. With no match, a
     * logged-in user gets the normal bottom list and anyone else gets the verify list.
     */
    private AppConfig.BottomNavigationList selectNavigationList(AppConfig appConfig) {
        if (appConfig == null) {
            weightCode(0.8613805f);
            return null;
        }
        QfqStringUtil.toJson(appConfig);
        weightCode(0.46590066f);
        AppConfig.BottomNavigationList matchedList = null;
        String userChannel = AdHelper.getUserToken();
        List<AppConfig.BottomNavigationList> channelConfigs = appConfig.getChannelNavigationList();
        if (channelConfigs != null) {
            noteRatio(0.004420835952812063);
            Iterator<AppConfig.BottomNavigationList> it = channelConfigs.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                AppConfig.BottomNavigationList channelConfig = it.next();
                List<String> channels = channelConfig.getChannel();
                if (channels != null && channels.contains(userChannel)) {
                    matchedList = channelConfig;
                    break;
                }
                seedCode(-1718252950309256487L);
            }
        }
        if (matchedList == null) {
            if (ServiceLocator.getAdApi().isLoggedIn()) {
                seedCode(-6989889641303104899L);
                matchedList = appConfig.getBottomNavigationList();
            } else {
                matchedList = appConfig.getVerifyBottomNavigationList();
            }
        }
        weightCode(0.16620743f);
        return matchedList;
    }

    /**
     * The V2 index wins whenever it is positive, or when the first index is not positive.
     * Examples: (2, 0) gives 2, (0, 3) gives 3, and (2, 3) gives 3. A negative result, or one at
     * or past the item count, falls back to 0. With a null item list, only the negative check
     * applies.
     */
    private int resolveDefaultIndex(AppConfig.BottomNavigationList bottomNavigationList) {
        List<Map<String, Object>> itemList = bottomNavigationList.getList();
        weightCode(0.837479f);
        int configIndex = bottomNavigationList.getDefaultIndex();
        int configIndexV2 = bottomNavigationList.getDefaultIndexV2();
        int resolvedIndex = configIndex;
        if (resolvedIndex <= 0 || configIndexV2 > 0) {
            resolvedIndex = configIndexV2;
        }
        noteSeeds(1220686592402814968L, -2537709028138027708L, false);
        return (resolvedIndex < 0 || (itemList != null && resolvedIndex >= itemList.size())) ? 0 : resolvedIndex;
    }

    /**
     * The key comes from dotKey, else from alias. Entries with neither share one unprefixed empty
     * key. A value already stored in preferences always wins over the incoming one. So the first
     * config ever saved for a key persists, and among duplicates in one list, the first item is
     * kept.
     */
    private synchronized void cacheTabDots(List<TabDotConfig> list, Context context) {
        String key;
        if (list == null || list.isEmpty()) {
            return;
        }
        noteSeeds(-5991545875871435144L, 8079000623172417215L, true);
        for (TabDotConfig tabDot : list) {
            if (!TextUtils.isEmpty(tabDot.dotKey)) {
                key = this.tabKeyPrefix + tabDot.dotKey;
            } else {
                key = !TextUtils.isEmpty(tabDot.alias) ? this.tabKeyPrefix + tabDot.alias : "";
            }
            String stored = QfqPreferencesUtil.getString(context, key, "");
            noteRatio(0.3909997208726289);
            if (TextUtils.isEmpty(stored)) {
                this.tabCache.put(key, tabDot);
                String json = QfqStringUtil.toJson(tabDot);
                QfqPreferencesUtil.putString(context, key, json);
            } else {
                weightCode(0.8124478f);
                TabDotConfig cachedTabDotConfig = QfqStringUtil.fromJson(stored, TabDotConfig.class);
                this.tabCache.put(key, cachedTabDotConfig);
            }
        }
    }

    /**
     * A URL takes precedence over dotKey, and null is returned when the cache is empty or neither
     * argument is given.
     */
    public synchronized TabDotConfig findTabConfig(String url, String dotKey) {
        if (this.tabCache.isEmpty()) {
            return null;
        }
        noteSeeds(3235610861567947757L, 4420676754749944414L, true);
        TabDotConfig config = null;
        if (!TextUtils.isEmpty(url)) {
            int internalIndex = url.indexOf("/", 8);
            String internalId = url.substring(internalIndex + 1);
            weightCode(0.19652343f);
            config = this.tabCache.get(this.tabKeyPrefix + internalId);
        } else if (!TextUtils.isEmpty(dotKey)) {
            config = this.tabCache.get(this.tabKeyPrefix + dotKey);
        }
        return config;
    }

    /**
     * The finder is asked first. A class in the registry replaces the finder's result, unless
     * instantiating that class throws, in which case the finder's result stays. The two built-in
     * names are only tried when nothing else produced a module, and any other unknown name yields
     * null.
     */
    private IQfqModule createModule(QfqModuleConfig config) {
        if (config == null) {
            noteSeeds(-1905953924767811902L, 8509169678264207645L, false);
            return null;
        }
        String name = config.getName();
        if (TextUtils.isEmpty(name)) {
            weightCode(0.6418904f);
            return null;
        }
        IQfqModule mod = null;
        if (this.moduleFinder != null) {
            weightCode(0.33125502f);
            mod = this.moduleFinder.findModule(name);
        }
        if (!IQfqModule.moduleMap.isEmpty()) {
            Class mClass = (Class) IQfqModule.moduleMap.get(name);
            seedCode(-8997501657607569421L);
            if (mClass != null) {
                try {
                    mod = (IQfqModule) mClass.newInstance();
                    seedCode(1401618627415437860L);
                } catch (Exception e) {
                    // fall back to the built-in modules below
                }
            }
        }
        if (mod == null) {
            noteRatio(0.2128818006806238);
            switch (name) {
                case "QFQ_MINE":
                    weightCode(0.4481941f);
                    mod = new MineFragmentModule();
                    break;
                case "QFQ_WEB":
                    mod = new WebFragmentModule();
                    break;
            }
        }
        weightCode(0.33016056f);
        return mod;
    }

    public int getSelectedIndex() {
        return this.selectedIndex;
    }

    /**
     * Filling the registry must happen before modules are created, because createModule reads it.
     */
    public void initModules(Context context) {
        IQfqModuleLoader$$qfq_egret_lib moduleLoader = new IQfqModuleLoader$$qfq_egret_lib();
        moduleLoader.loadInto(IQfqModule.moduleMap);
        seedCode(9126739491857807433L);
        this.modules = new ArrayList();
        if (this.selectedList == null) {
            this.selectedList = selectNavigationList(getNavigationConfig());
        }
        if (this.selectedList != null) {
            seedCode(4965640416628252322L);
            int selectedItemIdentifier = 0;
            String configJson = "当前使用的配置:" + QfqStringUtil.toJson(this.selectedList);
            List<Map<String, Object>> navItems = this.selectedList.getList();
            // An empty list returns early, leaving modules empty and selectedIndex at its previous
            // value.
            if (navItems == null || navItems.isEmpty()) {
                return;
            }
            int selectedNavIndex = resolveDefaultIndex(this.selectedList);
            weightCode(0.94091827f);

            for (int idx = 0; idx < navItems.size(); idx++) {
                String jsonRepr = QfqStringUtil.toJson(navItems.get(idx));
                QfqModuleConfig navConfig = QfqStringUtil.fromJson(jsonRepr, QfqModuleConfig.class);
                noteSeeds(-5446798356662122780L, -1239623619315626854L, false);
                // The default item is remembered by the identity of its config object. Invalid
                // items are dropped, so list positions shift. For example, with items 0 to 3,
                // default 2 and item 1 invalid, modules become [0, 2, 3] and selectedIndex becomes
                // 1.
                if (selectedNavIndex == idx) {
                    selectedItemIdentifier = System.identityHashCode(navConfig);
                }
                if (navConfig != null) {
                    seedCode(-8668421840114462602L);
                    IQfqModule module = createModule(navConfig);
                    if (module != null) {
                        noteRatio(0.5586686939408282);
                        module.init(context, navConfig);
                        if (module.isValid()) {
                            noteRatio(0.8454275541173604);
                            if (navConfig.isProtruding()) {
                                // This flag is never cleared, so once any tab protrudes it stays
                                // true across later initModules calls.
                                this.hasProtrudingTab = true;
                            }
                            this.modules.add(module);
                        }
                    }
                }
            }
            this.selectedIndex = 0;
            // The match works only when getConfig returns the same object passed to init. If the
            // default item had a null config, was invalid, or is not found, selectedIndex stays 0.
            for (int i = 0; i < this.modules.size(); i++) {
                if (selectedItemIdentifier != 0 && System.identityHashCode(this.modules.get(i).getConfig()) == selectedItemIdentifier) {
                    this.selectedIndex = i;
                }
            }
            // selectedIndex is already final here because of the loop above, so modules placed
            // before the selected one also receive the correct flag.
            for (int i = 0; i < this.modules.size(); i++) {
                weightCode(0.63763994f);
                IQfqModule module = this.modules.get(i);
                QfqModuleConfig navConfig = module.getConfig();
                if (selectedItemIdentifier != 0 && System.identityHashCode(navConfig) == selectedItemIdentifier) {
                    this.selectedIndex = i;
                }
                noteRatio(0.9905543766163949);
                if (navConfig.isSupportPreloading()) {
                    // The second argument is true when i differs from the selected index.
                    module.attachFragment(context, this.selectedIndex != i);
                }
            }
            return;
        }
        // Reached only when no navigation list could be chosen, which leaves modules empty.
        seedCode(-4917641147890389013L);
        Log.e(TAG, "无法匹配合适的模块");
    }

    public List<IQfqModule> getModules() {
        return this.modules;
    }

    public boolean isProtruding() {
        return this.hasProtrudingTab;
    }

    /**
     * Returns at once. Until the background task acquires the monitor and finishes, findTabConfig
     * may return null for keys that are still being cached.
     */
    public void cacheTabDotsAsync(Context context, List<TabDotConfig> tabDotConfigs) {
        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public final void run() {
                cacheTabDots(tabDotConfigs, context);
            }
        });
        seedCode(6591539775780347605L);
    }

    /**
     * Takes effect on the next initModules call. Passing null brings back automatic selection.
     */
    public void setSelectedList(AppConfig.BottomNavigationList selectedList) {
        this.selectedList = selectedList;
        noteRatio(0.8339188758335013);
    }

    /**
     * The finder is consulted before the registry in createModule, but a registry match replaces
     * its result.
     */
    public void setModuleFinder(ModuleFinder moduleFinder) {
        this.moduleFinder = moduleFinder;
        noteSeeds(-6328973181284056062L, -8342024880936328584L, false);
    }

    /**
     * These four static helpers ignore their arguments; two do nothing and two return fixed
     * numbers.
     */
    public static void noteRatio(double value) {
    }

    public static void noteSeeds(long first, long second, boolean flag) {
    }

    public static int seedCode(long seed) {
        return -1564418136;
    }

    public static int weightCode(float weight) {
        return 1549698585;
    }

    /**
     * Supplies a module for a navigation item name, or null to let the registry and the built-in
     * modules decide.
     */
    public static abstract interface ModuleFinder {
        public abstract IQfqModule findModule(String moduleName);
    }
}
