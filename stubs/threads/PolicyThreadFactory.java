package threads;

/**
 * Stand-in for Glide's GlideExecutor thread factory (private in Glide), as TaskRunner kind 4 reads it:
 * whether its threads get the strict network policy, and the uncaught-throwable strategy (a
 * com.google.gson.internal.d_2) that decides what happens to a throwable.
 */
public final class PolicyThreadFactory {
    public boolean strictNetwork;
    public Object errorStrategy;
}
