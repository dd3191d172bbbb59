/*
 * The member account as the web page screen asks for it, kept by the SDK's AuthApi
 * (ad.feed.RewardManager): getMemberInfo is the member it holds, and fetchMemberInfo binds this
 * device (v1/binduser) and hands the member that comes back to the callback.
 */
package account;

import ad.config.model.MemberInfo;

import ads.AdSdk;
import ads.AuthApi;

public class AccountManager {

    private static final AccountManager INSTANCE = new AccountManager();

    private AccountManager() {
    }

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    public MemberInfo getMemberInfo() {
        return AdSdk.getAuthApi().getUserInfo();
    }

    public void fetchMemberInfo(final AccountApi.AccountCallback callback) {
        AdSdk.getAuthApi().setRewardCallback(new AuthApi.OrderCallback() {
            @Override
            public void onOrderSuccess(MemberInfo member, String msg) {
                callback.onSuccess(member, msg);
            }

            @Override
            public void onOrderError(String msg) {
                callback.onFailure(msg);
            }
        });
    }
}
