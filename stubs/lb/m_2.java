/*
 * Wraps a call so that enqueue's callbacks run on the given executor; unlike Retrofit, a response
 * that arrives after cancel still goes to onResponse, not onFailure.
 */
package lb;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stand-in for Retrofit's DefaultCallAdapterFactory.ExecutorCallbackCall, which Retrofit keeps package-private:
 * a call whose callbacks run on the given executor.
 */
public final class m_2 implements Call {
    private final Executor executor;
    private final Call delegate;

    public m_2(Executor executor, Call delegate) {
        this.executor = executor;
        this.delegate = delegate;
    }

    @Override
    public void enqueue(Callback callback) {
        delegate.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                executor.execute(() -> callback.onResponse(m_2.this, response));
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                executor.execute(() -> callback.onFailure(m_2.this, t));
            }
        });
    }

    @Override
    public Response execute() throws IOException {
        return delegate.execute();
    }

    @Override
    public boolean isExecuted() {
        return delegate.isExecuted();
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    @Override
    public boolean isCanceled() {
        return delegate.isCanceled();
    }

    @Override
    public Call clone() {
        return new m_2(executor, delegate.clone());
    }

    @Override
    public Request request() {
        return delegate.request();
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }
}
