package com.galvelix.sdk.internal.di

import android.content.Context
import com.galvelix.sdk.GalvelixSDK
import com.galvelix.sdk.enums.AppType
import com.galvelix.sdk.models.GalvelixMockConfig
import dagger.Component
import okhttp3.OkHttpClient

/**
 * The builder below supplies runtime values that the modules cannot create themselves.
 */
@Component(modules = [GalvelixSDKModule::class, CoroutinesModule::class])
internal interface GalvelixSDKComponent {

    fun getSDK(): GalvelixSDK

    @Component.Builder
    interface Builder {
        fun context(context: Context): Builder
        fun appType(appType: AppType): Builder
        /**
         * Both version builder methods take a String, so the qualifiers are what keep them from
         * colliding.
         */
        fun appVersion(@AppVersion appVersion: String): Builder
        fun osVersion(@OsVersion osVersion: String): Builder
        fun isDebug(@IsDebug isDebug: Boolean): Builder
        /**
         * Nullable, so a component can be built without any mock configuration.
         */
        fun mockConfig(@MockConfig mockConfig: GalvelixMockConfig?): Builder
        fun httpClient(httpClient: OkHttpClient): Builder
        fun build(): GalvelixSDKComponent
    }
}
