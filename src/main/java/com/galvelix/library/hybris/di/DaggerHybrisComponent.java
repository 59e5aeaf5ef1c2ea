/*
 * Builds the object graph behind a HybrisConnector from values supplied through a fluent builder.
 * Callers get a Builder from builder(), set the context, channel, OS and app version strings, HTTP
 * client, debug flag and an optional mock config, then call build(). build() checks the required
 * values and constructs HybrisComponentImpl, whose constructor wires the providers in dependency
 * order. Shared preferences feed the Hybris preferences and the migration; a shop chain (gateway
 * configs, config finder, request queue, gateway, EConnector) and a user chain (gateway configs,
 * config finder, gateway, DConnector) run alongside, and all of them meet in the connector
 * provider that getConnector() reads.
 */
package com.galvelix.library.hybris.di;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import android.content.Context;

import com.galvelix.library.core.enums.Channel;
import com.galvelix.library.hybris.HybrisConnector;
import com.galvelix.library.hybris.eshop.internal.di.ShopModule;
import com.galvelix.library.hybris.eshop.internal.di.ShopModule_ProvideConfigFinderFactory;
import com.galvelix.library.hybris.eshop.internal.di.ShopModule_ProvideEConnectorFactory;
import com.galvelix.library.hybris.eshop.internal.di.ShopModule_ProvideGatewayConfigsFactory;
import com.galvelix.library.hybris.eshop.internal.di.ShopModule_ProvideGatewayProviderFactory;
import com.galvelix.library.hybris.eshop.internal.di.ShopModule_ProvideRequestQueueFactory;
import com.galvelix.library.hybris.models.HybrisMockConfig;
import com.galvelix.library.hybris.user.internal.di.UserModule;
import com.galvelix.library.hybris.user.internal.di.UserModule_ProvideConfigFinderFactory;
import com.galvelix.library.hybris.user.internal.di.UserModule_ProvideDConnectorFactory;
import com.galvelix.library.hybris.user.internal.di.UserModule_ProvideGatewayConfigsFactory;
import com.galvelix.library.hybris.user.internal.di.UserModule_ProvideGatewayProviderFactory;

import dagger.internal.Preconditions;

import java.util.Objects;

import okhttp3.OkHttpClient;

/**
 * The provider fields are raw, so reading a binding needs a cast such as the one in getConnector;
 * the annotation silences the matching unchecked and rawtypes warnings.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerHybrisComponent {

    private DaggerHybrisComponent() {
    }

    // Each call returns a new Builder, and each build() call makes a separate component whose
    // cached instances are not shared with any other component.
    public static HybrisComponent.Builder builder() {
        return new Builder();
    }

    public static final class Builder implements HybrisComponent.Builder {
        /**
         * Boxed so that null can mean "never set"; build() rejects null, so isDebug(...) must be
         * called even though it takes a primitive.
         */
        private Boolean isDebug;
        private Context context;
        private Channel channel;
        private String osVersion;
        private String appVersion;
        private OkHttpClient httpClient;
        /**
         * Optional: its setter does no null check and build() does not require it, so it may still
         * be null when the component is built.
         */
        private HybrisMockConfig mockConfig;

        private Builder() {
        }

        @Override
        public Builder isDebug(boolean debug) {
            this.isDebug = debug;
            return this;
        }

        @Override
        public Builder context(Context context) {
            // requireNonNull makes a null argument throw a NullPointerException right at this
            // setter call, rather than being reported later by build().
            this.context = Objects.requireNonNull(context);
            return this;
        }

        @Override
        public Builder channel(Channel channel) {
            this.channel = Objects.requireNonNull(channel);
            return this;
        }

        @Override
        public Builder osVersion(String osVersion) {
            this.osVersion = Objects.requireNonNull(osVersion);
            return this;
        }

        @Override
        public Builder appVersion(String appVersion) {
            this.appVersion = Objects.requireNonNull(appVersion);
            return this;
        }

        @Override
        public Builder httpClient(OkHttpClient httpClient) {
            this.httpClient = Objects.requireNonNull(httpClient);
            return this;
        }

        @Override
        public Builder mockConfig(HybrisMockConfig mockConfig) {
            // Unlike the other setters this accepts null, so passing null leaves the component
            // with no mock config.
            this.mockConfig = mockConfig;
            return this;
        }

        @Override
        public HybrisComponent build() {
            // Each check throws when its value is unset, naming the missing class. The order
            // decides which one is reported: with both context and channel unset, the failure
            // names Context.
            Preconditions.checkBuilderRequirement(context, Context.class);
            Preconditions.checkBuilderRequirement(channel, Channel.class);
            Preconditions.checkBuilderRequirement(osVersion, String.class);
            Preconditions.checkBuilderRequirement(appVersion, String.class);
            Preconditions.checkBuilderRequirement(httpClient, OkHttpClient.class);
            Preconditions.checkBuilderRequirement(isDebug, Boolean.class);
            // New module instances are created for every component, and mockConfig is passed as it
            // stands, possibly null.
            return new HybrisComponentImpl(new HybrisModule(), new ShopModule(), new UserModule(), context, channel, osVersion, appVersion, httpClient, mockConfig, isDebug);
        }
    }

    public static final class HybrisComponentImpl implements HybrisComponent {
        private final HybrisComponentImpl hybrisComponentImpl = this;
        /**
         * These fields are null until initialize assigns them, so nothing may read them before the
         * constructor returns.
         */
        private Provider provideSharedPreferencesProvider;
        private Provider provideHybrisPreferencesProvider;
        private Provider provideMigrationPreferencesProvider;
        private Provider provideGatewayConfigsProvider;
        private Provider provideEConnectorProvider;
        private Provider provideConfigFinderProvider;
        private Provider provideRequestQueueProvider;
        private Provider provideHybrisConnectorProvider;
        private Provider provideDConnectorProvider;
        private Provider provideGatewayProvider;
        private Provider contextProvider;
        private Provider channelProvider;
        private Provider httpClientProvider;
        private Provider mockConfigProvider;
        /**
         * Fields ending in 2 belong to the UserModule chain. The shop and user chains each get
         * their own gateway configs, config finder and gateway, even though the field names match.
         */
        private Provider provideGatewayConfigsProvider2;
        private Provider provideConfigFinderProvider2;
        private Provider provideGatewayProvider2;
        private Provider osVersionProvider;
        private Provider appVersionProvider;
        private Provider isDebugProvider;

        private HybrisComponentImpl(HybrisModule hybrisModule, ShopModule shopModule, UserModule userModule, Context contextParam, Channel channelParam, String osVersionParam, String appVersionParam, OkHttpClient httpClientParam, HybrisMockConfig mockConfigParam, Boolean isDebugParam) {
            initialize(hybrisModule, shopModule, userModule, contextParam, channelParam, osVersionParam, appVersionParam, httpClientParam, mockConfigParam, isDebugParam);
        }

        /**
         * The steps must run in dependency order. Each factory captures the provider references it
         * is given when it is created, so passing a field that is still null would fail later, on
         * get().
         */
        private void initialize(final HybrisModule hybrisModule, final ShopModule shopModule, final UserModule userModule, final Context contextParam, final Channel channelParam, final String osVersionParam, final String appVersionParam, final OkHttpClient httpClientParam, final HybrisMockConfig mockConfigParam, final Boolean isDebugParam) {
            // contextProvider is assigned inside the argument list so that it already exists when
            // it is reused for migration, the request queue and DConnector.
            this.provideSharedPreferencesProvider = DoubleCheck.provider(HybrisModule_ProvideSharedPreferencesFactory.create(hybrisModule, contextProvider = InstanceFactory.create(contextParam)));
            this.provideHybrisPreferencesProvider = DoubleCheck.provider(HybrisModule_ProvideHybrisPreferencesFactory.create(hybrisModule, provideSharedPreferencesProvider));
            this.provideMigrationPreferencesProvider = DoubleCheck.provider(HybrisModule_ProvideMigrationPreferencesFactory.create(hybrisModule, contextProvider, provideHybrisPreferencesProvider));
            // A null mock config is wrapped with createNullable, so both gateway-config factories
            // below are given null instead of a config.
            this.mockConfigProvider = mockConfigParam == null ? InstanceFactory.createNullable(null) : InstanceFactory.create(mockConfigParam);
            // DoubleCheck wraps each factory so each binding is built at most once per
            // component, and every consumer sees the same instance.
            this.provideGatewayConfigsProvider = DoubleCheck.provider(ShopModule_ProvideGatewayConfigsFactory.create(shopModule, mockConfigProvider));
            this.provideConfigFinderProvider = DoubleCheck.provider(ShopModule_ProvideConfigFinderFactory.create(shopModule, provideGatewayConfigsProvider));
            // Fixed values supplied to the builder are wrapped directly without DoubleCheck,
            // because they are already single instances.
            this.httpClientProvider = InstanceFactory.create(httpClientParam);
            this.provideRequestQueueProvider = DoubleCheck.provider(ShopModule_ProvideRequestQueueFactory.create(shopModule, contextProvider, httpClientProvider));
            this.provideGatewayProvider = DoubleCheck.provider(ShopModule_ProvideGatewayProviderFactory.create(shopModule, provideConfigFinderProvider, provideRequestQueueProvider));
            this.channelProvider = InstanceFactory.create(channelParam);
            this.provideEConnectorProvider = DoubleCheck.provider(ShopModule_ProvideEConnectorFactory.create(shopModule, provideGatewayProvider, channelProvider));
            this.provideGatewayConfigsProvider2 = DoubleCheck.provider(UserModule_ProvideGatewayConfigsFactory.create(userModule, mockConfigProvider));
            this.provideConfigFinderProvider2 = DoubleCheck.provider(UserModule_ProvideConfigFinderFactory.create(userModule, provideGatewayConfigsProvider2));
            this.provideGatewayProvider2 = DoubleCheck.provider(UserModule_ProvideGatewayProviderFactory.create(userModule, provideConfigFinderProvider2));
            this.osVersionProvider = InstanceFactory.create(osVersionParam);
            this.appVersionProvider = InstanceFactory.create(appVersionParam);
            // DConnector reads the same cached Hybris preferences provider as migration and the
            // connector, so all three work on one HybrisPreferences instance.
            this.provideDConnectorProvider = DoubleCheck.provider(UserModule_ProvideDConnectorFactory.create(userModule, contextProvider, channelProvider, provideGatewayProvider2, provideHybrisPreferencesProvider, osVersionProvider, appVersionProvider));
            this.isDebugProvider = InstanceFactory.create(isDebugParam);
            // The first get() on this provider builds the whole graph. Its factory resolves
            // preferences, migration, EConnector (which pulls the shop chain), DConnector (which
            // pulls the user chain) and then the debug flag.
            this.provideHybrisConnectorProvider = DoubleCheck.provider(HybrisModule_ProvideHybrisConnectorFactory.create(hybrisModule, provideHybrisPreferencesProvider, provideMigrationPreferencesProvider, provideEConnectorProvider, provideDConnectorProvider, isDebugProvider));
        }

        @Override
        public HybrisConnector getConnector() {
            // Later calls return the connector cached by DoubleCheck; the cast is needed because
            // the provider field is raw.
            return (HybrisConnector) provideHybrisConnectorProvider.get();
        }
    }
}
