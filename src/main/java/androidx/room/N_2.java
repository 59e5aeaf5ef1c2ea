/*
 * Final class that declares no fields, methods or constructors.
 */
package androidx.room;

public final class N_2 {
}
