/*
 * Supplies a fragment's arguments Bundle on demand.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.contentpage

import android.os.Bundle

import androidx.fragment.app.Fragment

internal class FragmentArgumentsProducer(
    private val fragment: Fragment
) : Function0<Bundle> {
    /**
     * Throws IllegalStateException naming the fragment when no arguments were set, instead of
     * returning null.
     */
    override fun invoke() = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
