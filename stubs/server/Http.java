// Local stand-in for the app's REST backend, which can't be had: request parsing helpers
// (query strings, application/x-www-form-urlencoded, multipart/form-data, JSON) for BackendServer.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Http {
    private Http() {}

    /** An error answer: HTTP status plus the message the app shows (Errors.error). */
    static final class ApiException extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        ApiException(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One multipart part that carried a file name. */
    static final class FilePart {
        final String name, fileName, contentType;
        final byte[] data;

        FilePart(String name, String fileName, String contentType, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }
    }

    /** A parsed request. params holds query, form, text parts and top-level JSON primitives, keys as sent. */
    static final class Req {
        final String method;
        final List<String> segments = new ArrayList<>(); // path below /api/
        final Map<String, String> params = new LinkedHashMap<>();
        final List<FilePart> files = new ArrayList<>();
        JsonElement json;
        final HttpExchange exchange;

        Req(HttpExchange ex) {
            this.exchange = ex;
            this.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** First non-blank value among the candidate keys, or null. */
        String pick(String... keys) {
            for (String k : keys) {
                String v = params.get(k);
                if (v != null && !v.trim().isEmpty()) return v.trim();
            }
            return null;
        }

        String require(String what, String... keys) {
            String v = pick(keys);
            if (v == null) throw new ApiException(422, "The " + what + " field is required.");
            return v;
        }

        int requireInt(String what, String... keys) {
            String v = require(what, keys);
            try {
                return (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new ApiException(422, "The " + what + " must be a number.");
            }
        }

        /** Base URL as the client reached us, ending in /api/. */
        String baseUrl() {
            String host = header("Host");
            if (host == null) host = "127.0.0.1:" + exchange.getLocalAddress().getPort();
            return "http://" + host + "/api/";
        }
    }

    static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req(ex);
        String path = ex.getRequestURI().getRawPath();
        int at = path.indexOf("/api/");
        if (at < 0) throw new ApiException(404, "Not found.");
        for (String s : path.substring(at + 5).split("/")) if (!s.isEmpty()) r.segments.add(decode(s, false));
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) r.params.putAll(parseUrlEncoded(q));

        byte[] body = readAll(ex.getRequestBody());
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        String ctl = ct == null ? "" : ct.toLowerCase(Locale.ROOT);
        if (body.length == 0) return r;
        if (ctl.startsWith("application/x-www-form-urlencoded")) {
            r.params.putAll(parseUrlEncoded(new String(body, StandardCharsets.UTF_8)));
        } else if (ctl.startsWith("multipart/")) {
            String boundary = headerParam(ct, "boundary");
            if (boundary == null) throw new ApiException(400, "Multipart body without boundary.");
            parseMultipart(body, boundary, r);
        } else if (ctl.contains("json") || body[0] == '{' || body[0] == '[') {
            try {
                r.json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                throw new ApiException(400, "Malformed JSON body.");
            }
            if (r.json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : r.json.getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonPrimitive()) r.params.put(e.getKey(), e.getValue().getAsString());
                }
            }
        }
        return r;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static String decode(String s, boolean plusIsSpace) {
        try {
            return URLDecoder.decode(plusIsSpace ? s : s.replace("+", "%2B"), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new ApiException(400, "Malformed percent-encoding.");
        }
    }

    static Map<String, String> parseUrlEncoded(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(decode(k, true), decode(v, true));
        }
        return m;
    }

    /** Value of a ;-separated header parameter such as boundary=... or name="...". */
    static String headerParam(String header, String param) {
        int i = 0;
        String lower = header.toLowerCase(Locale.ROOT);
        String needle = param.toLowerCase(Locale.ROOT) + "=";
        while ((i = lower.indexOf(needle, i)) >= 0) {
            boolean atStart = i == 0 || header.charAt(i - 1) == ';' || header.charAt(i - 1) == ' ';
            int start = i + needle.length();
            if (!atStart) { i = start; continue; }
            if (start < header.length() && header.charAt(start) == '"') {
                StringBuilder sb = new StringBuilder();
                for (int j = start + 1; j < header.length(); j++) {
                    char c = header.charAt(j);
                    if (c == '\\' && j + 1 < header.length()) sb.append(header.charAt(++j));
                    else if (c == '"') break;
                    else sb.append(c);
                }
                return sb.toString();
            }
            int end = header.indexOf(';', start);
            return header.substring(start, end < 0 ? header.length() : end).trim();
        }
        return null;
    }

    /** OkHttp's MultipartBody writes '"', CR and LF in part names as %22, %0D, %0A. */
    private static String unescapeOkHttpName(String s) {
        return s == null ? null : s.replace("%22", "\"").replace("%0D", "\r").replace("%0A", "\n");
    }

    static void parseMultipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        if (pos < 0) throw new ApiException(400, "Multipart body without parts.");
        while (true) {
            pos += delim.length;
            if (pos + 1 < body.length && body[pos] == '-' && body[pos + 1] == '-') return; // closing delimiter
            // skip transport padding and the CRLF after the delimiter
            while (pos < body.length && (body[pos] == ' ' || body[pos] == '\t')) pos++;
            if (pos + 1 < body.length && body[pos] == '\r' && body[pos + 1] == '\n') pos += 2;
            else if (pos < body.length && body[pos] == '\n') pos += 1;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), pos);
            int sepLen = 4;
            if (headEnd < 0) { headEnd = indexOf(body, "\n\n".getBytes(StandardCharsets.ISO_8859_1), pos); sepLen = 2; }
            if (headEnd < 0) throw new ApiException(400, "Malformed multipart part headers.");
            String head = new String(body, pos, headEnd - pos, StandardCharsets.UTF_8);
            int contentStart = headEnd + sepLen;
            int next = indexOf(body, delim, contentStart);
            if (next < 0) throw new ApiException(400, "Multipart body not terminated.");
            int contentEnd = next;
            if (contentEnd >= 2 && body[contentEnd - 2] == '\r' && body[contentEnd - 1] == '\n') contentEnd -= 2;
            else if (contentEnd >= 1 && body[contentEnd - 1] == '\n') contentEnd -= 1;
            if (contentEnd < contentStart) contentEnd = contentStart;

            String disposition = null, type = null;
            for (String line : head.split("\r?\n")) {
                int c = line.indexOf(':');
                if (c < 0) continue;
                String hn = line.substring(0, c).trim().toLowerCase(Locale.ROOT);
                if (hn.equals("content-disposition")) disposition = line.substring(c + 1).trim();
                else if (hn.equals("content-type")) type = line.substring(c + 1).trim();
            }
            if (disposition != null) {
                String name = unescapeOkHttpName(headerParam(disposition, "name"));
                String fileName = unescapeOkHttpName(headerParam(disposition, "filename"));
                byte[] data = java.util.Arrays.copyOfRange(body, contentStart, contentEnd);
                if (name != null) {
                    if (fileName != null) {
                        r.files.add(new FilePart(name, fileName, type == null ? "application/octet-stream" : type, data));
                    } else {
                        r.params.put(name, new String(data, StandardCharsets.UTF_8));
                    }
                }
            }
            pos = next;
        }
    }

    static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** JSON object from name/value pairs; JsonElement, Number, Boolean, null or toString() values. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v instanceof JsonElement e) o.add(k, e);
            else if (v instanceof Number n) o.addProperty(k, n);
            else if (v instanceof Boolean b) o.addProperty(k, b);
            else if (v == null) o.add(k, com.google.gson.JsonNull.INSTANCE);
            else o.addProperty(k, v.toString());
        }
        return o;
    }
}
