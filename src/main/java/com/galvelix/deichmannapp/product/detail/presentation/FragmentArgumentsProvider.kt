/*
 * Supplies a fragment's arguments bundle on demand, throwing IllegalStateException that names the
 * fragment when none were set.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentArgumentsProvider(
    private val fragment: Fragment,
) : () -> Bundle {

    override fun invoke(): Bundle =
        checkNotNull(fragment.arguments) { "Fragment $fragment has null arguments" }
}
