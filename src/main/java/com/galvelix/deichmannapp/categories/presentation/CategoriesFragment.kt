/*
 * Shows categories as tabs over a ViewPager2, with a colored paragraph banner above them.
 * CategoriesViewModel supplies loading state, failures, navigation events and the base categories,
 * and ColoredParagraphViewModel supplies the banner and its navigation events. Categories are
 * requested in onCreate, and onViewCreated then wires the route observers, views, data observers
 * and banner in that order. Each base-categories emission creates the pager adapter and
 * TabLayoutMediator on first use, then updates them. The tab-selected listener is removed around
 * every programmatic tab change, so only user taps reach userSelectedTabIndex.
 */
package com.galvelix.deichmannapp.categories.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenCreated
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.galvelix.deichmannapp.MobileNavigationDirections
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.basestorebanner.presentation.ColoredParagraphViewModel
import com.galvelix.deichmannapp.categories.presentation.model.BaseCategories
import com.galvelix.deichmannapp.core.presentation.ParcelableWrapper
import com.galvelix.deichmannapp.core.presentation.ScrollToTop
import com.galvelix.deichmannapp.core.presentation.error.showFailure
import com.galvelix.deichmannapp.core.presentation.navigation.Route.SystemRoute
import com.galvelix.deichmannapp.core.utils.Initialisable
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.configureFullWidthTabs
import com.galvelix.deichmannapp.core.utils.hide
import com.galvelix.deichmannapp.core.utils.setAccessibilityContentDescription
import com.galvelix.deichmannapp.core.utils.show
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.CategoriesFragmentBinding
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Implements ScrollToTop by forwarding the request to the CategoryListFragment on the current
 * page, if one is found.
 */
@AndroidEntryPoint
class CategoriesFragment : Hilt_CategoriesFragment(R.layout.categories_fragment), ScrollToTop {

    /**
     * Both view models come from viewModels(), so they are scoped to this fragment and outlive its
     * views.
     */
    internal val viewModel: CategoriesViewModel by viewModels()
    private val coloredParagraphViewModel : ColoredParagraphViewModel by viewModels()
    /**
     * The first lambda receives the binding and stops the colored paragraph countdown; when the
     * delegate calls it is decided by viewBinding.
     */
    val binding: CategoriesFragmentBinding by viewBinding(
        { binding -> binding.coloredParagraph.stopCountdown() },
        viewBindingFactory = CategoriesFragmentBinding::bind
    )

    /**
     * Set only when the adapter is first created, and kept so onDestroyView can detach it.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Reselecting the current tab scrolls its list to the top, and selecting another tab reports
     * its position.
     */
    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
            onScrollToTop()
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabSelected(tab: TabLayout.Tab) {
            viewModel.userSelectedTabIndex(tab.position)
        }
    }

    /**
     * Loading starts here rather than in onViewCreated, so recreating the view does not refetch;
     * only the error view's retry calls getCategories again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getCategories()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navigationRoutes = viewModel.navigationRoutes
        val context = requireContext()

        // Three observers share the same navigationRoutes flow, and each acts on SystemRoute plus
        // one route type. Any other route type reaches the else branch of that observer and is
        // logged. Each handler acts only when tryHandling returns non-null.
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, navigationRoutes) { oneTimeEvent ->
            when (val content = oneTimeEvent.peekContent()) {
                is SystemRoute -> (oneTimeEvent.tryHandling() as SystemRoute?)?.routingAction?.invoke(context)
                is CategoriesRoute.Scanner -> {
                    (oneTimeEvent.tryHandling() as CategoriesRoute.Scanner?)?.let {
                        // Scanner navigates with rootNavController, while Search and the
                        // maintenance screen below use this fragment's findNavController.
                        rootNavController.navigate(R.id.action_global_scanner)
                    }
                }
                else -> Timber.e("Type is NOT handled: $content")
            }
        }

        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, navigationRoutes) { oneTimeEvent ->
            when (val content = oneTimeEvent.peekContent()) {
                is SystemRoute -> (oneTimeEvent.tryHandling() as SystemRoute?)?.routingAction?.invoke(context)
                is CategoriesRoute.Search -> {
                    (oneTimeEvent.tryHandling() as CategoriesRoute.Search?)?.let {
                        findNavController().navigate(R.id.action_global_search)
                    }
                }
                else -> Timber.e("Type is NOT handled: $content")
            }
        }

        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, navigationRoutes) { oneTimeEvent ->
            when (val content = oneTimeEvent.peekContent()) {
                is SystemRoute -> (oneTimeEvent.tryHandling() as SystemRoute?)?.routingAction?.invoke(context)
                is CategoriesRoute.MaintenanceScreen -> {
                    (oneTimeEvent.tryHandling() as CategoriesRoute.MaintenanceScreen?)?.let {
                        findNavController().navigate(R.id.action_global_to_maintenance)
                    }
                }
                else -> Timber.e("Type is NOT handled: $content")
            }
        }

        // initViews installs the tab listener before observe can populate the pager, and the
        // routing observers above are already active by the time any click can emit a route.
        initViews(binding)
        observe(viewModel)
        initRouting(coloredParagraphViewModel)
        observeColoredParagraph()
    }

    private fun initRouting(paragraphViewModel: ColoredParagraphViewModel) {
        val navigationRoutes = paragraphViewModel.navigationRoutes
        val context = requireContext()
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, navigationRoutes) { oneTimeEvent ->
            when (val content = oneTimeEvent.peekContent()) {
                is SystemRoute -> (oneTimeEvent.tryHandling() as SystemRoute?)?.routingAction?.invoke(context)
                is CategoriesRoute -> {
                    // A null result from tryHandling falls to the else branch and does nothing.
                    when(val singleContent = (oneTimeEvent.tryHandling() as CategoriesRoute?)) {
                        is CategoriesRoute.ShowInfo -> {
                            // The title comes from a string resource, and the info text is wrapped
                            // in ParcelableWrapper so it can travel as a navigation argument.
                            rootNavController.navigate(
                                MobileNavigationDirections.actionGlobalInfoText(
                                    requireContext().getString(R.string.home_cms_campaign_info_modal_title),
                                    ParcelableWrapper(singleContent.infoText)
                                )
                            )
                        }

                        is CategoriesRoute.Deeplink -> handleDeeplink(singleContent.deeplink)
                        else -> {}
                    }
                }
                else -> Timber.e("Type is NOT handled: $content")
            }
        }
    }

    private fun initViews(binding: CategoriesFragmentBinding) {
        binding.apply {
            categoriesSearchViewClickTarget.setOnClickListener { viewModel.handleSearchClick() }
            categoriesScannerButton.apply {
                // The company name is formatted into the scanner button's accessibility hint.
                contentDescription = getString(
                    R.string.categories_accessibility_hint_barcode_scanner,
                    getString(R.string.company_name)
                )
                setOnClickListener { viewModel.handleScannerClick() }
            }
            categoriesMainTabLayout.setTabRippleColorResource(R.color.transparent)
            categoriesMainTabLayout.addOnTabSelectedListener(onTabSelectedListener)
        }
    }

    private fun observe(viewModel: CategoriesViewModel) {
        // Every loading emission, true or false, dismisses any snackbar and hides the error view.
        // This means a retry that sets loading to true clears the failure screen, and the pager
        // and tabs stay hidden until loading turns false.
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            binding.apply {
                categoriesMainViewPager.isVisible = loading.not()
                categoriesMainTabLayout.isVisible = loading.not()
                snackbar?.dismiss()
                categoriesErrorView.isVisible = false
                categoriesShimmerView.categoriesMainLoadingView.apply {
                    if (loading) {
                        show()
                    } else {
                        hide()
                    }
                }
            }
        }

        viewModel.isScannerVisible.observe(viewLifecycleOwner) { scannerVisible ->
            binding.categoriesScannerButton.isVisible = scannerVisible
        }

        // The failure is shown only when tryHandling returns it, so the same event is not handled
        // twice.
        viewModel.initialLoadingFailure.observe(viewLifecycleOwner) { initialFailureEvent ->
            when(initialFailureEvent.peekContent()) {
                is Failure -> (initialFailureEvent.tryHandling() as Failure?)?.let { failure -> handleInitialLoadingFailure(failure) }
            }
        }

        // Collected only while the view is at least STARTED. Uninitialised values and empty
        // category lists leave the pager untouched.
        viewModel.baseCategories.flowWithLifecycle(lifecycle = viewLifecycleOwner.lifecycle, minActiveState = Lifecycle.State.STARTED).onEach { baseCategories ->
            when (baseCategories) {
                is Initialisable.Uninitialised -> {}
                is Initialisable.Initialised -> {
                    val latestBaseCategories = baseCategories.value
                    val listOfCategories = latestBaseCategories.categories
                    when {
                        listOfCategories.isEmpty() -> {
                        }

                        else -> setupViewPager(latestBaseCategories)
                    }
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The retry action calls getCategories again, which drives the loading observer above.
     */
    private fun handleInitialLoadingFailure(failure: Failure) {
        binding.categoriesMainViewPager.isVisible = false
        binding.categoriesMainTabLayout.isVisible = false
        binding.categoriesErrorView.showFailure(failure, retryAction = { viewModel.getCategories() })
    }

    private fun observeColoredParagraph() {
        // The update is requested before collection starts.
        coloredParagraphViewModel.updateColoredParagraph()
        viewLifecycleOwner.lifecycleScope.launch {
            // The collector runs only while the view lifecycle is at least CREATED.
            viewLifecycleOwner.whenCreated {
                coloredParagraphViewModel.coloredParagraph.collect { coloredParagraph ->
                    binding.coloredParagraph.isVisible = coloredParagraph != null
                    coloredParagraph?.let {
                        // Both callbacks turn clicks into routes on ColoredParagraphViewModel, and
                        // initRouting handles those routes.
                        binding.coloredParagraph.setColoredParagraph(
                            coloredParagraph,
                            { infoText ->
                                coloredParagraphViewModel.showInfoPage(
                                    CategoriesRoute.ShowInfo(infoText.toString())
                                )
                            },
                            { deeplink ->
                                coloredParagraphViewModel.showDeepLink(
                                    CategoriesRoute.Deeplink(deeplink)
                                )
                            })
                    }
                }
            }
        }
    }

    private fun initAdapter(baseCategories: BaseCategories) {
        // Created once per view; later emissions reuse it through setCategories.
        val categoriesPagerAdapter = CategoriesPagerAdapter(this, baseCategories)
        // PREVENT_WHEN_EMPTY holds back restored pager state until the adapter has items.
        categoriesPagerAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding.categoriesMainViewPager.adapter = categoriesPagerAdapter
        // A position whose item or name is null leaves that tab without text or description.
        val mediator = TabLayoutMediator(binding.categoriesMainTabLayout, binding.categoriesMainViewPager) { tab, position ->
            categoriesPagerAdapter.getItem(position)?.name?.let { name ->
                tab.text = name
                tab.setAccessibilityContentDescription(name, accessibilityStringRes = R.string.categories_accessibility_hint_basestore)
            }
        }
        // attach() fills and selects tabs, so the listener is removed around it to keep that
        // selection from being reported as a user choice.
        binding.categoriesMainTabLayout.removeOnTabSelectedListener(onTabSelectedListener)
        mediator.attach()
        binding.categoriesMainTabLayout.addOnTabSelectedListener(onTabSelectedListener)
        tabLayoutMediator = mediator
    }

    /**
     * Updates tab list in pager adapter and configures full width tabs
     *
     * @param baseCategories Base categories that get shown in the UI, needed to configure
     * The currently shown and selected Tab inside the TabLayout
     */
    private fun setupViewPager(baseCategories: BaseCategories) {
        // Swiping is disabled, so pages change only through tab selection; onResume applies the
        // same setting again.
        binding.categoriesMainViewPager.isUserInputEnabled = false

        // A new view has no adapter, so the adapter and mediator are rebuilt after each
        // onDestroyView.
        if (binding.categoriesMainViewPager.adapter == null) {
            initAdapter(baseCategories)
        }
        val listOfCategories = baseCategories.categories
        // Updating the categories can repopulate the tabs through the mediator, so the listener is
        // off while that happens.
        binding.categoriesMainTabLayout.removeOnTabSelectedListener(onTabSelectedListener)
        (binding.categoriesMainViewPager.adapter as CategoriesPagerAdapter).setCategories(
            listOfCategories
        )
        binding.categoriesMainTabLayout.addOnTabSelectedListener(onTabSelectedListener)

        // Runs after the tab list is updated, so it applies to the current set of tabs.
        binding.categoriesMainTabLayout.configureFullWidthTabs()
        // Select active tab
        baseCategories.selectedBaseStorePosition?.let { selectedPosition ->
            if (binding.categoriesMainTabLayout.selectedTabPosition != selectedPosition) {
                binding.categoriesMainTabLayout.removeOnTabSelectedListener(onTabSelectedListener)
                binding.categoriesMainViewPager.setCurrentItem(selectedPosition, false)
                binding.categoriesMainTabLayout.addOnTabSelectedListener(onTabSelectedListener)
            }
        }
    }

    override fun onScrollToTop() {

        val currentItem = binding.categoriesMainViewPager.currentItem
        // "f" plus the item id is the tag ViewPager2's FragmentStateAdapter gives its fragments,
        // so this lookup depends on item ids matching positions. A null result or another fragment
        // type does nothing.
        val currentFragment = childFragmentManager.findFragmentByTag("f$currentItem")

        (currentFragment as? CategoryListFragment)?.onScrollToTop()
    }

    override fun onDestroyView() {
        // The mediator references this view's tab layout and pager, so it is detached and cleared
        // before the view goes away.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Reapplied on every resume, so swiping stays off even if something else has enabled it.
        binding.categoriesMainViewPager.isUserInputEnabled = false
    }

}
