/*
 * Base class that keeps the EventUploader and hands its app context to ServiceHost.
 */
package app.measurement;

import core.ServiceHost;

public abstract class BaseComponent extends ServiceHost {
    public final EventUploader service;

    public BaseComponent(EventUploader service) {
        super(service.appContext);
        this.service = service;
    }
}
