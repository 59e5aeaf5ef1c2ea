/*
 * Builds MyOrdersViewModel instances for Dagger by pulling a GetUserOrders and a Router from its
 * two providers on every get call. The static create overloads accept either Dagger or javax
 * providers, and newInstance builds the view model directly from dependencies that are already
 * resolved.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.galvelix.deichmannapp.core.presentation.navigation.Router;
import com.galvelix.deichmannapp.user.domain.GetUserOrders;

import dagger.internal.Providers;

public final class MyOrdersViewModel_Factory implements Factory {
    private final Provider getUserOrdersProvider;
    private final Provider routerProvider;

    public MyOrdersViewModel_Factory(Provider getUserOrdersProvider, Provider routerProvider) {
        this.getUserOrdersProvider = getUserOrdersProvider;
        this.routerProvider = routerProvider;
    }

    /**
     * Adapts javax.inject.Provider inputs by wrapping each in a delegating Provider.
     */
    public static MyOrdersViewModel_Factory create(javax.inject.Provider getUserOrdersProvider, javax.inject.Provider routerProvider) {
        return new MyOrdersViewModel_Factory(Providers.asDaggerProvider(getUserOrdersProvider), Providers.asDaggerProvider(routerProvider));
    }

    public static MyOrdersViewModel_Factory create(Provider getUserOrdersProvider, Provider routerProvider) {
        return new MyOrdersViewModel_Factory(getUserOrdersProvider, routerProvider);
    }

    public static MyOrdersViewModel newInstance(GetUserOrders getUserOrders, Router router) {
        return new MyOrdersViewModel(getUserOrders, router);
    }

    @Override
    public MyOrdersViewModel get() {
        // Both providers are queried on each call, so each call yields a new view model; whether
        // the dependencies are shared depends on what the providers return. The providers must
        // supply the cast types, or a ClassCastException follows.
        return newInstance((GetUserOrders) this.getUserOrdersProvider.get(), (Router) this.routerProvider.get());
    }
}
