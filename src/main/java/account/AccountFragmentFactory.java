package account;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.usercenter.UserCenterFragment;

/**
 * Makes the account ("mine") tab's fragment: the user centre, with the tab's ad gap settings.
 */
public final class AccountFragmentFactory {

    public static Fragment newFragment(Bundle args) {
        return UserCenterFragment.newInstance(args);
    }

    private AccountFragmentFactory() {
    }
}
