/*
 * Immutable pair of a failure Status2 and an int code; a null status makes Preconditions throw
 * NullPointerException.
 */
package app.apiclient;

import app.playservices.Status2;
import com.google.android.gms.common.internal.Preconditions;

public final class ResolutionRequest {
    public final Status2 error;
    public final int errorCode;

    public ResolutionRequest(Status2 status2, int i10) {
        Preconditions.checkNotNull(status2);
        this.error = status2;
        this.errorCode = i10;
    }
}
