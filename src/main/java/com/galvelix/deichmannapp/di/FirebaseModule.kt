/*
 * Wires Firebase Remote Config into the graph. It builds the config client with in-app defaults,
 * supplies the asset folder used as a fallback, and exposes the remote-backed configuration as the
 * AppConfiguration interface. The config client and AppConfiguration are singletons, while the
 * asset folder is recreated for each injection.
 */
package com.galvelix.deichmannapp.di

import android.content.Context
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.data.FirebaseRemoteAppConfiguration
import com.galvelix.deichmannapp.core.domain.AppConfiguration
import com.galvelix.deichmannapp.core.utils.AssetsFolder
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object FirebaseModule {

    /**
     * The FirebaseRemoteConfigContext qualifier means only injection points carrying it receive
     * this folder; the folder path is read from a string resource.
     */
    @Provides
    @FirebaseRemoteConfigContext
    fun provideHtmlFallbackAssetsFolder(@ApplicationContext context: Context) =
        AssetsFolder(context.getString(R.string.link_config_fallback_assets))

    @Singleton
    @Provides
    fun provideFirebaseRemoteConfiguration(): FirebaseRemoteConfig {
        val remoteConfig = Firebase.remoteConfig
        val xmlRemoteConfigDefaults = R.xml.remote_config_defaults
        // The defaults are applied asynchronously and the returned task is not awaited, so a read
        // made before it completes may not yet see the XML values.
        remoteConfig.setDefaultsAsync(xmlRemoteConfigDefaults)
        return remoteConfig
    }

    /**
     * FirebaseRemoteAppConfiguration must be injectable on its own; this provider only narrows it
     * to AppConfiguration.
     */
    @Singleton
    @Provides
    fun provideAppConfiguration(firebaseRemoteAppConfiguration: FirebaseRemoteAppConfiguration): AppConfiguration {
        return firebaseRemoteAppConfiguration
    }
}
