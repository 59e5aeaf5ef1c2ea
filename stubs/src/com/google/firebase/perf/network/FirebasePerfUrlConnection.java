package com.google.firebase.perf.network;

/**
 * Stand-in for Firebase Performance Monitoring's FirebasePerfUrlConnection (firebase-perf is not
 * served here): instrument hands the connection back unmeasured.
 */
public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
