/*
 * Routes many unrelated callback interfaces through one object that holds only a captured `target`
 * and a numeric `kind`, both fixed at construction. Each override casts `target` to the one type
 * that callback expects and delegates to it. Where several behaviours share an interface, `kind`
 * picks the branch, and every unlisted value falls through to the `else` branch. A caller must
 * pair each `kind` with a `target` of the matching type, or the cast throws `ClassCastException`.
 * The listener also nests itself: the `kind` 13 cleanup in `execute` builds a second instance with
 * `kind` 16 to read its cursor.
 */
package app.dispatch

import android.content.Context
import android.database.Cursor
import android.util.Log
import android.view.MenuItem
import android.view.View
import backend.HttpRequest
import backend.TransportBackend
import callbacks.OperationResult
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.CDAResource
import com.contentful.java.cda.ObserveQuery
import com.contentful.java.cda.TransformQuery
import com.galvelix.deichmannapp.core.presentation.error.LargeSnackbarErrorMessageProducer
import com.galvelix.deichmannapp.core.presentation.error.LargeSnackbarMessage
import com.galvelix.deichmannapp.core.presentation.permissions.AndroidPermissionManager
import com.galvelix.deichmannapp.core.presentation.sidesheet.DrawerContainerLayout
import com.galvelix.deichmannapp.core.presentation.snackbar.buildCartLimitMessage
import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider
import com.galvelix.deichmannapp.discover.presentation.DiscoverFragment
import com.galvelix.deichmannapp.dynamicelements.presentation.contentpage.ContentPageFragment
import com.galvelix.deichmannapp.filter.presentation.BrandFilterSideSheetFragment
import com.galvelix.deichmannapp.filter.presentation.FilterOverviewFragment
import com.galvelix.deichmannapp.filter.presentation.MultiselectFilterSideSheetFragment
import com.galvelix.deichmannapp.filter.presentation.SingleSelectFilterSideSheetFragment
import com.galvelix.occ.bridge.android.core.exception.CartFailure
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.emarsys.core.api.result.ResultListener
import com.google.crypto.tink.internal.p_2
import com.google.firebase.messaging.q_2
import core.ImageAvailableListener
import core.ImageReaderSource
import core.RowCallback
import core.TransportResponse
import cursors.CursorFunction
import encoding.EncodingException
import eventstore.CleanableEventStore
import eventstore.EventDatabase
import eventstore.GuardedSection
import eventstore.HealthMetricsStore
import functions.Mapper
import futures.FutureCompleter
import futures.FutureResolver
import insets.WindowInsetsData
import insets.WindowInsetsListener
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import jsonwriter.EncoderConfig
import jsonwriter.JsonValueWriter
import lambdas.MappingLambda
import lambdas.SuccessLambda
import logging.LogUtil
import logs.TransportLog
import mapping.ValueMapper
import menu.MenuItemClickListener
import metrics.DropReason
import metrics.MetricsReport
import models.MappedValue
import navcontrol.NavigationController
import navigation.ItemSelectedListener
import preview.TextureViewPreview
import primitives.PrimitiveFactory
import processing.ProcessingLambda
import processing.ProcessingResult
import protocol.ServerResponse
import query.QueryMapper
import refresh.RefreshListener
import results.ResultCallback
import scheduling.MetricsUploader
import scheduling.StartupScheduler
import settings.SettingsSnapshot
import shared.NavigationHelper
import shared.TaskHelper
import shared.ThreadChecks
import storequeries.StoreQuery
import surface.SettableFutureHolder
import surface.SurfaceOutputHandle
import tasks.PendingTask
import tasks.SuccessListener
import tasks.TaskContinuation
import transport.TransportTarget

/**
 * Shared callback object: [kind] selects the behaviour and [target] is the captured receiver.
 */
class CartLimitActionListener(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : ImageAvailableListener,
    ResultListener<Any?>,
    FutureResolver,
    Mapper,
    QueryMapper,
    ValueMapper,
    SuccessListener,
    CursorFunction,
    GuardedSection,
    TaskContinuation,
    ItemSelectedListener,
    RefreshListener,
    ResultCallback,
    WindowInsetsListener,
    LargeSnackbarErrorMessageProducer,
    PrimitiveFactory,
    MenuItemClickListener {
    /**
     * Ignores `kind`. The target must be a `MappingLambda` whose result is a `MappedValue`;
     * otherwise one of the two casts throws.
     */
    override fun apply(input: Any?): MappedValue {
        return (target as MappingLambda).invoke(input) as MappedValue
    }

    /**
     * Only 8, 16 and 19 are matched explicitly. Any other `kind` reaches the `TransformQuery`
     * branch, so a mismatched kind shows up there as a cast failure.
     */
    override fun transform(input: Any?): Any? =
        when (kind) {
            8 ->
                (target as ProcessingLambda).invoke(input) as ProcessingResult
            // Reads rows produced by the grouped count query in the `kind` 13 cleanup, where
            // column 0 is the count and column 1 is the transport name.
            16 -> {
                val cursor = input as Cursor
                val obj = target as EventDatabase
                // Each row becomes one dropped-events record with reason `MESSAGE_TOO_OLD`. For
                // example, rows (3, "a") and (1, "b") produce two `recordDroppedEvents` calls, for
                // 3 and 1 events. An empty cursor records nothing.
                while (cursor.moveToNext()) {
                    val int = cursor.getInt(0)
                    val string = cursor.getString(1)
                    obj.recordDroppedEvents(int, DropReason.MESSAGE_TOO_OLD, string)
                }
                // The cleanup caller ignores this return value, so null is enough.
                null
            }
            19 ->
                ObserveQuery.b(target as ObserveQuery, input as CDAResource)
            else ->
                TransformQuery.a(target as TransformQuery, input as CDAEntry)
        }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
        NavigationHelper.onDestinationSelected(menuItem, target as NavigationController)

    override fun onImageAcquired(imageReader: ImageReaderSource) {
        when (kind) {
            1 -> {
                // The count is incremented while holding `reader.lock`, so concurrent callbacks
                // that synchronize on the same lock cannot lose an increment. Delegation happens
                // afterwards, outside the lock.
                val reader = target as CountingImageReader
                synchronized(reader.lock) {
                    reader.acquiredCount++
                }
                reader.handleImageAvailable(imageReader)
                return
            }
            else -> {
                // For all other kinds, any image that becomes available is not wanted here. The
                // latest one is taken only so it can be logged and closed at once.
                try {
                    val closeable = imageReader.acquireLatest()
                    if (closeable != null) {
                        ThreadChecks.checkThread()
                        LogUtil.warn(
                            "CaptureNode",
                            "Discarding ImageProxy which was inadvertently acquired: " + closeable,
                        )
                        // Closing releases the image so this listener does not keep holding it.
                        closeable.close()
                    }
                } catch (ignored: IllegalStateException) {
                    // The reader can no longer hand out images; nothing to discard.
                }
                return
            }
        }
    }

    /**
     * `kind` 24 refreshes the discover screen; every other kind refreshes a content page.
     */
    override fun refreshPage() {
        when (kind) {
            24 -> DiscoverFragment.refreshDiscoverOnRefresh(target as DiscoverFragment)
            else -> ContentPageFragment.refreshContentPageOnRefresh(target as ContentPageFragment)
        }
    }

    /**
     * Ignores `kind`. The incoming value is cast without checks to a map from permission name to
     * granted flag.
     */
    override fun onPermissionsResult(map: Any?) {
        AndroidPermissionManager.onPermissionResults(
            this.target as AndroidPermissionManager,
            map as Map<out String?, Boolean?>,
        )
    }

    /**
     * Stores the completer on the target so the target can complete the future later. The returned
     * string is a fixed description; for `kind` 4 it includes the holder's hash code, which tells
     * holders apart.
     */
    override fun completeFuture(completer: FutureCompleter): Any? =
        when (kind) {
            4 -> {
                val holder = target as SettableFutureHolder
                holder.completer = completer
                "SettableFuture hashCode: " + holder.hashCode()
            }
            5 -> {
                (target as SurfaceOutputHandle).closeCompleter = completer
                "SurfaceOutputImpl close future complete"
            }
            else -> {
                (target as TextureViewPreview).nextFrameCompleter.set(completer)
                "textureViewImpl_waitForNextFrame"
            }
        }

    override fun execute(): Any? =
        when (kind) {
            12 -> {
                // `kind` 12 reads every row of `log_event_dropped` inside one transaction. The
                // rows go to a `RowCallback` built with the store, an empty map and a freshly
                // initialised builder, and the callback's result is returned as a `MetricsReport`.
                val obj = target as HealthMetricsStore as EventDatabase
                val builder = q_2()
                builder.b = null
                builder.c = ArrayList<Any?>()
                builder.d = null
                builder.a = ""
                val map = HashMap<Any?, Any?>()
                val database = obj.getDatabase()
                database.beginTransaction()
                try {
                    val report = EventDatabase.tryWithCursor(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>(),
                        ),
                        RowCallback(obj, map, builder, 12),
                    ) as MetricsReport
                    // The transaction is marked successful only after the query and callback
                    // finish. If either throws, `endTransaction` in `finally` ends it unmarked,
                    // and SQLite rolls it back.
                    database.setTransactionSuccessful()
                    report
                } finally {
                    database.endTransaction()
                }
            }
            13 -> {
                val obj2 = target as CleanableEventStore as EventDatabase
                // Example: a clock time of 1,000,000 and a cleanup age of 200,000 give a cutoff of
                // 800,000, so events stamped before 800,000 are counted and then deleted.
                val cutoff = obj2.clock.getTime() - obj2.config.cleanUpAgeMillis
                val database = obj2.getDatabase()
                database.beginTransaction()
                try {
                    // The same argument array is passed to the count query and the delete. Both
                    // statements therefore use one cutoff, inside one transaction.
                    val selectionArgs = arrayOf(cutoff.toString())
                    // The nested listener with `kind` 16 records each counted group as dropped
                    // before the rows are removed.
                    EventDatabase.tryWithCursor(
                        database.rawQuery(
                            "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            selectionArgs,
                        ),
                        CartLimitActionListener(obj2, 16),
                    )
                    // `delete` returns the number of removed rows, and that count becomes the
                    // result of `execute`.
                    val delete = database.delete("events", "timestamp_ms < ?", selectionArgs)
                    database.setTransactionSuccessful()
                    delete
                } finally {
                    database.endTransaction()
                }
            }
            14 -> {
                val repository = (target as MetricsUploader).metricsStore as EventDatabase
                val database = repository.getDatabase()
                database.beginTransaction()
                try {
                    // Clears the dropped-event counters and stamps the upload time in the same
                    // transaction, so either both changes apply or neither does. The timestamp is
                    // concatenated directly into the SQL text.
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + repository.clock.getTime())
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                null
            }
            else -> {
                // The default branch takes each transport target returned by the store query and
                // hands it to the work scheduler with the arguments 1 and false.
                val messageRouter = target as StartupScheduler
                for (next in (messageRouter.eventStore as EventDatabase).inTransaction(StoreQuery(28)) as Iterable<TransportTarget>) {
                    messageRouter.workScheduler.schedule(next, 1, false)
                }
                null
            }
        }

    /**
     * Not an override, and it ignores `kind`. It POSTs a gzip-compressed JSON body and maps the
     * outcome to a `TransportResponse` of status, redirect URL and next-request delay.
     */
    @Throws(IOException::class)
    fun sendRequest(input: Any?): TransportResponse {
        val request = input as HttpRequest
        val backend = target as TransportBackend
        val url = request.url
        val tag = "TRuntime." + "CctTransportBackend"
        // Level 4 is `Log.INFO`, so the URL is logged only when info logging is enabled for the
        // tag.
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        val httpURLConnection = request.url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend.
        httpURLConnection.connectTimeout = 30000
        httpURLConnection.readTimeout = backend.readTimeout
        httpURLConnection.doOutput = true
        // Redirects are not followed automatically, so 301, 302 and 307 reach the caller through
        // the check further down.
        httpURLConnection.instanceFollowRedirects = false
        httpURLConnection.requestMethod = "POST"
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
        httpURLConnection.setRequestProperty("Content-Type", "application/json")
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
        val str = request.apiKey
        // The API key header is sent only when the request carries a key.
        if (str != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", str)
        }
        try {
            // The nested `use` blocks close the gzip stream before the connection stream. `finish`
            // and `flush` run first so that buffered JSON reaches the compressor before its
            // trailer is written.
            httpURLConnection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { gZIPOutputStream ->
                    val jsonFormatter = backend.jsonEncoder
                    val context = request.body
                    val bufferedWriter = BufferedWriter(OutputStreamWriter(gZIPOutputStream))
                    val dataEncoderConfig = jsonFormatter.config as EncoderConfig
                    val writer = JsonValueWriter(
                        bufferedWriter,
                        dataEncoderConfig.objectEncoders,
                        dataEncoderConfig.valueEncoders,
                        dataEncoderConfig.fallbackEncoder,
                        dataEncoderConfig.ignoreNullValues,
                    )
                    writer.write(context)
                    writer.finish()
                    writer.jsonWriter.flush()
                }
            }
        } catch (e: ConnectException) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return TransportResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return TransportResponse(500, null, 0L)
        } catch (e: EncodingException) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return TransportResponse(400, null, 0L)
        } catch (e: IOException) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return TransportResponse(400, null, 0L)
        }
        val responseCode = httpURLConnection.responseCode
        val tag2 = "TRuntime." + "CctTransportBackend"
        if (Log.isLoggable(tag2, 4)) {
            Log.i(tag2, String.format("Status Code: %d", Integer.valueOf(responseCode)))
        }
        TransportLog.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"))
        TransportLog.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"))
        // Redirect codes return the `Location` header as a URL so the caller can retry there. The
        // next-request delay is 0.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            return TransportResponse(responseCode, URL(httpURLConnection.getHeaderField("Location")), 0L)
        }
        // Any other status except 200 is returned as is, with no URL and a delay of 0.
        if (responseCode != 200) {
            return TransportResponse(responseCode, null, 0L)
        }
        // The body is decompressed only when the response declares gzip encoding. The
        // `nextRequestMillis` value parsed from it becomes the response's delay.
        val errorStream = httpURLConnection.inputStream
        return errorStream.use {
            val stream =
                if ("gzip" == httpURLConnection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(errorStream)
                } else {
                    errorStream
                }
            stream.use {
                TransportResponse(
                    responseCode,
                    null,
                    ServerResponse.parse(BufferedReader(InputStreamReader(stream))).nextRequestMillis,
                )
            }
        }
    }

    /**
     * Returns the captured target regardless of the parameters.
     */
    override fun getTarget(parameters: p_2): Any? = target

    /**
     * Wraps the captured settings snapshot in an already completed task, ignoring the argument.
     */
    override fun createTarget(obj: Any?): PendingTask = TaskHelper.completedTask(target as SettingsSnapshot)

    /**
     * Kinds 26, 27 and 28 select the brand, overview and multi-select filter screens. Any other
     * kind goes to the single-select side sheet.
     */
    override fun onMenuItemClick(menuItem: MenuItem): Boolean =
        when (kind) {
            26 -> BrandFilterSideSheetFragment.onMenuItemClicked(target as BrandFilterSideSheetFragment, menuItem)
            27 -> FilterOverviewFragment.onMenuItemSelected(target as FilterOverviewFragment, menuItem)
            28 -> MultiselectFilterSideSheetFragment.onMenuItemClicked(target as MultiselectFilterSideSheetFragment, menuItem)
            else -> SingleSelectFilterSideSheetFragment.onToolbarMenuItemClick(target as SingleSelectFilterSideSheetFragment, menuItem)
        }

    /**
     * Unchecked cast: the target must accept an `OperationResult`, and the result passed in must
     * be one.
     */
    override fun onResult(result: Any?) {
        (target as Function1<OperationResult, *>).invoke(result as OperationResult)
    }

    /**
     * Passes the result unchanged to the captured success lambda.
     */
    override fun onSuccess(result: Any?) {
        (target as SuccessLambda).invoke(result)
    }

    /**
     * Combines the captured price-exceeded failure with the failure passed in to build the
     * cart-limit snackbar message.
     */
    override fun produce(context: Context, localeProvider: LocaleProvider, failure: Failure): LargeSnackbarMessage =
        buildCartLimitMessage(target as CartFailure.CartPriceExceeded, context, localeProvider, failure)

    /**
     * Delegates inset handling to the captured drawer layout and returns whatever insets it
     * produces.
     */
    override fun onApplyWindowInsets(view: View, windowInsetsCompat: WindowInsetsData): WindowInsetsData =
        DrawerContainerLayout.onApplyWindowInsets(target as DrawerContainerLayout, view, windowInsetsCompat)
}
