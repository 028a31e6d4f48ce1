// Stand-in for the Baidu Location SDK (not served). There is no positioning here: the fix is read
// from system properties (or environment variables) yuese.lat, yuese.lng, yuese.city and
// optionally yuese.province (YUESE_LAT, YUESE_LNG, YUESE_CITY, YUESE_PROVINCE). With lat and lng
// set the listeners get that fix (TypeNetWorkLocation); otherwise a fix with the failure code
// TypeCriteriaException and no position. start() and requestLocation() each ask for one fix, which
// arrives on the main thread unless stop() comes first.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable deliver = this::deliver;
    private LocationClientOption option;
    private boolean started;
    private boolean pending;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
        request();
    }

    public void requestLocation() {
        if (started) {
            request();
        }
    }

    public void stop() {
        started = false;
        pending = false;
        main.removeCallbacks(deliver);
    }

    private void request() {
        if (!pending) {
            pending = true;
            main.post(deliver);
        }
    }

    private void deliver() {
        pending = false;
        if (!started) {
            return;
        }
        BDLocation location = readLocation();
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
    }

    private static BDLocation readLocation() {
        String lat = setting("lat");
        String lng = setting("lng");
        if (lat != null && lng != null) {
            try {
                return new BDLocation(BDLocation.TypeNetWorkLocation, Double.parseDouble(lat), Double.parseDouble(lng),
                        setting("province"), setting("city"));
            } catch (NumberFormatException ignored) {
                // an unreadable setting counts as no position
            }
        }
        return new BDLocation(BDLocation.TypeCriteriaException, 0, 0, null, null);
    }

    private static String setting(String key) {
        String value = System.getProperty("yuese." + key);
        if (value == null || value.isEmpty()) {
            value = System.getenv("YUESE_" + key.toUpperCase());
        }
        return value == null || value.isEmpty() ? null : value.trim();
    }
}
