/*
 * Turns Contentful CDA entries into the app's content page models, reading every field for the
 * store locale's country code. toContentPage checks the entry's content type, then passes each
 * mainSlot entry through decode, which picks one of the per-type mappers by content type;
 * toSliderWrapper calls decode again for its own components. Each mapper runs inside an Arrow
 * either block, begins with validateContentType and stops at the first required field or image
 * lookup that fails. A failed slot element is logged and left out, so the page as a whole fails
 * only when its own content type does not match, while toImageData builds ImageData from a raw map
 * of image attributes.
 */
package com.galvelix.deichmannapp.contentful.data.mappers.contentpage

import arrow.core.Either
import arrow.core.raise.either
import arrow.core.Either.Left
import arrow.core.Either.Right
import timber.log.Timber

import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.rich.CDARichDocument
import com.galvelix.deichmannapp.contentful.data.ContentfulFailure
import com.galvelix.deichmannapp.contentful.data.mappers.paragraph.toParagraph
import com.galvelix.deichmannapp.contentful.data.models.ContentfulContentType
import com.galvelix.deichmannapp.contentful.data.models.contentpage.AppEditorial
import com.galvelix.deichmannapp.contentful.data.models.contentpage.ContentPage
import com.galvelix.deichmannapp.contentful.data.models.contentpage.ContentPageElement
import com.galvelix.deichmannapp.contentful.data.models.contentpage.ContentPageWrapper
import com.galvelix.deichmannapp.contentful.data.models.contentpage.Image
import com.galvelix.deichmannapp.contentful.data.models.contentpage.ImageData
import com.galvelix.deichmannapp.contentful.data.models.contentpage.ImageWithLogo
import com.galvelix.deichmannapp.contentful.data.models.contentpage.ImageWithText
import com.galvelix.deichmannapp.contentful.data.models.contentpage.Leaflet
import com.galvelix.deichmannapp.contentful.data.models.contentpage.LogoPosition
import com.galvelix.deichmannapp.contentful.data.models.contentpage.MainBannerSale
import com.galvelix.deichmannapp.contentful.data.models.contentpage.MiniTeaser
import com.galvelix.deichmannapp.contentful.data.models.contentpage.ProductCarousel
import com.galvelix.deichmannapp.contentful.data.models.contentpage.ProductCategoryCarousel
import com.galvelix.deichmannapp.contentful.data.models.contentpage.ProductHistoryCarousel
import com.galvelix.deichmannapp.contentful.data.models.contentpage.SliderWrapper
import com.galvelix.deichmannapp.contentful.data.models.contentpage.StoreLocale
import com.galvelix.deichmannapp.contentful.data.models.paragraph.Paragraph
import com.galvelix.deichmannapp.contentful.data.utils.DeeplinkGenerator
import com.galvelix.deichmannapp.contentful.data.utils.getFirstOptionalImageData
import com.galvelix.deichmannapp.contentful.data.utils.getNonRequiredField
import com.galvelix.deichmannapp.contentful.data.utils.getNonRequiredFieldEither
import com.galvelix.deichmannapp.contentful.data.utils.getRequiredFieldEither
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.google.gson.internal.LinkedTreeMap

/**
 * Compares the entry's content type id with the text form of the expected type. On a match it
 * returns the expected enum value; otherwise it returns WrongContentType holding the expected text
 * and the actual id, and a bind on that result in any mapper ends the mapping right there.
 */
fun CDAEntry.validateContentType(
    expectedContentType: ContentfulContentType
): Either<Failure, ContentfulContentType> = either {
    // The id is wrapped in Right only so it can pass through bind; this step cannot fail, and the
    // real check is the comparison that follows.
    Right(contentType().id()).bind().let { contentType ->
        val validation: Either<Failure, ContentfulContentType> =
            if (expectedContentType.textRepresentation == contentType) {
                Right(expectedContentType)
            } else {
                Left(ContentfulFailure.WrongContentType(expectedContentType.textRepresentation, contentType))
            }
        validation
    }.bind()
}

suspend fun CDAEntry.toContentPage(
    storeLocale: StoreLocale,
    transformRichText: (CDARichDocument?) -> CharSequence?,
    deeplinkGenerator: DeeplinkGenerator
): Either<Failure, ContentPage> = either {
    // A wrong content type is the only failure that reaches the caller of toContentPage; problems
    // inside slot elements are handled further down.
    validateContentType(ContentfulContentType.ContentPage).bind()
    val id = this@toContentPage.id()
    val contentId: String? = getNonRequiredField(storeLocale.countryCode, "contentId")
    // A missing mainSlot becomes an empty list, so the page is still built with no elements.
    val mainSlot: ArrayList<CDAEntry> =
        getNonRequiredField<ArrayList<CDAEntry>>(storeLocale.countryCode, "mainSlot") ?: ArrayList()
    // Each slot entry is decoded on its own, so one bad element does not stop the others from
    // being mapped.
    val elements = mainSlot.map { it.decode(storeLocale, transformRichText, deeplinkGenerator) }
    // The decoded results are split into failures and successes; for example three slots giving
    // Left, Right(null) and Right(banner) produce one failure and a list holding only the banner.
    val failures = elements.filterIsInstance<Left<Failure>>().map { it.value }
    // mapNotNull drops the Right(null) values that decode returns for content types it does not
    // handle.
    val contentPageElements = elements.filterIsInstance<Right<ContentPageElement?>>().mapNotNull { it.value }
    if (failures.isNotEmpty()) {
        // Element failures are only logged at debug level and never returned, so the page is still
        // shown with the remaining elements.
        failures.forEach { Timber.d(it.toString()) }
    }
    ContentPage(
        id = id,
        contentId = contentId,
        title = getNonRequiredField(storeLocale.countryCode, "title"),
        mainSlot = contentPageElements
    )
}

/**
 * Reads only the first entry of mainSlot as a paragraph. A missing or empty mainSlot gives
 * Right(null), while a Left from toParagraph is passed on through the bind at the end of the
 * chain.
 */
fun CDAEntry.toContentPageParagraph(
    storeLocale: StoreLocale
): Either<Failure, Paragraph?> = either {
    // The entry must itself be a content page; the first slot entry is not type-checked here, so
    // that check is left to toParagraph.
    validateContentType(ContentfulContentType.ContentPage).bind()
    val paragraph: Paragraph? =
        getNonRequiredField<ArrayList<CDAEntry>>(storeLocale.countryCode, "mainSlot")
            ?.firstOrNull()?.let { paragraphEntry ->
                paragraphEntry.toParagraph(
                    storeLocale.countryCode
                )
            }?.map {
                // A new Paragraph is built from the id, label and content of the mapped paragraph,
                // so only these three values are carried over.
                Paragraph(
                    id = it.id,
                    label = it.label,
                    content = it.content
                )
            }?.bind()
    paragraph
}

/**
 * Maps one slot entry to a page element by its content type. An unknown type yields Success(null),
 * so the caller drops it silently. A mapper error comes back as Left, which the caller logs
 * instead of failing the page.
 */
private suspend fun CDAEntry.decode(
    storeLocale: StoreLocale,
    transformRichText: (CDARichDocument?) -> CharSequence?,
    deeplinkGenerator: DeeplinkGenerator
): Either<Failure, ContentPageElement?> = either {
    // The raw content type id is turned into the enum before dispatch, so any id with no branch
    // below ends up in the else branch.
    val type =
        ContentfulContentType.fromString(contentType().id())

    // ContentPage has no branch here, so a content page placed inside a slot is dropped as null
    // rather than decoded again.
    when (type) {
        // Each branch calls bind, so a Left from the chosen mapper becomes the result of decode
        // instead of being thrown.
        ContentfulContentType.MainBannerSale -> toMainBannerSale(storeLocale, transformRichText, deeplinkGenerator).bind()
        ContentfulContentType.ProductCarousel -> toProductCarousel(storeLocale).bind()
        ContentfulContentType.ImageWithText -> toImageWithText(storeLocale, transformRichText, deeplinkGenerator).bind()
        // Slider wrappers call decode again for their components, which makes decoding recursive
        // for nested content.
        ContentfulContentType.SliderWrapper -> toSliderWrapper(storeLocale, transformRichText, deeplinkGenerator).bind()
        ContentfulContentType.ImageWithLogo -> toImageWithLogo(storeLocale, deeplinkGenerator).bind()
        ContentfulContentType.Image -> toImage(storeLocale, deeplinkGenerator).bind()
        ContentfulContentType.MiniTeaser -> toMiniTeaser(storeLocale, deeplinkGenerator).bind()
        ContentfulContentType.Leaflet -> toLeafLet(storeLocale).bind()
        ContentfulContentType.ProductHistoryCarousel -> toProductHistoryCarousel(storeLocale).bind()
        ContentfulContentType.AppEditorial -> toAppEditorial(storeLocale).bind()
        ContentfulContentType.CategoryCarousel -> toCategoryCarousel(storeLocale).bind()
        else -> null
    }
}

// The Scayle deeplink is always used, regardless of the store locale.
private fun getDeeplink(storeLocale: StoreLocale, deeplinkH6: String?, deeplinkScayle: String?): String? {
    // The storeLocale and deeplinkH6 parameters are not read, so the result depends only on
    // deeplinkScayle.
    return deeplinkScayle
}

/**
 * Both displayedOn and productIds are required; because binds run in order, a missing displayedOn
 * is reported before productIds is even read.
 */
fun CDAEntry.toProductCarousel(storeLocale: StoreLocale): Either<Failure, ProductCarousel> = either {
    validateContentType(ContentfulContentType.ProductCarousel).bind()
    val displayedOn: List<String> = getRequiredFieldEither<List<String>>(storeLocale.countryCode, "displayedOn").bind()
    // The arguments are positional, so their order has to match the ProductCarousel constructor.
    ProductCarousel(
        id(),
        getNonRequiredField(storeLocale.countryCode, "title"),
        getNonRequiredField(storeLocale.countryCode, "teaserText"),
        getRequiredFieldEither<List<String>>(storeLocale.countryCode, "productIds").bind(),
        displayedOn,
        getNonRequiredField(storeLocale.countryCode, "appLinkH6"),
        getNonRequiredField(storeLocale.countryCode, "appLinkScayle")
    )
}

/**
 * Only displayedOn is required here; a missing title simply stays null.
 */
private fun CDAEntry.toProductHistoryCarousel(storeLocale: StoreLocale): Either<Failure, ProductHistoryCarousel> = either {
    validateContentType(ContentfulContentType.ProductHistoryCarousel).bind()
    ProductHistoryCarousel(
        id(),
        getNonRequiredField(storeLocale.countryCode, "title"),
        displayedOn = getRequiredFieldEither<List<String>>(storeLocale.countryCode, "displayedOn").bind()
    )
}

/**
 * Both displayedOn and imageType are required, and imageType is read as a list of strings here,
 * while several other mappers read it as a single String.
 */
fun CDAEntry.toAppEditorial(storeLocale: StoreLocale): Either<Failure, AppEditorial> = either {
    validateContentType(ContentfulContentType.AppEditorial).bind()
    val displayedOn: List<String> = getRequiredFieldEither<List<String>>(storeLocale.countryCode, "displayedOn").bind()
    // The value from appSpecificDeeplinkHybris6 is passed to getDeeplink but has no effect on the
    // deeplink, which always takes the Scayle field.
    AppEditorial(
        id(),
        getNonRequiredField(storeLocale.countryCode, "title"),
        getNonRequiredField(storeLocale.countryCode, "subtitle"),
        getNonRequiredField(storeLocale.countryCode, "sectionTitle"),
        getNonRequiredField(storeLocale.countryCode, "paragraph"),
        getFirstOptionalImageData(storeLocale.countryCode, "image").bind(),
        getRequiredFieldEither<List<String>>(storeLocale.countryCode, "imageType").bind(),
        getNonRequiredField(storeLocale.countryCode, "textColour"),
        backgroundColor = getNonRequiredField(storeLocale.countryCode, "backgroundColour"),
        linkTitle = getNonRequiredField(storeLocale.countryCode, "linkTitle"),
        deeplink = getDeeplink(
            storeLocale,
            getNonRequiredField(storeLocale.countryCode, "appSpecificDeeplinkHybris6"),
            getNonRequiredField(storeLocale.countryCode, "appSpecificDeeplinkScayle")
        ),
        displayedOn = displayedOn
    )
}

/**
 * Only displayedOn is required; categoryId and numberOfProducts may be null.
 */
fun CDAEntry.toCategoryCarousel(storeLocale: StoreLocale): Either<Failure, ProductCategoryCarousel> =
    either {
        validateContentType(ContentfulContentType.CategoryCarousel).bind()
        // A missing inStockOnly field defaults to true, so the carousel shows in-stock products
        // unless the entry sets it to false.
        ProductCategoryCarousel(
            id(),
            getNonRequiredField(storeLocale.countryCode, "title"),
            getNonRequiredField(storeLocale.countryCode, "teaserText"),
            getNonRequiredField(storeLocale.countryCode, "categoryId"),
            getNonRequiredField(storeLocale.countryCode, "numberOfProducts"),
            getNonRequiredField(storeLocale.countryCode, "inStockOnly") ?: true,
            getRequiredFieldEither<List<String>>(storeLocale.countryCode, "displayedOn").bind()
        )
    }

/**
 * Here imageType is a required single String, while both image fields are optional and may be
 * null.
 */
suspend fun CDAEntry.toImageWithText(
    storeLocale: StoreLocale,
    transformRichText: (CDARichDocument?) -> CharSequence?,
    deeplinkGenerator: DeeplinkGenerator
): Either<Failure, ImageWithText> = either {
    // The deeplink is built by passing appLinkScayle and url to deeplinkGenerator.validate, and
    // linkUrl keeps the raw url value beside it.
    validateContentType(ContentfulContentType.ImageWithText).bind()
    // infoText loses one trailing question mark, so "Info?" becomes "Info" and "Info??" becomes
    // "Info?"; a null value stays null.
    ImageWithText(
        id = id(),
        displayedOn = getRequiredFieldEither<List<String>>(storeLocale.countryCode, "displayedOn").bind(),
        title = getNonRequiredField(storeLocale.countryCode, "title"),
        titleColor = getNonRequiredField(storeLocale.countryCode, "titleColor"),
        subtitle = getNonRequiredField(storeLocale.countryCode, "subtitle"),
        imageType = getRequiredFieldEither<String>(storeLocale.countryCode, "imageType").bind(),
        imageData = getFirstOptionalImageData(storeLocale.countryCode, "imageData").bind(),
        brandLogoData = getFirstOptionalImageData(storeLocale.countryCode, "brand").bind(),
        ctaText = getNonRequiredField(storeLocale.countryCode, "ctaText"),
        appLinkH6 = getNonRequiredField(storeLocale.countryCode, "appLinkH6"),
        appLinkScayle = getNonRequiredField(storeLocale.countryCode, "appLinkScayle"),
        promotionConditionsDescription = transformRichText(getNonRequiredField(storeLocale.countryCode, "promotionConditionsDescription")),
        infoText = getNonRequiredField<String?>(storeLocale.countryCode, "infoText")?.removeSuffix("?"),
        linkUrl = getNonRequiredField(storeLocale.countryCode, "url"),
        deeplink = deeplinkGenerator.validate(
            getNonRequiredField(storeLocale.countryCode, "appLinkScayle"),
            getNonRequiredField(storeLocale.countryCode, "url")
        )
    )
}

/**
 * Components are decoded with the same decode used for page slots, and only results that are
 * ContentPageWrapper are kept. Unknown types and other element types are dropped, and a missing
 * components field gives an empty list.
 */
suspend fun CDAEntry.toSliderWrapper(
    storeLocale: StoreLocale,
    transformRichText: (CDARichDocument?) -> CharSequence?,
    deeplinkGenerator: DeeplinkGenerator
): Either<Failure, SliderWrapper> = either {
    // Because bind runs inside mapNotNull, a single failing component turns the whole slider into
    // a Left, and toContentPage then logs it and leaves the slider out.
    validateContentType(ContentfulContentType.SliderWrapper).bind()
    SliderWrapper(
        id(),
        getNonRequiredField(storeLocale.countryCode, "title"),
        getRequiredFieldEither<List<String>>(storeLocale.countryCode, "displayedOn").bind(),
        getNonRequiredField(storeLocale.countryCode, "teaserText"),
        getNonRequiredField<List<CDAEntry>?>(storeLocale.countryCode, "components")
            ?.mapNotNull { decodedComponent ->
                when (val component = decodedComponent.decode(storeLocale, transformRichText, deeplinkGenerator).bind()) {
                    is ContentPageWrapper -> component
                    else -> null
                }
            } ?: emptyList()
    )
}

/**
 * displayedOn is read and bound first, so a missing value fails the banner before any other field
 * is read.
 */
suspend fun CDAEntry.toMainBannerSale(
    storeLocale: StoreLocale,
    transformRichText: (CDARichDocument?) -> CharSequence?,
    deeplinkGenerator: DeeplinkGenerator
): Either<Failure, MainBannerSale> = either {
    validateContentType(ContentfulContentType.MainBannerSale).bind()
    val displayedOn: List<String> = getRequiredFieldEither<List<String>>(storeLocale.countryCode, "displayedOn").bind()
    // Over twenty positional arguments are passed, so each one must stay in the same position as
    // its MainBannerSale constructor parameter.
    MainBannerSale(
        id(),
        getNonRequiredField(storeLocale.countryCode, "title"),
        getNonRequiredField(storeLocale.countryCode, "subtitle"),
        transformRichText(getNonRequiredField(storeLocale.countryCode, "promotionConditionsDescription")),
        getNonRequiredField(storeLocale.countryCode, "ctaText"),
        getNonRequiredField(storeLocale.countryCode, "titleColor"),
        getNonRequiredField(storeLocale.countryCode, "imageBackgroundColor"),
        getFirstOptionalImageData(storeLocale.countryCode, "imageData").bind(),
        displayedOn,
        getFirstOptionalImageData(storeLocale.countryCode, "brandLogo").bind(),
        getNonRequiredField(storeLocale.countryCode, "ctaColor"),
        getNonRequiredField(storeLocale.countryCode, "promoLine1"),
        getNonRequiredField(storeLocale.countryCode, "promoLine1Color"),
        getNonRequiredField(storeLocale.countryCode, "promoLine2"),
        getNonRequiredField(storeLocale.countryCode, "promoLine1Color"),
        getNonRequiredField(storeLocale.countryCode, "promoLine3"),
        getNonRequiredField(storeLocale.countryCode, "promoLine1Color"),
        getNonRequiredField(storeLocale.countryCode, "appLinkH6"),
        getNonRequiredField(storeLocale.countryCode, "appLinkScayle"),
        getNonRequiredField(storeLocale.countryCode, "url"),
        deeplinkGenerator.validate(
            getNonRequiredField(storeLocale.countryCode, "appLinkScayle"),
            getNonRequiredField(storeLocale.countryCode, "url")
        ),
        getNonRequiredField<String?>(storeLocale.countryCode, "conditions")?.removeSuffix("?")
    )
}

/**
 * Named arguments are used here, so their order does not matter, but displayedOn and imageType are
 * required and stop the mapping when missing.
 */
suspend fun CDAEntry.toImageWithLogo(
    storeLocale: StoreLocale,
    deeplinkGenerator: DeeplinkGenerator
): Either<Failure, ImageWithLogo> = either {
    // The logo image is read from the "logo" field, and logoPosition is built from the two mobile
    // position fields, which may each be null.
    validateContentType(ContentfulContentType.ImageWithLogo).bind()
    ImageWithLogo(
        id = id(),
        title = getNonRequiredField(storeLocale.countryCode, "title"),
        displayedOn = getRequiredFieldEither<List<String>>(storeLocale.countryCode, "displayedOn").bind(),
        imageType = getRequiredFieldEither<String>(storeLocale.countryCode, "imageType").bind(),
        cta = getNonRequiredField(storeLocale.countryCode, "cta"),
        ctaColor = getNonRequiredField(storeLocale.countryCode, "ctaColor"),
        altText = getNonRequiredField(storeLocale.countryCode, "altText"),
        resizing = getNonRequiredField(storeLocale.countryCode, "resizing"),
        appLinkH6 = getNonRequiredField(storeLocale.countryCode, "appLinkH6"),
        appLinkScayle = getNonRequiredField(storeLocale.countryCode, "appLinkScayle"),
        imageData = getFirstOptionalImageData(storeLocale.countryCode, "imageData").bind(),
        brandLogoData = getFirstOptionalImageData(storeLocale.countryCode, "logo").bind(),
        deeplink = deeplinkGenerator.validate(
            getNonRequiredField(storeLocale.countryCode, "appLinkScayle"),
            getNonRequiredField(storeLocale.countryCode, "url")
        ),
        logoPosition = LogoPosition.from(
            horizontal = getNonRequiredField(storeLocale.countryCode, "mobileHorizontalLogoPosition"),
            vertical = getNonRequiredField(storeLocale.countryCode, "mobileVerticalLogoPosition")
        )
    )
}

/**
 * Only displayedOn is required; the image data may be null, and the deeplink is built from
 * appLinkScayle and url.
 */
suspend fun CDAEntry.toImage(
    storeLocale: StoreLocale,
    deeplinkGenerator: DeeplinkGenerator
): Either<Failure, Image> = either {
    validateContentType(ContentfulContentType.Image).bind()
    Image(
        id = id(),
        imageData = getFirstOptionalImageData(storeLocale.countryCode, "imageData").bind(),
        appLinkH6 = getNonRequiredField(storeLocale.countryCode, "appLinkH6"),
        appLinkScayle = getNonRequiredField(storeLocale.countryCode, "appLinkScayle"),
        displayedOn = getRequiredFieldEither<List<String>>(storeLocale.countryCode, "displayedOn").bind(),
        deeplink = deeplinkGenerator.validate(
            getNonRequiredField(storeLocale.countryCode, "appLinkScayle"),
            getNonRequiredField(storeLocale.countryCode, "url")
        )
    )
}

/**
 * imageType and resizing are both required Strings here, while displayedOn is read as an optional
 * field, unlike in the other mappers.
 */
suspend fun CDAEntry.toMiniTeaser(
    storeLocale: StoreLocale,
    deeplinkGenerator: DeeplinkGenerator
): Either<Failure, MiniTeaser> = either {
    // The positional arguments run up to appLinkScayle, and the named ones after that may be given
    // in any order.
    validateContentType(ContentfulContentType.MiniTeaser).bind()
    MiniTeaser(
        id(),
        getNonRequiredField(storeLocale.countryCode, "text"),
        getRequiredFieldEither<String>(storeLocale.countryCode, "imageType").bind(),
        getRequiredFieldEither<String>(storeLocale.countryCode, "resizing").bind(),
        getFirstOptionalImageData(storeLocale.countryCode, "imageData").bind(),
        getNonRequiredField(storeLocale.countryCode, "appLinkH6"),
        getNonRequiredField(storeLocale.countryCode, "appLinkScayle"),
        deeplink = deeplinkGenerator.validate(
            getNonRequiredField(storeLocale.countryCode, "appLinkScayle"),
            getNonRequiredField(storeLocale.countryCode, "url")
        ),
        backgroundColor = getNonRequiredField(storeLocale.countryCode, "background"),
        resolveValue = getNonRequiredField(storeLocale.countryCode, "resolveValue"),
        displayedOn = getNonRequiredField(storeLocale.countryCode, "displayedOn")
    )
}

/**
 * title is read once and used twice: as the leaflet's title and as a query parameter added to the
 * iPaper URL.
 */
fun CDAEntry.toLeafLet(
    storeLocale: StoreLocale
): Either<Failure, Leaflet> = either {
    validateContentType(ContentfulContentType.Leaflet).bind()
    // The parameter name comes from the Leaflet title property's name, so for a title of "Sale"
    // the suffix added to the URL is "&title=Sale".
    val title = getNonRequiredField<String>(storeLocale.countryCode, "title")
    val image = getFirstOptionalImageData(storeLocale.countryCode, "image").bind()
    Leaflet(
        id(),
        title,
        getNonRequiredField(storeLocale.countryCode, "subtitle"),
        getRequiredFieldEither<List<String>>(storeLocale.countryCode, "displayedOn").bind(),
        image,
        getNonRequiredField(storeLocale.countryCode, "cta"),
        getNonRequiredField<String>(storeLocale.countryCode, "iPaperUrl") + "&${Leaflet::title.name}=$title"
    )
}

/**
 * Builds ImageData from one raw map of image attributes. Every key except tags is required, and
 * each bind stops at the first missing or mismatched value.
 */
fun LinkedTreeMap<String, Any>.toImageData(): Either<Failure, ImageData> = either {
    // width and height are read as Double, since Gson stores JSON numbers as Double in untyped
    // maps such as LinkedTreeMap.
    ImageData(
        url = getRequiredFieldEither<String>("url").bind(),
        tags = getNonRequiredFieldEither<List<String>>("tags").bind(),
        type = getRequiredFieldEither<String>("type").bind(),
        width = getRequiredFieldEither<Double>("width").bind(),
        format = getRequiredFieldEither<String>("format").bind(),
        height = getRequiredFieldEither<Double>("height").bind(),
        secureUrl = getRequiredFieldEither<String>("secure_url").bind(),
        originalUrl = getRequiredFieldEither<String>("original_url").bind(),
        resourceType = getRequiredFieldEither<String>("resource_type").bind(),
        rawTransformation = getRequiredFieldEither<String>("raw_transformation").bind(),
        originalSecureUrl = getRequiredFieldEither<String>("original_secure_url").bind()
    )
}
