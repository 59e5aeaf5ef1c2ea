/*
 * Binds the app-info, system-info, locale and time interfaces to their Android and system
 * implementations, each as a singleton. Consumers then depend only on the interfaces, and one
 * instance of each is shared app-wide.
 */
package com.galvelix.deichmannapp.di

import com.galvelix.deichmannapp.core.utils.android.AndroidAppInfo
import com.galvelix.deichmannapp.core.utils.android.AndroidAppInfoProvider
import com.galvelix.deichmannapp.core.utils.android.AndroidSystemInfo
import com.galvelix.deichmannapp.core.utils.android.AndroidSystemInfoProvider
import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider
import com.galvelix.deichmannapp.core.utils.locale.SystemLocaleProvider
import com.galvelix.deichmannapp.core.utils.time.SystemTimeProvider
import com.galvelix.deichmannapp.core.utils.time.TimeProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class AppEnvironmentModule {

    @Singleton
    @Binds
    abstract fun appInfoProvider(androidAppInfoProvider: AndroidAppInfoProvider): AndroidAppInfo

    @Singleton
    @Binds
    abstract fun systemInfoProvider(androidSystemInfoProvider: AndroidSystemInfoProvider): AndroidSystemInfo

    @Singleton
    @Binds
    abstract fun localeProvider(systemLocaleProvider: SystemLocaleProvider): LocaleProvider

    /**
     * Every class asking for TimeProvider gets the same SystemTimeProvider, so all time reads go
     * through one object.
     */
    @Singleton
    @Binds
    abstract fun timeProvider(systemTimeProvider: SystemTimeProvider): TimeProvider
}
