/*
 * Holds the ads list that Gson reads from the JSON "ads" key; getAds returns null when the key is
 * absent.
 */
package interactive.ksi.com.alsoug.model.adPackages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import interactive.ksi.com.alsoug.model.myads.MyAds;

import java.util.List;

public class AdsForPackageResponse {

    @Expose
    @SerializedName("ads")
    private final List<MyAds> ads = null;

    public List<MyAds> getAds() {
        return ads;
    }

}
