package com.galvelix.deichmannapp.store.domain;

import Vb.e_2;

import com.galvelix.sdk.GalvelixSDK;

public final class StoresSearch_Factory implements Vb.b_2 {
    private final e_2 galvelixSDKProvider;

    public StoresSearch_Factory(e_2 provider) {
        this.galvelixSDKProvider = provider;
    }

    public static StoresSearch_Factory create(Hc.a_2 providerSource) {
        return new StoresSearch_Factory(o2.a_2.a(providerSource));
    }

    public static StoresSearch_Factory create(e_2 provider) {
        return new StoresSearch_Factory(provider);
    }

    public static StoresSearch newInstance(GalvelixSDK galvelixSDK) {
        return new StoresSearch(galvelixSDK);
    }

    @Override
    public StoresSearch get() {
        // Each get builds a new StoresSearch from the current GalvelixSDK provider value. A
        // mismatched type throws ClassCastException.
        return newInstance((GalvelixSDK) this.galvelixSDKProvider.get());
    }
}
