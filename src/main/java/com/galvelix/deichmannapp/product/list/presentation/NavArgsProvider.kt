/*
 * Returns the fragment's argument bundle on each call, throwing IllegalStateException rather than
 * returning null when none were set.
 */
package com.galvelix.deichmannapp.product.list.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException(
            "Fragment $fragment has null arguments"
        )
    }
}
