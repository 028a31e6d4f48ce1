// Stand-in for RongCloud IMKit's RongUserInfoManager (not served): the users the kit shows (names,
// portraits), asked from the app's provider and kept; a refresh redraws the kit's screens.
package io.rong.imkit.userinfo;

import io.rong.imkit.IMCenter;
import io.rong.imlib.model.UserInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();

    private final Map<String, UserInfo> cache = new ConcurrentHashMap<>();
    private UserDataProvider.UserInfoProvider provider;
    private boolean cacheUserInfo = true;

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    public void setUserInfoProvider(UserDataProvider.UserInfoProvider provider, boolean isCacheUserInfo) {
        this.provider = provider;
        this.cacheUserInfo = isCacheUserInfo;
    }

    /** The kept user, else the provider's answer (kept when caching is on), else null. */
    public UserInfo getUserInfo(String userId) {
        if (userId == null) return null;
        UserInfo info = cache.get(userId);
        if (info != null || provider == null) return info;
        info = provider.getUserInfo(userId);
        if (info != null && cacheUserInfo) cache.put(userId, info);
        return info;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        if (userInfo == null || userInfo.getUserId() == null) return;
        cache.put(userInfo.getUserId(), userInfo);
        IMCenter.getInstance().notifyChanged();
    }
}
