package network;

/**
 * Why a request failed: no answer, or an answer whose status is not 2xx.
 */
public final class RequestError extends Exception {
    /**
     * cause is null for a bad status and set for an I/O failure.
     */
    public RequestError(String message, Throwable cause) {
        super(message, cause);
    }
}
