package com.galvelix.deichmannapp.cart.presentation.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import com.galvelix.deichmannapp.core.presentation.ToolbarConfig
import com.galvelix.deichmannapp.information.domain.LegalPageType
import com.galvelix.deichmannapp.information.presentation.InformationFragment
import com.galvelix.deichmannapp.information.presentation.InformationFragmentArgs
import dagger.hilt.android.AndroidEntryPoint

/**
 * Full-screen dialog showing a legal page (terms, data privacy...) over the current screen, so
 * flows such as the web checkout keep their state underneath. The page itself is the
 * InformationFragment, given the same arguments as on its own screen.
 */
@AndroidEntryPoint
class InformationDialogFragment : Hilt_InformationDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Full-screen theme with no title, so only the page's own content shows.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen)
    }

    /**
     * The container needs a fixed id so the child manager can restore its fragment into it after
     * recreation.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(inflater.context).apply { id = CONTAINER_ID }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On recreation the child manager restores the page itself.
        if (savedInstanceState == null) {
            childFragmentManager.commit {
                // requireArguments throws if the dialog was built without newInstance.
                replace(CONTAINER_ID, InformationFragment().apply { arguments = this@InformationDialogFragment.requireArguments() })
            }
        }
    }

    companion object {
        private val CONTAINER_ID = android.R.id.widget_frame

        fun newInstance(pageType: LegalPageType, toolbarConfig: ToolbarConfig) = InformationDialogFragment().apply {
            arguments = InformationFragmentArgs(toolbarConfig, pageType).toBundle()
        }
    }
}

/**
 * Opens the legal page of [pageType] in a dialog over this fragment.
 */
fun Fragment.showLegalDialogFragment(pageType: LegalPageType, toolbarConfig: ToolbarConfig) {
    // Shown in the child manager, so the dialog goes away with this fragment. The tag is fixed,
    // and repeated calls add further dialogs.
    InformationDialogFragment.newInstance(pageType, toolbarConfig).show(childFragmentManager, "InformationDialogFragment")
}
