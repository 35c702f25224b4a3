// Stand-in for the component runtime's Clock: a non-visible timer that fires Timer every second
// while TimerEnabled, which it is from the start, until its screen is destroyed.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component, Runnable {
    private static final int INTERVAL_MILLIS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public Clock(ComponentContainer container) {
        TimerEnabled(true);
        container.$form().registerForOnDestroy(() -> TimerEnabled(false));
    }

    public void TimerEnabled(boolean enabled) {
        handler.removeCallbacks(this);
        if (enabled) {
            handler.postDelayed(this, INTERVAL_MILLIS);
        }
    }

    @Override
    public void run() {
        handler.postDelayed(this, INTERVAL_MILLIS);
        EventDispatcher.dispatchEvent(this, "Timer");
    }
}
