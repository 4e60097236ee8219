/*
 * Wraps the Data object found under the data key, so Gson can decode a whole response into one
 * object and Realm can store it. Data and its nested lists are then saved as linked objects.
 */
package interactive.ksi.com.alsoug.model.main_models;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OffLineData extends RealmObject implements Parcelable {


    /**
     * A single Realm link to Data, which stays null until Gson or Realm fills it.
     */
    @Expose
    @SerializedName("data")
    private Data data;

    /**
     * Realm requires this public no-argument constructor, and Gson uses it when creating
     * instances.
     */
    public OffLineData() {
    }

    public Data getData() {
        return data;
    }


    protected OffLineData(Parcel in) {
    }

    public static final Creator<OffLineData> CREATOR = new Creator<OffLineData>() {
        @Override
        public OffLineData createFromParcel(Parcel in) {
            return new OffLineData(in);
        }

        @Override
        public OffLineData[] newArray(int size) {
            return new OffLineData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
