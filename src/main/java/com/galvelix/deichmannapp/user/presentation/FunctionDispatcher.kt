/*
 * Maps an integer index, fixed at construction, to one of many unrelated operations, so a single
 * function class can stand in for many separate lambdas. invoke casts its one untyped argument to
 * the type the chosen branch expects and returns that branch's result, or Unit. An argument of the
 * wrong type makes the cast throw ClassCastException.
 */
package com.galvelix.deichmannapp.user.presentation

import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.sqlite.SQLiteConnection
import com.galvelix.deichmannapp.wishlist.data.TempWishlistDao_Impl
import com.galvelix.deichmannapp.wishlist.data.TempWishlistProductsDao_Impl
import com.galvelix.deichmannapp.wishlist.presentation.WishlistFragment
import com.galvelix.occ.bridge.android.commerce.model.formatAttribute
import com.galvelix.occ.bridge.android.commerce.model.formatAttributeTitled
import com.galvelix.sdk.models.ProductAttribute
import app.dispatch.ComposerUtils
import androidx.compose.foundation.lazy.LazyListState as x_2

// Runs the function selected by [index] on the given argument.
class FunctionDispatcher(
  val index: Int,
) : (Any?)->Any? {
  override fun invoke(`p`: Any?): Any? {
    return when (index) {
    // Indices 0 to 5 and 12 expect a View and return the binding that the named fragment's helper
    // creates for it.
    0 -> RegistrationCountryInfoFragment.createBinding(`p` as View)
    1 -> RegistrationEmailInfoFragment.bindRegistrationEmailInfoBinding(`p` as View)
    2 -> RegistrationFragment.bindRegistrationBinding(`p` as View)
    3 -> RegistrationLegalConsentInfoFragment.bindView(`p` as View)
    4 -> RegistrationPhoneInfoFragment.createBinding(`p` as View)
    5 -> ResetPasswordFragment.createBinding(`p` as View)
    // Indices 6 to 11 expect an open SQLiteConnection and return the result of the matching
    // wishlist DAO call made on it.
    6 -> TempWishlistDao_Impl.clearWishlistOnConnection(`p` as SQLiteConnection)
    7 -> TempWishlistDao_Impl.getLatestWishlistOnConnection(`p` as SQLiteConnection)
    8 ->
        TempWishlistProductsDao_Impl.getWishlistProductsOnConnection(`p` as SQLiteConnection)
    9 ->
        TempWishlistProductsDao_Impl.getWishlistProductsCountOnConnection(`p` as SQLiteConnection)
    10 ->
        TempWishlistProductsDao_Impl.clearWishlistProductsOnConnection(`p` as SQLiteConnection)
    11 ->
        TempWishlistProductsDao_Impl.getWishlistProductsFlowOnConnection(`p` as SQLiteConnection)
    12 -> WishlistFragment.createBinding(`p` as View)
    // Indices 13 and 14 expect a ProductAttribute and return its formatted text, with or without a
    // title.
    13 -> (`p` as ProductAttribute).formatAttributeTitled()
    14 -> (`p` as ProductAttribute).formatAttribute()
    15 -> Unit
    16 -> Unit
    17 -> Unit
    18 -> Unit
    19 -> {
        ComposerUtils.consume(`p`)
        throw NullPointerException()
        }
    20 -> {
        ComposerUtils.consume(`p`)
        throw NullPointerException()
        }
    21 -> {
        ComposerUtils.consume(`p`)
        throw NullPointerException()
        }
    22 -> {
        ComposerUtils.consume(`p`)
        throw NullPointerException()
        }
    23 -> Unit
    24 -> Unit
    25 -> {
        val list = `p` as List<*>
        // Expects a list whose first two elements are Ints, passed in that order to the
        // LazyListState constructor; for example, listOf(3, 40) gives LazyListState(3, 40). A list
        // with fewer than two elements throws IndexOutOfBoundsException.
        x_2(list[0] as Int, list[1] as Int)
        }
    26 -> {
        (`p` as SemanticsPropertyReceiver)[SemanticsProperties.e] = Unit
        Unit
        }
    27 -> Unit
    28 -> {
        val range = `p` as AnnotatedString.Range<*>
        val item = range.item
        // A LinkAnnotation with at least one non-null style gets a second range carrying its plain
        // style, or an empty SpanStyle, over the same bounds. For example, a link over 4..9 with
        // only a hovered style returns [link, SpanStyle() over 4..9]. Any other range returns a
        // one-element list.
        if (item is LinkAnnotation) {
            val styles = item.styles
            if (styles != null && (styles.style != null || styles.focusedStyle != null ||
                    styles.hoveredStyle != null || styles.pressedStyle != null)) {
                val current = (range.item as LinkAnnotation).styles?.style ?: SpanStyle()
                return arrayListOf(range, AnnotatedString.Range(current, range.start, range.end))
            }
        }
        arrayListOf(range)
        }
    else -> {
        (`p` as SemanticsPropertyReceiver)[SemanticsProperties.z] = Unit
        Unit
        }
    }
  }
}
