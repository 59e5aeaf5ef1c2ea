/*
 * Provides one app-wide AccessibilityTracking, built from the application context and the injected
 * Tracking. Every injection site in the singleton component shares that same instance.
 */
package com.galvelix.deichmannapp.di

import android.content.Context
import com.galvelix.deichmannapp.tracking.AccessibilityTracking
import com.galvelix.deichmannapp.tracking.AccessibilityTrackingImpl
import com.galvelix.deichmannapp.tracking.Tracking
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object AccessibilityTrackingModule {

    @Provides
    @Singleton
    fun provideAccessibilityTracking(
        @ApplicationContext context: Context,
        tracking: Tracking,
    ): AccessibilityTracking = AccessibilityTrackingImpl(
        context,
        tracking
    )
}
