/*
 * Dagger component that takes the context, channel, version strings, debug flag, HTTP client and
 * optional mock config as bound instances. It exposes one HybrisConnector assembled through
 * HybrisModule.
 */
package com.galvelix.library.hybris.di

import android.content.Context
import com.galvelix.library.core.enums.Channel
import com.galvelix.library.hybris.HybrisConnector
import com.galvelix.library.hybris.models.HybrisMockConfig
import dagger.BindsInstance
import dagger.Component
import okhttp3.OkHttpClient

/**
 * Exposes the [HybrisConnector] built from the instances handed to the [Builder].
 */
@HybrisCommerceScope
@Component(modules = [HybrisModule::class])
interface HybrisComponent {

    /**
     * HybrisModule scopes the connector to HybrisCommerceScope, so repeated reads on one component
     * instance return the same object.
     */
    val connector: HybrisConnector

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun context(context: Context): Builder

        @BindsInstance
        fun channel(channel: Channel): Builder

        @BindsInstance
        fun appVersion(@AppVersion appVersion: String): Builder

        @BindsInstance
        fun osVersion(@OsVersion osVersion: String): Builder

        @BindsInstance
        fun isDebug(@IsDebug isDebug: Boolean): Builder

        @BindsInstance
        fun httpClient(httpClient: OkHttpClient): Builder

        /**
         * The nullable type and default null let callers omit a mock config, in which case null is
         * bound.
         */
        @BindsInstance
        fun mockConfig(@MockConfig mockConfig: HybrisMockConfig? = null): Builder

        /**
         * Dagger's generated builder throws if a non-nullable bound instance was never set before
         * this call.
         */
        fun build(): HybrisComponent
    }
}
