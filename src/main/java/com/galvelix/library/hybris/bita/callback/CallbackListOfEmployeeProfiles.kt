/*
 * Result contract that delivers a list of OccEmployeeProfile on success.
 */
package com.galvelix.library.hybris.bita.callback

import com.galvelix.library.hybris.bita.model.OccEmployeeProfile

abstract class CallbackListOfEmployeeProfiles : BaseCallback<List<OccEmployeeProfile>>()
