package com.galvelix.deichmannapp.filter.presentation;

import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider;

import adapters.DelegatingProvider;
import injectors.MembersInjector;
import providers.Provider2;
import sources.ProviderSource;

/**
 * Sets the fragment's localeProvider field from a provider; get() is called once per injectMembers
 * call.
 */
public final class SliderFilterSideSheetFragment_MembersInjector implements MembersInjector {
    private final Provider2 localeProvider;

    public SliderFilterSideSheetFragment_MembersInjector(Provider2 localeProvider) {
        this.localeProvider = localeProvider;
    }

    /**
     * Adapts a ProviderSource into a Provider2 before building the injector.
     */
    public static MembersInjector create(ProviderSource localeSource) {
        return new SliderFilterSideSheetFragment_MembersInjector(DelegatingProvider.wrap(localeSource));
    }

    // Untyped entry point of the injector interface
    public void injectMembers(Object instance) {
        injectMembers((SliderFilterSideSheetFragment) instance);
    }

    public void injectMembers(SliderFilterSideSheetFragment instance) {
        // The provider is queried at injection time, so each injected fragment receives whatever
        // it returns then.
        injectLocaleProvider(instance, (LocaleProvider) this.localeProvider.get());
    }

    /**
     * Writes the field directly, so the field must stay visible from this package.
     */
    public static void injectLocaleProvider(SliderFilterSideSheetFragment sliderFilterSideSheetFragment, LocaleProvider localeProvider) {
        sliderFilterSideSheetFragment.localeProvider = localeProvider;
    }

    public static MembersInjector create(Provider2 localeProvider) {
        return new SliderFilterSideSheetFragment_MembersInjector(localeProvider);
    }
}
