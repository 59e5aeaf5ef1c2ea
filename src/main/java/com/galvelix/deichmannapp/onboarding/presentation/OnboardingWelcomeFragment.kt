/*
 * Shows the onboarding welcome screen, where the user picks one of three base stores and opens the
 * shop or language picker before moving on. Clicks go to this screen's own view model. Its
 * selected base store, observed as LiveData, drives the card highlight and the next button, and
 * its selection-state flow fills the selector row or forwards a request to open a picker. The
 * onboarding view model is shared across the onboarding navigation graph and emits routes, which
 * this fragment turns into navigation actions. Language events are collected from onCreate, so
 * they arrive while the fragment lives, not only while its view exists.
 */
package com.galvelix.deichmannapp.onboarding.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.galvelix.deichmannapp.MainActivity
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.OnboardingWelcomeFragmentBinding
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.toAppSupportedAcronym
import com.galvelix.deichmannapp.onboarding.domain.OnboardingEvent
import com.galvelix.deichmannapp.onboarding.domain.SelectionScreenType
import com.galvelix.deichmannapp.onboarding.domain.SelectionState
import com.galvelix.deichmannapp.user.domain.model.BaseStore
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class OnboardingWelcomeFragment : Hilt_OnboardingWelcomeFragment(R.layout.onboarding_welcome_fragment) {
    private val binding by viewBinding(OnboardingWelcomeFragmentBinding::bind)
    /**
     * Scoped to this fragment, so its selection state lasts only as long as the welcome screen.
     */
    private val onboardingWelcomeViewModel by viewModels<OnboardingWelcomeViewModel>()
    /**
     * Scoped to the onboarding_navigation graph, so every fragment in that graph that requests it
     * gets the same instance; requests made here reach the routes handled in setNavigationRoutes
     * through it.
     */
    private val onboardingViewModel: OnboardingViewModel by hiltNavGraphViewModels(R.id.onboarding_navigation)

    /*****************************
     * LIFE-CYCLE
     *****************************/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launched in onCreate rather than onViewCreated, so the collector starts once per
        // fragment instance and keeps running while the view is destroyed and recreated.
        observeEvents()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the observer is removed with the view, and a recreated
        // view registers a new one and gets the current selection again.
        onboardingWelcomeViewModel.getSelectedBaseStore().observe(viewLifecycleOwner, ::selectBaseStore)
        setUpUi()
        setBaseStoreData()
        setClickListeners()
        setNavigationRoutes()
    }

    /*****************************
     * CLICK LISTENER FUNCTIONS
     *****************************/
    private fun onWomenStoreClick(@Suppress("UNUSED_PARAMETER") view: View) {
        onboardingWelcomeViewModel.onBaseStoreSelected(BaseStore.WOMEN)
    }

    private fun onMenStoreClick(@Suppress("UNUSED_PARAMETER") view: View) {
        onboardingWelcomeViewModel.onBaseStoreSelected(BaseStore.MEN)
    }

    private fun onChildrenStoreClick(@Suppress("UNUSED_PARAMETER") view: View) {
        onboardingWelcomeViewModel.onBaseStoreSelected(BaseStore.CHILDREN)
    }

    private fun onSelectorClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // With more than one client the shop picker opens; with one client or none, only the
        // language can change, so the language picker opens directly.
        if (onboardingWelcomeViewModel.clients.size > 1) {
            onboardingViewModel.showClientSelectionScreen()
        } else {
            onboardingViewModel.showLanguageSelectionScreen()
        }
    }

    private fun onNextClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // A disabled view does not fire its click listener, and selectBaseStore enables the button
        // only once a base store is chosen, so this step runs with a selection in place.
        onboardingViewModel.nextStep()
    }

    /*****************************
     * SETTER FUNCTIONS
     *****************************/
    private fun setBaseStoreData() {
        binding.onboardingBaseStoreWoman.onboardingBaseStoreTitle.text = getString(R.string.base_store_women_title)
        binding.onboardingBaseStoreMen.onboardingBaseStoreTitle.text = getString(R.string.base_store_men_title)
        binding.onboardingBaseStoreChildren.onboardingBaseStoreTitle.text = getString(R.string.base_store_children_title)
        // Each card shows the placeholder until its remote image has loaded.
        loadBaseStoreImage(BASE_STORE_WOMEN_IMAGE_URL, binding.onboardingBaseStoreWoman.onboardingBaseStoreImage)
        loadBaseStoreImage(BASE_STORE_MEN_IMAGE_URL, binding.onboardingBaseStoreMen.onboardingBaseStoreImage)
        loadBaseStoreImage(BASE_STORE_CHILDREN_IMAGE_URL, binding.onboardingBaseStoreChildren.onboardingBaseStoreImage)
    }

    /**
     * Clears all three cards first and then marks at most one. For example, going from MEN to
     * CHILDREN leaves only the children card selected with the check icon. Null leaves every card
     * cleared and disables the next button.
     */
    private fun selectBaseStore(baseStore: BaseStore?) {
        binding.onboardingBaseStoreWoman.root.isSelected = false
        binding.onboardingBaseStoreMen.root.isSelected = false
        binding.onboardingBaseStoreChildren.root.isSelected = false
        setCheckIcon(binding.onboardingBaseStoreWoman.onboardingBaseStoreCheck, false)
        setCheckIcon(binding.onboardingBaseStoreMen.onboardingBaseStoreCheck, false)
        setCheckIcon(binding.onboardingBaseStoreChildren.onboardingBaseStoreCheck, false)

        when (baseStore) {
            BaseStore.WOMEN -> {
                binding.onboardingBaseStoreWoman.root.isSelected = true
                setCheckIcon(binding.onboardingBaseStoreWoman.onboardingBaseStoreCheck, true)
            }
            BaseStore.MEN -> {
                binding.onboardingBaseStoreMen.root.isSelected = true
                setCheckIcon(binding.onboardingBaseStoreMen.onboardingBaseStoreCheck, true)
            }
            BaseStore.CHILDREN -> {
                binding.onboardingBaseStoreChildren.root.isSelected = true
                setCheckIcon(binding.onboardingBaseStoreChildren.onboardingBaseStoreCheck, true)
            }
            null -> {}
        }
        binding.onboardingStickyButton.isEnabled = baseStore != null
    }

    /**
     * The filled check icon marks the selected card, and the thin radio border marks each
     * unselected one.
     */
    private fun setCheckIcon(imageView: ImageView, setSelected: Boolean) {
        if (setSelected) imageView.setImageResource(R.drawable.ic_circle_check)
        else imageView.setImageResource(R.drawable.radio_button_border_thin)
    }

    private fun loadBaseStoreImage(url: String, parent: ImageView) {
        // Glide.with(parent) ties the request to the view's context; centerCrop fills the image
        // view, cropping rather than stretching.
        Glide.with(parent)
            .load(url)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .placeholder(R.drawable.cat_fallback)
            .into(parent)
    }

    @SuppressLint("SetTextI18n")
    private fun setUpUi() = viewLifecycleOwner.lifecycleScope.launch {
        // flowWithLifecycle collects only while the view is at least STARTED and restarts when it
        // returns, so the latest state is applied again after the screen comes back to the
        // foreground.
        onboardingWelcomeViewModel.selectionState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
            when (it) {
                is SelectionState.Success -> {
                    // Both shows the flag and the client name followed by a comma and the language
                    // label; ClientOnly shows the flag and name only.
                    when (it.selectionScreenType) {
                        SelectionScreenType.Both -> {
                            binding.onboardingSelectorTitle.text = getString(R.string.shop_selection_headline)
                            binding.flag.isVisible = true
                            binding.flag.setImageResource(it.client.flagResId)
                            binding.selectedValue.text = "${getString(it.client.nameResId)}, ${it.language?.let(::getString)}"
                        }
                        is SelectionScreenType.ClientOnly -> {
                            binding.onboardingSelectorTitle.text = getString(R.string.shop_selection_headline)
                            binding.flag.isVisible = true
                            binding.flag.setImageResource(it.client.flagResId)
                            binding.selectedValue.text = getString(it.client.nameResId)
                        }
                        SelectionScreenType.LanguageOnly -> {
                            binding.onboardingSelectorTitle.text = getString(R.string.language_selection_headline)
                            // Hiding the flag makes the selector read as a language choice alone.
                            binding.flag.isGone = true
                            binding.selectedValue.text = it.language?.let(::getString)
                        }
                    }.exhaustive
                }
                is SelectionState.Initial, is SelectionState.Error -> Unit
                // These states ask the shared onboarding view model to open a picker; its
                // resulting route comes back through setNavigationRoutes, which performs the
                // navigation.
                SelectionState.OpenClientSelection -> {
                    onboardingViewModel.showClientSelectionScreen()
                }
                SelectionState.OpenLanguageSelection -> {
                    onboardingViewModel.showLanguageSelectionScreen()
                }
            }.exhaustive
        }
    }

    private fun observeEvents() = lifecycleScope.launch {
        // Each UpdateLanguage event maps the client to an app-supported acronym and switches the
        // activity's locale. The cast requires this fragment to be hosted by MainActivity.
        onboardingWelcomeViewModel.eventChannel.collect { event ->
            when (event) {
                is OnboardingEvent.UpdateLanguage -> {
                    (requireActivity() as MainActivity).setLocale(event.client.toAppSupportedAcronym(), event.language)
                }
            }
        }
    }

    private fun setNavigationRoutes() {
        val navigationRoutes = onboardingViewModel.navigationRoutes
        val context: Context = requireContext()
        // Runs only while the view is started. System routes run their action with the context
        // captured above; onboarding routes become navigation from this screen; any other route is
        // only logged.
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, navigationRoutes) { event ->
            // Peek first so that only routes handled here are consumed
            val route = event.peekContent()
            if (route is Route.SystemRoute) {
                (event.tryHandling() as Route.SystemRoute?)?.routingAction?.invoke(context)
            } else if (route is OnboardingRoute) {
                // When tryHandling returns null, no route is handed over and nothing navigates.
                val onboardingRoute = event.tryHandling() as OnboardingRoute?
                if (onboardingRoute != null) {
                    // Dismiss navigates up, the maintenance case uses a global action id, and the
                    // other handled cases use this screen's own actions; remaining onboarding
                    // routes are ignored.
                    when (onboardingRoute) {
                        is OnboardingRoute.ClientSelection -> {
                            findNavController().navigate(OnboardingWelcomeFragmentDirections.actionOnboardingWelcomeToClientSelection())
                        }
                        is OnboardingRoute.LanguageSelection -> {
                            findNavController().navigate(OnboardingWelcomeFragmentDirections.actionOnboardingWelcomeToLanguageSelection())
                        }
                        is OnboardingRoute.Dismiss -> findNavController().navigateUp()
                        is OnboardingRoute.TrackingPermission -> {
                            findNavController().navigate(OnboardingWelcomeFragmentDirections.actionOnboardingTrackingPermissions())
                        }
                        is OnboardingRoute.Authentication -> findNavController().navigate(OnboardingWelcomeFragmentDirections.actionOnboardingAuthentication())
                        is OnboardingRoute.MaintenanceScreen -> findNavController().navigate(R.id.action_global_to_maintenance)
                        else -> Unit
                    }
                }
            } else {
                Timber.w("Unhandled route: $route")
            }
        }
    }

    private fun setClickListeners() {
        // The method references receive the clicked view, which every handler ignores.
        binding.onboardingMainSelector.setOnClickListener(::onSelectorClick)
        binding.onboardingBaseStoreWoman.root.setOnClickListener(::onWomenStoreClick)
        binding.onboardingBaseStoreMen.root.setOnClickListener(::onMenStoreClick)
        binding.onboardingBaseStoreChildren.root.setOnClickListener(::onChildrenStoreClick)
        binding.onboardingStickyButton.setOnClickListener(::onNextClick)
        // Registered with viewLifecycleOwner, so it is removed with the view; because it is
        // created enabled, it takes every back press while the welcome screen's view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                /* Disable back button function */
            }
        })
    }

    /**
     * Remote images shown on the women, men and children base-store cards, in that order.
     */
    private companion object {
        const val BASE_STORE_WOMEN_IMAGE_URL = "https://assets.shop.example/image/upload/t_1_1_SoMe/Onboarding_Woman.png"
        const val BASE_STORE_MEN_IMAGE_URL = "https://assets.shop.example/image/upload/t_1_1_SoMe/Onboarding_Men.png"
        const val BASE_STORE_CHILDREN_IMAGE_URL = "https://assets.shop.example/image/upload/t_1_1_SoMe/Onboarding_Kids.png"
    }
}

/** Turns a `when` into an expression, so the compiler checks that every case is covered. */
private val <T> T.exhaustive: T
    get() = this
