/*
 * Shows the bundled open-source license list and carries out navigation requests coming from
 * LicenseViewModel. When the view is created, it reads open_source_licenses.json from the app
 * assets, parses it with Gson into OSSDependency items, drops null entries and submits them to a
 * LicenseAdapter. Clicked license URLs go to the view model's onOpenUrl, and the routes it emits
 * are observed while the view lifecycle is started.
 */
package com.galvelix.deichmannapp.myaccount.presentation.license

import timber.log.Timber
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.LicensesFragmentBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import com.galvelix.deichmannapp.myaccount.presentation.license.model.OSSDependency

class LicenseFragment : Hilt_LicenseFragment(R.layout.licenses_fragment) {

    private val binding: LicensesFragmentBinding by viewBinding(
        viewBindingFactory = LicensesFragmentBinding::bind
    )
    private val viewModel by viewModels<LicenseViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarNavigation(binding.licensesToolbar)
        val gson = Gson()
        val objects =
            requireActivity().assets.open("open_source_licenses.json").bufferedReader().use { it.readText() }
        // The TypeToken keeps the generic element type, so Gson builds OSSDependency objects
        // instead of untyped maps.
        val type: Type = object : TypeToken<List<OSSDependency?>>() {}.type
        val listString: List<OSSDependency> =
            gson.fromJson<List<OSSDependency?>>(objects, type).filterNotNull()
        LicenseAdapter(::openLicenseUrl).apply {
            submitList(listString)
            binding.licenses.adapter = this
        }

        // handle navigation requests to other screens
        val navigationRoutes = viewModel.navigationRoutes
        // Taken once here so the routing action gets a non-null context inside the observer
        // callback.
        val context = requireContext()
        // peekContent picks the branch without consuming the event; tryHandling then claims it,
        // and a system route's action runs only when that call returns the route.
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, navigationRoutes) { event ->
            when (val route = event.peekContent()) {
                is Route.SystemRoute -> {
                    (event.tryHandling() as Route.SystemRoute?)?.routingAction?.invoke(context)
                }
                is Route.AppRoute -> {
                    event.tryHandling() as Route.AppRoute?
                }
                else -> {
                    // other route types are only logged
                    Timber.d(route.toString())
                }
            }
        }
    }

    private fun openLicenseUrl(it: String) {
        viewModel.onOpenUrl(it)
    }
}
