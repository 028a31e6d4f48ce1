/*
 * Pairs a SmartRefreshLayout with a BaseQuickAdapter so BaseView can find the default list to
 * clear, give an empty view and stop refreshing. An instance is filled either through setters that
 * return this for chaining or through the nested builder. Either field may stay null, and BaseView
 * checks each before use.
 */
package com.net.yuesejiaoyou.mvvm.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DefList {
    private SmartRefreshLayout smartRefresh;
    private BaseQuickAdapter baseQuickAdapter;

    public SmartRefreshLayout getSmartRefresh() {
        return smartRefresh;
    }

    public DefList setSmartRefresh(SmartRefreshLayout smartRefresh) {
        this.smartRefresh = smartRefresh;
        return this;
    }

    public BaseQuickAdapter getBaseQuickAdapter() {
        return baseQuickAdapter;
    }

    public DefList setBaseQuickAdapter(BaseQuickAdapter baseQuickAdapter) {
        this.baseQuickAdapter = baseQuickAdapter;
        return this;
    }




    /**
     * build copies both fields into a fresh DefList, so one builder can produce several
     * independent instances.
     */
    public static final class DefListBuilder {
        private SmartRefreshLayout smartRefresh;
        private BaseQuickAdapter baseQuickAdapter;

        /**
         * The constructor is private, so aDefList is the only way to obtain a builder.
         */
        private DefListBuilder() {
        }

        public static DefListBuilder aDefList() {
            return new DefListBuilder();
        }

        public DefListBuilder withSmartRefresh(SmartRefreshLayout smartRefresh) {
            this.smartRefresh = smartRefresh;
            return this;
        }

        public DefListBuilder withBaseQuickAdapter(BaseQuickAdapter baseQuickAdapter) {
            this.baseQuickAdapter = baseQuickAdapter;
            return this;
        }

        public DefList build() {
            DefList defList = new DefList();
            defList.baseQuickAdapter = this.baseQuickAdapter;
            defList.smartRefresh = this.smartRefresh;
            return defList;
        }
    }
}
