/*
 * Turns one of six UserStoresContainer steps into a Function1, so that a value captured now can be
 * combined with the argument passed at invocation. Variants 0 to 4 pass the captured value and a
 * Qd.a_2 argument to reducers for container creation, distance location and favorite toggling. The
 * remaining case pairs the container itself with its State.
 */
package com.galvelix.deichmannapp.store.domain;

import arrow.core.Either;

import com.galvelix.deichmannapp.store.domain.model.StoreUiModel;
import com.galvelix.occ.bridge.android.core.exception.Failure;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

// Forwards the captured argument and the call argument to one of the container's callbacks, chosen by variant.
public final class UserStoresActionInvoker implements Function1 {
    public final int variant;
    /**
     * Its runtime type must match the variant: Either for 0, List for 1, Pair for 2, StoreUiModel
     * for 3, Failure for 4, and UserStoresContainer for any other value.
     */
    public final Object argument;

    public UserStoresActionInvoker(Object obj, int i10) {
        this.variant = i10;
        this.argument = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any variant above 4 or below 0 takes the default branch. The casts run only at
        // invocation, so a mismatched argument shows up as a ClassCastException then, not at
        // construction.
        switch (this.variant) {
            case 0:
                return UserStoresContainer$onContainerCreate$1$1$1.reduceResult((Either) this.argument, (Qd.a_2) obj);
            case 1:
                return UserStoresContainer$onContainerCreate$2$1$1.reduceStoreList((List) this.argument, (Qd.a_2) obj);
            case 2:
                return UserStoresContainer$requestLocationForStoreDistance$1.reduceLocation((Pair) this.argument, (Qd.a_2) obj);
            case 3:
                return UserStoresContainer$toggleFavorite$1.reduceToggledStore((StoreUiModel) this.argument, (Qd.a_2) obj);
            case 4:
                return UserStoresContainer$toggleFavorite$1.reduceFailure((Failure) this.argument, (Qd.a_2) obj);
            default:
                return UserStoresContainer.handleState((UserStoresContainer) this.argument, (UserStoresContainer.State) obj);
        }
    }
}
