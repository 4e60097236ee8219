/*
 * Response wrapper holding a Status and a list of Datum entries.
 */
package interactive.ksi.com.alsoug.model.latest;

import interactive.ksi.com.alsoug.model.Status;

import java.util.ArrayList;
import java.util.List;

public class ModelLates {
    private Status status;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }
    /**
     * Starts as an empty list rather than null; setData replaces it with whatever list is given,
     * null included.
     */
    private List<Datum> data = new ArrayList<>();


    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }
}
