/*
 * Downloads the text body at a URL on a background thread and then hands it, with a destination
 * string, to a RouteDrawTask. doInBackground expects params[0] to be the URL and params[1] the
 * destination, and it stores the destination in a field so that onPostExecute, which runs
 * afterwards on the main thread, can pass it on. downloadUrl does the HTTP read itself and can
 * also be called on its own.
 */
package com.renrafen.travelpal.ui.activity.map.directions;

import android.content.Context;
import android.os.AsyncTask;

import com.renrafen.travelpal.Logger3;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import routing.RouteDrawTask;

import security.strings.decoding.StringDecryptor;

public class FetchURL extends AsyncTask<String, Void, String> {

    public final Context context;
    /**
     * Overwritten from params[1] in doInBackground before onPostExecute reads it.
     */
    public String destination = StringDecryptor.getDecryptedString("}}u}");

    public FetchURL(Context mContext) {
        context = mContext;
    }

    @Override
    public final String doInBackground(String... params) {
        String key = StringDecryptor.getDecryptedString("}}u~");
        String baseResponse = StringDecryptor.getDecryptedString("~|r\u007f");
        String data = StringDecryptor.getDecryptedString("x~");
        // Needs at least two parameters. A shorter array throws here, before the try block, so the
        // exception is not caught in this method.
        destination = params[1];
        try {
            // downloadUrl catches its own open and read errors and returns its default string.
            // This catch mainly sees an IOException raised while the stream is being closed.
            data = downloadUrl(params[0]);
            Logger3.getReturnInt(key, baseResponse + data.toString());
        } catch (Exception e) {
            String errorKey = StringDecryptor.getDecryptedString("~|rx");
            String errorMsg = e.toString();
            Logger3.getReturnInt(errorKey, errorMsg);
        }
        // When the download fails, data keeps its initial default value, and that value still goes
        // on to onPostExecute.
        return data;
    }


    @Override
    public final void onPostExecute(String result) {
        super.onPostExecute(result);
        // Runs for any result, so the drawing task gets the default string when the download
        // failed.
        new RouteDrawTask(context, destination).execute(result);
    }

    /**
     * Reads every line of the response and joins them with no separator, so line breaks in the
     * body are dropped; for example "{\n\"a\":1\n}" becomes "{\"a\":1}". Errors while opening or
     * reading are logged and the default string is returned. Only a failure while closing the
     * stream propagates as an IOException.
     */
    public static String downloadUrl(String strUrl) throws IOException {
        String key = StringDecryptor.getDecryptedString("}}u~");
        String data = StringDecryptor.getDecryptedString("x~");
        InputStream iStream = null;
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(strUrl);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.connect();
            iStream = urlConnection.getInputStream();
            BufferedReader br = new BufferedReader(new InputStreamReader(iStream));
            StringBuffer sb = new StringBuffer();
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            data = sb.toString();
            Logger3.getReturnInt(key, StringDecryptor.getDecryptedString("~|r}") + data.toString());
            br.close();
        } catch (Exception e) {
            String prefix = StringDecryptor.getDecryptedString("~|r~");
            Logger3.getReturnInt(key, prefix + e.toString());
        } finally {
            // The stream or connection is still null when opening or connecting failed
            if (iStream != null) {
                iStream.close();
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return data;
    }

}
