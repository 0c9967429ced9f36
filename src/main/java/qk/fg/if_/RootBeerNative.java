/*
 * Wraps two native methods returning int and exposes a static library-loaded flag that starts
 * false.
 */
package qk.fg.if_;

public class RootBeerNative
{
    private static boolean libraryLoaded = false;

    public boolean isLibraryLoaded()
    {
        return libraryLoaded;
    }

    public native int l3nar4aokbhodis29p15h6a6ai(boolean isDebugMode);

    public native int rq897l2fo77mnnp8jnuq7sg3ti(Object[] objectName);
}
