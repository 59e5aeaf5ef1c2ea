/*
 * Contract for app-wide setup steps, each given an Android Context.
 */
package com.galvelix.deichmannapp.core.presentation

import android.content.Context

interface ApplicationSetup {

    fun runPreOnCreateSetup(context: Context)

    fun setupNotificationChannels(context: Context)
}
