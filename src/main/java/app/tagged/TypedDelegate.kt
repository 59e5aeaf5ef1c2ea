/*
 * Implements one class that satisfies many unrelated callback, factory and listener interfaces at
 * once: an integer kind picks the role and the untyped target holds the collaborator for that
 * role. Each secondary constructor pairs one collaborator type with a fixed kind, and the
 * companion builds a default target for kinds created from a number alone. Most methods just cast
 * target to the type they expect and delegate to it, so a method called on an instance built for
 * another role throws at the cast. The three session methods share the measurement preferences:
 * checkForeground and resumeSession can each end in startSession, which stores the session id and
 * clears the new-session flag.
 */
package app.tagged

import android.app.Activity
import android.app.ActivityManager
import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.util.Rational
import android.util.SparseIntArray
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.camera.view.PreviewView
import androidx.lifecycle.L0_2
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.work.impl.WorkDatabase
import app.anim.FloatSpec
import app.anim.SpecList
import app.anim.SpringFloatSpec
import app.billing.ResponseDeliveryRunnable
import app.billing.ThreadChecks
import app.cache.IndexedCallback
import app.camera.CameraLog
import app.chain.Binding
import app.chain.BoundValue
import app.chain.Source
import app.composition.AnimationParser
import app.composition.ParseResult
import app.construct.InstanceFactory
import app.context.MainExecutors
import app.crypto.EngineSource
import app.crypto.ProviderEngine
import app.dispatch.CameraSurfaceRequest
import app.dispatch.ClosableHandle
import app.dispatch.IndexedRunnable
import app.dispatch.SurfaceRequestListener
import app.dispatch.TaskDispatcher
import app.encode.Encoder
import app.encode.KeyUpdater
import app.engage.RequestContext
import app.error.ResponseError
import app.frames.FrameMetricsRecorder
import app.function.Transformer
import app.future.ResultCallback
import app.geometry.Region
import app.host.Host
import app.loader.EmptyLoader
import app.loader.LoaderFactory
import app.loader.LoaderRegistry
import app.loader.ModelCache
import app.loader.ModelLoader
import app.loader.RegistryLoader
import app.loader.ResourceIdLoader
import app.loader.UriFetcherFactory
import app.loader.cache.CachedLoader
import app.log.DebugLog
import app.net.HandlerExecutor
import app.net.NetRequest
import app.net.NetResponse
import app.outcome.Outcome
import app.paging.PageConfig
import app.paging.PageFetcher
import app.paging.SourceFactoryAdapter
import app.parcel.ConsentParser
import app.parcel.ConsentStatus
import app.parcel.MeasurementService
import app.parcel.SessionHost
import app.preview.SurfacePreview
import app.preview.TexturePreview
import app.profile.InstallDiagnostics
import app.registry.EncoderEntry
import app.response.ApiResponse
import app.result.ActivityResultHandler
import app.serial.WrappedException
import app.shape.DefaultNeighborAdjuster
import app.shape.NeighborAdjuster
import app.shape.Neighbors
import app.shape.RegionTransform
import app.source.SourceProvider
import app.stream.StreamStateObserver
import app.support.FrameMetricsListener
import app.task.CompletionTask
import app.view.ViewCommand
import app.work.PendingRunnable
import app.zoom.ZoomAttacher
import com.android.billingclient.api.ProxyBillingActivityV2
import com.emarsys.core.CoreCompletionHandler
import com.google.android.material.behavior.SwipeDismissBehavior
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.Serializable
import java.lang.ref.WeakReference
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Security
import java.util.ArrayDeque
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.GZIPInputStream
import java.util.zip.ZipInputStream
import javax.crypto.NoSuchPaddingException

/**
 * Delegate that plays one of several roles; [kind] selects the behaviour and the object kept in [target].
 */
class TypedDelegate(
    @JvmField var target: Any?,
    @JvmField val kind: Int,
) : ResultCallback, ActivityResultHandler, Transformer, CoreCompletionHandler, InstanceFactory, LoaderFactory,
    UriFetcherFactory, SurfaceRequestListener, KeyUpdater, ViewCommand, EngineSource, InstallDiagnostics,
    NeighborAdjuster, RegionTransform, SpecList {

    /**
     * Wraps the source factory in an adapter, builds a PageFetcher with the config, and keeps only
     * the fetcher's flow as target under kind 24.
     */
    constructor(config: PageConfig, pagingSourceFactory: SourceProvider) :
        this(PageFetcher(SourceFactoryAdapter(pagingSourceFactory, null), null, config).flow, 24)

    constructor(session: SessionHost) : this(session, 9)

    constructor(mobileEngageRequestContext: RequestContext) : this(mobileEngageRequestContext, 4)

    /**
     * Delegates to createTarget, so only the kinds listed there get a ready-made target; every
     * other kind starts with a null target.
     */
    constructor(kind: Int) : this(createTarget(kind), kind)

    constructor(workDatabase: WorkDatabase) : this(workDatabase, 14)

    /**
     * Keeps the cache as target under kind 0, which fromInputStream needs because it casts target
     * to ResponseCache.
     */
    constructor(cache: ResponseCache, owner: L0_2) : this(cache, 0)

    /**
     * postResponse hands its delivery work to the HandlerExecutor built here, so responses are
     * delivered on the handler's thread.
     */
    constructor(handler: Handler) : this(HandlerExecutor(handler, 0), 5)

    /**
     * A WeakReference does not keep the host reachable, so the host can be collected while this
     * delegate still exists.
     */
    constructor(host: Host) : this(WeakReference(host), 15)

    /**
     * get returns this one spring spec for every index, so the list behaves as the same spec
     * repeated.
     */
    constructor(dampingRatio: Float, stiffness: Float) : this(SpringFloatSpec(dampingRatio, stiffness, 0.01f), 29)

    /**
     * Reports a transport failure to the dispatcher as an outcome with no value and the exception
     * as its error.
     */
    override fun onError(id: String, cause: Exception) {
        (target as TaskDispatcher).onResult(Outcome(null, cause))
    }

    override fun onSuccess(id: String, responseModel: ApiResponse) {
        // The `!!` throws when the successful response has no body, so the dispatcher never
        // receives a success with a null value.
        val body = responseModel.body!!
        (target as TaskDispatcher).onResult(Outcome(body, null))
    }

    /**
     * Turns an error response into a failed outcome whose ResponseError carries the status code,
     * message and body.
     */
    override fun onError(id: String, responseModel: ApiResponse) {
        (target as TaskDispatcher).onResult(
            Outcome(
                null, ResponseError(
                    responseModel.statusCode,
                    responseModel.message,
                    responseModel.body
                )
            )
        )
    }

    /**
     * Kind 1 ignores success. Every other kind runs the pending runnable and does not read the
     * result value.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            1 -> {}
            else -> {
                (target as PendingRunnable).run()
            }
        }
    }

    private fun ignoreFailure(error: Throwable) {}

    /**
     * Returns false and leaves the view untouched when the behavior's check on the view fails;
     * otherwise it moves the view one full width sideways, hides it and notifies the listener if
     * one is set.
     */
    override fun perform(view: View): Boolean {
        val behavior = target as SwipeDismissBehavior<View?>
        if (!behavior.e(view)) {
            return false
        }
        val isRtl = view.getLayoutDirection() == 1
        val direction = behavior.e
        // The offset sign depends on the layout direction and the value read from behavior.e. With
        // layout direction 1 (right-to-left) and value 0 the view moves left by its width; with
        // left-to-right and value 0 it moves right by its width.
        view.offsetLeftAndRight(if (direction == 0 && isRtl || direction == 1 && !isRtl) -view.getWidth() else view.getWidth())
        // Alpha 0 leaves the moved view invisible even if part of it is still inside the parent's
        // bounds.
        view.setAlpha(0.0f)
        val listener = behavior.b
        if (listener != null) {
            listener.a(view)
        }
        return true
    }

    /**
     * Pairs each input with the source of the binding's owner, so every mapped value keeps track
     * of where it came from.
     */
    override fun apply(input: Any?): Any? {
        val source = (target as Binding).owner.source as Source
        return BoundValue(source, input)
    }

    /**
     * Maps each profile-install result code to its constant name for logging. Code 9 and unknown
     * codes log an empty message, and the code is passed on to the receiver in every case.
     */
    override fun onResultReceived(code: Int, data: Serializable?) {
        val str: String
        when (code) {
            1 -> str = "RESULT_INSTALL_SUCCESS"
            2 -> str = "RESULT_ALREADY_INSTALLED"
            3 -> str = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> str = "RESULT_NOT_WRITABLE"
            5 -> str = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> str = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> str = "RESULT_IO_EXCEPTION"
            8 -> str = "RESULT_PARSE_EXCEPTION"
            10 -> str = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> str = "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> str = ""
        }
        // Only codes 6, 7 and 8 log at error level with data as the throwable, so for these codes
        // data must be null or a Throwable or the cast throws.
        if (code == 6 || code == 7 || code == 8) {
            Log.e(
                "ProfileInstaller",
                /* msg */ str,
                /* tr */
                data as Throwable?
            )
        } else {
            Log.d("ProfileInstaller", /* msg */ str)
        }
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    override fun onSurfaceRequested(request: CameraSurfaceRequest) {
        // Any call off the main thread reposts this same request to the main executor and returns,
        // so everything below runs on the main thread.
        if (!ThreadChecks.isMainThread()) {
            MainExecutors.of((target as PreviewView).context)
                .execute(IndexedRunnable(25, this, request))
            return
        }
        CameraLog.debug("PreviewView", "Surface requested by Preview.")
        val camera = request.camera
        (target as PreviewView).z = camera.cameraInfo()
        val y = (target as PreviewView).y
        val rect = camera.control().sensorRect()
        Rational(rect.width(), rect.height())
        // The sensor rect is written under the lock of the shared object y, which keeps the write
        // from interleaving with other code that locks on it.
        synchronized(y) {
            y.sensorRect = rect
        }
        // Registers the transform listener on the main executor, so its callback also runs on the
        // main thread.
        request.addTransformListener(
            MainExecutors.of((target as PreviewView).context),
            IndexedCallback(this, camera, request, 7)
        )
        val previewView = target as PreviewView
        val implementation = previewView.b
        val mode = previewView.a
        // Keeps the current implementation only when it is a SurfacePreview and the static check
        // on the request and mode returns false. Otherwise it builds a TexturePreview when that
        // check returns true, or a SurfacePreview when it does not.
        if (implementation !is SurfacePreview || PreviewView.b(request, mode)) {
            val view = target as PreviewView
            view.b = if (PreviewView.b(request, view.a)) {
                val owner = target as PreviewView
                val texturePreview = TexturePreview(owner, owner.d)
                // Resets the new texture preview's detached flag and gives it an empty frame
                // reference before it is used.
                texturePreview.detached = false
                texturePreview.nextFrame = AtomicReference()
                texturePreview
            } else {
                val owner = target as PreviewView
                SurfacePreview(owner, owner.d)
            }
        }
        val streamView = target as PreviewView
        // The observer is given the implementation chosen just above, so the replacement must
        // happen before this point.
        val streamObserver = StreamStateObserver(
            camera.cameraInfo(),
            streamView.w,
            streamView.b
        )
        (target as PreviewView).x.set(streamObserver)
        // The observer is stored on the view and then subscribed to the camera's state changes on
        // the main executor before the implementation attaches the request.
        camera.stateObservable().addObserver(MainExecutors.of((target as PreviewView).context), streamObserver)
        (target as PreviewView).b.attachRequest(request, IndexedCallback(this, streamObserver, camera, 8))
        val parent = target as PreviewView
        // Adds the child view only when it is not already a child, so repeated surface requests do
        // not add it twice; addView throws for a view that already has a parent.
        if (parent.indexOfChild(parent.c) == -1) {
            val host = target as PreviewView
            host.addView(host.c)
        }
    }

    /**
     * Forwards the billing response code and the intent extras to the result receiver when one is
     * set, logs unexpected outcomes, and finishes the activity in every case.
     */
    override fun handleResult(value: Any?) {
        val result = value as ActivityResult
        val activity: ProxyBillingActivityV2 = target as ProxyBillingActivityV2
        val intent = result.b
        val responseCode = com.google.android.gms.internal.play_billing.u_2.b(
            intent,
            "ProxyBillingActivityV2"
        ).a
        val resultReceiver: ResultReceiver? = activity.c
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, intent?.extras)
        }
        val resultCode = result.a
        // A result code of -1 is Activity.RESULT_OK, so the log line is written when the dialog
        // did not return OK or when the billing response code is non-zero.
        if (resultCode != -1 || responseCode != 0) {
            com.google.android.gms.internal.play_billing.u_2.e(
                "ProxyBillingActivityV2",
                "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode
            )
        }
        activity.finish()
    }

    /**
     * Feeds the key bytes and then the eight bytes of the Long into the digest. A null value
     * throws at `!!`.
     */
    override fun update(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {
        val number = value as Long?
        digest.update(keyBytes)
        // The eight-byte buffer from kind 22 is shared by all callers, so it is locked while in
        // use. Resetting the position to 0 makes putLong write bytes 0 to 7, and array() returns
        // exactly those bytes: 1L adds seven zero bytes followed by 0x01, because ByteBuffer is
        // big-endian by default.
        synchronized(target as ByteBuffer) {
            (target as Buffer).position(0)
            digest.update((target as ByteBuffer).putLong(number!!).array())
        }
    }

    override fun onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Parses an animation from the response stream. The format follows the content type or the file
     * extension of the url; with a cache key the stream is first written to a temporary cache file,
     * which is renamed once parsing succeeded.
     */
    @Throws(IOException::class)
    fun fromInputStream(
        context: Context,
        url: String,
        stream: InputStream,
        contentType: String?,
        cacheKey: String?
    ): ParseResult {
        // A missing content type is treated as JSON.
        val type = contentType ?: "application/json"
        val isZip = type.contains("application/zip")
        val cache = target as ResponseCache
        val fileType: CacheFileType
        val result: ParseResult
        // The query string is removed by splitting on '?', so a path such as "a/b.lottie?v=2" is
        // checked as "a/b.lottie" and selects the ZIP branch.
        if (!isZip && !type.contains("application/x-zip") && !type.contains("application/x-zip-compressed")
            && !url.split("\\?".toRegex())[0].endsWith(".lottie")
        ) {
            // The GZIP branch is chosen by either gzip content type or a .tgs path. Anything else
            // falls through to plain JSON.
            if (!type.contains("application/gzip") && !type.contains("application/x-gzip")
                && !url.split("\\?".toRegex())[0].endsWith(".tgs")
            ) {
                DebugLog.debug()
                fileType = CacheFileType.JSON
                if (cacheKey != null) {
                    // With a cache key the stream is first written to the temp cache file and
                    // parsed from that file, with the url passed to the parser. Without a key the
                    // stream is parsed directly and the parser gets null.
                    val file = cache.writeTempFile(url, stream, fileType)
                    result = AnimationParser.parseJson(FileInputStream(file.absolutePath), url)
                } else {
                    result = AnimationParser.parseJson(stream, null)
                }
            } else {
                DebugLog.debug()
                fileType = CacheFileType.GZIP
                if (cacheKey != null) {
                    val file = cache.writeTempFile(url, stream, fileType)
                    result = AnimationParser.parseJson(GZIPInputStream(FileInputStream(file)), url)
                } else {
                    result = AnimationParser.parseJson(GZIPInputStream(stream), null)
                }
            }
        } else {
            DebugLog.debug()
            fileType = CacheFileType.ZIP
            if (cacheKey != null) {
                val file = cache.writeTempFile(url, stream, fileType)
                result = AnimationParser.parseZip(context, ZipInputStream(FileInputStream(file)), url)
            } else {
                result = AnimationParser.parseZip(context, ZipInputStream(stream), null)
            }
        }
        // The temp file is renamed only when a cache key was given and parsing produced a value. A
        // failed rename is only logged, and the parse result is still returned.
        if (cacheKey != null && result.value != null) {
            val fileName = ResponseCache.fileNameFor(url, fileType, true)
            val file = File(cache.directory(), fileName)
            // Every ".temp" in the absolute path is removed to get the final file name.
            val newPath = file.absolutePath.replace(".temp", "")
            val newFile = File(newPath)
            val renamed = file.renameTo(newFile)
            newFile.toString()
            DebugLog.debug()
            if (!renamed) {
                DebugLog.warning(
                    "Unable to rename cache file " + file.absolutePath + " to " + newFile.absolutePath + "."
                )
            }
        }
        return result
    }

    /**
     * The index is not read, so every position yields the same spec held in target.
     */
    override fun get(index: Int): FloatSpec {
        return target as SpringFloatSpec
    }

    /**
     * Synchronized on this delegate so the scan does not run at the same time as other
     * synchronized calls on it. The first entry in list order whose type equals or is a supertype
     * of the class wins, so earlier entries take priority; the result is null when no entry
     * matches.
     */
    @Synchronized
    fun encoderFor(type: Class<*>): Encoder? {
        val size = (target as ArrayList<*>).size
        for (index in 0 until size) {
            val entry = (target as ArrayList<*>)[index] as EncoderEntry
            if (entry.type.isAssignableFrom(type)) {
                return entry.encoder
            }
        }
        return null
    }

    fun onScale(scaleFactor: Float, focusX: Float, focusY: Float) {
        val attacher = target as ZoomAttacher
        // Scaling is applied while below the maximum, or at any scale when zooming out. At scale 3
        // with maximum 3, a factor of 1.1 is ignored and a factor of 0.9 is applied.
        if (attacher.scale() < attacher.maxScale || scaleFactor < 1.0f) {
            attacher.matrix.postScale(scaleFactor, scaleFactor, focusX, focusY)
            attacher.applyMatrix()
        }
    }

    /**
     * The adjuster changes the region in place, and the same region object is returned.
     */
    override fun adjust(region: Region, amount: Float, neighbors: Neighbors): Region {
        (target as DefaultNeighborAdjuster).adjust(region, amount, neighbors)
        return region
    }

    fun postResponse(request: NetRequest, response: NetResponse?, completion: CompletionTask?) {
        // Marks the request as delivered and adds a marker before posting, so both happen on the
        // calling thread before the delivery runnable runs on the handler.
        request.markDelivered()
        request.addMarker("post-response")
        (target as HandlerExecutor).execute(ResponseDeliveryRunnable(request, response, completion, 1))
    }

    fun removeActivity(activity: Activity) {
        val recorder = target as FrameMetricsRecorder
        @Suppress("UNCHECKED_CAST")
        val activities = recorder.activities as ArrayList<Any?>
        // Compares by identity and removes only the first matching weak reference. The loop breaks
        // right after the removal, so the iterator is not used again after the list has changed.
        val it = activities.iterator()
        while (it.hasNext()) {
            val reference = it.next() as WeakReference<*>
            if (reference.get() === activity) {
                activities.remove(reference)
                break
            }
        }
        // The frame-metrics listener is removed from the window whether or not a matching
        // reference was found.
        activity.window.removeOnFrameMetricsAvailableListener(recorder.listener as FrameMetricsListener)
    }

    override fun build(registry: LoaderRegistry): ModelLoader {
        // Kind 17 builds a resource-id loader over the resources held in target, and kind 18 wraps
        // this delegate in a registry loader. Any other kind expects target to be another
        // TypedDelegate, which is what kind 19 creates (a kind-16 delegate holding a ModelCache).
        when (kind) {
            17 -> {
                val loader = EmptyLoader.DEFAULT
                val resources = target as Resources
                return ResourceIdLoader(resources, loader)
            }
            18 -> return RegistryLoader(this)
            else -> return CachedLoader(target as TypedDelegate)
        }
    }

    /**
     * Reads the next object from the stream. A ClassNotFoundException becomes an Error carrying
     * its message, and any other exception is wrapped in a WrappedException.
     */
    override fun newInstance(): Any? {
        try {
            return (target as ObjectInputStream).readObject()
        } catch (e: ClassNotFoundException) {
            throw Error("ClassNotFoundException: " + e.message)
        } catch (e: Exception) {
            throw WrappedException(2, e)
        }
    }

    /** Starts a new session when the stored one has expired and the app is in the foreground. */
    fun checkForeground() {
        val session = target as SessionHost
        session.checkOnWorkerThread()
        val service = session.service as MeasurementService
        val prefs = service.prefs
        MeasurementService.checkPrefs(prefs)
        // Expiry is checked against the wall clock. The new-session flag is set even when the app
        // is in the background, so a later resumeSession starts the session.
        if (prefs.isSessionExpired(System.currentTimeMillis())) {
            val currentPrefs = service.prefs
            MeasurementService.checkPrefs(currentPrefs)
            currentPrefs.startNewSession.set(true)
            val info = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(info)
            // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND, so the session starts right away
            // only when the process is in the foreground.
            if (info.importance == 100) {
                val logger = service.logger
                MeasurementService.checkLogger(logger)
                logger.verbose.log("Detected application was in foreground")
                startSession(System.currentTimeMillis())
            }
        }
    }

    /**
     * Kind 1 closes the handle on failure. All other kinds ignore the failure.
     */
    override fun onFailure(error: Throwable) {
        when (kind) {
            1 -> (target as ClosableHandle).close()
            else -> {}
        }
    }

    /**
     * Builds a fetcher over the content resolver held in target for the given uri.
     */
    override fun createFetcher(uri: Uri): com.bumptech.glide.load.data.e_2<*> {
        return com.bumptech.glide.load.data.a_2(target as ContentResolver, uri, 0)
    }

    /**
     * On expiry it sets the new-session flag and resets the session tracker. It always records the
     * timestamp as the last active time, then starts a session if the flag is set, including when
     * an earlier checkForeground set it.
     */
    fun resumeSession(timestamp: Long, foreground: Boolean) {
        val session = target as SessionHost
        session.checkOnWorkerThread()
        session.checkInitialized()
        val service = session.service as MeasurementService
        val prefs = service.prefs
        MeasurementService.checkPrefs(prefs)
        val expired = prefs.isSessionExpired(timestamp)
        val currentPrefs = service.prefs
        if (expired) {
            MeasurementService.checkPrefs(currentPrefs)
            currentPrefs.startNewSession.set(true)
            service.sessionTracker().resetSession()
        }
        MeasurementService.checkPrefs(currentPrefs)
        currentPrefs.lastActiveTime.set(timestamp)
        if (currentPrefs.startNewSession.get()) {
            startSession(timestamp)
        }
    }

    /**
     * Tries the named providers in the order listed, skipping any that are not installed, and
     * returns the first engine that can be created. Exceptions from a provider are caught so the
     * next one is tried.
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun getInstance(algorithm: String): Any? {
        val providers: ArrayList<Provider> = arrayListOf<Provider>()
        for (providerName in arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL")) {
            val provider = Security.getProvider(providerName)
            if (provider != null) {
                providers.add(provider)
            }
        }
        val it = providers.iterator()
        var firstError: Exception? = null
        while (true) {
            val hasNext = it.hasNext()
            val engine = target as ProviderEngine
            // When the providers run out, the engine is created with a null provider, and any
            // exception from that call propagates to the caller. If neither provider is installed,
            // this is the first and only attempt.
            if (!hasNext) {
                return engine.create(algorithm, null)
            }
            val provider = it.next()
            try {
                return engine.create(algorithm, provider)
            } catch (error: Exception) {
                if (firstError == null) {
                    firstError = error
                }
            }
        }
    }

    /**
     * Does nothing while the service is disabled. Otherwise it records the last active time,
     * stores the session id, clears the new-session flag and logs the "_s" event with that id.
     */
    fun startSession(timestamp: Long) {
        val session = target as SessionHost
        session.checkOnWorkerThread()
        val service = session.service as MeasurementService
        if (service.isEnabled()) {
            val prefs = service.prefs
            MeasurementService.checkPrefs(prefs)
            prefs.lastActiveTime.set(timestamp)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val logger = service.logger
            MeasurementService.checkLogger(logger)
            logger.verbose.logWithValue(elapsedRealtime, "Session started, time")
            // The session id is the timestamp in whole seconds: 12_345 ms gives 12.
            val sessionId = timestamp / 1000L
            val recorder = service.recorder
            MeasurementService.checkRecorder(recorder)
            recorder.setUserProperty(timestamp, sessionId, "auto", "_sid")
            MeasurementService.checkPrefs(prefs)
            prefs.sessionId.set(sessionId)
            prefs.startNewSession.set(false)
            val bundle = Bundle()
            bundle.putLong("_sid", sessionId)
            MeasurementService.checkRecorder(recorder)
            recorder.logEvent(timestamp, bundle, "auto", "_s")
            // A second "_ssr" event with the "_ffr" value is logged only when the stored first
            // referrer is not empty.
            val referrer = prefs.firstReferrer.get()
            if (!TextUtils.isEmpty(referrer)) {
                val referrerBundle = Bundle()
                referrerBundle.putString("_ffr", referrer)
                MeasurementService.checkRecorder(recorder)
                recorder.logEvent(timestamp, referrerBundle, "auto", "_ssr")
            }
        }
    }

    companion object {
        @JvmStatic
        fun forConsentCode(code: String?): TypedDelegate {
            // Only a code of exactly one character goes to ConsentParser. Null, empty or longer
            // codes such as "ab" give UNINITIALIZED.
            val status = if (!TextUtils.isEmpty(code) && code!!.length <= 1) {
                ConsentParser.fromCode(code[0])
            } else {
                ConsentStatus.UNINITIALIZED
            }
            return TypedDelegate(status, 8)
        }

        /** Builds the target for kinds that are created without one. */
        private fun createTarget(kind: Int): Any? {
            return when (kind) {
                13 -> ArrayDeque<Any?>()
                16 -> ModelCache(500L)
                // Kind 19 wraps a kind-16 delegate whose target is ModelCache(500L). build's
                // default branch relies on this nesting when it casts target to TypedDelegate.
                19 -> TypedDelegate(16)
                20 -> {
                    // The recorder is fully set up here (nine metric slots, an empty activity
                    // list, a listener bound to it and tracking flags) before removeActivity or
                    // the listener can use it.
                    val recorder = FrameMetricsRecorder()
                    recorder.metrics = arrayOfNulls<SparseIntArray>(9)
                    recorder.activities = ArrayList<Any?>()
                    recorder.listener = FrameMetricsListener(recorder)
                    recorder.trackingFlags = 1
                    recorder
                }
                // Eight bytes hold exactly one Long, which is what update writes into the buffer.
                22 -> ByteBuffer.allocate(8)
                27 -> ArrayList<Any?>()
                28 -> DefaultNeighborAdjuster()
                else -> null
            }
        }
    }
}
