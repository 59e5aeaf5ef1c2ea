/*
 * Supplies CreationExtras for a view model scoped to the fragment's hosting activity, preferring a
 * caller-given producer.
 */
package com.galvelix.deichmannapp.myaccount.presentation.myaccount

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

// Creation extras producer used by activityViewModels()
class ActivityViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {
    /**
     * Falls back to the activity's default extras only when no extrasProducer was given;
     * requireActivity throws if the fragment is not attached.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
