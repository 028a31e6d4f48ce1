/*
 * Prints a walkthrough of a first start and phone login instead of asserting anything. run() moves
 * from screen to screen: the splash, the terms, the one-key login, the number, then the SMS code
 * that the server stored. Each screen passes through show(), which lets the app settle, prints the
 * screen's class and its non-empty text lines, and reports a toast only when it is new. act()
 * prints the user's next step between screens.
 */
package com.net.yuesejiaoyou;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.chuanglan.shanyan_sdk.ShanYanAuthActivity;
import com.net.yuesejiaoyou.activity.MainActivity;
import com.net.yuesejiaoyou.mvvm.main.view.SplashActivity;
import com.net.yuesejiaoyou.mvvm.user.view.PrivateActivity;
import com.net.yuesejiaoyou.mvvm.user.view.u.InputCodeActivity;
import com.net.yuesejiaoyou.mvvm.user.view.u.InputPhoneActivity;

import org.junit.Test;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/**
 * The program, run (not a test: surefire's default includes skip this name):
 *   mvn -q test -Dtest=ProgramRun [-Dyuese.login.phone=13800000001]
 * Starts the backend stand-in and the app from its launcher on a fresh install, prints each screen
 * reached and the texts a user sees on it, accepts the terms and logs in by phone and SMS code.
 * Prints go to the forked JVM's own stderr, which Maven shows (System.out goes to the report file).
 */
public class ProgramRun extends AppTest {
    /**
     * An auto-flushing UTF-8 stream on the process's stderr descriptor, so each line appears as
     * soon as it is printed and the Chinese texts come out readable.
     */
    private final PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.err), true, StandardCharsets.UTF_8);
    /**
     * Holds the toast seen by the previous show(), so a toast that stays up across several screens
     * is printed only once.
     */
    private String lastToast;

    @Test
    public void run() {
        String phone = System.getProperty("yuese.login.phone", "13800000001");
        out.println("backend stand-in at " + server.address() + "; logging in as " + phone);
        SplashActivity splash = show(launch());
        PrivateActivity terms = show(next(PrivateActivity.class));
        act("ticks the box and taps 同意");
        click(terms.findViewById(R.id.checkbox));
        click(terms.findViewById(R.id.tv_qd));
        returnResult(splash, terms);
        ShanYanAuthActivity oneKey = show(next(ShanYanAuthActivity.class));
        act("taps the phone login");
        click(oneKey.findViewById(R.id.phone));
        InputPhoneActivity input = show(next(InputPhoneActivity.class));
        act("agrees to the terms, types " + phone + " and taps next");
        click(input.findViewById(R.id.checkbox));
        type(input.findViewById(R.id.phone), phone);
        click(input.findViewById(R.id.next));
        InputCodeActivity code = show(next(InputCodeActivity.class));
        // The code is looked up in the store under this exact number, so the phone typed above and
        // this lookup must match.
        String sms = waitFor(() -> store.smsCode(phone));
        act("types the code the SMS brought (" + sms + ") and taps next");
        type(code.findViewById(R.id.code), sms);
        click(code.findViewById(R.id.next));
        // The code page starts the next screen itself, and that may be MainActivity or another
        // page. The started intent is taken from the application's shadow and launched here.
        Intent intent = waitFor(() -> shadowOf(app).getNextStartedActivity());
        if (!MainActivity.class.getName().equals(intent.getComponent().getClassName())) {
            out.println("(no account with a nickname for this number: the app opens registration)");
        }
        Activity last = show(startIntent(intent));
        out.println("reached " + last.getClass().getSimpleName());
    }

    /**
     * Resolves the component class by name so that a screen the app picks at run time can be
     * started with that same intent. An unknown class name becomes an IllegalStateException.
     */
    private Activity startIntent(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
            return start(type, intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Idles and sleeps in 50 ms steps for a fixed 1.5 s before printing, which gives texts loaded
     * by requests time to arrive. The wait is not tied to any condition.
     */
    private <T extends Activity> T show(T activity) {
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            idle();
            sleep(50);
        }
        out.println();
        out.println("== " + activity.getClass().getName());
        for (String line : texts(activity).split("\n")) {
            if (!line.trim().isEmpty()) out.println("   " + line.replace("\n", " "));
        }
        toastIfNew();
        return activity;
    }

    private void act(String what) {
        out.println("-> the user " + what);
    }

    private void toastIfNew() {
        String toast = toast();
        // lastToast is overwritten even with null, so the same toast is printed again if it shows
        // up after a screen that had none.
        if (toast != null && !toast.equals(lastToast)) out.println("   [toast] " + toast);
        lastToast = toast;
    }
}
