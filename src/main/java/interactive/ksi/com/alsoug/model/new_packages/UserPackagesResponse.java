/*
 * Wraps a JSON response with a list of the user's packages under "data", one Package under
 * "package", and a list of categories with package counts. When parceled, writeToParcel writes the
 * two lists with writeTypedList, and the constructor rebuilds them in the same order using each
 * element type's CREATOR. packageDetails is not written, so it stays null in an instance rebuilt
 * from a Parcel.
 */
package interactive.ksi.com.alsoug.model.new_packages;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserPackagesResponse implements Parcelable {
    public static final Creator<UserPackagesResponse> CREATOR = new Creator<UserPackagesResponse>() {
        @Override
        public UserPackagesResponse createFromParcel(Parcel in) {
            return new UserPackagesResponse(in);
        }

        @Override
        public UserPackagesResponse[] newArray(int size) {
            return new UserPackagesResponse[size];
        }
    };
    @SerializedName("data")
    @Expose
    private final List<UserPackages> packages;
    /**
     * Unlike the two lists, this field is not final and is not part of the Parcel form.
     */
    @SerializedName("package")
    @Expose
    private Package packageDetails;
    @SerializedName("categories_with_packages")
    @Expose
    private final List<CategoriesWithPackage> categoriesWithPackages;

    /**
     * The lists are read in the order they were written, packages first and then categories.
     * createTypedArrayList returns null where a null list was written.
     */
    protected UserPackagesResponse(Parcel in) {
        packages = in.createTypedArrayList(UserPackages.CREATOR);
        categoriesWithPackages = in.createTypedArrayList(CategoriesWithPackage.CREATOR);
    }

    public Package getPackageDetails() {
        return packageDetails;
    }

    public List<UserPackages> getPackages() {
        return packages;
    }

    public List<CategoriesWithPackage> getCategoriesWithPackages() {
        return categoriesWithPackages;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each list is written as its size followed by every element through that element's own
        // writeToParcel.
        dest.writeTypedList(packages);
        dest.writeTypedList(categoriesWithPackages);
    }
}
