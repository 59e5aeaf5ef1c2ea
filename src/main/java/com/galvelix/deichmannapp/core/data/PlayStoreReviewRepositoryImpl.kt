/*
 * Decides when to ask for a store review from three stored values: total orders, the date of the
 * last request and the order total at that request. The preference flows are combined and checked
 * against the companion's rules, and each match becomes a one-time event on a shared flow.
 * onNewOrder and reviewHandled write to the preferences that this flow reads.
 */
package com.galvelix.deichmannapp.core.data

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.domain.PlayStoreReviewRepository
import com.galvelix.deichmannapp.core.utils.time.TimeProvider
import com.galvelix.deichmannapp.di.ApplicationCoroutineScope
import com.galvelix.occ.bridge.android.core.OneTimeEvent

import java.time.LocalDate
import java.time.Period
import java.time.ZoneId
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn

class PlayStoreReviewRepositoryImpl(
    val appPreferences: AppPreferences,
    @ApplicationCoroutineScope val applicationScope: CoroutineScope,
    val timeProvider: TimeProvider,
) : PlayStoreReviewRepository {

    // Emits a review request whenever the stored order counters and last request date meet the criteria
    override val playStoreReviewState: SharedFlow<OneTimeEvent<PlayStoreReviewRepository.ShowReviewRequest>> =
        combine(
            appPreferences.amountOfOrders.asFlow(),
            appPreferences.lastReviewRequestDate.asFlow(),
            appPreferences.lastReviewRequestOrdersAmount.asFlow(),
        ) { amountOfOrders: Int, lastReviewRequestDate: LocalDate?, lastReviewRequestOrderNumber: Int ->
            val state = PlayStoreReviewState(amountOfOrders, lastReviewRequestDate, lastReviewRequestOrderNumber)

            // The date is read inside the combine lambda, so the 90-day rule is rechecked only
            // when a preference emits, not as days pass.
            matchesRequestCriteria(state, getNow())
        }.filter { it }.map { OneTimeEvent(PlayStoreReviewRepository.ShowReviewRequest) }
            .shareIn(applicationScope, SharingStarted.WhileSubscribed())

    /**
     * Turns the provider's epoch milliseconds into a calendar date in the device's default time
     * zone.
     */
    private fun getNow(): LocalDate = Date(timeProvider.getCurrentTimeInMillis()).toInstant()
        .atZone(ZoneId.systemDefault())
        .toLocalDate()

    override fun onNewOrder() {
        appPreferences.amountOfOrders.set(appPreferences.amountOfOrders.get() + 1)
    }

    override fun reviewHandled() {
        // A non-null date ends the first-order case, and the stored total makes the next request
        // wait for two more orders and 90 days.
        appPreferences.lastReviewRequestDate.set(getNow())
        appPreferences.lastReviewRequestOrdersAmount.set(appPreferences.amountOfOrders.get())
    }

    companion object {
        private const val AMOUNT_OF_ORDERS_TILL_NEW_REQUEST = 2
        private const val AMOUNT_OF_DAYS_TILL_NEW_REQUEST = 90

        /**
         * && binds tighter than ||. Example: 5 orders, 3 at the last request, last request 100
         * days ago: 5 - 2 >= 3 and the cutoff has passed, so true.
         */
        internal fun matchesRequestCriteria(state: PlayStoreReviewState, now: LocalDate): Boolean =
            state.isFirstOrder() || state.enoughNewOrders() && isLastReviewRequestFarEnoughInPast(state.lastReviewRequestDate, now)

        private fun PlayStoreReviewState.isFirstOrder() = amountOfOrders >= 1 && lastReviewRequestDate == null && lastReviewRequestOrderNumber == 0

        /**
         * Example: 3 orders at the last request needs a total of at least 5.
         */
        private fun PlayStoreReviewState.enoughNewOrders(): Boolean = amountOfOrders - AMOUNT_OF_ORDERS_TILL_NEW_REQUEST >= lastReviewRequestOrderNumber

        /**
         * The comparison is strict, so a request exactly 90 days ago fails and one 91 days ago
         * passes.
         */
        private fun isLastReviewRequestFarEnoughInPast(
            lastReviewRequestDate: LocalDate?,
            now: LocalDate,
        ): Boolean = lastReviewRequestDate == null || lastReviewRequestDate.plus(Period.ofDays(AMOUNT_OF_DAYS_TILL_NEW_REQUEST)) < now
    }
}
