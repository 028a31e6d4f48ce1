package com.net.yuesejiaoyou.bean;

/**
 * A gift of the catalogue. price is the cost in coins as text; animation is the svga url played when
 * it is sent.
 */
public class GiftBean {
    private int id;
    private String name;
    private String photo;
    private String price;
    private String animation;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAnimation() {
        return animation;
    }

    public void setAnimation(String animation) {
        this.animation = animation;
    }
}
