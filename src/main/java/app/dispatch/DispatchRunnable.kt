/*
 * Runs one of many small deferred actions, chosen by an integer kind fixed at construction,
 * against a single untyped target that each branch casts to the type it expects. A caller builds
 * the instance with a target and a kind, then hands it to whatever executor or handler it uses,
 * and each run call does that branch's work once. Most branches forward to one method on the
 * target. The larger branches deliver a pending message under a lock, register lifecycle
 * observers, remove a tagged fragment, diff content-capture nodes, and recreate an activity. If
 * the target and kind do not match, the cast fails at run time.
 */
package app.dispatch

import android.app.Activity
import android.os.Build
import android.os.Trace
import androidx.fragment.app.BackStackRecord
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ProcessLifecycleOwner
import app.action.ActionHolder
import app.billing.ServiceLocator
import app.binding.Binder
import app.bridge.WorkerTask
import app.cache.Lifecycle
import app.cache.Lifecycle2
import app.cache.ViewModelLazy
import app.capture.ContentCaptureSession
import app.capture.ContentChangeEvent
import app.capture.ContentChangeType
import app.config.EmarsysConfig
import app.core.isInitialized
import app.di.ComponentCallback
import app.di.DeepLinkComponent
import app.dispatch2.Action2
import app.future.CancellableFuture
import app.future.FutureCallback
import app.lambdas.DispatchLambda
import app.listener.ListenerHolder
import app.loader.Loader
import app.log.LogLevel
import app.log.log
import app.logging.ErrorLogEntry
import app.messaging.EventQueue
import app.observe.Closeable
import app.observe.ObservableState
import app.observe.Observer
import app.observe.ObserverMap
import app.provider.LoggerProvider
import app.recreate.ActivityRecreateHelper
import app.recreate.RecreationCallbacks
import app.reload.ReloadState
import app.routing.MessageRouter
import app.source.StateSource
import app.state.ActivityController
import app.state.StateHolder
import app.subscription.Subscriber
import app.task.TaskRunnable
import app.tasks2.TaskWorker
import app.watchdog.CurrentActivityWatchdog
import com.emarsys.core.di.CoreComponent
import com.google.android.material.carousel.CarouselLayoutManager
import java.util.concurrent.ScheduledFuture

/**
 * Only kind 7 accepts a null target, through its nullable cast and safe call; every other branch
 * casts to a non-null type and throws on null.
 */
public class DispatchRunnable(
  public val target: Any?,
  public val kind: Int
): Runnable {
  public override fun run() {
    // Kinds 0 to 28 have explicit branches. Any other value, including negatives, falls to the
    // final else branch and is treated as a carousel layout request.
    when(this.kind) {
      0 -> {
        val state = this.target as LoadState
        // Clearing the scheduled runnable and taking the message happen under one lock, so this
        // run delivers a given message at most once. Delivery itself also runs while the lock is
        // held.
        synchronized(state.lock) {
          state.pendingRunnable = null
          val msg = state.pendingMessage
          if (msg != null) {
            state.pendingMessage = null
            state.deliver(msg)
          }

        }
      }

      1 -> (this.target as Flusher).flush()
      2 -> (this.target as PagingConfig).task as WorkerTask
      3 -> (this.target as Loader).load()
      4 -> {
        if ((this.target as StateHolder).controller.state == 4) {
          (this.target as StateHolder).controller.stop(false)
        }
      }

      5 -> {
        if (((this.target as Binder).controller as ActivityController).state == 9) {
          ((this.target as Binder).controller as ActivityController).start()
        }
      }

      6 -> (this.target as CancellableFuture).cancel(true)
      7 -> (this.target as Subscriber?)?.unsubscribe(null)
      8 -> {
        try {
          // If any registration throws, the registrations after it are skipped and the error goes
          // to the catch below.
          val wrapper = (ServiceLocator.container() as DeepLinkComponent).appLifecycleObserver
          ProcessLifecycleOwner.z.w.a(wrapper)
          (this.target as EmarsysConfig).application.registerActivityLifecycleCallbacks((ServiceLocator.container() as DeepLinkComponent).activityLifecycleWatchdog)
          val it = (ServiceLocator.container() as DeepLinkComponent).transitionSafeCurrentActivityWatchdog
          (this.target as EmarsysConfig).application.registerActivityLifecycleCallbacks(it)
        } catch (e: Throwable) {
          val logEntry = ErrorLogEntry(null, e)
          // The error is logged only when the core component is already initialized; otherwise it
          // is dropped silently.
          if (CoreComponent.isInitialized()) {
            (LoggerProvider.container() as DeepLinkComponent).logger.log(LogLevel.ERROR, logEntry)
          }
        }
      }

      9 -> {
        val activity = this.target as FragmentActivity
        val fragment = activity.supportFragmentManager.findFragmentByTag("MOBILE_ENGAGE_IAM_DIALOG_TAG")
        // A dialog is dismissed first. Any fragment found under the tag, dialog or not, then goes
        // through a new BackStackRecord on the same manager.
        if (fragment is DialogFragment) {
          fragment.dismiss()
        }
        if (fragment != null) {
          val supportFragmentManager = activity.supportFragmentManager
          val transaction = BackStackRecord(supportFragmentManager)
          transaction.k(fragment)
          transaction.i()
        }
      }

      10 -> (this.target as Action2).invoke()
      11 -> (this.target as Action2).invoke()
      12 -> (this.target as ScheduledFuture<*>).cancel(true)
      13 -> (this.target as FutureCallback).complete(null)
      14 -> (this.target as DispatchLambda).invoke()
      15 -> {
        val session = this.target as ContentCaptureSession
        val enabled = session.isEnabled()
        val view = session.view
        // When capture is disabled the whole check is skipped, and checkingForChanges keeps its
        // current value.
        if (enabled) {
          Trace.beginSection("ContentCapture:changeChecker")
          try {
            // Layout is forced before the semantics tree is read, so the comparison below sees
            // current nodes.
            view.measureAndLayout(true)
            val previousIds = session.previousIds
            val elements = previousIds.elements
            val metadata = previousIds.metadata
            // Metadata holds one word per group of eight slots, plus one extra word, so lastIndex
            // is the index of the final real group. Empty metadata with fewer than two words skips
            // the walk.
            val lastIndex = metadata.size - 2
            // Walk the set's metadata groups; a byte below 0x80 marks an occupied slot.
            if (lastIndex >= 0) {
              var i = 0
              while (true) {
                var slot = metadata[i]
                if ((slot.inv() shl 7 and slot and -9187201950435737472L) != -9187201950435737472L) {
                  // For i below lastIndex, i minus lastIndex is negative, its inverse is
                  // non-negative, and the shift gives 0, so count is 8. At i equal to lastIndex,
                  // the inverse of 0 is -1, the shift gives 1, and count is 7.
                  val count = 8 - ((i - lastIndex).inv() ushr 31)
                  for (j in 0 until count) {
                    if ((slot and 0xffL) < 128L) {
                      // Slot j of group i maps to element i times 8 plus j; for example i = 2 and
                      // j = 3 gives element 19.
                      val id = elements[(i shl 3) + j]
                      // Each previously seen id that is missing from the current nodes queues a
                      // disappear event and signals the changes channel once.
                      if (!session.currentNodes().contains(id)) {
                        session.pendingEvents.add(ContentChangeEvent(id, session.timestamp, ContentChangeType.VIEW_DISAPPEAR, null))
                        session.changes.trySend(Unit)
                      }
                    }
                    // Shifting by one byte brings the next slot's metadata into the low byte
                    // tested above.
                    slot = slot shr 8
                  }
                  // A short count only happens on the final group, so the walk ends there.
                  if (count != 8) {
                    break
                  }
                }
                if (i == lastIndex) {
                  break
                }
                i++
              }
            }

            // Appear events are computed against the old snapshot before it is replaced. The
            // snapshot update has to follow this call, or new nodes would not show as appearing.
            Trace.beginSection("ContentCapture:sendAppearEvents")
            try {
              session.sendAppearEvents(view.semanticsOwner.rootNode(), session.previousSnapshot)
            } finally {
              Trace.endSection()
            }

            session.updateSnapshot(session.currentNodes())
            session.sendPendingEvents()
            session.checkingForChanges = false
          } finally {
            Trace.endSection()
          }
        }
      }

      16 -> {
        val it = (this.target as CurrentActivityWatchdog).currentActivity
        // A null current activity makes this a no-op.
        if (it != null) {
          (this.target as CurrentActivityWatchdog).dispatchActivity(it)
        }
      }

      17 -> (this.target as Closeable).close()
      18 -> {
        (this.target as ObservableState).dirty = true
        (this.target as ObservableState).update()
      }

      19 -> (this.target as Releasable).release()
      20 -> (this.target as Lifecycle).dispatch()
      21 -> {
        val observers = (this.target as StateSource).observers as ObserverMap?
        if (observers != null) {
          for (observer in observers.values) {
            (observer as Observer).notifyChange()
          }
        }
      }

      22 -> {
        (this.target as ReloadState).dirty = true
        (this.target as ReloadState).update()
      }

      23 -> {
        val observers = (this.target as ViewModelLazy).observers as ObserverMap?
        if (observers != null) {
          for (observer in observers.values) {
            (observer as Observer).notifyChange()
          }
        }
      }

      // A finishing activity is left alone on every platform level.
      24 -> if (!(this.target as Activity).isFinishing) {
        if (Build.VERSION.SDK_INT >= 28) {
          ActivityRecreateHelper.activityThreadClass
          (this.target as Activity).recreate()
        } else {
          ActivityRecreateHelper.activityThreadClass
          val target = this.target as Activity
          // On levels 26 and 27 the relaunch method must be present. On every older level, a stop
          // method of either kind must also be present; otherwise control drops to the plain
          // recreate at the end.
          val postResume = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27
          val relaunchMethod = ActivityRecreateHelper.relaunchMethod
          if ((!postResume || relaunchMethod != null) && (ActivityRecreateHelper.stopMethod != null || ActivityRecreateHelper.legacyStopMethod != null)) {
            try {
              val token = ActivityRecreateHelper.tokenField.get(target)
              // A null token or main thread also falls through to the plain recreate.
              if (token != null) {
                val mainThread = ActivityRecreateHelper.mainThreadField.get(target)
                if (mainThread != null) {
                  val application = target.application
                  val callbacks = RecreationCallbacks(target)
                  // The callbacks are registered and a task is posted before the relaunch starts.
                  // Removal is posted in finally, so it is queued even if the relaunch throws.
                  application.registerActivityLifecycleCallbacks(callbacks)
                  val handler = ActivityRecreateHelper.mainHandler
                  handler.post(TaskRunnable(13, callbacks, token))
                  try {
                    if (postResume) {
                      relaunchMethod!!.invoke(mainThread, token, null, null, 0, false, null, null, false, false)
                    } else {
                      target.recreate()
                    }
                  } finally {
                    handler.post(TaskWorker(16, application, callbacks))
                  }
                  // Returning here keeps the fallback recreate below from running a second time
                  // after a successful path.
                  return
                }
              }
            } catch (e: Throwable) {
              // Any reflection failure falls back to a plain recreate below.
            }
          }

          target.recreate()
        }
      }

      25 -> (this.target as Lifecycle2).dispatch()
      26 -> (this.target as ListenerHolder).scheduled = false
      27 -> {
        val router = this.target as MessageRouter
        // The router is not called directly; it is wrapped and queued so the work runs in the
        // queue's order.
        val task = DeferredRunnable(router, 15)
        (router.queue as EventQueue).enqueue(task)
      }
      // A null callback makes this kind a no-op.
      28 -> ((this.target as ActionHolder).callback as ComponentCallback?)?.invoke()
      else -> (this.target as CarouselLayoutManager).requestLayout()
    }
  }
}
