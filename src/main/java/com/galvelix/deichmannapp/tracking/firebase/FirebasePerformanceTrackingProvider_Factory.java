/*
 * Dagger factory for FirebasePerformanceTrackingProvider with no dependencies: create() returns
 * the one factory held in InstanceHolder, while get() and newInstance() build a fresh provider on
 * every call.
 */
package com.galvelix.deichmannapp.tracking.firebase;

import dagger.internal.Factory;

public final class FirebasePerformanceTrackingProvider_Factory implements Factory {

    public static final class InstanceHolder {
        /**
         * Initialized when InstanceHolder is first loaded, which the JVM does once and
         * thread-safely.
         */
        static final FirebasePerformanceTrackingProvider_Factory INSTANCE = new FirebasePerformanceTrackingProvider_Factory();

        private InstanceHolder() {
        }
    }

    public static FirebasePerformanceTrackingProvider_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FirebasePerformanceTrackingProvider newInstance() {
        return new FirebasePerformanceTrackingProvider();
    }

    @Override
    public FirebasePerformanceTrackingProvider get() {
        return newInstance();
    }
}
