/*
 * Returns the fragment given at construction on every call.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
