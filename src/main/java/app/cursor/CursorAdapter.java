/*
 * Presents a Cursor's rows as list and drop-down views, while subclasses supply newView, bindView
 * and convertToString. swapCursor is the one place the cursor changes: it moves both observers to
 * the new cursor, records the row-id column and the dataValid flag, and notifies listeners.
 * getCount, getItem, getItemId and the view methods then read rows by moving that single shared
 * cursor to the requested position.
 */
package app.cursor;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.widget.i2_2;
import androidx.appcompat.widget.t3_2;

import core.strings.codec.text;

import android.support.v4.media.b_2;

public abstract class CursorAdapter extends BaseAdapter implements Filterable, CursorSource {
    public boolean autoRequery = true;
    public CursorFilter filter;
    public Cursor cursor = null;
    public ChangeObserver changeObserver = new ChangeObserver(this);
    public i2_2 dataSetObserver = new i2_2(1, this);
    /**
     * True only while swapCursor has installed a non-null cursor. Every accessor checks it before
     * touching the cursor.
     */
    public boolean dataValid = false;
    /**
     * -1 when no cursor is installed. Otherwise it holds the index found by getColumnIndexOrThrow.
     */
    public int rowIdColumn = -1;

    public CursorAdapter(Context context) {
    }

    /**
     * The adapter takes ownership of cursors passed in: the replaced cursor is closed once the new
     * one is installed.
     */
    public void swapCursor(Cursor cursor) {
        Cursor cursor2 = this.cursor;
        if (cursor != cursor2) {
            if (cursor2 != null) {
                ChangeObserver changeObserver = this.changeObserver;
                if (changeObserver != null) {
                    cursor2.unregisterContentObserver(changeObserver);
                }
                i2_2 observer = this.dataSetObserver;
                if (observer != null) {
                    cursor2.unregisterDataSetObserver(observer);
                }
            }
            this.cursor = cursor;
            if (cursor != null) {
                ChangeObserver changeObserver2 = this.changeObserver;
                if (changeObserver2 != null) {
                    cursor.registerContentObserver(changeObserver2);
                }
                i2_2 observer2 = this.dataSetObserver;
                if (observer2 != null) {
                    cursor.registerDataSetObserver(observer2);
                }
                // If the column is missing, this throws IllegalArgumentException after the
                // observers are registered and this.cursor is set, so dataValid keeps its previous
                // value.
                this.rowIdColumn = cursor.getColumnIndexOrThrow(text.getDecryptedString(""));
                this.dataValid = true;
                notifyDataSetChanged();
            } else {
                this.rowIdColumn = -1;
                this.dataValid = false;
                notifyDataSetInvalidated();
            }
        } else {
            // Passing the already-installed cursor again is a no-op. Nulling cursor2 stops the
            // close below from closing a cursor that is still in use.
            cursor2 = null;
        }
        Cursor cursor3 = cursor2;
        if (cursor3 != null) {
            cursor3.close();
        }
    }

    public abstract void bindView(View view, Cursor cursor);

    public abstract String convertToString(Cursor cursor);

    @Override
    public final int getCount() {
        Cursor cursor;
        // Returns 0 rather than throwing when no valid cursor is installed.
        if (!this.dataValid || (cursor = this.cursor) == null) {
            return 0;
        }
        return cursor.getCount();
    }

    @Override
    public View getDropDownView(int i, View view, ViewGroup viewGroup) {
        if (this.dataValid) {
            this.cursor.moveToPosition(i);
            if (view == null) {
                // inflate a new row from the subclass's layout
                t3_2 adapter = (t3_2) this;
                // This cast means a drop-down row can only be created when the adapter is a t3_2.
                // Any other subclass throws ClassCastException whenever view is null.
                view = adapter.y.inflate(adapter.x, viewGroup, false);
            }
            bindView(view, this.cursor);
            return view;
        }
        return null;
    }

    @Override
    public final Filter getFilter() {
        // Created on first request and reused after that.
        if (this.filter == null) {
            this.filter = new CursorFilter(this);
        }
        return this.filter;
    }

    @Override
    public final Object getItem(int i) {
        Cursor cursor;
        if (!this.dataValid || (cursor = this.cursor) == null) {
            return null;
        }
        // Returns the shared cursor moved to row i, not a copy. Fetching another item repositions
        // it, so read the row first.
        cursor.moveToPosition(i);
        return this.cursor;
    }

    @Override
    public final long getItemId(int i) {
        Cursor cursor;
        // Returns 0 for invalid data or an out-of-range position. For example, position 5 on a
        // 3-row cursor makes moveToPosition return false, giving 0.
        if (!this.dataValid || (cursor = this.cursor) == null || !cursor.moveToPosition(i)) {
            return 0;
        }
        return this.cursor.getLong(this.rowIdColumn);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (this.dataValid) {
            // An out-of-range position throws with i in the message. Invalid data throws a
            // separate IllegalStateException below.
            if (this.cursor.moveToPosition(i)) {
                if (view == null) {
                    view = newView(viewGroup);
                }
                bindView(view, this.cursor);
                return view;
            }
            throw new IllegalStateException(b_2.i(text.getDecryptedString(""), i));
        }
        throw new IllegalStateException(text.getDecryptedString(""));
    }

    public abstract View newView(ViewGroup viewGroup);
}
