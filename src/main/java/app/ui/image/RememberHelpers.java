/*
 * Composition helpers that remember a coroutine scope and an image load request across
 * recompositions, plus a main dispatcher resolved once when the class loads.
 * rememberCoroutineScope keeps a base scope in one remembered value and a derived scope in a
 * second. It rebuilds the derived scope when the base scope or the safe-dispatch flag changes.
 * rememberLoader passes an existing LoadRequest through, or builds and remembers one for any other
 * data using the current Context.
 */
package app.ui.image;

import coroutines.Dispatcher;
import coroutines.DispatcherSet;
import coroutines.PrimaryDispatcher;
import coroutines.Scope;
import coroutines.ScopeFactory;

import handler.LooperDispatcher;

import dispatch.MainDispatcherHolder;

import scheduling.SchedulerDispatcher;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import platform.LocalFlags;

import request.LoadRequest;
import request.LoadRequestBuilder;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import runtime.ComposerCompanion;
import runtime.ComposerCore;
import runtime.ComposerHandle;
import runtime.ComposerSentinel;
import runtime.ScopeBuilder;
import runtime.ScopeHolder;

public abstract class RememberHelpers {
    /**
     * Set in the static initializer to the main dispatcher's immediate variant, or to the fallback
     * dispatcher if obtaining or probing that variant throws.
     */
    public static final Dispatcher mainDispatcher;

    public static final Scope rememberCoroutineScope(ComposerHandle composer) {
        ComposerCore composerImpl = (ComposerCore) composer;
        Object value = composerImpl.rememberedValue();
        ComposerSentinel sentinel = ComposerCompanion.empty;
        // The base scope is created only while the remembered value is still the empty sentinel,
        // using an empty coroutine context.
        if (value == sentinel) {
            value = new ScopeHolder(ScopeBuilder.createScope(EmptyCoroutineContext.INSTANCE, composerImpl));
            composerImpl.updateRememberedValue(value);
        }
        Scope scope = ((ScopeHolder) value).scope;
        boolean safeDispatch = ((Boolean) composerImpl.consume(LocalFlags.safeDispatch)).booleanValue();
        // The non-short-circuit | makes both change checks run on every call.
        boolean shouldRebuild = composerImpl.changed(scope) | composerImpl.changedFlag(safeDispatch);
        Object dispatcher = composerImpl.rememberedValue();
        if (shouldRebuild || dispatcher == sentinel) {
            CoroutineContext context;
            // With safe dispatch on, the fallback dispatcher replaces the scope's dispatcher;
            // otherwise an immediate dispatcher is chosen below.
            if (safeDispatch) {
                context = scope.context().plus(DispatcherSet.fallbackDispatcher);
            } else {
                CoroutineContext scopeContext = scope.context();
                Dispatcher dispatcherElement = (Dispatcher) scopeContext.get(Dispatcher.key);
                Dispatcher safeImmediate;
                resolved: {
                    // Prefer the immediate variant of the scope's own main dispatcher
                    if (dispatcherElement instanceof PrimaryDispatcher) {
                        try {
                            safeImmediate = ((LooperDispatcher) (PrimaryDispatcher) dispatcherElement).immediate;
                            break resolved;
                        } catch (UnsupportedOperationException e) {
                        }
                    }
                    // Reached when the scope's dispatcher is not a PrimaryDispatcher or reading
                    // its immediate variant throws UnsupportedOperationException.
                    safeImmediate = mainDispatcher;
                }
                context = scopeContext.plus(safeImmediate);
            }
            dispatcher = ScopeFactory.create(context);
            composerImpl.updateRememberedValue(dispatcher);
        }
        return (Scope) dispatcher;
    }

    public static final LoadRequest rememberLoader(Object request, ComposerHandle composer) {
        LoadRequest loader;
        ComposerCore composerImpl = (ComposerCore) composer;
        composerImpl.startGroup(1319639034);
        // An existing LoadRequest is returned as is, without reading or writing remembered state.
        if (request instanceof LoadRequest) {
            composerImpl.startGroup(-72322677);
            loader = (LoadRequest) request;
            composerImpl.endGroup(false);
        } else {
            composerImpl.startGroup(-72283431);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
            // A new request is built from the current Context with its data set to the given
            // value. It is rebuilt whenever either of them changes.
            boolean shouldRebuild = composerImpl.changed(context) | composerImpl.changed(request);
            Object cached = composerImpl.rememberedValue();
            if (shouldRebuild || cached == ComposerCompanion.empty) {
                LoadRequestBuilder builder = new LoadRequestBuilder(context);
                builder.data = request;
                cached = builder.build();
                composerImpl.updateRememberedValue(cached);
            }
            loader = (LoadRequest) cached;
            composerImpl.endGroup(false);
        }
        // Each startGroup above is matched by an endGroup on both paths, which keeps group nesting
        // balanced.
        composerImpl.endGroup(false);
        return loader;
    }

    static {
        Dispatcher safeImmediate;
        try {
            SchedulerDispatcher mainImmediate = DispatcherSet.defaultScheduler;
            LooperDispatcher immediate = ((LooperDispatcher) MainDispatcherHolder.dispatcher).immediate;
            safeImmediate = immediate;
            // Calling isDispatchNeeded probes whether the dispatcher is usable. Any Throwable from
            // the lookup, cast or probe selects the fallback dispatcher instead.
            immediate.isDispatchNeeded(EmptyCoroutineContext.INSTANCE);
        } catch (Throwable e) {
            safeImmediate = DispatcherSet.fallbackDispatcher;
        }
        mainDispatcher = safeImmediate;
    }
}
