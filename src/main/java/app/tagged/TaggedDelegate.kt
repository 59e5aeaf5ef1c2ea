/*
 * Implements many unrelated interfaces in one class by casting the untyped target to whatever type
 * each method needs, so the caller must pair each method with a target of that type or get a
 * ClassCastException. The kind number picks a default target in one constructor and changes the
 * behaviour of toString and build. The companion object forwards logging calls to every tree in
 * Forest.trees, builds Lottie network-cache file names and wraps camera frames. The instance
 * methods cover several separate jobs: consent maps, file caching, canvas transforms, pointer
 * tracking, byte-stream reading, trace-to-proto conversion and window-insets dispatch.
 */
package app.tagged

import analytics.ConsentSource
import analytics.ConsentType
import analytics.EventLogger
import analytics.FrameMetadata
import analytics.MeasurementService
import analytics.ServiceComponent

import android.content.res.Resources
import android.net.Uri
import android.os.Parcel
import android.util.Log
import android.util.Size
import android.view.Surface
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import animation.AnimationValues
import animation.AnimationsByIndex
import animation.FloatCurve
import animation.SpringCurve

import apiclient.BaseClient

import bytes.ByteBlock

import callbacks.Transformer

import camera.ImageFrame
import camera.ListenerRelay
import camera.SettableImageFrame

import cameraio.ImageAvailableListener
import cameraio.ImageReaderSource
import cameraio.ResultCallback
import cameraio.TagSet

import camerautil.FrameInfoWrapper

import com.emarsys.core.CoreCompletionHandler
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.pay.zzy
import com.google.firebase.perf.metrics.Counter
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.session.PerfSession

import components.ComponentCreator

import coordinator.AnchoredLayoutParams

import dispatch.ValueFactory

import drawing.DrawContext

import encoding.EncodeOptions
import encoding.Encoder

import forest.Forest

import functions.Mapper

import futureapi.PendingResult

import futures.AsyncTransform
import futures.FutureHelpers

import graphics.Preconditions
import graphics.Shape

import headers.ByteReader
import headers.EndOfStreamException

import insets.InsetsListener
import insets.ViewCompatState
import insets.WindowInsetsSnapshot

import instantiation.InstanceCreator

import keyaccess.KeyAccessToken

import layout.PositionMapper

import listutil.ListFactory

import loaders.DirectLoader
import loaders.Loader
import loaders.LoaderFactory
import loaders.LoaderSettings
import loaders.MultiLoaderFactory
import loaders.ResourceLoader

import longmaps.LongKeyMap

import lottieconfig.CacheContext

import mainthread.MainHandler

import measurebase.Component

import neighbors.NeighborAdjuster
import neighbors.NeighborReducer
import neighbors.NeighborSource
import neighbors.Neighbors

import paging.AccessHint
import paging.FetcherSnapshot
import paging.ViewportHint

import paginghints.HintUpdate

import payclient.BinderProxy
import payclient.ParcelSupport
import payclient.PayClient
import payclient.PayService
import payclient.TaskCallback

import perfproto.TraceRecord

import pointer.PointerChange
import pointer.PointerSample
import pointer.PointerSnapshot

import pools.ArrayPool

import readers.BackingImageReader

import reflection.ReflectionFailure

import requesterrors.ResponseErrorException

import responses.CoreResponse

import results.Outcome

import sessions.SessionEntry
import sessions.SessionHolder
import sessions.SessionKey
import sessions.SessionState

import shared.EventBatch
import shared.HintState

import tasks.ComponentSource
import tasks.RemoteAction
import tasks.TaskSource

import textutil.Strings

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Constructor
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Collections
import java.util.EnumMap
import java.util.Objects
import java.util.concurrent.Executor

/**
 * Multi-purpose delegate: [kind] selects which role [target] plays.
 */
class TaggedDelegate private constructor(@JvmField val kind: Int, @JvmField var target: Any?) : ImageReaderSource, Transformer, ValueFactory, AsyncTransform, CoreCompletionHandler, InstanceCreator, RemoteAction, InsetsListener, LoaderFactory, Encoder, ByteReader, ComponentCreator, NeighborReducer, NeighborSource, AnimationsByIndex {

    /**
     * Leaves target null, so only the methods that never read target are usable on such an
     * instance.
     */
    constructor(kind: Int, unused: Boolean) : this(kind, null as Any?)

    /**
     * Takes the same values as the primary constructor but with target first, which keeps it apart
     * from the (Int, Boolean) overload.
     */
    constructor(target: Any?, kind: Int) : this(kind, target)

    /**
     * Chooses a default target from the kind: 15 gives the LoaderSettings that build() turns into
     * a DirectLoader, 26 gives the adjuster used by Shape.adjust, and 28 gives the map that
     * computeLayers keeps per pointer id. Every kind not listed gets an empty consent EnumMap, but
     * only kind 7 gets the consent format in toString.
     */
    constructor(kind: Int) : this(kind, when (kind) {
        15 -> LoaderSettings(7)
        23 -> ThreadLocal<Any?>()
        26 -> NeighborAdjuster(1.0f, 1)
        28 -> LongKeyMap(null)
        else -> EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
    })

    /**
     * Kind 8 pairs with logEvent, which casts target back to ServiceComponent.
     */
    constructor(service: ServiceComponent) : this(8, service)

    /**
     * Puts the entries into a fresh EnumMap, so later setConsent calls change only this copy and
     * not the caller's map; kind 7 turns on the consent string in toString.
     */
    constructor(map: EnumMap<ConsentType, ConsentSource>) : this(7, EnumMap<ConsentType, ConsentSource>(ConsentType::class.java).also { it.putAll(map) })

    constructor(handler: MainHandler) : this(29, handler)

    constructor(pageFetcherSnapshot: FetcherSnapshot) : this(21, pageFetcherSnapshot)

    /**
     * Creates one SpringCurve per index of starts, and every curve shares startX and startY;
     * get(index) later returns these curves by position.
     */
    constructor(startX: Float, startY: Float, starts: AnimationValues) : this(27, Array(starts.getSize()) { i -> SpringCurve(startX, startY, starts.valueAt(i)) })

    companion object {
        // Each of the following forwards to every planted tree.

        @JvmStatic
        fun verbose(vararg args: Any?) {
            // The trees are read at call time, so nothing happens when none are planted; every
            // other forwarder below follows the same pattern.
            for (tree in Forest.trees) {
                tree.verbose(*args)
            }
        }

        @JvmStatic
        fun debug(vararg args: Any?) {
            for (tree in Forest.trees) {
                tree.debug(*args)
            }
        }

        @JvmStatic
        fun markVerbose() {
            for (tree in Forest.trees) {
                tree.markVerbose()
            }
        }

        @JvmStatic
        fun info(vararg args: Any?) {
            for (tree in Forest.trees) {
                tree.info(*args)
            }
        }

        @JvmStatic
        fun warn(vararg args: Any?) {
            for (tree in Forest.trees) {
                tree.warn(*args)
            }
        }

        @JvmStatic
        fun markDebug() {
            for (tree in Forest.trees) {
                tree.markDebug()
            }
        }

        @JvmStatic
        fun error(vararg args: Any?) {
            for (tree in Forest.trees) {
                tree.error(*args)
            }
        }

        @JvmStatic
        fun wtf(vararg args: Any?) {
            for (tree in Forest.trees) {
                tree.wtf(*args)
            }
        }

        @JvmStatic
        fun markInfo() {
            for (tree in Forest.trees) {
                tree.markInfo()
            }
        }

        @JvmStatic
        fun log(vararg args: Any?) {
            for (tree in Forest.trees) {
                tree.log(*args)
            }
        }

        @JvmStatic
        fun trace(vararg args: Any?) {
            for (tree in Forest.trees) {
                tree.trace(*args)
            }
        }

        @JvmStatic
        fun markWarn() {
            for (tree in Forest.trees) {
                tree.markWarn()
            }
        }

        /** Builds the cache file name; long names are replaced by their MD5 hex digest. */
        @JvmStatic
        fun cacheFileName(url: String, extension: FileExtension, isTemp: Boolean): String {
            // With isTemp the ".temp" text goes in front of the extension's own suffix, so temp
            // and final files share a base name but never collide.
            var suffix = extension.extension
            if (isTemp) {
                suffix = ".temp" + suffix
            }
            var name = url.replace(Regex("\\W+"), "")
            // The prefix "lottie_cache_" is 13 characters, so a name of at most 242 minus the
            // suffix length keeps the whole file name at 13 + 242 = 255 characters or fewer.
            val maxLength = 242 - suffix.length
            if (name.length > maxLength) {
                val digest: MessageDigest
                try {
                    digest = MessageDigest.getInstance("MD5")
                } catch (e: NoSuchAlgorithmException) {
                    // If MD5 is unavailable, the name is cut to its first maxLength characters,
                    // which still fits the 255-character limit.
                    name = name.substring(0, maxLength)
                    return Strings.concat("lottie_cache_", name, suffix)
                }
                val hash = digest.digest(name.toByteArray(Charset.defaultCharset()))
                val builder = StringBuilder()
                for (value in hash) {
                    // Each of the 16 digest bytes becomes two hex digits, negative bytes included,
                    // so a long name shrinks to 32 characters.
                    builder.append(String.format("%02x", value))
                }
                name = builder.toString()
            }
            return Strings.concat("lottie_cache_", name, suffix)
        }

        @JvmStatic
        fun fromKeyBytes(keyBytes: ByteArray, access: KeyAccessToken?): TaggedDelegate {
            // The token is only checked for presence; the key bytes go through ByteBlock.copyOf
            // and become the target of a kind-24 delegate.
            if (access == null) {
                throw NullPointerException("SecretKeyAccess required")
            }
            return TaggedDelegate(ByteBlock.copyOf(keyBytes), 24)
        }

        @JvmStatic
        fun wrapImage(image: ImageFrame?): SettableImageFrame? {
            // A null frame passes through, so the acquire methods below can return null when the
            // reader has nothing to give.
            if (image == null) {
                return null
            }
            val empty = TagSet.empty
            // The size comes from the frame's own width and height, and the new metadata keeps
            // only the source frame's timestamp, paired with an empty tag set.
            return SettableImageFrame(image, Size(image.getWidth(), image.getHeight()), FrameInfoWrapper(FrameMetadata(null, empty, image.getFrameInfo().getTimestamp())))
        }
    }

    override fun apply(param: Any?): PendingResult {
        // The target Mapper runs at once on the calling thread, and its result is wrapped in an
        // already-completed future.
        return FutureHelpers.immediate((this.target as Mapper).convert(param))
    }

    /**
     * The exception goes in the second slot of the Outcome and the value slot stays null; the
     * onError and onSuccess overloads below report to the same ResultCallback target.
     */
    override fun onError(id: String, cause: Exception) {
        val result = Outcome(null, cause)
        (this.target as ResultCallback).onResult(result)
    }

    override fun convert(dataSource: Any?): Any {
        // The holder's state must be a SessionState whose key is a SessionKey, or the cast fails
        // before any entry is built.
        val key = ((this.target as SessionHolder).state as SessionState).key as SessionKey
        return SessionEntry(key, dataSource)
    }

    override fun onError(id: String, responseModel: CoreResponse) {
        // The response's status code, message and body are copied into the exception, so the
        // callback sees the failed response's details.
        val error = ResponseErrorException(responseModel.statusCode, responseModel.message, responseModel.body)
        val result = Outcome(null, error)
        (this.target as ResultCallback).onResult(result)
    }

    override fun onSuccess(id: String, responseModel: CoreResponse) {
        val result = Outcome(responseModel, null)
        (this.target as ResultCallback).onResult(result)
    }

    override fun toString(): String {
        // Kind 7 gives "1" followed by one symbol for each ConsentType in declaration order, with
        // a missing entry shown as UNSET. For example, with two types where only the first is API,
        // the result is "1" + API.symbol + UNSET.symbol.
        return when (this.kind) {
            7 -> {
                val sb = StringBuilder("1")
                for (consentType in ConsentType.values()) {
                    val status = (this.target as EnumMap<ConsentType, ConsentSource>)[consentType] ?: ConsentSource.UNSET
                    sb.append(status.symbol)
                }
                sb.toString()
            }
            else -> super.toString()
        }
    }

    fun findCachedFile(url: String): File? {
        // Checks the JSON name, then ZIP, then GZIP, and returns the first that exists. It uses
        // non-temp names, so the temp files written by cacheFile are not matched here.
        val jsonJsonFile = File(this.getNetworkCacheDir(), cacheFileName(url, FileExtension.JSON, false))
        if (jsonJsonFile.exists()) {
            return jsonJsonFile
        }
        val zipJsonFile = File(this.getNetworkCacheDir(), cacheFileName(url, FileExtension.ZIP, false))
        if (zipJsonFile.exists()) {
            return zipJsonFile
        }
        val gzipJsonFile = File(this.getNetworkCacheDir(), cacheFileName(url, FileExtension.GZIP, false))
        if (gzipJsonFile.exists()) {
            return gzipJsonFile
        }
        return null
    }

    fun adjustBounds(x: Float, y: Float, width: Float, height: Float) {
        val drawing = this.target as DrawContext
        val transform = drawing.getTransform()
        // getSize packs width into the upper 32 bits and height into the lower 32 bits as float
        // bits. The space left is the total minus the far edge, so a 100x50 area with x=10,
        // width=20, y=5, height=10 gives 70x35.
        val w = Float.fromBits((drawing.getSize() shr 32).toInt()) - (x + width)
        val h = Float.fromBits((drawing.getSize() and 0xffffffffL).toInt()) - (y + height)
        // Packs width into the upper and height into the lower 32 bits.
        val size = (w.toRawBits().toLong() shl 32) or (h.toRawBits().toLong() and 0xffffffffL)
        // The packed halves are checked again after packing, so a rectangle that reaches past the
        // current size throws before setSize or translate runs.
        if (!(Float.fromBits((size shr 32).toInt()) >= 0.0f && Float.fromBits((size and 0xffffffffL).toInt()) >= 0.0f)) {
            Preconditions.throwIllegalArgument("Width and height must be greater than or equal to zero")
        }
        drawing.setSize(size)
        transform.translate(x, y)
    }

    /**
     * Runs on every lookup and write. A plain file that already has the directory's name is
     * deleted first, so mkdirs can create the directory.
     */
    fun getNetworkCacheDir(): File {
        val cacheDir = (this.target as CacheContext).context.getCacheDir()
        val file = File(cacheDir, "lottie_network_cache")
        if (file.isFile) {
            file.delete()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    fun postTask(runnable: Runnable) {
        (this.target as MainHandler).post(runnable)
    }

    fun computeLayers(input: EventBatch, map: PositionMapper): G1_2 {
        // The target map remembers, per pointer id, the last snapshot taken while that pointer was
        // down, and the result map gets one PointerChange per input entry.
        val builder = LongKeyMap((input.entries as ArrayList<*>).size)
        for (entry in input.entries as ArrayList<*>) {
            val layer = entry as PointerSample
            val computedTransforms = this.target as LongKeyMap
            val layerTransform = computedTransforms.get(layer.id) as PointerSnapshot?
            val inTime: Long
            val outTime: Long
            val isComputed: Boolean
            // With a stored snapshot, the previous values are its position mapped through
            // map.mapToLocal, its uptime and its down flag. Without one, the previous values
            // repeat the current position and uptime, with down set to false.
            if (layerTransform != null) {
                inTime = map.mapToLocal(layerTransform.position)
                outTime = layerTransform.uptime
                isComputed = layerTransform.down
            } else {
                inTime = layer.position
                outTime = layer.uptime
                isComputed = false
            }
            builder.put(layer.id, PointerChange(layer.id, layer.uptime, layer.position, layer.down, layer.pressure, outTime, inTime, isComputed, layer.type, layer.historical, layer.scrollDelta, layer.originalPosition))
            // The snapshot is refreshed while the pointer is down and removed when it is up, so
            // the next sample after a release is treated as having no history.
            if (layer.down) {
                computedTransforms.put(layer.id, PointerSnapshot(layer.uptime, layer.rawPosition, layer.down))
            } else {
                computedTransforms.remove(layer.id)
            }
        }
        return G1_2(builder, input)
    }

    fun translateByPivot(dx: Float, dy: Float, dim: Long) {
        val drawing = this.target as DrawContext
        val transform = drawing.getTransform()
        // dim packs the pivot X in the upper 32 bits and the pivot Y in the lower 32 bits.
        // Translating to the pivot, scaling and translating back scales about that point, and
        // reordering these three calls would scale about the origin instead.
        val pivotX = Float.fromBits((dim shr 32).toInt())
        val pivotY = Float.fromBits((dim and 0xffffffffL).toInt())
        transform.translate(pivotX, pivotY)
        transform.scale(dx, dy)
        transform.translate(-pivotX, -pivotY)
    }

    /**
     * Each tree's target must be a ThreadLocal, such as the one a kind-23 instance gets.
     * ThreadLocal.set changes the tag only for the calling thread.
     */
    fun setTagForAll(tag: String) {
        for (instance in Forest.trees) {
            (instance.target as ThreadLocal<String?>).set(tag)
        }
    }

    fun translate(x: Float, y: Float) {
        val transform = (this.target as DrawContext).getTransform()
        transform.translate(x, y)
    }

    @Throws(IOException::class)
    fun cacheFile(url: String, stream: InputStream, extension: FileExtension): File {
        // Writes under the temp name and returns that file. Both streams are closed by use, even
        // if the copy throws, and that includes the caller's input stream.
        val fileName = cacheFileName(url, extension, true)
        val tempFile = File(this.getNetworkCacheDir(), fileName)
        stream.use { inputStream ->
            FileOutputStream(tempFile).use { out ->
                val buffer = ByteArray(1024)
                var length: Int
                while (true) {
                    length = inputStream.read(buffer)
                    if (length == -1) {
                        break
                    }
                    out.write(buffer, 0, length)
                }
                out.flush()
            }
        }
        return tempFile
    }

    fun logEvent(level: Int, message: String?, args: List<*>, serviceSide: Boolean, remoteSide: Boolean) {
        val component: Component = this.target as ServiceComponent
        val logger: EventLogger
        // Levels map as follows after subtracting one: 1 gives alert, 2 gives an error log, 4
        // gives info and 5 gives a warning log. Every other level, 3 included, falls to verbose.
        when (level - 1) {
            0 -> {
                val log = (component.host as MeasurementService).eventLog
                MeasurementService.ensureInitialized(log)
                logger = log.alertLog
            }
            1 -> {
                val log = (component.host as MeasurementService).eventLog
                MeasurementService.ensureInitialized(log)
                // serviceSide wins over remoteSide; only when both are false is the plain error
                // log used, and the warning branch below picks the same way.
                logger = if (serviceSide) {
                    log.errorServiceLog
                } else if (!remoteSide) {
                    log.errorLog
                } else {
                    log.errorMonitorLog
                }
            }
            3 -> {
                val log = (component.host as MeasurementService).eventLog
                MeasurementService.ensureInitialized(log)
                logger = log.infoLog
            }
            4 -> {
                val log = (component.host as MeasurementService).eventLog
                MeasurementService.ensureInitialized(log)
                logger = if (serviceSide) {
                    log.warningServiceLog
                } else if (!remoteSide) {
                    log.warningLog
                } else {
                    log.warningMonitorLog
                }
            }
            else -> {
                val log = (component.host as MeasurementService).eventLog
                MeasurementService.ensureInitialized(log)
                logger = log.verboseLog
            }
        }
        // Only one to three arguments are passed along; an empty list or more than three logs the
        // message alone and drops the arguments. Note that in the three-argument call the message
        // comes first.
        when (args.size) {
            1 -> logger.logWithArg(args[0], message)
            2 -> logger.logWithTwoArgs(args[0], message, args[1])
            3 -> logger.logWithThreeArgs(message, args[0], args[1], args[2])
            else -> logger.log(message)
        }
    }

    fun setConsentFromCode(type: ConsentType, code: Int) {
        val resolvedStatus: ConsentSource
        // Codes map as follows: -30 to TCF, -20 and 0 to API, -10 to MANIFEST, 30 to
        // INITIALIZATION, and any other code to UNSET.
        when (code) {
            -30 -> {
                resolvedStatus = ConsentSource.TCF
            }
            -20, 0 -> {
                resolvedStatus = ConsentSource.API
            }
            -10 -> {
                resolvedStatus = ConsentSource.MANIFEST
            }
            30 -> {
                resolvedStatus = ConsentSource.INITIALIZATION
            }
            else -> {
                resolvedStatus = ConsentSource.UNSET
            }
        }
        (this.target as EnumMap<ConsentType, ConsentSource>)[type] = resolvedStatus
    }

    fun setConsentStatus(type: ConsentType, status: ConsentSource) {
        (this.target as EnumMap<ConsentType, ConsentSource>)[type] = status
    }

    override fun getHeight(): Int {
        return (this.target as BackingImageReader).getHeight()
    }

    /**
     * t must be a PayClient and u a TaskSource; the request is sent to the client's PayService as
     * call code 2.
     */
    override fun accept(t: Any?, u: Any?) {
        val box: BaseClient = t as PayClient
        val callback = u as TaskSource
        val def: BinderProxy = box.getService() as PayService
        val obj = TaskCallback(callback)
        val obtain = Parcel.obtain()
        // The parcel holds, in order, the service's interface token, the int 1, the target's own
        // parcel data and the callback binder; the receiving side reads these fields in this
        // order.
        obtain.writeInterfaceToken(def.descriptor)
        val flag = ParcelSupport.flag
        obtain.writeInt(1)
        (this.target as zzy).writeToParcel(obtain, 0)
        obtain.writeStrongBinder(obj)
        def.transact(2, obtain)
    }

    override fun getWidth(): Int {
        return (this.target as BackingImageReader).getWidth()
    }

    override fun acquireLatestImage(): ImageFrame? {
        val reader = (this.target as BackingImageReader).acquireLatestImage()
        // Every frame from the reader is wrapped with its own size and timestamp, and a null
        // result stays null.
        return wrapImage(reader)
    }

    override fun close() {
        (this.target as BackingImageReader).close()
    }

    override fun getImageFormat(): Int {
        return (this.target as BackingImageReader).getImageFormat()
    }

    override fun setOnImageAvailableListener(listener: ImageAvailableListener, executor: Executor) {
        // The caller's listener is wrapped in a ListenerRelay of kind 3 that also holds this
        // delegate before it reaches the backing reader.
        val wrapper = ListenerRelay(3, this, listener)
        (this.target as BackingImageReader).setOnImageAvailableListener(wrapper, executor)
    }

    override fun clearOnImageAvailableListener() {
        (this.target as BackingImageReader).clearOnImageAvailableListener()
    }

    override fun get(index: Int): FloatCurve {
        // index must be below the size of the AnimationValues given to the kind-27 constructor.
        return (this.target as Array<SpringCurve>)[index]
    }

    @Throws(IOException::class)
    override fun readUInt16(): Int {
        // Big-endian: the first byte read becomes the high byte, so 0x12 followed by 0x34 gives
        // 0x1234. Kotlin evaluates the left operand first, which fixes that order.
        return (this.readUInt8().toInt() shl 8) or this.readUInt8().toInt()
    }

    override fun create(registry: ComponentSource?): Any {
        val types = ArrayList<Any?>()
        // Copies the target list into a new list before ListFactory.copyOf; registry is ignored.
        types.addAll(this.target as List<*>)
        return ListFactory.copyOf(types)
    }

    override fun getSurface(): Surface {
        return (this.target as BackingImageReader).getSurface()
    }

    override fun Shape.adjust(value: Float, neighbors: Neighbors): Shape {
        // Runs the NeighborAdjuster's adjust with the adjuster as the scope, then returns the same
        // receiver shape.
        with(this@TaggedDelegate.target as NeighborAdjuster) {
            this@adjust.adjust(value, neighbors)
        }
        return this
    }

    @Throws(IOException::class)
    override fun readUInt8(): Short {
        val b = (this.target as InputStream).read()
        // End of stream throws instead of returning -1, so callers never mistake -1 for a byte
        // value.
        if (b == -1) {
            throw EndOfStreamException()
        }
        return b.toShort()
    }

    @Throws(IOException::class)
    override fun read(i: Int, buffer: ByteArray): Int {
        val length = i
        var remaining = i
        var count = 0
        // Keeps reading into buffer from offset 0 until i bytes have arrived or the stream ends.
        // If the stream holds only 4 of 10 requested bytes, the result is 4; i of 0 returns 0
        // without reading.
        while (remaining > 0) {
            count = (this.target as InputStream).read(buffer, length - remaining, remaining)
            if (count == -1) {
                break
            }
            remaining -= count
        }
        // Throws only when the stream ended before a single byte arrived; a partial read returns
        // its count.
        if (remaining == length && count == -1) {
            throw EndOfStreamException()
        }
        return length - remaining
    }

    override fun build(factory: MultiLoaderFactory?): Loader {
        return when (this.kind) {
            // Kind 15 builds from its LoaderSettings. Any other kind needs a Resources target and
            // a non-null factory, and a null factory throws a NullPointerException at the !!.
            15 -> DirectLoader(this.target as LoaderSettings, 1)
            else -> {
                val stream = factory!!.build(Uri::class.java, InputStream::class.java)
                ResourceLoader(this.target as Resources, stream)
            }
        }
    }

    override fun newInstance(): Any {
        try {
            // Any exception from the no-argument constructor is rethrown as a ReflectionFailure
            // with code 2.
            return (this.target as Constructor<*>).newInstance()
        } catch (e: Exception) {
            throw ReflectionFailure(2, e)
        }
    }

    override fun getMaxImages(): Int {
        return (this.target as BackingImageReader).getMaxImages()
    }

    override fun acquireNextImage(): ImageFrame? {
        val reader = (this.target as BackingImageReader).acquireNextImage()
        return wrapImage(reader)
    }

    override fun encode(data: Any?, file: File?, options: EncodeOptions?): Boolean {
        val stream = data as InputStream
        // Borrows a 64 KiB buffer from the pool; the finally block returns it whether encoding
        // succeeds or fails.
        val byteArr = (this.target as ArrayPool).get(65536, ByteArray::class.java) as ByteArray
        var outStream: OutputStream? = null
        try {
            outStream = FileOutputStream(file)
            var read: Int
            while (true) {
                read = stream.read(byteArr)
                if (read == -1) {
                    break
                }
                outStream.write(byteArr, 0, read)
            }
            // Closing here lets a failed close count as a failure. The finally block closes again
            // and ignores any IOException from that second close.
            outStream.close()
            return true
        } catch (e: IOException) {
            // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is on for
            // this tag; the method then reports false. The input stream is never closed here.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
            return false
        } finally {
            if (outStream != null) {
                try {
                    outStream.close()
                } catch (ignore: IOException) {}
            }
            (this.target as ArrayPool).put(byteArr)
        }
    }

    fun setViewportHint(viewportHint: ViewportHint) {
        val pagingData = this.target as FetcherSnapshot
        val flow = pagingData.hintHandler
        // The prepend hint is the viewport hint only when it is also an AccessHint, and null
        // otherwise; the append side always gets a HintUpdate of kind 3.
        val prependHint = viewportHint as? AccessHint
        val appendHint = HintUpdate(viewportHint, 3)
        (flow.state as HintState).update(prependHint, appendHint)
    }

    fun toProto(): TraceRecord {
        val builder = TraceRecord.newBuilder()
        builder.setName((this.target as Trace).d)
        builder.setStartTime((this.target as Trace).B.a)
        val trace = this.target as Trace
        builder.setDuration(trace.B.b(trace.C))
        for (entry in (this.target as Trace).v.values as Collection<Counter>) {
            builder.putCounter(entry.b.get(), entry.a)
        }
        val traces = (this.target as Trace).y
        if (!traces.isEmpty()) {
            for (subtrace in traces as ArrayList<Trace>) {
                // Each subtrace is converted by a new kind-19 delegate, so nested traces become
                // nested records to any depth.
                builder.addSubtrace(TaggedDelegate(subtrace, 19).toProto())
            }
        }
        val attributes = (this.target as Trace).getAttributes()
        builder.copyOnWrite()
        TraceRecord.mutableAttributes(builder.instance as TraceRecord).putAll(attributes)
        val sessionOwner = this.target as Trace
        // The session list is copied while holding its own lock, and null entries are dropped, so
        // the conversion works on a fixed snapshot.
        val sessions = synchronized(sessionOwner.x) {
            val collected = ArrayList<PerfSession>()
            for (session in sessionOwner.x as List<PerfSession?>) {
                if (session != null) {
                    collected.add(session)
                }
            }
            Collections.unmodifiableList(collected)
        }
        val perfSessionArr = PerfSession.b(sessions)
        // Sessions are added only when PerfSession.b returns a non-null array.
        if (perfSessionArr != null) {
            val sessionsList = Arrays.asList(*perfSessionArr)
            builder.copyOnWrite()
            TraceRecord.addSessions(builder.instance as TraceRecord, sessionsList)
        }
        return builder.build() as TraceRecord
    }

    @Throws(IOException::class)
    override fun skip(input: Long): Long {
        // A negative count skips nothing and returns 0.
        if (input < 0L) {
            return 0L
        }
        var n = input
        while (n > 0) {
            val stream = this.target as InputStream
            val skipped = stream.skip(n)
            // When skip makes no progress, reading one byte tells a stalled stream from one at its
            // end; the end stops the loop. Asking for 10 bytes with 6 left returns 6.
            if (skipped <= 0L) {
                if (stream.read() == -1) {
                    break
                }
                n--
            } else {
                n -= skipped
            }
        }
        return input - n
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsSnapshot): WindowInsetsSnapshot {
        val currentInsets = this.target as CoordinatorLayout
        var appliedInsets = insets
        // Nothing changes, and no layout is requested, when the new insets equal the stored ones.
        if (!Objects.equals(currentInsets.v0, appliedInsets)) {
            currentInsets.v0 = appliedInsets
            currentInsets.w0 = appliedInsets.getTopInset() > 0
            // The view draws again when the new insets have a top inset or the layout has a
            // background; willNotDraw is set only when neither holds.
            currentInsets.setWillNotDraw(!currentInsets.w0 && currentInsets.getBackground() == null)
            if (!appliedInsets.impl.isConsumed()) {
                val childCount = currentInsets.getChildCount()
                // Insets are offered in child order, only to children that fit system windows and
                // have a behavior. Each behavior gets the insets left by the one before it, and
                // dispatch stops once they are consumed.
                for (i in 0 until childCount) {
                    val child = currentInsets.getChildAt(i)
                    val registry = ViewCompatState.registry
                    if (child.getFitsSystemWindows()) {
                        val behavior = (child.getLayoutParams() as AnchoredLayoutParams).behavior
                        if (behavior != null) {
                            appliedInsets = behavior.onApplyWindowInsets(currentInsets, child, appliedInsets)
                            if (appliedInsets.impl.isConsumed()) {
                                break
                            }
                        }
                    }
                }
            }
            // Layout is requested only when the insets have changed, even if no child received
            // them.
            currentInsets.requestLayout()
        }
        return appliedInsets
    }
}
