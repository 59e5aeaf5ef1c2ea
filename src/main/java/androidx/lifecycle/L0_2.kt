/*
 * Implements many callback, typeface, settings and policy interfaces on one class, where the int
 * `a` chooses behaviour only in `toString` and `u`. Typeface requests from both overloads go to
 * the companion's `g`, and settings parsing goes to `l`. The companion also opens instrumented
 * HTTP GET connections. Most other methods return a fixed value or pass one field through.
 */
package androidx.lifecycle

import android.content.Context
import android.graphics.Typeface
import android.os.IInterface
import android.os.Parcel

import com.google.crypto.tink.internal.p_2
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.gson.internal.n_2
import buffers.SizedBuffer
import api.RemoteCall
import components.ComponentFactory
import extractors.FieldExtractor
import extras.ExtrasCallback
import fade.FadeEvaluator
import fade.FadeResult
import fade.FadeUtils
import fonts.FontStyle
import fonts.FontWeight
import fonts.NamedFontFamily
import fonts.TypefaceProvider
import functions.Consumer
import functions.MapFunction
import location.BinderProxy
import location.LocationClient
import location.LocationService
import location.ParcelHelper
import location.ResultCallback
import menu.MenuCallback
import menu.MenuModel
import model.Entry
import moduleselection.SelectionResult
import modules.VersionPolicy
import modules.VersionSource
import network.ConnectionResponse
import services.BackingService
import services.LazyService
import settings.Settings
import settings.SettingsParser
import tasks.Continuation
import tasks.Task
import tasks.TaskSource
import util.FeatureFlags
import util.MathUtils

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.LinkedHashMap
import java.util.TreeSet

import org.json.JSONObject

/**
 * Shared implementation of several small callbacks; [a] selects the behaviour where they differ.
 */
public class L0_2(@JvmField public val a: Int) :
        ExtrasCallback,
        n_2,
        FieldExtractor,
        MapFunction,
        Consumer,
        MenuCallback,
        ComponentFactory,
        SettingsParser,
        TypefaceProvider,
        VersionPolicy,
        FadeEvaluator,
        Continuation,
        RemoteCall {

  /**
   * Only selector 7 gets a fixed name; every other selector uses the inherited `toString`.
   */
  public override fun toString(): String = when (a) {
    7 -> "EmptyConsumer"
    else -> super.toString()
  }

  /**
   * A null family name makes `g` start from `Typeface.DEFAULT`.
   */
  public override fun a(i: Int, weight: FontWeight): Typeface = g(null, weight, i)

  public override fun accept(value: Any?): Unit {
  }

  public override fun b(family: NamedFontFamily, weight: FontWeight, i: Int): Typeface =
    g(family.name, weight, i)

  /**
   * The key must be a `LocationClient` and the value a `TaskSource`, otherwise the casts throw.
   * The callback is wrapped in a `ResultCallback` with a null first argument, and its binder is
   * sent with transaction code 67.
   */
  public override fun accept(key: Any?, value: Any?) {
    val callback: TaskSource = value as TaskSource
    val map: LocationClient = key as LocationClient
    val gmsClient: BinderProxy = map.getService() as LocationService
    val binder: IInterface = ResultCallback(null, callback)
    val output: Parcel = gmsClient.obtainData()
    val marker: Int = ParcelHelper.initMarker
    output.writeStrongBinder(binder.asBinder())
    gmsClient.transact(67, output)
  }

  public override fun apply(
    t: Any?,
  ): Any? {
    val it: Array<Any?> = t as Array<Any?>
    // The input must be an array of exactly five elements, otherwise `require` throws
    // `IllegalArgumentException`.
    require(it.size == 5) {"Array of size 5 expected but got ${it.size}"}
    val first: Any? = it[0]
    val second: Any? = it[1]
    val third: Any? = it[2]
    val fourth: Any? = it[3]
    val fifth: Any? = it[4]
    return null!!
  }

  public override fun c(
    a: MenuModel,
    b: Boolean,
  ): Unit {
  }

  public override fun d(
    progress: Float,
    startValue: Float,
    endValue: Float,
  ): FadeResult {
    // Unlike a single fade over the whole range, the range is split at `ratio`. The back layer
    // fades over start to `ratio` and the front layer over `ratio` to end, so the two fades cover
    // different sub-ranges.
    val ratio: Float = MathUtils.lerp(endValue, startValue, 0.35f, startValue)
    val back: Int = FadeUtils.interpolateAlpha(startValue, ratio, progress, 255, 0)
    val front: Int = FadeUtils.interpolateAlpha(ratio, endValue, progress, 0, 255)
    return FadeResult(back, front, false)
  }

  /**
   * Builds the settings through `l`.
   */
  public override fun e(
    v: v0_2,
    `object`: JSONObject,
  ): Settings = l(v)

  public override fun f(
    context: Context,
    packageName: String,
    packageManagerCompat: VersionSource,
  ): SelectionResult {
    // Both versions are always queried, unlike `I0_2.f`, which skips the remote lookup when a
    // local version exists.
    val availableResult: SelectionResult = SelectionResult()
      .apply {
      localVersion = packageManagerCompat.getLocalVersion(context, packageName)
      remoteVersion = packageManagerCompat.getRemoteVersion(context, packageName, true)
    }
    val freeResult: Int = availableResult.localVersion
    val fullResult: Int = availableResult.remoteVersion
    // 0 when neither version is available, -1 when the local one is at least as new, else 1.
    availableResult.selection = if (freeResult == 0 && fullResult == 0) {
      0
    } else if (freeResult >= fullResult) {
      -1
    } else {
      1
    }
    return availableResult
  }

  /**
   * Returns the secondary value, where `I0_2.h` returns the primary one.
   */
  public override fun h(
    response: Entry,
  ): Any? = response.secondaryValue

  public override fun i(
    t: Task,
  ): Any? = null

  public override fun j(
    container: p_2,
  ): Any? = LazyService(container.b(BackingService::class.java))

  public override fun k(c: MenuModel): Boolean = false

  /**
   * Selector 1 gives a sorted `TreeSet`. Any other selector gives an insertion-ordered
   * `LinkedHashMap`, new on each call.
   */
  public override fun u(): Any? = when (a) {
      1 -> TreeSet<Any?>()
      else -> LinkedHashMap<Any?, Any?>()
  }

  public companion object {
    /**
     * Shared instances with selectors 16 and 17, which take the default branches of `toString` and
     * `u`.
     */
    @JvmField
    public val b: L0_2 = L0_2(16)

    @JvmField
    public val c: L0_2 = L0_2(17)

    /**
     * Creates a typeface for [familyName], or from the default typeface when it is null.
     */
    @JvmStatic
    public fun g(familyName: String?, weight: FontWeight, style: Int): Typeface {
      // The shortcut applies only when the style matches 0, the weight is NORMAL and the name is
      // null or empty. An empty name with another weight still reaches `Typeface.create("", 0)`,
      // because only null picks `Typeface.DEFAULT` as the base.
      if (FontStyle.matches(style, 0) && weight == FontWeight.NORMAL &&
          (familyName == null || familyName.length == 0)) {
        return Typeface.DEFAULT
      }
      // Builds from the base typeface with the numeric weight and an italic flag taken from
      // whether the style matches 1. For example, a null name with a bold weight starts from
      // `Typeface.DEFAULT`.
      return Typeface.create(
        if (familyName == null) Typeface.DEFAULT else Typeface.create(familyName, 0),
        weight.weight,
        FontStyle.matches(style, 1)
      )
    }

    @JvmStatic
    public fun l(v: v0_2): Settings {
      val buffer = SizedBuffer(8)
      val flags = FeatureFlags(true, false, false)
      // The settings expire one hour from now.
      val expiresAt: Long = System.currentTimeMillis() + 3600000
      // All arguments except `expiresAt` are constants, so results from separate calls differ only
      // in their expiry time.
      return Settings(expiresAt, buffer, flags, 10.0, 1.2, 60)
    }

    @JvmStatic
    @Throws(IOException::class)
    public fun m(s: String): ConnectionResponse {
      // The URL is opened through the performance-monitoring wrapper, and the result must be an
      // `HttpURLConnection`, or the cast throws `ClassCastException`. A malformed URL or a failed
      // connect surfaces as the declared `IOException`.
      val connection = FirebasePerfUrlConnection.instrument(URL(s).openConnection()) as HttpURLConnection
      connection.requestMethod = "GET"
      connection.connect()
      return ConnectionResponse(connection)
    }
  }
}
