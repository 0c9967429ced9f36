/*
 * Performs one HTTP request and hands the outcome to a ResultCallback through the app's task
 * runner. run() calls checkFifoThread, opens the connection, applies fixed timeouts and the
 * caller's headers, encodes and streams any body, then reads the whole response. Each path
 * disconnects and posts a d1_2 result holding the tag, callback, response code and header map. On
 * success the result also carries the body bytes, and on an IOException it carries the exception.
 * Any other throwable is rethrown after its result is posted.
 */
package app.measurement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import collection.ArrayKeyMap;
import guard.strings.runtime.text;

public final class UploadTask implements Runnable {

    public final URL url;
    public final byte[] body;
    public final ResultCallback callback;
    /**
     * Entries are cast to String when applied, so a non-String key or value throws
     * ClassCastException inside run().
     */
    public final Map headers;
    public final String tag;
    public final MeasurementHelper owner;

    public UploadTask(MeasurementHelper helper, String tag, URL url, byte[] body, ArrayKeyMap headers, ResultCallback callback) {
        this.owner = helper;
        com.google.firebase.a_2.h(tag);
        this.url = url;
        this.body = body;
        this.callback = callback;
        this.tag = tag;
        this.headers = headers;
    }

    // Sends the request on the worker thread and posts the outcome back through the task runner.
    @Override
    public final void run() {
        String tag = this.tag;
        String closeErrorFormat = text.getDecryptedString("y|sy");
        MeasurementHelper helper = this.owner;
        TaskExecutorQueue taskRunner = ((AppContext2) helper.app).taskRunner;
        AppContext2.requireInitialized(taskRunner);
        taskRunner.checkFifoThread();
        OutputStream outputStream = null;
        HttpURLConnection httpURLConnection = null;
        Map<String, List<String>> map = null;
        // These stay 0 and null until the server answers, so a failure before any response posts
        // code 0 and no headers.
        int responseCode = 0;
        byte[] byteArray;
        try {
            URLConnection openConnection = this.url.openConnection();
            // Only HTTP or HTTPS URLs give an HttpURLConnection; any other scheme throws an
            // IOException and takes the failure path.
            if (!(openConnection instanceof HttpURLConnection)) {
                throw new IOException(text.getDecryptedString("y~ry"));
            }
            httpURLConnection = (HttpURLConnection) openConnection;
            httpURLConnection.setDefaultUseCaches(false);
            ((AppContext2) helper.app).getClass();
            // The connect timeout is 60 s and the read timeout is 61 s. Redirects are not
            // followed, so a 3xx code is reported as it is.
            httpURLConnection.setConnectTimeout(60000);
            ((AppContext2) helper.app).getClass();
            httpURLConnection.setReadTimeout(61000);
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setDoInput(true);
            Map requestHeaders = this.headers;
            if (requestHeaders != null) {
                for (Map.Entry entry : (Set<Map.Entry>) requestHeaders.entrySet()) {
                    httpURLConnection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
                }
            }
            byte[] requestBody = this.body;
            if (requestBody != null) {
                MeasurementHelper encoder = helper.manager.helper;
                ServiceContext.requireInitialized(encoder);
                // The encoded bytes, not the raw body, are logged by length and used for
                // fixed-length streaming, so the bytes written must match that length exactly.
                byte[] encodedBody = encoder.encodeBody(requestBody);
                Logger2 logger = ((AppContext2) helper.app).logger;
                AppContext2.requireInitialized(logger);
                logger.verboseLogger.logWithArg(text.getDecryptedString("y|sz"), Integer.valueOf(encodedBody.length));
                httpURLConnection.setDoOutput(true);
                httpURLConnection.addRequestProperty(text.getDecryptedString("~yt|"), text.getDecryptedString("~ywu"));
                httpURLConnection.setFixedLengthStreamingMode(encodedBody.length);
                httpURLConnection.connect();
                outputStream = httpURLConnection.getOutputStream();
                outputStream.write(encodedBody);
                // outputStream is set to null after closing so the catch blocks do not close it a
                // second time.
                outputStream.close();
                outputStream = null;
            }
            // The code and headers are read before getInputStream, which throws for error
            // statuses, so the failure result still carries them.
            responseCode = httpURLConnection.getResponseCode();
            map = httpURLConnection.getHeaderFields();
            InputStream inputStream = null;
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                inputStream = httpURLConnection.getInputStream();
                // Reads at most 1 KB at a time until read returns -1 or 0; a 2500-byte body needs
                // at least three reads.
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read <= 0) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                byteArray = byteArrayOutputStream.toByteArray();
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
            }
        } catch (IOException e) {
            // A failure while closing is logged and swallowed, so the original IOException is
            // still the one posted.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException closeError) {
                    Logger2 logger = ((AppContext2) helper.app).logger;
                    AppContext2.requireInitialized(logger);
                    SafeLogArg safeTag = Logger2.safeArg(tag);
                    logger.errorLogger.logWithArgs(safeTag, closeError, closeErrorFormat);
                }
            }
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            TaskExecutorQueue resultRunner = ((AppContext2) helper.app).taskRunner;
            AppContext2.requireInitialized(resultRunner);
            resultRunner.post(new androidx.fragment.app.d1_2(this.tag, this.callback, responseCode, e, null, map));
            return;
        } catch (Throwable th) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException closeError) {
                    Logger2 logger = ((AppContext2) helper.app).logger;
                    AppContext2.requireInitialized(logger);
                    SafeLogArg safeTag = Logger2.safeArg(tag);
                    logger.errorLogger.logWithArgs(safeTag, closeError, closeErrorFormat);
                }
            }
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            TaskExecutorQueue resultRunner = ((AppContext2) helper.app).taskRunner;
            AppContext2.requireInitialized(resultRunner);
            resultRunner.post(new androidx.fragment.app.d1_2(this.tag, this.callback, responseCode, null, null, map));
            throw th;
        }
        // byteArray is definitely assigned here, because every exception path either returns or
        // rethrows.
        httpURLConnection.disconnect();
        TaskExecutorQueue resultRunner = ((AppContext2) helper.app).taskRunner;
        AppContext2.requireInitialized(resultRunner);
        resultRunner.post(new androidx.fragment.app.d1_2(this.tag, this.callback, responseCode, null, byteArray, map));
    }
}
