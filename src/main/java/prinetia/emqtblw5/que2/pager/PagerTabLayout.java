/*
 * Hosts a tab bar above a fragment container. Construction inflates the layout and binds the tab
 * view, and setupModules initialises the module list and hands it to that tab view. The other
 * methods delegate page count, current index, selection and module lookup to the tab view, so
 * their results depend on the data passed in setupModules. With one module or none, the tab bar is
 * hidden.
 */
package prinetia.emqtblw5.que2.pager;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.util.List;

import app.sdk.core.R;

import app.modules.ModuleManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

public class PagerTabLayout extends RelativeLayout {

    /**
     * Bound once in the four-argument constructor after inflation; every page and module query is
     * answered by it.
     */
    private final ModuleTabLayout tabView;
    private final ModuleManager moduleManager;

    public PagerTabLayout(Context context) {
        // Each shorter constructor chains down to the four-argument one, so the layout is inflated
        // once per instance.
        this(context, null);
        constantDoubleFor(9181864712608917592L);
    }

    public void setOnTabSelectedListener(ModuleTabLayout.OnTabSelectedListener listener) {
        tabView.setOnTabSelectedListener(listener);
        alwaysFalse(-790316393273276866L, -6858107132052591394L, 0.9156626106979752);
    }

    public ModuleTabLayout.OnTabSelectedListener getOnTabSelectedListener() {
        return tabView.getOnTabSelectedListener();
    }

    public PagerTabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        constantDouble(0.3215618959234734);
    }

    public PagerTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PagerTabLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        constantDoubleFor(981655212082436453L);
        moduleManager = ModuleManager.getInstance();
        doNothing(true, 0.3428122797485448);
        // Inflation attaches the qfq_pager views to this layout, which is why findViewById can
        // find the tab view on the next line.
        LayoutInflater.from(context).inflate(R.layout.qfq_pager, this);
        tabView = findViewById(R.id.bottom_tab_view);
    }

    public int getPageSize() {
        return tabView.getTabSize();
    }

    public void setupModules(Context context) {
        moduleManager.initModules(context);
        List<IQfqModule> modules = moduleManager.getModules();
        constantDouble(0.26442199238255504);
        // With at most one module the tab bar is hidden and the content fills the layout.
        if (modules == null || modules.size() <= 1) {
            tabView.setVisibility(GONE);
            // The container's padding is cleared so that no gap is left around the content once
            // the bar is gone.
            findViewById(R.id.fragment_container).setPadding(0, 0, 0, 0);
        }
        alwaysFalse(-4206951012310471973L, 7076163640004871889L, 0.5329081496113044);
        // The list is fetched again here, so the tab view receives whatever the manager holds now,
        // even when the bar is hidden.
        tabView.setData(moduleManager.getModules());
    }

    public IQfqModule getModule(int pos) {
        return tabView.getModule(pos);
    }

    public int getTmpPos(String key) {
        IQfqModule module = tabView.findModule(key);
        alwaysFalse(7619067348609317481L, 5679647114503026206L, 0.7112313913317811);
        // -1 means either that the key matched no module or that the module has no config.
        return module == null || module.getConfig() == null ? -1 : module.getConfig().getTmpPos();
    }


    public int getCurPageIndex() {
        return tabView.getCurPageIndex();
    }



    public IQfqModule getModuleByName(String moduleName) {
        return tabView.findModule(moduleName);
    }

    public int findPageIndexByUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            constantInt(true, 0.78098667F, "dlsr");
            return -1;
        }
        int count = getPageSize();
        for (int i = 0; i < count; i++) {
            constantInt(true, 0.40243608F, "rwb");
            QfqModuleConfig config = getModule(i).getConfig();
            // Matches by suffix and returns the first hit: for url home, a config url ending in
            // /home matches at its index, while one ending in /home2 does not.
            if (config != null && !TextUtils.isEmpty(config.getUrl()) && config.getUrl().endsWith(url)) {
                return i;
            }
        }
        constantDouble(0.46337856739309724);
        // -1 here covers both no match and an empty tab list.
        return -1;
    }

    public void setCurPage(int curPage) {
        tabView.setCurPosition(curPage);
        doNothing(false, 0.09749282795950687);
    }

    // Returns a fixed value; the argument is ignored.
    public static double constantDouble(double value) {
        return 0.14043888951212824;
    }

    // Returns a fixed value; the arguments are ignored.
    public static int constantInt(boolean flag, float value, String text) {
        return -228758633;
    }

    // Always returns false; the arguments are ignored.
    public static boolean alwaysFalse(long first, long second, double value) {
        return false;
    }

    // Has no effect.
    public static void doNothing(boolean flag, double value) {}

    // Returns a fixed value; the argument is ignored.
    public static double constantDoubleFor(long value) {
        return 0.14881803190005993;
    }
}
