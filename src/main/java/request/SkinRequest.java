/*
 * Performs a blocking HTTP GET with fetch and carries the URL together with the two listeners that
 * RequestQueue calls on the main thread. A status outside 200 to 299 or any I/O failure becomes a
 * RequestError; otherwise the whole body is returned decoded as UTF-8.
 */
package request;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import network.ErrorListener;
import network.RequestError;
import network.ResponseListener;

/**
 * An HTTP GET whose body goes to the response listener as a String, and whose failure goes to the
 * error listener.
 */
public final class SkinRequest {
    public final String url;
    public final ResponseListener responseListener;
    public final ErrorListener errorListener;

    public SkinRequest(String url, ResponseListener responseListener, ErrorListener errorListener) {
        this.url = url;
        this.responseListener = responseListener;
        this.errorListener = errorListener;
    }

    /** Runs the GET; blocks, so call it off the UI thread. */
    public String fetch() throws RequestError {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Allows 30 s to connect and 15 s per read; going past either throws an IOException,
            // which is wrapped below.
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(15000);
            try {
                int status = connection.getResponseCode();
                // For example, a 404 throws here before any body is read. RequestError is not an
                // IOException, so it passes through the catch below unchanged.
                if (status < 200 || status > 299) {
                    throw new RequestError("HTTP " + status + " for " + url, null);
                }
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    // Reads to end of stream, holding the whole body in memory; a connection
                    // dropped mid-body throws an IOException.
                    in.transferTo(body);
                    return body.toString(StandardCharsets.UTF_8);
                }
            } finally {
                // Runs on success, on an error status and on an exception alike.
                connection.disconnect();
            }
        } catch (IOException e) {
            throw new RequestError(e.toString(), e);
        }
    }
}
