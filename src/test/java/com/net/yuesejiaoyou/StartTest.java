/*
 * Two tests each open the splash and reach the terms page. One ticks the box and taps accept, the
 * other taps close. Both check that the terms page finishes and hand its result back to the
 * splash. Accepting must then lead to a one-key login screen that shows some text, and closing
 * must leave the splash finishing.
 */
package com.net.yuesejiaoyou;

import static org.junit.Assert.assertTrue;

import com.chuanglan.shanyan_sdk.ShanYanAuthActivity;
import com.net.yuesejiaoyou.mvvm.main.view.SplashActivity;
import com.net.yuesejiaoyou.mvvm.user.view.PrivateActivity;

import org.junit.Test;

/** The first start shows the privacy terms; accepting leads to the login page, declining closes the app. */
public class StartTest extends AppTest {

    @Test
    public void firstStartAcceptGoesToOneKeyLogin() {
        SplashActivity splash = launch();
        PrivateActivity terms = next(PrivateActivity.class);
        assertTrue(texts(terms).contains("欢迎使用"));
        click(terms.findViewById(R.id.checkbox));
        click(terms.findViewById(R.id.tv_qd));
        assertTrue(terms.isFinishing());
        returnResult(splash, terms);
        ShanYanAuthActivity login = next(ShanYanAuthActivity.class);
        assertTrue(texts(login).length() > 0);
    }

    @Test
    public void declineClosesTheApp() {
        SplashActivity splash = launch();
        PrivateActivity terms = next(PrivateActivity.class);
        click(terms.findViewById(R.id.tv_close));
        assertTrue(terms.isFinishing());
        returnResult(splash, terms);
        assertTrue(splash.isFinishing());
    }
}
