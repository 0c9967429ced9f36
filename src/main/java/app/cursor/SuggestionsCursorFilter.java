package app.cursor;

/**
 * Kind 0 of CursorFilter: the filter of appcompat's search suggestions adapter (t3_2, a copy of a
 * package-private library class, with CursorAdapter and CursorSource). It was merged into
 * CursorFilter; its branches are kept here unchanged and stay out of the build with that copy
 * (pom build.excluded). The app's own kind 1 (place suggestions of ItemListAdapter) stays in
 * CursorFilter.
 */
final class SuggestionsCursorFilter {

    // CursorFilter(CursorSource): the kind-0 constructor
    public CursorFilter(CursorSource cursorSource) {
        super();
        this.type = 0;
        this.target = cursorSource;
    }

    // convertResultToString, kind 0
    final CharSequence convertResultToString(Object obj) {
        switch (this.type) {
            case 0:
                CursorSource cursorSource = (CursorSource) this.target;
                Cursor cursor = (Cursor) obj;
                return ((t3_2) cursorSource).convertToString(cursor);
        }
    }

    // performFiltering, kind 0
    final FilterResults performFiltering(CharSequence charSequence) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                t3_2 adapter = (t3_2) ((CursorSource) obj);
                String query;
                if (charSequence == null) {
                    query = text.getDecryptedString("");
                } else {
                    adapter.getClass();
                    query = charSequence.toString();
                }
                Cursor cursor = null;
                View view = adapter.z;
                if (view.getVisibility() == 0 && view.getWindowVisibility() == 0) {
                    try {
                        Cursor found = adapter.g(adapter.A, query);
                        if (found != null) {
                            found.getCount();
                        } else {
                            found = null;
                        }
                        cursor = found;
                    } catch (RuntimeException e) {
                        LogStub.getReturnInt(text.getDecryptedString(""), text.getDecryptedString(""), e);
                    }
                }
                FilterResults filterResults = new FilterResults();
                if (cursor != null) {
                    filterResults.count = cursor.getCount();
                    filterResults.values = cursor;
                } else {
                    filterResults.count = 0;
                    filterResults.values = null;
                }
                return filterResults;
        }
    }

    // publishResults, kind 0
    final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                t3_2 adapter = (t3_2) ((CursorSource) obj);
                Cursor current = ((CursorAdapter) adapter).cursor;
                if (filterResults.values != null && filterResults.values != current) {
                    adapter.swapCursor((Cursor) filterResults.values);
                    return;
                }
                return;
        }
    }
}
