/*
 * Holds the TravelDataSource for a shared view model. The constructor fails fast on a null context
 * or data source, and keeps only the data source.
 */
package app.mapui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import app.base.SharedViewModel;

import protect.strings.decode.StringDecoder;

import app.viewmodel2.TravelDataSource;


public final class ContextHolder
extends SharedViewModel {
    public final TravelDataSource dataSource;

    public ContextHolder(Context context, TravelDataSource travelDataSource) {
        super();
        String tag = StringDecoder.decode("y\u007f");
        Intrinsics.checkNotNullParameter(context, tag);
        tag = StringDecoder.decode("~zs{");
        Intrinsics.checkNotNullParameter(travelDataSource, tag);
        // The context is only null-checked and never stored, so this object holds no reference to
        // it.
        this.dataSource = travelDataSource;
    }
}
