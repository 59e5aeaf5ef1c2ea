/*
 * Shows a single static layout. newInstance stores the layout resource ID in the arguments and
 * onCreateView inflates it, so the system can rebuild the page from its arguments alone.
 */
package com.galvelix.deichmannapp.core.presentation.staticcontent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf

class StaticContentFragment : Fragment() {

    companion object {
        private const val LAYOUT_RES_ID_PARAM = "layoutResId"

        @JvmStatic
        fun newInstance(layoutResId: Int): StaticContentFragment {
            return StaticContentFragment().apply {
                arguments = bundleOf(LAYOUT_RES_ID_PARAM to layoutResId)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireArguments throws if the fragment was created without newInstance; a bundle
        // lacking the key reads as 0.
        val layoutResId = requireArguments().getInt(LAYOUT_RES_ID_PARAM)
        return inflater.inflate(layoutResId, container, false)
    }
}
