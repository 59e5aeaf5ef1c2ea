/*
 * Wraps one object in value and uses kind to choose how the shared interface methods behave. Each
 * constructor, or createValue for the kind-only constructor, sets up the object that the matching
 * methods later cast value to. A method called on an instance built for another kind fails with a
 * ClassCastException. Behaviours include a one-way telemetry binder call, reactive consumers and
 * mappers, crash handling, menu and panel callbacks, button sizing, asset streams, camera zoom
 * limits, a migration registry, a regex cache, and focus and keyboard helpers.
 */
package androidx.room

import actions.ActionHolder
import analytics.EventConnectorImpl
import analyticsevents.EventReceiver
import android.content.res.AssetManager
import android.graphics.Typeface
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.TotalCaptureResult
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import android.security.keystore.KeyGenParameterSpec
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import assets.StreamSource
import binders.BinderProxy
import app.flow.ops.TypedBuffer
import cache.CacheKey
import cache.CacheValue
import cache.MemoryCacheStore
import cameracompat.CharacteristicsCompat
import cameracompat.DeviceCompatApi28
import cameracompat.DeviceCompatBase
import cameraconfig.OptionsBuilder
import camerainternal.ZoomStrategy
import clients.BaseClient
import com.galvelix.deichmannapp.core.presentation.button.BadgeExtendedFloatingActionButton
import com.galvelix.deichmannapp.filter.presentation.ResultFutureCallback
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.internal.play_billing.X_2
import combining.CombineOperator
import compatapp.CompatDelegate
import compatapp.PanelInfo
import crashhandling.CrashListener
import crashreport.CrashController
import crashreport.CrashTask
import crashreport.TaskAwaiter
import fonts.FontApplier
import handlers.Binder
import images.ImageData
import iterating.IterableWrapper
import lrucache.CacheMap
import menu.MenuModel
import menu.MenuModelCallback
import menu.PresenterCallback
import menu.SubMenuModel
import migrations.SchemaMigration
import parcels.ParcelHelper
import remote.RemoteInvocation
import rx.ValueConsumer
import rx.ValueMapper
import rxnotify.Notice
import rxnotify.ValueObserver
import rxvalues.ErrorValue
import schema.SchemaKey
import tasks.TaskChain
import tasks.TaskSource
import telemetry.TelemetryClient
import telemetry.TelemetryProxy
import texthelper.CollapsingTitleHelper
import viewcompat.MenuEntryProvider
import app.bridge2.ViewRunnable
import java.io.IOException
import java.io.InputStream
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.util.LinkedHashMap
import java.util.Objects
import java.util.TreeMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Pattern
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Builds the default value for the kind-only constructor. Kind 3 gives a TypedBuffer whose data is
 * a CacheMap, which getOrCompilePattern later locks and reads. Kind 6 gives the ConcurrentHashMap
 * that findCachedSerializer reads. Kind 16 gives null, and kind 22 gives an AtomicInteger starting
 * at 0. Every other kind gives the LinkedHashMap that addMigration uses as its start-version
 * index.
 */
private fun createValue(kind: Int): Any? {
    when (kind) {
        3 -> {
            val typedBuffer = TypedBuffer(6, '\u0000')
            typedBuffer.size = 100
            typedBuffer.data = CacheMap(typedBuffer, 134)
            return typedBuffer
        }
        6 -> return ConcurrentHashMap<Any, Any>(16)
        16 -> return null
        22 -> {
            val counter = AtomicInteger(0)
            if (TextUtils.isEmpty("EMARSYS-SDK")) {
                throw IllegalArgumentException("resourceName cannot be empty or null!")
            }
            return counter
        }
        else ->
            return LinkedHashMap<Any?, Any?>()
    }
}

/** Shared implementation whose behaviour is selected by [kind]; [value] holds the wrapped object. */
open class P_2(
    @JvmField var value: Any?,
    @JvmField val kind: Int
) : com.google.android.material.floatingactionbutton.i,
    MemoryCacheStore,
    EventReceiver,
    FontApplier,
    CrashListener,
    PresenterCallback,
    RemoteInvocation,
    ValueConsumer,
    MenuModelCallback,
    StreamSource,
    ZoomStrategy,
    ValueMapper {
    /**
     * Wraps the flag in an AtomicBoolean under kind 21.
     */
    constructor(z: Boolean) : this(AtomicBoolean(z), 21)
    /**
     * Keeps the alias as value under kind 13, which is the kind toString checks to build its key
     * description.
     */
    constructor(keyAlias: String, keySpec: Any?) : this(keyAlias as Any, 13) {
        val spec = keySpec as KeyGenParameterSpec?
    }

    /**
     * Picks the camera wrapper by SDK level. On API 28 and above the device must be non-null,
     * otherwise requireNonNull throws. Older levels pass the handler to DeviceCompatBase inside a
     * Binder.
     */
    constructor(device: CameraDevice, handler: Handler) : this(
        if (Build.VERSION.SDK_INT >= 28) {
            DeviceCompatApi28(Objects.requireNonNull(device), null)
        } else {
            DeviceCompatBase(device, Binder(handler, 0x1a))
        },
        0x1d
    )

    /**
     * Lets createValue supply the value, so kind must be one of its cases or fall into its
     * LinkedHashMap default.
     */
    constructor(kind: Int) : this(createValue(kind), kind)

    /**
     * Writes the interface token and then the TelemetryData held in value, and sends transaction
     * code 1 with flag 1 (the binder one-way flag) and no reply parcel. The parcel is recycled in
     * finally even if transact throws. In that case the exception propagates and setResult is
     * never reached, so the task stays incomplete.
     */
    override fun accept(client: Any?, completionSource: Any?) {
        val baseClient: BaseClient = client as TelemetryClient
        val taskSource = completionSource as TaskSource
        val proxy: BinderProxy = baseClient.getService() as TelemetryProxy
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(proxy.descriptor)
        ParcelHelper.writeParcelable(parcel, value as TelemetryData)
        try {
            proxy.remote.transact(1, parcel, null, 1)
        } finally {
            parcel.recycle()
        }
        taskSource.setResult(null)
    }

    /**
     * Kind 17 treats the item as an error: a null item throws with "error is null", and otherwise
     * it is wrapped in Notice(ErrorValue) and passed to the inner consumer. Every other kind hands
     * the item unchanged to the observer's onNext.
     */
    override fun accept(item: Any?) {
        when (kind) {
            17 -> {
                val error = item as Throwable?
                java.util.Objects.requireNonNull(error, "error is null")
                val notice = Notice(ErrorValue(error))
                (value as ValueConsumer).accept(notice)
                return
            }
            else -> {
                (value as ValueObserver).onNext(item)
                return
            }
        }
    }

    /**
     * Holds the controller's lock for the whole call, so uncaught exceptions from several threads
     * are handled one at a time. The CrashTask is queued behind the worker's earlier tasks and
     * this thread then blocks until it finishes. Timeouts and other failures are only logged, so
     * the caller always returns normally.
     */
    fun handleUncaughtException(holder: ActionHolder, thread: Thread, error: Throwable) {
        val controller = this.value as CrashController
        synchronized(controller) {
            val s = "Handling uncaught exception \"" + error + "\" from thread " + thread.getName()
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", s, null)
            }
            val currentTimeMillis = System.currentTimeMillis()
            val worker = controller.workers.commonWorker
            val task = CrashTask(controller, currentTimeMillis, error, thread, holder)
            val result: TaskChain
            synchronized(worker.lock) {
                // Reading tail, chaining onto it and storing the new tail inside one lock keeps
                // queued tasks in submission order.
                result = worker.tail.continueWithTask(worker.executor, ResultFutureCallback(task, 19)).also { worker.tail = it }
            }
            try {
                TaskAwaiter.await(result)
            } catch (e2: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e2: java.lang.Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e2)
            }
        }
    }

    /**
     * A null target does nothing. A target that is neither in edit mode nor a text editor leaves
     * focus alone and uses whatever view already has focus in its root. Otherwise the target
     * requests focus and becomes the chosen view. The runnable is posted only when the chosen
     * view, or the content view used as a fallback, has window focus.
     */
    fun requestInitialFocus() {
        val target = this.value as View?
        var v: View?
        if (target != null) {
            if (!target.isInEditMode() && !target.onCheckIsTextEditor()) {
                v = target.getRootView().findFocus()
            } else {
                target.requestFocus()
                v = target
            }
            if (v == null) {
                v = target.getRootView().findViewById<View>(android.R.id.content)
            }
            if (v != null && v.hasWindowFocus()) {
                v.post(ViewRunnable(v, 0))
            }
        }
    }

    /**
     * The expanded height is the button's measured height.
     */
    override fun a(): Int {
        return (value as BadgeExtendedFloatingActionButton).measuredHeight
    }

    /**
     * Kind 26 maps the input with the inner mapper, rejects a null result with an NPE, and wraps
     * the Iterable. Other kinds pass the input as a one-element array to the combiner and reject a
     * null combined value.
     */
    override fun apply(input: Any?): Any? {
        when (kind) {
            26 -> {
                val mapped = (value as ValueMapper).apply(input)
                java.util.Objects.requireNonNull<Any>(mapped, "The mapper returned a null Iterable")
                return IterableWrapper(mapped as Iterable<Any?>?, 6)
            }
            else ->
                return (value as CombineOperator).combiner.apply(arrayOf(input)).also { Objects.requireNonNull(it, "The combiner returned a null value") }

        }
    }

    /**
     * Swaps the collapsed side padding for the extended paddings. For example, width 200 with
     * collapsed padding 16, start 20 and end 24 gives 200 - 32 + 44 = 212.
     */
    override fun b(): Int {
        val button = value as BadgeExtendedFloatingActionButton
        return button.measuredWidth - button.getCollapsedPadding() * 2 + button.extendedPaddingStart + button.extendedPaddingEnd
    }

    /**
     * Kind 11 searches the delegate's panels in order for the one whose menu is the root menu
     * (when a submenu closed) or the closed menu itself. A null panel array counts as empty, so no
     * panel is found. For a submenu the delegate is told the panel closed with the root menu and
     * the panel is then force-closed. A root menu closes with the caller's allMenusAreClosing.
     * Other kinds close the submenu's root without animation flag and forward to the presenter's
     * callback if it is set.
     */
    override fun onCloseMenu(closedMenu: MenuModel, allMenusAreClosing: Boolean) {
        when (kind) {
            11 -> {
                val rootMenu = closedMenu.getRootMenu()
                val isSubMenu = rootMenu !== closedMenu
                var searchMenu = closedMenu
                if (isSubMenu) {
                    searchMenu = rootMenu
                }
                val delegate = value as CompatDelegate
                val panels = delegate.panels
                val count = if (panels != null) panels.size else 0
                var panel: PanelInfo? = null
                var index = 0
                while (true) {
                    if (index >= count) {
                        panel = null
                        break
                    } else {
                        val candidate = panels!![index]
                        if (candidate != null && candidate.menu === searchMenu) {
                            panel = candidate
                            break
                        } else {
                            index++
                        }
                    }
                }
                if (panel != null) {
                    if (isSubMenu) {
                        delegate.callOnPanelClosed(panel.featureId, panel, rootMenu)
                        delegate.closePanel(panel, true)
                    } else {
                        delegate.closePanel(panel, allMenusAreClosing)
                    }
                }
                return
            }
            else -> {
                if (closedMenu is SubMenuModel) {
                    (closedMenu as SubMenuModel).parentMenu.getRootMenu().close(false)
                }
                val callback = (value as androidx.appcompat.widget.b_2).v
                if (callback != null) {
                    callback.onCloseMenu(closedMenu, allMenusAreClosing)
                }
                return
            }
        }
    }

    /**
     * The memory-cache operations besides set keep no state here: clear and trimToSize do nothing,
     * get returns null, remove returns false and getSize reports 0.
     */
    override fun clear() {
    }

    /**
     * Capture results are ignored.
     */
    override fun onCaptureResult(result: TotalCaptureResult) {
    }

    /**
     * Drops the first character before asking the AssetManager, so "/fonts/a.ttf" opens
     * "fonts/a.ttf". An empty path throws from substring. A missing asset returns null instead of
     * throwing.
     */
    override fun openStream(path: String): InputStream? {
        val assetPath = path.substring(1)
        try {
            return (value as AssetManager).open(assetPath)
        } catch (e1: IOException) {
            return null
        }
    }

    override fun getMaxZoom(): Float {
        // A missing characteristic reports 1.0, and smaller values are raised to 1.0. For example,
        // 0.5 gives 1.0 and 4.0 stays 4.0.
        val maxZoom = (value as CharacteristicsCompat).get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) as Float?
        return if (maxZoom == null) {
            1.0f
        } else {
            Math.max(1.0f, maxZoom)
        }
    }

    /**
     * Stores are forwarded to the TypedBuffer in value.
     */
    override fun set(key: CacheKey?, image: ImageData?, extras: Map<*, *>?, size: Long) {
        (value as TypedBuffer).store(key, image, extras, size)
    }

    override fun getSize(): Long {
        return 0L
    }

    /**
     * The end padding is reported as-is, just as s reports the start padding.
     */
    override fun h(): Int {
        return (value as BadgeExtendedFloatingActionButton).extendedPaddingEnd
    }

    /**
     * Providers are notified only when there is no presenter or its i() check is false. The V0
     * listener is notified either way.
     */
    override fun onMenuModeChange(changedMenu: MenuModel) {
        val toolbar = value as Toolbar
        val presenter = toolbar.a.A0
        if (presenter == null || !presenter.i()) {
            for (provider in toolbar.N0.providers as CopyOnWriteArrayList<MenuEntryProvider>) {
                (provider as androidx.fragment.app.b0_2).a.t(changedMenu)
            }
        }
        val listener = toolbar.V0
        if (listener != null) {
            listener.i(changedMenu)
        }
    }

    override fun remove(key: CacheKey?): Boolean {
        return false
    }

    /**
     * Kind 11 reacts only when the menu is its own root: if an action bar exists and the delegate
     * is not destroyed, the window callback hears of it. Kind 11 always returns true. Other kinds
     * return false for the presenter's own menu c. Otherwise they record the submenu item's id in
     * C0 and return the callback's answer, or false when there is no callback. A menu that is not
     * a SubMenuModel fails that cast.
     */
    override fun onOpenSubMenu(subMenu: MenuModel): Boolean {
        when (kind) {
            11 -> {
                if (subMenu === subMenu.getRootMenu()) {
                    val delegate = value as CompatDelegate
                    if (delegate.hasActionBar) {
                        val callback = delegate.window.callback
                        if (callback != null && !delegate.isDestroyed) {
                            // 108 is the feature id of the support action bar
                            callback.onMenuOpened(108, subMenu)
                        }
                    }
                }
                return true
            }
            else -> {
                val presenter = value as androidx.appcompat.widget.b_2
                return if (subMenu === presenter.c) {
                    false
                } else {
                    presenter.C0 = (subMenu as SubMenuModel).item.itemId
                    val callback = presenter.v
                    callback != null && callback.onOpenSubMenu(subMenu)
                }
            }
        }
    }

    override fun get(key: CacheKey?): CacheValue? {
        return null
    }

    /**
     * 1.0 matches the lower bound getMaxZoom clamps to.
     */
    override fun getMinZoom(): Float {
        return 1.0f
    }

    override fun trimToSize(size: Long) {
    }

    /**
     * Both dimensions use WRAP_CONTENT.
     */
    override fun o(): ViewGroup.LayoutParams {
        return ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun addRequestOption(builder: OptionsBuilder) {
    }

    /**
     * Layout is recalculated only when updateTypeface reports that the typeface changed.
     */
    override fun applyTypeface(typeface: Typeface) {
        val helper = value as CollapsingTitleHelper
        if (helper.updateTypeface(typeface)) {
            helper.recalculate(false)
        }
    }

    /**
     * Selections are never consumed here, since the result is always false.
     */
    override fun onMenuItemSelected(selectedMenu: MenuModel, item: MenuItem): Boolean {
        val listener = (value as Toolbar).V0
        return false
    }

    override fun s(): Int {
        return (value as BadgeExtendedFloatingActionButton).extendedPaddingStart
    }

    /**
     * Every event bundle is logged under the same fixed origin and event name.
     */
    override fun onEvent(bundle: Bundle?) {
        (value as EventConnectorImpl).logEvent("clx", "_ae", bundle)
    }

    /**
     * Kind 13 builds "MasterKey{keyAlias=...,isKeyStoreBacked=...}". The flag is true only if the
     * keystore loads and contains the alias, and any of the four caught exceptions reads as false.
     * Each call reloads the keystore. Other kinds use the default toString.
     */
    override fun toString(): String {
        when (kind) {
            13 -> {
                val builder = StringBuilder("MasterKey{keyAlias=")
                val keyAlias = value as String
                builder.append(keyAlias)
                builder.append(", isKeyStoreBacked=")
                return X_2.p(builder, try {
                    val instance = KeyStore.getInstance("AndroidKeyStore")
                    instance.load(null)
                    instance.containsAlias(keyAlias)
                } catch (e: KeyStoreException) {
                    false
                } catch (e: CertificateException) {
                    false
                } catch (e: NoSuchAlgorithmException) {
                    false
                } catch (e: IOException) {
                    false
                }, "}")
            }
            else ->
                return super.toString()
        }
    }

    override fun resetZoom() {
    }

    /**
     * value maps each start version to a TreeMap keyed by end version. For example, migrations 1→2
     * and 1→3 both sit under key 1, sorted as 2 then 3. A second migration with the same start and
     * end replaces the first after a warning is logged.
     */
    fun addMigration(migration: SchemaMigration) {
        val startVersion: Int = migration.startVersion
        val endVersion: Int = migration.endVersion
        val migrationsByStart = this.value as LinkedHashMap<Int, Any>
        var targets = migrationsByStart[startVersion] as Any?
        if (targets == null) {
            targets = TreeMap<Int, Any>()
            migrationsByStart[startVersion] = targets
        }
        val map = targets as TreeMap<Int, Any>
        if (map.containsKey(endVersion)) {
            Log.w("ROOM", "Overriding migration " + map[endVersion] + " with " + migration)
        }
        map[endVersion] = migration
    }

    /**
     * Two-level lookup, by descriptor and then by key. A descriptor with no map returns null.
     */
    fun findCachedSerializer(descriptor: SerialDescriptor, key: SchemaKey): Any? {
        val map = (value as ConcurrentHashMap<Any?, Any?>)[descriptor] as Map<*, *>?
        return (if (map != null) map[key] else null)
    }

    /**
     * The lookup and the insert each hold the buffer's lock, but compiling happens outside it.
     * Concurrent misses on the same regex may therefore each compile and store a pattern, with the
     * last put kept. An invalid regex throws from Pattern.compile and nothing is cached.
     */
    fun getOrCompilePattern(regex: String): Pattern? {
        val cache = value as TypedBuffer
        var pattern = synchronized(cache) {
            (cache.data as CacheMap).get(regex) as Pattern?
        }
        if (pattern == null) {
            pattern = Pattern.compile(regex)
            val cacheAgain = value as TypedBuffer
            synchronized(cacheAgain) { (cacheAgain.data as CacheMap).put(regex, pattern) }
        }
        return pattern
    }

    /**
     * A null target does nothing. Otherwise the keyboard for the target's window token is hidden
     * with no flags.
     */
    fun hideSoftKeyboard() {
        val target = value as View?
        if (target != null) {
            (target.getContext().getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(
                target.getWindowToken(), 0
            )
        }
    }

    companion object {
        /**
         * Reorders the arguments because obtain takes hierarchical before selectionMode. The
         * result is wrapped under kind 5.
         */
        @JvmStatic
        fun obtainCollectionInfo(rowCount: Int, columnCount: Int, selectionMode: Int, hierarchical: Boolean): P_2 {
            return P_2(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, hierarchical, selectionMode), 5)
        }
    }
}
