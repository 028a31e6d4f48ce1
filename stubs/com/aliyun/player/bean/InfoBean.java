// Stand-in for the Aliyun Player SDK (not served): a playback event; the stand-in sends none.
package com.aliyun.player.bean;

public class InfoBean {
}
