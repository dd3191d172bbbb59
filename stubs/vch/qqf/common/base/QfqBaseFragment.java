/*
 * Stand-in for the vendor SDK's base fragment (vch.qqf.common, published nowhere), written from
 * its subclasses: isVisible follows whether the page is resumed and not hidden, and each change
 * is reported through onFragmentVisible.
 */
package vch.qqf.common.base;

import androidx.fragment.app.Fragment;

public class QfqBaseFragment extends Fragment {
    protected boolean isVisible;

    /** Called when the page becomes visible to the user or stops being so; subclasses call super. */
    public void onFragmentVisible(boolean visible) {
        isVisible = visible;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible();
    }

    private void updateVisible() {
        boolean visible = isResumed() && !isHidden();
        if (visible != isVisible) {
            onFragmentVisible(visible);
        }
    }
}
