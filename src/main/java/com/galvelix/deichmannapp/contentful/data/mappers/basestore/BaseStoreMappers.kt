/*
 * Maps a Contentful base-store entry into BaseStoreData, reading each localized field under the
 * store's country code. toBaseStoreData checks the content type, then decodes every top-slot child
 * with decodeTopSlot. decodeTopSlot keeps only coloured-paragraph children and turns other types
 * into null. Any failed type check or missing required field short-circuits the either block, and
 * the caller receives that first Failure instead of partial data.
 */
package com.galvelix.deichmannapp.contentful.data.mappers.basestore

import arrow.core.Either
import arrow.core.raise.either

import com.contentful.java.cda.CDAEntry
import com.galvelix.deichmannapp.contentful.data.mappers.contentpage.validateContentType
import com.galvelix.deichmannapp.contentful.data.models.ContentfulContentType
import com.galvelix.deichmannapp.contentful.data.models.basestore.BaseStoreData
import com.galvelix.deichmannapp.contentful.data.models.basestore.BaseStoreElement
import com.galvelix.deichmannapp.contentful.data.models.basestore.ColoredParagraph
import com.galvelix.deichmannapp.contentful.data.models.contentpage.StoreLocale
import com.galvelix.deichmannapp.contentful.data.utils.getNonRequiredField
import com.galvelix.deichmannapp.contentful.data.utils.getRequiredFieldEither
import com.galvelix.occ.bridge.android.core.exception.Failure

internal fun CDAEntry.toBaseStoreData(
    storeLocale: StoreLocale
): Either<Failure, BaseStoreData> = either {
    // Stops with a failure before any field is read if the entry is not a base-store entry.
    validateContentType(ContentfulContentType.BaseStore).bind()

    // A missing topSlot field gives an empty list. Nulls from unsupported child types are filtered
    // out, but a failing child aborts the whole mapping through bind.
    BaseStoreData(
        topSlot = getNonRequiredField<ArrayList<CDAEntry>>(
            localeString = storeLocale.countryCode,
            identifier = "topSlotBasestore"
        )
            ?.mapNotNull { it.decodeTopSlot(storeLocale).bind() }
            ?: listOf()
    )
}

private fun CDAEntry.decodeTopSlot(
    storeLocale: StoreLocale
): Either<Failure, BaseStoreElement?> = either {
    // Picks a decoder by the entry's content type id, and any type other than ColoredParagraph
    // yields null rather than a failure.
    when (ContentfulContentType.fromString(contentType().id())) {
        ContentfulContentType.ColoredParagraph -> this@decodeTopSlot
            .toColoredParagraph(storeLocale)
            .bind()
        else -> null
    }
}

private fun CDAEntry.toColoredParagraph(
    storeLocale: StoreLocale
): Either<Failure, ColoredParagraph> = either {
    validateContentType(ContentfulContentType.ColoredParagraph).bind()
    val countryCode = storeLocale.countryCode

    // Only displayedOn is required, and its absence fails the mapping. Every other field may be
    // null. infoText loses one trailing question mark, so "Terms?" becomes "Terms", and contentApp
    // is trimmed of surrounding whitespace.
    ColoredParagraph(
        id = id(),
        textColor = getNonRequiredField<String>(countryCode, "textColor"),
        backgroundColor = getNonRequiredField<String>(countryCode, "backgroundColor"),
        couponCode = getNonRequiredField<String>(countryCode, "couponCode"),
        couponActive = getNonRequiredField<Boolean>(countryCode, "couponActive"),
        countdownStartTime = getNonRequiredField<String>(
            countryCode, "countdownStarttime"
        ),
        countdownEndTime = getNonRequiredField<String>(countryCode, "countdownEndtime"),
        invertIconColor = getNonRequiredField<Boolean>(countryCode, "invertIconColor"),
        additionalLineBreak = getNonRequiredField<Boolean>(
            storeLocale.countryCode, "additionalLineBreak"
        ),
        conditions = getNonRequiredField<String>(countryCode, "infoText")
            ?.removeSuffix("?"),
        displayedOn = getRequiredFieldEither<List<String>>(countryCode, "displayedOn").bind(),
        contentApp = getNonRequiredField<String>(
            countryCode, "contentApp"
        )?.trim(),
        deeplinkHybris = getNonRequiredField<String>(
            countryCode, "appSpecificDeeplinkHybris6"
        ),
        deeplinkScayle = getNonRequiredField<String>(
            countryCode, "appSpecificDeeplinkScayle"
        )
    )
}
