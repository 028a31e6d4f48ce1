// Stand-in for RongCloud RTC's RCRTCRoomConfig (not served): how to join an RTC room.
package cn.rongcloud.rtc.api;

import cn.rongcloud.rtc.base.RCRTCLiveRole;
import cn.rongcloud.rtc.base.RCRTCRoomType;

public class RCRTCRoomConfig {
    private final RCRTCRoomType roomType;
    private final RCRTCLiveRole liveRole;

    private RCRTCRoomConfig(RCRTCRoomType roomType, RCRTCLiveRole liveRole) {
        this.roomType = roomType;
        this.liveRole = liveRole;
    }

    public static class Builder {
        private RCRTCRoomType roomType = RCRTCRoomType.MEETING;
        private RCRTCLiveRole liveRole;

        public static Builder create() {
            return new Builder();
        }

        public Builder setRoomType(RCRTCRoomType roomType) {
            this.roomType = roomType;
            return this;
        }

        public Builder setLiveRole(RCRTCLiveRole liveRole) {
            this.liveRole = liveRole;
            return this;
        }

        public RCRTCRoomConfig build() {
            return new RCRTCRoomConfig(roomType, liveRole);
        }
    }
}
