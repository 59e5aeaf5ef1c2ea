package com.galvelix.deichmannapp.weldevex.data

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right

import com.galvelix.deichmannapp.core.utils.FailureException
import com.galvelix.deichmannapp.core.utils.terminalResponseToEither
import com.galvelix.deichmannapp.dynamicelements.domain.DynamicCampaignStore
import com.galvelix.deichmannapp.dynamicelements.domain.DynamicCampaignStoreKey
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicCampaign
import com.galvelix.deichmannapp.weldevex.data.mapper.toDynamicCampaign
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.deichmannapp.tracking.FailureTrackingException
import com.galvelix.occ.bridge.android.core.exception.Failure

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.FetcherResult
import com.dropbox.android.external.store4.MemoryPolicy
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import kotlin.time.ExperimentalTime

class WeldeVexCampaignStore internal constructor(
    private val weldeVex: WeldeVex,
    private val crashTracking: CrashTracking,
) : DynamicCampaignStore {

    /**
     * Loading goes through loadFlexibleCampaign for each key; entries keep the default duration
     * after write and after access, with no size or weight limit.
     */
    @OptIn(ExperimentalTime::class)
    val store: Store<DynamicCampaignStoreKey, DynamicCampaign> = StoreBuilder.from(
        Fetcher.ofResult { key: DynamicCampaignStoreKey -> loadFlexibleCampaign(key) }
    ).cachePolicy(
        MemoryPolicy.builder<DynamicCampaignStoreKey, DynamicCampaign>()
            .setExpireAfterWrite(MemoryPolicy.DEFAULT_DURATION_POLICY)
            .setExpireAfterAccess(MemoryPolicy.DEFAULT_DURATION_POLICY)
            .build()
    ).build()

    // Loading and no-new-data responses are skipped; only terminal responses are mapped.
    override fun getCachedCampaignStream(
        campaignName: DynamicCampaignStoreKey,
        refresh: Boolean
    ): Flow<Either<Failure, DynamicCampaign>> = store.stream(
        StoreRequest.cached(campaignName, refresh)
    ).filterNot {
        // Only terminal responses reach campaignEither, so each loading or no-new-data response is
        // skipped here and emits nothing.
        it is StoreResponse.Loading || it is StoreResponse.NoNewData
    }.map { it.campaignEither() }

    /**
     * Unlike the cached stream, this request skips all caches with refresh always true, while the
     * cached stream skips none and passes the caller's refresh flag.
     */
    override fun getFreshCampaignStream(campaignName: DynamicCampaignStoreKey): Flow<Either<Failure, DynamicCampaign>> =
        store.stream(StoreRequest.fresh(campaignName)).filterNot {
            it is StoreResponse.Loading || it is StoreResponse.NoNewData
        }.map { it.campaignEither() }

    /**
     * Every Left is reported as a non-fatal error before it is returned, so each failed
     * emission on either stream sends one report.
     */
    private fun StoreResponse<DynamicCampaign>.campaignEither(): Either<Failure, DynamicCampaign> =
        this.terminalResponseToEither().also { either ->
            if (either is Left) {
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
     * A fetch error becomes a FetcherResult.Error instead of a thrown exception, so the store gets a
     * response value on both outcomes.
     */
    private suspend fun loadFlexibleCampaign(dynamicCampaignStoreKey: DynamicCampaignStoreKey): FetcherResult<DynamicCampaign> =
        when (val response = weldeVex.flexibleCampaign(dynamicCampaignStoreKey.campaignName, dynamicCampaignStoreKey.baseStore)) {
            is Right -> FetcherResult.Data(response.value.toDynamicCampaign(dynamicCampaignStoreKey.campaignName))
            is Left -> FetcherResult.Error.Exception(FailureException(response.value))
        }
}
