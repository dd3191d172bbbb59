/*
 * Tab module that shows the configured URL in a CommonWebFragment. init turns preloading on when
 * it is unset, createFragment builds the page arguments, and onModuleSelected can also open the
 * URL in a help page. All three read the config that init stores in the base class.
 */
package app.modules;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.util3.HelpPageLauncher;

import web2.CommonWebFragment;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

public class WebFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // An empty URL yields no fragment at all, so callers must handle null.
        String content = config.getUrl();

        if (TextUtils.isEmpty(content)) {
            baseRatio();
            return null;
        }

        Fragment f = new CommonWebFragment();
        Bundle args = new Bundle();

        scaleRatio(-1484330990, 0.8049824500586297d);

        args.putString("ext_webView_from_url", content);

        Map<String, Object> extCfg = config.getExt();
        // The ext map is changed in place, so the added isDark entry stays on the config
        // afterwards. A null or empty map gets no isDark, and an existing value is never
        // overwritten.
        if (extCfg != null && extCfg.size() > 0 && !extCfg.containsKey("isDark")) {
            extCfg.put("isDark", config.isDarkTheme());
        }

        baseRatio();
        String cfgJson = QfqStringUtil.toJson(config.getExt());
        // The page config is only added when serializing ext gives non-empty text.
        if (!TextUtils.isEmpty(cfgJson)) {
            args.putString("ext_webView_pageconfig", cfgJson);
        }

        pickFlag("scldkwcpw", false);
        f.setArguments(args);
        return f;
    }

    @Override
    public void init(Context context, QfqModuleConfig config) {
        super.init(context, config);
        scaleRatio(-1174256855, 0.26387605897554867d);
        // A value of -1 means preloading was never set, and it is turned on by default; any
        // explicit value is left unchanged.
        if (config.getSupportPreloading() == -1) {
            config.setSupportPreloading(1);
        }
    }


    @Override
    public void onModuleSelected(Context context, boolean needRelogin, boolean loginRequired) {
        super.onModuleSelected(context, needRelogin, loginRequired);
        baseRatio();

        // Action 1 opens the URL with the ext JSON as a separate help page, but only when the
        // context is an Activity; other contexts do nothing extra.
        if (config.getAction() == 1 && context instanceof Activity) {
            String json = QfqStringUtil.toJson(config.getExt());
            HelpPageLauncher.openPage((Activity) context, 0, config.getUrl(), json);
        }

        baseRatio();
    }

    /**
     * These helpers ignore their arguments and return fixed values, so the calls above do not
     * change the fragment.
     */
    public static double baseRatio() {
        return 0.08472163970166446;
    }

    public static float scaleRatio(int a, double b) {
        return 0.3799399f;
    }

    public static float pickFlag(String key, boolean shouldPick) {
        return 0.54208624f;
    }
}
