/*
 * Contract for WeldeVex session handling, tracking and campaign selection. The session and user
 * ids are nullable until initSession stores them, and resetSession discards both and starts again.
 * The tracking methods return nothing and do not suspend, while the suspend methods report errors
 * as an Either Left holding a Failure.
 */
package com.galvelix.deichmannapp.weldevex.data

import kotlinx.coroutines.flow.Flow
import arrow.core.Either
import com.galvelix.deichmannapp.dynamicelements.domain.models.CampaignName
import com.galvelix.deichmannapp.weldevex.data.models.Engagement
import com.galvelix.deichmannapp.weldevex.data.models.Event
import com.galvelix.deichmannapp.weldevex.data.models.Page
import com.galvelix.deichmannapp.weldevex.data.models.UserChoiceResponse
import com.galvelix.deichmannapp.user.domain.model.BaseStore
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import com.galvelix.occ.bridge.android.core.exception.Failure

interface WeldeVexProvider {
    val sessionId: String?
    val userId: String?
    val userIdFlow: Flow<String?>

    suspend fun initSession(): Either<Failure, Unit>
    suspend fun resetSession(): Either<Failure, Unit>
    fun engagement(engagement: Engagement)
    fun event(event: Event)
    fun pageView(colorVariantCode: ProductIdentifier.ColorVariantCode)
    /**
     * These defaults apply to every implementation, because overriding functions cannot declare
     * their own.
     */
    suspend fun userChoose(
        campaignNames: List<String>,
        baseStore: BaseStore?,
        location: String = "Discover",
        data: List<String> = emptyList(),
        pageType: Page.PageType = Page.PageType.OTHER,
    ): Either<Failure, UserChoiceResponse>

    /**
     * Resolves the campaign first; if it names selectors, those campaigns are fetched and returned
     * in selector order.
     */
    suspend fun flexibleCampaign(
        campaignName: CampaignName,
        baseStore: BaseStore?,
    ): Either<Failure, UserChoiceResponse>
}
