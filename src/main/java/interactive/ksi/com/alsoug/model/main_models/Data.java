/*
 * Groups a response's cities, categories and currencies lists as Realm lists decoded by Gson. It
 * exposes them through getters and declares Parcelable support with a CREATOR.
 */
package interactive.ksi.com.alsoug.model.main_models;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.RealmList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data extends RealmObject implements Parcelable {

    /**
     * Each RealmList holds related Realm objects, so storing a Data in Realm also stores the
     * nested cities with their areas and the categories with their subcategories.
     */
    @Expose
    @SerializedName("cities")
    private RealmList<City> cityList;

    @Expose
    @SerializedName("categories")
    private RealmList<Category> categoryList;


    @Expose
    @SerializedName("currencies")
    private RealmList<Currency> currencyList;




    public RealmList<City> getCityList() {
        return cityList;
    }

    public RealmList<Category> getCategoryList() {
        return categoryList;
    }

    public RealmList<Currency> getCurrencyList() {
        return currencyList;
    }






    protected Data(Parcel in) {

    }

    /**
     * Android calls CREATOR to rebuild Data objects and arrays from a Parcel.
     */
    public static final Creator<Data> CREATOR = new Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        @Override
        public Data[] newArray(int size) {
            return new Data[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Realm requires this public no-argument constructor, and Gson uses it when creating
     * instances.
     */
    public Data() {
    }
}
