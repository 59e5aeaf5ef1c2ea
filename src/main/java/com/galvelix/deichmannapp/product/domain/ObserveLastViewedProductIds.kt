/*
 * Streams the ids of recently viewed products, with an optional title, as Either a Failure or an
 * Option, where None means there is nothing to show. A feature flag chooses the source: either a
 * local history from storage, or a remote recommendation request made with the caller's location.
 * The remote path reloads on each refresh trigger and whenever tracking consent changes, dropping
 * any load that is still running.
 */
package com.galvelix.deichmannapp.product.domain

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.data.persistence.Storage
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags
import com.galvelix.deichmannapp.weldevex.data.models.Page
import com.galvelix.deichmannapp.product.list.domain.GetRecoProductIdsFromWeldeVex
import com.galvelix.deichmannapp.store.domain.model.ProductRecommendationsRequest
import com.galvelix.deichmannapp.user.domain.model.BaseStore
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.FlowInteractor
import com.galvelix.occ.bridge.android.core.interactor.handleFailure
import arrow.core.toOption
import arrow.core.Either.Left
import arrow.core.None
import arrow.core.Either
import arrow.core.Either.Right
import arrow.core.Some
import arrow.core.Option
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class ObserveLastViewedProductIds(
    private val appPreferences: AppPreferences,
    private val featureFlags: FeatureFlags,
    private val storage: Storage,
    private val getRecoProductIdsFromWeldeVex: GetRecoProductIdsFromWeldeVex,
) : FlowInteractor<Option<ObserveLastViewedProductIds.LastViewedProductIdsAndTitle>, ObserveLastViewedProductIds.Params> {

    /**
     * The DAO is taken from storage once, when the interactor is built.
     */
    private val recentProductsDao = storage.lastViewedProductsDao

    override fun run(params: Params): Flow<Either<Failure, Option<LastViewedProductIdsAndTitle>>> {
        // The flag is read only when run is called, so changing it later does not switch a flow
        // that is already being collected.
        return if (featureFlags.isLocalLastViewedProductsEnabled()) {
            observeLocalLastViewedProducts()
        } else {
            // flatMapLatest cancels the load for an earlier trigger once a newer trigger arrives,
            // so a late result cannot replace a fresher one.
            params.refreshTrigger
                // trigger an initial load before any refresh arrives
                .onStart { emit(Unit) }
                .flatMapLatest {
                    getLastViewedProductsFromWeldeVex(params.location)
                }
        }
    }

    /**
     * Each consent value emitted by the preference restarts the inner flow, so granting consent
     * triggers a fetch right away.
     */
    private fun getLastViewedProductsFromWeldeVex(location: String): Flow<Either<Failure, Option<LastViewedProductIdsAndTitle>>> = appPreferences.isTrackingEnabled.asFlow().flatMapLatest { isAllowed ->
        if (isAllowed) {
            // If no base store is saved, WOMEN is used so that a request can still be built.
            val store: BaseStore = appPreferences.baseStore.get() ?: BaseStore.WOMEN
            val request = ProductRecommendationsRequest(
                store,
                listOf(),
                listOf("pdp_recommendation_3"),
                Page.PageType.OTHER,
                location,
            )
            // The result is awaited here and then wrapped in a one-value flow.
            val result = getRecoProductIdsFromWeldeVex.run(request)
            // Only the "reco3" entry of the result map is used. Its value is split into a title
            // and raw ids, and a missing entry becomes None. A Left is passed through unchanged.
            flowOf(
                when (result) {
                    is Right -> Right(
                        result.value["reco3"]?.let { (title, productIds) ->
                            LastViewedProductIdsAndTitle(
                                title = title,
                                productIds = productIds.map { ProductIdentifier.ProductId(it) },
                            )
                        }.toOption()
                    )

                    is Left -> result
                }
            )
        } else {
            // Without tracking consent nothing is requested, and None is emitted as a success,
            // so callers show no section instead of an error.
            flowOf(Right(None))
        }
    }

    /**
     * Local history never has a title, and an empty list still emits a Some, unlike the remote
     * path, which yields no box when "reco3" is absent.
     */
    private fun observeLocalLastViewedProducts(): Flow<Either<Failure, Option<LastViewedProductIdsAndTitle>>> {
        // The DAO emits a new list on each change, and each list becomes a Some. An exception in
        // the stream is handed to handleFailure as Failure.Unhandled.
        return recentProductsDao.observeLastViewedProducts()
            .map<_, Either<Failure, Option<LastViewedProductIdsAndTitle>>> {
                Right(
                    Some(
                        LastViewedProductIdsAndTitle(
                            title = null,
                            productIds = it.map { ProductIdentifier.ProductId(it.productId) },
                        )
                    )
                )
            }.catch { handleFailure(Failure.Unhandled(it)) }
    }

    data class LastViewedProductIdsAndTitle(
        val title: String?,
        val productIds: List<ProductIdentifier.ProductId>,
    )

    /**
     * refreshTrigger is used only on the remote path; the local path ignores both fields.
     */
    data class Params(val location: String, val refreshTrigger: Flow<Unit>)
}
