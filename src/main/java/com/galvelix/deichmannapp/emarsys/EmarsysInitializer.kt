/*
 * Sets the Emarsys SDK up once at start-up and can set it up again when the selected shop changes.
 * init stores the application and crash reporter in lateinit fields before it calls Emarsys.setup.
 * reInit reads both fields, so it must only run after init has run.
 */
package com.galvelix.deichmannapp.emarsys

import android.app.Application
import com.galvelix.deichmannapp.core.domain.AppSupportedAcronym
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.emarsys.Emarsys
import com.emarsys.config.EmarsysConfig
import timber.log.Timber

object EmarsysInitializer {

    /**
     * Written by init and reused by reInit, which has no application parameter of its own.
     */
    lateinit var application: Application
    lateinit var crashTracking: CrashTracking

    private fun configureEmarsysBasedOnSelectedShop(
        application: Application,
        selectedShopAcronym: AppSupportedAcronym?
    ): EmarsysConfig {
        return getEmarsysConfig(selectedShopAcronym, application)
    }

    fun init(
        application: Application,
        crashTracking: CrashTracking,
        selectedShopAcronym: AppSupportedAcronym?
    ) {
        this.application = application
        this.crashTracking = crashTracking
        Emarsys.setup(
            emarsysConfig = configureEmarsysBasedOnSelectedShop(
                application = application,
                selectedShopAcronym = selectedShopAcronym
            )
        )
    }

    /**
     * Sets Emarsys up again for the given shop and switches the running SDK to its
     * application code and merchant id; failures are reported as non-fatal errors.
     */
    fun reInit(selectedShopAcronym: AppSupportedAcronym?) {
        // Any exception from building the config, from setup or from the two change calls is
        // caught and reported, wrapped with a fixed message, so a failed shop switch does not stop
        // the app.
        runCatching {
            val emarsysConfig =
                configureEmarsysBasedOnSelectedShop(
                    application = application,
                    selectedShopAcronym = selectedShopAcronym
                )
            Emarsys.setup(emarsysConfig = emarsysConfig)
            Emarsys.config.changeApplicationCode(emarsysConfig.applicationCode)
            Emarsys.config.changeMerchantId(emarsysConfig.merchantId)
        }.onFailure { throwable ->
            crashTracking.sendNonFatalError(Exception("Emarsys reInit failed", throwable))
        }
    }
}
