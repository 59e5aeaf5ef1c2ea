/*
 * Finds the RequestManager for a Context, Fragment or FragmentActivity. On the main thread,
 * activity and fragment requests first tell attachCallback about the activity. They then go
 * through lifecycleMap.getOrCreate with that owner's Lifecycle and FragmentManager. Calls off the
 * main thread, Application contexts and any context that cannot be resolved to a FragmentActivity
 * all share one application-wide manager, created lazily under a lock.
 */
package glide.lifecycle;

import app.bridge.WorkerTask;

import config.HardwareBitmapConfig;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import defaults.FragmentViewMap;

import app.util.ServiceFacade;

import factory.RequestManagerFactory;
import lifecycles.AppLifecycle;

import providers.DelegatorCompletionHandlerProvider;

import utils.Preconditions;
import utils.Util;

import java.util.Iterator;
import java.util.List;

public final class RequestManagerRetriever implements Handler.Callback {
    /**
     * One factory shared by all instances, handed to the WorkerTask built in the constructor.
     */
    public static final RequestManagerFactory DEFAULT_FACTORY = new RequestManagerFactory(27);
    public final FragmentAttachCallback attachCallback;
    public final WorkerTask lifecycleMap;
    /**
     * volatile lets the double-checked creation in getRequestManagerForContext publish a fully
     * built manager to other threads.
     */
    public volatile RequestManager requestManager;
    public final FragmentViewMap fragmentViewMap = new FragmentViewMap(0);

    public RequestManagerRetriever() {
        RequestManagerFactory factory = DEFAULT_FACTORY;
        this.lifecycleMap = new WorkerTask(factory);
        // FragmentAttachTracker is used only when both hardware-bitmap flags are true; otherwise a
        // ServiceFacade acts as the callback.
        this.attachCallback = (HardwareBitmapConfig.HARDWARE_BITMAPS_SUPPORTED && HardwareBitmapConfig.WAIT_FOR_FIRST_FRAME) ? new FragmentAttachTracker() : new ServiceFacade(27);
    }

    /**
     * Follows getBaseContext through nested ContextWrapper instances until an Activity appears.
     * Returns null when the chain ends on a context that is neither.
     */
    public static Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * Maps each fragment's root view to the fragment, depth first, recursing with the list from
     * that fragment's child fragment manager. Null fragments and fragments without a view are
     * skipped together with their children, and a null list ends that branch.
     */
    public static void collectFragmentViews(List list, FragmentViewMap fragmentViewMapper) {
        View view;
        if (list == null) {
            return;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Fragment fragment = (Fragment) it.next();
            if (fragment != null && (view = fragment.getView()) != null) {
                fragmentViewMapper.put(view, fragment);
                collectFragmentViews(fragment.getChildFragmentManager().c.f(), fragmentViewMapper);
            }
        }
    }

    public final RequestManager getRequestManagerForContext(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("You cannot start a load on a null Context");
        }
        char[] chars = Util.CHAR_TABLE;
        // Only main-thread contexts other than Application are matched to an activity; everything
        // else falls through to the shared manager below.
        if (Looper.myLooper() == Looper.getMainLooper() && !(context instanceof Application)) {
            if (context instanceof FragmentActivity) {
                return getRequestManagerForActivity((FragmentActivity) context);
            }
            // A wrapper is unwrapped only when its base context has an application context. For
            // example, a wrapper around a FragmentActivity recurses once and then takes the
            // activity path.
            if ((context instanceof ContextWrapper) && ((ContextWrapper) context).getBaseContext().getApplicationContext() != null) {
                return getRequestManagerForContext(((ContextWrapper) context).getBaseContext());
            }
        }
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second read inside the lock keeps two threads from both creating one.
        if (this.requestManager == null) {
            synchronized (this) {
                if (this.requestManager == null) {
                    Glide glide = Glide.get(context.getApplicationContext());
                    DelegatorCompletionHandlerProvider delegatorCompletionHandlerProvider = new DelegatorCompletionHandlerProvider(27);
                    Context applicationContext = context.getApplicationContext();
                    // The manager is built with the application context, so it is not bound to
                    // whichever caller first triggered its creation.
                    this.requestManager = new RequestManager(glide, new AppLifecycle(26), delegatorCompletionHandlerProvider, applicationContext);
                }
            }
        }
        return this.requestManager;
    }

    public final RequestManager getRequestManagerForFragment(Fragment fragment) {
        Preconditions.checkNotNull(fragment.getContext(), "You cannot start a load on a fragment before it is attached or after it is destroyed");
        char[] chars = Util.CHAR_TABLE;
        // Off the main thread the fragment's lifecycle is not used, and the request falls back to
        // the application-wide manager.
        if (!(Looper.myLooper() == Looper.getMainLooper())) {
            return getRequestManagerForContext(fragment.getContext().getApplicationContext());
        }
        // getActivity may be null; attachCallback is then skipped, but the fragment's own
        // lifecycle is still used.
        if (fragment.getActivity() != null) {
            this.attachCallback.onFragmentAttached(fragment.getActivity());
        }
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Context context = fragment.getContext();
        Glide glide = Glide.get(context.getApplicationContext());
        Lifecycle lifecycle = fragment.getLifecycle();
        // The fragment's visibility is passed as the last argument, where the activity path passes
        // whether the activity is finishing.
        return this.lifecycleMap.getOrCreate(context, glide, lifecycle, childFragmentManager, fragment.isVisible());
    }

    public final RequestManager getRequestManagerForActivity(FragmentActivity fragmentActivity) {
        char[] chars = Util.CHAR_TABLE;
        if (!(Looper.myLooper() == Looper.getMainLooper())) {
            return getRequestManagerForContext(fragmentActivity.getApplicationContext());
        }
        // Destroyed activities are refused only on the main thread; off the main thread the
        // earlier return hands out the application manager without this check.
        if (fragmentActivity.isDestroyed()) {
            throw new IllegalArgumentException("You cannot start a load for a destroyed activity");
        }
        this.attachCallback.onFragmentAttached(fragmentActivity);
        Activity activity = findActivity(fragmentActivity);
        // A FragmentActivity is itself an Activity, so findActivity returns it directly; a null
        // result would count as visible, and a finishing activity counts as not visible.
        boolean isActivityVisible = activity == null || !activity.isFinishing();
        Glide glide = Glide.get(fragmentActivity.getApplicationContext());
        Lifecycle lifecycle = fragmentActivity.getLifecycle();
        FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
        return this.lifecycleMap.getOrCreate(fragmentActivity, glide, lifecycle, supportFragmentManager, isActivityVisible);
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        // Returning false marks every message as unhandled, leaving it to the Handler's own
        // handleMessage.
        return false;
    }
}
