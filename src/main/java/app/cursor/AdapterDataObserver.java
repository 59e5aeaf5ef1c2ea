/*
 * Relays cursor data-set events to one owner chosen by kind. For a SuggestionAdapter it sets
 * dataValid to match the event and forwards the same notification. For a PopupDialog it dismisses
 * on invalidation, and on change it calls show again only while its popup is showing.
 */
package app.cursor;

import android.database.DataSetObserver;

import widget.PopupDialog;
import widget.SuggestionAdapter;

public final class AdapterDataObserver extends DataSetObserver {
    // 0: owner is a SuggestionAdapter; any other value: owner is a PopupDialog.
    public final int kind;

    public final Object owner;

    public AdapterDataObserver(Object owner, int kind) {

        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged() {
        switch(this.kind) {
            case 0:
                ((SuggestionAdapter)this.owner).dataValid = true;
                ((SuggestionAdapter)this.owner).notifyDataSetChanged();
                break;
            default:
                // A change while the popup is hidden does nothing, so new data never reopens a
                // closed dialog.
                if(((PopupDialog)this.owner).popup.isShowing()) {
                    ((PopupDialog)this.owner).show();
                    return;
                }
        }
    }

    @Override
    public final void onInvalidated() {
        switch(this.kind) {
            case 0:
                ((SuggestionAdapter)this.owner).dataValid = false;
                ((SuggestionAdapter)this.owner).notifyDataSetInvalidated();
                break;
            default:
                ((PopupDialog)this.owner).dismiss();
                break;
        }
    }
}
