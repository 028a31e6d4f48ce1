package com.net.yuesejiaoyou.home;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.net.yuesejiaoyou.AppTest;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.activity.MainActivity;
import com.net.yuesejiaoyou.main.view.HomeFragment;


import java.time.Duration;

/** The home area's tests start here: a user who logged in starts the app and reaches MainActivity. */
abstract class HomeAreaTest extends AppTest {

    /** An ordinary user after the start: the dark landing, left through its dating-hall button. */
    MainActivity tabs(int userId) {
        MainActivity main = home(userId);
        leaveLanding(main);
        return main;
    }

    MainActivity home(int userId) {
        loggedInAs(userId);
        launch();
        return next(MainActivity.class);
    }

    /** A page of the home tab, once it has its view. */
    static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                for (Fragment p : f.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(p) && p.getView() != null) return type.cast(p);
                }
            }
        }
        return null;
    }

    /** Lets the main thread's clock run on (delays, animations). */
    static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
