/*
 * Backs a list adapter with an Android Cursor and makes it filterable. changeCursor swaps cursors
 * and moves the content and data-set observers across. The read methods check dataValid and a
 * non-null cursor first, so a missing or invalidated cursor reads as empty. Subclasses supply
 * newView, bindView and labelOf. getDropDownView casts this to SuggestionAdapter to inflate rows,
 * so it needs that subclass.
 */
package app.cursor;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.google.android.gms.internal.measurement.z1_2;

import util.HashCombiner;

import widget.SuggestionAdapter;

public abstract class CursorBackedAdapter extends BaseAdapter implements Filterable {
    public z1_2 changeObserver;
    public boolean autoRequery;
    public Cursor cursor;
    public AdapterDataObserver dataSetObserver;
    /**
     * False with no cursor or after an invalidation; AdapterDataObserver also flips it when the
     * cursor reports changes.
     */
    public boolean dataValid;
    public CursorFilter filter;
    /**
     * Column index of _id in the current cursor, or -1 when there is none; getItemId reads row ids
     * from it.
     */
    public int rowIdColumn;

    public abstract void bindView(View view, Cursor cursor);

    public void changeCursor(Cursor newCursor) {
        Cursor oldCursor = cursor;
        // Handing in the current cursor changes nothing, and clearing oldCursor keeps it from
        // being closed below.
        if (newCursor == oldCursor) {
            oldCursor = null;
        } else {
            if (oldCursor != null) {
                z1_2 contentObserver = changeObserver;
                if (contentObserver != null) {
                    oldCursor.unregisterContentObserver(contentObserver);
                }
                AdapterDataObserver dataObserver = dataSetObserver;
                if (dataObserver != null) {
                    oldCursor.unregisterDataSetObserver(dataObserver);
                }
            }
            cursor = newCursor;
            if (newCursor != null) {
                z1_2 contentObserver = changeObserver;
                if (contentObserver != null) {
                    newCursor.registerContentObserver(contentObserver);
                }
                AdapterDataObserver dataObserver = dataSetObserver;
                if (dataObserver != null) {
                    newCursor.registerDataSetObserver(dataObserver);
                }
                // Throws IllegalArgumentException when there is no _id column, after the cursor is
                // already stored and its observers are registered.
                rowIdColumn = newCursor.getColumnIndexOrThrow("_id");
                dataValid = true;
                notifyDataSetChanged();
            } else {
                rowIdColumn = -1;
                dataValid = false;
                notifyDataSetInvalidated();
            }
        }
        // The replaced cursor is closed last, after the new one is installed and listeners are
        // notified.
        if (oldCursor != null) {
            oldCursor.close();
        }
    }

    public abstract String labelOf(Cursor cursor);

    public abstract View newView(ViewGroup viewGroup);

    @Override
    public final int getCount() {
        Cursor current;
        if (!dataValid || (current = cursor) == null) {
            return 0;
        }
        return current.getCount();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (dataValid) {
            cursor.moveToPosition(position);
            if (convertView == null) {
                SuggestionAdapter suggestionAdapter = (SuggestionAdapter) this;
                convertView = suggestionAdapter.inflater.inflate(suggestionAdapter.layoutResId, parent, false);
            }
            bindView(convertView, cursor);
            return convertView;
        }
        return null;
    }

    @Override
    public final Filter getFilter() {
        if (filter == null) {
            CursorFilter cursorFilter = new CursorFilter();
            cursorFilter.adapter = this;
            filter = cursorFilter;
        }
        return filter;
    }

    @Override
    public final Object getItem(int position) {
        Cursor current;
        if (!dataValid || (current = cursor) == null) {
            return null;
        }
        // Returns the shared cursor positioned on the row, so the item is only valid until the
        // cursor moves again.
        current.moveToPosition(position);
        return cursor;
    }

    @Override
    public final long getItemId(int position) {
        Cursor current;
        // Gives 0 when there is no valid cursor or the position is out of range.
        if (dataValid && (current = cursor) != null && current.moveToPosition(position)) {
            return cursor.getLong(rowIdColumn);
        }
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Unlike getCount, this throws rather than reading as empty, so callers must keep position
        // below getCount.
        if (!dataValid) {
            throw new IllegalStateException("this should only be called when the cursor is valid");
        } else if (cursor.moveToPosition(position)) {
            if (convertView == null) {
                convertView = newView(parent);
            }
            bindView(convertView, cursor);
            return convertView;
        } else {
            throw new IllegalStateException(HashCombiner.describe(position, "couldn't move cursor to position "));
        }
    }
}
