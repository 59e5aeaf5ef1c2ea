/*
 * Adapts ShopModule's AppDelegate method to the Factory interface. create stores the module, and
 * each get call runs the static provideAppDelegate, which asks the module again instead of keeping
 * a value.
 */
package com.galvelix.library.eshop.internal.di;

import dagger.internal.Factory;

import com.galvelix.library.eshop.helpers.AppDelegate;

import dagger.internal.Preconditions;

public final class ShopModule_ProvideAppDelegateFactory implements Factory {
    /**
     * Set once by the constructor and read on every get.
     */
    private final ShopModule module;

    public ShopModule_ProvideAppDelegateFactory(ShopModule module) {
        this.module = module;
    }

    public static ShopModule_ProvideAppDelegateFactory create(ShopModule module) {
        return new ShopModule_ProvideAppDelegateFactory(module);
    }

    /**
     * The delegate from the module is passed to Preconditions.b before it is returned to the component.
     */
    public static AppDelegate provideAppDelegate(ShopModule instance) {
        AppDelegate delegate = instance.provideAppDelegate();
        Preconditions.b(delegate);
        return delegate;
    }

    @Override
    public AppDelegate get() {
        return provideAppDelegate(module);
    }
}
