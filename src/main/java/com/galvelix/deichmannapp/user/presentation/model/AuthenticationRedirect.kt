package com.galvelix.deichmannapp.user.presentation.model

/**
 * Defines where the user should be redirected to
 * when the authentication/data are completed.
 */
enum class AuthenticationRedirect() {
    /**
     * User should stay where he is.
     */
    None,

    /**
     * User should be redirected to the orders.
     */
    MyAccountMyOrdersView,

    /**
     * User should be redirected to the discount center.
     */
    MyAccountDiscountCenter,

    /**
     * User should remain on the login, but navigate to profile for name / email and phone.
     */
    UserData
}
