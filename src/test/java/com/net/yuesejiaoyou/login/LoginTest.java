/*
 * Walks each login route from the screen where the user starts it, ending at MainActivity or at
 * ChooseGenderActivity for registration. It checks the resulting account and token in `store`.
 * One-key and WeChat identities come from System properties, which are set before the screen opens
 * and cleared after every test so no identity leaks into the next. SMS codes are read back from
 * `store.smsCode`. Screens are followed through the next started Intent, and `nextOnly` also
 * asserts that nothing else was started. The static `find` helpers are reused by RegisterTest.
 */
package com.net.yuesejiaoyou.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.ShanYanAuthActivity;
import com.net.yuesejiaoyou.AppTest;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.activity.MainActivity;
import com.net.yuesejiaoyou.databinding.ActivityBindPhoneMmvmBinding;
import com.net.yuesejiaoyou.databinding.ActivityInputPhoneBinding;
import com.net.yuesejiaoyou.mvvm.base.UserManager;
import com.net.yuesejiaoyou.mvvm.main.view.SplashActivity;
import com.net.yuesejiaoyou.mvvm.user.view.BindPhoneActivity;
import com.net.yuesejiaoyou.mvvm.user.view.PrivateActivity;
import com.net.yuesejiaoyou.mvvm.user.view.u.ChooseGenderActivity;
import com.net.yuesejiaoyou.mvvm.user.view.u.InputCodeActivity;
import com.net.yuesejiaoyou.mvvm.user.view.u.InputInfoActivity;
import com.net.yuesejiaoyou.mvvm.user.view.u.InputPhoneActivity;
import com.net.yuesejiaoyou.mvvm.user.view.u.PhoneLoginUActivity;

import org.junit.After;
import org.junit.Test;

import server.Store;

/** Every way to log in, from where the user starts it, against the backend stand-in. */
public class LoginTest extends AppTest {

    /**
     * Runs after every test, pass or fail. Clearing a property that was never set has no effect,
     * so the whole key list is cleared each time.
     */
    @After
    public void clearSettings() {
        for (String key : new String[]{"yuese.shanyan.phone", "yuese.wx.openid", "yuese.wx.name", "yuese.wx.gender"}) {
            System.clearProperty(key);
        }
    }

    @Test
    public void storedLoginOpensMainOrRegistration() {
        // A stored login for a named account opens main straight away. The second launch uses an
        // account created with an empty name, which is sent to registration instead.
        loggedInAs(20001);
        launch();
        next(MainActivity.class);

        Store.User nameless = store.createUser("13700000001", null, "", null, 0);
        loggedInAs(nameless.id);
        launch();
        next(ChooseGenderActivity.class);
    }

    @Test
    public void oneKeyLoginOfKnownNumberOpensMain() {
        // The one-key page is given this number, which belongs to seeded user 20001, and shows it
        // with the middle digits masked.
        System.setProperty("yuese.shanyan.phone", "13800000001");
        ShanYanAuthActivity page = firstStart();
        assertTrue(texts(page).contains("138****0001"));
        // A null text matches any CheckBox, so this ticks the first one found on the page.
        click(find(page, CheckBox.class, null));
        click(find(page, Button.class, "本机号码一键登录"));
        next(MainActivity.class);
        // Both UserManager's user and the token issued by the store must resolve to 20001.
        assertEquals(20001, (int) UserManager.getUser().getId());
        assertEquals(20001, store.userByToken(UserManager.getToken()).id);
    }

    @Test
    public void oneKeyLoginOfNewNumberCreatesTheUserAndOpensRegistration() {
        // An unknown number: the store creates the account on login, and with no profile yet the
        // app asks for gender first.
        System.setProperty("yuese.shanyan.phone", "13712345678");
        ShanYanAuthActivity page = firstStart();
        click(find(page, CheckBox.class, null));
        click(find(page, Button.class, "本机号码一键登录"));
        next(ChooseGenderActivity.class);
        Store.User created = store.userByPhone("13712345678");
        assertNotNull(created);
        assertEquals(created.id, store.userByToken(UserManager.getToken()).id);
    }

    @Test
    public void oneKeyLoginWithoutNumberFallsBackToTheChooser() {
        // No phone property is set, so one-key login has no number. The page finishes and hands
        // over to the chooser.
        ShanYanAuthActivity page = firstStart();
        click(find(page, CheckBox.class, null));
        click(find(page, Button.class, "本机号码一键登录"));
        PhoneLoginUActivity chooser = next(PhoneLoginUActivity.class);
        assertTrue(page.isFinishing());
        click(chooser.findViewById(R.id.phone));
        next(InputPhoneActivity.class);
    }

    /** WeChat from the one-key page: a new account without phone binds one (BindPhoneActivity), then main. */
    @Test
    public void wechatOnTheOneKeyPageThenBindPhone() {
        // A new openid with gender "1". The account is created without a phone, hence the bind
        // screen.
        wechat("wx-new-1", "微信用户", "1");
        ShanYanAuthActivity page = firstStart();
        click(page.findViewById(R.id.wechat));
        BindPhoneActivity bind = next(BindPhoneActivity.class);
        // `userByOpenId` takes two ids; this test passes the openid for both.
        Store.User user = store.userByOpenId("wx-new-1", "wx-new-1");
        assertEquals("微信用户", user.nickname);
        assertNull(user.phone);

        ActivityBindPhoneMmvmBinding b = bind.getBinding();
        type(b.phone, "13700000002");
        // The code must be requested before typing it, since `code` waits for the store to record
        // an SMS for that number.
        click(b.getCode);
        type(b.pwd, code("13700000002"));
        click(b.login);
        next(MainActivity.class);
        // `user` is the store's own object, so this assert relies on binding updating it in place
        // rather than on a fresh lookup.
        assertEquals("13700000002", user.phone);
        assertEquals("13700000002", UserManager.getUser().getPhonenum());
    }

    /** Binding refuses what the code checks (no phone, no code asked for) and a number another account holds. */
    @Test
    public void bindPhoneMistakes() {
        // An account with no phone, logged in directly, so BindPhoneActivity starts with no login
        // screen before it.
        Store.User user = store.createUser(null, null, "微信用户", "男", 0);
        loggedInAs(user.id);
        ActivityBindPhoneMmvmBinding b = start(BindPhoneActivity.class, new Intent(app, BindPhoneActivity.class)).getBinding();
        // With an empty phone field the code request is refused. Logging in before any code was
        // requested is refused too.
        click(b.getCode);
        assertEquals("请输入有效的手机号", toast());
        click(b.login);
        assertEquals("请先获取验证码", toast());
        type(b.phone, "13800000001");
        // 13800000001 already belongs to 20001. The code is still sent, but the bind is refused
        // and this account keeps a null phone.
        tapAgain(b.getCode);
        waitUntil(() -> !b.getCode.isEnabled()); // sent: the countdown runs
        type(b.pwd, code("13800000001"));
        tapAgain(b.login);
        waitUntil(() -> "该手机号已绑定其他账号".equals(toast()));
        assertNull(user.phone);
    }

    /** WeChat from the chooser: 10059 (not signed up) goes to registration with the WeChat identity. */
    @Test
    public void wechatOnTheChooserSignsUpThroughRegistration() {
        // WeChat gender "2" must reach the gender screen as the value asserted below. The WeChat
        // name must pre-fill the nickname field.
        wechat("wx-new-2", "小鹿", "2");
        PhoneLoginUActivity chooser = start(PhoneLoginUActivity.class, new Intent(app, PhoneLoginUActivity.class));
        // With the agreement box unticked, the WeChat tap only shows the agreement toast. The tap
        // after ticking goes through.
        click(chooser.findViewById(R.id.wechat));
        assertEquals("请先阅读并同意用户协议", toast());
        click(chooser.findViewById(R.id.checkbox));
        tapAgain(chooser.findViewById(R.id.wechat));
        // Sign-up must start exactly one screen here.
        ChooseGenderActivity gender = nextOnly(ChooseGenderActivity.class);
        assertEquals("女", gender.getGender());
        click(gender.findViewById(R.id.next));
        InputInfoActivity info = next(InputInfoActivity.class);
        assertEquals("小鹿", ((TextView) info.findViewById(R.id.tv_nick)).getText().toString());
        click(info.findViewById(R.id.next));
        next(BindPhoneActivity.class);
        Store.User user = store.userByOpenId("wx-new-2", "wx-new-2");
        assertEquals("小鹿", user.nickname);
        assertEquals("女", user.gender);
    }

    /** WeChat from the phone screen, for an account that has signed up: straight to main. */
    @Test
    public void wechatOnThePhoneScreenLogsAKnownAccountIn() {
        // Linking the openid to 20002 makes this a known WeChat account, so it logs straight in
        // without registration.
        store.user(20002).openid = "wx-20002";
        wechat("wx-20002", "李强", "1");
        InputPhoneActivity screen = start(InputPhoneActivity.class, new Intent(app, InputPhoneActivity.class));
        click(screen.findViewById(R.id.checkbox));
        click(screen.findViewById(R.id.weixin));
        nextOnly(MainActivity.class);
        assertEquals(20002, store.userByToken(UserManager.getToken()).id);
    }

    @Test
    public void phoneAndSmsCode() {
        // From the one-key page to the phone screen, checking each refusal in order: agreement
        // unticked, a seven-digit number, then a valid eleven-digit one.
        ShanYanAuthActivity page = firstStart();
        click(page.findViewById(R.id.phone));
        InputPhoneActivity screen = next(InputPhoneActivity.class);
        ActivityInputPhoneBinding b = screen.getBinding();
        click(b.next);
        assertEquals("请先阅读并同意用户协议", toast());
        click(b.checkbox);
        type(b.phone, "1380000");
        tapAgain(b.next);
        assertEquals("请输入有效的手机号", toast());
        type(b.phone, "13800000001");
        tapAgain(b.next);
        InputCodeActivity codeScreen = next(InputCodeActivity.class);
        // The code screen names the number by its last four digits.
        assertTrue(texts(codeScreen).contains("已发送至尾号0001"));
        String code = code("13800000001");
        TextView input = codeScreen.findViewById(R.id.code);
        // A code sure to differ from the real one: 1111 if the real code is 0000, otherwise 0000.
        type(input, code.equals("0000") ? "1111" : "0000");
        click(codeScreen.findViewById(R.id.next));
        // The rejection comes back from the server, hence the wait for the toast.
        waitUntil(() -> "验证码错误".equals(toast()));
        type(input, code);
        tapAgain(codeScreen.findViewById(R.id.next));
        nextOnly(MainActivity.class);
        assertEquals(20001, store.userByToken(UserManager.getToken()).id);
    }

    @Test
    public void phoneAndPassword() {
        InputPhoneActivity screen = start(InputPhoneActivity.class, new Intent(app, InputPhoneActivity.class));
        ActivityInputPhoneBinding b = screen.getBinding();
        // The `type` view switches the screen to password login and shows the password field.
        click(b.type);
        assertEquals(View.VISIBLE, b.pwdView.getVisibility());
        click(b.checkbox);
        type(b.phone, "13800000002");
        click(b.next);
        // A password is required before submitting. 654321 is then refused, and 123456 logs in
        // 20002.
        assertEquals("请输入密码", toast());
        type(b.pwd, "654321");
        tapAgain(b.next);
        waitUntil(() -> "账号或密码错误".equals(toast()));
        type(b.pwd, "123456");
        tapAgain(b.next);
        nextOnly(MainActivity.class);
        assertEquals(20002, store.userByToken(UserManager.getToken()).id);
    }

    // ---- helpers

    /** Fresh install: the terms are accepted and the one-key login page comes up. */
    private ShanYanAuthActivity firstStart() {
        // `launch` returns the splash. The terms are accepted with the checkbox and then the
        // confirm button, and their result is returned to the splash before the one-key page is
        // expected.
        SplashActivity splash = launch();
        PrivateActivity terms = next(PrivateActivity.class);
        click(terms.findViewById(R.id.checkbox));
        click(terms.findViewById(R.id.tv_qd));
        returnResult(splash, terms);
        return next(ShanYanAuthActivity.class);
    }

    /** next(type), and the app opened no other screen with it (a restarted splash would close the login screens). */
    private <T extends Activity> T nextOnly(Class<T> type) {
        // Takes the first queued Intent and checks its target class. It then checks the queue is
        // empty, so a second started screen fails the test.
        Intent intent = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(type.getName(), intent.getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());
        // Starts the activity from the very Intent the app sent, keeping its extras.
        return start(type, intent);
    }

    private static void wechat(String openid, String name, String gender) {
        // JVM-wide properties: they outlive the test unless clearSettings removes them.
        System.setProperty("yuese.wx.openid", openid);
        System.setProperty("yuese.wx.name", name);
        System.setProperty("yuese.wx.gender", gender);
    }

    /** The SMS code the stand-in sent to the phone (what the user reads on it). */
    private String code(String phone) {
        // Polls until the store holds a code for the phone, so this must follow the code request.
        return waitFor(() -> store.smsCode(phone));
    }

    /** The first shown view of the type (with the text, if given) on the screen. */
    static <T extends View> T find(Activity activity, Class<T> type, String text) {
        // Searches from the window's decor view only, so views in a dialog's separate window are
        // not reached. If nothing matches, the failure message names the type and the text.
        T view = find(activity.getWindow().getDecorView(), type, text);
        assertNotNull("no " + type.getSimpleName() + " " + text, view);
        return view;
    }

    static <T extends View> T find(View view, Class<T> type, String text) {
        // Depth-first and pre-order: the view is tested before its children, and children left to
        // right, so the first match in layout order wins. A text filter casts the view to
        // TextView, so a text should only be given for TextView types.
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        // Null when neither the view nor any descendant matches.
        return null;
    }
}
