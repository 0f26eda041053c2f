// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (firebase-analytics, not served;
// its upload needs Google's servers): logEvent records each event with its parameters in this
// process, in order, and getLoggedEvents() reads them back.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final List<LoggedEvent> events = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        synchronized (events) {
            // Any name is recorded here; the real SDK drops events with invalid names.
            events.add(new LoggedEvent(name, params == null ? null : new Bundle(params)));
        }
    }

    /** The events logged so far, oldest first. */
    public List<LoggedEvent> getLoggedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    public static final class LoggedEvent {
        public final String name;
        public final Bundle params;

        LoggedEvent(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }
}
