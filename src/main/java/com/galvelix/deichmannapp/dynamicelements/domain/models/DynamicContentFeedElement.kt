/*
 * Defines the typed models for each kind of element in a dynamic content feed, all under one
 * sealed interface, so a `when` over DynamicContentFeedElement can cover every kind without an
 * else branch. The three wrapper classes each hold a list of DynamicElementTeaser. Each teaser
 * carries an Alignment naming the wrapper style it belongs to and a ResizingType parsed from a raw
 * string. RecoCampaign and ProductList derive Boolean display flags from their nullable text
 * fields, so callers do not repeat blank checks.
 */
package com.galvelix.deichmannapp.dynamicelements.domain.models

import com.galvelix.deichmannapp.contentful.data.models.contentpage.ImageData
import com.galvelix.deichmannapp.contentful.data.models.contentpage.LogoPosition

/**
 * Embedded models for all dynamic content contentful elements
 * which make up a dynamic content feed item.
 *
 */
sealed interface DynamicContentFeedElement {
    /**
     * Every element kind must supply this identifier; it is the only member shared across the
     * whole hierarchy.
     */
    val id: String

    /**
     * Here title is a var, unlike in TeaserWrapper. Because data class equals and hashCode include
     * it, reassigning title on an instance held in a hash-based collection changes its hash.
     */
    data class FilterWrapper(
        override val id: String,
        var title: String?,
        val subtitle: String?,
        val visibility: DynamicElementVisibility,
        val teasers: List<DynamicElementTeaser>
    ) : DynamicContentFeedElement

    data class TeaserWrapper(
        override val id: String,
        val title: String?,
        val subtitle: String?,
        val visibility: DynamicElementVisibility,
        val teasers: List<DynamicElementTeaser>
    ) : DynamicContentFeedElement

    data class MiniTeaserWrapper(
        override val id: String,
        var title: String?,
        val subtitle: String?,
        val visibility: DynamicElementVisibility,
        val teasers: List<DynamicElementTeaser>
    ) : DynamicContentFeedElement

    /**
     * Holds only an id and a mutable title, with no visibility or teasers.
     */
    data class CategorySliderNavigation(
        override val id: String,
        var title: String?
    ) : DynamicContentFeedElement

    /**
     * Implements the feed interface itself as well as filling the teasers lists of the wrappers,
     * so a teaser can be matched in the same `when` as other elements. Only id, resizingType,
     * image, deeplinkH6, deeplinkScayle, alignment, deeplink and visibility lack defaults and must
     * be passed.
     */
    data class DynamicElementTeaser(
        override val id: String,
        val title: String? = null,
        val subtitle: String? = null,
        val resizingType: ResizingType,
        val image: DynamicElementImage?,
        val brand: DynamicElementImage? = null,
        val deeplinkH6: String?,
        val deeplinkScayle: String?,
        val alignment: Alignment,
        val deeplink: String?,
        val background: String? = null,
        val resolveValue: String? = null,
        val resolveValueH6: String? = null,
        val visibility: DynamicElementVisibility,
        val infoText: String? = null,
        val logoPosition: LogoPosition = LogoPosition.MiddleCenter
    ) : DynamicContentFeedElement {

        /**
         * Two stateless singletons, so instances can be compared by identity and a `when` over
         * them needs no else branch.
         */
        sealed class Alignment {
            object TeaserWrapper : Alignment()
            object MiniTeaserWrapper : Alignment()
        }

        /**
         * value keeps the raw string each known type was parsed from, so MiniTeaserLogo.value
         * equals MINI_TEASER_LOGO.
         */
        sealed class ResizingType(val value: String?) {
            companion object {
                const val MINI_TEASER_LOGO = "MINITEASER_LOGO"
                const val MINI_TEASER_PRODUCT = "MINITEASER_PRODUCT"

                /**
                 * Matching is exact and case-sensitive: "MINITEASER_PRODUCT" gives
                 * MiniTeaserProduct, while "miniteaser_product", an empty string or null all fall
                 * through to Unknown.
                 */
                fun getResizingTypeFrom(resizing: String?): ResizingType {
                    return when (resizing) {
                        MINI_TEASER_LOGO -> MiniTeaserLogo
                        MINI_TEASER_PRODUCT -> MiniTeaserProduct
                        else -> Unknown
                    }
                }
            }

            object MiniTeaserLogo : ResizingType(MINI_TEASER_LOGO)
            object MiniTeaserProduct : ResizingType(MINI_TEASER_PRODUCT)
            /**
             * Unknown stores null rather than the unmatched input, so the original string cannot
             * be recovered from the result.
             */
            object Unknown : ResizingType(null)
        }
    }


    /**
     * promotionDescription is typed as CharSequence rather than String, so it can hold any
     * CharSequence implementation, not only plain strings.
     */
    data class DynamicElementPromoHeader(
        override val id: String,
        val title: String? = null,
        val titleColor: String? = null,
        val imageData: ImageData? = null,
        val backgroundColor: String? = null,
        val promotionDescription: CharSequence? = null,
        val visibility: DynamicElementVisibility,
        val infoText: String? = null
    ) : DynamicContentFeedElement

    /**
     * Apart from id and visibility, every field is nullable with a null default, so callers set
     * only the properties they have.
     */
    data class DynamicElementColoredParagraph(
        override val id: String,
        val textColor: String? = null,
        val backgroundColor: String? = null,
        val couponCode: String? = null,
        val couponActive: Boolean? = null,
        val countdownStartTime: String? = null,
        val countdownEndTime: String? = null,
        val additionalLineBreak: Boolean? = null,
        val invertIconColor: Boolean? = null,
        val conditions: String? = null,
        val contentApp: String? = null,
        val deeplinkHybris: String? = null,
        val deeplinkScayle: String? = null,
        val visibility: DynamicElementVisibility
    ) : DynamicContentFeedElement

    data class Campaign(
        override val id: String,
        val title: String?,
        val subtitle: String?,
        val smallPrint: CharSequence? = null,
        val primaryColor: String? = null,
        val imageBackgroundColor: String? = null,
        val ctaText: String?,
        val promoLine1: String? = null,
        val promoLine2: String? = null,
        val promoLine3: String? = null,
        val promoLine1Color: String? = null,
        val promoLine2Color: String? = null,
        val promoLine3Color: String? = null,
        val image: DynamicElementImage?,
        val brand: DynamicElementImage? = null,
        val visibility: DynamicElementVisibility,
        val linkUrl: String? = null,
        val deeplinkH6: String? = null,
        val deeplinkScayle: String? = null,
        val deeplink: String?,
        val infoText: String? = null
    ) : DynamicContentFeedElement

    /**
     * logoPosition defaults to MiddleCenter, the same default DynamicElementTeaser uses.
     */
    data class CampaignNoButton(
        override val id: String,
        val ctaText: String?,
        val ctaColor: String? = null,
        val image: DynamicElementImage?,
        val brand: DynamicElementImage? = null,
        val visibility: DynamicElementVisibility,
        val deeplinkH6: String? = null,
        val deeplinkScayle: String? = null,
        val deeplink: String?,
        val logoPosition: LogoPosition = LogoPosition.MiddleCenter
    ) : DynamicContentFeedElement

    /**
     * campaign is the only non-nullable text field here and has no default.
     */
    data class RecoCampaign(
        override val id: String,
        val title: String?,
        val subtitle: String?,
        val campaign: String
    ) : DynamicContentFeedElement {
        /**
         * True when at least one text is non-blank. For example, title "  " with subtitle null
         * gives false, while title null with subtitle "Sale" gives true.
         */
        val hasTitleOrSubtitle: Boolean
            get() = !(title.isNullOrBlank() && subtitle.isNullOrBlank())

        val hasTitle: Boolean get() = !title.isNullOrBlank()
        val hasSubtitle: Boolean get() = !subtitle.isNullOrBlank()
    }

    /**
     * numberOfProducts and inStockOnly are nullable with no default, so callers must pass them
     * explicitly, even as null.
     */
    data class ProductList(
        override val id: String,
        val title: String?,
        val subtitle: String?,
        val productReferences: List<String>,
        val categoryReference: String?,
        val numberOfProducts: Int?,
        val inStockOnly: Boolean?,
        val visibility: DynamicElementVisibility
    ) : DynamicContentFeedElement {
        /**
         * Same rule as in RecoCampaign: false only when both title and subtitle are null, empty or
         * whitespace.
         */
        val hasTitleOrSubtitle: Boolean
            get() = !(title.isNullOrBlank() && subtitle.isNullOrBlank())

        val hasTitle: Boolean get() = !title.isNullOrBlank()
        val hasSubtitle: Boolean get() = !subtitle.isNullOrBlank()
        /**
         * A whitespace-only categoryReference counts as absent, the same as null.
         */
        val hasCategoryReference: Boolean get() = !categoryReference.isNullOrBlank()
    }

    /**
     * imageType is required even though imageData itself may be null.
     */
    data class AppEditorial(
        override val id: String,
        val title: String? = null,
        val subtitle: String? = null,
        val sectionTitle: String? = null,
        val paragraph: String? = null,
        val imageData: DynamicElementImage?,
        val imageType: AppEditorialImageType,
        val textColor: String? = null,
        val backgroundColor: String? = null,
        val linkTitle: String? = null,
        val deeplink: String?,
        val visibility: DynamicElementVisibility
    ) : DynamicContentFeedElement
}
