/*
 * Combines several roles over six untyped fields, whose meaning depends on how the instance was
 * built or filled. The function constructor sets up a scroll role, where transform() maps values
 * and isActive reads a state flag. createSurfaceOutput builds a capture session setup around a new
 * SurfaceTexture. The lock-guarded copy methods snapshot two linked sets. fillMessageExtras fills
 * a Bundle with app, version, installation and heartbeat data. sendMessage calls it first, then
 * sends through an RpcClient with a retry continuation or straight through the shared IpcClient,
 * depending on the service's version code. Each method casts the fields to the type its role
 * needs.
 */
package app.device

import core.ColorRange
import core.ErrorCallback
import core.FixedSurface

import util.DirectExecutors
import util.TaskUtils

import session.ClosingErrorListener
import session.DeferredSurface
import session.SessionSetup
import session.SessionSetupBuilder

import android.graphics.SurfaceTexture
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.Size
import android.view.Surface

import gesture.MutationLock
import gesture.MutationPriority

import scroll.ScrollHandle
import scroll.ScrollTask
import scroll.Scrollable

import java.io.IOException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.ExecutionException

import state.SnapshotValue
import app.device.StateHolder

import coroutines.Scopes
import concurrent.CallbackListener
import concurrent.FutureUtils
import support.Holder
import task.Outcome
import work.WorkExecutor
import com.galvelix.deichmannapp.filter.presentation.PresentationCallback
import platform.AppInstance
import metadata.AppMetadata
import installations.AuthToken
import installations.InstallationsClient
import inject.ValueSupplier
import heartbeat.HeartbeatController
import heartbeat.HeartbeatSource
import heartbeat.HeartbeatStore
import useragent.UserAgentSource
import rpc.IpcClient
import rpc.IpcRequest
import rpc.RpcClient
import rpc.RpcExecutors
import rpc.RpcParsers
import callbacks.RetryContinuation

// The fields are shared by several roles; each method casts them to the type it needs.
class ScreenCaptureSession : Scrollable {

    @JvmField var mapper: Any? = null
    @JvmField var lock: Any? = null
    @JvmField var pendingTargets: Any? = null
    @JvmField var surfaceSize: Any? = null
    @JvmField var heartbeatProvider: Any? = null
    @JvmField var subscriberId: Any? = null

    /**
     * mapper is the function used by transform(), and lock holds a ScrollHandle for this instance.
     * The last three fields are each filled from the same call with false, and isActive reads the
     * one in surfaceSize.
     */
    constructor(mapper: Function1<*, *>) {
        this.mapper = mapper
        lock = ScrollHandle(this)
        pendingTargets = MutationLock()
        val initial: Boolean = false
        surfaceSize = androidx.compose.runtime.d_2.h(initial)
        heartbeatProvider = androidx.compose.runtime.d_2.h(initial)
        subscriberId = androidx.compose.runtime.d_2.h(initial)
    }

    /**
     * Every field starts as null, and each method casts the fields it reads, so the fields must be
     * assigned for the intended role first.
     */
    constructor()

    override val isActive: Boolean
        get() = ((surfaceSize as StateHolder) as SnapshotValue).value as Boolean

    override suspend fun collectWith(
        priority: MutationPriority,
        processor: Function2<*, *, *>) {
        // The processor runs under the given priority inside a ScrollTask bound to this instance.
        Scopes.runInScope(ScrollTask(this, priority, processor, null))
    }

    @Suppress("UNCHECKED_CAST")
    override fun transform(effectStrength: Float): Float {
        // The mapper must return a Number, which is converted to Float.
        return ((mapper as Function1<Any?, Any?>).invoke(effectStrength) as Number).toFloat()
    }

    fun createSurfaceOutput(): SessionSetup {
        // The texture's buffer size is taken from the Size in surfaceSize. The surface built on
        // that texture is handed to the setup as a FixedSurface.
        val texture = SurfaceTexture(0)
        val size = surfaceSize as Size
        texture.setDefaultBufferSize(size.width, size.height)
        val surface = Surface(texture)

        val config = SessionSetupBuilder.create(pendingTargets as OutputConfig, size)
        config.captureBuilder.templateType = 1
        val deferred: DeferredSurface = FixedSurface(surface)
        // mapper is reused to hold the current deferred surface, which addSurface reads back
        // below.
        mapper = deferred

        // Release the surface and its texture once the deferred surface terminates.
        val closeFuture = FutureUtils.nonCancelling(deferred.closeFuture)
        val sessionListener = Holder(4, surface, texture)
        val executor = DirectExecutors.direct()
        // The listener runs on a direct executor, so cleanup happens on whichever thread completes
        // the close future.
        closeFuture.addListener(CallbackListener(0, closeFuture, sessionListener), executor)
        config.addSurface(mapper as FixedSurface, ColorRange.standard, -1)

        // The listener left by an earlier build is closed before a new one replaces it, so only
        // the latest setup's listener stays open.
        val previous = subscriberId as ClosingErrorListener?
        if (previous != null) {
            previous.close()
        }
        val listener = ClosingErrorListener(ErrorCallback(this, 4))
        subscriberId = listener
        config.errorListener = listener

        return config.build()
    }

    fun addErrorHandler(task: Outcome): Outcome {
        // Returns a new outcome with PresentationCallback chained on a WorkExecutor. The given
        // task itself is not changed.
        return task.thenApply(
            WorkExecutor(0),
            PresentationCallback(this, 6)
        )
    }

    fun copyPendingTargets(): ArrayList<Any?> {
        // Copying under lock gives callers a snapshot that later changes to the set do not affect.
        return synchronized(lock!!) {
            ArrayList<Any?>(pendingTargets as LinkedHashSet<*>)
        }
    }

    fun allPendingTargets(): ArrayList<Any?> {
        // The whole method holds lock. JVM monitors are reentrant, so the nested blocks on the
        // same lock re-enter it, and both sets are copied at one consistent moment.
        val result = synchronized(lock!!) {
            val list = ArrayList<Any?>()
            list.addAll(copyPendingTargets())
            val syncedQueue = synchronized(lock!!) { ArrayList<Any?>(heartbeatProvider as LinkedHashSet<*>) }
            list.addAll(syncedQueue)
            list
        }
        return result
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun fillMessageExtras(
        subType: String,
        scope: String,
        params: Bundle
    ) {
        // sender and subtype both get subType.
        params.putString("scope", scope)
        params.putString("sender", subType)
        params.putString("subtype", subType)
        val app = mapper as AppInstance
        // Checked before the app's options and name are read, here and again at the name hash.
        app.checkAlive()
        params.putString("gmp_app_id", app.options.applicationId)
        val metadata = lock as AppMetadata
        // The GMS version code is looked up only while the cached value is 0. If the package is
        // not found it stays 0, and the next call tries again.
        val messagingClientEvent: Int = synchronized(metadata) {
            if (metadata.gmsVersionCode == 0) {
                val packageInfo = metadata.getPackageInfo("com.google.android.gms")
                if (packageInfo != null) {
                    metadata.gmsVersionCode = packageInfo.versionCode
                }
            }
            metadata.gmsVersionCode
        }
        params.putString("gmsv", Integer.toString(messagingClientEvent))
        params.putString("osv", Integer.toString(Build.VERSION.SDK_INT))
        params.putString("app_ver", (lock as AppMetadata).appVersionCode())
        val versionMetadata = lock as AppMetadata
        // The version info is filled in only while versionName is null, under the same metadata
        // lock.
        val appVnStr: String? = synchronized(versionMetadata) {
            if (versionMetadata.versionName as String? == null) {
                versionMetadata.populateAppVersionInfo()
            }
            versionMetadata.versionName as String?
        }
        params.putString("app_ver_name", appVnStr)
        val namedApp = mapper as AppInstance
        namedApp.checkAlive()
        val appName: String = namedApp.name
        // The placeholder is sent if SHA-1 is unavailable. Otherwise the digest of the app name is
        // Base64-encoded with flags 11.
        var nameHash = "[HASH-ERROR]"
        try {
            nameHash = Base64.encodeToString(
                MessageDigest.getInstance("SHA-1").digest(appName.toByteArray(Charset.defaultCharset())), 11)
        } catch (e: NoSuchAlgorithmException) {
            // the placeholder hash is sent instead
        }
        params.putString("firebase-app-name-hash", nameHash)
        // If the installations token cannot be fetched, the error is logged and the request
        // continues without that header. An empty token only triggers a warning.
        try {
            val token = (TaskUtils.await((subscriberId as InstallationsClient).fetchToken()) as AuthToken).token
            if (!TextUtils.isEmpty(token)) {
                params.putString("Goog-Firebase-Installations-Auth", token)
            } else {
                Log.w("FirebaseMessaging", "FIS auth token is empty")
            }
        } catch (e: ExecutionException) {
            Log.e("FirebaseMessaging", "Failed to get FIS auth token", e)
        } catch (e: InterruptedException) {
            Log.e("FirebaseMessaging", "Failed to get FIS auth token", e)
        }
        // The installation id is awaited outside any try, so whatever that await throws leaves
        // this method and reaches sendMessage.
        params.putString("appid", TaskUtils.await((subscriberId as InstallationsClient).fetchId()) as String?)
        params.putString("cliv", "fcm-24.1.2")
        val heartbeatInfo = (heartbeatProvider as ValueSupplier).get() as HeartbeatSource?
        val userAgentPublisher = (surfaceSize as ValueSupplier).get() as UserAgentSource?
        if (heartbeatInfo != null && userAgentPublisher != null) {
            val controller = heartbeatInfo as HeartbeatController
            // Under the controller's lock, the store decides whether a heartbeat is due at the
            // current time. If it is, today's date is saved to preferences and the store, and the
            // code is 3. Otherwise the code is 1.
            val code: Int = synchronized(controller) {
                val currentTimeMillis = System.currentTimeMillis()
                val store = controller.storeSupplier.get() as HeartbeatStore
                val shouldSend = synchronized(store) {
                    store.shouldSend(currentTimeMillis)
                }
                if (shouldSend) {
                    synchronized(store) {
                        val date = store.formatDate(System.currentTimeMillis())
                        store.preferences.edit().putString("last-used-date", date).commit()
                        store.updateDate(date)
                    }
                    3
                } else {
                    1
                }
            }
            // Code 1 comes from the not-due path, so the log-type and client headers are left out.
            if (code != 1) {
                params.putString("Firebase-Client-Log-Type", Integer.toString(HeartbeatCodes.codeOf(code)))
                params.putString("Firebase-Client", userAgentPublisher.userAgent())
            }
        }
    }

    fun sendMessage(subType: String, scope: String,
        params: Bundle): Outcome {
        try {
            // A failure while filling the extras is returned as a failed outcome, not thrown.
            fillMessageExtras(subType, scope, params)
        } catch (e: InterruptedException) {
            return TaskUtils.forException(e)
        } catch (e: ExecutionException) {
            return TaskUtils.forException(e)
        }
        val completer = pendingTargets as RpcClient

        val registrarLocal = completer.metadata
        val versionCode = registrarLocal.versionCode()
        val executor = RpcExecutors.direct
        // Below version code 12000000, the request goes through the RpcClient with a
        // RetryContinuation, or fails with MISSING_INSTANCEID_SERVICE when implementation()
        // returns 0. From that version on, it goes to the shared IpcClient and the reply Bundle is
        // extracted.
        return if (versionCode < 12000000) {
            if (registrarLocal.implementation() != 0) {
                completer.send(params).thenCompose(executor, RetryContinuation(21, completer, params))
            } else {
                TaskUtils.forException(
                    IOException("MISSING_INSTANCEID_SERVICE")
                )
            }
        } else {
            val ipcClient = IpcClient.getInstance(completer.context)
            // The id is read and incremented under the client's lock, so concurrent senders get
            // distinct request ids.
            val requestId = synchronized(ipcClient) {
                ipcClient.nextRequestId++
            }
            ipcClient.send(
                IpcRequest(
                    requestId,
                    1,
                    params,
                    1
                )
            ).thenApply(executor, RpcParsers.extractBundle)
        }
    }

}
