package com.galvelix.deichmannapp.filter.presentation;

import android.content.Context;

import com.galvelix.deichmannapp.core.presentation.GalvelixNumberFormatter;

import adapters.DelegatingProvider;
import providers.Factory;
import providers.Provider2;
import sources.ProviderSource;

/**
 * Builds slider view models from a context provider and a formatter provider.
 */
public final class SliderFilterViewModel_Factory implements Factory {
    private final Provider2 appContextProvider;
    private final Provider2 galvelixNumberFormatterProvider;

    public SliderFilterViewModel_Factory(Provider2 appContextProvider, Provider2 galvelixNumberFormatterProvider) {
        this.appContextProvider = appContextProvider;
        this.galvelixNumberFormatterProvider = galvelixNumberFormatterProvider;
    }

    /**
     * Wraps both sources, keeping context-then-formatter order.
     */
    public static SliderFilterViewModel_Factory create(ProviderSource appContextSource, ProviderSource formatterSource) {
        return new SliderFilterViewModel_Factory(DelegatingProvider.wrap(appContextSource), DelegatingProvider.wrap(formatterSource));
    }

    public static SliderFilterViewModel_Factory create(Provider2 appContextProvider, Provider2 galvelixNumberFormatterProvider) {
        return new SliderFilterViewModel_Factory(appContextProvider, galvelixNumberFormatterProvider);
    }

    @Override
    public SliderFilterViewModel get() {
        // Both providers are queried on every call, so each view model gets the values returned at
        // that moment.
        return newInstance((Context) this.appContextProvider.get(), (GalvelixNumberFormatter) this.galvelixNumberFormatterProvider.get());
    }

    /**
     * Direct construction path that skips the providers.
     */
    public static SliderFilterViewModel newInstance(Context context, GalvelixNumberFormatter galvelixNumberFormatter) {
        return new SliderFilterViewModel(context, galvelixNumberFormatter);
    }
}
