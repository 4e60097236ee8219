/*
 * Pairs a request id with a RequestStatus, so a failed request can be passed on as one object.
 */
package interactive.ksi.com.alsoug.model;

import interactive.ksi.com.alsoug.projectMate.webService.RequestStatus;

public class FailedResponse {
    /**
     * Both fields stay 0 and null until their setters run.
     */
    int requestId;
    RequestStatus requestStatus;

    public int getRequestId() {
        return requestId;
    }

    public RequestStatus getRequestStatus() {
        return requestStatus;
    }

    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }

    public void setRequestStatus(RequestStatus requestStatus) {
        this.requestStatus = requestStatus;
    }
}
