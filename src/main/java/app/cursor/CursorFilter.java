/*
 * Runs suggestion queries for a SuggestionAdapter through the Filter framework. performFiltering
 * turns the constraint into a cursor, publishResults passes any new cursor to changeCursor, and
 * convertResultToString maps a chosen row to its label.
 */
package app.cursor;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import widget.SuggestionAdapter;

public final class CursorFilter extends Filter {
    public CursorBackedAdapter adapter;

    @Override
    public final CharSequence convertResultToString(Object obj) {
        Cursor cursor = (Cursor) obj;
        return ((SuggestionAdapter) adapter).labelOf(cursor);
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        String str;
        Cursor cursor = null;
        SuggestionAdapter suggestionAdapter = (SuggestionAdapter) adapter;
        if (charSequence == null) {
            // A null constraint is queried as an empty string.
            str = "";
        } else {
            str = charSequence.toString();
        }
        View view = suggestionAdapter.anchorView;
        // Queries only while the anchor view and its window are both VISIBLE; otherwise the result
        // is empty.
        if (view.getVisibility() == 0 && view.getWindowVisibility() == 0) {
            try {
                cursor = suggestionAdapter.runQuery(suggestionAdapter.query, str);
                if (cursor != null) {
                    // getCount runs inside the try, so any RuntimeException it raises is logged
                    // and the result becomes empty.
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursor = null;
            }
        }
        Filter.FilterResults filterResults = new Filter.FilterResults();
        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
        } else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        CursorBackedAdapter cursorAdapter = adapter;
        Cursor cursor = cursorAdapter.cursor;
        Object obj = filterResults.values;
        // Empty results keep the current cursor instead of clearing the list.
        if (obj != null && obj != cursor) {
            ((SuggestionAdapter) cursorAdapter).changeCursor((Cursor) obj);
        }
    }
}
