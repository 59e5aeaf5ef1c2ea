/*
 * Runs the last onboarding screen: it blocks back navigation, watches the navigation routes of the
 * onboarding view model and plays a timed animation. About 2600 ms after the view is created, it
 * calls nextStep on the view model. The routes that come back through the observer either run a
 * system routing action or navigate to the dashboard. The view model is scoped to the onboarding
 * navigation graph, so this screen shares its state with the other screens in that graph. The text
 * fade ends at 2600 ms, the same moment nextStep is called.
 */
package com.galvelix.deichmannapp.onboarding.presentation

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import androidx.activity.OnBackPressedCallback
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.StatusBarHelper
import com.galvelix.deichmannapp.core.utils.getThemeColor
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.OnboardingFinishedFragmentBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class OnboardingFinishedFragment :
    Hilt_OnboardingFinishedFragment(R.layout.onboarding_finished_fragment) {
    /**
     * Scoped to the R.id.onboarding_navigation graph, so one instance is shared by every fragment
     * in that graph and lives as long as the graph stays on the back stack.
     */
    private val onboardingViewModel: OnboardingViewModel by hiltNavGraphViewModels(R.id.onboarding_navigation)
    private val binding by viewBinding(OnboardingFinishedFragmentBinding::bind)

    override fun onResume() {
        super.onResume()
        // The status bar color applied on the next line only takes effect when the window draws
        // the system bar backgrounds. Doing both in onResume applies them again each time the
        // screen comes back to the foreground.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        StatusBarHelper.applyStatusBarColors(requireActivity(), requireContext().getThemeColor(R.attr.colorPrimary))
    }

    @Suppress("EmptyFunctionBlock")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An enabled callback whose handler does nothing swallows back presses. Because it is tied
        // to viewLifecycleOwner, it is removed when this view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(enabled = true) {
            override fun handleOnBackPressed() = Unit
        })

        val navigationRoutes = onboardingViewModel.navigationRoutes
        val context = requireContext()
        // peekContent picks the branch without consuming the event. Each branch then casts
        // tryHandling to a nullable type, so a null result skips the action.
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, navigationRoutes) { event ->
            when (val route = event.peekContent()) {
                is Route.SystemRoute -> (event.tryHandling() as Route.SystemRoute?)?.routingAction?.invoke(context)
                is OnboardingRoute.Dashboard -> (event.tryHandling() as OnboardingRoute.Dashboard?)?.also {
                    rootNavController.navigate(OnboardingFinishedFragmentDirections.actionGlobalDashboard())
                }

                else -> Timber.d("Unhandled navigation event: $route")
            }
        }

        animateViews()
    }

    private fun animateViews() {
        // lifecycleScope follows the fragment's lifecycle, so leaving the screen before the delay
        // ends cancels the nextStep call.
        lifecycleScope.launch {
            delay(navigateToDiscoverDelay)
            onboardingViewModel.nextStep()
        }

        // Each text view waits 2300 ms and then fades out over 300 ms. The fade ends at 2600 ms,
        // exactly when nextStep is called.
        listOf(
            binding.galvelixLogo,
            binding.onboardingFinishedScreenHeaderTitle,
            binding.onboardingFinishedScreenHeaderSubtitle
        ).forEach { view -> view.animate().setStartDelay(fadeoutDelay).alpha(0f).setDuration(fadeoutDuration) }

        // Moves 5 px right and 24 px up over 800 ms, then reverses, and repeats forever, giving
        // the images a constant wiggle.
        val wiggleTranslateAnimation = TranslateAnimation(
            0f, imageWiggleAnimationToXDelta, 0f, -imageWiggleAnimationToYDelta
        ).apply {
            duration = imageWiggleAnimationDuration
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }

        // With shareInterpolator set to false, each child keeps its own interpolator. The
        // translations of the wiggle and the slide add together. This image slides 1000 px right
        // and 200 px down, from 1600 ms to 2600 ms.
        val rightAnimation = AnimationSet(false).apply {
            addAnimation(wiggleTranslateAnimation)
            addAnimation(
                relativeTranslateAnimation(imageTranslateAnimationToXDelta, imageTranslateAnimationToYDelta)
            )
        }

        // Mirrors the right set: the image slides 1000 px left and 200 px up over the same time
        // window.
        val leftAnimation = AnimationSet(false).apply {
            addAnimation(wiggleTranslateAnimation)
            addAnimation(
                relativeTranslateAnimation(-imageTranslateAnimationToXDelta, -imageTranslateAnimationToYDelta)
            )
        }

        binding.onboardingFinishedRightImage.startAnimation(rightAnimation)
        binding.onboardingFinishedLeftImage.startAnimation(leftAnimation)

        // A parent still draws a child view that has an animation attached, so the images stay on
        // screen while they animate even though they are INVISIBLE.
        binding.onboardingFinishedRightImage.visibility = View.INVISIBLE
        binding.onboardingFinishedLeftImage.visibility = View.INVISIBLE
    }

    /**
     * The four-float TranslateAnimation constructor uses absolute pixel deltas. startOffset holds
     * the slide back for 1600 ms after the animation starts.
     */
    private fun relativeTranslateAnimation(toXDelta: Float, toYDelta: Float): Animation =
        TranslateAnimation(0f, toXDelta, 0f, toYDelta).apply {
            duration = imageTranslateAnimationDuration
            startOffset = imageTranslateAnimationDelay
        }

    /**
     * Durations and delays are in milliseconds; deltas are in pixels.
     */
    companion object {
        const val navigateToDiscoverDelay = 2600L
        const val fadeoutDelay = 2300L
        const val fadeoutDuration = 300L
        const val imageTranslateAnimationToXDelta = 1000f
        const val imageTranslateAnimationToYDelta = 200f
        const val imageTranslateAnimationDelay = 1600L
        const val imageTranslateAnimationDuration = 1000L
        const val imageWiggleAnimationToXDelta = 5f
        const val imageWiggleAnimationToYDelta = 24f
        const val imageWiggleAnimationDuration = 800L
    }
}
