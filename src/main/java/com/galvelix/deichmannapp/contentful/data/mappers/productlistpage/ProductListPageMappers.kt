/*
 * Maps Contentful delivery entries into the product list page model and its slot elements, reading
 * every field under the store locale's country code. toProductListPage checks the entry's content
 * type, reads its optional text fields, and passes each entry of the two slot lists to decode,
 * which picks a per-type mapper from the entry's content type id. Each mapper first calls
 * validateContentType and then reads its fields. Every step returns Either, and bind inside the
 * either blocks stops at the first Left, so one failing child fails the whole page. Slider
 * wrappers call decode again for their components, and caller-supplied transformRichText turns
 * rich text into a CharSequence.
 */
package com.galvelix.deichmannapp.contentful.data.mappers.productlistpage

import arrow.core.Either
import arrow.core.raise.either
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.rich.CDARichDocument
import com.galvelix.deichmannapp.contentful.data.ContentfulFailure
import com.galvelix.deichmannapp.contentful.data.models.ContentfulProductListPageType
import com.galvelix.deichmannapp.contentful.data.models.contentpage.CategorySliderNavigation
import com.galvelix.deichmannapp.contentful.data.models.contentpage.ContentPageElement
import com.galvelix.deichmannapp.contentful.data.models.contentpage.ContentPageWrapper
import com.galvelix.deichmannapp.contentful.data.models.contentpage.FilterWrapper
import com.galvelix.deichmannapp.contentful.data.models.contentpage.PromoHeader
import com.galvelix.deichmannapp.contentful.data.models.contentpage.StoreLocale
import com.galvelix.deichmannapp.contentful.data.models.contentpage.TextOnlyTeaser
import com.galvelix.deichmannapp.contentful.data.models.productlistpage.ProductListPage
import com.galvelix.deichmannapp.contentful.data.utils.getFirstOptionalImageData
import com.galvelix.deichmannapp.contentful.data.utils.getNonRequiredField
import com.galvelix.deichmannapp.contentful.data.utils.getRequiredFieldEither
import com.galvelix.occ.bridge.android.core.exception.Failure

/**
 * Builds a ProductListPage from a page entry, or returns WrongContentType when the entry is not a
 * product list page. A Failure from decoding any slot entry also becomes the result.
 */
suspend fun CDAEntry.toProductListPage(
    storeLocale: StoreLocale,
    transformRichText: (CDARichDocument?) -> CharSequence
): Either<Failure, ProductListPage> {
    return either {
        validateContentType(ContentfulProductListPageType.ProductListPage).bind()

        val id = id()
        // Optional fields come back as null when absent and do not fail the page.
        val contentId = getNonRequiredField<String?>(storeLocale.countryCode, "contentId")
        val title = getNonRequiredField<String?>(storeLocale.countryCode, "title")

        // An absent slot gives an empty list. A present slot keeps its order and drops entries for
        // which decode returns null, such as unhandled content types.
        val topSlot = getNonRequiredField<ArrayList<CDAEntry>>(storeLocale.countryCode, "topSlot")
            ?.mapNotNull { it.decode(storeLocale, transformRichText).bind() }
            ?: emptyList()
        val searchNavigationSlot =
            getNonRequiredField<ArrayList<CDAEntry>>(storeLocale.countryCode, "searchNavigationSlot")
                ?.mapNotNull { it.decode(storeLocale, transformRichText).bind() }
                ?: emptyList()

        ProductListPage(
            id, contentId, title, topSlot, searchNavigationSlot
        )
    }
}


/**
 * Returns Right(null) for content types without a mapper, so the mapNotNull callers drop them
 * instead of failing. It is suspend because toSliderWrapper is suspend and calls back into it.
 */
private suspend fun CDAEntry.decode(
    storeLocale: StoreLocale,
    transformRichText: (CDARichDocument?) -> CharSequence
): Either<Failure, ContentPageElement?> {
    return either {
        when (ContentfulProductListPageType.fromString(contentType().id())) {
            // The chosen mapper validates the content type again before reading its fields.
            ContentfulProductListPageType.PromoHeader -> toPromoHeader(storeLocale, transformRichText).bind()
            ContentfulProductListPageType.SliderWrapper -> toSliderWrapper(storeLocale, transformRichText).bind()
            ContentfulProductListPageType.TextOnlyTeaser -> toTextOnlyTeaser(storeLocale).bind()
            ContentfulProductListPageType.CategorySliderNavigation -> toCategorySliderNavigation(storeLocale).bind()
            // Other or unknown content types yield no element
            else -> null
        }
    }
}

private fun CDAEntry.toPromoHeader(
    storeLocale: StoreLocale, transformRichText: (CDARichDocument?) -> CharSequence
): Either<Failure, PromoHeader> {
    return either {
        validateContentType(ContentfulProductListPageType.PromoHeader).bind()

        val id = id()
        val title = getNonRequiredField<String?>(storeLocale.countryCode, "title")
        val titleColor = getNonRequiredField<String?>(storeLocale.countryCode, "titleColor")

        // A Left from the image lookup fails the header, although the image itself is optional.
        val imageData = getFirstOptionalImageData(storeLocale.countryCode, "imageData").bind()

        // The required displayedOn list turns an absent value into a Left that fails this header,
        // and with it the enclosing page.
        val displayedOn = getRequiredFieldEither<List<String>>(
            storeLocale.countryCode,
            "displayedOn"
        ).bind()

        // transformRichText receives null when the description is absent, so the caller decides
        // how an empty description looks.
        val promotionConditionsDescription = transformRichText(
            getNonRequiredField<CDARichDocument>(
                storeLocale.countryCode, "promotionConditionsDescription"
            )
        )

        // This keeps only the text before the first '?', so "terms/promo?ref=x" becomes
        // "terms/promo". A value without '?' is kept whole.
        val conditions = getNonRequiredField<String?>(storeLocale.countryCode, "conditions")?.substringBefore("?")

        PromoHeader(
            id = id,
            title = title,
            titleColor = titleColor,
            imageData = imageData,
            promotionDescription = promotionConditionsDescription,
            displayedOn = displayedOn,
            infoText = conditions
        )
    }
}

/**
 * Builds a FilterWrapper whose components are decoded recursively with the same locale and rich
 * text transform.
 */
private suspend fun CDAEntry.toSliderWrapper(
    storeLocale: StoreLocale, transformRichText: (CDARichDocument?) -> CharSequence
): Either<Failure, FilterWrapper> {
    return either {
        validateContentType(ContentfulProductListPageType.SliderWrapper).bind()

        val id = id()

        // As with promo headers, a missing displayedOn fails the wrapper.
        val displayedOn = getRequiredFieldEither<List<String>>(
            storeLocale.countryCode, "displayedOn"
        ).bind()
        val title = getNonRequiredField<String?>(storeLocale.countryCode, "title")
        val teaserText = getNonRequiredField<String?>(storeLocale.countryCode, "teaserText")

        // An absent components list yields an empty list; a present one keeps its order,
        // skipping entries that decode to no element.
        val components = getNonRequiredField<List<CDAEntry>>(
            storeLocale.countryCode, "components"
        )?.mapNotNull { entry ->
            entry.decode(storeLocale, transformRichText)
                .bind() as ContentPageWrapper?
        } ?: emptyList()

        FilterWrapper(
            id = id,
            title = title,
            displayedOn = displayedOn,
            teaserText = teaserText,
            components = components
        )
    }
}

/**
 * Maps a text teaser. Only its id is needed, and every text field may be null.
 */
private fun CDAEntry.toTextOnlyTeaser(storeLocale: StoreLocale): Either<Failure, TextOnlyTeaser> {
    return either {
        validateContentType(ContentfulProductListPageType.TextOnlyTeaser).bind()

        val id = id()
        val label = getNonRequiredField<String?>(storeLocale.countryCode, "label")
        val text = getNonRequiredField<String?>(storeLocale.countryCode, "text")

        val resolveValue = getNonRequiredField<String?>(storeLocale.countryCode, "resolveValue")
        val resolveValueH6 = getNonRequiredField<String?>(storeLocale.countryCode, "resolveValueH6")
        val url = getNonRequiredField<String?>(storeLocale.countryCode, "url")

        // The entry's label field becomes the model's title.
        TextOnlyTeaser(
            id = id,
            title = label,
            text = text,
            resolveValue = resolveValue,
            resolveValueH6 = resolveValueH6,
            url = url
        )
    }
}

/**
 * Maps a category slider navigation to its id and the label, which becomes the title.
 */
private fun CDAEntry.toCategorySliderNavigation(storeLocale: StoreLocale): Either<Failure, CategorySliderNavigation> {
    return either {
        validateContentType(ContentfulProductListPageType.CategorySliderNavigation).bind()

        val id = id()
        val label = getNonRequiredField<String?>(storeLocale.countryCode, "label")

        CategorySliderNavigation(
            id = id, title = label,
        )
    }
}

/**
 * Compares the entry's content type id with the expected type's textRepresentation. A match
 * returns Right(expectedContentType). A mismatch returns Left(WrongContentType(expected, actual)),
 * for example expected PromoHeader but found TextOnlyTeaser.
 */
fun CDAEntry.validateContentType(expectedContentType: ContentfulProductListPageType): Either<Failure, ContentfulProductListPageType> {
    return either {
        val textRepresentation = Either.Right(contentType().id()).bind()

        val contentTypeResult: Either<Failure, ContentfulProductListPageType> =
            if (expectedContentType.textRepresentation == textRepresentation) {
                Either.Right(expectedContentType)
            } else {
                Either.Left(
                    ContentfulFailure.WrongContentType(
                        expectedContentType.textRepresentation,
                        textRepresentation
                    )
                )
            }
        // Binding here makes a mismatch the result of the either block.
        contentTypeResult.bind()
    }
}
