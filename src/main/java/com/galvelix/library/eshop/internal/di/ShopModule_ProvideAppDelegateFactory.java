package com.galvelix.library.eshop.internal.di;

import Vb.b_2;

import com.galvelix.library.eshop.helpers.AppDelegate;

import la.u0_2;

public final class ShopModule_ProvideAppDelegateFactory implements b_2 {
    private final ShopModule module;

    public ShopModule_ProvideAppDelegateFactory(ShopModule module) {
        this.module = module;
    }

    public static ShopModule_ProvideAppDelegateFactory create(ShopModule module) {
        return new ShopModule_ProvideAppDelegateFactory(module);
    }

    /**
     * The delegate from the module is passed to u0_2.b before it is returned to the component.
     */
    public static AppDelegate provideAppDelegate(ShopModule instance) {
        AppDelegate delegate = instance.provideAppDelegate();
        u0_2.b(delegate);
        return delegate;
    }

    @Override
    public AppDelegate get() {
        return provideAppDelegate(module);
    }
}
