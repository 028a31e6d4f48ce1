package com.net.yuesejiaoyou.bean;

/**
 * A profile label with how often it was given.
 */
public class LabelBean {
    private String labName;
    private int count;

    public String getLabName() {
        return labName;
    }

    public void setLabName(String labName) {
        this.labName = labName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
