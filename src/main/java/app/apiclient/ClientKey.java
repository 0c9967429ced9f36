/*
 * Identifies a ControllerHolder together with a string tag. Equality needs the same holder object
 * and an equal tag, and hashCode mirrors that by combining identityHashCode with the tag's hash. A
 * null tag throws in both.
 */
package app.apiclient;

import app.location.ControllerHolder;

public final class ClientKey {
    public final Object clientRef;
    public final String tag;

    public ClientKey(String tag, ControllerHolder clientRef) {
        this.clientRef = clientRef;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ClientKey)) {
            return false;
        }
        ClientKey other = (ClientKey) object;
        return this.clientRef == other.clientRef && this.tag.equals(other.tag);
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.clientRef) * 31 + this.tag.hashCode();
    }
}
