/*
 * Callback that, when invoked, asks the fragment's stores view model to open app settings.
 */
package com.galvelix.deichmannapp.myaccount.presentation

internal class AppSettingsAction(private val fragment: MyAccountFragment) : () -> Unit {
    override fun invoke() {
        fragment.storesViewModel.navigateToAppSettings()
    }
}
