/*
 * Builds SliderFilterViewHolder instances from three providers: a GalvelixNumberFormatter, the
 * parent ViewGroup and a click callback that receives a Filter. One create overload adapts
 * javax.inject providers first, the other stores the providers as given. Each get call reads all
 * three providers and passes their values to newInstance, so every call builds a new view holder.
 */
package com.galvelix.deichmannapp.filter.presentation;

import android.view.ViewGroup;

import com.galvelix.deichmannapp.core.presentation.GalvelixNumberFormatter;
import com.galvelix.occ.bridge.android.commerce.model.Filter;

import dagger.internal.Providers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SliderFilterViewHolder_Factory implements Factory {
    private final Provider galvelixNumberFormatterProvider;
    private final Provider onClickActionProvider;
    private final Provider parentProvider;

    /**
     * Arguments come in the order formatter, parent, click action, which differs from the field
     * order; callers must follow the parameter order.
     */
    public SliderFilterViewHolder_Factory(Provider galvelixNumberFormatterProvider, Provider parentProvider, Provider onClickActionProvider) {
        this.galvelixNumberFormatterProvider = galvelixNumberFormatterProvider;
        this.parentProvider = parentProvider;
        this.onClickActionProvider = onClickActionProvider;
    }

    public static SliderFilterViewHolder_Factory create(javax.inject.Provider formatterSource, javax.inject.Provider parentSource, javax.inject.Provider onClickActionSource) {
        // Each javax.inject provider is adapted one by one, in the same order the constructor
        // expects.
        return new SliderFilterViewHolder_Factory(Providers.asDaggerProvider(formatterSource), Providers.asDaggerProvider(parentSource), Providers.asDaggerProvider(onClickActionSource));
    }

    public static SliderFilterViewHolder_Factory create(Provider galvelixNumberFormatterProvider, Provider parentProvider, Provider onClickActionProvider) {
        return new SliderFilterViewHolder_Factory(galvelixNumberFormatterProvider, parentProvider, onClickActionProvider);
    }

    @Override
    public SliderFilterViewHolder get() {
        // Provider values are cast unchecked; a provider yielding the wrong type fails here with
        // ClassCastException, not at construction time.
        return newInstance((GalvelixNumberFormatter) this.galvelixNumberFormatterProvider.get(), (ViewGroup) this.parentProvider.get(), (Function1) this.onClickActionProvider.get());
    }

    /**
     * Static entry point that skips the providers, for callers that already hold the formatter,
     * parent and callback.
     */
    public static SliderFilterViewHolder newInstance(GalvelixNumberFormatter galvelixNumberFormatter, ViewGroup viewGroup, Function1<? super Filter, Unit> onClickAction) {
        return new SliderFilterViewHolder(galvelixNumberFormatter, viewGroup, onClickAction);
    }
}
