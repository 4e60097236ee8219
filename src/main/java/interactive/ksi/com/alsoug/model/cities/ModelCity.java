package interactive.ksi.com.alsoug.model.cities;

import java.util.List;

/**
 * The cities of the offline catalogue.
 */
public class ModelCity {

    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }
}
