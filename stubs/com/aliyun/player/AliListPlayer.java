// Stand-in for the Aliyun Player SDK (not served): a player over a list of URLs, each kept under a uid.
package com.aliyun.player;

public interface AliListPlayer extends IPlayer {
    void addUrl(String url, String uid);

    void moveTo(String uid);

    int getPreloadCount();

    void setPreloadCount(int count);
}
