package app.location;

import app.functions.ActionFunction;

import app.strings.StringDecryptor;

import app.tasks.ResultListener;

import app.utils.AppUtils;

public final class ResultForwarder implements ResultListener {
    public final int mode;
    public final ActionFunction callback;

    public ResultForwarder(int mode, LocationHandler action) {
        this.mode = mode;
        this.callback = action;
    }

    @Override
    public final void onResult(Object obj) {
        int i = mode;
        ActionFunction action = callback;
        String decryptedString = StringDecryptor.getDecryptedString("");
        switch (i) {
            case 0:
                AppUtils.checkParameter(decryptedString, action);
                action.invoke(obj);
                return;
            default:
                AppUtils.checkParameter(decryptedString, action);
                action.invoke(obj);
                return;
        }
    }
}
