/*
 * Provides a singleton, possibly null Country estimated from the mobile network's country code.
 */
package com.galvelix.deichmannapp.di

import android.content.Context
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.galvelix.deichmannapp.myaccount.presentation.countryselection.model.Country
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object EstimatedCountryModule {
    @Provides
    @Singleton
    @EstimatedCountry
    fun provideEstimatedCountry(@ApplicationContext context: Context): Country? {
        // Returns null when no TelephonyManager can be obtained; as a singleton, the estimate is
        // computed once and then reused.
        val manager = ContextCompat.getSystemService(context, TelephonyManager::class.java) ?: return null
        val networkCountryIso = manager.networkCountryIso
        return Country.findByCountryCode(networkCountryIso)
    }
}
