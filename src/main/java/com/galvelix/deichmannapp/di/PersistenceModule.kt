/*
 * Sets up local storage in three parts: the Room database behind Storage, feature flags in their
 * own SharedPreferences file, and general app preferences exposed as flows with snake_case JSON.
 * One SharedPreferencesFeatureFlags instance serves both the read-only FeatureFlags and the
 * FeatureFlagsEditor interfaces, so edits made through the editor are seen by readers. The
 * database and the flags are singletons, while SharedPreferences and AppPreferences are rebuilt
 * for each injection over the same named file.
 */
package com.galvelix.deichmannapp.di

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import androidx.room.Room
import com.galvelix.deichmannapp.core.data.featureflags.SharedPreferencesFeatureFlags
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.data.persistence.AppSharedPreferences
import com.galvelix.deichmannapp.core.data.persistence.GalvelixDatabase
import com.galvelix.deichmannapp.core.data.persistence.MIGRATION_2_3
import com.galvelix.deichmannapp.core.data.persistence.MIGRATION_3_4
import com.galvelix.deichmannapp.core.data.persistence.MIGRATION_4_5
import com.galvelix.deichmannapp.core.data.persistence.MIGRATION_5_6
import com.galvelix.deichmannapp.core.data.persistence.MIGRATION_6_7
import com.galvelix.deichmannapp.core.data.persistence.MIGRATION_7_8
import com.galvelix.deichmannapp.core.data.persistence.MIGRATION_8_9
import com.galvelix.deichmannapp.core.data.persistence.Storage
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlagsEditor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import com.fredporciuncula.flow.preferences.FlowSharedPreferences
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object PersistenceModule {

    /**
     * The migrations cover versions 2 to 9 in steps of one. No destructive fallback is set, so if
     * an installed database is at a version with no path here, such as 1, Room fails when opening
     * it rather than dropping its data.
     */
    @Singleton
    @Provides
    fun provideOccDatabase(@ApplicationContext context: Context): Storage = Room
        .databaseBuilder(context, GalvelixDatabase::class.java, "dmsa-database")
        .addMigrations(
            MIGRATION_2_3,
            MIGRATION_3_4,
            MIGRATION_4_5,
            MIGRATION_5_6,
            MIGRATION_6_7,
            MIGRATION_7_8,
            MIGRATION_8_9,
        )
        .build()

    /**
     * The feature-flag file has its own name, separate from the general preferences file, so flag
     * keys and app preference keys are stored apart.
     */
    @Singleton
    @Provides
    fun provideSharedPreferencesFeatureFlags(@ApplicationContext context: Context) = SharedPreferencesFeatureFlags(
        sharedPreferences = context.getSharedPreferences("dmsa-feature-flag-preferences", MODE_PRIVATE),
    )

    @Singleton
    @Provides
    fun provideFeatureFlags(sharedPreferencesFeatureFlags: SharedPreferencesFeatureFlags): FeatureFlags = sharedPreferencesFeatureFlags

    @Singleton
    @Provides
    fun provideFeatureFlagsEditor(sharedPreferencesFeatureFlags: SharedPreferencesFeatureFlags): FeatureFlagsEditor = sharedPreferencesFeatureFlags

    /**
     * Unscoped, but Android returns the same SharedPreferences object for a given file name within
     * a process, so repeated injection does not reopen the file.
     */
    @Provides
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences("dmsa-shared-preferences", MODE_PRIVATE)

    /**
     * SnakeCase makes stored JSON use a name like last_visit for a property lastVisit; this
     * strategy is experimental in kotlinx.serialization, which is why the opt-in is needed.
     */
    @OptIn(ExperimentalSerializationApi::class)
    @Provides
    fun provideAppPreferences(sharedPreferences: SharedPreferences): AppPreferences =
        AppSharedPreferences(FlowSharedPreferences(sharedPreferences), Json { namingStrategy = JsonNamingStrategy.SnakeCase })
}
