package com.galvelix.deichmannapp.myaccount.presentation.discounts;

import inject.ProviderSource;

import providers.Factory;
import providers.Provider2;

import com.galvelix.deichmannapp.categories.domain.GetCategoryByTarget;
import com.galvelix.deichmannapp.core.presentation.navigation.Router;
import com.galvelix.deichmannapp.myaccount.presentation.discounts.domain.GetDiscounts;
import com.galvelix.deichmannapp.user.domain.GetUserData;

import delegates.DelegatingProvider;

/**
 * Builds the discount center view model, getting fresh values from each provider on every call.
 */
public final class DiscountCenterViewModel_Factory implements Factory {
    private final Provider2 getCategoryByTargetProvider;
    private final Provider2 getDiscountsProvider;
    private final Provider2 getUserDataProvider;
    private final Provider2 routerProvider;

    @Override
    public DiscountCenterViewModel get() {
        // Argument order must match the constructor: user data, discounts, category by target,
        // router.
        return newInstance((GetUserData) this.getUserDataProvider.get(), (GetDiscounts) this.getDiscountsProvider.get(), (GetCategoryByTarget) this.getCategoryByTargetProvider.get(), (Router) this.routerProvider.get());
    }

    /**
     * Wraps each ProviderSource as a Provider2 before storing it.
     */
    public static DiscountCenterViewModel_Factory create(ProviderSource getUserDataProvider, ProviderSource getDiscountsProvider, ProviderSource getCategoryByTargetProvider, ProviderSource routerProvider) {
        return new DiscountCenterViewModel_Factory(DelegatingProvider.asProvider(getUserDataProvider), DelegatingProvider.asProvider(getDiscountsProvider), DelegatingProvider.asProvider(getCategoryByTargetProvider), DelegatingProvider.asProvider(routerProvider));
    }

    public static DiscountCenterViewModel_Factory create(Provider2 getUserDataProvider, Provider2 getDiscountsProvider, Provider2 getCategoryByTargetProvider, Provider2 routerProvider) {
        return new DiscountCenterViewModel_Factory(getUserDataProvider, getDiscountsProvider, getCategoryByTargetProvider, routerProvider);
    }

    /**
     * Builds the view model directly from already resolved dependencies.
     */
    public static DiscountCenterViewModel newInstance(GetUserData getUserData, GetDiscounts getDiscounts, GetCategoryByTarget getCategoryByTarget, Router router) {
        return new DiscountCenterViewModel(getUserData, getDiscounts, getCategoryByTarget, router);
    }

    /**
     * Parameters are assigned by name, so their order differs from the order the fields are
     * declared in.
     */
    public DiscountCenterViewModel_Factory(Provider2 getUserDataProvider, Provider2 getDiscountsProvider, Provider2 getCategoryByTargetProvider, Provider2 routerProvider) {
        this.getUserDataProvider = getUserDataProvider;
        this.getDiscountsProvider = getDiscountsProvider;
        this.getCategoryByTargetProvider = getCategoryByTargetProvider;
        this.routerProvider = routerProvider;
    }
}
