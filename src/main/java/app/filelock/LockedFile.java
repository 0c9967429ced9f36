package app.filelock;

import com.renrafen.travelpal.LogStub;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import core.runtime.text.StringDecryptor;

/**
 * Serialises access to a named resource: an in-process lock shared by all instances with the same name,
 * plus an optional exclusive lock on a file in the given directory.
 */
public final class LockedFile {
    /**
     * Maps each lock name to one shared ReentrantLock. Every access is inside synchronized
     * (LOCKS), and the shown code only ever adds entries.
     */
    public static final HashMap LOCKS = new HashMap();
    public final boolean lockEnabled;
    public final File file;
    public final Lock lock;
    public FileChannel channel;

    /**
     * @param name lock name, also the base of the lock file name
     * @param baseDirectory directory of the lock file, or null for no lock file
     */
    public LockedFile(String name, File baseDirectory, boolean shouldLock) {
        lockEnabled = shouldLock;
        file = baseDirectory != null ? new File(baseDirectory, name.concat(StringDecryptor.getDecryptedString("}{q|~"))) : null;

        // Lookup and insert form one step, so two instances created at once with the same name
        // still get the same lock.
        synchronized (LOCKS) {
            Lock statLock = (Lock) LOCKS.get(name);
            if (statLock == null) {
                statLock = new ReentrantLock();
                LOCKS.put(name, statLock);
            }
            lock = statLock;
        }
    }

    /**
     * Takes the in-process lock and, if requested, an exclusive lock on the lock file.
     * A failure to lock the file is logged and leaves no file lock held.
     */
    public final void acquire(boolean checkLock) {
        // The in-process lock stays held even if the file lock below fails, so release() must
        // follow every acquire().
        lock.lock();

        if (checkLock) {
            File lockedFile = file;
            FileChannel lockFileChannel = null;
            try {
                if (lockedFile == null) {
                    throw new IOException(StringDecryptor.getDecryptedString("}{q|}"));
                }

                File directory = lockedFile.getParentFile();
                if (directory != null) {
                    directory.mkdirs();
                }

                // channel is assigned only after lock() returns. FileChannel.lock() blocks until
                // this process holds the exclusive file lock.
                lockFileChannel = new FileOutputStream(lockedFile).getChannel();
                lockFileChannel.lock();
                channel = lockFileChannel;
            } catch (IOException exception) {
                // A null channel tells release() that no file lock is held.
                channel = null;
                if (lockFileChannel != null) {
                    try {
                        lockFileChannel.close();
                    } catch (IOException ignored) {
                    }
                }
                LogStub.getReturnInt(StringDecryptor.getDecryptedString("}{q||"),
                        StringDecryptor.getDecryptedString("}{q|s"), exception);
            }
        }
    }

    /**
     * Closes the lock file channel, if any, and releases the in-process lock.
     */
    public final void release() {
        try {
            FileChannel checkFileChannel = channel;
            // Closing the channel also releases its file lock, and this happens before the
            // in-process unlock.
            if (checkFileChannel != null) checkFileChannel.close();
        } catch (IOException ignored) {
        }

        lock.unlock();
    }
}
