/*
 * Selects one of two injected Delegation instances by platform, configures it and records the
 * active one for later API requests. configure compares the incoming Configuration with the values
 * saved in SDKPreferences to decide which database data and delegations to reset, then passes to
 * runConfiguration. runConfiguration saves the values and sets the active delegation only when
 * configuration succeeds. Until such a success, delegate returns Failure.Delegation and the state
 * flow holds null.
 */
package com.galvelix.sdk.internal.delegator

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import arrow.core.Either.Left
import arrow.core.Either
import arrow.core.Either.Right
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.database.SDKDatabase
import com.galvelix.sdk.internal.enums.Platform
import com.galvelix.sdk.internal.extensions.toSDKPlatform
import com.galvelix.sdk.internal.utils.SDKPreferences
import com.galvelix.sdk.models.AuthState
import com.galvelix.sdk.models.configuration.Configuration

internal class DelegatorImpl(
    private val preferences: SDKPreferences,
    private val database: SDKDatabase,
    private val hybrisDelegation: Delegation,
    private val scayleDelegation: Delegation
) : Delegator, Delegator.Configurator {

    /**
     * Assigned only in runConfiguration after a Right result, so it is null until the first
     * successful configure.
     */
    private var delegation: Delegation? = null
    /**
     * Seeded with null at construction; later writes to the delegation field do not reach the
     * flow, so it changes only through the explicit update calls.
     */
    private val _mutableDelegateStateFlow = MutableStateFlow(delegation)

    /**
     * Builds the [Delegation] via the given [platform] to use for all further
     * API requests.
     */
    private fun buildDelegation(platform: Platform): Delegation =
        when (platform) {
            Platform.HYBRIS -> hybrisDelegation
            Platform.SCAYLE -> scayleDelegation
        }

    /**
     * Configures the given [newDelegation] with the current [Configuration] values.
     * If the configuration result is type of [Right] the [SDKPreferences] will be
     * updated with the current values of the [Configuration].
     *
     * @return the result of type [Either] of this operation.
     */
    private suspend fun runConfiguration(
        newDelegation: Delegation,
        configuration: Configuration
    ): Either<Failure, Unit> {
        val result = newDelegation.configure(
            configuration.acronym,
            configuration.environment,
            configuration.language,
            configuration.cartConstraints
        )
        if (result is Right) {
            preferences.apply {
                // Preferences are written only on success, so after a failed configure the next
                // call still sees the old values and repeats the resets.
                platform = configuration.platform.toSDKPlatform()
                acronym = configuration.acronym
                environment = configuration.environment
                language = configuration.language
            }
            delegation = newDelegation
            // Emits only when the platform differs, so reconfiguring the same platform with a new
            // language or acronym does not notify collectors.
            if (_mutableDelegateStateFlow.value?.getPlatform() != newDelegation.getPlatform()) {
                _mutableDelegateStateFlow.update { newDelegation }
            }
        }
        return result
    }

    /**
     * For each update of the [configuration] the [SDKPreferences] will be updated with the values.
     */
    override suspend fun configure(configuration: Configuration): Either<Failure, Unit> {
        val newPlatform = configuration.platform.toSDKPlatform()
        val newDelegation = buildDelegation(newPlatform)
        // preferences.platform holds the last successfully configured platform, so this compares
        // against the platform that is actually active.
        val platformHasChanged = preferences.platform != newPlatform
        val environmentHasChanged = preferences.environment != configuration.environment
        val acronymHasChanged = preferences.acronym != configuration.acronym
        val languageHasChanged = preferences.language != configuration.language
        // A change of acronym, environment or platform wipes the whole database, while a
        // language-only change clears just shop-specific data further down.
        val coreConfigurationHasChanged = acronymHasChanged || environmentHasChanged
        if (coreConfigurationHasChanged || platformHasChanged) {
            database.reset()
        }
        return when {
            platformHasChanged -> {
                // Example: saved HYBRIS, new SCAYLE. The database is reset, then the SCAYLE
                // delegation is reset and published before it is configured.
                if (_mutableDelegateStateFlow.value?.getPlatform() != newDelegation.getPlatform()) {
                    newDelegation.reset().getOrNull()
                    _mutableDelegateStateFlow.update { newDelegation }
                }
                // preferences.platform still holds the old platform here because runConfiguration
                // has not saved yet, so this resets the delegation being left. Reset failures are
                // ignored by getOrNull.
                buildDelegation(preferences.platform).reset().getOrNull()
                runConfiguration(newDelegation, configuration)
            }
            coreConfigurationHasChanged -> {
                newDelegation.reset().getOrNull()
                runConfiguration(newDelegation, configuration)
            }
            languageHasChanged -> {
                database.resetShopSpecificData()
                // A logged in SCAYLE user with a cart or wishlist gets the shop cache cleared
                // and is fetched again after the configuration.
                if (newDelegation.getPlatform() != Platform.SCAYLE || newDelegation.getAuthState() !is AuthState.LoggedIn) {
                    // Only a logged-in SCAYLE user goes on to the cart and wishlist handling
                    // below.
                    return runConfiguration(newDelegation, configuration)
                }
                val priceFormatter = configuration.priceFormatter
                val vendorBuilder = configuration.vendorBuilder
                val user = newDelegation.getUser(
                    priceFormatter = priceFormatter,
                    vendorBuilder = vendorBuilder
                ).getOrNull()
                // A failed user fetch gives null, so both checks pass and configuration runs
                // without restoring a cart or wishlist.
                if (user?.cartId == null && user?.wishlistId == null) {
                    return runConfiguration(newDelegation, configuration)
                }
                // Each step runs only if the one before returned Right: reset the shop cache,
                // configure, then fetch the user again with the saved cart and wishlist ids. The
                // first Left is returned.
                val configurationResult = when (val resetResult = newDelegation.resetShopCache()) {
                    is Right -> runConfiguration(newDelegation, configuration)
                    is Left -> resetResult
                }
                val userResult = when (configurationResult) {
                    is Right -> newDelegation.getUser(
                        wishlistId = user.wishlistId?.value,
                        cartId = user.cartId?.value,
                        priceFormatter = priceFormatter,
                        vendorBuilder = vendorBuilder
                    )
                    is Left -> configurationResult
                }
                // The fetched user is discarded. Only success or the failure is passed to the
                // caller.
                when (userResult) {
                    is Right -> Right(Unit)
                    is Left -> userResult
                }
            }
            else -> runConfiguration(newDelegation, configuration)
        }
    }

    /**
     * Tries to return the current [Delegation]. If this is null a [Failure.Delegation]
     * will be returned, otherwise the [delegation].
     */
    override fun delegate(): Either<Failure, Delegation> {
        // Copied into a local value so the null check can smart-cast the mutable property.
        val delegation = delegation
        return if (delegation != null) Right(delegation)
        else Left(Failure.Delegation)
    }

    /**
     * Exposes the mutable flow as a read-only StateFlow so callers cannot publish delegations.
     */
    override val delegateStateFlow: StateFlow<Delegation?> get() = _mutableDelegateStateFlow
}
