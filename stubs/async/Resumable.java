package async;

/**
 * Stand-in for a coroutine-internal continuation type that TaskRunner's default kind resumes (the
 * library's own type is not identified; nothing in the tree builds one).
 */
public interface Resumable {
    void resumeWith(Object result);
}
