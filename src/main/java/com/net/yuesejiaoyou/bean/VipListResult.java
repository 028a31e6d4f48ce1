package com.net.yuesejiaoyou.bean;

import java.util.List;

/**
 * The package list of the VIP and points-store pages.
 */
public class VipListResult {
    private List<VipBean> list;

    public List<VipBean> getList() {
        return list;
    }

    public void setList(List<VipBean> list) {
        this.list = list;
    }
}
