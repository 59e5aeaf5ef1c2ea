package com.galvelix.deichmannapp.myaccount.presentation;

import com.galvelix.deichmannapp.core.utils.android.AndroidSystemInfo;

/**
 * Fills the androidSystemInfo field of MyAccountFragment, asking the provider for a value on every
 * injection.
 */
public final class MyAccountFragment_MembersInjector implements Kb.a_2 {
    private final Vb.e_2 androidSystemInfoProvider;

    public MyAccountFragment_MembersInjector(Vb.e_2 androidSystemInfoProvider) {
        this.androidSystemInfoProvider = androidSystemInfoProvider;
    }

    public static Kb.a_2 create(Vb.e_2 provider) {
        return new MyAccountFragment_MembersInjector(provider);
    }

    public static void injectAndroidSystemInfo(MyAccountFragment myAccountFragment, AndroidSystemInfo androidSystemInfo) {
        myAccountFragment.androidSystemInfo = androidSystemInfo;
    }

    /**
     * Untyped entry point; anything other than a MyAccountFragment throws ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((MyAccountFragment) instance);
    }

    public void injectMembers(MyAccountFragment myAccountFragment) {
        injectAndroidSystemInfo(myAccountFragment, (AndroidSystemInfo) this.androidSystemInfoProvider.get());
    }

    public static Kb.a_2 create(Hc.a_2 providerSource) {
        return new MyAccountFragment_MembersInjector(o2.a_2.a(providerSource));
    }
}
