/*
 * Stand-in for the vendor SDK's bottom-tab module contract (vch.qqf.common, published nowhere),
 * written from its callers. moduleMap is the registry that the app's module loader fills (name ->
 * class, created through its no-argument constructor); splashWhiteList names the screens that
 * skip the splash ad.
 */
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import vch.qqf.common.dto.QfqModuleConfig;

public interface IQfqModule {
    Map<String, Class<? extends IQfqModule>> moduleMap = new ConcurrentHashMap<>();
    Set<String> splashWhiteList = new CopyOnWriteArraySet<>();

    void init(Context context, QfqModuleConfig config);

    boolean isValid();

    /** The config instance passed to init. */
    QfqModuleConfig getConfig();

    void attachFragment(Context context, boolean hidden);

    boolean isShowing();

    void onModuleSelected(Context context, boolean selected, boolean fromUser);

    void statistics(boolean fromUser);

    Fragment getFragment();
}
