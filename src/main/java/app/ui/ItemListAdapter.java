package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.lifecycle.o0_2;

import java.util.ArrayList;

import app.cursor.CursorFilter;
import app.util.strings.text;

public final class ItemListAdapter extends ArrayAdapter implements Filterable {
    public final o0_2 stateHolder;
    public ArrayList items;

    public ItemListAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_1);
        this.stateHolder = new o0_2(null);
        Intrinsics.checkNotNullParameter(context, text.getDecryptedString("y\u007f"));
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        // items must be assigned before the list is shown; a null list fails requireNotNull
        // instead of reporting zero rows.
        ArrayList arrayList = this.items;
        Intrinsics.checkNotNull(arrayList);
        return arrayList.size();
    }

    @Override // android.widget.Filterable
    public final Filter getFilter() {
        return new CursorFilter(this);
    }

    @Override // android.widget.Adapter
    public final Object getItem(int position) {
        ArrayList arrayList = this.items;
        Intrinsics.checkNotNull(arrayList);
        // Entries are expected to be strings; any other element type fails this cast.
        return (String) arrayList.get(position);
    }
}
