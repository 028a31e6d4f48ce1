package com.net.yuesejiaoyou.profiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.net.yuesejiaoyou.AppTest;
import com.net.yuesejiaoyou.activity.MainActivity;
import com.net.yuesejiaoyou.mvvm.base.UserManager;

import org.robolectric.shadows.ShadowDialog;


import io.rong.imlib.RongIMClient;

/** Helpers for the profile tests: the app started as a signed-in user, popups and dialogs. */
abstract class ProfileBase extends AppTest {

    /** What a login leaves, then the launcher: the app runs up to MainActivity with IM connected. */
    protected MainActivity startAs(int userId) {
        loggedInAs(userId);
        launch();
        MainActivity main = next(MainActivity.class);
        // the user's record kept (older screens read it) and IM connected
        waitUntil(() -> String.valueOf(userId).equals(
                app.getSharedPreferences("Acitivity", Context.MODE_PRIVATE).getString("user_uid", "")));
        waitUntil(() -> RongIMClient.getInstance().getCurrentConnectionStatus()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        return main;
    }

    /** Opens a user as the screens do that know only the id (lottery, moments): UserManager.goDetail. */
    protected <T extends Activity> T openUser(Activity from, int userId, Class<T> page) {
        UserManager.goDetail(userId, from);
        return next(page);
    }

    /** The intent of the screen the app started last (not brought up). */
    protected Intent started() {
        return waitFor(() -> shadowOf(app).getNextStartedActivity());
    }

    protected static String target(Intent intent) {
        assertNotNull(intent.getComponent());
        return intent.getComponent().getShortClassName();
    }

    protected Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return dialog;
    }

    /** Chooses an entry of a list popup (QMUI's). */
    protected void choose(PopupWindow popup, String entry) {
        ListView list = (ListView) find(popup.getContentView(), v -> v.getVisibility() == View.VISIBLE && v instanceof ListView);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (entry.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no entry " + entry);
    }

    /** The list a fragment of this type shows (its first RecyclerView). */
    protected RecyclerView listOf(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return (RecyclerView) find(f.getView(), v -> v.getVisibility() == View.VISIBLE && v instanceof RecyclerView);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The app ignores a second tap on the same button within 500 ms. */
    protected void pause() {
        sleep(600);
    }

    protected void assertToast(String text) {
        waitUntil(() -> text.equals(toast()));
        assertEquals(text, toast());
    }

    protected void assertGone(PopupWindow popup) {
        assertFalse(popup.isShowing());
    }
}
