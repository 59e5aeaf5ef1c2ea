/*
 * Builds a fixed set of sample DiscountItem values as top-level properties for coupon previews.
 * Each sample varies one or two things against the defaults: whether an online code, an offline
 * code, an expiration date or a hint is present, or which background color, label alignment or
 * coupon type it has. Expiration dates come from LocalDateTime.now() while the properties
 * initialize, so every relative deadline is fixed at that moment and does not move forward while
 * the process runs. The Previews object at the end re-exposes three of these samples under preview
 * names and adds two customer number strings.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose

import com.galvelix.sdk.internal.scayle.mappers.DiscountChannel
import com.galvelix.sdk.internal.scayle.mappers.DiscountColor
import com.galvelix.sdk.internal.scayle.mappers.DiscountType
import com.galvelix.sdk.models.DiscountItem
import com.galvelix.sdk.models.DiscountsId
import java.time.LocalDateTime

// region Coupon Default
private val color = DiscountColor.DEFAULT
/**
 * Shared coupon type for the samples in this file; only the two individual coupons override it
 * with DiscountType.WELCOME. Changing this value changes every other sample at once.
 */
private val type = DiscountType.GENERIC
/**
 * Shared channel for every sample, including those that set only an offline code or no code. Any
 * difference between online and offline shown in previews therefore comes from which code fields
 * are null, not from this value.
 */
private val channel = DiscountChannel.ONLINE
/**
 * Baseline sample with both online and offline codes, a hint, no subtitle and no images. It
 * expires one hour after initialization, so a preview opened later may already show it close to or
 * past expiry. In the conditions, trimIndent strips the common indentation but drops only the
 * first and last blank lines. The second block therefore keeps the empty line after </p> and ends
 * with a newline.
 */
val defaultCoupon = DiscountItem(
    id = DiscountsId("6dFhq8W310Ep36U7wMMtK6"),
    title = "TOP DEAL",
    subTitle = null,
    cta = "Details anzeigen",
    offlineCode = "GETDISCOUNT",
    expirationDate = LocalDateTime.now().plusHours(1),
    hint = "Vergiss nicht den Code online im Schritt “Zahlung” einzulösen.",
    targetLink = "/contact",
    onlineCode = "GETDISCOUNT",
    imageURLs = listOf(),
    labelAlignment = "bottom",
    backgroundColor = color,
    displayedOn = listOf("web","app"),
    conditionsHTML = listOf("""
        <p>Bedingungen:
        Mindestbestellwert: 30,00 €
        Nicht kombinierbar</p>
    """.trimIndent(),"""
        <p>Der Gutschein ist ab Erhalt für 60 Tage gültig.
        Er ist einmalig verwendbar und nicht übertragbar. Eine Einlösung ist nur für nicht reduzierte Artikel möglich und gilt nicht für Geschenkgutscheine oder Versandkosten. Der Mindestbestellwert beträgt 30 €. Eine Barauszahlung ist ausgeschlossen, ebenso die Kombination mit anderen Rabattaktionen.</p>

    """.trimIndent(),
    ),
    couponType = type,
    channel = channel
)

/**
 * Same content as defaultCoupon except that expirationDate and hint are null and one image URL is
 * set. This covers layouts that must hide the countdown and hint rows rather than show empty ones.
 */
val defaultCouponNoExpirationDateNoHint = DiscountItem(
    id = DiscountsId("6dFhq8W310Ep36U7wMMtK6"),
    title = "TOP DEAL",
    subTitle = null,   
    cta = "Details anzeigen",
    offlineCode = "GETDISCOUNT",
    expirationDate = null,
    hint = null,
    targetLink = "/contact",
    onlineCode = "GETDISCOUNT",
    imageURLs = listOf("https://assets.example/image/upload/v1758794282/cdn-format_main-banner_1465x573_AW_dplus-dsa_allgender_0525_02.jpg"),
    labelAlignment = "bottom",
    backgroundColor = color,
    displayedOn = listOf("web","app"),
    conditionsHTML = listOf("""
        <p>Bedingungen:
        Mindestbestellwert: 30,00 €
        Nicht kombinierbar</p>
    """.trimIndent(),"""
        <p>Der Gutschein ist ab Erhalt für 60 Tage gültig.
        Er ist einmalig verwendbar und nicht übertragbar. Eine Einlösung ist nur für nicht reduzierte Artikel möglich und gilt nicht für Geschenkgutscheine oder Versandkosten. Der Mindestbestellwert beträgt 30 €. Eine Barauszahlung ist ausgeschlossen, ebenso die Kombination mit anderen Rabattaktionen.</p>

    """.trimIndent(),
    ),
    couponType = type,
    channel = channel
)

/**
 * Online-only variant: offlineCode is null and onlineCode is set. The long subtitle checks that
 * the card grows to fit its text. The date is one day ahead of initialization, so it sits between
 * the one-hour and eight-day samples.
 */
val defaultCouponOnlyOnline = DiscountItem(
    id = DiscountsId("6dFhq8W310Ep36U7wMMtK6"),
    title = "TOP DEAL",
    subTitle = "Hier kann ein sehr langer Text stehen, wobei sich die Karte an die Höhe des Textes anpassen wird",
    cta = "Details anzeigen",
    offlineCode = null,
    expirationDate = LocalDateTime.now().plusDays(1),
    hint = null,
    targetLink = "/contact",
    onlineCode = "GETDISCOUNT",
    imageURLs = listOf("https://assets.example/image/upload/v1758794282/cdn-format_main-banner_1465x573_AW_dplus-dsa_allgender_0525_02.jpg"),
    labelAlignment = "bottom",
    backgroundColor = color,
    displayedOn = listOf("web","app"),
    conditionsHTML = listOf("""
        <p>Bedingungen:
        Mindestbestellwert: 30,00 €
        Nicht kombinierbar</p>
    """.trimIndent(),"""
        <p>Der Gutschein ist ab Erhalt für 60 Tage gültig.
        Er ist einmalig verwendbar und nicht übertragbar. Eine Einlösung ist nur für nicht reduzierte Artikel möglich und gilt nicht für Geschenkgutscheine oder Versandkosten. Der Mindestbestellwert beträgt 30 €. Eine Barauszahlung ist ausgeschlossen, ebenso die Kombination mit anderen Rabattaktionen.</p>

    """.trimIndent()),
    couponType = type,
    channel = channel
)

/**
 * Mirror of the online-only variant: onlineCode is null and only the offline code is set. The
 * expiration is eight days ahead, the furthest deadline among these samples.
 */
val defaultCouponOnlyOffline = DiscountItem(
    id = DiscountsId("6dFhq8W310Ep36U7wMMtK6"),
    title = "TOP DEAL",
    subTitle = null,
    cta = "Details anzeigen",
    offlineCode = "GETDISCOUNT",
    expirationDate = LocalDateTime.now().plusDays(8),
    hint = null,
    targetLink = "/contact",
    onlineCode = null,
    imageURLs = listOf("https://assets.example/image/upload/v1758794282/cdn-format_main-banner_1465x573_AW_dplus-dsa_allgender_0525_02.jpg"),
    labelAlignment = "bottom",
    backgroundColor = color,
    displayedOn = listOf("web","app"),
    conditionsHTML = listOf("""
        <p>Bedingungen:
        Mindestbestellwert: 30,00 €
        Nicht kombinierbar</p>
    """.trimIndent(),"""
        <p>Der Gutschein ist ab Erhalt für 60 Tage gültig.
        Er ist einmalig verwendbar und nicht übertragbar. Eine Einlösung ist nur für nicht reduzierte Artikel möglich und gilt nicht für Geschenkgutscheine oder Versandkosten. Der Mindestbestellwert beträgt 30 €. Eine Barauszahlung ist ausgeschlossen, ebenso die Kombination mit anderen Rabattaktionen.</p>

    """.trimIndent(),
    ),
    couponType = type,
    channel = channel
)

/**
 * Variant with both codes null and no expiration or hint, leaving only title, call-to-action,
 * image and conditions. Previews.couponNoLoyalty points to this instance.
 */
val defaultCouponNoCode = DiscountItem(
    id = DiscountsId("6dFhq8W310Ep36U7wMMtK6"),
    title = "TOP DEAL",
    subTitle = null,
    cta = "Details anzeigen",
    offlineCode = null,
    expirationDate = null,
    hint = null,
    targetLink = "/contact",
    onlineCode = null,
    imageURLs = listOf("https://assets.example/image/upload/v1758794282/cdn-format_main-banner_1465x573_AW_dplus-dsa_allgender_0525_02.jpg"),
    labelAlignment = "bottom",
    backgroundColor = color,
    displayedOn = listOf("web","app"),
    conditionsHTML = listOf("""
        <p>Bedingungen:
        Mindestbestellwert: 30,00 €
        Nicht kombinierbar</p>
    """.trimIndent(),"""
        <p>Der Gutschein ist ab Erhalt für 60 Tage gültig.
        Er ist einmalig verwendbar und nicht übertragbar. Eine Einlösung ist nur für nicht reduzierte Artikel möglich und gilt nicht für Geschenkgutscheine oder Versandkosten. Der Mindestbestellwert beträgt 30 €. Eine Barauszahlung ist ausgeschlossen, ebenso die Kombination mit anderen Rabattaktionen.</p>

    """.trimIndent(),
    ),
    couponType = type,
    channel = channel
)

// endregion Coupon Default

// region BlackWeek Coupons
val blackWeekCoupon = DiscountItem(
    id = DiscountsId("6dFhq8W310Ep36U7wMMtK6"),
    title = "BLACK WEEK DEAL",
    subTitle = null,
    cta = "Details anzeigen",  
    offlineCode = "BLACKWEEK",
    expirationDate = LocalDateTime.now().plusDays(4),
    hint = "Vergiss nicht den Code online im Schritt “Zahlung” einzulösen.",
    targetLink = "/contact",
    onlineCode = "BLACKWEEK",
    imageURLs = listOf("https://assets.example/image/upload/v1758794282/cdn-format_main-banner_1465x573_AW_dplus-dsa_allgender_0525_02.jpg"),
    labelAlignment = "bottom",
    backgroundColor = DiscountColor.BLACK_WEEK,
    displayedOn = listOf("web","app"),
    conditionsHTML = listOf(  """
        <p>Bedingungen:
        Mindestbestellwert: 30,00 €
        Nicht kombinierbar</p>
    """.trimIndent(),"""
        <p>Der Gutschein ist ab Erhalt für 60 Tage gültig.
        Er ist einmalig verwendbar und nicht übertragbar. Eine Einlösung ist nur für nicht reduzierte Artikel möglich und gilt nicht für Geschenkgutscheine oder Versandkosten. Der Mindestbestellwert beträgt 30 €. Eine Barauszahlung ist ausgeschlossen, ebenso die Kombination mit anderen Rabattaktionen.""".trimIndent()+
       """"Er ist einmalig verwendbar und nicht übertragbar. Eine Einlösung ist nur für nicht reduzierte Artikel möglich und gilt nicht für Geschenkgutscheine oder Versandkosten. Der Mindestbestellwert beträgt 30 €. Eine Barauszahlung ist ausgeschlossen, ebenso die Kombination mit anderen Rabattaktionen."""+
       """"Er ist einmalig verwendbar und nicht übertragbar. Eine Einlösung ist nur für nicht reduzierte Artikel möglich und gilt nicht für Geschenkgutscheine oder Versandkosten. Der Mindestbestellwert beträgt 30 €. Eine Barauszahlung ist ausgeschlossen, ebenso die Kombination mit anderen Rabattaktionen."""+
       """"Er ist einmalig verwendbar und nicht übertragbar. Eine Einlösung ist nur für nicht reduzierte Artikel möglich und gilt nicht für Geschenkgutscheine oder Versandkosten. Der Mindestbestellwert beträgt 30 €. Eine Barauszahlung ist ausgeschlossen, ebenso die Kombination mit anderen Rabattaktionen."""+
       """"Er ist einmalig verwendbar und nicht übertragbar. Eine Einlösung ist nur für nicht reduzierte Artikel möglich und gilt nicht für Geschenkgutscheine oder Versandkosten. Der Mindestbestellwert beträgt 30 €. Eine Barauszahlung ist ausgeschlossen, ebenso die Kombination mit anderen Rabattaktionen."""+
       """"Er ist einmalig verwendbar und nicht übertragbar. Eine Einlösung ist nur für nicht reduzierte Artikel möglich und gilt nicht für Geschenkgutscheine oder Versandkosten. Der Mindestbestellwert beträgt 30 €. Eine Barauszahlung ist ausgeschlossen, ebenso die Kombination mit anderen Rabattaktionen."""+
       """"Er ist einmalig verwendbar und nicht übertragbar. Eine Einlösung ist nur für nicht reduzierte Artikel möglich und gilt nicht für Geschenkgutscheine oder Versandkosten. Der Mindestbestellwert beträgt 30 €. Eine Barauszahlung ist ausgeschlossen, ebenso die Kombination mit anderen Rabattaktionen.""".trimIndent()+"""</p>
""",
    ),
    couponType = type,
    channel = channel
)

// endregion BlackWeek Coupons

val inactiveCoupon = DiscountItem(
    id = DiscountsId("6dFhq8W310Ep36U7wMMtK6"),
    title = "20% INACTIVE DEAL",
    subTitle = null,
    cta = "Details anzeigen",
    offlineCode = "GETDISCOUNT",
    expirationDate = LocalDateTime.now().minusHours(1),
    hint = "Ich bin ein Hinweistext",
    targetLink = "/contact",
    onlineCode = "GETDISCOUNT",
    imageURLs = listOf("https://assets.example/image/upload/v1758794282/cdn-format_main-banner_1465x573_AW_dplus-dsa_a…"),
    labelAlignment = "bottom",
    backgroundColor = color,
    displayedOn = listOf("web","app"),
    conditionsHTML = listOf(),
    couponType = type,
    channel = channel
)

/**
 * Only sample with labelAlignment "top"; all others use "bottom". It has empty imageURLs and an
 * empty conditions list. Like defaultCoupon it expires one hour after initialization, so the "one
 * hour left" subtitle is accurate only right after load.
 */
val oneHourLeftCoupon = DiscountItem(
    id = DiscountsId("6dFhq8W310Ep36U7wMMtK6"),
    title = "50%",
    subTitle = "ONLY ONE HOUR LEFT",
    cta = "Details anzeigen",
    offlineCode = "GETDISCOUNT",
    expirationDate = LocalDateTime.now().plusHours(1),
    hint = "Ich bin ein Hinweistext",
    targetLink = "/contact",
    onlineCode = "GETDISCOUNT",
    imageURLs = listOf(),
    labelAlignment = "top",
    backgroundColor = color,
    displayedOn = listOf("web","app"),
    conditionsHTML = listOf(),
    couponType = type,
    channel = channel
)

// region Individual Coupons

val individualCoupon = DiscountItem(
    id = DiscountsId("6dFhq8W310ddaaMtK6"),
    title = "SUPER SPECIAL",
    subTitle = null,
    cta = "Details anzeigen",
    offlineCode = "INDIVIDUAL",
    expirationDate = LocalDateTime.now().plusHours(1),
    hint = "Vergiss nicht den Code online im Schritt “Zahlung” einzulösen.",
    targetLink = "/contact",
    onlineCode = "INDIVIDUAL",
    imageURLs = listOf(),
    labelAlignment = "bottom",
    backgroundColor = color,
    displayedOn = listOf("web","app"),
    conditionsHTML = listOf("""
        <p>Bedingungen:
        Mindestbestellwert: 30,00 €
        Nicht kombinierbar</p>
    """.trimIndent(),"""
        <p>Der Gutschein ist ab Erhalt für 60 Tage gültig.
        Er ist einmalig verwendbar und nicht übertragbar. Eine Einlösung ist nur für nicht reduzierte Artikel möglich und gilt nicht für Geschenkgutscheine oder Versandkosten. Der Mindestbestellwert beträgt 30 €. Eine Barauszahlung ist ausgeschlossen, ebenso die Kombination mit anderen Rabattaktionen.</p>

    """.trimIndent(),
    ),
    couponType = DiscountType.WELCOME,
    channel = channel
)

/**
 * Identical to individualCoupon, including its id, except that backgroundColor is BRAND_COLOR. The
 * id alone cannot tell the two apart, so code that keys lists or lookups by id would treat them as
 * the same coupon.
 */
val individualCouponBrandColor = DiscountItem(
    id = DiscountsId("6dFhq8W310ddaaMtK6"),
    title = "SUPER SPECIAL",
    subTitle = null,
    cta = "Details anzeigen",
    offlineCode = "INDIVIDUAL",
    expirationDate = LocalDateTime.now().plusHours(1),
    hint = "Vergiss nicht den Code online im Schritt “Zahlung” einzulösen.",
    targetLink = "/contact",
    onlineCode = "INDIVIDUAL",
    imageURLs = listOf(),
    labelAlignment = "bottom",
    backgroundColor = DiscountColor.BRAND_COLOR,
    displayedOn = listOf("web","app"),
    conditionsHTML = listOf("""
        <p>Bedingungen:
        Mindestbestellwert: 30,00 €
        Nicht kombinierbar</p>
    """.trimIndent(),"""
        <p>Der Gutschein ist ab Erhalt für 60 Tage gültig.
        Er ist einmalig verwendbar und nicht übertragbar. Eine Einlösung ist nur für nicht reduzierte Artikel möglich und gilt nicht für Geschenkgutscheine oder Versandkosten. Der Mindestbestellwert beträgt 30 €. Eine Barauszahlung ist ausgeschlossen, ebenso die Kombination mit anderen Rabattaktionen.</p>

    """.trimIndent(),
    ),
    couponType = DiscountType.WELCOME,
    channel = channel
)

// endregion Individual Coupons

/** Sample data of the coupon details previews. */
object Previews {
    // Refers to the same instance as blackWeekCoupon. Its expiration is four days after
    // initialization, and its second conditions entry is one long concatenated paragraph for
    // checking how long text wraps.
    val couponBlackWeek = blackWeekCoupon
    // Same object as defaultCoupon, which has both codes and a call-to-action text set.
    val couponWithCTA = defaultCoupon
    // Same object as defaultCouponNoCode, where onlineCode and offlineCode are both null.
    val couponNoLoyalty = defaultCouponNoCode
    // Compile-time constant grouped into three blocks of four digits separated by spaces. The
    // spaces are part of the string, so nothing has to reformat it before display.
    const val customerNumberOnline = "2828 2828 2626"
    // Compile-time constant of nine digits with no separators. Together with customerNumberOnline
    // it lets previews show both formats side by side.
    const val customerNumberOffline = "444556677"
}
