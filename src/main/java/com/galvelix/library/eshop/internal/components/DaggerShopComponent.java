/*
 * Builds providers from two modules and uses them to inject an EConnector with an AppDelegate and
 * ShopPreferences. The Builder collects both modules, build hands them to the constructor, and
 * initialize creates the three providers once. Each inject call then asks those providers for
 * values. The ShopPreferences provider reads from the SharedPreferences provider.
 */
package com.galvelix.library.eshop.internal.components;

import javax.inject.Provider;

import com.galvelix.library.eshop.helpers.AppDelegate;
import com.galvelix.library.eshop.helpers.EConnector;
import com.galvelix.library.eshop.helpers.EConnector_MembersInjector;
import com.galvelix.library.eshop.internal.di.PreferenceModule;
import com.galvelix.library.eshop.internal.di.PreferenceModule_ProvideSharedPreferencesFactory;
import com.galvelix.library.eshop.internal.di.ShopModule;
import com.galvelix.library.eshop.internal.di.ShopModule_ProvideAppDelegateFactory;
import com.galvelix.library.eshop.internal.di.ShopModule_ProvidePreferencesFactory;
import com.galvelix.library.eshop.internal.preferences.ShopPreferences;

import java.util.Objects;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerShopComponent implements ShopComponent {
    /**
     * These are raw Provider fields, which is why unchecked warnings are suppressed and injection
     * casts each result.
     */
    private Provider provideAppDelegateProvider;

    private Provider provideSharedPreferencesProvider;

    private Provider providePreferencesProvider;

    private DaggerShopComponent(PreferenceModule preferenceModuleParam, ShopModule shopModuleParam) {

        initialize(preferenceModuleParam, shopModuleParam);

    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final PreferenceModule preferenceModuleParam, final ShopModule shopModuleParam) {
        this.provideAppDelegateProvider = Vb.a_2.a(ShopModule_ProvideAppDelegateFactory.create(shopModuleParam));

        // Must be assigned before the next provider, which receives this field's value when it is
        // created; swapping the order would hand it null.
        this.provideSharedPreferencesProvider =
                Vb.a_2.a(PreferenceModule_ProvideSharedPreferencesFactory.create(preferenceModuleParam));


        this.providePreferencesProvider = Vb.a_2.a(ShopModule_ProvidePreferencesFactory.create(shopModuleParam, provideSharedPreferencesProvider));
    }

    @Override
    public void inject(EConnector eConnector) {
        injectEConnector(eConnector);
    }

    /**
     * Casts the raw provider results to the types the injector expects; the instance is returned,
     * though inject ignores it.
     */
    private EConnector injectEConnector(EConnector instance) {
        EConnector_MembersInjector.injectAppDelegate(instance, (AppDelegate) provideAppDelegateProvider.get());
        EConnector_MembersInjector.injectSharedPref(instance, (ShopPreferences) providePreferencesProvider.get());
        return instance;
    }

    public static final class Builder {
        private PreferenceModule preferenceModule;

        private ShopModule shopModule;

        private Builder() {
        }

        /**
         * Both modules must have been set; Preconditions.a is called with each module class and value
         * before construction.
         */
        public ShopComponent build() {
            Preconditions.a(PreferenceModule.class, preferenceModule);
            Preconditions.a(ShopModule.class, shopModule);
            return new DaggerShopComponent(preferenceModule, shopModule);
        }

        /**
         * Null is rejected here with NullPointerException, so a bad argument fails at the setter
         * rather than at build; a second call replaces the earlier module.
         */
        public Builder preferenceModule(PreferenceModule preferenceModule) {
            this.preferenceModule = Objects.requireNonNull(preferenceModule);
            return this;
        }

        public Builder shopModule(ShopModule shopModule) {
            this.shopModule = Objects.requireNonNull(shopModule);
            return this;
        }
    }
}
