package com.galvelix.deichmannapp.filter.presentation;

import android.view.ViewGroup;

import com.galvelix.deichmannapp.core.presentation.GalvelixNumberFormatter;
import com.galvelix.occ.bridge.android.commerce.model.Filter;

import adapters.DelegatingProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import providers.Factory;
import providers.Provider2;
import sources.ProviderSource;

/**
 * Builds slider view holders from three providers, each queried again on every get().
 */
public final class SliderFilterViewHolder_Factory implements Factory {
    private final Provider2 galvelixNumberFormatterProvider;
    private final Provider2 onClickActionProvider;
    private final Provider2 parentProvider;

    /**
     * Parameter order is formatter, parent, click action; the create overloads and get() rely on
     * this order.
     */
    public SliderFilterViewHolder_Factory(Provider2 galvelixNumberFormatterProvider, Provider2 parentProvider, Provider2 onClickActionProvider) {
        this.galvelixNumberFormatterProvider = galvelixNumberFormatterProvider;
        this.parentProvider = parentProvider;
        this.onClickActionProvider = onClickActionProvider;
    }

    public static SliderFilterViewHolder_Factory create(ProviderSource formatterSource, ProviderSource parentSource, ProviderSource onClickActionSource) {
        // Wraps each source in the same order the constructor expects.
        return new SliderFilterViewHolder_Factory(DelegatingProvider.wrap(formatterSource), DelegatingProvider.wrap(parentSource), DelegatingProvider.wrap(onClickActionSource));
    }

    public static SliderFilterViewHolder_Factory create(Provider2 galvelixNumberFormatterProvider, Provider2 parentProvider, Provider2 onClickActionProvider) {
        return new SliderFilterViewHolder_Factory(galvelixNumberFormatterProvider, parentProvider, onClickActionProvider);
    }

    @Override
    public SliderFilterViewHolder get() {
        // Unchecked casts; a provider yielding the wrong type fails here with ClassCastException.
        return newInstance((GalvelixNumberFormatter) this.galvelixNumberFormatterProvider.get(), (ViewGroup) this.parentProvider.get(), (Function1) this.onClickActionProvider.get());
    }

    /**
     * The click action receives the Filter tied to the holder.
     */
    public static SliderFilterViewHolder newInstance(GalvelixNumberFormatter galvelixNumberFormatter, ViewGroup viewGroup, Function1<? super Filter, Unit> onClickAction) {
        return new SliderFilterViewHolder(galvelixNumberFormatter, viewGroup, onClickAction);
    }
}
