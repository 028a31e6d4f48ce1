// Stand-in for RongCloud CallKit's BaseCallActivity (not served): the kit's call screen base. The app has its own
// call screens and only reads the name of the kit's headset receiver (as a log tag).
package io.rong.callkit;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class BaseCallActivity extends Activity {

    /** The kit's receiver for headsets being plugged in or out; the app's call screens have their own. */
    public static class HeadsetPlugReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }
}
