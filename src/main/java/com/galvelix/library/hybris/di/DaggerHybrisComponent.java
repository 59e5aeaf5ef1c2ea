package com.galvelix.library.hybris.di;

import provision.ProviderSource;

import binding.CachedProvider;
import binding.InstanceProvider;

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

import checks.Requirements;

import java.util.Objects;

import okhttp3.OkHttpClient;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerHybrisComponent {

    private DaggerHybrisComponent() {
    }

    public static HybrisComponent.Builder builder() {
        return new Builder();
    }

    public static final class Builder implements HybrisComponent.Builder {
        private Boolean isDebug;
        private Context context;
        private Channel channel;
        private String osVersion;
        private String appVersion;
        private OkHttpClient httpClient;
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
            // Null is rejected here, at set time, so a bad argument fails at the call that passed
            // it rather than later in build().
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
            this.mockConfig = mockConfig;
            // mockConfig is the only input that may be left unset or passed as null; build() does
            // not check it.
            return this;
        }

        @Override
        public HybrisComponent build() {
            // These checks catch setters that were never called, since the fields start as null.
            // Every input except mockConfig must be set before build().
            Requirements.checkBuilderRequirement(Context.class, context);
            Requirements.checkBuilderRequirement(Channel.class, channel);
            Requirements.checkBuilderRequirement(String.class, osVersion);
            Requirements.checkBuilderRequirement(String.class, appVersion);
            Requirements.checkBuilderRequirement(OkHttpClient.class, httpClient);
            // isDebug is a boxed Boolean so that "never set" (null) can be told apart from false;
            // the primitive setter can never store null itself.
            Requirements.checkBuilderRequirement(Boolean.class, isDebug);
            // Each build() creates fresh modules and a fresh component, so two components never
            // share cached instances.
            return new HybrisComponentImpl(new HybrisModule(), new ShopModule(), new UserModule(), context, channel, osVersion, appVersion, httpClient, mockConfig, isDebug);
        }
    }

    public static final class HybrisComponentImpl implements HybrisComponent {
        /**
         * Self-reference kept for the shape of the component; nothing in the shown code reads it.
         */
        private final HybrisComponentImpl hybrisComponentImpl = this;
        private ProviderSource provideSharedPreferencesProvider;
        private ProviderSource provideHybrisPreferencesProvider;
        private ProviderSource provideMigrationPreferencesProvider;
        private ProviderSource provideGatewayConfigsProvider;
        private ProviderSource provideEConnectorProvider;
        private ProviderSource provideConfigFinderProvider;
        private ProviderSource provideRequestQueueProvider;
        private ProviderSource provideHybrisConnectorProvider;
        private ProviderSource provideDConnectorProvider;
        private ProviderSource provideGatewayProvider;
        private ProviderSource contextProvider;
        private ProviderSource channelProvider;
        private ProviderSource httpClientProvider;
        private ProviderSource mockConfigProvider;
        private ProviderSource provideGatewayConfigsProvider2;
        private ProviderSource provideConfigFinderProvider2;
        private ProviderSource provideGatewayProvider2;
        private ProviderSource osVersionProvider;
        private ProviderSource appVersionProvider;
        private ProviderSource isDebugProvider;

        private HybrisComponentImpl(HybrisModule hybrisModule, ShopModule shopModule, UserModule userModule, Context contextParam, Channel channelParam, String osVersionParam, String appVersionParam, OkHttpClient httpClientParam, HybrisMockConfig mockConfigParam, Boolean isDebugParam) {
            initialize(hybrisModule, shopModule, userModule, contextParam, channelParam, osVersionParam, appVersionParam, httpClientParam, mockConfigParam, isDebugParam);
        }

        /**
         * Order matters: each provider must be assigned before a later factory captures it,
         * because factories store the provider reference at create time. A provider still null
         * when captured would fail later on get().
         */
        private void initialize(final HybrisModule hybrisModule, final ShopModule shopModule, final UserModule userModule, final Context contextParam, final Channel channelParam, final String osVersionParam, final String appVersionParam, final OkHttpClient httpClientParam, final HybrisMockConfig mockConfigParam, final Boolean isDebugParam) {
            // contextProvider is assigned inside this argument so it exists before the migration,
            // request queue and DConnector factories below capture it.
            this.provideSharedPreferencesProvider = CachedProvider.of(HybrisModule_ProvideSharedPreferencesFactory.create(hybrisModule, contextProvider = InstanceProvider.of(contextParam)));
            this.provideHybrisPreferencesProvider = CachedProvider.of(HybrisModule_ProvideHybrisPreferencesFactory.create(hybrisModule, provideSharedPreferencesProvider));
            this.provideMigrationPreferencesProvider = CachedProvider.of(HybrisModule_ProvideMigrationPreferencesFactory.create(hybrisModule, contextProvider, provideHybrisPreferencesProvider));
            // A null mock config becomes the shared empty provider, so the gateway-config
            // factories always receive a non-null provider even when mocking is off.
            this.mockConfigProvider = mockConfigParam == null ? InstanceProvider.EMPTY : new InstanceProvider(mockConfigParam);
            // CachedProvider wraps each factory so each binding is built at most once per
            // component, and every consumer sees the same instance.
            this.provideGatewayConfigsProvider = CachedProvider.of(ShopModule_ProvideGatewayConfigsFactory.create(shopModule, mockConfigProvider));
            this.provideConfigFinderProvider = CachedProvider.of(ShopModule_ProvideConfigFinderFactory.create(shopModule, provideGatewayConfigsProvider));
            this.httpClientProvider = InstanceProvider.of(httpClientParam);
            this.provideRequestQueueProvider = CachedProvider.of(ShopModule_ProvideRequestQueueFactory.create(shopModule, contextProvider, httpClientProvider));
            this.provideGatewayProvider = CachedProvider.of(ShopModule_ProvideGatewayProviderFactory.create(shopModule, provideConfigFinderProvider, provideRequestQueueProvider));
            this.channelProvider = InstanceProvider.of(channelParam);
            this.provideEConnectorProvider = CachedProvider.of(ShopModule_ProvideEConnectorFactory.create(shopModule, provideGatewayProvider, channelProvider));
            // The user side builds its own gateway configs, config finder and gateway provider
            // (the "2" fields), separate from the shop chain. Both chains read the same mock
            // config.
            this.provideGatewayConfigsProvider2 = CachedProvider.of(UserModule_ProvideGatewayConfigsFactory.create(userModule, mockConfigProvider));
            this.provideConfigFinderProvider2 = CachedProvider.of(UserModule_ProvideConfigFinderFactory.create(userModule, provideGatewayConfigsProvider2));
            this.provideGatewayProvider2 = CachedProvider.of(UserModule_ProvideGatewayProviderFactory.create(userModule, provideConfigFinderProvider2));
            this.osVersionProvider = InstanceProvider.of(osVersionParam);
            this.appVersionProvider = InstanceProvider.of(appVersionParam);
            // DConnector shares the cached HybrisPreferences with the connector and the migration,
            // so all three work on one preferences instance.
            this.provideDConnectorProvider = CachedProvider.of(UserModule_ProvideDConnectorFactory.create(userModule, contextProvider, channelProvider, provideGatewayProvider2, provideHybrisPreferencesProvider, osVersionProvider, appVersionProvider));
            this.isDebugProvider = InstanceProvider.of(isDebugParam);
            // Built last because it depends on both connectors, both preference bindings and
            // isDebug. Nothing is created until getConnector() first calls get().
            this.provideHybrisConnectorProvider = CachedProvider.of(HybrisModule_ProvideHybrisConnectorFactory.create(hybrisModule, provideHybrisPreferencesProvider, provideMigrationPreferencesProvider, provideEConnectorProvider, provideDConnectorProvider, isDebugProvider));
        }

        @Override
        public HybrisConnector getConnector() {
            // The first call builds the whole dependency graph lazily; later calls return the
            // cached connector.
            return (HybrisConnector) provideHybrisConnectorProvider.get();
        }
    }
}
