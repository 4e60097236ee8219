/*
 * One page of search results made of the ad list, its pagination and the filter data. Parceling
 * carries only the ads and the pagination, so filtersData is null in any copy rebuilt from a
 * Parcel.
 */
package interactive.ksi.com.alsoug.model.searchResult;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelSearchResult implements Parcelable {


    public static final Creator<ModelSearchResult> CREATOR = new Creator<ModelSearchResult>() {
        @Override
        public ModelSearchResult createFromParcel(Parcel in) {
            return new ModelSearchResult(in);
        }

        @Override
        public ModelSearchResult[] newArray(int size) {
            return new ModelSearchResult[size];
        }
    };

    protected ModelSearchResult(Parcel in) {
        // createTypedArrayList rebuilds each ad through DataSearchResult.CREATOR and mirrors
        // writeTypedList; reading ads before pagination matches the write order.
        this.ads = in.createTypedArrayList(DataSearchResult.CREATOR);
        this.pagination = in.readParcelable(Pagination.class.getClassLoader());
    }

    public ModelSearchResult() {

    }

    private List<DataSearchResult> ads = new ArrayList<>();

    private Pagination pagination;

    /**
     * Not written to the Parcel, so it does not survive a parcel round trip.
     */
    @Expose
    @SerializedName(value = "filters_data")
    private FiltersData filtersData;

    public List<DataSearchResult> getData() {
        return ads;
    }

    public FiltersData getFiltersData() {
        return filtersData;
    }

    public Pagination getPagination() {
        return pagination;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.ads);
        dest.writeParcelable(this.pagination, flags);
    }


}
