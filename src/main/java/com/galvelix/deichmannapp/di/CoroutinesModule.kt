/*
 * Supplies the app-wide coroutine scope and qualified IO, Default and Main dispatchers, so
 * injected classes get dispatchers through Dagger rather than from Dispatchers directly.
 */
package com.galvelix.deichmannapp.di

import com.galvelix.deichmannapp.tracking.CrashTracking
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
object CoroutinesModule {

    @Provides
    @Singleton
    @ApplicationCoroutineScope
    fun provideApplicationScope(
        crashTracking: CrashTracking,
    ): CoroutineScope = CoroutineScope(
        SupervisorJob() +
            Dispatchers.Default +
            CoroutineName("GalvelixApplicationCoroutineScope") +
            CoroutineExceptionHandler { _, e ->
                crashTracking.sendNonFatalError(
                    Exception(
                        "Unhandled exception in application coroutine scope",
                        e
                    )
                )
            }
    )

    /**
     * These are unscoped, but each one returns the same Dispatchers object, so callers share the
     * dispatchers anyway.
     */
    @Provides
    @IoDispatcher
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @DefaultDispatcher
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @Provides
    @MainDispatcher
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main
}
