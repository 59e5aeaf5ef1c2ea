/*
 * Supplies OrderDetailsViewModel instances to Dagger, resolving a GetOrderById and a Router from
 * its two providers on each get. Either Dagger or javax providers can be passed to the create
 * overloads, and newInstance builds a view model from dependencies that are already resolved.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.galvelix.deichmannapp.core.presentation.navigation.Router;
import com.galvelix.deichmannapp.user.domain.GetOrderById;

import dagger.internal.Providers;

public final class OrderDetailsViewModel_Factory implements Factory {
    private final Provider getOrderByIdProvider;
    private final Provider routerProvider;

    public OrderDetailsViewModel_Factory(Provider getOrderByIdProvider, Provider routerProvider) {
        this.getOrderByIdProvider = getOrderByIdProvider;
        this.routerProvider = routerProvider;
    }

    /**
     * Adapts javax.inject.Provider inputs by wrapping each in a delegating Provider.
     */
    public static OrderDetailsViewModel_Factory create(javax.inject.Provider getOrderByIdProvider, javax.inject.Provider routerProvider) {
        return new OrderDetailsViewModel_Factory(Providers.asDaggerProvider(getOrderByIdProvider), Providers.asDaggerProvider(routerProvider));
    }

    public static OrderDetailsViewModel_Factory create(Provider getOrderByIdProvider, Provider routerProvider) {
        return new OrderDetailsViewModel_Factory(getOrderByIdProvider, routerProvider);
    }

    public static OrderDetailsViewModel newInstance(GetOrderById getOrderById, Router router) {
        return new OrderDetailsViewModel(getOrderById, router);
    }

    @Override
    public OrderDetailsViewModel get() {
        // Because both providers are asked every time, each call returns a new view model, and
        // whether the dependencies are shared depends on what the providers hand back. Values of
        // other types would fail the casts.
        return newInstance((GetOrderById) this.getOrderByIdProvider.get(), (Router) this.routerProvider.get());
    }
}
