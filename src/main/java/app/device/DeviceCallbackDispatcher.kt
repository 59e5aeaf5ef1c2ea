/*
 * Packs several unrelated roles into one object: the integer kind and the two untyped slots first
 * and second decide which role an instance plays. Each dedicated constructor fixes kind and fills
 * the slots with the objects its role needs. Each method casts the slots back to those types, so a
 * method called on an instance built for another role fails with a ClassCastException. accept()
 * sends location, sleep and geofence requests to a bound service as parcels. The camera methods
 * combine a CameraManager with a Holder of shared callback state, writeOpen and writeNode stream
 * markup into a StringBuilder, and removeScopedEntries filters entries across two scatter tables.
 */
package app.device

import util.FetchOptions

import android.app.PendingIntent
import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.os.Handler
import android.os.IInterface
import android.text.TextWatcher
import android.widget.EditText

import com.google.android.gms.internal.location.zzee
import com.google.android.gms.internal.location.zzeg
import com.google.android.gms.internal.location.zzei
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.SleepSegmentRequest
import com.google.android.gms.location.zzo

import java.io.IOException
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.internal.Intrinsics

import function.Combiner
import function.Mapper
import api.RemoteCall
import api.StatusBinder
import traversal.NodeWalker
import markup.MarkupNode
import markup.OutputOptions
import errors.WrappedException
import location.ActivityClient
import location.LocationCallbackStub
import location.LocationClient
import location.LocationService
import location.ParcelWriter
import location.ResultCallback
import location.ServiceProxy
import location.SleepClient
import location.StatusCallback
import client.ServiceClient
import task.OutcomeSource
import fetch.Fetcher
import cache.CachedStore
import cache.FetchBlock
import flow.FlowConfig
import support.Holder
import emoji.EmojiWatcher
import emoji.WatcherEditableFactory
import compat.AvailabilityCallbackWrapper
import compat.CameraError
import executor.SequentialExecutor
import collection.MutableValueList
import collection.ScatterTable
import collection.ValueList
import state.StateObserver
import rpc.PendingCall

import ui.ItemPredicate

// The kind selects which role this instance plays in accept().
open class DeviceCallbackDispatcher : Mapper, RemoteCall, NodeWalker {

    /**
     * Role selector: the dedicated constructors set 0, 1, 3, 4, 6, 9 or 10, and the general
     * constructor takes any value. accept() branches on 6 and 7 and sends every other value to the
     * geofence branch.
     */
    @JvmField val kind: Int
    /**
     * This is a var rather than a val because cancel() sets it to null once the pending call is
     * stopped.
     */
    @JvmField var first: Any?
    @JvmField val second: Any?

    constructor(kind: Int, first: Any?, second: Any?) {
        // Serves roles with no dedicated constructor, and the caller must pass slots that match
        // the branch. For kind 7 that is a PendingIntent then a LocationRequest. For accept()'s
        // default branch it is a GeofencingRequest then a PendingIntent.
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * The client argument is not stored. Only the intent and the sleep request are kept, for the
     * kind 6 branch of accept().
     */
    constructor(client: SleepClient, pendingIntent: PendingIntent, request: SleepSegmentRequest) {
        kind = 6
        first = pendingIntent
        second = request
    }

    /**
     * The options argument is not stored. The second slot gets a CachedStore whose FetchBlock
     * refers back to this dispatcher.
     */
    constructor(fetcher: Fetcher, options: FetchOptions) {
        kind = 9
        first = fetcher
        second = CachedStore(FetchBlock(this, null), FlowConfig(3, null, 2))
    }

    /**
     * The Holder in second supplies two things used by the camera methods: a Handler in extra for
     * platform callbacks, and a HashMap in payload that maps each listener to its wrapper.
     */
    constructor(context: Context, cameraProvider: Holder) {
        kind = 3
        first = context.getSystemService(
            Context.CAMERA_SERVICE) as CameraManager
        second = cameraProvider
    }

    /**
     * Adds an EmojiWatcher as a text listener on the field, then gives the field the process-wide
     * editable factory, creating that factory on first use.
     */
    constructor(searchView: EditText) {
        kind = 4
        first = searchView
        second = EmojiWatcher(searchView)
        searchView.addTextChangedListener(second as TextWatcher)
        // Double-checked creation. The outer test avoids taking the lock once the factory exists.
        // The inner test stops two threads that both saw null from each building a factory.
        if (WatcherEditableFactory.instance == null) {
            val factoryLock = WatcherEditableFactory.lock
            synchronized(factoryLock) {
                if (WatcherEditableFactory.instance == null) {
                    val client = WatcherEditableFactory()
                    try {
                        // The class is looked up without being initialised. If the lookup throws,
                        // the factory is still created and published, with no watcher class.
                        WatcherEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false,
                            WatcherEditableFactory::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                        // the watcher class stays unset
                    }
                    // Set only after the class lookup has been attempted, so later callers skip
                    // the whole block.
                    WatcherEditableFactory.instance = client
                }
            }
        }
        // Every field built this way gets the same shared factory instance.
        searchView.setEditableFactory(WatcherEditableFactory.instance)
    }

    constructor(
        dispatcher: StringBuilder, state: OutputOptions) {
        // prepareEncoder runs once here, before writeOpen and writeNode write through these
        // options into the builder in first.
        kind = 10
        first = dispatcher
        second = state
        state.prepareEncoder()
    }

    constructor(searchResultsMapper: CameraSessionHost) {
        // first stays null in this role. cancel() treats a null first as nothing to cancel.
        kind = 0
        second = searchResultsMapper
        first = null
    }

    constructor() {
        // removeScopedEntries reads a scope's entries from the table in second and filters values
        // in the table in first.
        kind = 1
        first = ScatterTable()
        second = ScatterTable()
    }

    /**
     * Marks the pending call cancelled, then cancels its timeout future with interruption.
     * Clearing first afterwards means a repeated call finds null and does nothing.
     */
    fun cancel() {
        val session =
            first as PendingCall?
        if (session != null) {
            (session.cancelled as AtomicBoolean).set(true)
            (session.timeout as ScheduledFuture<*>).cancel(true)
        }
        first = null
    }

    /**
     * client is the connected service client, and source is the OutcomeSource that the service's
     * reply completes through the binder or callback written here.
     */
    override fun accept(client: Any?, source: Any?) {
        when (kind) {
            // Sleep branch: the intent, the request and a StatusBinder go into one parcel sent
            // with code 79.
            6 -> {
                val completion = source as OutcomeSource
                val activityClient: ServiceClient = client as ActivityClient
                val binder = StatusBinder(completion)
                val proxy: ServiceProxy = activityClient.getService() as LocationService
                val parcel = proxy.obtainData()
                // Parcels are read back by position, so the order intent, request, binder must
                // match what the service expects.
                ParcelWriter.writeParcelable(parcel, first as PendingIntent)
                ParcelWriter.writeParcelable(parcel, second as SleepSegmentRequest)
                parcel.writeStrongBinder(binder)
                proxy.transact(79, parcel)
            }
            7 -> {
                val completion = source as OutcomeSource
                val locationClient = client as LocationClient
                val pendingIntent = first as PendingIntent
                val request = second as LocationRequest
                // When the service reports the feature in zzo.zzj, one requestUpdates call carries
                // the intent. Otherwise the request is wrapped in a zzeg with a final argument of
                // Long.MAX_VALUE and registered with a string tag.
                if (locationClient.supportsFeature(zzo.zzj)) {
                    (locationClient.getService() as LocationService).requestUpdates(
                        zzee(3, null, null, pendingIntent, null), request, StatusCallback(null, completion))
                } else {
                    val service = locationClient.getService() as LocationService
                    val internalRequest = zzeg(request, null, false, false, false, false, Long.MAX_VALUE)
                    val callback = LocationCallbackStub(null, completion)
                    val hashCode = pendingIntent.hashCode()
                    // The capacity is the number of characters in the hash plus 14, the length of
                    // "PendingIntent@". For example, hash 12345 gives 5 + 14 = 19, exactly the
                    // length of "PendingIntent@12345". A negative hash also fits, because toString
                    // counts the minus sign.
                    val capacity = hashCode.toString().length + 14
                    val tag = StringBuilder(capacity).append("PendingIntent@").append(hashCode).toString()
                    service.registerUpdates(zzei(1, internalRequest, null, null, pendingIntent, callback, tag))
                }
            }
            else -> {
                // In this branch the slots are the other way round: the GeofencingRequest is in
                // first and the PendingIntent in second.
                val completion = source as OutcomeSource
                val locationClient = client as LocationClient
                val request = first as GeofencingRequest
                val pendingIntent = second as PendingIntent
                // With the feature in zzo.zzn, a StatusCallback binder is sent with code 97.
                // Otherwise a ResultCallback's binder is sent with code 57. Both paths write the
                // request before the intent.
                if (locationClient.supportsFeature(zzo.zzn)) {
                    val proxy: ServiceProxy = locationClient.getService() as LocationService
                    val callback = StatusCallback(null, completion)
                    val parcel = proxy.obtainData()
                    ParcelWriter.writeParcelable(parcel, request)
                    ParcelWriter.writeParcelable(parcel, pendingIntent)
                    parcel.writeStrongBinder(callback)
                    proxy.transact(97, parcel)
                } else {
                    val proxy: ServiceProxy = locationClient.getService() as LocationService
                    val resultCallback: IInterface = ResultCallback(0, completion)
                    val parcel = proxy.obtainData()
                    ParcelWriter.writeParcelable(parcel, request)
                    ParcelWriter.writeParcelable(parcel, pendingIntent)
                    parcel.writeStrongBinder(resultCallback.asBinder())
                    proxy.transact(57, parcel)
                }
            }
        }
    }

    override fun apply(contract: Any?): Any? {
        // Combines second with the argument, using first as the Combiner, so this only works when
        // first holds a Combiner.
        val value =
            (first as Combiner).combine(second, contract)
        return value
    }

    @Throws(CameraError::class)
    fun getCameraCharacteristics2(
        cameraId: String): CameraCharacteristics {
        val cameraManager =
            first as CameraManager
        // A CameraAccessException is rethrown as CameraError, which is the only error this method
        // declares.
        try {
            return cameraManager.getCameraCharacteristics(cameraId)
        } catch (e: CameraAccessException) {
            throw CameraError(e)
        }
    }

    override fun writeOpen(
        backend: MarkupNode, messageType: Int) {
        // IOException from the writer is rethrown as a WrappedException with code 18. writeNode
        // uses the same mapping.
        try {
            backend.writeStart(
                first as StringBuilder,
                messageType,
                second as OutputOptions)
            return
        } catch (e: IOException) {
            throw WrappedException(18, e)
        }
    }

    override fun writeNode(p1: MarkupNode, p2: Int) {
        // Nodes named "#text" get no end written. Every other node's end is written with the same
        // builder and options as writeOpen.
        if (!p1.nodeName().equals("#text")) {
            try {
                p1.writeEnd(first as StringBuilder, p2,
                    second as OutputOptions)
            } catch (e: IOException) {
                throw WrappedException(18, e)
            }
        }
    }

    @Throws(CameraError::class)
    fun getPhysicalCameraIds(): Set<String> {
        // Always returns an empty set. The camera manager is never queried.
        return Collections.emptySet()
    }

    @Throws(CameraError::class)
    fun openCamera2(cameraId: String,
        executor: SequentialExecutor, callback: CameraDevice.StateCallback) {
        // The platform receives the wrapper, which holds both the caller's executor and callback,
        // and calls it on the Handler from the Holder's extra.
        val stateCallback =
            StateCallbackWrapper(executor,
                callback
            )
        val embeddingBackend = second as Holder
        try {
            (first as CameraManager).openCamera(cameraId,
                stateCallback,
                embeddingBackend.extra as Handler)
            return
        } catch (e: CameraAccessException) {
            throw CameraError(e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun registerAvailabilityCallback2(
        executor: SequentialExecutor, listener: CameraAvailabilityCallback) {
        val cameraProvider =
            second as Holder
        val callbacks = cameraProvider.payload as HashMap<Any?, Any?>
        val camera: AvailabilityCallbackWrapper =
            synchronized(callbacks) {
                var camera2 =
                    callbacks.get(listener) as AvailabilityCallbackWrapper?
                if (camera2 == null) {
                    camera2 = AvailabilityCallbackWrapper(
                        executor,
                        listener
                    )
                    callbacks.put(listener, camera2)
                }
                camera2
            }
        val cameraManager =
            first as CameraManager
        // Registration happens outside the map lock, on the Handler from the Holder.
        cameraManager.registerAvailabilityCallback(camera,
            cameraProvider.extra as Handler)
    }

    @Suppress("UNCHECKED_CAST")
    fun unregisterAvailabilityCallback2(
        availabilityCallback: CameraManager.AvailabilityCallback?) {
        // A null listener, or one never registered, leaves this null, and that null is what
        // reaches unregisterAvailabilityCallback.
        val availabilityCallback2: AvailabilityCallbackWrapper?
        if (availabilityCallback != null) {
            val cameraProvider =
                second as Holder
            val callbacks = cameraProvider.payload as HashMap<Any?, Any?>
            availabilityCallback2 = synchronized(callbacks) {
                callbacks.remove(availabilityCallback) as AvailabilityCallbackWrapper?
            }
        } else {
            availabilityCallback2 = null
        }
        if (availabilityCallback2 != null) {
            // The wrapper is flagged disabled under its own lock before the manager is told to
            // unregister it.
            synchronized(availabilityCallback2.lock) {
                availabilityCallback2.disabled = true
            }
        }
        val cameraManager =
            first as CameraManager
        cameraManager.unregisterAvailabilityCallback(availabilityCallback2)
    }

    @Suppress("UNCHECKED_CAST")
    fun removeScopedEntries(scope: StateObserver) {
        // The entries stored for scope in second must form a MutableValueList. Any other non-null
        // type throws.
        val removed = (second as ScatterTable).get(scope)
        if (removed != null) {
            if (removed !is MutableValueList) {
                throw ClassCastException()
            }
            val entries: ValueList = removed
            val items = entries.content
            val count = entries.size
            for (index in 0 until count) {
                val item = items[index]
                // No stored entry has the expected type, so any entry ends in an exception here.
                Intrinsics.checkNotNull(item,
                    "null cannot be cast to non-null type V of androidx.compose.runtime.collection.MultiValueMap")
                if (item != null) {
                    throw ClassCastException()
                }
                // Each entry applies the same predicate to the list or single value stored under
                // the null key in first.
                val predicate = ItemPredicate(10) as (Any?) -> Any?
                val target = first as ScatterTable
                val current = target.get(null)
                if (current != null) {
                    if (current is MutableValueList) {
                        val list: ValueList = current
                        val size = list.size
                        val values = list.content
                        // In-place compaction: shift counts the items removed so far, and each
                        // value is copied shift slots left before it is tested. For example, with
                        // [a, b, c] where only b matches: a goes to 0, b to 1, shift becomes 1,
                        // then c overwrites slot 1, leaving [a, c, c].
                        var shift = 0
                        val progression = 0 until size
                        var position = progression.first
                        val last = progression.last
                        if (position <= last) {
                            while (true) {
                                values[position - shift] = values[position]
                                if (predicate(values[position]) as Boolean) {
                                    shift++
                                }
                                if (position == last) {
                                    break
                                }
                                position++
                            }
                        }
                        // Continuing the example, slots 2 to 3 are nulled, giving [a, c, null],
                        // and size drops from 3 to 2.
                        values.fill(null, size - shift, size)
                        list.size -= shift
                        // A list emptied by the filter is removed from the table.
                        if (list.isEmpty()) {
                            target.remove(null)
                        }
                        if (list.size == 0) {
                            target.set(null, list.firstItem())
                        }
                    } else if (predicate(current) as Boolean) {
                        target.remove(null)
                    }
                }
            }
        }
    }
}
