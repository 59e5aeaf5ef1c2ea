package app.ui.lambda;

import java.util.Set;

import collection.ItemArray;

import runtime.Disposable;
import runtime.DisposableEntry;

/**
 * {@link Disposable} that, when disposed, removes the disposable of each
 * pending {@link DisposableEntry} from the given set and disposes it.
 */
public final class SetBackedDisposables implements Disposable {

    /**
     * A set shared with the registering code. dispose removes each pending disposable from it.
     */
    public final Set disposables;
    public final ItemArray pending;

    public SetBackedDisposables(Set registry) {
        this.disposables = registry;
        // Starts with room for 16 entries.
        this.pending = new ItemArray(new DisposableEntry[16]);
    }

    @Override
    public final void dispose() {
        // Only the first size slots of the buffer are read; slots beyond size are ignored. Each
        // target is removed from the set before it is disposed.
        ItemArray entries = this.pending;
        Object[] buffer = entries.items;
        int size = entries.size;
        for (int i = 0; i < size; i++) {
            DisposableEntry entry = (DisposableEntry) buffer[i];
            Disposable target = entry.disposable;
            this.disposables.remove(target);
            target.dispose();
        }
    }

    /**
     * Neither deactivate nor activate has any effect.
     */
    @Override
    public final void deactivate() {
    }

    @Override
    public final void activate() {
    }
}
