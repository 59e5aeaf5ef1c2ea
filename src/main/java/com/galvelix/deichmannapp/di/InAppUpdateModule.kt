/*
 * Registers InAppUpdateObserver with the base activity hooks in two roles, as an activity result
 * receiver and as a lifecycle observer. It also provides the Play Core AppUpdateManager that
 * drives update checks.
 */
package com.galvelix.deichmannapp.di

import android.content.Context
import androidx.lifecycle.LifecycleObserver
import com.galvelix.deichmannapp.core.presentation.forceupdate.ActivityResultReceiver
import com.galvelix.deichmannapp.core.presentation.forceupdate.InAppUpdateObserver
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class InAppUpdateModule {

    /**
     * The BaseActivityResultReceivers qualifier files this binding under the receivers that base
     * activities collect.
     */
    @BaseActivityResultReceivers
    @Provides
    fun provideForceUpdateResultReceiver(impl: InAppUpdateObserver): ActivityResultReceiver {
        return impl
    }

    @BaseActivityLifecycleObservers
    @Provides
    fun provideBaseActivityLifecycleObservers(impl: InAppUpdateObserver): LifecycleObserver {
        return impl
    }

    /**
     * One AppUpdateManager is created per application, from the application context rather than an
     * activity.
     */
    @Singleton
    @Provides
    fun provideInAppUpdateManager(@ApplicationContext context: Context): AppUpdateManager {
        return AppUpdateManagerFactory.create(context)
    }
}
