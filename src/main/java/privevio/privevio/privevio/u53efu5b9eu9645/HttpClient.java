/*
 * Sends blocking HTTP GET and POST requests with HttpURLConnection and hands the outcome to an
 * HttpCallback on the calling thread. All three public methods funnel into request, which
 * form-encodes the params and puts them in the query of a GET or the body of a POST. Any status
 * outside 200–299 is turned into an IOException carrying the status and the error body. I/O errors
 * go to onFailure, and otherwise onSuccess receives the body decoded as UTF-8.
 */
package privevio.privevio.privevio.u53efu5b9eu9645;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 同步HTTP请求; keeps no per-request state, so one instance serves every thread.
 */
public class HttpClient {

    /**
     * With no params, encode(null) is empty, so the URL is sent unchanged.
     */
    public void get(String url, HttpCallback callback) {
        request("GET", url, null, callback);
    }

    public void get(String url, Map<String, Object> params, HttpCallback callback) {
        request("GET", url, params, callback);
    }

    public void post(String url, Map<String, Object> params, HttpCallback callback) {
        request("POST", url, params, callback);
    }

    /**
     * Params go in the query of a GET and, form-encoded, in the body of a POST.
     */
    private void request(String method, String url, Map<String, Object> params, HttpCallback callback) {
        String response;
        try {
            // encode runs inside the try, so an encoding error also reaches onFailure.
            String body = encode(params);
            if ("GET".equals(method) && !body.isEmpty()) {
                // Uses & when the URL already has a query: ".../?x=1" plus "q=1" becomes
                // ".../?x=1&q=1".
                url += (url.contains("?") ? "&" : "?") + body;
            }
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            try {
                conn.setRequestMethod(method);
                if ("POST".equals(method)) {
                    // setDoOutput must come before getOutputStream. The body is fully written
                    // before getResponseCode, which completes the exchange.
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    try (OutputStream out = conn.getOutputStream()) {
                        out.write(body.getBytes("UTF-8"));
                    }
                }
                int code = conn.getResponseCode();
                if (code < 200 || code > 299) {
                    // The error stream may be null, which read turns into "", so a bare 500 gives
                    // the message "HTTP 500 ".
                    throw new IOException("HTTP " + code + " " + read(conn.getErrorStream()));
                }
                response = read(conn.getInputStream());
            } finally {
                // disconnect runs even when sending or reading throws.
                conn.disconnect();
            }
        } catch (IOException e) {
            callback.onFailure(e);
            return;
        }
        // onSuccess runs after the connection is closed and outside the try, so an exception
        // thrown by the callback is not reported through onFailure.
        callback.onSuccess(response);
    }

    /**
     * Joins key=value pairs with &, URL-encoding both sides as UTF-8, in the map's iteration
     * order; a null value becomes "null" through String.valueOf. For example, q mapped to "a b&c"
     * gives q=a+b%26c. A null or empty map gives "".
     */
    private static String encode(Map<String, Object> params) throws IOException {
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, Object> e : params.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
            }
        }
        return sb.toString();
    }

    /**
     * Buffers the whole stream in memory and closes it; a null stream gives "".
     */
    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream is = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = is.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
