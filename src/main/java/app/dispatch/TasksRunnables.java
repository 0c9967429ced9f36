package app.dispatch;

import com.google.android.gms.tasks.RuntimeExecutionException;

import core.util.strings.text;
import executors.InlineExecutor;
import tasks.CancelCallback;
import tasks.ChainedTask;
import tasks.CompletionCallback;
import tasks.ExecutorHolder;
import tasks.FailureCallback;
import tasks.ListenerEntry;
import tasks.SuccessCallback;
import tasks.SuccessMapper;
import tasks.TaskBase;
import tasks.TaskImpl;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

/**
 * The play-services-tasks roles of app.dispatch.TaskRunner (its kinds 18 to 24: continueWith,
 * continueWithTask, the complete/failure/success listener calls, onSuccessTask, the callable runner),
 * moved here with their lines unchanged. They work on the task library's internal task and listener
 * records, which the served com.google.android.gms.tasks keeps package-private, and nothing in the tree
 * creates these kinds; with the served library its own classes do this work. This file stays out of the
 * build (it is listed in build.excluded); TaskRunner's kinds 18 to 24 throw. primary and secondary are
 * what TaskRunner held for the kind.
 */
public final class TasksRunnables implements Runnable {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public TasksRunnables(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }
    /**
     * Reads and invokes the failure callback while holding the entry's target lock. A null
     * callback is skipped.
     */
    private final void notifyFailure() {
        synchronized (((ListenerEntry) this.secondary).target) {
            ListenerEntry outer = (ListenerEntry) this.secondary;
            Object callback = outer.callback;
            if (((FailureCallback) callback) != null) {
                FailureCallback failure = (FailureCallback) callback;
                Exception error = ((TaskBase) this.primary).getException();
                com.google.firebase.a_2.k(error);
                failure.onFailure(error);
            }
        }
    }

    /**
     * Same locking rule as notifyFailure, but it passes the task's result to the success callback.
     */
    private final void notifySuccess() {
        synchronized (((ListenerEntry) this.secondary).target) {
            ListenerEntry outer = (ListenerEntry) this.secondary;
            Object callback = outer.callback;
            if (((SuccessCallback) callback) != null) {
                ((SuccessCallback) callback).onSuccess(((TaskBase) this.primary).getResult());
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 18: {
                // A canceled source task cancels the result without calling the function.
                if (((TaskImpl) (TaskBase) this.primary).canceled) {
                    ((ChainedTask) this.secondary).result.setCanceled();
                } else {
                    Object result;
                    try {
                        result = ((ChainedTask) this.secondary).function.apply((TaskBase) this.primary);
                    } catch (RuntimeExecutionException e3) {
                        // A RuntimeExecutionException is unwrapped so the result carries its cause
                        // when that cause is an Exception. Otherwise the wrapper itself is stored.
                        if (e3.getCause() instanceof Exception) {
                            ((ChainedTask) this.secondary).result.setException((Exception) e3.getCause());
                            return;
                        }
                        ((ChainedTask) this.secondary).result.setException(e3);
                        return;
                    } catch (Exception e4) {
                        ((ChainedTask) this.secondary).result.setException(e4);
                        return;
                    }
                    ((ChainedTask) this.secondary).result.setResult(result);
                }
                return;
            }

            case 19: {
                Object outer4 = this.secondary;
                TaskBase next;
                try {
                    next = (TaskBase) ((ChainedTask) outer4).function.apply((TaskBase) this.primary);
                } catch (RuntimeExecutionException e5) {
                    if (e5.getCause() instanceof Exception) {
                        ((ChainedTask) outer4).result.setException((Exception) e5.getCause());
                        return;
                    }
                    ((ChainedTask) outer4).result.setException(e5);
                    return;
                } catch (Exception e6) {
                    ((ChainedTask) outer4).result.setException(e6);
                    return;
                }

                // A null continuation task fails the chain with a NullPointerException.
                if (next == null) {
                    ((ChainedTask) outer4).fail(new NullPointerException(text.getDecryptedString("}|tx")));
                } else {
                    InlineExecutor exec2 = ExecutorHolder.inlineExecutor;
                    ChainedTask chained = (ChainedTask) outer4;
                    // The chained task listens for success, failure and cancellation on the inline
                    // executor. flush is called after the cancel listener is added.
                    next.addSuccessCallback(exec2, chained);
                    next.addFailureCallback(exec2, chained);
                    TaskImpl op = (TaskImpl) next;
                    ListenerEntry cont = new ListenerEntry(exec2, (CancelCallback) chained);
                    op.callbacks.add(cont);
                    op.flush();
                }
                return;
            }

            case 20:
                // Same locking rule as notifyFailure, but it passes the task itself to the
                // completion callback.
                synchronized (((ListenerEntry) this.secondary).target) {
                    ListenerEntry outer5 = (ListenerEntry) this.secondary;
                    Object callback2 = outer5.callback;
                    if (((CompletionCallback) callback2) != null) {
                        ((CompletionCallback) callback2).onComplete((TaskBase) this.primary);
                    }
                }
                return;

            case 21:
                notifyFailure();
                return;

            case 22:
                notifySuccess();
                return;

            case 23: {
                Object outer6 = this.secondary;
                TaskImpl mapped;
                try {
                    // The mapper's RuntimeExecutionException is unwrapped like in case 18. A
                    // CancellationException cancels the entry instead of failing it.
                    mapped = ((SuccessMapper) ((ListenerEntry) outer6).target).map(((TaskBase) this.primary).getResult());
                } catch (RuntimeExecutionException remain) {
                    if (remain.getCause() instanceof Exception) {
                        ((ListenerEntry) outer6).fail((Exception) remain.getCause());
                        return;
                    }
                    ((ListenerEntry) outer6).fail(remain);
                    return;
                } catch (CancellationException ce) {
                    ((ListenerEntry) outer6).cancel();
                    return;
                } catch (Exception ex2) {
                    ((ListenerEntry) outer6).fail(ex2);
                    return;
                }

                if (mapped == null) {
                    ((ListenerEntry) outer6).fail(new NullPointerException(text.getDecryptedString("}|tx")));
                } else {
                    InlineExecutor exec3 = ExecutorHolder.inlineExecutor;
                    ListenerEntry entry = (ListenerEntry) outer6;
                    mapped.addSuccessCallback(exec3, entry);
                    mapped.addFailureCallback(exec3, entry);
                    ListenerEntry noted2 = new ListenerEntry(exec3, (CancelCallback) entry);
                    mapped.callbacks.add(noted2);
                    mapped.flush();
                }
                return;
            }

            case 24: {
                TaskImpl target = (TaskImpl) this.primary;
                try {
                    // An Exception is stored as is. Any other Throwable, such as an Error, is
                    // wrapped in a RuntimeException first.
                    target.setResult(((Callable) this.secondary).call());
                } catch (Exception ex3) {
                    target.setException(ex3);
                } catch (Throwable th3) {
                    target.setException(new RuntimeException(th3));
                }
                return;
            }

            default:
                throw new IllegalArgumentException(String.valueOf(this.kind));
        }
    }
}
