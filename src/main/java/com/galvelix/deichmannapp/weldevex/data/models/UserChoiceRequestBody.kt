/*
 * Builds the serializable body of a user-choice request, in which context is the only required
 * field and every other part defaults to null. Three companion factories fill it in: build for a
 * general page with campaigns, store attributes and options, buildProductPageView for a single
 * product SKU, and buildSessionInit for app start with only an optional user.
 */
package com.galvelix.deichmannapp.weldevex.data.models

import com.galvelix.deichmannapp.user.domain.model.BaseStore
import kotlinx.serialization.Serializable

@Serializable
data class UserChoiceRequestBody(
    val user: User? = null,
    val session: Session? = null,
    val selector: Selector? = null,
    val context: Context,
    val options: Options? = null,
) {
    /**
     * Both location constants are private, so callers of build must pass their own location
     * string.
     */
    companion object {
        private const val LOCATION_APP_START = "AppStart"
        private const val LOCATION_PRODUCT_DETAIL_PAGE = "ProductDetailPage"

        /**
         * Each nullable id or campaign list becomes a null field, not an empty object: a null
         * userId gives user = null, while sessionId "s1" gives Session("s1").
         */
        fun build(
            userId: String? = null,
            sessionId: String? = null,
            type: Page.PageType,
            data: List<String>,
            locale: String?,
            location: String,
            language: String?,
            campaignNames: List<String>? = null,
            baseStore: BaseStore?,
            isImplicitPageview: Boolean? = false,
            returnAnalyticsMetadata: Boolean?= false,
        ): UserChoiceRequestBody {
            // Options is always set here, with recommendations switched on, and the page
            // attributes take the base category code, which is null when baseStore is null.
            return UserChoiceRequestBody(
                user = userId?.let { User(it) },
                session = sessionId?.let { Session(it) },
                selector = campaignNames?.let { Selector(it) },
                context = Context(
                    page = Page(
                        type = type,
                        data = data,
                        location = location,
                        locale = locale,
                    ),
                    pageAttributes = PageAttributes(baseStore?.baseCategoryCode, language),
                ),
                options = Options(isImplicitPageview, returnAnalyticsMetadata, RecommendationsOptions(true)),
            )
        }

        fun buildProductPageView(
            userId: String?,
            sessionId: String?,
            locale: String?,
            sku: String,
        ): UserChoiceRequestBody {
            // Unlike build, this creates User, Session and an empty Selector even when the ids are
            // null, and it leaves options null.
            return UserChoiceRequestBody(
                user = User(userId),
                session = Session(sessionId),
                selector = Selector(),
                context = Context(
                    Page(
                        type = Page.PageType.PRODUCT,
                        data = listOf(sku),
                        location = LOCATION_PRODUCT_DETAIL_PAGE,
                        locale = locale,
                    ),
                ),
            )
        }

        fun buildSessionInit(
            userId: String?,
        ): UserChoiceRequestBody {
            // Only the user is optional here, and the page carries no data and no locale.
            return UserChoiceRequestBody(
                user = userId?.let { User(it) },
                session = null,
                selector = null,
                context = Context(
                    Page(
                        type = Page.PageType.OTHER,
                        data = listOf(),
                        location = LOCATION_APP_START,
                    ),
                ),
            )
        }
    }
}
