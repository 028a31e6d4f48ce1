package com.net.yuesejiaoyou.bean;

import java.io.Serializable;

/**
 * The call being set up with an anchor: who, the room id, the direct mode (1 or 3) and the
 * reservation flag; video and free are chosen by the caller. Passed in Intents, so Serializable.
 */
public class ZhuboInfo implements Serializable {
    private String zhuboId;
    private String zhuboName;
    private String zhuboHeadpic;
    private String roomid;
    private int direct;
    private String yuyue;
    private boolean video;
    private boolean free;

    public ZhuboInfo(String zhuboId, String zhuboName, String zhuboHeadpic, String roomid, int direct, String yuyue) {
        this.zhuboId = zhuboId;
        this.zhuboName = zhuboName;
        this.zhuboHeadpic = zhuboHeadpic;
        this.roomid = roomid;
        this.direct = direct;
        this.yuyue = yuyue;
    }

    public String getZhuboId() {
        return zhuboId;
    }

    public String getZhuboName() {
        return zhuboName;
    }

    public String getZhuboHeadpic() {
        return zhuboHeadpic;
    }

    public String getRoomid() {
        return roomid;
    }

    public int getDirect() {
        return direct;
    }

    public String getYuyue() {
        return yuyue;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }
}
