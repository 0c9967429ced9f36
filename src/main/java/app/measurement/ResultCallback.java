/*
 * Single-method callback receiving a string, an int, a throwable, bytes and a map.
 */
package app.measurement;

import java.util.Map;

public interface ResultCallback
{
	void onResult(String s, int i, Throwable t, byte b[], Map m);
}
