/*
 * Web tab module that builds a WebFragment from the configured url and page extras. With action 1,
 * selecting the tab also opens the url as a separate page. Web tabs preload by default unless
 * their config says otherwise.
 */
package app.tabs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.ads5.WebPageNavigator;
import app.ads5.ActivityUtil;

import app.webview4.WebFragment;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * H5 模块
 */
public class WebFragmentModule extends QfqFragmentModule {

    /**
     * 创建模块对应的Fragment对象
     *
     * @return {@link Fragment}对象
     */
    @Override
    public Fragment createFragment() {
        String url = this.config.getUrl();
        // A missing url yields no fragment.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Fragment fragment = new WebFragment();
        fragment.setArguments(buildArguments(url));

        return fragment;
    }

    @Override
    public void init(Context context, QfqModuleConfig config) {
        super.init(context, config);

        // -1 marks an unset value; it is turned into 1 after super.init, so TabManager's preload
        // pass attaches web tabs unless they were configured explicitly.
        if (config.getSupportPreloading() == -1) {
            config.setSupportPreloading(1);
        }

    }

    @Override
    public void onModuleSelected(Context context, boolean fromNative, boolean fromClick) {
        super.onModuleSelected(context, fromNative, fromClick);

        int action = this.config.getAction();//如果是打开页面则跳转
        // Only action 1 opens a page, and only when context is an Activity; otherwise selection
        // does nothing beyond super.
        if (action == 1) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                String moduleConfig = QfqStringUtil.toJson(this.config.getExt());
                Class aClass = null;
                // getActivityClass returns null here, so the WebPageNavigator branch is taken
                // unless a subclass supplies an Activity class.
                aClass = getActivityClass();
                if (aClass != null) {
                    Bundle bundle = new Bundle();
                    String url = this.config.getUrl();
                    bundle.putString("ext_webView_from_url", url);
                    bundle.putString("ext_webView_pageconfig", moduleConfig);

                    Intent intent = new Intent(context, getActivityClass());
                    intent.putExtras(bundle);
                    ActivityUtil.startActivity(context, intent);
                } else {
                    WebPageNavigator.openUrl(activity, 0, this.config.getUrl(), moduleConfig);
                }
            }
        }
    }


    /**
     * 构建参数集合
     *
     * @param url URL地址
     * @return 构建完成的参数集合
     */
    public Bundle buildArguments(String url) {
        Bundle result = new Bundle();

        // 添加是否是暗黑模式
        Map<String, Object> ext = this.config.getExt();
        // Writes isDark into the config's own ext map, and only when that map is non-empty and
        // lacks the key; a value already present is left alone.
        if (ext != null && ext.size() > 0) {
            if (!ext.containsKey("isDark")) {
                ext.put("isDark", this.config.isDarkTheme());
            }
        }

        result.putString("ext_webView_from_url", url);
        String json = QfqStringUtil.toJson(this.config.getExt());
        // The page config extra is added only when the serialized ext is non-empty.
        if (!TextUtils.isEmpty(json)) {
            result.putString("ext_webView_pageconfig", json);
        }
        return result;
    }

    public static boolean checkValue(float ratio, String tag) {
        return false;
    }

    public static String getLabel() {
        return "dthrqhmd";
    }

    public static long computeSeed(boolean flag, String tag) {
        return -4941030320177614741L;
    }

    public Class getActivityClass() {
        return null;
    }


}
