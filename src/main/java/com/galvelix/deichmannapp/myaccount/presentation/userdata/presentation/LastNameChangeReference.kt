/*
 * Wraps the handler's last-name callback as a plain function object.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation

import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.form.UserPersonalDataChangeHandler

/**
 * Each call goes to the handler captured here.
 */
class LastNameChangeReference(handler: UserPersonalDataChangeHandler) : (String) -> Unit by handler::onLastNameChange
