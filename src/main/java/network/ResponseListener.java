package network;

/**
 * Receives a request's response.
 */
public interface ResponseListener {
    /**
     * From RequestQueue, response is the body as a String, delivered on the UI thread.
     */
    void onResponse(Object response);
}
