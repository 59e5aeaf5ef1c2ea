/*
 * Singleton-scoped Dagger component that builds the SDK graph from GalvelixSDKModule and
 * CoroutinesModule and returns the finished GalvelixSDK. Its builder takes runtime values as bound
 * instances. The String and Boolean inputs carry qualifiers because values of the same type must
 * be told apart when they are injected.
 */
package com.galvelix.sdk.internal.di

import android.content.Context
import com.galvelix.sdk.GalvelixSDK
import com.galvelix.sdk.enums.AppType
import com.galvelix.sdk.models.GalvelixMockConfig
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Singleton
@Component(modules = [GalvelixSDKModule::class, CoroutinesModule::class])
internal interface GalvelixSDKComponent {

    fun getSDK(): GalvelixSDK

    @Component.Builder
    interface Builder {
        @BindsInstance fun context(context: Context): Builder
        @BindsInstance fun appType(appType: AppType): Builder
        @BindsInstance fun appVersion(@AppVersion appVersion: String): Builder
        @BindsInstance fun osVersion(@OsVersion osVersion: String): Builder
        @BindsInstance fun isDebug(@IsDebug isDebug: Boolean): Builder
        /**
         * The parameter is nullable, so the graph can hold no mock config.
         */
        @BindsInstance fun mockConfig(@MockConfig mockConfig: GalvelixMockConfig?): Builder
        @BindsInstance fun httpClient(httpClient: OkHttpClient): Builder
        fun build(): GalvelixSDKComponent
    }
}
