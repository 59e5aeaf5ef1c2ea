package com.galvelix.deichmannapp.user.presentation.model

/**
 * Interface that receives the changes of the login data inputs from the view.
 */
interface LoginDataChangeHandler {

    /**
     * Called when the password text changes.
     *
     * @param password New text.
     */
    fun onPasswordChange(password: String)

    /**
     * Called when password text input is focused/unfocused.
     *
     * @param isFocused If the text input is focused.
     */
    fun onPasswordFocusChange(isFocused: Boolean)

    /**
     * Called when the email text changes.
     *
     * @param email New text.
     */
    fun onEmailChange(email: String)

    /**
     * Called when email text input is focused/unfocused.
     *
     * @param isFocused If the text input is focused.
     */
    fun onEmailFocusChange(isFocused: Boolean)

}
