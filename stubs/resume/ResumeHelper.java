package resume;

import async.Resumable;

/**
 * Stand-in for the coroutine-internal helper that TaskRunner's default kind calls to get the
 * continuation to resume; here it is the continuation itself.
 */
public final class ResumeHelper {
    private ResumeHelper() {
    }

    public static Resumable wrap(Resumable continuation) {
        return continuation;
    }
}
