// Stand-in for the mobile ads SDK's entry point: setup reaches no ad network and completes on
// the main looper.
package mobileads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class MobileAds {
    private static final Object lock = new Object();
    private static final List<OnInitializationCompleteListener> listeners = new ArrayList<>();
    private static boolean initializing;
    private static boolean initialized;

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The initializing and initialized flags, read under the lock, make setup run only
        // once. A call made during setup just queues its listener and returns. A call made
        // after setup adds no listener.
        synchronized (lock) {
            if (initializing) {
                listeners.add(listener);
                return;
            }
            if (initialized) {
                return;
            }
            initializing = true;
            listeners.add(listener);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            List<OnInitializationCompleteListener> done;
            synchronized (lock) {
                initializing = false;
                initialized = true;
                done = new ArrayList<>(listeners);
                listeners.clear();
            }
            for (OnInitializationCompleteListener each : done) {
                each.onInitializationComplete();
            }
        });
    }
}
