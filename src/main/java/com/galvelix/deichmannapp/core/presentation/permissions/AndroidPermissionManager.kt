/*
 * Runs one permission request for a fragment and reports ALREADY_GRANTED, GRANTED or DENIED to a
 * callback. It first asks the delegated checker whether the permission is already held. Otherwise
 * it shows an optional rationale dialog or goes straight to the system prompt through an activity
 * result launcher. Request, rationale and callback are stored as mutable state between
 * requestPermission and the asynchronous result, and are reset after each result. Because of this,
 * rationale() has to be called before requestPermission.
 */
package com.galvelix.deichmannapp.core.presentation.permissions

import android.content.Context

import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.fragment.app.Fragment

import com.galvelix.deichmannapp.core.utils.android.AndroidSystemInfo

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import timber.log.Timber

import java.lang.ref.WeakReference

/**
 * The fragment is held weakly, and a request made after it has been collected returns without ever
 * calling the callback.
 */
class AndroidPermissionManager private constructor(
    val fragment: WeakReference<Fragment>,
    permissionChecker: PermissionChecker
) : PermissionManager,
    PermissionChecker by permissionChecker {

    companion object {
        /**
         * Needs an attached fragment because of requireContext(), and since construction registers
         * an activity result launcher, it must run before the fragment reaches the CREATED state.
         */
        fun from(fragment: Fragment, androidSystemInfo: AndroidSystemInfo): AndroidPermissionManager =
            AndroidPermissionManager(
                WeakReference(fragment),
                AndroidPermissionChecker(
                    fragment.requireContext().applicationContext,
                    androidSystemInfo,
                ),
            )
    }

    private var permissionRequest: PermissionRequest? = null
    private var androidPermissionRequest: AndroidPermissionRequest? = null
    private var rationale: RationaleInformation? = null
    /**
     * Reset to a no-op after each result, so a later result cannot reach an earlier caller.
     */
    private var callback: (PermissionResult) -> Unit = {}
    /**
     * Set only when the system prompt is launched directly; both result paths clear it before
     * calling cleanUp, so the fields are reset on every result.
     */
    private var isPermissionRequestActive = false
    /**
     * Registered once at construction; it is null if the fragment was already gone, and launching
     * then does nothing.
     */
    private val permissionCheck = fragment.get()?.registerForActivityResult(
        RequestMultiplePermissions(),
    ) { results -> sendResultAndCleanUp(results) }

    /**
     * A second call before the first result overwrites the stored request and callback, so only
     * the latest caller receives the result.
     */
    override fun requestPermission(permissionRequest: PermissionRequest, callback: (PermissionResult) -> Unit) {
        this.permissionRequest = permissionRequest
        this.androidPermissionRequest = permissionRequest.toAndroidPermissionRequest()
        this.callback = callback
        handlePermissionRequest()
    }

    /**
     * Returns this so it can be chained before requestPermission.
     */
    override fun rationale(rationaleInformation: RationaleInformation): AndroidPermissionManager {
        this.rationale = rationaleInformation
        return this
    }

    private fun handlePermissionRequest() {
        val currentFragment = fragment.get() ?: return
        // The checker runs first, so an already held permission never shows a dialog or the system
        // prompt.
        if (hasPermission(checkNotNull(permissionRequest))) {
            sendPermissionAlreadyGranted()
        } else if (shouldShowPermissionRationale(currentFragment)) {
            displayRationale(currentFragment.requireContext())
        } else {
            isPermissionRequestActive = true
            requestPermission()
        }
    }

    private fun displayRationale(context: Context) {
        // Without rationale information it launches the request directly; the dialog is not
        // cancelable, so its button, which launches the request, is the only way out.
        rationale?.let { rationaleInformation ->
            MaterialAlertDialogBuilder(context)
                .setTitle(rationaleInformation.rationaleTitle)
                .setMessage(rationaleInformation.rationaleDescription)
                .setCancelable(false)
                .setPositiveButton(rationaleInformation.rationaleButton) { _, _ -> requestPermission() }
                .show()
        } ?: requestPermission()
    }

    private fun sendPermissionAlreadyGranted() {
        // Captured before cleanUp replaces the callback with a no-op.
        val resultCallback = callback
        isPermissionRequestActive = false
        cleanUp()
        resultCallback.invoke(PermissionResult.ALREADY_GRANTED)
    }

    private fun sendResultAndCleanUp(grantResults: Map<String, @JvmSuppressWildcards Boolean>) {
        // Both values are read before cleanUp nulls them.
        val request = androidPermissionRequest
        val resultCallback = callback
        // Runs even when the request was null, so the state is always reset before the result
        // is sent back.
        isPermissionRequestActive = false
        cleanUp()
        if (request == null) {
            Timber.e(
                IllegalStateException("permissionRequest should not be `null` before result is sent back"),
            )
        } else {
            // Single reads its own key, and a missing key counts as denied. All needs a non-empty
            // map because all() on an empty map is true, and the launcher returns an empty map
            // when the request is cancelled. For example, All(fine, coarse) with fine=false and
            // coarse=true gives DENIED, while Any gives GRANTED.
            val isPermissionGranted = when (request) {
                is AndroidPermissionRequest.Single -> grantResults[request.permission.permissionString] ?: false
                is AndroidPermissionRequest.All -> grantResults.isNotEmpty() && grantResults.values.all { it }
                is AndroidPermissionRequest.Any -> grantResults.values.any { it }
            }
            resultCallback.invoke(if (isPermissionGranted) PermissionResult.GRANTED else PermissionResult.DENIED)
        }
    }

    private fun cleanUp() {
        if (!isPermissionRequestActive) {
            permissionRequest = null
            androidPermissionRequest = null
            rationale = null
            callback = {}
        }
    }

    private fun requestPermission() {
        val request = androidPermissionRequest
        // Throws IllegalStateException if the stored state has already been cleared.
        checkNotNull(request) { "permissionRequest should not be `null` when permission is requested" }

        val androidPermissionRequest = request.extractAndroidPermissionStrings()

        // The outcome arrives later, through the launcher's callback, in sendResultAndCleanUp.
        permissionCheck?.launch(androidPermissionRequest.toTypedArray())
    }

    private fun shouldShowPermissionRationale(fragment: Fragment): Boolean {
        // One permission the system wants explained is enough, so a single earlier denial inside
        // an All request brings up the dialog.
        val request = checkNotNull(androidPermissionRequest)
        return request.extractAndroidPermissionStrings().any { permissionString ->
            fragment.shouldShowRequestPermissionRationale(permissionString)
        }
    }
}
