/*
 * Wraps one fixed Fragment as a function that returns that same instance on every call.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.contentpage

import androidx.fragment.app.Fragment

class ContentPageFragmentFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
