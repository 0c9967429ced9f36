/*
 * Resolves one configuration flag for the current app id and hands the value back through a shared
 * AtomicReference. The index picks the flag: 0 boolean, 1 string, 2 long, 3 int, any other value
 * double. Each branch sets the reference, then calls notify() on it in a finally block while
 * holding its monitor. A thread waiting on that reference is therefore woken even when resolution
 * throws; the reference then keeps its previous value. notify() wakes only a single waiter.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class FlagResolverTask implements Runnable {
    public final int index;
    public final EventManager service;
    public final AtomicReference result;

    public FlagResolverTask(EventManager service, AtomicReference result, int index) {
        this.index = index;
        this.service = service;
        this.result = result;
    }

    private final void resolveString() {
        synchronized (this.result) {
            try {
                AtomicReference result = this.result;
                Object app = this.service.app;
                ManifestConfig dispatcher = ((AppMeasurement) app).dispatcher;
                String appId = ((AppMeasurement) app).getAppInfo().getAppId();
                Flag flag = ConfigFlags.textFlag;
                String value;
                // Without an app id the flag is read with no override. Otherwise the per-app
                // override for the flag's name, possibly null, is passed to getValue.
                if (appId == null) {
                    // getClass() throws NullPointerException if dispatcher is null, matching the
                    // dereference the other branch makes.
                    dispatcher.getClass();
                    value = (String) flag.getValue(null);
                } else {
                    value = (String) flag.getValue(dispatcher.overrides.getOverride(appId, flag.name));
                }
                result.set(value);
            } finally {
                // notify() must run inside synchronized on the same object, or it throws
                // IllegalMonitorStateException.
                this.result.notify();
            }
        }
    }

    private final void resolveLong() {
        synchronized (this.result) {
            try {
                AtomicReference result = this.result;
                Object app = this.service.app;
                result.set(((AppMeasurement) app).dispatcher.getLongFlag(((AppMeasurement) app).getAppInfo().getAppId(), ConfigFlags.negativeOneFlag));
            } finally {
                this.result.notify();
            }
        }
    }

    private final void resolveInt() {
        synchronized (this.result) {
            try {
                AtomicReference result = this.result;
                Object app = this.service.app;
                result.set(((AppMeasurement) app).dispatcher.getIntFlag(((AppMeasurement) app).getAppInfo().getAppId(), ConfigFlags.negativeTwoFlag));
            } finally {
                this.result.notify();
            }
        }
    }

    private final void resolveDouble() {
        synchronized (this.result) {
            try {
                AtomicReference result = this.result;
                Object app = this.service.app;
                result.set(((AppMeasurement) app).dispatcher.getDoubleFlag(((AppMeasurement) app).getAppInfo().getAppId(), ConfigFlags.negativeThreeFlag));
            } finally {
                this.result.notify();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0: {
                // Index 0 is handled inline, with the same set-then-notify pattern as the helper
                // methods.
                synchronized (this.result) {
                    try {
                        AtomicReference result = this.result;
                        Object app = this.service.app;
                        result.set(((AppMeasurement) app).dispatcher.getBooleanFlag(((AppMeasurement) app).getAppInfo().getAppId(), ConfigFlags.falseFlag));
                    } finally {
                        this.result.notify();
                    }
                    return;
                }
            }
            case 1: {
                this.resolveString();
                return;
            }
            case 2: {
                this.resolveLong();
                return;
            }
            case 3: {
                this.resolveInt();
                return;
            }
            default: {
                this.resolveDouble();
                return;
            }
        }
    }
}
