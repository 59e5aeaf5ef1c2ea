/*
 * Sets the localeProvider field of a SliderFilterSideSheetFragment from a stored Provider. Either
 * create overload builds the injector, and injectMembers pulls a value from the provider and
 * writes it through the static injectLocaleProvider, which can also be called directly with a
 * ready value.
 */
package com.galvelix.deichmannapp.filter.presentation;

import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider;

import dagger.internal.Providers;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SliderFilterSideSheetFragment_MembersInjector implements MembersInjector {
    /**
     * Raw Provider; its value is cast to LocaleProvider only when a fragment is injected.
     */
    private final Provider localeProvider;

    public SliderFilterSideSheetFragment_MembersInjector(Provider localeProvider) {
        this.localeProvider = localeProvider;
    }

    /**
     * Adapts a javax.inject.Provider into a Provider before building the injector.
     */
    public static MembersInjector create(javax.inject.Provider localeSource) {
        return new SliderFilterSideSheetFragment_MembersInjector(Providers.asDaggerProvider(localeSource));
    }

    // Untyped entry point of the injector interface
    public void injectMembers(Object instance) {
        injectMembers((SliderFilterSideSheetFragment) instance);
    }

    public void injectMembers(SliderFilterSideSheetFragment instance) {
        // Calls get on every injection, so whether fragments share one LocaleProvider depends on
        // the provider passed in; a value of another type fails the cast with ClassCastException.
        injectLocaleProvider(instance, (LocaleProvider) this.localeProvider.get());
    }

    public static void injectLocaleProvider(SliderFilterSideSheetFragment sliderFilterSideSheetFragment, LocaleProvider localeProvider) {
        // Writes the field directly, so the fragment's localeProvider field must stay visible to
        // this package.
        sliderFilterSideSheetFragment.localeProvider = localeProvider;
    }

    /**
     * Takes a Provider as is, with no adapting step.
     */
    public static MembersInjector create(Provider localeProvider) {
        return new SliderFilterSideSheetFragment_MembersInjector(localeProvider);
    }
}
