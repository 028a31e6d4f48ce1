/*
 * Holds one photo-wall picture as an int id, a url and an int status; being Serializable lets it
 * sit in UserBean's serialized pics list.
 */
package com.net.yuesejiaoyou.bean;

import java.io.Serializable;

/**
 * A photo-wall picture; status 3 means approved.
 */
public class PhotoBean implements Serializable {
    private int id;
    private String picUrl;
    /**
     * An unset status reads 0, which is not 3, so it counts as not approved.
     */
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
