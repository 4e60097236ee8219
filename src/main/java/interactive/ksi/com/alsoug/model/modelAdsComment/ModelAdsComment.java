package interactive.ksi.com.alsoug.model.modelAdsComment;

import com.google.gson.annotations.SerializedName;

/**
 * The comments on my adverts: today's, and the older ones page by page.
 */
public class ModelAdsComment {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }
}
