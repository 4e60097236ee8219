/*
 * Carries the home screen's parsed lists of adverts, blogs and banners, plus a status, and can be
 * passed between Android components as a Parcelable. JSON keys map to fields through the
 * serialized names, and the parcel constructor and writeToParcel share one field order.
 */
package interactive.ksi.com.alsoug.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import interactive.ksi.com.alsoug.model.searchResult.DataSearchResult;

import java.util.ArrayList;
import java.util.List;

public class HomeAdsModel implements Parcelable {
    @Expose
    @SerializedName("ads")
    private final List<DataSearchResult> adverts;

    @Expose
    @SerializedName("blogs")
    private final ArrayList<Blog> blogList;

    /**
     * Gson also accepts the data key for this list when reading, so a response that sends banners
     * under data fills the same field.
     */
    @Expose
    @SerializedName(value = "old_external_ads", alternate = {"data"})
    private List<Banner> bannerList;

    @Expose
    @SerializedName("status")
    private Status status;

    public List<DataSearchResult> getAdverts() {
        return adverts;
    }

    public List<Banner> getBannerList() {
        return bannerList;
    }

    public ArrayList<Blog> getBlogList() {
        return blogList;
    }

    public Status getStatus() {
        return status;
    }

    /**
     * Reads must stay in the same order as writeToParcel writes them: adverts first, then
     * blogList, bannerList and status.
     */
    protected HomeAdsModel(Parcel in) {
        adverts = in.createTypedArrayList(DataSearchResult.CREATOR);
        blogList = in.createTypedArrayList(Blog.CREATOR);
        // writeList stored each banner with writeValue, so reading them back needs the Banner
        // class loader to rebuild the elements.
        bannerList = in.readArrayList(Banner.class.getClassLoader());
        status = (Status) in.readValue(Status.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(adverts);
        dest.writeTypedList(blogList);
        dest.writeList(bannerList);
        dest.writeValue(status);
    }

    public static final Creator<HomeAdsModel> CREATOR = new Creator<HomeAdsModel>() {
        @Override
        public HomeAdsModel createFromParcel(Parcel in) {
            return new HomeAdsModel(in);
        }

        @Override
        public HomeAdsModel[] newArray(int size) {
            return new HomeAdsModel[size];
        }
    };
}
