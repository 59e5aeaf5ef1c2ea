/*
 * Converts a content page from the CMS, and each element in its main slot, into the app's dynamic
 * content feed model. toContentFeed sends the element list through a `when` dispatcher that picks
 * a converter for each element type. Types with no feed form become null and are dropped, so the
 * feed keeps the CMS order minus those entries. Slider wrappers first turn every component into a
 * teaser, then pick the wrapper kind from the teasers' alignments. Shared helpers copy image data
 * and read visibility and editorial image type from string lists; all functions are stateless and
 * need no call order.
 */
package com.galvelix.deichmannapp.contentful.data.mappers.contentpage

import com.galvelix.deichmannapp.contentful.data.models.contentpage.AppEditorial
import com.galvelix.deichmannapp.contentful.data.models.contentpage.CategorySliderNavigation
import com.galvelix.deichmannapp.contentful.data.models.contentpage.ContentPage
import com.galvelix.deichmannapp.contentful.data.models.contentpage.ContentPageElement
import com.galvelix.deichmannapp.contentful.data.models.contentpage.ContentPageWrapper
import com.galvelix.deichmannapp.contentful.data.models.contentpage.FilterWrapper
import com.galvelix.deichmannapp.contentful.data.models.contentpage.Image
import com.galvelix.deichmannapp.contentful.data.models.contentpage.ImageData
import com.galvelix.deichmannapp.contentful.data.models.contentpage.ImageWithLogo
import com.galvelix.deichmannapp.contentful.data.models.contentpage.ImageWithText
import com.galvelix.deichmannapp.contentful.data.models.contentpage.Leaflet
import com.galvelix.deichmannapp.contentful.data.models.contentpage.MainBannerSale
import com.galvelix.deichmannapp.contentful.data.models.contentpage.MiniTeaser
import com.galvelix.deichmannapp.contentful.data.models.contentpage.ProductCarousel
import com.galvelix.deichmannapp.contentful.data.models.contentpage.ProductCategoryCarousel
import com.galvelix.deichmannapp.contentful.data.models.contentpage.ProductHistoryCarousel
import com.galvelix.deichmannapp.contentful.data.models.contentpage.PromoHeader
import com.galvelix.deichmannapp.contentful.data.models.contentpage.SliderWrapper
import com.galvelix.deichmannapp.contentful.data.models.contentpage.TextOnlyTeaser
import com.galvelix.deichmannapp.dynamicelements.domain.models.AppEditorialImageType
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeed
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicContentFeedElement
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicElementImage
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicElementVisibility

/**
 * Copies the page identity fields and keeps only the elements that converted to something. The
 * fifth constructor argument is passed positionally as null.
 */
fun ContentPage.toContentFeed(): DynamicContentFeed {
    return DynamicContentFeed(
        id = this.id,
        title = this.title,
        contentId = this.contentId,
        elements = this.mainSlot.toDynamicContentFeedElements().filterNotNull(),
        null,
    )
}

/**
 * Maps one to one and keeps null results in place, so the list has the same size and order as
 * mainSlot until toContentFeed filters it.
 */
private fun List<ContentPageElement>.toDynamicContentFeedElements(): List<DynamicContentFeedElement?> {
    return this.map { it.toDynamicContentFeedElement() }
}

/**
 * The `when` has no else branch, so as a returned expression it compiles only while its branches
 * cover every ContentPageElement subtype. Adding a subtype means adding a branch here.
 * PromoHeader, TextOnlyTeaser and FilterWrapper map to null and vanish from the feed. At top
 * level, Image and MiniTeaser become standalone teasers, while CategorySliderNavigation gets its
 * own navigation model rather than a teaser.
 */
private fun ContentPageElement.toDynamicContentFeedElement(): DynamicContentFeedElement? {
    return when (this) {
        is Leaflet -> this.toCampaign()
        is ImageWithText -> this.toCampaign()
        is ImageWithLogo -> this.toCampaignNoButton()
        is ProductCarousel -> this.toProductList()
        is ProductHistoryCarousel -> this.toHistoryProductList()
        is MainBannerSale -> this.toCampaign()
        is SliderWrapper -> {
            // Each component becomes a teaser first. The wrapper kind is then chosen from that
            // teaser list, which is the receiver of the run block.
            this.components.map { it.toDynamicElementTeaser() }.run()
            {
                // This `return` is non-local. It leaves toDynamicContentFeedElement itself with
                // null, so a slider with no components is dropped from the feed entirely.
                if (this.isEmpty()) return null
                // One MiniTeaser-aligned teaser is enough to turn the whole slider into a
                // MiniTeaserWrapper. Only MiniTeaser components get that alignment, so a slider of
                // [Image, MiniTeaser] becomes a MiniTeaserWrapper that still holds both teasers.
                if (this.any { it.alignment == DynamicContentFeedElement.DynamicElementTeaser.Alignment.MiniTeaserWrapper }) {
                    // The label is required because inside run `this` is the teaser list, not the
                    // SliderWrapper.
                    this@toDynamicContentFeedElement.toMiniTeaserWrapper(this)
                } else {
                    this@toDynamicContentFeedElement.toTeaserWrapper(this)
                }
            }
        }

        is PromoHeader -> null
        is ProductCategoryCarousel -> this.toProductList()
        is Image -> this.toDynamicElementTeaser()
        is MiniTeaser -> this.toDynamicElementTeaser()
        is TextOnlyTeaser -> null
        is CategorySliderNavigation -> this.toCategorySliderNavigation()
        is AppEditorial -> this.toAppEditorial()
        is FilterWrapper -> null
    }
}

/**
 * Takes the heading and visibility from the slider and the already converted teasers from the
 * caller. It differs from toMiniTeaserWrapper only in the result type.
 */
private fun SliderWrapper.toTeaserWrapper(teasers: List<DynamicContentFeedElement.DynamicElementTeaser>): DynamicContentFeedElement.TeaserWrapper {
    return DynamicContentFeedElement.TeaserWrapper(
        id = this.id,
        title = this.title,
        subtitle = this.subtitle,
        visibility = this.displayedOn.platform(),
        teasers = teasers,
    )
}

/**
 * Builds the same fields as toTeaserWrapper; the caller chooses this when any teaser has
 * MiniTeaserWrapper alignment.
 */
private fun SliderWrapper.toMiniTeaserWrapper(teasers: List<DynamicContentFeedElement.DynamicElementTeaser>): DynamicContentFeedElement.MiniTeaserWrapper {
    return DynamicContentFeedElement.MiniTeaserWrapper(
        id = this.id,
        title = this.title,
        subtitle = this.subtitle,
        visibility = this.displayedOn.platform(),
        teasers = teasers,
    )
}

/**
 * Public because it serves both slider components and top-level Image and MiniTeaser elements.
 * Only MiniTeaser derives a resizing type, background and MiniTeaserWrapper alignment; every other
 * branch uses Unknown and TeaserWrapper. Only ImageWithLogo fills brand and logoPosition, and only
 * TextOnlyTeaser fills resolveValueH6.
 */
fun ContentPageWrapper.toDynamicElementTeaser(): DynamicContentFeedElement.DynamicElementTeaser {
    // Visibility differs per branch. MiniTeaser falls back to WEB_ONLY when displayedOn is null,
    // while TextOnlyTeaser and CategorySliderNavigation are always BOTH and carry no image or
    // links.
    return when (this) {
        is Image -> DynamicContentFeedElement.DynamicElementTeaser(
            id = this.id,
            title = null,
            subtitle = null,
            resizingType = DynamicContentFeedElement.DynamicElementTeaser.ResizingType.Unknown,
            image = this.imageData?.toImage(),
            brand = null,
            deeplinkH6 = this.appLinkH6,
            deeplinkScayle = this.appLinkScayle,
            deeplink = this.deeplink,
            alignment = DynamicContentFeedElement.DynamicElementTeaser.Alignment.TeaserWrapper,
            background = null,
            resolveValue = null,
            resolveValueH6 = null,
            visibility = this.displayedOn.platform(),
            infoText = null,
        )

        is ImageWithText -> DynamicContentFeedElement.DynamicElementTeaser(
            id = this.id,
            title = this.title,
            subtitle = this.subtitle,
            resizingType = DynamicContentFeedElement.DynamicElementTeaser.ResizingType.Unknown,
            image = this.imageData?.toImage(),
            brand = null,
            deeplinkH6 = this.appLinkH6,
            deeplinkScayle = this.appLinkScayle,
            deeplink = this.deeplink,
            alignment = DynamicContentFeedElement.DynamicElementTeaser.Alignment.TeaserWrapper,
            background = null,
            resolveValue = null,
            resolveValueH6 = null,
            visibility = this.displayedOn.platform(),
            infoText = this.infoText,
        )

        is ImageWithLogo -> DynamicContentFeedElement.DynamicElementTeaser(
            id = this.id,
            title = this.title,
            subtitle = null,
            resizingType = DynamicContentFeedElement.DynamicElementTeaser.ResizingType.Unknown,
            image = this.imageData?.toImage(),
            brand = this.brandLogoData?.toImage(),
            deeplinkH6 = this.appLinkH6,
            deeplinkScayle = this.appLinkScayle,
            deeplink = this.deeplink,
            alignment = DynamicContentFeedElement.DynamicElementTeaser.Alignment.TeaserWrapper,
            background = null,
            resolveValue = null,
            resolveValueH6 = null,
            visibility = this.displayedOn.platform(),
            infoText = null,
            logoPosition = this.logoPosition,
        )

        is MiniTeaser -> DynamicContentFeedElement.DynamicElementTeaser(
            id = this.id,
            title = this.title,
            subtitle = null,
            resizingType = DynamicContentFeedElement.DynamicElementTeaser.ResizingType.getResizingTypeFrom(
                this.resizing,
            ),
            image = this.imageData?.toImage(),
            brand = null,
            deeplinkH6 = this.appLinkH6,
            deeplinkScayle = this.appLinkScayle,
            deeplink = this.deeplink,
            alignment = DynamicContentFeedElement.DynamicElementTeaser.Alignment.MiniTeaserWrapper,
            background = this.backgroundColor,
            resolveValue = this.resolveValue,
            resolveValueH6 = null,
            visibility = this.displayedOn?.platform() ?: DynamicElementVisibility.WEB_ONLY,
            infoText = null,
        )

        is TextOnlyTeaser -> DynamicContentFeedElement.DynamicElementTeaser(
            id = this.id,
            title = this.title,
            subtitle = this.text,
            resizingType = DynamicContentFeedElement.DynamicElementTeaser.ResizingType.Unknown,
            image = null,
            brand = null,
            deeplinkH6 = null,
            deeplinkScayle = null,
            deeplink = null,
            alignment = DynamicContentFeedElement.DynamicElementTeaser.Alignment.TeaserWrapper,
            background = null,
            resolveValue = this.resolveValue,
            resolveValueH6 = this.resolveValueH6,
            visibility = DynamicElementVisibility.BOTH,
            infoText = null,
        )

        is CategorySliderNavigation -> DynamicContentFeedElement.DynamicElementTeaser(
            id = this.id,
            title = this.title,
            subtitle = null,
            resizingType = DynamicContentFeedElement.DynamicElementTeaser.ResizingType.Unknown,
            image = null,
            brand = null,
            deeplinkH6 = null,
            deeplinkScayle = null,
            deeplink = null,
            alignment = DynamicContentFeedElement.DynamicElementTeaser.Alignment.TeaserWrapper,
            background = null,
            resolveValue = null,
            resolveValueH6 = null,
            visibility = DynamicElementVisibility.BOTH,
            infoText = null,
        )
    }
}

/**
 * The id is a fixed string rather than the CMS id, so two history carousels on one page would
 * share the same id. The list carries no product references, category or count, only the heading
 * and visibility.
 */
private fun ProductHistoryCarousel.toHistoryProductList(
): DynamicContentFeedElement.ProductList {
    return DynamicContentFeedElement.ProductList(
        id = "productHistoryCarousel",
        title = this.title,
        subtitle = this.subtitle,
        productReferences = emptyList(),
        categoryReference = null,
        numberOfProducts = null,
        inStockOnly = null,
        visibility = this.displayedOn.platform(),
    )
}

/**
 * Keeps only id and title; displayedOn is not read, so this element's visibility is not passed on.
 */
private fun CategorySliderNavigation.toCategorySliderNavigation(
): DynamicContentFeedElement.CategorySliderNavigation {
    return DynamicContentFeedElement.CategorySliderNavigation(
        id = this.id,
        title = this.title,
    )
}

/**
 * Describes the carousel by category rather than by product ids, with teaserText used as the
 * subtitle. A null numberOfProducts stays null, and any other value goes through toInt.
 */
private fun ProductCategoryCarousel.toProductList(): DynamicContentFeedElement.ProductList {
    return DynamicContentFeedElement.ProductList(
        id = this.id,
        title = this.title,
        subtitle = this.teaserText,
        productReferences = emptyList(),
        categoryReference = this.categoryId,
        numberOfProducts = this.numberOfProducts?.toInt(),
        inStockOnly = this.inStockOnly,
        visibility = this.displayedOn.platform(),
    )
}

/**
 * Removes every whitespace character from each id, inner ones included, so " AB 12 " becomes
 * "AB12". numberOfProducts counts the raw list, so duplicates and ids that end up empty still
 * count.
 */
private fun ProductCarousel.toProductList(): DynamicContentFeedElement.ProductList {
    return DynamicContentFeedElement.ProductList(
        id = this.id,
        title = this.title,
        subtitle = this.subtitle,
        productReferences = this.productIds.map { it.filterNot { c -> c.isWhitespace() } },
        categoryReference = null,
        numberOfProducts = this.productIds.size,
        inStockOnly = null,
        visibility = this.displayedOn.platform(),
    )
}

/**
 * Leaves the promo lines and imageBackgroundColor null. It is the only campaign converter here
 * that passes linkUrl.
 */
private fun ImageWithText.toCampaign(): DynamicContentFeedElement.Campaign {
    return DynamicContentFeedElement.Campaign(
        id = this.id,
        title = this.title,
        subtitle = this.subtitle,
        smallPrint = this.smallPrint,
        primaryColor = this.primaryColor,
        imageBackgroundColor = null,
        ctaText = this.ctaText,
        promoLine1 = null,
        promoLine2 = null,
        promoLine3 = null,
        promoLine1Color = null,
        promoLine2Color = null,
        promoLine3Color = null,
        image = this.imageData?.toImage(),
        brand = this.brandLogoData?.toImage(),
        visibility = this.displayedOn.platform(),
        linkUrl = this.linkUrl,
        deeplinkH6 = this.appLinkH6,
        deeplinkScayle = this.appLinkScayle,
        deeplink = this.deeplink,
        infoText = this.infoText,
    )
}

/**
 * Produces the button-less campaign form and passes through the CTA text and colour and the logo
 * position.
 */
private fun ImageWithLogo.toCampaignNoButton(): DynamicContentFeedElement.CampaignNoButton {
    return DynamicContentFeedElement.CampaignNoButton(
        id = this.id,
        ctaText = this.ctaText,
        ctaColor = this.ctaColor,
        image = this.imageData?.toImage(),
        brand = this.brandLogoData?.toImage(),
        visibility = this.displayedOn.platform(),
        deeplinkH6 = this.appLinkH6,
        deeplinkScayle = this.appLinkScayle,
        deeplink = this.deeplink,
        logoPosition = this.logoPosition,
    )
}

/**
 * imageType reduces the CMS string list to one enum value; see imageType below for the fallback
 * rules.
 */
private fun AppEditorial.toAppEditorial(): DynamicContentFeedElement.AppEditorial {
    return DynamicContentFeedElement.AppEditorial(
        id = this.id,
        title = this.title,
        subtitle = this.subtitle,
        sectionTitle = this.sectionTitle,
        paragraph = this.paragraph,
        imageData = this.imageData?.toImage(),
        imageType = this.imageType.imageType(),
        textColor = this.textColor,
        backgroundColor = this.backgroundColor,
        linkTitle = this.linkTitle,
        deeplink = this.deeplink,
        visibility = this.displayedOn.platform(),
    )
}

/**
 * Fills every promo line and colour along with imageBackgroundColor. linkUrl is not set here, so
 * it takes the constructor default.
 */
private fun MainBannerSale.toCampaign(): DynamicContentFeedElement.Campaign {
    return DynamicContentFeedElement.Campaign(
        id = this.id,
        title = this.title,
        subtitle = this.subtitle,
        smallPrint = this.smallPrint,
        primaryColor = this.primaryColor,
        imageBackgroundColor = this.imageBackgroundColor,
        ctaText = this.ctaText,
        promoLine1 = this.promoLine1,
        promoLine2 = this.promoLine2,
        promoLine3 = this.promoLine3,
        promoLine1Color = this.promoLine1Color,
        promoLine2Color = this.promoLine2Color,
        promoLine3Color = this.promoLine3Color,
        image = this.imageData?.toImage(),
        brand = this.brandLogoData?.toImage(),
        visibility = this.displayedOn.platform(),
        deeplinkH6 = this.appLinkH6,
        deeplinkScayle = this.appLinkScayle,
        deeplink = this.deeplink,
        infoText = this.infoText,
    )
}

/**
 * Uses leafletURL as the single deeplink. deeplinkH6, deeplinkScayle, infoText and linkUrl are
 * omitted and take the constructor defaults, while styling fields stay null.
 */
private fun Leaflet.toCampaign(): DynamicContentFeedElement.Campaign {
    return DynamicContentFeedElement.Campaign(
        id = this.id,
        title = this.title,
        subtitle = this.subtitle,
        smallPrint = null,
        primaryColor = null,
        imageBackgroundColor = null,
        ctaText = this.ctaText,
        promoLine1 = null,
        promoLine2 = null,
        promoLine3 = null,
        promoLine1Color = null,
        promoLine2Color = null,
        promoLine3Color = null,
        image = this.imageData?.toImage(),
        brand = null,
        visibility = this.displayedOn.platform(),
        deeplink = this.leafletURL,
    )
}

/**
 * Copies each ImageData field into the domain image with the same field name and no changes.
 */
fun ImageData.toImage(): DynamicElementImage {
    return DynamicElementImage(
        url = this.url,
        tags = this.tags,
        type = this.type,
        width = this.width,
        format = this.format,
        height = this.height,
        secureUrl = this.secureUrl,
        originalUrl = this.originalUrl,
        resourceType = this.resourceType,
        rawTransformation = this.rawTransformation,
        originalSecureUrl = this.originalSecureUrl,
    )
}

/**
 * Only a list with exactly one entry can limit visibility. For example, ["App"] gives APP_ONLY,
 * while ["App", "Web"] and [] both give BOTH.
 */
fun List<String>.platform(): DynamicElementVisibility {
    // A list with one entry is the only case where first() runs, so it cannot throw on an empty
    // list.
    return if (this.size == 1) {
        // The match is exact and case-sensitive, so ["app"] or any unknown value falls to
        // WEB_ONLY, the same as "Web".
        when (this.first()) {
            "App" -> DynamicElementVisibility.APP_ONLY
            "Web" -> DynamicElementVisibility.WEB_ONLY
            else -> DynamicElementVisibility.WEB_ONLY
        }
    } else {
        // Covers both the empty list and lists with two or more entries, whatever they contain.
        DynamicElementVisibility.BOTH
    }
}

/**
 * Follows the same one-entry rule as platform. Only the single value "End of Section Image" gives
 * END_IMAGE; every other input gives HEADER_IMAGE.
 */
fun List<String>.imageType(): AppEditorialImageType =
    if (this.size == 1) {
        // The comparison is exact; trailing spaces or different capitalisation fall through to the
        // else branch.
        when (this.first()) {
            "Header Image" -> AppEditorialImageType.HEADER_IMAGE
            "End of Section Image" -> AppEditorialImageType.END_IMAGE
            else -> {
                // Unknown single values default to the header placement rather than failing.
                AppEditorialImageType.HEADER_IMAGE
            }
        }
    } else {
        // Empty lists and lists with several entries also default to HEADER_IMAGE, so this
        // function never fails on its input.
        AppEditorialImageType.HEADER_IMAGE
    }
