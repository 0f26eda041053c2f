// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config, not served;
// fetching needs Google's servers): a fetch completes with nothing fetched, so the config keeps
// answering its in-app defaults.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        // Succeeds without fetching anything; the interval is ignored.
        return Tasks.forResult(null);
    }
}
