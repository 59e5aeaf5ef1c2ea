/*
 * Shows a live camera preview that scans barcodes and hands each detected code to shared scanner
 * state as a product lookup, then reflects that lookup's loading and failure state in the UI. The
 * camera permission is checked on each start: if it is granted the camera starts, otherwise a
 * request is launched whose result either starts the camera or opens a dialog that leads to
 * settings. Starting the camera runs in a coroutine that wires the analyzer listeners, waits for
 * the camera provider and then binds or unbinds preview and analysis whenever the shared idle
 * state changes. The light button switches the torch through the bound camera once one exists, and
 * through the system camera service before that.
 */
package com.galvelix.deichmannapp.scanner.presentation

import android.Manifest.permission.CAMERA
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.data.getBackFacingCameraId
import com.galvelix.deichmannapp.core.data.isCameraFlashLightAvailable
import com.galvelix.deichmannapp.core.presentation.snackbar.SnackbarType
import com.galvelix.deichmannapp.core.presentation.snackbar.showLargeSnackbar
import com.galvelix.deichmannapp.core.presentation.snackbar.showSnackbar
import com.galvelix.deichmannapp.core.utils.concatStrings
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.core.utils.withAccessibilityContentDescription
import com.galvelix.deichmannapp.databinding.BarcodeReaderFragmentBinding
import com.galvelix.deichmannapp.scanner.domain.BarcodeAnalyzer
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class BarcodeReaderFragment : Hilt_BarcodeReaderFragment(R.layout.barcode_reader_fragment) {

    /**
     * Scoped to this fragment, so it holds reader-only state, while the shared view model below is
     * shared across the scanner navigation graph.
     */
    private val barcodeReaderViewModel by viewModels<BarcodeReaderViewModel>()
    private val scannerViewModel: ScannerViewModel by hiltNavGraphViewModels(R.id.scanner)

    private val binding by viewBinding { view -> BarcodeReaderFragmentBinding.bind(view) }

    @Inject
    internal lateinit var barcodeAnalyzer: BarcodeAnalyzer

    @Inject
    internal lateinit var crashTracking: CrashTracking

    /**
     * Created on first use and needs an attached context at that point; the `!!` throws if the
     * system returns no camera service.
     */
    private val cameraManager by lazy { requireContext().getSystemService(CameraManager::class.java)!! }
    /**
     * May be null, in which case toggleTorchOnly does nothing.
     */
    private val backFacingCameraId: String? by lazy { cameraManager.getBackFacingCameraId() }
    /**
     * Created once and reused by later initCamera calls; it is shut down and cleared in
     * onDestroyView so a new view gets a fresh one.
     */
    private var barcodeScannerExecutor: ExecutorService? = null

    private val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

    /**
     * Holds the running camera setup so that a restart or onStop can cancel it before it binds.
     */
    private var cameraJob: Job? = null

    private lateinit var cameraPermissionsLauncher: ActivityResultLauncher<String>

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registered in onAttach, which is early enough for the result API, and unregistered in
        // onDetach; the result arrives here after the launch in onStart.
        cameraPermissionsLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                initCamera()
            } else {
                MaterialAlertDialogBuilder(requireActivity()).run {
                    setTitle(getString(R.string.scanner_page_second_camera_modal_title, getString(R.string.company_name)))
                    setMessage(R.string.scanner_page_second_camera_modal_subtitle)
                    setPositiveButton(R.string.alert_button_settings) { _, _ ->
                        scannerViewModel.onSettingsClicked()
                    }
                    setNegativeButton(R.string.alert_button_close, null)
                    show()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.scannerManualInputButton.withAccessibilityContentDescription(R.string.scanner_accessibility_hint_keyboard_icon)
        updateLightButtonAccessibilityHint(checked = false)
        binding.scannerManualInputButton.setOnClickListener {
            scannerViewModel.onManualInputRequested()
        }

        // This listener only acts while the permission is missing, because the camera service then
        // drives the torch directly; once a camera is bound, enableCameraBasedOnScannerSelection
        // replaces all listeners with one that uses the camera control.
        if (isCameraFlashLightAvailable()) {
            binding.scannerLightButton.isEnabled = true
            binding.scannerLightButton.addOnCheckedChangeListener { _, isChecked ->
                if (!isCameraPermissionGranted()) {
                    toggleTorchOnly(isChecked)
                }
            }
        } else {
            binding.scannerLightButton.isEnabled = false
        }

        // While loading, the light and manual-input buttons are disabled; on success the reader
        // view model is told so it can react to the finished lookup.
        scannerViewModel.productLoadState.observe(viewLifecycleOwner) { scannerProductLoadUiState ->
            when (scannerProductLoadUiState) {
                is ScannerProductLoadUiState.Error -> {
                    showLoading(isLoading = false)
                }

                is ScannerProductLoadUiState.Loading -> {
                    showLoading(isLoading = true)
                }

                is ScannerProductLoadUiState.Success -> {
                    showLoading(isLoading = false)
                    barcodeReaderViewModel.onProductLoadSuccessful()
                }
            }
        }

        // The content is peeked first so that only Failure payloads are consumed with tryHandling;
        // a null result from tryHandling means nothing is shown or reported.
        scannerViewModel.productLoadFailures.observe(viewLifecycleOwner) { oneTimeEvent ->
            (oneTimeEvent.peekContent() as? Failure)?.let {
                oneTimeEvent.tryHandling()?.let { failure ->
                    showError(failure)
                    barcodeReaderViewModel.onProductLoadFailed(failure)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so returning from settings with the permission now granted starts
        // the camera without a new request.
        if (isCameraPermissionGranted()) {
            initCamera()
        } else {
            cameraPermissionsLauncher.launch(CAMERA)
        }
    }

    override fun onStop() {
        // Cancels a setup that may still be waiting for the provider; use cases already bound
        // follow the view lifecycle through bindToLifecycle.
        cameraJob?.cancel()
        // Clearing both listeners stops frames analyzed after this point from reaching the view
        // models.
        barcodeAnalyzer.barcodeOnSuccessListener = null
        barcodeAnalyzer.barcodeOnFailureListener = null
        // Unchecking fires whichever light listener is attached, so the torch is switched off on
        // stop.
        binding.scannerLightButton.isChecked = false
        super.onStop()
    }

    override fun onDetach() {
        cameraPermissionsLauncher.unregister()
        super.onDetach()
    }

    override fun onDestroyView() {
        // shutdown lets queued analysis tasks finish but accepts no new ones.
        barcodeScannerExecutor?.shutdown()
        barcodeScannerExecutor = null
        super.onDestroyView()
    }

    private fun isCameraPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(requireContext(), CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    private fun isCameraFlashLightAvailable(): Boolean {
        return cameraManager.isCameraFlashLightAvailable(backFacingCameraId)
    }

    private fun initCamera() {
        // Cancelling first keeps at most one setup coroutine alive when the permission callback
        // and onStart both start the camera.
        cameraJob?.cancel()
        cameraJob = viewLifecycleOwner.lifecycleScope.launch {
            // Each detected barcode is reported to the reader view model and also sent on as a
            // product lookup that accepts any identifier type.
            barcodeAnalyzer.barcodeOnSuccessListener = { barcode ->
                barcodeReaderViewModel.onBarcodeDetected(barcode)
                scannerViewModel.onProductIdReceived(ProductIdentifier.Any(barcode))
            }
            barcodeAnalyzer.barcodeOnFailureListener = { error ->
                Timber.e(error)
            }
            try {
                ProcessCameraProvider.getInstance(requireContext()).await().run {
                    // Stops here if the job was cancelled while waiting for the provider, so a
                    // stopped fragment does not bind the camera.
                    ensureActive()
                    enableCameraBasedOnScannerSelection(cameraProvider = this)
                }
            } catch (cancellation: CancellationException) {
                // Rethrown so that cancellation ends the coroutine instead of being reported as a
                // camera failure below.
                throw cancellation
            } catch (throwable: Throwable) {
                // Any other throwable from getting the provider is logged, reported as non-fatal
                // and shown to the user; cancellation of the job is passed on instead.
                handleCameraInitializationError(throwable)
            }
        }
    }

    /**
     * Used for provider failures and for bind failures inside the idle-state observer, so both are
     * logged, reported as non-fatal and shown to the user the same way.
     */
    private fun handleCameraInitializationError(throwable: Throwable) {
        Timber.i("Camera ProcessCameraProvider.getInstance(requireContext()) failed: $throwable")
        crashTracking.sendNonFatalError(RuntimeException("Problem occurred during initialization of camera.", throwable))
        showError(BarcodeReaderFailure.CameraInitFailure(throwable = throwable))
    }

    private fun enableCameraBasedOnScannerSelection(cameraProvider: ProcessCameraProvider) {
        // For example, a second initCamera call after onStop reuses the executor created by the
        // first call instead of starting another thread.
        val cameraExecutor = barcodeScannerExecutor ?: Executors.newSingleThreadExecutor().also { barcodeScannerExecutor = it }

        val preview = Preview.Builder().build()
            .also { it.setSurfaceProvider(binding.barcodeScannerPreviewView.surfaceProvider) }

        // Frames are analyzed on the single background thread, not the main thread.
        val imageAnalysis = ImageAnalysis.Builder().build()
            .also { it.setAnalyzer(cameraExecutor, barcodeAnalyzer) }

        // Rebind the camera use cases whenever the scanner idle state changes
        scannerViewModel.scannerIdleState.removeObservers(viewLifecycleOwner)
        // The removal just above keeps repeated camera starts from stacking observers; each change
        // first unbinds everything, and only an idle state of true binds preview and analysis
        // again, so false leaves the camera off.
        scannerViewModel.scannerIdleState.observe(viewLifecycleOwner) { idleState ->
            try {
                cameraProvider.unbindAll()
                if (idleState) {
                    cameraProvider.bindToLifecycle(
                        viewLifecycleOwner, cameraSelector, preview, imageAnalysis
                    ).also { camera ->
                        binding.scannerLightButton.clearOnCheckedChangeListeners()
                        binding.scannerLightButton.addOnCheckedChangeListener { _, isChecked ->
                            camera.cameraControl.enableTorch(isChecked)
                            updateLightButtonAccessibilityHint(isChecked)
                        }
                    }
                }
            } catch (throwable: Throwable) {
                handleCameraInitializationError(throwable)
            }
        }
    }

    private fun showError(failure: Failure) {
        // The new snackbar replaces the stored one, and the previous one is passed in so it can be
        // handled when the next one appears.
        snackbar = if (failure is Failure.NetworkConnection) {
            binding.root.showSnackbar(
                previousSnackbar = snackbar,
                duration = 10000,
                message = resources.concatStrings(
                    R.string.error_toast_message_no_connection_title, R.string.error_toast_message_no_connection_subtitle
                ),
                type = SnackbarType.Error,
                anchorView = null
            )
        } else {
            binding.root.showLargeSnackbar(
                requireContext(),
                snackbar,
                SnackbarType.Error,
                resources.getString(R.string.scanner_error_alert_toast_message_title),
                resources.getString(R.string.scanner_error_alert_toast_message_subtitle)
            )
        }
    }

    /**
     * For example, a Loading state turns the torch off, shows the progress container and disables
     * both buttons; Success or Error hides the container and enables the light button again only
     * if the flashlight is available.
     */
    private fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.scannerLightButton.isChecked = false
        }
        binding.barcodeScannerProgressContainer.isGone = !isLoading

        binding.scannerLightButton.isEnabled = !isLoading && isCameraFlashLightAvailable()
        binding.scannerManualInputButton.isEnabled = !isLoading
    }

    /**
     * Called only while the camera permission is missing; on a camera-access or argument error the
     * button's hint is left unchanged and a torch failure is shown.
     */
    private fun toggleTorchOnly(isTurnedOn: Boolean) {
        backFacingCameraId?.let { id ->
            try {
                cameraManager.setTorchMode(id, isTurnedOn)
                updateLightButtonAccessibilityHint(isTurnedOn)
            } catch (cameraAccessException: CameraAccessException) {
                showError(failure = BarcodeReaderFailure.ToggleTorchFailure(cameraAccessException))
            } catch (illegalArgumentException: IllegalArgumentException) {
                showError(failure = BarcodeReaderFailure.ToggleTorchFailure(illegalArgumentException))
            }
        }
    }

    /**
     * Called with false from onViewCreated so the hint matches the button's initial unchecked
     * state.
     */
    private fun updateLightButtonAccessibilityHint(checked: Boolean) {
        val label = if (checked) {
            R.string.scanner_accessibility_hint_light_icon_active
        } else {
            R.string.scanner_accessibility_hint_light_icon_inactive
        }
        binding.scannerLightButton.withAccessibilityContentDescription(label)
    }
}
