/*
 * Wraps one payload object behind many unrelated callback interfaces, so a single class can serve
 * as content info, menu callback, breadcrumb logger, settings parser, EnumSet constructor and
 * more. Each constructor fixes an integer kind and usually a payload; each interface method then
 * casts the payload to the one type it needs and delegates to it. Only accept(Any?) and toString
 * branch on kind; every other method trusts the caller to use an instance built for it, and a
 * mismatched payload throws ClassCastException. The Context constructor also clears stored
 * preferences once when its no-backup marker file is newly created.
 */
package app.bridge2

import android.content.ClipData
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.SystemClock
import android.util.Log
import android.view.ContentInfo
import android.view.ViewGroup

import analyticsevents.AnalyticsEventLogger
import androidx.lifecycle.L0_2
import androidx.lifecycle.v0_2
import androidx.room.P_2
import androidx.room.f_2
import apiclient.BaseClient
import apiclient.RemoteCall
import apiconnection.ConnectionHelper
import apilisteners.OnConnectionFailedListener
import appcompat.CompatDelegate
import binder.BinderProxy
import breadcrumbs.BreadcrumbHandler
import breadcrumbs.BreadcrumbTask
import breadcrumbsource.BreadcrumbSource
import camera.CaptureSession
import camera.StateUtil
import com.galvelix.deichmannapp.core.presentation.button.BadgeExtendedFloatingActionButton
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest
import com.google.android.material.floatingactionbutton.i
import com.google.gson.internal.ObjectConstructor
import com.google.gson.l_2
import com.google.gson.o_2
import com.google.gson.t_2
import disposablehelper.DisposableHelper
import disposables.Disposable
import executors.SequentialExecutor
import fonts.TypefaceApplier
import functions.Action
import functions.Consumer
import futures.FutureCallback
import holders.LongHolder
import logging.Logger
import menu.CascadingPopup
import menu.MenuBuilder
import menu.MenuItemImpl
import menu.MenuPresenterCallback
import menu.PopupMenuInfo
import moduleinstall.ModuleInstallApi
import moduleinstall.ModuleInstallCallback
import moduleinstall.ModuleInstallClient
import moduleinstall.ModuleInstallService
import operators.DisposableHolder
import parcel.ParcelWriter
import phonenumbers.NumberDesc
import providers.LongSource
import reactive.CompletionSignal
import reactive.Observer
import runnables.TaggedRunnable
import settings.Settings
import settings.SettingsJsonTransform
import text.TextHelper
import widget.MenuItemHoverListener
import widget.WidgetCallback

import java.io.File
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumSet
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

import org.json.JSONException
import org.json.JSONObject

open class TaggedWrapper : ContentInfoDelegate, i, ObjectConstructor<Any>, t_2, l_2, TypefaceApplier,
    BreadcrumbSource, AnalyticsEventLogger, MenuPresenterCallback, RemoteCall, Action, MenuItemHoverListener,
    OnConnectionFailedListener, WidgetCallback, LongSource, FutureCallback, Consumer {

    /**
     * Fixed at construction; the special-purpose constructors hard-code it, while the others take
     * it from the caller.
     */
    @JvmField
    val kind: Int

    /**
     * The single wrapped object read by every delegating method; it is mutable, because
     * registerBreadcrumbHandler replaces it and logEvent allows it to be null.
     */
    @JvmField
    var payload: Any? = null

    /**
     * Leaves payload null; the Boolean argument is never read.
     */
    constructor(kind: Int, x: Boolean) {
        this.kind = kind
    }

    constructor(any: Any?, kind: Int) {
        this.kind = kind
        this.payload = any
    }

    /**
     * Keeps only the request, which accept(Any?, Any?) later writes into the outgoing parcel.
     */
    constructor(api: ModuleInstallApi, request: ApiFeatureRequest) {
        this.kind = 18
        this.payload = request
    }

    /**
     * The payload is a fresh counter that starts at zero.
     */
    constructor(executor: SequentialExecutor) {
        this.kind = 25
        this.payload = AtomicInteger(0)
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 23 picks its payload by SDK level: API 28 and up gets L0_2(11), and older levels
        // get f_2(11). Every other kind gets P_2(3), the type that matchesPattern casts to.
        when (kind) {
            23 -> {
                this.payload = if (Build.VERSION.SDK_INT >= 28) L0_2(11) else f_2(11)
            }
            else -> {
                this.payload = P_2(3)
            }
        }
    }

    constructor(context: Context) {
        this.kind = 3
        val sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0)
        this.payload = sharedPreferences
        val noBackupFilesDir = context.noBackupFilesDir
        val file = File(noBackupFilesDir, "com.google.android.gms.appid-no-backup")
        // Android leaves the no-backup directory out of backups, so a restored install has
        // preferences but no marker. createNewFile returns true only when this call made the file,
        // so the clearing below runs at most once per marker.
        if (!file.exists()) {
            try {
                // A freshly created marker file means the app data was restored from a backup
                if (file.createNewFile()) {
                    val empty = synchronized(this) {
                        // Reading and clearing lock on this, so they do not interleave with other
                        // synchronized users of this instance.
                        sharedPreferences.all.isEmpty()
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state")
                        synchronized(this) {
                            // commit writes synchronously, so the cleared state is on disk before
                            // construction finishes.
                            sharedPreferences.edit().clear().commit()
                        }
                    }
                }
            } catch (e: IOException) {
                // A failure is only logged, at debug level, and the preferences are kept.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                }
            }
        }
    }

    constructor(delegate: ContentInfo) {
        this.kind = 0
        this.payload = delegate
    }

    companion object {
        @JvmStatic
        fun buildEventJson(bundle: Bundle, name: String): String {
            // Copies every bundle entry with its raw value. For example, bundle {a=1} and name "x"
            // give {"name":"x","parameters":{"a":1}}.
            val paramsJson = JSONObject()
            for (key in bundle.keySet()) paramsJson.put(key, bundle.get(key))
            return JSONObject().apply {
                put("name", name)
                put("parameters", paramsJson)
            }.toString()
        }
    }

    /**
     * The parcel is written as an interface token, the callback binder, the request and a null
     * binder, and then sent with transaction code 2. The receiver reads the fields in this order,
     * so reordering them breaks the call. The completion source goes inside the callback, so
     * results reach the caller through it and not through this method.
     */
    override fun accept(o: Any?, o1: Any?) {
        val client: BaseClient = o as ModuleInstallClient
        val completionSource = o1 as tasks.TaskCompletionSource
        val callback = ModuleInstallCallback(1, completionSource)
        val service: BinderProxy = client.getService() as ModuleInstallService
        val request = payload as ApiFeatureRequest
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.descriptor)
        ParcelWriter.writeBinder(parcel, callback)
        ParcelWriter.writeParcelable(parcel, request)
        parcel.writeStrongBinder(null)
        service.transact(2, parcel)
    }

    override fun accept(tc: Any?) {
        // Kind 26 treats the argument as an error for the Observer payload. Any other kind treats
        // it as a Disposable and stores it in the holder through DisposableHelper.set.
        when (kind) {
            26 -> {
                val error = tc as Throwable
                (payload as Observer).onError(error)
            }
            else -> {
                val disposable = tc as Disposable
                val holder = payload as DisposableHolder
                DisposableHelper.set(holder, disposable)
            }
        }
    }

    override fun a(): Int = (payload as BadgeExtendedFloatingActionButton).collapsedSize

    override fun b(): Int = (payload as BadgeExtendedFloatingActionButton).collapsedSize

    override fun onCloseMenu(menu: MenuBuilder?, allMenusAreClosing: Boolean) {
        (payload as CompatDelegate).onMenuClosed(menu)
    }

    override fun getClip(): ClipData? {
        return (payload as ContentInfo).clip
    }

    /**
     * Clears every pending hover callback, then finds the hovered menu by identity among the
     * popup's menus, and returns at once if the menu is not there. For menus [A, B], hovering in A
     * passes B on as the next info; hovering in B passes null.
     */
    override fun onItemHoverEnter(menu: MenuBuilder?, item: MenuItemImpl?) {
        val popup = payload as CascadingPopup
        val handler = popup.handler
        handler.removeCallbacksAndMessages(null)
        val menuInfos = popup.menuInfos
        val size = menuInfos.size
        var index = -1
        for (position in 0 until size) {
            if (menu === (menuInfos[position] as PopupMenuInfo).menu) {
                index = position
                break
            }
        }
        if (index == -1) {
            return
        }
        index++
        val nextInfo = if (index < menuInfos.size) menuInfos[index] as PopupMenuInfo else null
        val runnable = TaggedRunnable(this, nextInfo, item, menu, 10, false)
        // Delay handling of the hovered item, keyed by the menu so it can be cancelled on exit
        val time = SystemClock.uptimeMillis() + 200L
        // The menu is used as the token, so onItemHoverExit can cancel exactly this runnable
        // before its 200 ms delay ends.
        popup.handler.postAtTime(runnable, menu, time)
    }

    override fun onConnectionFailed(result: ConnectionResult?) {
        (payload as ConnectionHelper).onConnectionFailed(result)
    }

    override fun getLongValue(): Long = (payload as LongHolder).value

    override fun getSource(): Int = (this.payload as ContentInfo).source

    override fun h(): Int = (payload as BadgeExtendedFloatingActionButton).collapsedPadding

    /**
     * Does nothing when no handler is registered. The breadcrumb is "$A$:" followed by the event
     * JSON, stamped with the milliseconds since the logger's start time, and written on the
     * logger's common worker. A JSONException drops the event with only a warning.
     */
    override fun logEvent(bundle: Bundle, str: String) {
        val breadcrumbHandler = payload as BreadcrumbHandler?
        breadcrumbHandler?.let {
            try {
                val breadcrumbName = "\$A\$:${buildEventJson(bundle, str)}"
                val logger = breadcrumbHandler.logger
                val elapsed = System.currentTimeMillis() - logger.startTime
                logger.workers.common.submit(BreadcrumbTask(logger, elapsed, breadcrumbName, 0))
            } catch (ignored: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    override fun onItemHoverExit(menu: MenuBuilder?, item: MenuItemImpl?) {
        (payload as CascadingPopup).handler.removeCallbacksAndMessages(menu)
    }

    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
        val callback = (payload as CompatDelegate).window.callback
        // Returns true even when the window has no callback to notify.
        callback?.onMenuOpened(108, menu)
        return true
    }

    override fun registerBreadcrumbHandler(handler: BreadcrumbHandler?) {
        // Replaces whatever payload the instance held, so only an instance used for breadcrumbs
        // should be registered.
        this.payload = handler
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    override fun getFlags(): Int = (payload as ContentInfo).flags

    override fun getWrapped(): ContentInfo = payload as ContentInfo

    override fun o(): ViewGroup.LayoutParams {
        val button = payload as BadgeExtendedFloatingActionButton
        // Square params. For example, a collapsed size of 56 gives 56 × 56.
        return ViewGroup.LayoutParams(button.collapsedSize, button.collapsedSize)
    }

    override fun onSuccess(p1: Any?) = Unit

    /**
     * Under the session lock, the opener is always stopped first. The session is closed and the
     * error logged only when the state ordinal is 3, 5 or 6 and the failure is not a
     * CancellationException, so a cancelled open never closes the session here.
     */
    override fun onFailure(throwable: Throwable?) {
        val session = payload as CaptureSession
        synchronized(session.lock) {
            session.opener.stop()
            val state = StateUtil.ordinalOf(session.state)
            if ((state == 3 || state == 5 || state == 6) && throwable !is CancellationException) {
                Logger.error("CaptureSession", "Opening session with fail " + StateUtil.nameOf(session.state), throwable)
                session.finishClose()
            }
        }
    }

    override fun applyTypeface(typeface: Typeface?) {
        val helper = payload as TextHelper
        // recalculate(false) runs only when setCollapsedTypeface returns true.
        if (helper.setCollapsedTypeface(typeface)) {
            helper.recalculate(false)
        }
    }

    /** Returns whether the whole sequence matches the pattern of [desc]; an empty pattern never matches. */
    fun matchesPattern(sequence: CharSequence, desc: NumberDesc): Boolean {
        val pattern = desc.pattern
        if (pattern.length == 0) {
            return false
        }
        // The pattern is obtained through the payload's x call, so the payload must be a P_2.
        val matcher = (payload as P_2).x(pattern).matcher(sequence)
        // lookingAt checks the prefix first, and matches then requires the whole sequence. For
        // example, pattern "\d{3}" against "1234" passes lookingAt but fails matches, so the
        // result is false.
        return if (matcher.lookingAt()) matcher.matches() else false
    }

    override fun run() {
        (payload as Consumer).accept(CompletionSignal.INSTANCE)
    }

    override fun s(): Int = (payload as BadgeExtendedFloatingActionButton).collapsedPadding

    fun parseSettings(json: JSONObject): Settings {
        // getInt throws JSONException when the key is missing or is not a number.
        val settingsVersion = json.getInt("settings_version")

        // Version 3 uses f_2(10). Any other version logs an error and uses L0_2(10). Either way
        // the payload must be a v0_2.
        val transform: SettingsJsonTransform = if (settingsVersion != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version "
                        + settingsVersion + ". Using default settings values.", null
            )
            L0_2(10)
        } else {
            f_2(10)
        }
        return transform.buildFromJson(this.payload as v0_2, json)
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 0 holds a ContentInfo and prints it inside "ContentInfoCompat{...}".
            0 -> "ContentInfoCompat{" + (payload as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    override fun construct(): Any {
        // The payload must be a ParameterizedType whose first type argument is a concrete Class.
        // For example, EnumSet<Color> yields an empty EnumSet of Color, while a raw EnumSet or an
        // EnumSet<T> over a type variable throws o_2.
        val type = payload as Type
        if (type !is ParameterizedType) {
            throw o_2("Invalid EnumSet type: " + type.toString())
        }
        val elementType = type.actualTypeArguments[0]
        if (elementType !is Class<*>) {
            throw o_2("Invalid EnumSet type: " + type.toString())
        }
        @Suppress("UNCHECKED_CAST")
        return EnumSet.noneOf(elementType as Class<Nothing>)
    }
}
