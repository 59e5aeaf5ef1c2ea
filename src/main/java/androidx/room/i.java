/*
 * Interface exposing a single accessor that returns a db.DatabaseDelegate.
 */
package androidx.room;

public interface i {
    db.DatabaseDelegate getDelegate();
}
