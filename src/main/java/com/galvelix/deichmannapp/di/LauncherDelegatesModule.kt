/*
 * Binds UpdateStoresLauncherDelegate as the ActivityLauncherDelegate inside the ViewModel
 * component, so it is available to ViewModel injection only, without a singleton scope.
 */
package com.galvelix.deichmannapp.di

import com.galvelix.deichmannapp.core.presentation.ActivityLauncherDelegate
import com.galvelix.deichmannapp.store.presentation.UpdateStoresLauncherDelegate
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
class LauncherDelegatesModule {

    @Provides
    fun provideUpdateStoresLauncherDelegate(impl: UpdateStoresLauncherDelegate): ActivityLauncherDelegate = impl
}
