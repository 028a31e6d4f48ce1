/*
 * Holds one label as text fields for the text, color and count, plus a boolean for whether it is
 * checked on screen.
 */
package com.net.yuesejiaoyou.bean;

/**
 * A call-comment or profile label: record is the text, color a "#RRGGBB" string.
 */
public class Tag {
    /**
     * Turning it into a color int, for example with Color.parseColor, throws on text not in that
     * form, so the caller should catch that case.
     */
    private String color;
    private String count;
    private String record;
    private boolean is_check;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public boolean isIs_check() {
        return is_check;
    }

    public void setIs_check(boolean is_check) {
        this.is_check = is_check;
    }
}
