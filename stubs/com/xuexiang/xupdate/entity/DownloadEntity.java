// Stand-in for the XUpdate library (com.xuexiang.xupdate, not served): how a new version would be
// downloaded. The stand-in downloads nothing; the entity only keeps its setting.
package com.xuexiang.xupdate.entity;

public class DownloadEntity {

    private boolean showNotification = true;

    public void setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
    }
}
