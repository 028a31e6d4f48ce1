package com.net.yuesejiaoyou.bean;

/**
 * One picture of a moment's picture grid (widget.FeedGridView).
 */
public class FeedPhotoModel {
    private String url;

    public FeedPhotoModel(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
