/*
 * Dagger members injector that fills MyAccountFragment's androidSystemInfo field from its
 * provider. injectMembers asks the provider for a value on every call and writes it through the
 * static injectAndroidSystemInfo. The create overloads accept either a Dagger provider or a
 * javax.inject provider.
 */
package com.galvelix.deichmannapp.myaccount.presentation;

import com.galvelix.deichmannapp.core.utils.android.AndroidSystemInfo;

public final class MyAccountFragment_MembersInjector implements dagger.MembersInjector {
    private final dagger.internal.Provider androidSystemInfoProvider;

    public MyAccountFragment_MembersInjector(dagger.internal.Provider androidSystemInfoProvider) {
        this.androidSystemInfoProvider = androidSystemInfoProvider;
    }

    public static dagger.MembersInjector create(dagger.internal.Provider provider) {
        return new MyAccountFragment_MembersInjector(provider);
    }

    /**
     * Writes the field directly, so the field must stay visible to this package for injection to
     * work.
     */
    public static void injectAndroidSystemInfo(MyAccountFragment myAccountFragment, AndroidSystemInfo androidSystemInfo) {
        myAccountFragment.androidSystemInfo = androidSystemInfo;
    }

    public void injectMembers(Object instance) {
        injectMembers((MyAccountFragment) instance);
    }

    public void injectMembers(MyAccountFragment myAccountFragment) {
        injectAndroidSystemInfo(myAccountFragment, (AndroidSystemInfo) this.androidSystemInfoProvider.get());
    }

    public static dagger.MembersInjector create(javax.inject.Provider providerSource) {
        return new MyAccountFragment_MembersInjector(dagger.internal.Providers.asDaggerProvider(providerSource));
    }
}
