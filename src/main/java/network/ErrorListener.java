package network;

/**
 * Receives a request's failure.
 */
public interface ErrorListener {
    /**
     * RequestQueue calls this on the UI thread.
     */
    void onErrorResponse(RequestError error);
}
