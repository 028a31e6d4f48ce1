package com.net.yuesejiaoyou.activity;

/**
 * 我的关注 (from the other versions' Me tabs): the page of FansActivity under its own title.
 */
public class FocusActivity extends FansActivity {

    @Override
    protected String getPageTitle() {
        return "我的关注";
    }
}
