/*
 * Gson maps a reply to a CV change into this wrapper. Callers read getStatus().getStatus() for the
 * outcome and getMessage() for its text.
 */
package interactive.ksi.com.alsoug.model.crudWazayf;

import com.google.gson.annotations.SerializedName;

/**
 * The reply to a CV change: {"status": {"status": true|false, "message"}}.
 */
public class ModelStatus {

    @SerializedName("status")
    private Status status;

    public Status getStatus() {
        return status;
    }

    /**
     * Here status is a boolean, not the int of model.Status. A missing key leaves it false.
     */
    public static class Status {
        @SerializedName("status")
        private boolean status;
        @SerializedName("message")
        private String message;

        public boolean getStatus() {
            return status;
        }

        public String getMessage() {
            return message;
        }
    }
}
