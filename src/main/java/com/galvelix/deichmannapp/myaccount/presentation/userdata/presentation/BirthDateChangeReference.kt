/*
 * Wraps the handler's birth-date callback as a plain function object.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation

import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.form.UserPersonalDataChangeHandler

/**
 * Each call goes to the handler captured here, including null.
 */
class BirthDateChangeReference(handler: UserPersonalDataChangeHandler) : (String?) -> Unit by handler::onBirthDateChange
