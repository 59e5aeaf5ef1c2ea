/*
 * Builds the account screen: it binds every section of the layout, sends clicks to the view models
 * and renders what they emit, all scoped to the view lifecycle. The shared account view model
 * drives login, loyalty, logout, base store and loading state. Three more view models handle
 * stores, the coloured paragraph and discount coupons. Each view model's navigation routes go to
 * handler objects that take the fragment. Results from other screens come back through saved-state
 * keys on back stack entries and are removed once read. The permission manager is created in
 * onViewCreated and must exist before onResume and the location buttons use it.
 */
package com.galvelix.deichmannapp.myaccount.presentation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.basestorebanner.presentation.ColoredParagraphViewModel
import com.galvelix.deichmannapp.core.data.location.AndroidLocationProvider
import com.galvelix.deichmannapp.core.presentation.ScrollToTop
import com.galvelix.deichmannapp.core.presentation.error.showErrorSnackbar
import com.galvelix.deichmannapp.core.presentation.navigation.getBackStackEntryOrNull
import com.galvelix.deichmannapp.core.presentation.permissions.AndroidPermissionManager
import com.galvelix.deichmannapp.core.presentation.permissions.PermissionManager
import com.galvelix.deichmannapp.core.presentation.snackbar.SnackbarType
import com.galvelix.deichmannapp.core.presentation.snackbar.showSnackbar
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.android.AndroidSystemInfo
import com.galvelix.deichmannapp.core.utils.concatStrings
import com.galvelix.deichmannapp.core.utils.scrollToTop
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.MyAccountFragmentBinding
import com.galvelix.deichmannapp.myaccount.domain.getGreeting
import com.galvelix.deichmannapp.myaccount.presentation.discounts.DiscountCenterViewModel
import com.galvelix.deichmannapp.myaccount.presentation.loyalty.model.LoyaltyState
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.SelectionTypeState
import com.galvelix.deichmannapp.user.domain.model.BaseStore
import com.galvelix.deichmannapp.user.domain.model.LogoutEvent
import com.galvelix.deichmannapp.user.presentation.model.AuthenticationRedirect
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Hilt injects its fields before its lifecycle methods run, and the layout is inflated by the
 * generated base class from my_account_fragment. ScrollToTop lets a host ask for the nested scroll
 * view to jump back to the top.
 */
@AndroidEntryPoint
class MyAccountFragment : Hilt_MyAccountFragment(R.layout.my_account_fragment), ScrollToTop {

    /**
     * Used only to build the permission manager in onViewCreated.
     */
    @Inject
    lateinit var androidSystemInfo: AndroidSystemInfo

    /**
     * Created on first use, which is either onResume or the location button. It is bound to the
     * hosting activity, so requireActivity throws if the fragment is not attached at that moment.
     */
    private val locationProvider: AndroidLocationProvider by lazy {
        AndroidLocationProvider(requireActivity())
    }
    /**
     * This one is scoped to the activity, so it outlives a recreated fragment view. The three view
     * models below belong to this fragment alone.
     */
    internal val viewModel: MyAccountViewModel by activityViewModels()
    internal val storesViewModel: MyAccountStoresViewModel by viewModels()
    internal val coloredParagraphViewModel: ColoredParagraphViewModel by viewModels()
    internal val discountCenterViewModel: DiscountCenterViewModel by viewModels()
    /**
     * Set in onViewCreated, which the fragment lifecycle runs before onResume reads it.
     */
    private lateinit var permissionManager: PermissionManager

    /**
     * Holds the last value delivered under the backFromStoreFinder result key. Only that
     * saved-state observer writes it.
     */
    internal var backFromStoreFinder: Boolean = false

    /**
     * Kept so the pending focus post can be cancelled on the old title view when the binding is
     * replaced.
     */
    private var accessibilityRunnable: Runnable? = null
    /**
     * The collector for the most recent stores state. Each new state cancels it, so at most one
     * renderer runs at a time.
     */
    private var storesStateJob: Job? = null
    /**
     * The delegate passes the outgoing binding to onBindingReplaced before switching, so the old
     * views can be cleaned up.
     */
    val binding: MyAccountFragmentBinding by viewBinding(::onBindingReplaced, MyAccountFragmentBinding::bind)

    /**
     * Stops the old paragraph's countdown and drops the posted focus runnable. Without this, both
     * could keep acting on views that are no longer shown.
     */
    private fun onBindingReplaced(oldBinding: MyAccountFragmentBinding) {
        oldBinding.coloredParagraph.stopCountdown()
        accessibilityRunnable?.let { oldBinding.myAccountToolbarTitle.removeCallbacks(it) }
        accessibilityRunnable = null
    }

    /**
     * Runs on every resume, so coming back from system settings or a permission prompt asks for a
     * fresh location for store distances.
     */
    override fun onResume() {
        super.onResume()
        storesViewModel.requestLocationForStoreDistance(permissionManager, locationProvider)
    }

    override fun onScrollToTop() {
        binding.myAccountNestedScrollView.scrollToTop()
    }

    /**
     * The permission manager is built first because the store listeners and onResume hand it to
     * the stores view model. The saved-state result observers are registered next, before the
     * sections are bound. The title focus is posted last, once every section has been set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        permissionManager = AndroidPermissionManager.from(this, androidSystemInfo)
        observeBackFromStoreFinderResult()
        observeBackFromAccountDeletionResult()

        initRouting(viewModel)
        initRouting(storesViewModel)
        initRouting(coloredParagraphViewModel)

        initLoyaltyView()
        initDiscountCenterViews()
        initSelectionView()
        initTrackingAndPersonalisationView()
        initNotificationsView()
        initHelpView()
        initLegalView()
        initStoresView()
        initDataView()
        initInterestPreferences()
        observeColoredParagraph()
        observeOutputs(viewModel)
        storesViewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = ::observeStoresState,
            sideEffect = ::observeStoreSideEffects
        )

        // Only the logout item is consumed. Returning false for any other item leaves it to
        // default menu handling.
        binding.myAccountToolbar.setOnMenuItemClickListener { menuItem ->
            return@setOnMenuItemClickListener when (menuItem.itemId) {
                R.id.logout -> {
                    viewModel.showLogout()
                    true
                }

                else -> false
            }
        }
        focusTitleForAccessibility()
        observeAuthenticationRedirection()
    }

    /**
     * Posting defers focus until the title has been laid out. The runnable is stored so
     * onBindingReplaced can remove it.
     */
    private fun focusTitleForAccessibility() {
        val title = binding.myAccountToolbarTitle
        val runnable = Runnable { focusTitleForAccessibility(title) }
        accessibilityRunnable = runnable
        title.post(runnable)
    }

    /**
     * By the time the post runs, the view may be gone or the fragment may be below STARTED. Focus
     * is requested and the selection is announced only when the view exists, the fragment is added
     * and the view lifecycle is at least STARTED.
     */
    private fun focusTitleForAccessibility(view: TextView) {
        if (this.view != null && isAdded && viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            view.requestFocus()
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
        }
    }

    /**
     * Three overloads, picked by the view model's static type. Each collects navigationRoutes only
     * while the view lifecycle is STARTED.
     */
    private fun initRouting(viewModel: MyAccountViewModel) {
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, viewModel.navigationRoutes, InitRoutingRouteHandler(requireContext(), this)::invoke)
    }

    private fun initRouting(viewModel: MyAccountStoresViewModel) {
        val navigationRoutes = viewModel.navigationRoutes
        val context = requireContext()
        // Each handler claims only its own routes: the store finder, the store search results and
        // the rejected location permission.
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, navigationRoutes, StoreFinderRouteHandler(context, this)::invoke)
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, navigationRoutes, StoreSearchRouteHandler(context, this)::invoke)
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, navigationRoutes, RouteEventHandler(context, this))
    }

    private fun initRouting(viewModel: ColoredParagraphViewModel) {
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, viewModel.navigationRoutes, InitRoutingInfoRouteHandler(requireContext(), this)::invoke)
    }

    /**
     * Loyalty data is observed and fetched only when the switch reports enabled. Otherwise the
     * loyalty block is hidden and the plain login button opens the login.
     */
    private fun initLoyaltyView() {
        viewModel.isLoyaltyCardEnabled.observeInViewLifecycle { enabled ->
            val binding = binding
            if (enabled) {
                viewModel.loyaltyState.observeInViewLifecycle { setLoyaltyCardData(it) }
                viewModel.fetchLoyaltyState()
                binding.myAccountLoginButtonContainer.visibility = View.GONE
                binding.myAccountLoyalty.root.visibility = View.VISIBLE

                // Clears the background of the embedded benefits-points view.
                binding.myAccountLoyalty.loginBenefitsPoints.benefitsPoints.background = null
                binding.myAccountLoyalty.loyaltyMyAccountLoginButton.setOnClickListener {
                    viewModel.showLogin()
                }

                binding.myAccountLoyalty.loyaltyCard.loyaltyCardInner.setOnClickListener {
                    viewModel.showLoyaltyCard()
                }
                // The description joins two strings with ": ", so a screen reader speaks both the
                // button label and the call to action.
                binding.myAccountLoyalty.loyaltyCard.myAccountShowLoyaltyCard.contentDescription =
                    getString(R.string.loyalty_card_floating_button) + ": " + getString(R.string.loyalty_card_cta)
                binding.myAccountLoyalty.loyaltyCard.myAccountShowLoyaltyCard.setOnClickListener {
                    viewModel.showLoyaltyCard()
                }
            } else {
                binding.myAccountLoyalty.loyaltyContainer.visibility = View.GONE
                binding.myAccountLoginButtonContainer.visibility = View.VISIBLE
                binding.myAccountLoginButton.setOnClickListener { viewModel.showLogin() }
            }
        }
    }

    /**
     * Maps the state to visibility. Loading and Error hide both the loyalty block and the login
     * button. NoUserData shows the benefit points with the logged-out greeting. A Success with
     * hasLoyaltyState shows the card, hint and customer number instead of the benefit points, and
     * a Success without it shows the benefit points. Both Success branches set a greeting from the
     * name and gender.
     */
    internal fun setLoyaltyCardData(state: LoyaltyState) {
        when (state) {
            LoyaltyState.Loading, LoyaltyState.Error -> {
                binding.myAccountLoyalty.loyaltyContainer.visibility = View.GONE
                binding.myAccountLoginButtonContainer.visibility = View.GONE
            }

            LoyaltyState.NoUserData -> {
                binding.myAccountLoginButtonContainer.visibility = View.GONE
                binding.myAccountLoyalty.loyaltyContainer.visibility = View.VISIBLE
                binding.myAccountLoyalty.benefitPoints.visibility = View.VISIBLE
                binding.myAccountLoyalty.loyaltyCard.loyaltyCardInner.visibility = View.GONE
                binding.myAccountLoyalty.plusCardHint.visibility = View.GONE
                binding.myAccountLoyalty.loyaltyCustomerNumber.visibility = View.GONE

                binding.myAccountLoyalty.loyaltyGreeting.text =
                    getString(R.string.my_account_greeting_title_logged_out)
            }

            is LoyaltyState.Success -> {
                binding.myAccountLoginButtonContainer.visibility = View.GONE
                binding.myAccountLoyalty.loyaltyContainer.visibility = View.VISIBLE
                if (state.hasLoyaltyState) {
                    binding.myAccountLoyalty.benefitPoints.visibility = View.GONE
                    binding.myAccountLoyalty.loyaltyCard.loyaltyCardInner.visibility = View.VISIBLE
                    binding.myAccountLoyalty.plusCardHint.visibility = View.VISIBLE
                    binding.myAccountLoyalty.loyaltyCustomerNumber.visibility = View.VISIBLE

                    // The customer_number resource is a format pattern, and the customer number
                    // fills its placeholder.
                    binding.myAccountLoyalty.loyaltyCustomerNumber.text =
                        String.format(
                            getString(R.string.customer_number),
                            state.customerNumber
                        )
                } else {
                    binding.myAccountLoyalty.benefitPoints.visibility = View.VISIBLE
                    binding.myAccountLoyalty.loyaltyCard.loyaltyCardInner.visibility = View.GONE
                    binding.myAccountLoyalty.plusCardHint.visibility = View.GONE
                    binding.myAccountLoyalty.loyaltyCustomerNumber.visibility = View.GONE
                }
                binding.myAccountLoyalty.loyaltyGreeting.text =
                    getGreeting(state.name, state.gender, requireContext())
            }
        }
    }

    /**
     * The redirect is stored on the dashboard's back stack entry. If the dashboard is not on the
     * root back stack, nothing is observed.
     */
    private fun observeAuthenticationRedirection() {
        val dashboardEntry = rootNavController.getBackStackEntryOrNull(R.id.dashboard_fragment)

        dashboardEntry?.savedStateHandle?.getLiveData<AuthenticationRedirect>("shouldRedirectAfterLogin")
            ?.observe(viewLifecycleOwner) { authenticationRedirect ->
                onAuthenticationRedirect(authenticationRedirect)
            }
    }

    /**
     * Opens the requested account page. The key is then removed so the same redirect is not acted
     * on again. getBackStackEntry throws if the dashboard entry is missing, but this method only
     * runs from an observer that found that entry.
     */
    private fun onAuthenticationRedirect(authenticationRedirect: AuthenticationRedirect?) {
        when (authenticationRedirect) {
            AuthenticationRedirect.MyAccountMyOrdersView -> viewModel.showMyOrders()
            AuthenticationRedirect.UserData -> viewModel.showUserData()
            AuthenticationRedirect.MyAccountDiscountCenter -> viewModel.showDiscountCenter()
            AuthenticationRedirect.None -> {}
            null -> {}
        }

        rootNavController.getBackStackEntry(R.id.dashboard_fragment).savedStateHandle
            .remove<AuthenticationRedirect>("shouldRedirectAfterLogin")
    }

    /**
     * Reads the result from this fragment's own back stack entry, where the deletion flow leaves
     * its outcome.
     */
    private fun observeBackFromAccountDeletionResult() {
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        if (savedStateHandle != null) {
            // On success the deletion's success snackbar shows. A false result is consumed
            // without a message.
            savedStateHandle.getLiveData<Boolean>("accountDeletionSuccessful")
                .observeInViewLifecycle { isSuccess ->
                    if (isSuccess) {
                        // Called only with true, given the check above.
                        AccountDeletionResultObserver(savedStateHandle, this@MyAccountFragment)(isSuccess)
                    }
                    // the result is consumed once
                    savedStateHandle.remove<Boolean>("accountDeletionSuccessful")
                }
        }
    }

    /**
     * Copies the result into backFromStoreFinder and then clears the key, so a later view creation
     * does not see a stale true.
     */
    private fun observeBackFromStoreFinderResult() {
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        if (savedStateHandle != null) {
            savedStateHandle.getLiveData<Boolean>("backFromStoreFinder")
                .observeInViewLifecycle { isBack ->
                    backFromStoreFinder = isBack
                    // the result is consumed once
                    savedStateHandle.remove<Boolean>("backFromStoreFinder")
                }
        }
    }

    /**
     * An update is requested once before collecting. repeatOnLifecycle restarts collection on each
     * move to STARTED and cancels it below STARTED.
     */
    private fun observeColoredParagraph() {
        coloredParagraphViewModel.updateColoredParagraph()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                coloredParagraphViewModel.coloredParagraph.collect(ColoredParagraphCollector(this@MyAccountFragment))
            }
        }
    }

    /**
     * Binds the account view model's streams to the view. All of them are scoped to
     * viewLifecycleOwner, so they stop when the view is destroyed.
     */
    private fun observeOutputs(viewModel: MyAccountViewModel) {
        viewModel.isLoggedIn.observe(viewLifecycleOwner) { isLoggedIn ->
            binding.myAccountToolbar.menu.findItem(R.id.logout)?.isVisible = isLoggedIn
            binding.myAccountLegalView.legalAccountDeletionButton.isVisible = isLoggedIn
            binding.myAccountLegalView.legalAccountDeletionInfoTextView.isVisible = isLoggedIn
            binding.myAccountLoginButtonContainer.isVisible = !isLoggedIn
            // The returns row needs both flags. For example, a logged-out user with returns
            // enabled gets false && … and the row stays hidden.
            viewModel.isProductReturnsEnabled.observeInViewLifecycle { isProductReturnsEnabled ->
                binding.myAccountDataView.returnItemView.isVisible = isProductReturnsEnabled && isLoggedIn
            }
        }

        viewModel.logoutEvents.observeInViewLifecycle { event ->
            handleLogoutEvent(event)
        }

        viewModel.isClickAndCollectEnabled.observeInViewLifecycle { isEnabled ->
            binding.myAccountHelpView.inStorePickupHelpListItemView.isVisible = isEnabled
        }

        // While the overlay shows, logout and account deletion cannot be started. The menu item is
        // looked up with ?. in case the menu lacks it.
        viewModel.isFullscreenLoading.observeInViewLifecycle { isLoading ->
            val binding = binding
            binding.myAccountToolbar.menu.findItem(R.id.logout)?.isEnabled = !isLoading
            binding.myAccountLegalView.legalAccountDeletionButton.isEnabled = !isLoading
            binding.progressbar.progressOverlay.isVisible = isLoading
        }

        viewModel.selectedBaseStore.observe(viewLifecycleOwner) { baseStore ->
            onBaseStoreChanged(baseStore)
        }
    }

    /**
     * Only the LogoutEvent subtypes produce a snackbar. Any other result from tryHandling, null
     * included, shows nothing. The returned snackbar replaces the stored one, so the next call
     * receives the current one.
     */
    private fun handleLogoutEvent(logoutEvent: OneTimeEvent<out LogoutEvent>) {
        when (logoutEvent.tryHandling()) {
            is LogoutEvent.Success -> {
                snackbar = binding.root.showSnackbar(
                    snackbar,
                    SnackbarType.Success,
                    resources.concatStrings(R.string.myaccount_logout_success_snackbar_title, R.string.myaccount_logout_success_snackbar_text)
                )
            }

            is LogoutEvent.Error -> {
                snackbar = binding.root.showSnackbar(
                    snackbar,
                    SnackbarType.Error,
                    resources.concatStrings(R.string.myaccount_logout_no_success_snackbar_title, R.string.myaccount_logout_no_success_snackbar_text)
                )
            }

            else -> Unit
        }
    }

    /**
     * Mirrors the stored base store into the radio group, and null clears every option. The
     * coloured paragraph is then requested again after each change.
     */
    private fun onBaseStoreChanged(baseStore: BaseStore?) {
        binding.myAccountInterestSettingsView.myAccountBaseStoreSelection.apply {
            when (baseStore) {
                BaseStore.MEN -> check(R.id.my_account_base_store_men_option)
                BaseStore.WOMEN -> check(R.id.my_account_base_store_women_option)
                BaseStore.CHILDREN -> check(R.id.my_account_base_store_children_option)
                null -> clearChecked()
            }
        }
        coloredParagraphViewModel.updateColoredParagraph()
    }

    /**
     * Both branches return the shown snackbar, which becomes the stored one. A failed favourite
     * toggle shows its failure with no retry action.
     */
    internal fun observeStoreSideEffects(it: MyAccountStoresViewModel.SideEffect) {
        snackbar = when (it) {
            is MyAccountStoresViewModel.SideEffect.StoreSearchLocationLoadFailed -> {
                binding.root.showSnackbar(
                    snackbar,
                    SnackbarType.Error,
                    R.string.location_search_error
                )
            }

            is MyAccountStoresViewModel.SideEffect.ToggleFavoriteFailed -> {
                binding.root.showErrorSnackbar(snackbar, it.failure, retryAction = null)
            }
        }
    }

    /**
     * Forwards only whether user coordinates are loading. Any state that is not Visible, or has no
     * stores state, reports false. For example, a Visible state with
     * areUserCoordinatesForStoreSearchLoading = true reports true.
     */
    internal fun observeStoresState(state: MyAccountStoresViewModel.State) {
        viewModel.onStoreSearchLocationLoading(
            state.storesUiState
                .let { it as? MyAccountStoresViewModel.StoresUiState.Visible }
                ?.storesState
                ?.areUserCoordinatesForStoreSearchLoading ?: false
        )

        storesStateJob?.cancel()
        storesStateJob = viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The stores list and the store-finder start view are exclusive: the renderer shows
                // the stores of a Stores state, the store finder start of a StoreFinder state.
                StoresStateRenderer(state, this@MyAccountFragment)(this)
            }
        }
    }

    /**
     * The version name and code are inserted into one string, wrapped in the title, and the
     * subtitle goes on a second line.
     */
    private fun buildVersionDisplayText(): CharSequence {
        val versionName = getString(R.string.version_name_and_code_display_text, "4.18.10", "4181002")
        val title = getString(R.string.app_version_title, versionName)
        val subtitle = getString(R.string.app_version_subtitle)
        return title + "\n" + subtitle
    }

    /**
     * Draws a filled circle the size of spacing_double with the number centred in bold white at
     * half that size. The baseline yPos moves the text down by half of (descent + ascent), and
     * ascent is negative. For example, with a size of 32, ascent -15 and descent 4, yPos = 16 -
     * (-11 / 2) = 21.5.
     */
    internal fun createCouponBadgeDrawable(context: Context, number: Int): Drawable {
        val size = context.resources.getDimensionPixelSize(R.dimen.spacing_double)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = context.getColor(R.color.brand_price)
            style = Paint.Style.FILL
        }
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, backgroundPaint)


        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textSize = size * 0.5f
            textAlign = Paint.Align.CENTER
            typeface = Typeface.DEFAULT_BOLD
        }

        val xPos = size / 2f
        // canvas.height / 2 is integer division, so an odd size such as 33 gives 16.
        val yPos = (canvas.height / 2) - ((textPaint.descent() + textPaint.ascent()) / 2)
        canvas.drawText(number.toString(), xPos, yPos, textPaint)

        return BitmapDrawable(context.resources, bitmap)
    }

    /**
     * Each row in the data section opens its account page through the view model.
     */
    private fun initDataView() {
        binding.myAccountDataView.apply {
            myOrdersItemView.setOnClickListener { viewModel.showMyOrders() }
            userDataItemView.setOnClickListener { viewModel.showUserData() }
            returnItemView.setOnClickListener { viewModel.showReturnArticle() }
        }
    }

    /**
     * Coupon collection runs in the view lifecycle scope, limited to STARTED, and is given the
     * binding to draw into.
     */
    private fun initDiscountCenterViews() {
        // The coupons row of the data view shows the discount centre: the feature switch decides
        // its visibility, the coupon states its badge.
        viewModel.isDiscountCenterEnabled.observeInViewLifecycle(CouponsVisibilityObserver(binding, this))
        viewLifecycleOwner.lifecycleScope.launch {
            observeCoupons(discountCenterViewModel.couponsState, this@MyAccountFragment, Lifecycle.State.STARTED, this@MyAccountFragment, binding)
        }
    }

    /**
     * Each help row only asks the view model to navigate.
     */
    private fun initHelpView() {
        binding.myAccountHelpView.apply {
            paymentItemView.setOnClickListener { viewModel.showPaymentItemView() }
            deliveryItemView.setOnClickListener { viewModel.showDeliveryItemView() }
            inStorePickupHelpListItemView.setOnClickListener { viewModel.showInStorePickupHelp() }
            couponsItemView.setOnClickListener { viewModel.showCouponsItemView() }
            returnRefundItemView.setOnClickListener { viewModel.showReturnAndRefundItemView() }
            contactItemView.setOnClickListener { viewModel.showContactItemView() }
        }
    }

    /**
     * A click only sends the choice to the view model. The checked option is set later by
     * onBaseStoreChanged when selectedBaseStore emits.
     */
    private fun initInterestPreferences() {
        binding.myAccountInterestSettingsView.apply {
            myAccountBaseStoreWomenOption.setOnClickListener {
                viewModel.updateSelectedBaseStore(
                    BaseStore.WOMEN
                )
            }
            myAccountBaseStoreMenOption.setOnClickListener {
                viewModel.updateSelectedBaseStore(
                    BaseStore.MEN
                )
            }
            myAccountBaseStoreChildrenOption.setOnClickListener {
                viewModel.updateSelectedBaseStore(
                    BaseStore.CHILDREN
                )
            }
        }
    }

    /**
     * The version text is set once, when the legal section is bound.
     */
    private fun initLegalView() {
        binding.myAccountLegalView.apply {
            legalImprintListItemView.setOnClickListener { viewModel.showLegalImprint() }
            legalDataPrivacyListItemView.setOnClickListener { viewModel.showLegalDataPrivacy() }
            legalTermsAndConditionsListItemView.setOnClickListener { viewModel.showLegalTermsAndConditions() }
            legalAccountDeletionButton.setOnClickListener { viewModel.deleteAccount() }
            licenseListItemView.setOnClickListener { viewModel.showLicences() }
            currentAppVersionTextView.text = buildVersionDisplayText()
        }
    }

    /**
     * Both the search button and the change-store button lead to the store finder. The location
     * button passes the permission manager and the lazily created location provider.
     */
    private fun initStoresView() {
        binding.apply {
            myAccountStoreFinderStartView.apply {
                setOnStoreSearchButtonClickListener { storesViewModel.onStoreFinderClicked() }
                setOnLocationButtonClickListener {
                    storesViewModel.requestLocationForStoreSearch(
                        permissionManager,
                        locationProvider
                    )
                }
            }

            myAccountStoresView.apply {
                // The stores view passes each tapped store straight to toggleStoreFavoriteState. A
                // failure comes back as the ToggleFavoriteFailed side effect.
                setOnStoreFavoriteClickListener(storesViewModel::toggleStoreFavoriteState)
                setOnStoreChangeButtonClickListener { storesViewModel.onStoreFinderClicked() }
            }
        }

    }

    /**
     * Opens tracking and personalisation settings through the view model.
     */
    private fun initTrackingAndPersonalisationView() {
        binding.myAccountSettingsView.trackingAndPersonalizationSettingsListItemView.setOnClickListener { viewModel.showTrackingAndPersonalization() }
    }

    private fun initNotificationsView() {
        binding.myAccountSettingsView.notificationsSettingsListItemView.setOnClickListener { viewModel.showNotifications() }
    }

    /**
     * The selection type is read once, when the view is created. ClientSelection keeps the
     * layout's own title, and the other two types replace it with their own string.
     */
    private fun initSelectionView() {
        when (viewModel.selectionType) {
            SelectionTypeState.BothSelection -> {
                binding.myAccountSettingsView.countrySelectionSettingsListItemView.titleText = getString(R.string.my_account_shop_language_selection)
                binding.myAccountSettingsView.countrySelectionSettingsListItemView.setOnClickListener { viewModel.showCountrySelection() }
            }

            SelectionTypeState.ClientSelection -> binding.myAccountSettingsView.countrySelectionSettingsListItemView.setOnClickListener {
                viewModel.showClientSelection()
            }

            SelectionTypeState.LanguageSelection -> {
                binding.myAccountSettingsView.countrySelectionSettingsListItemView.titleText = getString(R.string.my_account_language_selection)
                binding.myAccountSettingsView.countrySelectionSettingsListItemView.setOnClickListener { viewModel.showLanguageSelection() }
            }
        }
    }

    companion object {
        private const val STORE_LIST_BACK_FROM_STORE_FINDER_SCROLL_TO_START_DELAY = 120L
    }
}
