package com.galvelix.deichmannapp.myaccount.presentation.myaccount

import androidx.fragment.app.Fragment

// Owner producer used by viewModels(): the fragment itself
class FragmentAsOwnerProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        // The fragment itself is the owner, so the view model lives as long as the fragment.
        return fragment
    }
}
