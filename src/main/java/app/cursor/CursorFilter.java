/*
 * Runs a text query against a remote JSON service on the Filter's worker thread and passes the
 * resulting strings to an ItemListAdapter. performFiltering builds a URL from the constraint,
 * reads the whole HTTP response, and takes one string field from each element of an array in the
 * JSON object. publishResults runs on the UI thread, stores that list as the adapter's items and
 * notifies it. Network and parse failures are swallowed and yield an empty or partial list.
 */
package app.cursor;

import android.database.Cursor;
import android.view.View;
import android.widget.Filter;

import androidx.lifecycle.o0_2;

import com.renrafen.travelpal.LogStub;

import app.ui.ItemListAdapter;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import core.strings.codec.text;

import kotlin.jvm.internal.Intrinsics;

public final class CursorFilter extends Filter {
    /**
     * The only constructor sets 1, and every switch here goes to its default branch, so the value
     * does not change behaviour in these methods.
     */
    public final int type;
    public final Object target;

    public CursorFilter(ItemListAdapter itemListAdapter) {
        super();
        this.type = 1;
        this.target = itemListAdapter;
    }

    @Override
    public final CharSequence convertResultToString(Object obj) {
        // Defers to the base class, which uses the result's toString.
        switch (this.type) {
            default:
                return super.convertResultToString(obj);
        }
    }

    @Override
    public final FilterResults performFiltering(CharSequence charSequence) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            default:
                StringBuilder sb;
                FilterResults filterResults2 = new FilterResults();
                // A null constraint returns FilterResults with null values and count 0, which
                // publishResults treats as an invalidation.
                if (charSequence != null) {
                    ItemListAdapter itemListAdapter = (ItemListAdapter) obj;
                    o0_2 stateHolder = itemListAdapter.stateHolder;
                    String charSequence2 = charSequence.toString();
                    stateHolder.getClass();
                    String str = "";
                    String decryptedString = text.getDecryptedString(str);
                    Intrinsics.checkNotNullParameter(charSequence2, text.getDecryptedString(str));
                    ArrayList arrayList = new ArrayList();
                    StringBuilder stringBuilder = new StringBuilder();
                    HttpURLConnection httpURLConnection = null;
                    try {
                        // The URL is a prefix, then a second string joined directly to the
                        // constraint text, then a suffix.
                        sb = new StringBuilder(text.getDecryptedString(str)).append(decryptedString.concat(charSequence2)).append(text.getDecryptedString(str));
                        URLConnection openConnection = new URL(sb.toString()).openConnection();
                        Intrinsics.checkNotNullExpressionValue(openConnection, text.getDecryptedString(str));
                        // The cast succeeds only for http or https addresses. Any other scheme
                        // throws ClassCastException, which is not caught here.
                        httpURLConnection = (HttpURLConnection) openConnection;
                        InputStreamReader inputStreamReader = new InputStreamReader(httpURLConnection.getInputStream());
                        // Reads in 1024-char chunks until read returns -1. For example, a
                        // 2500-char body takes reads of 1024, 1024 and 452, then -1.
                        char[] buffer = new char[1024];
                        while (true) {
                            int read = inputStreamReader.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            stringBuilder.append(buffer, 0, read);
                        }
                    } catch (MalformedURLException unused) {
                        // an invalid address leaves the response empty
                    } catch (IOException e2) {
                        // The error is printed and parsing proceeds with whatever text was read
                        // before the failure.
                        e2.printStackTrace();
                    } finally {
                        // Runs whether the read succeeded or failed, releasing the connection.
                        if (httpURLConnection != null) {
                            httpURLConnection.disconnect();
                        }
                    }
                    try {
                        // An empty or truncated body makes JSONObject throw, and the catch below
                        // leaves the list empty. A bad element stops the loop but keeps the
                        // strings already added.
                        JSONArray jsonArray = new JSONObject(stringBuilder.toString()).getJSONArray(text.getDecryptedString(str));
                        int length = jsonArray.length();
                        for (i = 0; i < length; i++) {
                            arrayList.add(jsonArray.getJSONObject(i).getString(text.getDecryptedString(str)));
                        }
                    } catch (JSONException unused2) {
                    }
                    // The adapter's list is replaced in publishResults, on the UI thread.
                    filterResults2.values = arrayList;
                    // The count mirrors the list size, so an empty result has count 0.
                    filterResults2.count = arrayList.size();
                }
                return filterResults2;
        }
    }

    @Override
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            default:
                // Any non-null list replaces items, even an empty one, so an empty response clears
                // the adapter.
                if (filterResults != null && filterResults.values != null) {
                    ((ItemListAdapter) obj).items = (ArrayList) filterResults.values;
                }
                // Null results or a count of 0 invalidate the adapter. Otherwise it is told its
                // data changed and redraws.
                if (filterResults == null || filterResults.count <= 0) {
                    ((ItemListAdapter) obj).notifyDataSetInvalidated();
                    return;
                } else {
                    ((ItemListAdapter) obj).notifyDataSetChanged();
                    return;
                }
        }
    }

}
