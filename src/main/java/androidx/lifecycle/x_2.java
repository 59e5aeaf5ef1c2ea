/*
 * Final class implementing hooks.Callbacks that declares no members of its own.
 */
package androidx.lifecycle;

public final class x_2 implements hooks.Callbacks {
}
