// Stand-in for RongCloud IMKit's UserDataProvider (not served): where the app gives the kit its users.
package io.rong.imkit.userinfo;

import io.rong.imlib.model.UserInfo;

public class UserDataProvider {

    public interface UserInfoProvider {
        /** The user, or null when not known yet (then the app calls refreshUserInfoCache later). */
        UserInfo getUserInfo(String userId);
    }
}
