/*
 * Builds one app-wide Play Billing client, wraps it in BillingClientWrapperImpl, and exposes
 * BillingRepositoryImpl as BillingRepository. Dagger builds the repository itself, so this module
 * only maps the interface to that instance.
 */
package com.galvelix.deichmannapp.di

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.galvelix.deichmannapp.billing.data.BillingClientWrapperImpl
import com.galvelix.deichmannapp.billing.data.BillingRepositoryImpl
import com.galvelix.deichmannapp.billing.domain.BillingClientWrapper
import com.galvelix.deichmannapp.billing.domain.BillingRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object BillingModule {

    @Provides
    @Singleton
    fun provideBillingClientWrapper(
        @ApplicationContext context: Context,
    ): BillingClientWrapper = BillingClientWrapperImpl(
        BillingClient.newBuilder(context)
            // Purchase updates are ignored
            .setListener { _, _ -> }
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
    )

    @Provides
    @Singleton
    fun providesBillingRepository(
        billingRepositoryImpl: BillingRepositoryImpl,
    ): BillingRepository = billingRepositoryImpl
}
