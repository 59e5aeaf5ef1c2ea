/*
 * Class implementing CoroutineContext.Key that declares no members of its own.
 */
package androidx.room;

import kotlin.coroutines.CoroutineContext;

public final class g0_2 implements CoroutineContext.Key {
}
