/*
 * The member-account callback of the web page screen (QfqWebViewFragment): AccountManager answers
 * fetchMemberInfo through it.
 */
package account;

import ad.config.model.MemberInfo;

public interface AccountApi {

    interface AccountCallback {
        void onSuccess(MemberInfo memberInfo, String message);

        void onFailure(String message);
    }
}
