/*
 * Supplies the app-wide environment descriptors for analytics, the backend, the content service
 * and WeldeVex, each fixed to its production variant. Each provider is Singleton-scoped, so Hilt
 * builds each one at most once per application and every consumer injecting one of these
 * interfaces shares the same instance.
 */
package com.galvelix.deichmannapp.di

import android.content.Context
import com.galvelix.deichmannapp.contentful.ContentfulEnvironment
import com.galvelix.deichmannapp.core.domain.environment.AdjustEnvironment
import com.galvelix.deichmannapp.core.domain.environment.ProdAdjustEnvironment
import com.galvelix.deichmannapp.core.domain.environment.ProdContentfulEnvironment
import com.galvelix.deichmannapp.core.domain.environment.ProdGalvelixBackendEnvironment
import com.galvelix.deichmannapp.core.domain.environment.ProdWeldeVexEnvironment
import com.galvelix.deichmannapp.weldevex.data.WeldeVexEnvironment
import com.galvelix.occ.bridge.android.environment.GalvelixBackendEnvironment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class EnvironmentsModule {

    /**
     * The Adjust environment is the only one here built from the application context; the other
     * three are returned as existing values, with nothing constructed.
     */
    @Singleton
    @Provides
    fun provideAdjustEnvironment(@ApplicationContext context: Context): AdjustEnvironment =
        ProdAdjustEnvironment(context)

    @Singleton
    @Provides
    fun provideBackendEnvironment(): GalvelixBackendEnvironment = ProdGalvelixBackendEnvironment

    @Singleton
    @Provides
    fun provideContentfulEnvironment(): ContentfulEnvironment = ProdContentfulEnvironment

    @Singleton
    @Provides
    fun provideWeldeVexEnvironment(): WeldeVexEnvironment = ProdWeldeVexEnvironment
}
