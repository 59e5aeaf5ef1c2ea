/*
 * Builds SliderFilterViewModel from two providers, an app Context and a GalvelixNumberFormatter.
 * The create overloads differ only in whether javax.inject providers are adapted first. Each get
 * call reads both providers and constructs a new view model through newInstance.
 */
package com.galvelix.deichmannapp.filter.presentation;

import android.content.Context;

import com.galvelix.deichmannapp.core.presentation.GalvelixNumberFormatter;

import dagger.internal.Providers;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SliderFilterViewModel_Factory implements Factory {
    private final Provider appContextProvider;
    private final Provider galvelixNumberFormatterProvider;

    /**
     * Parameter order is context then formatter, matching both create overloads and newInstance.
     */
    public SliderFilterViewModel_Factory(Provider appContextProvider, Provider galvelixNumberFormatterProvider) {
        this.appContextProvider = appContextProvider;
        this.galvelixNumberFormatterProvider = galvelixNumberFormatterProvider;
    }

    public static SliderFilterViewModel_Factory create(javax.inject.Provider appContextSource, javax.inject.Provider formatterSource) {
        return new SliderFilterViewModel_Factory(Providers.asDaggerProvider(appContextSource), Providers.asDaggerProvider(formatterSource));
    }

    public static SliderFilterViewModel_Factory create(Provider appContextProvider, Provider galvelixNumberFormatterProvider) {
        return new SliderFilterViewModel_Factory(appContextProvider, galvelixNumberFormatterProvider);
    }

    @Override
    public SliderFilterViewModel get() {
        // Both values are cast unchecked, so a provider returning the wrong type fails here with
        // ClassCastException.
        return newInstance((Context) this.appContextProvider.get(), (GalvelixNumberFormatter) this.galvelixNumberFormatterProvider.get());
    }

    public static SliderFilterViewModel newInstance(Context context, GalvelixNumberFormatter galvelixNumberFormatter) {
        // Static entry point that bypasses the providers when the context and formatter are
        // already at hand.
        return new SliderFilterViewModel(context, galvelixNumberFormatter);
    }
}
