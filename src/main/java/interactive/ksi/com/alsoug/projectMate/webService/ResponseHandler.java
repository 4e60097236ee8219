package interactive.ksi.com.alsoug.projectMate.webService;

/**
 * Receives the reply of a {@link Connection} request on the main thread. onRequestSuccess gets
 * the body of a 2xx reply with the values the caller passed along; every other outcome, and a
 * 204 reply without a body, goes to onRequestFinished.
 */
public interface ResponseHandler {
    void onRequestSuccess(int requestId, String[] values, RequestStatus requestStatus, int statusCode, String response);

    void onRequestFinished(int requestId, RequestStatus requestStatus, int statusCode, String response);
}
