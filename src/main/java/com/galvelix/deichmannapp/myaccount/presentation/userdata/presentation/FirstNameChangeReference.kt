/*
 * Wraps the handler's first-name callback as a plain function object.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation

import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.form.UserPersonalDataChangeHandler

/**
 * Each call goes to the handler captured here.
 */
class FirstNameChangeReference(handler: UserPersonalDataChangeHandler) : (String) -> Unit by handler::onFirstNameChange
