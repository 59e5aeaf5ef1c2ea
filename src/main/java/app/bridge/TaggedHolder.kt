/*
 * Combines many unrelated behaviours in one class. Each constructor sets kind and puts the objects
 * one behaviour needs into primary and secondary. Each method casts those two fields back to the
 * types it expects. A method therefore works only on an instance built by the matching
 * constructor; on any other instance its casts fail. Among the methods, only onFailure and
 * toString branch on kind. Some groups share state: the linked-entry methods share a sentinel list
 * and a map, the token methods share one lock object, and the camera methods share a lock and a
 * map.
 */
package app.bridge

import analytics.AnalyticsHost
import analytics.Flags
import analytics.FrontendService
import analytics.Logger
import analytics.RetryTask
import android.content.Context
import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.room.y
import androidx.work.impl.WorkDatabase_Impl
import bitmappool.BitmapPool
import bitmappool.LinkedEntry
import bitmappool.Poolable
import calladapter.ResultCall
import callback.FutureCallback
import cameraimpl.CameraFactory
import collection.ReferenceVector
import com.galvelix.deichmannapp.core.presentation.button.BadgeExtendedFloatingActionButton
import com.emarsys.core.CoreCompletionHandler
import com.emarsys.core.api.result.CompletionListener
import com.emarsys.core.database.repository.Repository
import com.emarsys.core.request.factory.CompletionHandlerProxyProvider
import com.emarsys.core.worker.Worker
import com.google.android.gms.cloudmessaging.zzd
import com.google.android.gms.measurement.internal.zzog
import com.google.android.material.floatingactionbutton.i
import core.CameraUnavailableException
import core.InitializationException
import core.Outcome
import core.Strings
import engage.EngageClient
import engage.ResponseParser
import filestore.FileStore
import future.Completer
import handler.ConcurrentHandlerHolder
import http.ClientError
import http.ConnectionError
import http.HttpLog
import http.NetworkResponse
import http.Request
import http.RequestError
import http.RequestException
import httpstack.BaseHttpStack
import httpstack.ByteArrayPool
import httpstack.HttpStackAdapter
import httpstack.LegacyHttpStack
import imagecodec.AnimatedDrawableResource
import imagecodec.BitmapEncoder
import imagecodec.BitmapResource
import imagedecode.DecodeListener
import imageload.Options
import imageload.ResourceEncoder
import imageresource.DrawableResource
import java.io.File
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.reflect.Type
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import layout.LayoutOwner
import logging.LogSource
import logs.DebugLog
import netutil.CacheHeaders
import netutil.NetworkUtility
import okhttp3.ResponseBody
import registry.Registry
import render.RenderState
import requestconfig.RequestConfig
import requestparams.RequestParams
import response.ResponseModel
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retry.DefaultRetryPolicy
import runtime.SnapshotValue
import serialcache.ParametrizedCacheEntry
import serialcache.SerializerCache
import serialcache.TypeKey
import serialconverter.BodySerializer
import serialformat.TextFormat
import settings.SettingsBuilder
import token.StartToken
import worktokens.StartStopTokens

/**
 * Shared implementation whose behaviour is selected by [kind]; [primary] and [secondary]
 * hold the state each kind works on.
 */
class TaggedHolder :
    Converter<ResponseBody, Any?>,
    FutureCallback,
    ResourceEncoder,
    CoreCompletionHandler,
    CallAdapter<Any, Any>,
    SerializerCache,
    i,
    CompletionHandlerProxyProvider {
    /**
     * Set once by the constructor and never changed. Only onFailure and toString read it, so for
     * every other method the constructor that was used decides whether its casts succeed.
     */
    val kind: Int
    /**
     * Holds the main object of the active behaviour, for example the sentinel list head for kind
     * 9, the HTTP stack for kind 5 or the lock object for kind 3. Methods cast it without
     * checking.
     */
    var primary: Any? = null
    /**
     * Holds the companion object, for example the key-to-entry map for kind 9, the byte-array pool
     * for kind 5 or the lock object for kind 4.
     */
    var secondary: Any? = null

    /**
     * This form takes secondary before primary, the reverse of the four-argument form below.
     * Swapping the two values would break every later cast that reads them.
     */
    constructor(kind: Int, secondary: Any?, primary: Any?) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    constructor(kind: Int, primary: Any?, secondary: Any?, ordered: Boolean) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Builds the trigger-registration handler used by onFailure for kind 7 and by sendUriSources.
     * The trigger goes in primary and the service in secondary.
     */
    constructor(service: FrontendService, trigger: zzog?) {
        kind = 7
        primary = trigger
        secondary = service
    }

    @Throws(RemoteException::class)
    constructor(binder: IBinder) {
        kind = 21
        val interfaceDescriptor = binder.interfaceDescriptor
        // Exactly one of primary and secondary ends up non-null. A plain messenger binder goes to
        // primary, and the compat descriptor is wrapped into secondary.
        if (interfaceDescriptor == "android.os.IMessenger") {
            primary = Messenger(binder)
            secondary = null
        } else {
            // Any other descriptor is logged and rejected with RemoteException, so the constructor
            // does not finish for it.
            if (interfaceDescriptor != "com.google.android.gms.iid.IMessengerCompat") {
                Log.w(
                    "MessengerIpcClient",
                    "Invalid interface descriptor: " + interfaceDescriptor.toString(),
                )
                throw RemoteException()
            }
            secondary = zzd(binder)
            primary = null
        }
    }

    constructor(owner: Any?) {
        // primary starts as an empty list that appendEntry fills and toString for kind 27 renders.
        // secondary is used only for its simple class name, so it must be non-null before toString
        // is called.
        kind = 27
        secondary = owner
        primary = ArrayList<String>()
    }

    /**
     * Sets up convert: primary holds the deserialization strategy, and secondary holds the
     * serializer whose format does the decoding.
     */
    constructor(loader: KSerializer<*>, serializer: BodySerializer) {
        kind = 6
        primary = loader
        secondary = serializer
    }

    /**
     * Holds the two objects that provideProxy copies into each proxy it creates.
     */
    constructor(requestRepository: Repository<*, *>, concurrentHandlerHolder: ConcurrentHandlerHolder) {
        kind = 29
        primary = requestRepository
        secondary = concurrentHandlerHolder
    }

    /**
     * The error-body converter is looked up once here, with no annotations, and every call that
     * adapt wraps reuses it. If Retrofit has no converter for errorType, the lookup fails here at
     * construction instead of on each call.
     */
    constructor(retrofit: Retrofit, errorType: Type, bodyType: Type) {
        kind = 14
        primary = bodyType
        val converter = retrofit.responseBodyConverter<Any>(errorType, arrayOf<Annotation>())
        secondary = converter
    }

    /**
     * The message is formatted now, so later changes to the args do not affect it. toString then
     * renders it; for example, tag Net, format "%d items" and args [3] give "<Net>: 3 items".
     */
    constructor(source: LogSource, format: String, args: Array<Any?>) {
        kind = 2
        primary = source.tag()
        secondary = String.format(format, *args)
    }

    constructor(database: WorkDatabase_Impl) {
        kind = 0
        primary = database
        secondary = DatabaseAdapter(database, 3)
    }

    /**
     * secondary keeps the value produced from state, which getLazyValue later reads back as a
     * SnapshotValue.
     */
    constructor(owner: LayoutOwner?, state: RenderState?) {
        kind = 22
        primary = owner
        secondary = androidx.compose.runtime.d_2.h(state)
    }

    constructor(kind: Int) {
        this.kind = kind
        // Only the listed kinds get their own state. Kind 2 keeps both fields null, so toString
        // prints "<null>: null". Any other value gets a fresh RequestParams and a null secondary,
        // so buildRequestParams then returns null.
        when (kind) {
            2 -> {}
            // primary is a plain lock object shared by addCameras and copyValues. secondary is the
            // camera map; it keeps insertion order, so copyValues returns cameras in the order
            // they were added.
            3 -> {
                primary = Any()
                secondary = LinkedHashMap<Any?, Any?>()
                HashSet<Any?>()
            }
            // The sentinel head starts the circular entry list that putEntry, pollEntry,
            // evictOldest and toString for kind 9 all walk. The map finds each key's entry without
            // scanning the list.
            9 -> {
                primary = LinkedEntry(null)
                secondary = HashMap<Any?, Any?>()
            }
            // Starts with room for 16 references and an empty reference queue.
            24 -> {
                primary = ReferenceVector(arrayOfNulls<Reference<*>>(16))
                secondary = ReferenceQueue<Any?>()
            }
            else -> {
                primary = RequestParams()
                secondary = null
            }
        }
    }

    constructor(context: Context?) {
        kind = 23
        primary = context
        secondary = null
    }

    /**
     * primary is a single RequestParams that every buildRequestParams call reuses and overwrites.
     * secondary is the config that those calls return.
     */
    constructor(config: RequestConfig?) {
        kind = 1
        primary = RequestParams()
        secondary = config
    }

    /**
     * The wrapper synchronizes each single get or put. Compound check-then-act sequences on the
     * map still need their own lock.
     */
    constructor(registry: Registry?) {
        kind = 17
        secondary = Collections.synchronizedMap(HashMap<Any?, Any?>())
        primary = registry
    }

    /**
     * A legacy stack is wrapped in an adapter because executeWithRetry reads primary as a
     * BaseHttpStack for both stack constructors. Each instance gets its own byte-array pool for
     * reading response bodies.
     */
    constructor(stack: LegacyHttpStack?) {
        kind = 5
        val pool = ByteArrayPool()
        primary = HttpStackAdapter(stack)
        secondary = pool
    }

    constructor(stack: BaseHttpStack?) {
        kind = 5
        val pool = ByteArrayPool()
        primary = stack
        secondary = pool
    }

    /**
     * secondary is a private lock object. hasEntry, getWorkSpec, getWorkSpecsById and
     * getWorkSpecOrNull all synchronize on it, so on one instance those four never interleave.
     */
    constructor(delegate: StartStopTokens) {
        kind = 4
        primary = delegate
        secondary = Any()
    }

    /**
     * The map caches, per Java class, the entries that get fills. compute is called only when the
     * cache has no result for the requested types.
     */
    constructor(compute: Function2<*, *, *>) {
        kind = 19
        primary = compute
        secondary = ConcurrentHashMap<Class<*>, Any>()
    }

    /**
     * Stores the tables in primary and the database in secondary, the reverse of most constructors
     * here.
     */
    constructor(database: y?, tables: Array<String>) {
        kind = 18
        secondary = database
        primary = tables
    }

    companion object {
        @JvmStatic
        fun createEnabledSettings(): SettingsBuilder {
            // Each call returns a fresh builder with enabled already set, so callers never share
            // settings.
            val settings = SettingsBuilder()
            settings.enabled = true
            return settings
        }

        @JvmStatic
        @Throws(IOException::class)
        fun decodeAnimatedDrawable(
            source: ImageDecoder.Source,
            width: Int,
            height: Int,
            options: Options,
        ): AnimatedDrawableResource {
            // The listener is given the target width, height and options for the decode. Any
            // drawable that is not an AnimatedImageDrawable, such as one decoded from a still
            // image, is rejected with IOException instead of being wrapped.
            val drawable = ImageDecoder.decodeDrawable(source, DecodeListener(width, height, options))
            if (drawable !is AnimatedImageDrawable) {
                throw IOException("Received unexpected drawable type for animated image, failing: $drawable")
            }
            return AnimatedDrawableResource(drawable, 2)
        }
    }

    override fun onError(
        id: String,
        cause: Exception,
    ) {
    }

    override fun onSuccess(
        id: String,
        responseModel: ResponseModel,
    ) {
        // The parsed remote config is stored on the client before enable is called, so it is in
        // place by then. secondary may be null, in which case enable gets no listener.
        val client = primary as EngageClient
        client.remoteConfig = ResponseParser.parse(responseModel)
        client.enable(secondary as CompletionListener?)
    }

    override fun onError(
        id: String,
        responseModel: ResponseModel,
    ) {
    }

    /**
     * The result argument is not read. The completer is completed with the Outcome held in
     * secondary, which may be null.
     */
    override fun onSuccess(result: Any?) {
        (primary as Completer).set(secondary as Outcome?)
    }

    fun sendUriSources() {
        // Reads the stored sparse array, adds the trigger's entry to it, then writes the whole
        // array back as a bundle of two parallel arrays.
        val host = (secondary as FrontendService).host as AnalyticsHost
        val storage = host.storage
        AnalyticsHost.checkStorage(storage)
        val sparseArray = storage.uriSources()
        val trigger = primary as zzog
        // SparseArray.put replaces any earlier value under the same key, so each key appears once
        // in the bundle.
        sparseArray.put(trigger.c, trigger.b)
        val storage2 = host.storage
        AnalyticsHost.checkStorage(storage2)
        // Keys and values are copied index by index, so uriSources[n] and uriTimestamps[n] belong
        // together. Each value must be a Long or the cast throws.
        val array = IntArray(sparseArray.size())
        val timestamps = LongArray(sparseArray.size())
        for (index in 0 until sparseArray.size()) {
            array[index] = sparseArray.keyAt(index)
            timestamps[index] = sparseArray.valueAt(index) as Long
        }
        val bundle = Bundle()
        bundle.putIntArray("uriSources", array)
        bundle.putLongArray("uriTimestamps", timestamps)
        storage2.triggerUriSources.set(bundle)
    }

    /**
     * Returns the height to use. With originalHeight -1 it is derived from the parent. Otherwise
     * originalHeight is used, unless it is 0 or -2, in which case the measured height is used.
     */
    override fun a(): Int {
        val floatingActionButton = secondary as BadgeExtendedFloatingActionButton
        val originalHeight = floatingActionButton.originalHeight
        val wrapped = (primary as androidx.room.P_2).b as BadgeExtendedFloatingActionButton
        // -1 is MATCH_PARENT. The button fills the parent unless the parent is not a View or
        // itself wraps its height (-2, WRAP_CONTENT); in those cases the measured height is
        // returned.
        if (originalHeight == -1) {
            val parent = floatingActionButton.getParent()
            if (parent !is View) {
                return wrapped.getMeasuredHeight()
            }
            val layoutParams = parent.getLayoutParams()
            if (layoutParams != null && layoutParams.height == -2) {
                return wrapped.getMeasuredHeight()
            }
            // The fill height is the parent height minus the parent's vertical padding and the
            // button's vertical margins. For example, parent 800, padding 16 + 16 and margins 8 +
            // 8 give 800 - 16 - 32 = 752. Margins count only with MarginLayoutParams and are 0
            // otherwise.
            val paddingBottom = parent.getPaddingBottom() + parent.getPaddingTop()
            val layoutParams2 = floatingActionButton.getLayoutParams()
            return parent.getHeight() - ((layoutParams2 as? ViewGroup.MarginLayoutParams)?.let {
                it.topMargin + it.bottomMargin
            } ?: 0) - paddingBottom
        }
        // 0 and -2 give no fixed size, so the measured height is used for them. Any other value,
        // for example 120, is returned as is.
        return if (floatingActionButton.originalHeight != 0 && floatingActionButton.originalHeight != -2) {
            floatingActionButton.originalHeight
        } else {
            wrapped.getMeasuredHeight()
        }
    }

    /**
     * Wraps each call in a ResultCall that carries the error-body converter and the success type
     * from the constructor.
     */
    override fun adapt(call: Call<Any>): Any {
        val type = primary as Type?
        return ResultCall(call, secondary as Converter<*, *>?, type, 1)
    }

    /**
     * Width counterpart of a(): the parent width minus its horizontal padding and the button's
     * horizontal margins. A parent that is not a View, or that wraps its width, defers to
     * primary's b() instead.
     */
    override fun b(): Int {
        val floatingActionButton = secondary as BadgeExtendedFloatingActionButton
        val parent = floatingActionButton.getParent()
        if (parent !is View) {
            return (primary as androidx.room.P_2).b()
        }
        val layoutParams = parent.getLayoutParams()
        if (layoutParams != null && layoutParams.width == -2) {
            return (primary as androidx.room.P_2).b()
        }
        val paddingRight = parent.getPaddingRight() + parent.getPaddingLeft()
        val layoutParams2 = floatingActionButton.getLayoutParams()
        return parent.getWidth() - ((layoutParams2 as? ViewGroup.MarginLayoutParams)?.let {
            it.leftMargin + it.rightMargin
        } ?: 0) - paddingRight
    }

    /**
     * Entries are kept in insertion order and printed by toString for kind 27 joined with ", ".
     * Repeated names are all kept, not merged.
     */
    fun appendEntry(
        value: Any?,
        name: String,
    ) {
        (primary as ArrayList<String>).add(Strings.concat(name, "=", value.toString()))
    }

    @Throws(IOException::class)
    override fun convert(value: ResponseBody): Any? {
        val serializer = secondary as BodySerializer
        val loader = primary as KSerializer<*>
        val text = value.string()
        return (serializer.format as TextFormat).decode(text, loader)
    }

    override fun getEncodeStrategy(options: Options): Int = 2

    /**
     * A lookup only: unlike getWorkSpec, it leaves the token in place.
     */
    fun hasEntry(id: WorkId): Boolean {
        synchronized(secondary!!) {
            return (primary as StartStopTokens).tokens.containsKey(id)
        }
    }

    /**
     * primary is the marker name and secondary the store whose root directory holds it. An
     * existing marker is left alone, because createNewFile then just returns false. An IOException
     * is logged, not thrown.
     */
    fun createMarkerFile() {
        val str = primary as String
        try {
            val store = secondary as FileStore
            File(store.rootDir as File, str).createNewFile()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: ".plus(str), e)
        }
    }

    override fun h(): Int = (secondary as BadgeExtendedFloatingActionButton).extendedPaddingEnd

    /**
     * A two-level cache, first by Java class and then by the list of type arguments. So
     * List<String> and List<Int> get separate entries under the same class.
     */
    override fun get(
        key: KClass<*>,
        types: ArrayList<KType>,
    ): Result<KSerializer<*>?> {
        val map = secondary as ConcurrentHashMap<Class<*>, Any>
        val javaClass: Class<*> = key.java
        var putIfAbsent: Any? = map[javaClass]
        // putIfAbsent keeps whichever holder was stored first, so all callers for a class share
        // one holder even when two threads race.
        if (putIfAbsent == null) {
            putIfAbsent = ParametrizedCacheEntry()
            val existing = map.putIfAbsent(javaClass, putIfAbsent)
            if (existing != null) {
                putIfAbsent = existing
            }
        }
        val holder = putIfAbsent as ParametrizedCacheEntry
        // Each type is wrapped in a TypeKey and the keys are collected into a list, which the map
        // compares element by element. The same arguments in the same order therefore reach the
        // same entry.
        val typeKeys = ArrayList<TypeKey>(types.size)
        for (type in types) {
            typeKeys.add(TypeKey(type))
        }
        val serializers = holder.serializers as ConcurrentHashMap<Any, Any>
        var cached: Any? = serializers[typeKeys]
        if (cached == null) {
            // A failing compute is cached as well, so it is not retried for the same types.
            val result: Result<KSerializer<*>?> =
                try {
                    Result.success(
                        (primary as Function2<Any?, Any?, Any?>).invoke(key, types) as KSerializer<*>?,
                    )
                } catch (th: Throwable) {
                    Result.failure(th)
                }
            // Two threads may both compute on a miss. Only the first result stored is kept, and
            // both callers get it.
            cached = serializers.putIfAbsent(typeKeys, result)
            if (cached == null) {
                cached = result
            }
        }
        return cached as Result<KSerializer<*>?>
    }

    /** Moves the entry for [key] to the front and takes its most recently added value. */
    fun pollEntry(key: Poolable): Any? {
        // A key seen for the first time gets a new, empty entry, so the method returns null for
        // it. For a known key, offer() is called on the passed key, because the map keeps the
        // entry's original key.
        val map = secondary as HashMap<Poolable, LinkedEntry>
        var entry = map[key]
        if (entry == null) {
            entry = LinkedEntry(key)
            map[key] = entry
        } else {
            key.offer()
        }
        // Unlinks the entry and relinks it right after the sentinel head, marking it most recently
        // used. evictOldest scans from the other end.
        val prev = entry.prev
        prev.next = entry.next
        entry.next.prev = prev
        val head = primary as LinkedEntry
        entry.prev = head
        entry.next = head.next
        entry.next.prev = entry
        entry.prev.next = entry
        val list = entry.values
        // Takes the value added last, so the values of one key behave as a stack: put a, then b,
        // and a poll gives b.
        var size = list?.size ?: 0
        if (size > 0) {
            size--
            return entry.values!!.removeAt(size)
        }
        return null
    }

    /**
     * Copies under the same lock that addCameras holds, so the caller gets a consistent snapshot
     * it can iterate without locking.
     */
    fun copyValues(): LinkedHashSet<Any?> {
        synchronized(primary!!) {
            return LinkedHashSet<Any?>((secondary as LinkedHashMap<*, *>).values)
        }
    }

    /**
     * Only instances built by the LayoutOwner constructor hold a SnapshotValue in secondary.
     */
    fun getLazyValue(): RenderState? = (secondary as SnapshotValue).value as RenderState?

    fun getRequestConfig(params: RequestParams?): Any? = secondary as RequestConfig?

    override fun o(): ViewGroup.LayoutParams {
        // The width is always MATCH_PARENT (-1). The height is originalHeight, with 0 mapped to
        // WRAP_CONTENT (-2), so a stored -1 passes through as MATCH_PARENT.
        val floatingActionButton = secondary as BadgeExtendedFloatingActionButton
        return ViewGroup.LayoutParams(
            -1,
            if (floatingActionButton.originalHeight == 0) -2 else floatingActionButton.originalHeight,
        )
    }

    /**
     * Only kind 7 handles the failure itself. Every other kind passes the throwable to the
     * completer in primary.
     */
    override fun onFailure(e: Throwable) {
        when (kind) {
            7 -> {
                val service = secondary as FrontendService
                // The service is marked as no longer registering before classification, whatever
                // the outcome turns out to be.
                service.prepare()
                service.registering = false
                val host = service.host as AnalyticsHost
                // Without the flag, or when the throwable has no message, the category stays 2 and
                // the failure takes the backoff path.
                val classify = host.settings.isFlagEnabled(null, Flags.triggerErrorClassification)
                // 1: retriable, 2: retry with backoff, 3: drop the URI
                var category = 2
                if (classify) {
                    val message = e.message
                    service.backgroundRestricted = false
                    if (message != null) {
                        // These count as retriable: an IllegalStateException, a garbage-collected
                        // message, or a ServiceUnavailableException. A message mentioning
                        // Background also marks the service as background-restricted. A
                        // SecurityException not about READ_DEVICE_CONFIG drops the URI, and
                        // anything else stays on the backoff path.
                        if (e !is IllegalStateException &&
                            !message.contains("garbage collected") &&
                            e.javaClass.simpleName != "ServiceUnavailableException"
                        ) {
                            if (e is SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                                category = 3
                            }
                        } else {
                            if (message.contains("Background")) {
                                service.backgroundRestricted = true
                            }
                            category = 1
                        }
                    }
                }
                // After the decrement, 0 means retriable, 1 means backoff and 2 means drop. For
                // example, a SecurityException with the message "denied" goes from 3 to 2 and its
                // URI is dropped.
                category--
                val trigger = primary as zzog?
                val logger = host.logger
                if (category != 0) {
                    if (category != 1) {
                        AnalyticsHost.checkLogger(logger)
                        val appId = Logger.safeArg(host.appInfo().appId())
                        // A drop records the trigger through sendUriSources, resets the delay to 1
                        // second and moves on to the remaining pending triggers.
                        logger.error.logPair(appId, "registerTriggerAsync failed. Dropping URI. App ID, Throwable", e)
                        sendUriSources()
                        service.retryDelaySeconds = 1
                        service.processPendingTriggers()
                    } else {
                        // On the backoff path the trigger is always re-queued. The delay doubles
                        // after each scheduled retry, so retries wait 1, 2, 4, 8 seconds and so
                        // on.
                        service.pendingTriggers().add(trigger)
                        // Once the delay exceeds the flag's maximum, it is reset to 1 and no retry
                        // is scheduled this time. For example, with a maximum of 8, the fifth
                        // backoff in a row finds 16 and only logs.
                        if (service.retryDelaySeconds > (Flags.maxTriggerRetryDelay.get(null) as Int)) {
                            service.retryDelaySeconds = 1
                            AnalyticsHost.checkLogger(logger)
                            val appId = Logger.safeArg(host.appInfo().appId())
                            val throwable = Logger.safeArg(e.toString())
                            logger.warning.logPair(
                                appId,
                                "registerTriggerAsync failed. May try later. App ID, throwable",
                                throwable,
                            )
                        } else {
                            AnalyticsHost.checkLogger(logger)
                            val appId = Logger.safeArg(host.appInfo().appId())
                            val delay = Logger.safeArg(service.retryDelaySeconds.toString())
                            val throwable = Logger.safeArg(e.toString())
                            logger.warning.logTriple(
                                "registerTriggerAsync failed. App ID, delay in seconds, throwable",
                                appId,
                                delay,
                                throwable,
                            )
                            val delaySeconds = service.retryDelaySeconds
                            // The retry task is created on first use and reused afterwards.
                            // schedule takes milliseconds, hence the factor 1000.
                            if (service.retryTask == null) {
                                service.retryTask = RetryTask(service, host, 1)
                            }
                            service.retryTask.schedule(delaySeconds * 1000L)
                            val current = service.retryDelaySeconds
                            service.retryDelaySeconds = current + current
                        }
                    }
                } else {
                    // Retriable errors re-queue the trigger without scheduling anything and reset
                    // the delay, so the next backoff starts again at 1 second.
                    AnalyticsHost.checkLogger(logger)
                    val appId = Logger.safeArg(host.appInfo().appId())
                    val throwable = Logger.safeArg(e.toString())
                    logger.warning.logPair(
                        appId,
                        "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable",
                        throwable,
                    )
                    service.retryDelaySeconds = 1
                    service.pendingTriggers().add(trigger)
                }
            }
            else -> {
                (primary as Completer).setException(e)
            }
        }
    }

    /**
     * Each call builds a new proxy that shares this instance's repository and handler holder.
     * worker and completionHandler may be null and are stored as given.
     */
    override fun provideProxy(
        worker: Worker?,
        completionHandler: CoreCompletionHandler?,
    ): CoreCompletionHandler {
        val repository = primary as Repository<*, *>
        val concurrentHandlerHolder = secondary as ConcurrentHandlerHolder
        val proxy = CompletionHandlerProxy()
        proxy.worker = worker
        proxy.requestRepository = repository
        proxy.concurrentHandlerHolder = concurrentHandlerHolder
        proxy.completionHandler = completionHandler
        return proxy
    }

    override fun encode(
        data: Any,
        file: File,
        options: Options,
    ): Boolean {
        // data must be a DrawableResource whose drawable is a BitmapDrawable. The bitmap is
        // wrapped together with the pool from primary, and the result of the encoder in secondary
        // is returned as is.
        val bitmap = ((data as DrawableResource).get() as BitmapDrawable).bitmap
        val resource = BitmapResource(primary as BitmapPool?, bitmap)
        return (secondary as BitmapEncoder).encode(resource, file, options)
    }

    fun buildRequestParams(
        x: Float,
        y: Float,
        start: Any?,
        end: Any?,
        width: Float,
        height: Float,
        progress: Float,
    ): Any? {
        // Overwrites the single RequestParams in primary in place on every call. The value
        // returned is the config in secondary, not something built from these params.
        val params = primary as RequestParams
        params.x = x
        params.y = y
        params.start = start
        params.end = end
        params.width = width
        params.height = height
        params.progress = progress
        return getRequestConfig(params)
    }

    /**
     * The success type from the constructor, separate from the error type that was used to look up
     * the converter.
     */
    override fun responseType(): Type = primary as Type

    override fun s(): Int = (secondary as BadgeExtendedFloatingActionButton).extendedPaddingStart

    @Throws(InitializationException::class)
    fun addCameras(factory: CameraFactory) {
        // The ids are copied into a LinkedHashSet, which drops duplicates and keeps their order,
        // before any camera is fetched. The whole loop runs under the lock that copyValues uses.
        synchronized(primary!!) {
            try {
                for (id in LinkedHashSet<String>(factory.availableCameraIds)) {
                    DebugLog.debug("CameraRepository", "Added camera: ".plus(id))
                    (secondary as LinkedHashMap<String, Any?>).put(id, factory.getCamera(id))
                }
            } catch (e: CameraUnavailableException) {
                // Cameras added before the failing id stay in the map. The unavailable error is
                // rethrown wrapped as an InitializationException.
                throw InitializationException(e)
            }
        }
    }

    override fun toString(): String =
        when (kind) {
            2 -> "<" + (primary as String?) + ">: " + (secondary as String?)

            9 -> {
                // Lists entries from most to least recently used as {key:count}. For example, key
                // a with two values and key b with none give "GroupedLinkedMap( {a:2}, {b:0} )",
                // and an empty list gives "GroupedLinkedMap(  )".
                val sb = StringBuilder("GroupedLinkedMap( ")
                val head = primary as LinkedEntry
                var current = head.next
                var hasAny = false
                while (current != head) {
                    sb.append('{')
                    sb.append(current.key)
                    sb.append(':')
                    val values = current.values
                    sb.append(values?.size ?: 0)
                    sb.append("}, ")
                    current = current.next
                    hasAny = true
                }
                if (hasAny) {
                    // Removes the ", " left after the last entry.
                    sb.delete(sb.length - 2, sb.length)
                }
                sb.append(" )").toString()
            }

            27 -> {
                // Renders the owner's simple class name followed by the appended entries in
                // braces, for example Size{w=3, h=4}.
                val sb = StringBuilder(100)
                sb.append(secondary!!.javaClass.simpleName)
                sb.append('{')
                val list = primary as ArrayList<String?>
                val size = list.size
                for (index in 0 until size) {
                    sb.append(list[index])
                    if (index < size - 1) {
                        sb.append(", ")
                    }
                }
                sb.append('}').toString()
            }

            else -> super.toString()
        }

    fun executeWithRetry(request: Request): NetworkResponse {
        // One start time covers all attempts, so the reported durations include time spent on
        // earlier retries.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Each pass sends the request once. A failure is classified, the retry policy is charged,
        // and the loop repeats only while the policy allows another try.
        while (true) {
            Collections.emptyList<Any>()
            var httpResponse: httpstack.HttpResponse? = null
            var byteArray: ByteArray? = null
            val error: IOException =
                try {
                    // The cache headers built from the request's cache entry let the server answer
                    // 304.
                    val map = CacheHeaders.forEntry(request.cacheEntry)
                    val response = (primary as BaseHttpStack).executeRequest(request, map)
                    httpResponse = response
                    val statusCode = response.statusCode
                    val unmodifiableList = Collections.unmodifiableList(response.headers)
                    // A 304 returns at once, without reading a body.
                    if (statusCode == 304) {
                        return NetworkUtility.notModifiedResponse(
                            request,
                            SystemClock.elapsedRealtime() - elapsedRealtime,
                            unmodifiableList,
                        )
                    }
                    val inputStream = response.content
                    byteArray =
                        if (inputStream != null) {
                            NetworkUtility.readBytes(inputStream, response.contentLength, secondary as ByteArrayPool?)
                        } else {
                            ByteArray(0)
                        }
                    val lifetime = SystemClock.elapsedRealtime() - elapsedRealtime
                    // Every response is logged when debug logging is on; slow ones, over 3000 ms,
                    // are logged in any case.
                    if (HttpLog.enabled || lifetime > 3000L) {
                        HttpLog.debug(
                            "HTTP response for request=<%s> [lifetime=%d], [size=%s], [rc=%d], [retryCount=%s]",
                            request,
                            lifetime,
                            byteArray?.size ?: "null",
                            statusCode,
                            (request.retryPolicy as DefaultRetryPolicy).currentRetryCount,
                        )
                    }
                    // A code outside 2xx is turned into an IOException, so it goes through the
                    // same classification below with httpResponse and byteArray already set.
                    if (statusCode < 200 || statusCode > 299) {
                        throw IOException()
                    }
                    return NetworkResponse(
                        statusCode,
                        byteArray,
                        false,
                        SystemClock.elapsedRealtime() - elapsedRealtime,
                        unmodifiableList,
                    )
                } catch (e: IOException) {
                    e
                }
            val x: TaggedValue
            // Socket timeouts are always retried, and malformed URLs never are.
            if (error is SocketTimeoutException) {
                x = TaggedValue(5, "socket", RequestError())
            } else {
                if (error is MalformedURLException) {
                    throw RuntimeException("Bad URL " + request.url, error)
                }
                val response = httpResponse
                if (response != null) {
                    val statusCode2 = response.statusCode
                    HttpLog.error(
                        "Unexpected response code %d for %s",
                        statusCode2,
                        request.url,
                    )
                    // byteArray is null here only when reading the body failed. That case is
                    // treated as a network error and retried.
                    val contents = byteArray
                    if (contents != null) {
                        val unmodifiableList2 = Collections.unmodifiableList(response.headers)
                        val h2 = NetworkResponse(
                            statusCode2,
                            contents,
                            false,
                            SystemClock.elapsedRealtime() - elapsedRealtime,
                            unmodifiableList2,
                        )
                        // 401 and 403 are retried as auth errors, and other 4xx codes throw
                        // ClientError at once. 5xx codes are retried only when the request allows
                        // server retries. Anything else, for example a 3xx other than 304, throws
                        // RequestError.
                        if (statusCode2 != 401 && statusCode2 != 403) {
                            if (statusCode2 in 400..499) {
                                throw ClientError(h2)
                            }
                            if (statusCode2 < 500 || statusCode2 > 599 || !request.shouldRetryServerErrors()) {
                                throw RequestError(h2)
                            }
                            x = TaggedValue(5, "server", RequestError(h2))
                        } else {
                            x = TaggedValue(5, "auth", RequestError(h2))
                        }
                    } else {
                        x = TaggedValue(5, "network", RequestError())
                    }
                } else {
                    // No response at all means the connection failed. It is retried only if the
                    // request allows connection retries.
                    if (!request.shouldRetryConnectionErrors()) {
                        throw ConnectionError(error)
                    }
                    x = TaggedValue(5, "connection", ConnectionError())
                }
            }
            val tag = x.first as String
            val retryPolicy = request.retryPolicy
            val timeoutMs = request.timeoutMs
            try {
                val retryError = x.second as RequestException
                val policy = retryPolicy as DefaultRetryPolicy
                // Each failure raises the retry count and doubles the current timeout, for example
                // from 2500 ms to 5000 ms. The first failure is retried, and the second gives up.
                val retryCount = ++policy.currentRetryCount
                val currentTimeout = policy.currentTimeoutMs
                policy.currentTimeoutMs = currentTimeout + (currentTimeout * 1.0f).toInt()
                if (retryCount > 1) {
                    throw retryError
                }
            } catch (e: RequestException) {
                // The give-up marker, named after the error class (for example
                // socket-timeout-giveup), is added before rethrowing, so the request records why
                // it stopped.
                request.addMarker("$tag-timeout-giveup [timeout=$timeoutMs]")
                throw e
            }
            // A marker such as server-retry is recorded, and the loop sends the request again.
            request.addMarker("$tag-retry [timeout=$timeoutMs]")
        }
    }

    /** Appends [value] to the entry for [key], adding a new entry at the tail if needed. */
    fun putEntry(
        key: Poolable,
        value: Any?,
    ) {
        val map = secondary as HashMap<Poolable, LinkedEntry>
        var entry = map[key]
        // A new entry is linked just before the sentinel, at the least recently used end. A key
        // moves to the front only when pollEntry reads it.
        if (entry == null) {
            entry = LinkedEntry(key)
            entry.prev = entry
            val head = primary as LinkedEntry
            entry.prev = head.prev
            entry.next = head
            head.prev = entry
            entry.prev.next = entry
            map[key] = entry
        } else {
            key.offer()
        }
        // The value list is created on first use, and null values are stored like any other.
        if (entry.values == null) {
            entry.values = ArrayList()
        }
        entry.values!!.add(value)
    }

    fun getWorkSpec(id: WorkId): StartToken? {
        synchronized(secondary!!) {
            // Removes the token for id and returns it, rather than only reading it.
            return (primary as StartStopTokens).remove(id)
        }
    }

    /**
     * Removes every token for the spec id in one locked step and returns them.
     */
    fun getWorkSpecsById(workSpecId: String): List<Any?> {
        synchronized(secondary!!) {
            return (primary as StartStopTokens).removeAll(workSpecId)
        }
    }

    /** Takes a value from the least recently used entry, dropping entries that are empty. */
    fun evictOldest(): Any? {
        // Walks from the tail, the least recently used end, toward the head. It returns null only
        // after it has passed every entry.
        val head = primary as LinkedEntry
        var last = head.prev
        while (true) {
            if (last == head) {
                return null
            }
            var removed: Any? = null
            val values = last.values
            var size = values?.size ?: 0
            if (size > 0) {
                size--
                removed = last.values!!.removeAt(size)
            }
            if (removed != null) {
                return removed
            }
            // An entry with nothing to give is unlinked, removed from the map and has its key
            // offered, so empty keys do not pile up.
            val prev = last.prev
            prev.next = last.next
            last.next.prev = prev
            val map = secondary as HashMap<Poolable, LinkedEntry>
            val key = last.key
            map.remove(key)
            key.offer()
            // last.prev still points into the list after unlinking, so the walk continues with the
            // next older entry.
            last = last.prev
        }
    }

    fun getWorkSpecOrNull(id: WorkId): StartToken? {
        synchronized(secondary!!) {
            // Reads the token without removing it, under the same lock that the removing methods
            // use.
            return (primary as StartStopTokens).tokenFor(id)
        }
    }
}
