/*
 * Listener whose success result is a list of OccUserProfile values.
 */
package com.galvelix.library.bita.callback

import com.galvelix.library.bita.model.OccUserProfile

abstract class CallbackListOfUserProfiles : BaseCallback<List<OccUserProfile>>()
