/*
 * Plain mutable holder for one package or store item: each setter stores its value as given, with
 * no range or null checks, so zero, negative ints and null strings pass through unchanged.
 */
package com.net.yuesejiaoyou.bean;

/**
 * A VIP package or a points-store item. Costs are in fen (hundredths of a yuan).
 */
public class VipBean {
    private int id;
    /**
     * cost and originCost share one unit, so they can be compared or subtracted directly without
     * conversion.
     */
    private int cost;
    private int originCost;
    private int give;
    private int score;
    private int timeCount;
    private String vipType;
    private String vipDesc;
    private int recommend;

    /**
     * Until a setter runs, int fields read 0 and String fields read null, as for any Java field.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public int getOriginCost() {
        return originCost;
    }

    public void setOriginCost(int originCost) {
        this.originCost = originCost;
    }

    public int getGive() {
        return give;
    }

    public void setGive(int give) {
        this.give = give;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getTimeCount() {
        return timeCount;
    }

    public void setTimeCount(int timeCount) {
        this.timeCount = timeCount;
    }

    public String getVipType() {
        return vipType;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }

    public String getVipDesc() {
        return vipDesc;
    }

    public void setVipDesc(String vipDesc) {
        this.vipDesc = vipDesc;
    }

    public int getRecommend() {
        return recommend;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }
}
