/*
 * Wires preferences and connectors. One component-scoped SharedPreferences is wrapped by
 * HybrisPreferences, which PreferenceMigration also receives. HybrisConnectorImpl gets those
 * preferences, the migration, an EConnector, a DConnector and the debug flag. Only the
 * SharedPreferences and the connector are scoped, so each is created once per component. The
 * preference and migration wrappers are unscoped and built anew on each injection.
 */
package com.galvelix.library.hybris.di

import android.content.Context
import android.content.SharedPreferences
import com.galvelix.library.common.preferences.OccPreferences
import com.galvelix.library.hybris.HybrisConnector
import com.galvelix.library.hybris.eshop.EConnector
import com.galvelix.library.hybris.internal.HybrisConnectorImpl
import com.galvelix.library.hybris.internal.preferences.HybrisPreferences
import com.galvelix.library.hybris.internal.preferences.HybrisPreferencesImpl
import com.galvelix.library.hybris.internal.preferences.PreferenceMigration
import com.galvelix.library.hybris.internal.preferences.PreferenceMigrationImpl
import com.galvelix.library.hybris.user.DConnector
import dagger.Module
import dagger.Provides

/**
 * Provides the shared preferences, [HybrisPreferences], [PreferenceMigration] and the [HybrisConnector].
 */
@Module(includes = [EModule::class])
internal class HybrisModule {

    @Provides
    @HybrisCommerceScope
    fun provideSharedPreferences(context: Context) = OccPreferences.init(context, "galvelix_library_hybris_preferences")

    @Provides
    fun provideHybrisPreferences(preferences: SharedPreferences): HybrisPreferences = HybrisPreferencesImpl(preferences)

    @Provides
    fun provideMigrationPreferences(context: Context, preferences: HybrisPreferences): PreferenceMigration = PreferenceMigrationImpl(context, preferences)

    @Provides
    @HybrisCommerceScope
    fun provideHybrisConnector(preferences: HybrisPreferences, migration: PreferenceMigration, shop: EConnector, user: DConnector, @IsDebug isDebug: Boolean): HybrisConnector = HybrisConnectorImpl(preferences, migration, shop, user, isDebug)
}
