/*
 * Class initialization creates a set backed by a WeakHashMap without keeping a reference to it;
 * the abstract class declares no members.
 */
package app.apiclient;

import java.util.Collections;
import java.util.WeakHashMap;

public abstract class WeakSetHolder {
    static {
        Collections.newSetFromMap(new WeakHashMap());
    }
}
