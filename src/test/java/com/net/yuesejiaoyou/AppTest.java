package com.net.yuesejiaoyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.net.yuesejiaoyou.activity.MainActivity;
import com.net.yuesejiaoyou.base.YhApplication;
import com.net.yuesejiaoyou.mvvm.base.UserManager;
import com.net.yuesejiaoyou.mvvm.main.view.SplashActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;

import io.rong.imkit.RongIM;
import server.BackendServer;
import server.SessionRoutes;
import server.Store;

/**
 * The app under Robolectric with the backend stand-in running in-process on a free port and the
 * address setting (yuese.server) pointing at it. Screens are brought up as the app starts them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendServer server;
    protected Store store;
    protected Application app;
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    @Before
    public void startBackend() {
        server = BackendServer.start(0);
        store = server.store();
        System.setProperty("yuese.server", server.address());
        // Outside services (Aliyun OSS/VOD hosts) are reached through the stand-in too, as a proxy.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        app = RuntimeEnvironment.getApplication();
        // The app keeps its session in statics that outlive one test's application.
        UserManager.setUser("");
        UserManager.setToken("");
        OkHttpUtils.token = "";
        YhApplication.ActivityList.clear();
    }

    @After
    public void stopBackend() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            try {
                controllers.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed by the app
            }
        }
        RongIM.getInstance().logout();
        server.stop();
        System.clearProperty("yuese.server");
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** The user taps the launcher icon. */
    protected SplashActivity launch() {
        return start(SplashActivity.class, new Intent(app, SplashActivity.class));
    }

    /** Brings up an activity from the intent that started it. */
    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        controllers.add(controller);
        controller.setup();
        idle();
        return controller.get();
    }

    /** The system builds the screen anew from its saved state, as after a change of settings: the new instance. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T recreate(T activity) {
        for (ActivityController<? extends Activity> controller : controllers) {
            if (controller.get() == activity) {
                controller.recreate();
                idle();
                return (T) controller.get();
            }
        }
        throw new AssertionError("not started here");
    }

    /** The screen the app opened next: it must be of this type; it is brought up as Android would. */
    protected <T extends Activity> T next(Class<T> type) {
        Intent intent = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertNotNull(intent.getComponent());
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** The started-for-result screen closed: its result goes back to the screen that asked. */
    protected void returnResult(Activity caller, Activity finished) {
        ShadowActivity shadow = shadowOf(finished);
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        shadowOf(caller).receiveResult(request.intent, shadow.getResultCode(), shadow.getResultIntent());
        idle();
    }

    /** Runs what is due on the main thread. */
    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until the condition holds (requests to the stand-in run on other threads). */
    protected void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            sleep(10);
        }
    }

    protected <T> T waitFor(Supplier<T> value) {
        Object[] holder = new Object[1];
        waitUntil(() -> (holder[0] = value.get()) != null);
        @SuppressWarnings("unchecked") T t = (T) holder[0];
        return t;
    }

    /** The pop-up window showing last (it may wait for an answer of the stand-in). */
    protected PopupWindow popup() {
        return waitFor(() -> {
            PopupWindow popup = shadowOf(app).getLatestPopupWindow();
            return popup != null && popup.isShowing() ? popup : null;
        });
    }

    /** The view of this id in the pop-up window showing last, once one that holds it is up. */
    protected View inPopup(int id) {
        return waitFor(() -> popup().getContentView().findViewById(id));
    }

    /** Buttons take one tap in 500 ms (throttleFirst, on the real clock): a second tap on one comes later. */
    protected void tapAgain(View view) {
        sleep(600);
        click(view);
    }

    /** A user taps only what shows on the screen and takes room there. */
    protected void click(View view) {
        // a window shown just now is laid out on the next frame
        if (!view.isLaidOut() || view.isLayoutRequested()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertTrue("tapped a view that does not show: " + view, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        idle();
    }

    protected void type(TextView view, String text) {
        view.setText(text);
        idle();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Every text the user sees on the screen. */
    protected static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    protected static String texts(Dialog dialog) {
        return texts(dialog.getWindow().getDecorView());
    }

    /** Every text shown in the view's tree, a line each. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    /** The first view of the tree that matches, or null. */
    protected static View find(View root, Predicate<View> match) {
        if (root == null) return null;
        if (match.test(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view showing exactly this text, or null. */
    protected static View withText(View root, String text) {
        return find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** Taps the visible view showing exactly this text (a dialog's button, a tab...). */
    protected void clickText(View root, String text) {
        View view = find(root, v -> v.getVisibility() == View.VISIBLE && v instanceof TextView
                && text.contentEquals(((TextView) v).getText()));
        assertNotNull("no \"" + text + "\" shown", view);
        click(view);
    }

    /** The clickable row holding the text shown. */
    protected static View row(View root, String text) {
        View view = find(root, v -> v.isShown() && v instanceof TextView && text.contentEquals(((TextView) v).getText()));
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }

    protected static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** The dark landing's dating hall, shown once the review flag is known, leads to the tabs. */
    protected void leaveLanding(MainActivity main) {
        View hall = waitFor(() -> main.findViewById(R.id.datingHall));
        waitUntil(hall::isShown);
        click(hall);
    }

    /** The state a login leaves: the user (with the token the stand-in issued) kept as the app keeps it. */
    protected void loggedInAs(int userId) {
        String token = store.login(userId);
        Map<String, Object> user = SessionRoutes.me(store, store.user(userId), token);
        UserManager.setUser(new Gson().toJson(user));
        UserManager.setToken(token);
        OkHttpUtils.token = token;
        // What the app stores once the privacy terms were accepted and a login finished.
        UserManager.setLogined();
    }

    protected static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Libraries keep state in statics that outlive a test's application: androidx's factory of
     * AndroidViewModels (ViewModelProvider.AndroidViewModelFactory.sInstance) keeps the first
     * Application it was given; PermissionX refuses every request while a flow left open by an
     * earlier test (its permission never answered) seems to run (PermissionBuilder.inRequestFlow);
     * PictureSelector ignores a call within 600 ms of the last one on SystemClock, which restarts
     * near 0 in every test (DoubleUtils.lastClickTime: set as if the last call was long ago).
     */
    @Before
    public void forgetLibraryState() throws ReflectiveOperationException {
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class
                .getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        java.lang.reflect.Field flow = com.permissionx.guolindev.request.PermissionBuilder.class
                .getDeclaredField("inRequestFlow");
        flow.setAccessible(true);
        flow.set(null, false);
        java.lang.reflect.Field lastClick = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.set(null, -600L);
    }
}
