/*
 * Wraps GalvelixSDKModule.provideDelegatorImpl as a Dagger Factory so a component can ask for a
 * DelegatorImpl through the Provider interface. The constructor, or create, stores the module and
 * the four providers once. Each later get() resolves them left to right: preferences, database,
 * hybris delegation, then scayle delegation. It passes them to the static provideDelegatorImpl,
 * which calls the module and rejects a null result. Nothing is cached here, so every get() runs
 * the module method again.
 */
package com.galvelix.sdk.internal.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.sdk.internal.database.SDKDatabase;
import com.galvelix.sdk.internal.delegator.Delegation;
import com.galvelix.sdk.internal.delegator.DelegatorImpl;
import com.galvelix.sdk.internal.utils.SDKPreferences;

import dagger.internal.Preconditions;

/**
 * Builds a DelegatorImpl by handing the module four dependencies, each pulled fresh from its
 * Provider on every get().
 */
public final class GalvelixSDKModule_ProvideDelegatorImplFactory implements Factory<DelegatorImpl> {
    /**
     * Module whose provideDelegatorImpl does the real construction; this factory only forwards its
     * inputs to it.
     */
    private final GalvelixSDKModule module;
    private final Provider<SDKPreferences> preferencesProvider;
    private final Provider<SDKDatabase> databaseProvider;
    /**
     * Both delegation providers have the same type, Provider<Delegation>, so only their position
     * in the constructor keeps them apart; passing the two in swapped order still compiles but
     * hands each delegation to the other parameter.
     */
    private final Provider<Delegation> hybrisDelegationProvider;
    private final Provider<Delegation> scayleDelegationProvider;

    @Override
    public DelegatorImpl get() {
        return provideDelegatorImpl(
                this.module,
                this.preferencesProvider.get(),
                this.databaseProvider.get(),
                this.hybrisDelegationProvider.get(),
                this.scayleDelegationProvider.get()
        );
    }

    public GalvelixSDKModule_ProvideDelegatorImplFactory(GalvelixSDKModule module, Provider<SDKPreferences> preferencesProvider, Provider<SDKDatabase> databaseProvider, Provider<Delegation> hybrisDelegationProvider, Provider<Delegation> scayleDelegationProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
        this.databaseProvider = databaseProvider;
        this.hybrisDelegationProvider = hybrisDelegationProvider;
        this.scayleDelegationProvider = scayleDelegationProvider;
    }

    public static GalvelixSDKModule_ProvideDelegatorImplFactory create(
            GalvelixSDKModule module,
            Provider<SDKPreferences> preferencesProvider,
            Provider<SDKDatabase> databaseProvider,
            Provider<Delegation> hybrisDelegationProvider,
            Provider<Delegation> scayleDelegationProvider
    ) {
        return new GalvelixSDKModule_ProvideDelegatorImplFactory(
                module,
                preferencesProvider,
                databaseProvider,
                hybrisDelegationProvider,
                scayleDelegationProvider
        );
    }

    public static DelegatorImpl provideDelegatorImpl(
            GalvelixSDKModule instance,
            SDKPreferences preferences,
            SDKDatabase database,
            Delegation hybrisDelegation,
            Delegation scayleDelegation
    ) {
        DelegatorImpl impl = instance.provideDelegatorImpl(
                preferences,
                database,
                hybrisDelegation,
                scayleDelegation
        );
        // Throws NullPointerException if the module returned null, so callers of get() never
        // receive null.
        Preconditions.checkNotNull(impl);
        return impl;
    }
}
