/*
 * Rebuilds the stack of promotion labels inside a tile's ConstraintLayout. setPromotionTags first
 * removes the labels a previous call left behind, found by their view tag prefix. It then creates
 * one single-line, auto-sized TextView for each displayable tag. Each label is constrained
 * horizontally between the tile image's start and the wishlist button's start. The first label is
 * pinned to the image's top, and each later label hangs below the one before it, tracked through
 * previousViewId.
 */
package com.galvelix.deichmannapp.core.utils

import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.product.detail.presentation.model.isDisplayableTag
import com.galvelix.occ.bridge.android.commerce.model.PromotionTag

private const val AUTO_SIZE_STEP_GRANULARITY_SP = 1
private const val PROMO_TAG_TEXT_MIN_SIZE_SP = 8
private const val PROMO_TAG_TEXT_MAX_SIZE_SP = 14

/**
 * This prefix marks the views this code creates, and removal matches on it, so any other child
 * whose String tag starts with it would be removed too.
 */
private const val TILE_PROMO_TAG_VIEW_TAG = "PromoTag"

internal fun ViewGroup.setPromotionTags(
    promotionTags: List<PromotionTag>,
    tileImageViewId: Int,
    wishlistButtonId: Int
) {
    // Remove all promotion tag views
    removeAllPromotionTagViews()

    // Read once; it is the start margin of every label and the top margin of the first one.
    val margin = context.resources.getDimensionPixelSize(R.dimen.spacing_half)
    var previousViewId: Int? = null

    // Indices count only displayable tags, so for tags hidden, B, C the views are tagged
    // PromoTag-0 and PromoTag-1.
    promotionTags.filter { it.isDisplayableTag() }.forEachIndexed { idx, tag ->
        val promotionTagView = TextView(context, null, 0, R.style.AppTheme_Promotag).apply {
            id = View.generateViewId()
            this.tag = "$TILE_PROMO_TAG_VIEW_TAG-$idx"
            text = tag.description
            isSingleLine = true
            setHorizontallyScrolling(false)
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.CENTER_VERTICAL
            includeFontPadding = false

            TextViewCompat.setAutoSizeTextTypeWithDefaults(
                this,
                TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM
            )

            // Text shrinks from 14sp down to 8sp in 1sp steps to fit the width left by the
            // constraints below.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                this,
                PROMO_TAG_TEXT_MIN_SIZE_SP,
                PROMO_TAG_TEXT_MAX_SIZE_SP,
                AUTO_SIZE_STEP_GRANULARITY_SP,
                TypedValue.COMPLEX_UNIT_SP
            )

            applyCustomPromotagStyle(
                tag.backgroundColor,
                tag.fontColor,
                tag.frameColor,
            )
        }

        addView(
            promotionTagView,
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                startToStart = tileImageViewId
                endToStart = wishlistButtonId
                // The width is capped by the span from the image start to the wishlist start;
                // horizontalBias 0 keeps a short label at the start edge instead of centering it.
                constrainedWidth = true
                horizontalBias = 0f
                marginStart = margin
                // The first label sits spacing_half below the image top; later ones sit
                // spacing_quarter below the previous label.
                if (previousViewId == null) {
                    topToTop = tileImageViewId
                    topMargin = margin
                } else {
                    topToBottom = previousViewId!!
                    topMargin = context.resources
                        .getDimensionPixelSize(R.dimen.spacing_quarter)
                }
            }
        )

        // Remembered so the next label is chained below this one.
        previousViewId = promotionTagView.id
    }
}

/**
 * Iterates through all view children of `this` [ViewGroup]
 * looking for promotion tag views and removes them from
 * `this` [ViewGroup].
 */
private fun ViewGroup.removeAllPromotionTagViews() {
    (0 until childCount).map { getChildAt(it) }.filter {
        // Views with no tag or a non-String tag are kept; matches are collected into a list first,
        // so removing them doesn't shift indices during the scan.
        val viewTag = it.tag
        viewTag is String && viewTag.startsWith(TILE_PROMO_TAG_VIEW_TAG)
    }.toList().forEach { removeView(it) }
}
