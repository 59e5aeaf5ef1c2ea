/*
 * Holds one of five unrelated roles in the same untyped fields, chosen by the constructor: API
 * failure reporting, billing receivers, default code shapes, preview stream state or camera zoom
 * state. Each method casts the fields to the types its own role's constructor stored, so it works
 * only on an instance built by that constructor. In the stream role, onNewData starts a future
 * chain when the camera opens and cancels it on close, and updateStreamState posts only changes.
 */
package app.control

import android.content.Context
import android.content.IntentFilter
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.room.P_2
import api.ApiConnection
import api.ApiKey
import api.ApiManager
import apiclient.ApiClient
import billing.PurchasesListener
import callbacks.BillingCallback
import camera.CameraDetails
import camera.CameraStatus
import camera.CameraTask
import camera.DataObserver
import cameracontrol.CameraController
import cameracontrol.CaptureListener
import cameracontrol.ZoomImpl
import com.google.android.gms.common.ConnectionResult
import compat.CharacteristicsCompat
import connection.ConnectionReportCallbacks
import functions.ChainedFunction
import futures.ChainableFuture
import futures.FutureUtils
import app.tasks.TaskRunnable
import logging.Logger
import preview.PreviewImplementation
import qrshapes.BallShape
import qrshapes.CodeShapes
import qrshapes.FrameShape
import qrshapes.PixelShape
import state.ZoomSnapshot
import stream.StreamState
import stream.StreamStep
import tasks.CompletionTask
import util.ExecutorProvider
import util.FutureAdapter
import zoom.RatioZoomImpl
import zoomstate.ZoomStateHolder
import java.util.ArrayList

class StateController : DataObserver, ConnectionReportCallbacks {

    /**
     * Meaning depends on the constructor: ApiClient, Context, default code shape, CameraDetails or
     * CameraController. target holds ApiKey, PurchasesListener, pixel shape, stream LiveData or
     * ZoomStateHolder. state holds null, BillingCallback, that pixel shape, the last StreamState
     * or the zoom snapshot LiveData.
     */
    @JvmField
    val source: Any?

    @JvmField
    val target: Any?

    @JvmField
    var state: Any? = null

    /**
     * Holds a PurchasesReceiver, the ball shape, the PreviewImplementation or the chosen ZoomImpl.
     * It is null in the API role.
     */
    @JvmField
    var handler: Any? = null

    /**
     * Holds the ApiManager, a second PurchasesReceiver, the frame shape or the CaptureListener. In
     * the stream role it holds the running future chain, which a closing status or onError
     * cancels.
     */
    @JvmField
    var holder: Any? = null

    /**
     * In the stream role it is true once a chain has started, so repeated open statuses start only
     * one chain. registerReceivers stores startListen here.
     */
    @JvmField
    var active: Boolean = false

    /**
     * API role: deliverFailure reaches the ApiManager through holder and the key through target.
     * onReport needs only holder.
     */
    constructor(
        apiManager: ApiManager,
        client: ApiClient,
        apiKey: ApiKey
    ) {
        this.holder = apiManager
        this.state = null
        this.handler = null
        this.active = false
        this.source = client
        this.target = apiKey
    }

    /**
     * Billing role: builds both receivers, handler's with true and holder's with false, but
     * registers neither; registerReceivers does that.
     */
    constructor(
        context: Context,
        listener: PurchasesListener,
        callback: BillingCallback
    ) {
        this.source = context
        this.target = listener
        this.state = callback
        this.handler = PurchasesReceiver(this, true)
        this.holder = PurchasesReceiver(this, false)
    }

    /**
     * Shapes role: state and target share the same pixel shape instance.
     */
    constructor() {
        this.source = CodeShapes.Default
        this.target = PixelShape.Default
        this.state = target
        this.handler = BallShape.Default
        this.holder = FrameShape.Default
        this.active = true
    }

    /**
     * The current LiveData value is copied under the lock updateStreamState uses, so an update
     * equal to it is not posted again.
     */
    constructor(
        cameraDetails: CameraDetails,
        streamStateData: MutableLiveData<StreamState>,
        previewImplementation: PreviewImplementation
    ) {
        this.active = false
        this.source = cameraDetails
        this.target = streamStateData
        this.handler = previewImplementation
        synchronized(this) {
            this.state = streamStateData.value
        }
    }

    /**
     * Zoom role: on API 30 and up, a readable zoom ratio range selects RatioZoomImpl; otherwise
     * P_2(characteristics, 24) is used. An AssertionError from the lookup is logged and counts as
     * no range.
     */
    constructor(
        cameraController: CameraController,
        characteristics: CharacteristicsCompat
    ) {
        this.active = false
        this.holder = CaptureListener(this)
        this.source = cameraController
        val zoomRange = if (Build.VERSION.SDK_INT >= 30) {
            try {
                characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE)
            } catch (e: AssertionError) {
                Logger.warn("ZoomControl", "AssertionError, fail to get camera characteristic.", e)
                null
            }
        } else {
            null
        }
        val zoomImpl: ZoomImpl = if (zoomRange == null) {
            P_2(characteristics, 24)
        } else {
            RatioZoomImpl().apply {
                this.settingsOverrideSupported = false
                this.zoomRatioRange = characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE)
                // The flag stays false unless API 34 or later lists an override equal to 1; the
                // loop stops at the first match.
                if (Build.VERSION.SDK_INT >= 34) {
                    val controlAvailableSettingsOverrides =
                        (characteristics.impl.characteristics as CameraCharacteristics)
                            .get(CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES)
                    if (controlAvailableSettingsOverrides != null) {
                        for (override in controlAvailableSettingsOverrides) {
                            if (override == 1) {
                                this.settingsOverrideSupported = true
                                break
                            }
                        }
                    }
                }
            }
        }
        this.handler = zoomImpl
        val maxZoom = zoomImpl.maxZoom()
        val minZoom = zoomImpl.minZoom()
        // update() runs before the snapshot reads zoomRatio and linearZoom, so the snapshot sees
        // its result.
        this.target = ZoomStateHolder(maxZoom, minZoom)
        (target as ZoomStateHolder).update()
        this.state = MutableLiveData(
            ZoomSnapshot(
                (target as ZoomStateHolder).zoomRatio,
                maxZoom,
                minZoom,
                (target as ZoomStateHolder).linearZoom
            )
        )
        // The listener is added last, after every field is assigned.
        cameraController.addCaptureListener(holder as CaptureListener)
    }

    /**
     * CLOSING, CLOSED, RELEASING and RELEASED reset to IDLE and cancel an active chain. OPENING,
     * OPEN and PENDING_OPEN start a chain only when none is active. Any other status, including
     * null, changes nothing.
     */
    override fun onNewData(value: Any?) {
        val cameraStatus = value as CameraStatus?
        if (!(cameraStatus == CameraStatus.CLOSING || cameraStatus == CameraStatus.CLOSED ||
                    cameraStatus == CameraStatus.RELEASING || cameraStatus == CameraStatus.RELEASED)
        ) {
            if ((cameraStatus == CameraStatus.OPENING || cameraStatus == CameraStatus.OPEN ||
                        cameraStatus == CameraStatus.PENDING_OPEN) && !this.active
            ) {
                updateStreamState(StreamState.IDLE)

                // The same list goes to CameraTask and to CompletionTask, so both steps share one
                // collection.
                val videoStatsList = ArrayList<Any?>()
                val cameraDetails = source as CameraDetails

                // The chain is CameraTask, then StreamStep, then a ChainedFunction wrapping
                // another StreamStep. The direct executors run each step on the thread that
                // finished the previous one.
                val observable = FutureUtils.transform(
                    ChainableFuture.from(
                        FutureAdapter.adapt(
                            CameraTask(
                                this,
                                cameraDetails,
                                videoStatsList,
                                6
                            )
                        )
                    ),
                    StreamStep(this),
                    ExecutorProvider.direct()
                )

                val cutoffObservable = FutureUtils.transform(
                    observable,
                    ChainedFunction(StreamStep(this), 5),
                    ExecutorProvider.direct()
                )

                // The last future is stored so a later close or error can cancel the whole chain.
                holder = cutoffObservable

                cutoffObservable.addListener(
                    TaskRunnable(
                        0,
                        cutoffObservable, CompletionTask(
                            this,
                            videoStatsList,
                            cameraDetails,
                            15,
                            false
                        )
                    ),
                    ExecutorProvider.direct()
                )

                active = true
            }
        } else {
            updateStreamState(StreamState.IDLE)

            // cancel(false) does not interrupt a step that is already running.
            if (active) {
                active = false

                (holder as ChainableFuture<*>?)?.let { future ->
                    future.cancel(false)
                    holder = null
                }
            }
        }
    }

    override fun onError(e: Throwable) {
        (holder as ChainableFuture<*>?)?.let { future ->
            future.cancel(false)
            holder = null
        }
        updateStreamState(StreamState.IDLE)
    }

    /**
     * The compare and assign happen under this object's lock, so each change is posted once;
     * postValue runs outside the lock. Example: IDLE followed by IDLE posts only the first.
     */
    @Suppress("UNCHECKED_CAST")
    fun updateStreamState(streamState: StreamState) {
        synchronized(this) {
            if ((state as StreamState) == streamState) {
                return
            } else {
                state = streamState
            }
        }
        Logger.debug("StreamStateObserver", "Update Preview stream state to $streamState")
        (target as MutableLiveData<StreamState>).postValue(streamState)
    }

    fun deliverFailure(errorStatus: ConnectionResult) {
        // If no connection is registered for this key, the failure is dropped.
        val connection = (holder as ApiManager).connections[target as ApiKey] as ApiConnection?
        connection?.reportFailure(errorStatus)
    }

    /**
     * The status is posted with this controller to the manager's handler, so the report runs on
     * that handler's thread.
     */
    override fun onReport(transientNetworkErrorStatus: ConnectionResult) {
        (holder as ApiManager).handler.post(
            TaskRunnable(
                22,
                this,
                transientNetworkErrorStatus,
                false
            )
        )
    }

    /**
     * The receiver in holder is always registered for the local update and alternative billing
     * actions. startListen decides how handler's receiver gets the system broadcast: a direct,
     * permission-guarded registration when true, or its own register when false.
     */
    fun registerReceivers(startListen: Boolean) {
        val broadcastIntentFilter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
        val intentFilterLocal = IntentFilter("com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED").run {
            addAction("com.android.vending.billing.ALTERNATIVE_BILLING")
            this
        }
        active = startListen

        (holder as PurchasesReceiver).register(source as Context, intentFilterLocal)

        if (active) {
            // registered only once, guarded by the permission of the sending app
            val receiver = handler as PurchasesReceiver
            val context = source as Context
            // The registered flag is checked and set under the receiver's lock, so concurrent
            // calls see a consistent value.
            synchronized(receiver) {
                if (!receiver.registered) {
                    // The overload with an export flag exists from API 33; the flag comes from the
                    // receiver's exported field.
                    if (Build.VERSION.SDK_INT >= 33) {
                        context.registerReceiver(
                            receiver, broadcastIntentFilter,
                            "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null,
                            if (receiver.exported) Context.RECEIVER_EXPORTED else Context.RECEIVER_NOT_EXPORTED
                        )
                    } else {
                        context.registerReceiver(
                            receiver, broadcastIntentFilter,
                            "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null
                        )
                    }
                    receiver.registered = true
                }
            }
        } else {
            (handler as PurchasesReceiver).register(source as Context, broadcastIntentFilter)
        }
    }
}
