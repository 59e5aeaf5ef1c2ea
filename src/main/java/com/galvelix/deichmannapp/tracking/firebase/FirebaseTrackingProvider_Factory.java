/*
 * Dagger factory for FirebaseTrackingProvider, a type built with no arguments; create() hands out
 * the single factory kept in InstanceHolder, and get() constructs a new provider each time it is
 * called.
 */
package com.galvelix.deichmannapp.tracking.firebase;

import dagger.internal.Factory;

public final class FirebaseTrackingProvider_Factory implements Factory {

    public static final class InstanceHolder {
        static final FirebaseTrackingProvider_Factory INSTANCE = new FirebaseTrackingProvider_Factory();

        private InstanceHolder() {
        }
    }

    public static FirebaseTrackingProvider_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FirebaseTrackingProvider newInstance() {
        return new FirebaseTrackingProvider();
    }

    @Override
    public FirebaseTrackingProvider get() {
        return newInstance();
    }
}
