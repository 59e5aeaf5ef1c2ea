/*
 * Animates a NestedScrollView back to its origin by negating both scroll offsets.
 */
package com.galvelix.deichmannapp.core.utils

import androidx.core.widget.NestedScrollView

fun NestedScrollView.scrollToTop() {
    smoothScrollBy(0 - scrollX, 0 - scrollY)
}
