package com.net.yuesejiaoyou.bean;

/**
 * A coin package: price in yuan as text, v_num the coins; select is the choice on screen.
 */
public class RechargeBean {
    private String price;
    private String v_num;
    private int yuese_zfb;
    private boolean select;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getV_num() {
        return v_num;
    }

    public void setV_num(String v_num) {
        this.v_num = v_num;
    }

    public int getYuese_zfb() {
        return yuese_zfb;
    }

    public void setYuese_zfb(int yuese_zfb) {
        this.yuese_zfb = yuese_zfb;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
