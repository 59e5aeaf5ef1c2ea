package com.galvelix.deichmannapp.weldevex.data

import arrow.core.Either
import arrow.core.Either.Left as ErrorResult
import arrow.core.Either.Right as Success

import com.galvelix.deichmannapp.core.utils.FailureException
import com.galvelix.deichmannapp.core.utils.terminalResponseToEither
import com.galvelix.deichmannapp.dynamicelements.domain.DynamicCampaignStore
import com.galvelix.deichmannapp.dynamicelements.domain.DynamicCampaignStoreKey
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicCampaign
import com.galvelix.deichmannapp.weldevex.data.mapper.toDynamicCampaign
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.deichmannapp.tracking.FailureTrackingException
import com.galvelix.occ.bridge.android.core.exception.Failure

import com.dropbox.android.external.store4.impl.RealStore as StoreImpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map

import com.dropbox.android.external.store4.Fetcher as FlowFactory

import com.dropbox.android.external.store4.Fetcher as CouponCardCallback

import com.dropbox.android.external.store4.FetcherResult.Error.Exception as CampaignFailed
import com.dropbox.android.external.store4.FetcherResult.Data as CampaignLoaded
import com.dropbox.android.external.store4.FetcherResult as CampaignResponse
import com.dropbox.android.external.store4.StoreResponse.Loading as LoadingResponse
import com.dropbox.android.external.store4.StoreResponse.NoNewData as NoNewDataResponse
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.MemoryPolicy as StorePolicy
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse

class WeldeVexCampaignStore(
    private val weldeVex: WeldeVex,
    private val crashTracking: CrashTracking,
) : DynamicCampaignStore {

    /**
     * Loading goes through loadFlexibleCampaign for each key, and the policy pairs the default
     * duration twice with -1 for its last two values.
     */
    val store: Store = StoreImpl(
        CouponCardCallback(
            FlowFactory { key: DynamicCampaignStoreKey ->
                loadFlexibleCampaign(key)
            }
        ),
        StorePolicy(StorePolicy.DEFAULT_DURATION, StorePolicy.DEFAULT_DURATION, -1L, -1L),
    )

    // Loading and no-new-data responses are skipped; only terminal responses are mapped.
    override fun getCachedCampaignStream(
        campaignName: DynamicCampaignStoreKey,
        refresh: Boolean
    ): Flow<Either<Failure, DynamicCampaign>> = (store as StoreImpl).stream(
        StoreRequest(campaignName, 0, refresh)
    ).filterNot {
        // Only terminal responses reach campaignEither, so each loading or no-new-data response is
        // skipped here and emits nothing.
        it is LoadingResponse || it is NoNewDataResponse
    }.map { it.campaignEither() }

    /**
     * Unlike the cached stream, this request passes ALL_CACHES with refresh always true, while the
     * cached stream passes 0 and the caller's refresh flag.
     */
    override fun getFreshCampaignStream(campaignName: DynamicCampaignStoreKey): Flow<Either<Failure, DynamicCampaign>> =
        (store as StoreImpl).stream(StoreRequest(campaignName, StoreRequest.ALL_CACHES, true)).filterNot {
            it is LoadingResponse || it is NoNewDataResponse
        }.map { it.campaignEither() }

    /**
     * Every ErrorResult is reported as a non-fatal error before it is returned, so each failed
     * emission on either stream sends one report.
     */
    private fun StoreResponse.campaignEither(): Either<Failure, DynamicCampaign> =
        terminalResponseToEither(this).also { either ->
            if (either is ErrorResult) {
                val failure = either.value
                crashTracking.sendNonFatalError(
                    FailureTrackingException(
                        buildString {
                            "Campaign not found in store.".takeIf { it.isNotBlank() }?.let { appendLine(it) }
                            // The failure text follows the fixed first line, and failure.throwable
                            // is passed on as the cause.
                            append("Failure: ").append(failure)
                        },
                        failure.throwable,
                    )
                )
            }
        }

    /**
     * A fetch error becomes CampaignFailed instead of a thrown exception, so the store gets a
     * response value on both outcomes.
     */
    private suspend fun loadFlexibleCampaign(dynamicCampaignStoreKey: DynamicCampaignStoreKey): CampaignResponse =
        when (val response = weldeVex.flexibleCampaign(dynamicCampaignStoreKey.campaignName, dynamicCampaignStoreKey.baseStore)) {
            is Success -> CampaignLoaded(response.value.toDynamicCampaign(dynamicCampaignStoreKey.campaignName))
            is ErrorResult -> CampaignFailed(FailureException(response.value))
        }
}
