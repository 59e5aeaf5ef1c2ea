package com.galvelix.deichmannapp.store.domain;

import Vb.e_2;

import com.galvelix.deichmannapp.core.data.persistence.Storage;
import com.galvelix.deichmannapp.core.domain.AppConfiguration;
import com.galvelix.deichmannapp.core.utils.time.TimeProvider;

public final class SavePlace_Factory implements Vb.b_2 {
    private final e_2 appConfigProvider;
    private final e_2 storageProvider;
    private final e_2 timeProvider;

    /**
     * Parameter order is storage, time, then app configuration, which differs from the field
     * declaration order. All three are e_2, so a misordered call compiles and only fails on the
     * casts in get.
     */
    public SavePlace_Factory(e_2 provider, e_2 provider2, e_2 provider3) {
        this.storageProvider = provider;
        this.timeProvider = provider2;
        this.appConfigProvider = provider3;
    }

    public static SavePlace_Factory create(Hc.a_2 providerSource, Hc.a_2 providerSource2, Hc.a_2 providerSource3) {
        return new SavePlace_Factory(o2.a_2.a(providerSource), o2.a_2.a(providerSource2), o2.a_2.a(providerSource3));
    }

    public static SavePlace_Factory create(e_2 provider, e_2 provider2, e_2 provider3) {
        return new SavePlace_Factory(provider, provider2, provider3);
    }

    public static SavePlace newInstance(Storage storage, TimeProvider timeProvider, AppConfiguration appConfiguration) {
        return new SavePlace(storage, timeProvider, appConfiguration);
    }

    @Override
    public SavePlace get() {
        // Each of the three providers is read once per call, in storage, time, configuration
        // order.
        return newInstance((Storage) this.storageProvider.get(), (TimeProvider) this.timeProvider.get(), (AppConfiguration) this.appConfigProvider.get());
    }
}
