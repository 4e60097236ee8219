package interactive.ksi.com.alsoug.projectMate.webService;

import okhttp3.ResponseBody;

/**
 * Like {@link ResponseHandler}, for {@link Connection#getfile}: a successful reply hands on the
 * raw body so that a file can be saved from it.
 */
public interface FileResponseHandler {
    void onRequestSuccess(int requestId, String[] values, RequestStatus requestStatus, int statusCode, ResponseBody response);

    void onRequestFinished(int requestId, RequestStatus requestStatus, int statusCode, String response);
}
