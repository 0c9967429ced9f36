package app.mapui;

import android.content.Context;

import app.base.SharedViewModel;

import protect.strings.decode.StringDecoder;

import app.viewmodel2.TravelDataSource;

import util.AppUtils;

public final class ContextHolder
extends SharedViewModel {
    public final TravelDataSource dataSource;

    /**
     * Both arguments are null-checked before the data source is stored. The context itself is not
     * kept.
     */
    public ContextHolder(Context context, TravelDataSource travelDataSource) {
        String tag = StringDecoder.decode("y\u007f");
        AppUtils.checkParameterIsNotNull(tag, context);
        tag = StringDecoder.decode("~zs{");
        AppUtils.checkParameterIsNotNull(tag, travelDataSource);
        super();
        this.dataSource = travelDataSource;
    }
}
