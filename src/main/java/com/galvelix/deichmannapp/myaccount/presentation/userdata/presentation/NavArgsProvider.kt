/*
 * Supplies a fragment's argument bundle and stops early when none was set.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsProvider(private val fragment: Fragment) : () -> Bundle {
    /**
     * Throws IllegalStateException naming the fragment if its arguments are null.
     */
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
