package interactive.ksi.com.alsoug.projectMate.webService;

/**
 * How a request ended: SUCCESS for any 2xx reply, FAILED for an error reply from the server,
 * NO_CONNECTION when the server could not be reached, NO_INTERNET when the device has no network.
 */
public enum RequestStatus {
    SUCCESS,
    FAILED,
    NO_CONNECTION,
    NO_INTERNET
}
