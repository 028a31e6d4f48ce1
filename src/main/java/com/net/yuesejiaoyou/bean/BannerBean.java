package com.net.yuesejiaoyou.bean;

/**
 * A home banner: photo is the image url; photo_item says what a tap opens.
 */
public class BannerBean {
    private String photo;
    private String photo_item;

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPhoto_item() {
        return photo_item;
    }

    public void setPhoto_item(String photo_item) {
        this.photo_item = photo_item;
    }
}
