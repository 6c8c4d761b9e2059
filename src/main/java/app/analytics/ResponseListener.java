/*
 * Callback receiving a request's URL, status, error, body bytes and headers.
 */
package app.analytics;

import java.io.IOException;
import java.util.Map;

public interface ResponseListener {
    void onResult(String url, int status, IOException error, byte[] body, Map headers);
}
