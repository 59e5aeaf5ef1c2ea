/*
 * Names the two onboarding variants: the regular flow and a mini flow.
 */
package com.galvelix.deichmannapp.onboarding.presentation

enum class OnboardingType {
    REGULAR,
    MINI_ONBOARDING
}
