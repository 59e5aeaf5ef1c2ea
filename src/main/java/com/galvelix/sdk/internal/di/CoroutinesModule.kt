/*
 * Dagger module that hands out the three standard coroutine dispatchers. Each one sits under its
 * own qualifier, so a consumer picks Default, IO or Main by annotation, since all three share the
 * CoroutineDispatcher type.
 */
package com.galvelix.sdk.internal.di

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
internal object CoroutinesModule {

  @Provides
  @DefaultDispatcher
  fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

  @Provides
  @IoDispatcher
  fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

  /**
   * Dispatchers.Main needs a main-thread dispatcher to be present at runtime, which on Android
   * comes with the platform's coroutine support.
   */
  @Provides
  @MainDispatcher
  fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main
}
