package com.net.yuesejiaoyou.redirect.ResolverB.interface4.agora;

/**
 * What the call pages (calling, video, voice) need from the activity that hosts them: the other
 * side of the call, the room, the kind of call, and the commands they send back.
 */
public interface IUserInfoHandler {
    String getFromUserId();

    String getFromUserName();

    String getFromUserHeadpic();

    String getRoomid();

    int getDirect();

    String getYuyue();

    boolean isVideo();

    boolean isFree();

    void sendCommandMsg(int command);

    void postHuangup(int status);
}
