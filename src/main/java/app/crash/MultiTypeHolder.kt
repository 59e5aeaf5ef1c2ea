/*
 * Holds one target object and implements many unrelated callback, factory and loader interfaces,
 * each method casting target to the type it needs, so which methods work depends on how the
 * instance was built. The secondary constructors create or accept the target and fix kind: for
 * example an ArrayDeque pool for 23, a RunnerState for 21, a FlingDecay for 26 and a
 * DefaultComponent for 6. Calling a method that casts target on an instance built for another kind
 * fails with ClassCastException. Per-instance state is target plus whatever it holds, and recycle
 * is the one method that locks the instance.
 */
package app.crash

import analytics.AnalyticsService
import analytics.EventListener
import analytics.EventLog
import analytics.LogEventTask
import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.content.res.AssetManager
import android.content.res.Resources
import android.media.Image
import android.net.Uri
import android.os.BadParcelableException
import android.os.Build
import android.os.Bundle
import android.os.NetworkOnMainThreadException
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.View
import android.view.autofill.AutofillManager
import androidx.activity.result.ActivityResult
import builders.MapBuilder
import bytes.ByteSink
import cache.CacheStore
import callbacks.Completer
import callbacks.CompleterResolver
import camera.ResultObserver
import checks.Preconditions
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.internal.measurement.X_2
import com.google.android.gms.internal.measurement.g0_2
import com.google.android.material.appbar.AppBarLayout
import config.SdkConfig
import consumers.ValueConsumer
import app.billing.ServiceLocator
import coredi.CoreComponentHolder
import crypto.EngineFactory
import crypto.EngineProvider
import di.ComponentHolder
import di.DefaultComponent
import drawables.ResourceWrapper
import events.MeasurementEventListener
import factories.InstanceFactory
import flush.FlushCallback
import flush.FlushTarget
import formatting.FormatSpec
import futures.CombinedFuture
import futures.FutureCallback
import geometry.Outline
import geometry.PathBuilder
import insets.InsetsListener
import insets.ViewState
import insets.WindowInsetsData
import items.Item
import items.ItemProvider
import loaders.AssetFetcherFactory
import loaders.AssetUriLoader
import loaders.LoaderFactory
import loaders.ModelLoader
import loaders.MultiLoaderFactory
import loaders.UriFetcherFactory
import loaders.UriLoader
import locks.Locks
import logging.Logger
import longs.MutableLongArrayList
import mobile.MobileComponentHolder
import morph.Neighbors
import morph.OutlineFactory
import morph.OutlineTransform
import morph.ScaleTransform
import morph.ShapeBuilder
import morph.ShapeKind
import morph.ShapeSetup
import options.LoadOptions
import paging.RunnerCancelled
import paging.RunnerState
import physics.FlingDecay
import pool.PoolEntry
import prediction.PredictComponentHolder
import resource.CacheEntry
import resource.Resource
import results.ResultCallback
import scopes.ScopeRunner
import scroll.DecayDefaults
import scroll.FrictionDefaults
import state.StateSource
import tasks.DeferredTask
import tasks.Session
import tls.TrustedCertificateIndex
import transcode.Transcoder
import units.ScreenDensity
import util.CharTable
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.NoSuchAlgorithmException
import java.security.cert.X509Certificate
import java.util.ArrayDeque
import java.util.HashSet
import java.util.Objects
import javax.crypto.NoSuchPaddingException
import javax.net.ssl.SSLPeerUnverifiedException

// Holds one of several unrelated targets; [kind] tells which role the instance plays.
class MultiTypeHolder(
   value: Any?,
   @JvmField val kind: Int
) : FutureCallback, ResultCallback, ResultObserver, CompleterResolver, EventListener, InstanceFactory,
    FlushCallback, LoaderFactory, AssetFetcherFactory, UriFetcherFactory, InsetsListener, EngineFactory,
    Transcoder, Lazy<Any?>, OutlineFactory, OutlineTransform, ShapeSetup, ItemProvider {

  /**
   * Set from the constructor argument, then replaced by several secondary constructors after the
   * primary constructor has run with null; the methods below read it back through casts.
   */
  @JvmField
  var target: Any? = value

  /**
   * Kind 23 gets an empty ArrayDeque, which recycle later fills; any other kind passed here gets
   * an empty HashSet instead.
   */
  constructor(kind: Int) : this(null, kind) {
     when (kind) {
        23 -> {
           val chars = CharTable.chars
           target = ArrayDeque<Any?>(0)
        }
        else -> target = HashSet<Any?>()
     }
  }

  /**
   * Builds a RunnerState that points back to this holder as its single runner and owns a fresh
   * lock; runWithRetry later runs blocks through it and recognises RunnerCancelled by this owner.
   */
  constructor(exclusive: Boolean) : this(null, 21) {
     val state = RunnerState()
     state.singleRunner = this
     state.exclusive = exclusive
     state.lock = Locks.create()
     target = state
  }

  /**
   * Builds a FlingDecay whose friction comes from FrictionDefaults and whose coefficient grows
   * linearly with the screen density.
   */
  constructor(density: ScreenDensity) : this(null, 26) {
     val friction = FrictionDefaults.friction
     val decay = FlingDecay(0)
     decay.friction = friction
     val scale = density.density()
     val factor = DecayDefaults.factor
     // For density 2.0 this gives 2 × 386.0878 × 160 × 0.84 ≈ 103780.4, and for density 1.0 about
     // 51890.2.
     decay.coefficient = scale * 386.0878f * 160.0f * 0.84f
     target = decay
  }

  /**
   * The same component is published to all four holders before the deferred task is posted, so the
   * task can read any of them. The handler comes from the object ServiceLocator returns, which
   * must be a DefaultComponent or the cast throws.
   */
  constructor(config: SdkConfig) : this(DefaultComponent(config), 6) {
     val component = target as DefaultComponent

     ComponentHolder.component = component

     MobileComponentHolder.component = component

     PredictComponentHolder.component = component

     CoreComponentHolder.component = component

     val located = ServiceLocator.instance() as DefaultComponent
     located.handlerHolder.handler.post(DeferredTask(9, this, config))
  }

  constructor(builder: ShapeBuilder) : this(builder, 27)

  /**
   * A null array yields an empty list with initial capacity 16; otherwise the array is copied
   * first, so later writes to the caller's array do not change the list.
   */
  constructor(elements: LongArray?) : this(null, 7) {
     val list: MutableLongArrayList = if (elements == null) MutableLongArrayList(16) else {
        val copy = elements.copyOf()
        val created = MutableLongArrayList(copy.size)
        created.addAll(0, copy)
        created
     }
     target = list
  }

  constructor(factory: Function0<*>) : this(factory, 25)

  constructor(format: FormatSpec) : this(format, 8)

  constructor(service: AnalyticsService) : this(service, 11)

  /**
   * Kind 28 wraps the scale in a ScaleTransform, which applyTo delegates to.
   */
  constructor(scale: Float) : this(ScaleTransform(scale, 1), 28)

  /**
   * An app id that is null or empty drops the event, writing a warning only when the service has
   * an event log. Otherwise the event is posted to the service's scheduler as a LogEventTask, so
   * this call only queues it.
   */
  override fun logEvent(appId: String?, eventName: String?, bundle: Bundle?) {
     val empty = TextUtils.isEmpty(appId)
     val service = target as AnalyticsService
     if (empty) {
        val log = service.eventLog
        if (log != null) {
           val warnings = log.warnings
           EventLog.checkInitialized(warnings)
           warnings.writer.log(eventName, "AppId not known when logging event")
        }
        return
     }
     service.scheduler().post(LogEventTask(this, appId, eventName, bundle))
  }

  override fun flush() {
     (target as FlushTarget).worker.drain()
  }

  override fun get(index: Int): Item {
     return target as Item
  }

  /**
   * A null resource stays null; otherwise the resource is wrapped together with the Resources held
   * in target.
   */
  override fun withResources(value: Resource?, filter: LoadOptions): Resource? {
     return if (value == null) null else ResourceWrapper(target as Resources, value)
  }

  /**
   * Each call returns a new CacheEntry built from the builder's current cache and state fields.
   */
  override fun create(): Any {
     val builder = target as MapBuilder
     return CacheEntry(
         builder.cache as CacheStore,
         builder.state as StateSource
     )
  }

  /**
   * The insets are kept only when the app bar fits system windows; otherwise null is stored. The
   * stored value is replaced and layout requested only when it differs, so repeated identical
   * dispatches cause no relayout, and the incoming insets are returned unchanged either way.
   */
  override fun onApplyWindowInsets(view: View, insets: WindowInsetsData): WindowInsetsData {
     val appBar = target as AppBarLayout
     val registry = ViewState.registry
     val applied: WindowInsetsData? = if (appBar.fitsSystemWindows) insets else null
     if (!Objects.equals(appBar.x, applied)) {
        appBar.x = applied
        // Drawing stays disabled unless C0 is set and topInset is positive.
        val shouldDraw = appBar.C0 != null && appBar.topInset > 0
        appBar.setWillNotDraw(!shouldDraw)
        appBar.requestLayout()
     }
     return insets
  }

  /**
   * The response code and the Intent's extras go to the result receiver, when one is set, before
   * the activity finishes. A result code other than RESULT_OK, or a nonzero response code, is also
   * logged, and the activity is finished whether or not anything was logged.
   */
  override fun onBillingResult(o: Any) {
     val result = o as ActivityResult
     val activity = target as ProxyBillingActivityV2

     val data: Intent? = result.data

     val billingResponseCode =
        com.google.android.gms.internal.play_billing.u_2.b(data, "ProxyBillingActivityV2").a

     val resultReceiver = activity.d
     if (resultReceiver != null) {
        resultReceiver.send(billingResponseCode, data?.extras)
     }

     val resultCode = result.resultCode
     if (resultCode != Activity.RESULT_OK || billingResponseCode != 0) {
        com.google.android.gms.internal.play_billing.u_2.e(
            "ProxyBillingActivityV2",
            "External offer dialog finished with resultCode: $resultCode and billing's responseCode: $billingResponseCode"
        )
     }

     activity.finish()
  }

  /**
   * Below API level 27 this does nothing; the guarded call is made only from that level on.
   */
  fun notifyVisibility(view: View, virtualId: Int, visible: Boolean) {
     if (Build.VERSION.SDK_INT >= 27) {
        (target as AutofillManager).notifyViewVisibilityChanged(
            view,
            virtualId,
            visible
        )
     }
  }

   override fun accept(integer: Any?) {
      val consumer = target as ValueConsumer
      consumer.accept(integer)
   }

   /**
    * These three accessors require target to be an Image.Plane; pixel stride and row stride are
    * the byte steps between neighbouring pixels and between rows in the buffer.
    */
   fun getBuffer(): ByteBuffer {
      return (target as Image.Plane).buffer
   }
   fun getPixelStride(): Int {
      return (target as Image.Plane).pixelStride
   }
   fun getRowStride(): Int {
      return (target as Image.Plane).rowStride
   }

  override fun fromFloat(
      value: Float,
      neighbors: Neighbors,
   ): Outline {
     // The builder's result is cast to Outline, so a builder returning any other type fails here.
     return (target as ShapeBuilder).invoke(
         value
     ) as Outline
  }

  /**
   * Runs the ScaleTransform's own applyTo on this builder with the same arguments, then returns
   * the receiver.
   */
  override fun PathBuilder.applyTo(value: Float, neighbors: Neighbors): PathBuilder {
     with(this@MultiTypeHolder.target as ScaleTransform) {
        this@applyTo.applyTo(value, neighbors)
     }

     return this
  }

  override fun prepare() {
     val kinds = ShapeKind.values()
  }

   /**
    * Registration has two stages. First, under the lock on the stored pair list, the listener is
    * compared with the first element of every pair; if it is already present, a warning is logged
    * and nothing else happens, otherwise a new wrapper is created and stored with it. Then the
    * wrapper is registered directly when f is set.
    */
   fun registerListener(listener: MeasurementEventListener) {
      val measurement = target as com.google.android.gms.internal.measurement.j0_2
      val listeners = measurement.c
      val wrapper = synchronized(listeners) {
         for (i in 0 until listeners.size) {
            if (listener == (listeners[i] as Pair<*, *>).first) {
               Log.w("FA", "OnEventListener already registered.")
               return
            }
         }
         val created = g0_2(listener)
         listeners.add(Pair(listener, created))
         created
      }
      if (measurement.f != null) {
         try {
            measurement.f.registerOnMeasurementEventListener(wrapper)
            return
         } catch (e: Exception) {
            // Only the listed exception types fall back to the call below; any other exception is
            // rethrown to the caller.
            when (e) {
               is RemoteException, is BadParcelableException, is IllegalArgumentException,
               is IllegalStateException, is NetworkOnMainThreadException, is NullPointerException,
               is SecurityException, is UnsupportedOperationException ->
                  Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
               else -> throw e
            }
         }
      }
      // Reached when f is null or when the direct registration threw one of the listed exceptions.
      measurement.c(X_2(measurement, wrapper))
  }

  /**
   * Each read invokes the stored function again, so nothing is cached, and isInitialized reports
   * true even before the first read.
   */
  override val value: Any?
     get() = (target as Function0<*>).invoke()

  override fun isInitialized(): Boolean = true

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun getKey(key: String): Any? {
        return (target as EngineProvider).obtain(key, null)
    }

  /**
   * A completer can be attached only once: the state check requires the future's completer to
   * still be null. The returned text embeds this holder's toString.
   */
  override fun setResult(completer: Completer): Any {
     val future = target as CombinedFuture
     Preconditions.checkState("The result can only set once!", future.completer == null)
     future.completer = completer
     return "ListFuture[$this]"
  }

    /**
     * Kind 18 builds an asset loader over the AssetManager in target, with this holder as its
     * factory; every other kind builds a UriLoader around this holder.
     */
    override fun createLoader(factory: MultiLoaderFactory): ModelLoader {
       return when (kind) {
          18 -> AssetUriLoader(0, target as AssetManager, this)
          else -> UriLoader(this)
       }
   }

      override fun openFd(model: Uri) : com.bumptech.glide.load.data.e_2  {
         return com.bumptech.glide.load.data.a_2(
             target as ContentResolver,
             model,
             1
         )
      }

  override fun onError(result: Throwable) {
     Logger.error(
         "ObserverToConsumerAdapter",
         "Unexpected error in Observable",
         result
     )
  }

override fun openAssetFd(asset: AssetManager, path: String): com.bumptech.glide.load.data.e_2 {
    return com.bumptech.glide.load.data.j(asset, path, 0)
}
    override fun onSuccess(result: Any?) {
       val ignored = result as Void?
    }


    /**
     * Releases the entry's key and data before it goes back into the pool. The lock on this holder
     * serialises concurrent recycles, and target must be the kind-23 ArrayDeque.
     */
    @Synchronized
fun recycle(value: PoolEntry) {
    value.key = null
    value.data = null

    (this.target as ArrayDeque<Any?>).offer(value)
}
    /**
     * The throwable is ignored; the session in target is closed for any error.
     */
    override fun closeQuietly(e : Throwable) {
       (target as Session).close()
    }

    /**
     * Runs the block through the RunnerState inside a scope. A RunnerCancelled whose owner is this
     * holder ends the call normally, while one owned by any other runner propagates.
     */
    suspend fun runWithRetry(priority: Int, block: suspend () -> Unit) {
        try {
            ScopeRunner.runScoped {
                (target as RunnerState).run(priority, block)
            }
        } catch (e: RunnerCancelled) {
            if (e.owner !== this@MultiTypeHolder)
                throw e
        }
    }

/**
 * With threshold 100, value 50 writes just 50. Value 300 writes 100 and leaves 200, then writes
 * (200 and 0x7f) or 0x80 = 200, then 200 ushr 7 = 1 as the last byte, giving the bytes 100, 200,
 * 1.
 */
fun writeVarint(value: Int, varintThreshold: Int) {
    val sink = target as ByteSink
    var value = value

    if (value < varintThreshold) {
        // If the value is under the threshold, write one byte.
        sink.write(value)
        return
    }

    // Write the threshold byte, then the rest in 7-bit groups, least significant first.
    sink.write(varintThreshold)
    value = value - varintThreshold

    // The high bit 0x80 is set on every group byte except the final one, which is below 128 when
    // written.
    while (value >= 128) {
        sink.write((value and 0x7f) or 0x80)
        value = value ushr 7
    }

    // Final write with the remaining bits.
    sink.write(value)
}

/**
 * The first certificate is taken as the leaf, and the chain is extended by at most nine issuer
 * steps; an empty list fails at removeFirst with NoSuchElementException. A trusted issuer is
 * preferred over presented ones. Once a trusted issuer has been found, running out of signers
 * returns the chain instead of throwing.
 */
@Throws(SSLPeerUnverifiedException::class)
fun buildCertChain(certificates: List<*>): ArrayList<Any?> {
    val queue = ArrayDeque<Any?>(certificates)
    val chain = ArrayList<Any?>()
    chain.add(queue.removeFirst())
    // Set after a trusted issuer that does not complete the chain, and decides whether a later
    // dead end returns or throws.
    var foundRootCA = false

    followIssuerChain@ for (i in 0..8) {
        val last = chain[chain.size - 1] as X509Certificate

        // Look the issuer up among the trusted certificates first.
        val issuer = (target as TrustedCertificateIndex).findByIssuerAndSignature(last)
        if (issuer == null) {
            // Otherwise take the presented certificate that signed the last one.
            val iterator = queue.iterator()
            while (iterator.hasNext()) {
                val signingCert = iterator.next() as X509Certificate
                // A presented certificate qualifies only if its subject matches the last
                // certificate's issuer and its key verifies that certificate's signature; a failed
                // verification just moves on to the next candidate.
                if (last.issuerDN != signingCert.subjectDN) {
                    continue
                }
                try {
                    last.verify(signingCert.publicKey)
                } catch (ignored: GeneralSecurityException) {
                    continue
                }
                // Removing the used certificate from the queue keeps it from being matched again
                // on a later step.
                iterator.remove()
                chain.add(signingCert)
                continue@followIssuerChain
            }

            // Our trust anchors don't include a matching subject, so we can't possibly validate this certificate.
            if (!foundRootCA) {
                throw SSLPeerUnverifiedException("Failed to find a trusted cert that signed $last")
            }

            return chain
        }

        // When the leaf itself is the trusted certificate found, it is not added a second time.
        if (chain.size > 1 || last != issuer) {
            chain.add(issuer)
        }

        // A self-signed trusted certificate completes the chain.
        if (issuer.issuerDN == issuer.subjectDN) {
            // If the self-signature does not verify, the search continues for another step.
            try {
                issuer.verify(issuer.publicKey)
                return chain
            } catch (ignored: GeneralSecurityException) {
            }
        }

        foundRootCA = true
    }

    // Reached after nine steps without a verified self-signed trusted certificate or a dead end.
    throw SSLPeerUnverifiedException("Certificate chain too long: $chain")
}

  companion object {
     /**
      * Volatile, so a holder written by one thread is seen by readers on other threads.
      */
     @Volatile
     @JvmField
     var instance: MultiTypeHolder? = null
  }

}
