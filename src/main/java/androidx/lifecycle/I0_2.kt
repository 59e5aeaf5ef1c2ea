/*
 * Implements a dozen small callback and policy interfaces on one class, where the int `a` chooses
 * behaviour only in `toString` and `j`, and every other method acts the same for every instance.
 * The companion keeps two shared instances and builds `ViewModelProvider` objects. It uses either
 * the owner's default factory or a given one, together with the owner's default creation extras.
 */
package androidx.lifecycle

import android.app.PendingIntent
import android.content.Context
import android.os.IInterface
import android.os.Parcel

import animation.FloatSpec
import api.ListenerKey
import api.RemoteCall
import apiclient.ApiClient
import apiclient.PendingResult
import com.google.android.gms.location.ActivityRecognitionApi
import com.google.crypto.tink.internal.p_2
import com.google.gson.internal.n_2
import components.ComponentFactory
import components.Qualified
import errors.ErrorHandler
import errors.HandledException
import extractors.FieldExtractor
import extras.EmptyExtras
import extras.ExtrasSource
import factories.DefaultFactory
import fade.FadeEvaluator
import fade.FadeResult
import fade.FadeUtils
import functions.Action
import functions.MapFunction
import location.ApiCall
import location.BinderProxy
import location.ListenerOperation
import location.LocationClient
import location.LocationService
import location.ParcelHelper
import location.StatusCallback
import model.Entry
import moduleselection.SelectionResult
import modules.VersionPolicy
import modules.VersionSource
import registry.Registration
import registry.RegistryKey
import registry.RegistryMap
import services.ContextService
import tasks.TaskSource
import values.ValueHolder

import java.util.HashMap
import java.util.TreeMap

/**
 * Shared implementation of several small callbacks; [a] selects the behaviour where they differ.
 */
public class I0_2(@JvmField public val a: Int) : n_2, FieldExtractor, MapFunction, Action, ErrorHandler,
    ComponentFactory, FloatSpec, VersionPolicy, FadeEvaluator, ActivityRecognitionApi, ListenerOperation,
    RemoteCall {

  /**
   * Only selector 7 gets a fixed name; every other selector falls back to the inherited
   * `toString`.
   */
  public override fun toString(): String = when (a) {
    7 -> "EmptyAction"
    else -> super.toString()
  }

  public override fun b(
    scale: Float,
  ): Boolean = throw IllegalStateException("not implemented")

  public override fun c(): ValueHolder = throw IllegalStateException("not implemented")

  public override fun d(
    progress: Float,
    startValue: Float,
    endValue: Float,
  ): FadeResult {
    // The two alpha calls differ only in their swapped bounds (255 to 0 against 0 to 255) over the
    // same start and end range, so one layer fades out while the other fades in.
    val back: Int = FadeUtils.interpolateAlpha(startValue, endValue, progress, 255, 0)
    val front: Int = FadeUtils.interpolateAlpha(startValue, endValue, progress, 0, 255)
    return FadeResult(back, front, false)
  }

  public override fun e(`when`: Float): Boolean = false

  /**
   * The remote version is looked up only when the local one is 0. For example, local 4 gives
   * selection -1 without asking for the remote version. Local 0 and remote 7 gives 1. If both are
   * 0, selection keeps whatever `SelectionResult` starts with.
   */
  public override fun f(
    context: Context,
    packageName: String,
    packageManagerCompat: VersionSource,
  ): SelectionResult {
    val availableResult: SelectionResult = SelectionResult().apply {
      localVersion = packageManagerCompat.getLocalVersion(context, packageName)
    }
    if (availableResult.localVersion != 0) {
      availableResult.selection = -1
    } else {
      availableResult.remoteVersion = packageManagerCompat.getRemoteVersion(context, packageName, true)
      if (availableResult.remoteVersion != 0) {
        availableResult.selection = 1
      }
    }
    return availableResult
  }

  public override fun g(
    priority: HandledException,
  ): Any? {
    // Rethrows the given exception rather than returning a value, so callers never get a result
    // from this handler.
    throw priority
  }

  /**
   * Returns the entry's primary value, where `L0_2.h` returns the secondary one.
   */
  public override fun h(
    response: Entry,
  ): Any? = response.primaryValue

  public override fun i(): Float = 1.0f

  public override fun j(
    container: p_2,
  ): Any? = when (a) {
    // With selector 9, every `Registration` in the container's set goes into a new `HashMap` keyed
    // by `key`. If two registrations share a key, the one iterated later wins.
    9 -> {
      val statesAll: Set<Registration> = container.d(Qualified.of(Registration::class.java)) as Set<Registration>
      RegistryMap().apply {
        entries = HashMap()
        for (last: Registration in statesAll) {
          entries.put(last.key, last.value)
        }
      }
    }
    else -> {
      // Every other selector builds a `ContextService` from the container's `Context`.
      val ctx: Context = container.get(Context::class.java) as Context
      ContextService(ctx)
    }
  }

  public override fun k(): Float = 0.0f

  public override fun run(): Unit {
  }

  /**
   * Each call returns a new, empty `TreeMap`, so callers never share one instance.
   */
  public override fun u(): Any? = TreeMap<Any?, Any?>()

  public override fun isEmpty(): Boolean = true

  /**
   * The key must be a `LocationClient` and the value a `TaskSource`, otherwise the casts throw
   * `ClassCastException`. The callback is wrapped in a `StatusCallback` whose binder is written to
   * the parcel before the transaction with code 95.
   */
  public override fun accept(key: Any?, value: Any?) {
    val callback: TaskSource = value as TaskSource
    val map: LocationClient = key as LocationClient
    val gmsClient: BinderProxy = map.getService() as LocationService
    val binder: IInterface = StatusCallback(3, callback)
    val output: Parcel = gmsClient.obtainData()
    val marker: Int = ParcelHelper.initMarker
    output.writeStrongBinder(binder.asBinder())
    gmsClient.transact(95, output)
  }

  public override fun a(
    client: LocationClient,
    request: ListenerKey,
    stopImmediately: Boolean,
    listener: TaskSource,
  ) {
    // Passes all arguments straight to the client.
    client.updateListener(request, stopImmediately, listener)
  }

  public override fun requestActivityUpdates(
    apiClient: ApiClient,
    detectionIntervalMillis: Long,
    callbackIntent: PendingIntent,
  ): PendingResult<*> {
    ApiCall(apiClient, 0)
    return null!!
  }

  public override fun removeActivityUpdates(
    apiClient: ApiClient,
    callbackIntent: PendingIntent,
  ): PendingResult<*> {
    ApiCall(apiClient, 0)
    return null!!
  }

  public override fun apply(
    t: Any?,
  ): Any? {
    val it: Array<Any?> = t as Array<Any?>
    // The input must be an array of exactly four elements, otherwise `require` throws
    // `IllegalArgumentException` with the actual size.
    require(it.size == 4) {"Array of size 4 expected but got ${it.size}"}
    val first: Any? = it[0]
    val second: Any? = it[1]
    val third: Any? = it[2]
    val fourth: Any? = it[3]
    return null!!
  }

  public companion object {
    /**
     * Shared instances with selectors 17 and 18, which both take the default branches of
     * `toString` and `j`.
     */
    @JvmField
    public val b: I0_2 = I0_2(17)

    @JvmField
    public val c: I0_2 = I0_2(18)

    /**
     * Creates a [ViewModelProvider] for [owner]. When bit 2 of [mask] is set, the owner's default
     * factory is used instead of [factory].
     */
    @JvmStatic
    public fun l(owner: ViewModelStoreOwner, factory: J0_2?, mask: Int): ViewModelProvider {
      var providerFactory: J0_2? = factory
      // Tests the bit with value 2. For example, mask 3 replaces `factory` with the owner's
      // default factory, or `DefaultFactory.INSTANCE` for owners without one, while mask 1 keeps
      // `factory`.
      if ((mask and 2) != 0) {
        providerFactory = if (owner is HasDefaultViewModelProviderFactory) {
          owner.defaultViewModelProviderFactory
        } else {
          DefaultFactory.INSTANCE
        }
      }
      // The extras are chosen from the owner type alone, whatever the mask is.
      val extras: ExtrasSource = if (owner is HasDefaultViewModelProviderFactory) {
        owner.defaultViewModelCreationExtras
      } else {
        EmptyExtras.INSTANCE
      }
      // When bit 2 is clear, `factory` must be non-null, or `!!` throws `NullPointerException`.
      return ViewModelProvider(owner.viewModelStore, providerFactory!!, extras)
    }
  }
}
