/*
 * Dagger factory that creates a new DiscountCenterViewModel on every get call from four providers:
 * user data, discounts, category lookup by target, and router. The providers are resolved only
 * inside get, in the order the constructor takes them. The javax.inject create overload first
 * wraps its arguments as Dagger providers.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.galvelix.deichmannapp.categories.domain.GetCategoryByTarget;
import com.galvelix.deichmannapp.core.presentation.navigation.Router;
import com.galvelix.deichmannapp.myaccount.presentation.discounts.domain.GetDiscounts;
import com.galvelix.deichmannapp.user.domain.GetUserData;

import dagger.internal.Providers;

public final class DiscountCenterViewModel_Factory implements Factory {
    /**
     * Assigned once in the constructor and read only in get.
     */
    private final dagger.internal.Provider getCategoryByTargetProvider;
    private final dagger.internal.Provider getDiscountsProvider;
    private final dagger.internal.Provider getUserDataProvider;
    private final dagger.internal.Provider routerProvider;

    @Override
    public DiscountCenterViewModel get() {
        // Every provider is queried on each call, so the scope of each binding decides whether
        // dependencies are shared. Results are cast, so a binding of the wrong type throws
        // ClassCastException here.
        return newInstance((GetUserData) this.getUserDataProvider.get(), (GetDiscounts) this.getDiscountsProvider.get(), (GetCategoryByTarget) this.getCategoryByTargetProvider.get(), (Router) this.routerProvider.get());
    }

    /**
     * Wraps each Provider as a dagger.internal.Provider before storing it.
     */
    public static DiscountCenterViewModel_Factory create(Provider getUserDataProvider, Provider getDiscountsProvider, Provider getCategoryByTargetProvider, Provider routerProvider) {
        // The parameters are raw Provider types, so position alone ties each one to its
        // dependency: user data, discounts, category lookup, router.
        return new DiscountCenterViewModel_Factory(Providers.asDaggerProvider(getUserDataProvider), Providers.asDaggerProvider(getDiscountsProvider), Providers.asDaggerProvider(getCategoryByTargetProvider), Providers.asDaggerProvider(routerProvider));
    }

    public static DiscountCenterViewModel_Factory create(dagger.internal.Provider getUserDataProvider, dagger.internal.Provider getDiscountsProvider, dagger.internal.Provider getCategoryByTargetProvider, dagger.internal.Provider routerProvider) {
        // Stores the given Dagger providers unwrapped.
        return new DiscountCenterViewModel_Factory(getUserDataProvider, getDiscountsProvider, getCategoryByTargetProvider, routerProvider);
    }

    public static DiscountCenterViewModel newInstance(GetUserData getUserData, GetDiscounts getDiscounts, GetCategoryByTarget getCategoryByTarget, Router router) {
        // Bypasses the providers; get delegates here once it has resolved them.
        return new DiscountCenterViewModel(getUserData, getDiscounts, getCategoryByTarget, router);
    }

    public DiscountCenterViewModel_Factory(dagger.internal.Provider getUserDataProvider, dagger.internal.Provider getDiscountsProvider, dagger.internal.Provider getCategoryByTargetProvider, dagger.internal.Provider routerProvider) {
        this.getUserDataProvider = getUserDataProvider;
        this.getDiscountsProvider = getDiscountsProvider;
        this.getCategoryByTargetProvider = getCategoryByTargetProvider;
        this.routerProvider = routerProvider;
    }
}
