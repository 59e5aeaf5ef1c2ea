/*
 * Composable function that runs a callback each time a lifecycle owner emits a given event,
 * written against the composer's restart-group protocol. It computes change flags for its
 * parameters and skips when nothing changed. Otherwise it resolves the owner, rejects ON_DESTROY,
 * remembers an observer lambda and registers it through a disposable effect keyed on the owner.
 * The restart scope receives a lambda that re-runs the call with the same arguments.
 */
package ui.lifecycle;

import app.ui.callbacks.DispatchingLambda;
import app.ui.lambda.DispatchingUpdateLambda;

import androidx.compose.runtime.d_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import composition.ComposerCompanion;
import composition.ComposerImplLike;
import composition.ComposerLike;
import composition.EffectHelpers;
import composition.MutableStateRef;
import composition.RestartScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LifecycleEffects {
    public static final void OnLifecycleEvent(Lifecycle.Event event, LifecycleOwner lifecycleOwner, Function0 onEvent, ComposerLike composer, int i) {
        int i2;
        LifecycleOwner lifecycleOwner2 = lifecycleOwner;
        ComposerImplLike composerImpl = (ComposerImplLike) composer;
        composerImpl.startRestartGroup(-709389590);
        // Each parameter has a 3-bit slot above bit 0. For the event, 4 means changed and 2 means
        // unchanged, compared by ordinal.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changedInt(event.ordinal()) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            // The owner slot is marked unchanged without any comparison.
            i2 |= 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changedInstance(onEvent) ? 256 : 128;
        }
        // Mask 147 keeps bit 0 and the unchanged bits of all three slots. 146 means every slot
        // reported the same value (2, 16, 128) and bit 0 is clear.
        if ((i2 & 147) == 146 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            // Unless bit 0 of the incoming flags is set and defaults are still valid, the passed
            // owner is replaced by the composition local.
            if ((i & 1) == 0 || composerImpl.defaultsInvalid()) {
                lifecycleOwner2 = (LifecycleOwner) composerImpl.consume(LifecycleLocals.LOCAL_OWNER);
            } else {
                composerImpl.skipToGroupEnd();
            }
            // The owner slot is cleared, because its value may have just been replaced.
            int i3 = i2 & ~112;
            composerImpl.endDefaults();
            if (event == Lifecycle.Event.ON_DESTROY) {
                throw new IllegalArgumentException("LifecycleEventEffect cannot be used to listen for Lifecycle.Event.ON_DESTROY, since Compose disposes of the composition before ON_DESTROY observers are invoked.");
            }
            MutableStateRef updatedOnEvent = d_2.k(onEvent, composerImpl);
            // The observer lambda is rebuilt when the event changed (slot value 4), the state
            // reference changed or the owner instance differs.
            boolean invalid = ((i3 & 14) == 4) | composerImpl.changed(updatedOnEvent) | composerImpl.changedInstance(lifecycleOwner2);
            Object remembered = composerImpl.rememberedValue();
            if (invalid || remembered == ComposerCompanion.EMPTY) {
                remembered = new DispatchingLambda(lifecycleOwner2, event, updatedOnEvent, 3);
                composerImpl.updateRememberedValue(remembered);
            }
            EffectHelpers.disposableEffect(lifecycleOwner2, (Function1) remembered, composerImpl);
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda captures the resolved owner and the original flags.
            restartScope.updateBlock = new DispatchingUpdateLambda(event, lifecycleOwner2, onEvent, i, 3);
        }
    }
}
