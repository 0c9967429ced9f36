/*
 * Runs one of two jobs chosen by kind. Kind 0 builds a report string: it checks the named module
 * through ModuleLoader unless flag is set, picks a status text from that result, digests the
 * certificate bytes and hex-encodes the digest. It then formats status, name, hex digest and flag
 * into one string. Any other kind, when flag is true, queues a QueryCallable for the TaskChain on
 * the chain's own executor and returns null without waiting for it. With flag false it does
 * nothing.
 */
package app.playservices;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import background.QueryCallable;

import chain.SharedExecutors;
import chain.TaskChain;

import app.dispatch.TaskRunner;

import requests.RequestParams;

import com.google.android.gms.tasks.TaskCompletionSource;

import util.BundleCopier;

import strings.crypt.decode.text;
import com.google.android.gms.common.internal.Preconditions;

public final class CertificateHashTask implements Callable {
    public final int kind;
    public final boolean flag;
    public final Object payload;
    public final Object extra;

    public CertificateHashTask(boolean flag, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Object call() {
        MessageDigest messageDigest;
        int kind = this.kind;
        boolean flag = this.flag;
        Object extra = this.extra;
        Object payload = this.payload;
        switch (kind) {
            default: {
                if (flag) {
                    TaskChain chain = (TaskChain) payload;
                    RequestParams params = (RequestParams) extra;
                    // getClass throws NullPointerException at once if the chain is null, before
                    // anything is queued.
                    chain.getClass();
                    QueryCallable queryCallable = new QueryCallable(chain, 9, params);
                    ExecutorService executorService = SharedExecutors.executor;
                    // The completion source only goes to the TaskRunner and is never handed back,
                    // so the caller cannot observe the queued query's result.
                    TaskCompletionSource completionCallback = new TaskCompletionSource();
                    TaskRunner runnable = new TaskRunner(queryCallable, 26, completionCallback);
                    chain.executor.execute(runnable);
                    return null;
                }
                return null;
            }
            case 0: {
                String name = (String) payload;
                ServiceCache certificate = (ServiceCache) extra;
                // With flag true the && short-circuits, so loadModule is never called and the
                // status is always the not-valid one.
                boolean valid = !flag && ModuleLoader.loadModule(name, certificate, true, false).valid;
                String status = valid ? text.getDecryptedString("{|ty") : text.getDecryptedString("{|tx");
                messageDigest = null;
                // Tries twice to get the digest. A NoSuchAlgorithmException or a null instance
                // moves on to the next attempt. If both fail, messageDigest stays null and
                // checkNotNull below throws.
                for (int attempt = 0; attempt < 2; ++attempt) {
                    try {
                        MessageDigest candidate = MessageDigest.getInstance(text.getDecryptedString("xzsu"));
                        if (candidate == null) continue;
                        messageDigest = candidate;
                        break;
                    } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
                    }
                }
                Preconditions.checkNotNull(messageDigest);
                byte[] digestBytes = messageDigest.digest(certificate.getBytes());
                int length = digestBytes.length;
                // Each byte becomes two characters, so a 20-byte digest gives a 40-character
                // string.
                char[] hexChars = new char[length + length];
                int pos = 0;
                for (int i = 0; i < digestBytes.length; ++i) {
                    // Masking turns a signed byte into 0..255, for example -1 becomes 255. The
                    // high nibble (15) and low nibble (15) then index hexDigits, high nibble
                    // first.
                    int value = digestBytes[i] & 0xFF;
                    int next = pos + 1;
                    char[] digits = BundleCopier.hexDigits;
                    hexChars[pos] = digits[value >>> 4];
                    pos = next + 1;
                    hexChars[next] = digits[value & 0xF];
                }
                return String.format(text.getDecryptedString("{|t{"), status, name, new String(hexChars), flag, text.getDecryptedString("{|tz"));
            }
        }
    }
}
