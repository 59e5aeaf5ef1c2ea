/*
 * Returns the given fragment on each call, making it the ViewModel owner.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.contentpage

import androidx.fragment.app.Fragment

internal class FragmentOwnerProducer(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke() = fragment
}
