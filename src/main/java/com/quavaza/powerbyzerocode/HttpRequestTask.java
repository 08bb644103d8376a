/*
 * Takes the helper's parameter map, header map and type when it is built. It opens an
 * HttpURLConnection with fixed timeouts and sends the headers and any body. It reads the body or
 * the error stream according to the status, collects the response headers, and posts all of it
 * through RequestSuccessRunnable. Any exception goes to RequestFailureRunnable. Status codes of
 * 400 and above still take the success path.
 */
package com.quavaza.powerbyzerocode;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/* Runs one ActivityHelper request and posts its answer to the UI thread */

class HttpRequestTask implements Runnable {
    final ActivityHelper helper;
    private final String method;
    private final String url;
    final String tag;
    final ResponseCallback callback;
    private final HashMap<String, Object> params;
    private final HashMap<String, Object> headers;
    private final int paramsType;

    HttpRequestTask(ActivityHelper helper, String method, String url, String tag, ResponseCallback callback) {
        this.helper = helper;
        this.method = method;
        this.url = url;
        this.tag = tag;
        this.callback = callback;
        // Keeps the helper's current maps. setParams and setHeaders install new copies rather than
        // changing these maps, so later calls on the helper do not reach this request.
        this.params = helper.params;
        this.headers = helper.headers;
        this.paramsType = helper.paramsType;
    }

    @Override
    public void run() {
        try {
            String body = null;
            String target = url;
            // The JSON type always sends a body, even an empty map as {}. The form type with an
            // empty map sends nothing.
            if (paramsType == ActivityHelper.REQUEST_BODY) {
                body = new Gson().toJson(params);
            } else if (!params.isEmpty()) {
                if (method.equals("GET")) {
                    // Example: url a/b?x=1 with {k: "v w"} gives a/b?x=1&k=v+w, because URLEncoder
                    // turns spaces into plus signs.
                    target = url + (url.contains("?") ? "&" : "?") + formEncode();
                } else {
                    body = formEncode();
                }
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
            connection.setRequestMethod(method);
            // 15 s to connect and 25 s per read; a timeout throws and ends in
            // RequestFailureRunnable.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(25000);
            for (Map.Entry<String, Object> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), String.valueOf(header.getValue()));
            }
            if (body != null) {
                connection.setDoOutput(true);
                // Content-Type is set after the custom headers, so setRequestProperty replaces any
                // Content-Type given there.
                connection.setRequestProperty("Content-Type", paramsType == ActivityHelper.REQUEST_BODY
                        ? "application/json; charset=utf-8" : "application/x-www-form-urlencoded; charset=utf-8");
                OutputStream out = connection.getOutputStream();
                out.write(body.getBytes(StandardCharsets.UTF_8));
                out.close();
            }
            int code = connection.getResponseCode();
            // The error stream can be null when there is no body, which then leaves the response
            // empty.
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream response = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    response.write(buffer, 0, read);
                }
                in.close();
            }
            HashMap<String, Object> responseHeaders = new HashMap<>();
            // getHeaderFields includes the status line under a null key, which is skipped.
            // getHeaderField returns only the last value of a repeated header.
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if (header.getKey() != null) {
                    responseHeaders.put(header.getKey(), connection.getHeaderField(header.getKey()));
                }
            }
            connection.disconnect();
            // The body is decoded as UTF-8 whatever charset the server declares.
            helper.activity.runOnUiThread(new RequestSuccessRunnable(this, response.toString("UTF-8"), responseHeaders));
        } catch (Exception e) {
            helper.activity.runOnUiThread(new RequestFailureRunnable(this, e));
        }
    }

    /**
     * Joins key=value pairs with &, both parts URL-encoded as UTF-8, and values go through
     * String.valueOf. Pair order follows HashMap iteration, not insertion.
     */
    private String formEncode() throws Exception {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
        }
        return form.toString();
    }
}
