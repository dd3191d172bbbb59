/*
 * Stand-in for the vendor SDK's fragment-backed tab module (vch.qqf.common, published nowhere),
 * written from the app's subclasses and the tab bars that drive them: the page's fragment is made
 * once by createFragment, added to the host activity's fragment_container under the tab's name
 * (the transactions run on the main looper, once the container is laid out), and shown while the
 * tab is selected and hidden otherwise. A tab bar built again takes the page that the host holds
 * under that name, and its view into the new fragment_container.
 */
package vch.qqf.common.module;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.dto.QfqModuleConfig;

public abstract class QfqFragmentModule implements IQfqModule {
    protected QfqModuleConfig config;
    private Fragment fragment;
    private boolean attached;
    private boolean showing;

    public abstract Fragment createFragment();

    @Override
    public void init(Context context, QfqModuleConfig config) {
        this.config = config;
        FragmentManager manager = fragmentManager(context);
        fragment = manager == null ? null : manager.findFragmentByTag(config.getName());
        attached = fragment != null;
    }

    /** Valid once it has a config and a page to show. */
    @Override
    public boolean isValid() {
        return config != null && getFragment() != null;
    }

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    @Override
    public Fragment getFragment() {
        if (fragment == null) {
            fragment = createFragment();
        }
        return fragment;
    }

    @Override
    public void attachFragment(Context context, boolean hidden) {
        FragmentManager manager = fragmentManager(context);
        Fragment page = getFragment();
        if (manager == null || page == null) {
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        if (!attached) {
            transaction.add(containerId(context), page, config.getName());
            attached = true;
        }
        ViewGroup container = ((FragmentActivity) context).findViewById(containerId(context));
        View view = page.getView();
        if (view != null && view.getParent() != container) {
            ((ViewGroup) view.getParent()).removeView(view);
            container.addView(view);
        }
        if (hidden) {
            transaction.hide(page);
        } else {
            transaction.show(page);
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean fromUser) {
        showing = selected;
        if (selected) {
            attachFragment(context, false);
        } else if (attached) {
            attachFragment(context, true);
        }
    }

    @Override
    public void statistics(boolean fromUser) {
        if (config == null) {
            return;
        }
        QfqStatistics.create("qfq_module_selected")
                .params("module_name", config.getName())
                .params("module_title", config.getTitle())
                .params("from_user", fromUser)
                .send();
    }

    private static FragmentManager fragmentManager(Context context) {
        if (!(context instanceof FragmentActivity)) {
            return null;
        }
        FragmentActivity activity = (FragmentActivity) context;
        if (containerId(context) == 0 || activity.isFinishing()) {
            return null;
        }
        return activity.getSupportFragmentManager();
    }

    private static int containerId(Context context) {
        return context.getResources().getIdentifier("fragment_container", "id", context.getPackageName());
    }
}
