/*
 * Walks from the launcher through sign-in into the main screen, using only synthetic touches. Each
 * touch() first checks the whole screen the view is on, then hit-tests the tap point against the
 * view tree, then dispatches a down/up pair at the view's centre. check() recursively fails on any
 * shown control or text that has zero size or sticks out of the root's visible rectangle. It skips
 * scrolling containers, because their content may legitimately lie off screen.
 */
package com.net.yuesejiaoyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chuanglan.shanyan_sdk.ShanYanAuthActivity;
import com.net.yuesejiaoyou.activity.MainActivity;
import com.net.yuesejiaoyou.activity.WalletActivity;
import com.net.yuesejiaoyou.main.view.UserHomeActivity;
import com.net.yuesejiaoyou.mvvm.main.view.SplashActivity;
import com.net.yuesejiaoyou.mvvm.user.view.PrivateActivity;
import com.net.yuesejiaoyou.mvvm.user.view.u.InputCodeActivity;
import com.net.yuesejiaoyou.mvvm.user.view.u.InputPhoneActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The ways in from the first screen, by touch on a phone of 360 x 740 dp: sign-in, the landing, the
 * tabs, a list and a dialog. On each screen every control and text shown takes room inside the
 * screen, and each tap is a touch at the middle of the control, which has to reach it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class WalkTest extends AppTest {

    @Test
    public void fromTheStartByTouch() {
        SplashActivity splash = launch();
        PrivateActivity terms = next(PrivateActivity.class);
        touch(terms.findViewById(R.id.checkbox));
        touch(terms.findViewById(R.id.tv_qd));
        returnResult(splash, terms);
        ShanYanAuthActivity oneKey = next(ShanYanAuthActivity.class);
        touch(oneKey.findViewById(R.id.phone));
        InputPhoneActivity input = next(InputPhoneActivity.class);
        // The type control is tapped twice before the agreement box, and each tap also re-checks
        // the screen's layout.
        touch(input.findViewById(R.id.type));
        touch(input.findViewById(R.id.type));
        touch(input.findViewById(R.id.checkbox));
        type(input.findViewById(R.id.phone), "13800000001");
        touch(input.findViewById(R.id.next));
        InputCodeActivity code = next(InputCodeActivity.class);
        type(code.findViewById(R.id.code), waitFor(() -> store.smsCode("13800000001")));
        touch(code.findViewById(R.id.next));

        MainActivity main = next(MainActivity.class);
        // The dating hall may not exist yet when MainActivity starts, so it is first polled for
        // and then waited on until it is shown.
        View hall = waitFor(() -> main.findViewById(R.id.datingHall));
        waitUntil(hall::isShown);
        touch(hall);
        View tabs = main.findViewById(R.id.radioGroup);
        // Looks inside the view pager for a shown RecyclerView that already has rows, so that the
        // first child is a real host row.
        RecyclerView hosts = waitFor(() -> (RecyclerView) find(main.findViewById(R.id.viewPager),
                v -> v instanceof RecyclerView && v.isShown() && ((RecyclerView) v).getChildCount() > 0));
        touch(hosts.getChildAt(0));
        // Only the started intent is read here; the host's page is never opened, so the walk stays
        // on MainActivity.
        assertEquals(UserHomeActivity.class.getName(), nextStarted());
        // The bottom tabs are found by their tags "1" to "3", not by id.
        for (String tab : new String[] {"1", "2", "3"}) touch(tabs.findViewWithTag(tab));
        touch(main.findViewById(R.id.wallet));
        checkScreen(next(WalletActivity.class));
        touch(tabs.findViewWithTag("2"));
        touch(main.findViewById(R.id.clear));
        // Tapping clear leaves a dialog as the latest one; its decor view is the root that the
        // "清空" button is looked up in and touched through.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        touch(withText(dialog, "清空"));
    }

    /** A finger on the middle of the view: the screen it is on is checked first, and the view must get the tap. */
    private void touch(View view) {
        idle();
        View root = view.getRootView();
        checkScreen(root);
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        int[] origin = new int[2];
        root.getLocationOnScreen(origin);
        // x and y are relative to the root, because dispatchTouchEvent on the root expects
        // coordinates in the root's own space. For a dialog, the root's screen origin is not 0,0.
        float x = at[0] - origin[0] + view.getWidth() / 2f;
        float y = at[1] - origin[1] + view.getHeight() / 2f;
        // The hit test works in absolute screen coordinates, because hit() compares against
        // getLocationOnScreen.
        View hit = hit(root, at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
        // The tap passes if the clickable view that receives it is the target, one of its
        // descendants, or one of its ancestors, such as a clickable row around a TextView.
        assertTrue("a touch on " + name(view) + " reaches " + name(hit), hit != null && (within(hit, view) || within(view, hit)));
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        idle();
        sleep(600); // buttons take one tap in 500 ms
    }

    /**
     * Gives a newly opened screen about 1 s (20 rounds of idling plus 50 ms) to load and lay out
     * before its layout is checked.
     */
    private void checkScreen(Activity activity) {
        for (int i = 0; i < 20; i++) {
            idle();
            sleep(50);
        }
        checkScreen(activity.getWindow().getDecorView());
    }

    /** Each control and text shown outside a list or a scrolling page takes room, all of it inside the screen. */
    private void checkScreen(View root) {
        Rect screen = new Rect();
        // The root's visible rectangle on screen is the bound that every control must fit inside.
        root.getGlobalVisibleRect(screen);
        check(root, screen);
    }

    private void check(View view, Rect screen) {
        // A hidden view is skipped together with its children, and so is a scrolling container,
        // since rows scrolled off screen are not a layout fault.
        if (!view.isShown() || scrolls(view)) return;
        // A view counts as a control if it has click listeners or is a TextView with non-empty
        // text. Other views are only descended into.
        boolean control = view.hasOnClickListeners() || view instanceof TextView && ((TextView) view).getText().length() > 0;
        if (control) {
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            Rect place = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
            if (view.getWidth() == 0 || view.getHeight() == 0) fail(name(view) + " takes no room");
            if (!screen.contains(place)) fail(name(view) + " at " + place.toShortString() + " is not all inside " + screen.toShortString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) check(((ViewGroup) view).getChildAt(i), screen);
        }
    }

    private static boolean scrolls(View view) {
        return view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof NestedScrollView || view instanceof ViewPager;
    }

    /** The view a touch at this point of the screen goes to: the last drawn clickable one under it. */
    private static View hit(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // Returns null when the view is not shown or the point lies outside it. The right and
        // bottom edges are exclusive, so a 100 px wide view at x=0 takes x from 0 to 99.
        if (!view.isShown() || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) return null;
        if (view instanceof ViewGroup) {
            // Children are tried from last to first, because later children draw on top and so
            // receive the touch first.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View hit = hit(((ViewGroup) view).getChildAt(i), x, y);
                if (hit != null) return hit;
            }
        }
        // If no child takes the point, the view itself counts only when it is clickable.
        return view.isClickable() ? view : null;
    }

    private static boolean within(View view, View ancestor) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (v == ancestor) return true;
        }
        return false;
    }

    private static String name(View view) {
        if (view == null) return "nothing";
        // Only ids whose top byte is 0x7f, the app's own resource package, are looked up by name,
        // so ids with no app resource entry are never passed to getResourceEntryName.
        String id = view.getId() >>> 24 == 0x7f ? "#" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return view.getClass().getSimpleName() + id + text;
    }

    private String nextStarted() {
        // Returns the class name of the next activity the app asked to start, polling until there
        // is one.
        return waitFor(() -> org.robolectric.Shadows.shadowOf(app).getNextStartedActivity()).getComponent().getClassName();
    }
}
