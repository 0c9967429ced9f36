package app.ipc;

import app.apiclient.StatusCallbackStub;

import app.tasks.CompletionCallback;

/**
 * Wraps a Boolean result together with the callback it belongs to.
 */
public final class ResultHolder extends StatusCallbackStub {
    public final CompletionCallback callback;
    public final Object result;

    public ResultHolder(Boolean result, CompletionCallback callback) {
        this.result = result;
        this.callback = callback;
    }
}
