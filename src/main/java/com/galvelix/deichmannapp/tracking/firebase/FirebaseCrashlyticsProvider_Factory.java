/*
 * Dagger factory for FirebaseCrashlyticsProvider, which takes no dependencies, so one factory
 * instance is kept in InstanceHolder and create() always returns it; get() still constructs a new
 * provider on each call.
 */
package com.galvelix.deichmannapp.tracking.firebase;

import dagger.internal.Factory;

public final class FirebaseCrashlyticsProvider_Factory implements Factory {

    public static final class InstanceHolder {
        static final FirebaseCrashlyticsProvider_Factory INSTANCE = new FirebaseCrashlyticsProvider_Factory();

        private InstanceHolder() {
        }
    }

    public static FirebaseCrashlyticsProvider_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FirebaseCrashlyticsProvider newInstance() {
        return new FirebaseCrashlyticsProvider();
    }

    @Override
    public FirebaseCrashlyticsProvider get() {
        return newInstance();
    }
}
