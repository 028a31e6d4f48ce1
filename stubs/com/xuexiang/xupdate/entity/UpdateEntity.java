// Stand-in for the XUpdate library (com.xuexiang.xupdate, not served): what the app's parser
// reports about the newest version.
package com.xuexiang.xupdate.entity;

public class UpdateEntity {

    private boolean hasUpdate;
    private boolean force;
    private boolean silent;
    private boolean autoMode;
    private String downloadUrl;
    private int versionCode;
    private String versionName;
    private String updateContent;
    private long size;
    private final DownloadEntity downloadEntity = new DownloadEntity();

    public boolean isHasUpdate() {
        return hasUpdate;
    }

    public void setHasUpdate(boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public void setIsSilent(boolean silent) {
        this.silent = silent;
    }

    public void setIsAutoMode(boolean autoMode) {
        this.autoMode = autoMode;
    }

    /**
     * Kept on the entity, whereas XUpdate's UpdateEntity passes the URL, like setSize, into the
     * DownloadEntity from getDownLoadEntity; this stub's DownloadEntity holds neither.
     */
    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public DownloadEntity getDownLoadEntity() {
        return downloadEntity;
    }
}
